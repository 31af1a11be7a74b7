/*
 * Converts hex device payloads into beans. getHexArray splits hex text into two-character pieces,
 * and getBinaryStr turns each piece into binary through DigitalTrans. getBean joins those bits,
 * cuts them into named fields by a layout string and maps the fields onto a bean with fastjson.
 */
package io.synevia.sdk.fog.helper;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import io.synevia.sdk.fog.utils.DigitalTrans;

/**
 * 十六进制格式的数据解析
 *
 *
 */
public class Hex2DeviceBeanString {
    // 获取字符串中的整数数组
    public static int[] getItemArray(String idState) {
        int len = idState.length();

        int[] itemArray = new int[len];

        for(int i =0; i<len ;i++){
            // Each character must be a decimal digit, for example "102" gives {1, 0, 2}; any other
            // character makes parseInt throw NumberFormatException.
            itemArray[i] = Integer.parseInt(String.valueOf(idState.charAt(i)));
        }

        return itemArray;
    }

    // 将十六进制字符串 A 起始内容的数据集合 转换成二进制字符串 返回
    public static String[] getBinaryStr(String scrirtB) {
        String[] idStateArray = getHexArray(scrirtB);

        String[] mScrirtBinArray = new String[idStateArray.length];

        for (int i = 0; i < idStateArray.length; i++) {
            mScrirtBinArray[i] = DigitalTrans.hexStringToBinary(idStateArray[i]);
        }

        return mScrirtBinArray;
    }

    // 将十六进制字符串转换成字符串数组
    public static String[] getHexArray(String idState) {
        int len = idState.length() / 2;
        // Rounds up for odd lengths: "ABC" gives two slots, "AB" and "C", with the last holding a
        // single character; an empty string gives an empty array.
        if (len * 2 < idState.length()) {
            len = len + 1;
        }

        String[] idStateArray = new String[len];
        int j = 0;
        for (int i = 0; i < idState.length(); i++) {
            if (i % 2 == 0) {
                idStateArray[j] = "" + idState.charAt(i);
            } else {
                idStateArray[j] = idStateArray[j] + idState.charAt(i);
                j++;
            }
        }

        return idStateArray;
    }

    // 二进制字符串转换成整数
    public static int binaryStrToInt10(String binaryStr) {
        // Throws NumberFormatException for empty text, non-binary characters or values beyond int
        // range; 31 ones parse, but 32 ones do not.
        return Integer.parseInt(binaryStr, 2);
    }

    // 解析设备上报：payload.data 为十六进制，跳过长度与类型两个字节后，按布局 "字段:位数 ..." 依次取值（"-" 为保留位），
    // 值为十进制字符串；消息为空或数据不足时返回 null
    public static <T> T getBean(JSONObject msg, String layout, Class<T> type) {
        JSONObject payload = msg == null ? null : msg.optJSONObject("payload");
        if (payload == null) {
            return null;
        }
        try {
            // A missing data key gives "" here, so the first field with a positive width fails the
            // length check and the method returns null.
            String bits = String.join("", getBinaryStr(payload.optString("data")));
            com.alibaba.fastjson.JSONObject fields = new com.alibaba.fastjson.JSONObject();
            // For example, layout "on:1 -:3 level:4" with bits "10101100" after this offset gives
            // on "1", skips "010", and gives level "12" from "1100".
            int at = 16;
            for (String field : layout.split(" ")) {
                String[] nameBits = field.split(":");
                // A field with no ":" throws ArrayIndexOutOfBoundsException here, which is not
                // caught, while a non-numeric width is caught below and yields null.
                int end = at + Integer.parseInt(nameBits[1]);
                if (end > bits.length()) {
                    return null;
                }
                if (!"-".equals(nameBits[0])) {
                    fields.put(nameBits[0], String.valueOf(binaryStrToInt10(bits.substring(at, end))));
                }
                at = end;
            }
            // fastjson matches field names to the bean's properties and converts the decimal
            // strings to their types.
            return JSON.toJavaObject(fields, type);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
