package io.synevia.sdk.fog.helper.dehumidifier;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import io.synevia.sdk.fog.bean.DehumidifierBean;
import io.synevia.sdk.fog.helper.AppHexCharHelper;
import io.synevia.sdk.fog.utils.DigitalTrans;

/**
 * Turns the app's JSON status into a ten-char command string, one char per slot.
 */
public class DehumidifierBeanString2Hex {
    private static String TAG = "DehumidifierBeanString2Hex";

    public static String getHexString(String app_statusStr) {

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";
        String str8 = "";
        char[] deviceStatus = new char[10];

        String bitStr = "";

        DehumidifierBean loopFanBean = JSON.parseObject(app_statusStr, DehumidifierBean.class);

        Log.d(TAG, "  LoopFanBeanString2Hex App准备下发 ===> " + app_statusStr);


        // With a null bean every strN stays empty, so parseInt at slot 2 throws, the catch
        // swallows it, and only slots 0 and 1 get filled.
        if (loopFanBean != null) {
            /**
             * anion_switch
             */
            if ("0".equals(loopFanBean.getAnion_switch())) {
                // Anion writes two bits for "0" or "1" but one otherwise; pump, poweron, poweroff,
                // lock, wind and sys follow in that order, leftmost first.
                bitStr += "00";
            } else if ("1".equals(loopFanBean.getAnion_switch())) {
                bitStr += "01";
            } else {
                bitStr += "0";
            }
            //pump_switch

            if ("0".equals(loopFanBean.getPump_switch())) {
                // This flag and the ones below append nothing for values other than "0" or "1", so
                // later flags shift.
                bitStr += "0";
            } else if ("1".equals(loopFanBean.getPump_switch())) {
                bitStr += "1";
            }

            /**poweron_flag*/
            if ("0".equals(loopFanBean.getPoweron_flag())) {
                bitStr += "0";
            } else if ("1".equals(loopFanBean.getPoweron_flag())) {
                bitStr += "1";
            }
            /**poweroff_flag*/
            if ("0".equals(loopFanBean.getPoweroff_flag())) {
                bitStr += "0";
            } else if ("1".equals(loopFanBean.getPoweroff_flag())) {
                bitStr += "1";
            }
            /**lock_switch*/
            if ("0".equals(loopFanBean.getLock_switch())) {
                bitStr += "0";
            } else if ("1".equals(loopFanBean.getLock_switch())) {
                bitStr += "1";
            }
            /**wind_switch*/
            if ("0".equals(loopFanBean.getWind_switch())) {
                bitStr += "0";
            } else if ("1".equals(loopFanBean.getWind_switch())) {
                bitStr += "1";
            }
            /**sys_switch*/
            if ("0".equals(loopFanBean.getSys_switch())) {
                bitStr += "0";
            } else if ("1".equals(loopFanBean.getSys_switch())) {
                bitStr += "1";
            }

            /** speed (high nibble)*/
            String modeStr = "";
            // Example: speed "2" and mode "3" give "00100011".
            if ("1".equals(loopFanBean.getSpeed())) {
                modeStr = "0001";
            } else if ("2".equals(loopFanBean.getSpeed())) {
                modeStr = "0010";
            } else if ("3".equals(loopFanBean.getSpeed())) {
                modeStr = "0011";
            } else if ("4".equals(loopFanBean.getSpeed())) {
                modeStr = "0100";
            } else {
                modeStr = "0000";
            }


            /**
             * mode (low nibble)
             */

            if ("0".equals(loopFanBean.getMode())) {
                modeStr += "0000";
            } else if ("1".equals(loopFanBean.getMode())) {
                modeStr += "0001";
            } else if ("2".equals(loopFanBean.getMode())) {
                modeStr += "0010";
            } else if ("3".equals(loopFanBean.getMode())) {
                modeStr += "0011";
            } else if ("4".equals(loopFanBean.getMode())) {
                modeStr += "0100";
            } else if ("5".equals(loopFanBean.getMode())) {
                modeStr += "0101";
            } else if ("6".equals(loopFanBean.getMode())) {
                modeStr += "0110";
            } else {
                modeStr += "0000";
            }

            str1 = String.valueOf(DigitalTrans.binaryToAlgorism(bitStr));

            str2 = String.valueOf(DigitalTrans.binaryToAlgorism(modeStr));


            // These parseInt calls sit outside the try, so a null or non-numeric field throws
            // NumberFormatException to the caller.
            str3 = String.valueOf(Integer.parseInt(loopFanBean.getHum_set()));
            str4 = String.valueOf(Integer.parseInt(loopFanBean.getPoweroff_hour()));
            str5 = String.valueOf(Integer.parseInt(loopFanBean.getPoweroff_minute()));
            str6 = String.valueOf(Integer.parseInt(loopFanBean.getPoweron_hour()));
            str7 = String.valueOf(Integer.parseInt(loopFanBean.getPoweron_minute()));
            // The last slot is always HEX_CHAR[0].
            str8 = String.valueOf(0);
        }

        try {
            // Raw char values 8 and 2, not the digits '8' and '2'.
            deviceStatus[0] = 8;
            deviceStatus[1] = 2;
            deviceStatus[2] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str1)];
            deviceStatus[3] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str2)];
            deviceStatus[4] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str3)];
            deviceStatus[5] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str4)];
            deviceStatus[6] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str5)];
            deviceStatus[7] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str6)];
            deviceStatus[8] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str7)];
            deviceStatus[9] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(str8)];

            Log.d(TAG, "  LoopFanBeanString2Hex 解析后结果 App实际下发 ===> " + String.valueOf(deviceStatus));


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even after a failure, always ten chars long.
        return String.valueOf(deviceStatus);
    }
}
