/*
 * Sends an Android broadcast with a fixed action and two string extras, aType and aTypeContent,
 * through the BaseApp instance.
 */
package io.synevia.sdk.fog.helper;

import android.content.Intent;

import io.synevia.sdk.fog.BaseApp;

public class SendOffLineBr {

    //发送广播
    public static void sendOffLineBr(String aType,String aTypeContent) {

        Intent intent =new Intent();

        intent.setAction("com.calsaria.offline.br");

        intent.putExtra("aType", aType);
        intent.putExtra("aTypeContent", aTypeContent);
        BaseApp.getInstance().sendBroadcast(intent);
    }
}
