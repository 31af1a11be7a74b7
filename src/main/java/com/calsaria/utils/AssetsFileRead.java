/*
 * Reads a text file from the app's assets through the context's AssetManager and returns its whole
 * content as a single string.
 */
package com.calsaria.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetsFileRead {

    public static String getJson(String fileName, Context context) {

        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // readLine drops line terminators, so lines are joined with no separator between them.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On failure, such as a missing asset, the error is only printed and the text read so
            // far is returned, possibly an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
