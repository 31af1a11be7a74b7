/*
 * Turns a JSON status string from the app into a 10-character command string for a dehumidifier.
 * getHexString parses the JSON into a DehumidifierBean with fastjson. It packs the on/off flags
 * into one bit string and speed plus mode into a second one. Those two and the numeric humidity
 * and timer fields become integers, and each integer is used as an index into
 * AppHexCharHelper.HEX_CHAR to pick one char, after two fixed leading chars.
 */
package io.synevia.sdk.fog.helper.dehumidifier;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import io.synevia.sdk.fog.bean.DehumidifierBean;
import io.synevia.sdk.fog.helper.AppHexCharHelper;
import io.synevia.sdk.fog.utils.DigitalTrans;

public class DehumidifierBeanString2Hex {
    private static String TAG = "DehumidifierBeanString2Hex";

    /**
     * Returns a string of exactly ten chars. The timer and humidity fields are parsed before the
     * try block, so a non-numeric or null value there makes this method throw a
     * NumberFormatException instead of returning.
     */
    public static String getHexString(String app_statusStr) {

        String d0 = "";
        String d1 = "";
        String d2 = "";
        String d3 = "";
        String d4 = "";
        String d5 = "";
        String d6 = "";
        String d7 = "";
        char[] deviceStatus = new char[10];

        String bitStr = "";

        DehumidifierBean dehumidifierBean = JSON.parseObject(app_statusStr, DehumidifierBean.class);

        Log.d(TAG, "  LoopFanBeanString2Hex App准备下发 ===> " + app_statusStr);


        // With a null bean every dN stays empty, so parseInt at slot 2 throws, the catch
        // swallows it, and only slots 0 and 1 get filled.
        if (dehumidifierBean != null) {
            /**
             * anion_switch
             */
            if ("0".equals(dehumidifierBean.getAnion_switch())) {
                // The anion switch is appended first, so it lands in the most significant bits:
                // "00" or "01" for the two known values, and a single "0" for anything else.
                bitStr += "00";
            } else if ("1".equals(dehumidifierBean.getAnion_switch())) {
                bitStr += "01";
            } else {
                bitStr += "0";
            }
            //pump_switch

            if ("0".equals(dehumidifierBean.getPump_switch())) {
                // This flag and each one after it append one bit only for "0" or "1"; any other
                // value appends nothing. The bits keep the order of these blocks.
                bitStr += "0";
            } else if ("1".equals(dehumidifierBean.getPump_switch())) {
                bitStr += "1";
            }

            /**poweron_flag*/
            if ("0".equals(dehumidifierBean.getPoweron_flag())) {
                bitStr += "0";
            } else if ("1".equals(dehumidifierBean.getPoweron_flag())) {
                bitStr += "1";
            }
            /**poweroff_flag*/
            if ("0".equals(dehumidifierBean.getPoweroff_flag())) {
                bitStr += "0";
            } else if ("1".equals(dehumidifierBean.getPoweroff_flag())) {
                bitStr += "1";
            }
            /**lock_switch*/
            if ("0".equals(dehumidifierBean.getLock_switch())) {
                bitStr += "0";
            } else if ("1".equals(dehumidifierBean.getLock_switch())) {
                bitStr += "1";
            }
            /**wind_switch*/
            if ("0".equals(dehumidifierBean.getWind_switch())) {
                bitStr += "0";
            } else if ("1".equals(dehumidifierBean.getWind_switch())) {
                bitStr += "1";
            }
            /**sys_switch*/
            if ("0".equals(dehumidifierBean.getSys_switch())) {
                bitStr += "0";
            } else if ("1".equals(dehumidifierBean.getSys_switch())) {
                bitStr += "1";
            }

            /** speed (high nibble)*/
            String modeStr = "";
            // Speed forms the high nibble: "1" to "4" map to their 4-bit binary form, and anything
            // else, null included, gives "0000".
            if ("1".equals(dehumidifierBean.getSpeed())) {
                modeStr = "0001";
            } else if ("2".equals(dehumidifierBean.getSpeed())) {
                modeStr = "0010";
            } else if ("3".equals(dehumidifierBean.getSpeed())) {
                modeStr = "0011";
            } else if ("4".equals(dehumidifierBean.getSpeed())) {
                modeStr = "0100";
            } else {
                modeStr = "0000";
            }


            /**
             * mode (low nibble)
             */

            if ("0".equals(dehumidifierBean.getMode())) {
                // Mode forms the low nibble, with "0" to "6" as 4-bit binary and "0000" otherwise.
                // For example, speed "2" with mode "3" gives "00100011", which is 35 read as
                // binary.
                modeStr += "0000";
            } else if ("1".equals(dehumidifierBean.getMode())) {
                modeStr += "0001";
            } else if ("2".equals(dehumidifierBean.getMode())) {
                modeStr += "0010";
            } else if ("3".equals(dehumidifierBean.getMode())) {
                modeStr += "0011";
            } else if ("4".equals(dehumidifierBean.getMode())) {
                modeStr += "0100";
            } else if ("5".equals(dehumidifierBean.getMode())) {
                modeStr += "0101";
            } else if ("6".equals(dehumidifierBean.getMode())) {
                modeStr += "0110";
            } else {
                modeStr += "0000";
            }

            // Each packed value is kept as a decimal string so that the slot code below can parse
            // every dN the same way.
            d0 = String.valueOf(DigitalTrans.binaryToAlgorism(bitStr));

            d1 = String.valueOf(DigitalTrans.binaryToAlgorism(modeStr));


            d2 = String.valueOf(Integer.parseInt(dehumidifierBean.getHum_set()));
            d3 = String.valueOf(Integer.parseInt(dehumidifierBean.getPoweroff_hour()));
            d4 = String.valueOf(Integer.parseInt(dehumidifierBean.getPoweroff_minute()));
            d5 = String.valueOf(Integer.parseInt(dehumidifierBean.getPoweron_hour()));
            d6 = String.valueOf(Integer.parseInt(dehumidifierBean.getPoweron_minute()));
            // The last slot is always zero.
            d7 = String.valueOf(0);
        }

        try {
            // These are the raw char codes 8 and 2, not the digit characters '8' and '2'.
            deviceStatus[0] = 8;
            deviceStatus[1] = 2;
            deviceStatus[2] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d0)];
            deviceStatus[3] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d1)];
            deviceStatus[4] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d2)];
            deviceStatus[5] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d3)];
            deviceStatus[6] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d4)];
            deviceStatus[7] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d5)];
            deviceStatus[8] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d6)];
            deviceStatus[9] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d7)];

            Log.d(TAG, "  LoopFanBeanString2Hex 解析后结果 App实际下发 ===> " + String.valueOf(deviceStatus));


        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array is returned even after a caught failure, so callers get ten chars in every
        // case where the method returns.
        return String.valueOf(deviceStatus);
    }
}
