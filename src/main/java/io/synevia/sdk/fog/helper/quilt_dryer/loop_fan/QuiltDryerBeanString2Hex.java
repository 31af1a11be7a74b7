/*
 * Turns app-side settings into a fixed-length command string for a quilt dryer device.
 * getHexString parses a JSON settings string into a QuiltDryerBean and packs its string fields
 * into 8-bit binary strings. It converts each one to a number through DigitalTrans and maps that
 * number through AppHexCharHelper.HEX_CHAR into a 10-char array that starts with two fixed chars.
 * The two timestamp methods each build an 8-byte big-endian record whose first byte is forced to
 * 0x07: getTimestamp returns it as one char per byte, and getTimestamp2 passes its hex text
 * through DigitalTrans. Apart from the log tag, the static methods share no state and need no call
 * order.
 */
package io.synevia.sdk.fog.helper.quilt_dryer.loop_fan;

import com.alibaba.fastjson.JSON;

import io.synevia.sdk.fog.bean.QuiltDryerBean;
import io.synevia.sdk.fog.helper.AppHexCharHelper;
import io.synevia.sdk.fog.log.LogUtil;
import io.synevia.sdk.fog.utils.DigitalTrans;

/**
 * 组装设备下发指令
 */
public class QuiltDryerBeanString2Hex {
    /**
     * Log tag used by getHexString; the timestamp methods log under their own literal tag instead.
     */
    private static String TAG = "QuiltDryerBeanString2Hex";

    /**
     * 时间戳转hex
     */
    public static String getTimestamp2(long timestamp) {
        String nowTime = null;
        // 记录时间戳，8字节
        byte[] r = new byte[8];
        // Walks from the last index back so the lowest byte lands in r[7], giving big-endian
        // order; e.g. 0x0102 gives r[6]=0x01 and r[7]=0x02.
        for (int i = 7; i >= 0; i--) {
            r[i] = (byte) (timestamp & 0xFF);
            timestamp = timestamp >> 8;
        }
        // Overwrites the most significant byte, so only the low seven bytes of the timestamp
        // survive, behind a fixed 0x07.
        r[0] = 0x07;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < r.length; i++) {
            buffer.append(Integer.toHexString(r[i]) + " ");
        }
        LogUtil.d("cxk", "timestamp: " + buffer.toString());

        // bytesToHex yields 16 lowercase hex digits, two per byte, which are then handed to
        // DigitalTrans for conversion.
        nowTime = DigitalTrans.StringToAsciiString(bytesToHex(r));
        return nowTime;
    }


    /**
     * For a byte argument, %02x prints a negative byte as its unsigned value, e.g. (byte)0xFF
     * gives "ff", so the output is always twice as long as the input.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }


    /**
     * 时间戳转String
     */
    public static String getTimestamp(long timestamp) {
        String nowTime = null;
        // 记录时间戳，8字节
        char[] r = new char[8];
        // Only seven iterations fill r[7] down to r[1]; r[0] is set below, so the top timestamp
        // byte is dropped, and each char holds 0 to 255.
        for (int i = 0; i < 7; i++) {
            r[7 - i] = (char) (timestamp & 0xFF);
            timestamp = timestamp >> 8;
        }
        r[0] = 0x07;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < r.length; i++) {
            buffer.append(Integer.toHexString(r[i]) + " ");
        }
        LogUtil.d("cxk", "timestamp: " + buffer.toString());
        // Returns 8 chars, one per byte; e.g. timestamp 0x0102 gives char values 7, 0, 0, 0, 0, 0,
        // 1, 2.
        nowTime = String.valueOf(r);
        return nowTime;
    }

    /**
     * App准备下发的数据，转成设备指令字符串
     */
    public static String getHexString(String deviceData) {
        QuiltDryerBean quiltDryerBean = JSON.parseObject(deviceData, QuiltDryerBean.class);
        LogUtil.d(TAG, "  QuiltDryerBeanString2Hex App准备下发 ===> " + deviceData);

        String d0 = "";
        String d1 = "";
        String d2 = "";
        String d3 = "";
        String d4 = "";
        String d5 = "";
        String d6 = "";
        String d7 = "";
        char[] data = new char[10];
        if (quiltDryerBean != null) {

            // d0 is built most significant bit first: lock_switch_down, then
            // sterilization_switch_down, standby_switch, lock_switch and sterilization_switch,
            // with sys_switch as the last bit. With every field "1", it reads "00111111"; a field
            // other than "1", absent included, gives a 0 bit.
            if ("0".equals(quiltDryerBean.getLock_switch_down())) {
                d0 = d0 + "000";
            } else if ("1".equals(quiltDryerBean.getLock_switch_down())) {
                d0 = d0 + "001";
            }else {
                // Gives a 2-char prefix instead of 3, so d0 ends up seven bits long, which holds
                // the same value because only a leading zero is lost.
                d0 = "00";
            }

            if ("1".equals(quiltDryerBean.getSterilization_switch_down())) {
                d0 = d0 + "1";
            } else {
                d0 = d0 + "0";
            }

            if ("1".equals(quiltDryerBean.getStandby_switch())) {
                d0 = d0 + "1";
            } else {
                d0 = d0 + "0";
            }

            if ("1".equals(quiltDryerBean.getLock_switch())) {
                d0 = d0 + "1";
            } else {
                d0 = d0 + "0";
            }

            if ("1".equals(quiltDryerBean.getSterilization_switch())) {
                d0 = d0 + "1";
            } else {
                d0 = d0 + "0";
            }

            if ("1".equals(quiltDryerBean.getSys_switch())) {
                d0 = d0 + "1";
            } else {
                d0 = d0 + "0";
            }
            LogUtil.d("模式下发测试 ---------->>> D0 ：：： " + d0);

            // Mode "0" to "4" becomes a 4-bit value; anything else, null included, falls back to
            // 0.
            if ("0".equals(quiltDryerBean.getMode())) {
                d1 = "0000";
            } else if ("1".equals(quiltDryerBean.getMode())) {
                d1 = "0001";
            } else if ("2".equals(quiltDryerBean.getMode())) {
                d1 = "0010";
            } else if ("3".equals(quiltDryerBean.getMode())) {
                d1 = "0011";
            } else if ("4".equals(quiltDryerBean.getMode())) {
                d1 = "0100";
            } else {
                d1 = "0000";
            }

            // Pads to eight bits to match the other fields; e.g. mode "3" gives "00000011", value
            // 3.
            d1 = "0000" + d1;
            LogUtil.d("模式下发测试 ---------->>> D1 ：：： " + d1);

            // bakingQuilt fills the high nibble of D2 and warm the low nibble.
            if ("0".equals(quiltDryerBean.getBakingQuilt())) {
                d2 = "0000";
            } else if ("1".equals(quiltDryerBean.getBakingQuilt())) {
                d2 = "0001";
            } else if ("2".equals(quiltDryerBean.getBakingQuilt())) {
                d2 = "0010";
            } else if ("3".equals(quiltDryerBean.getBakingQuilt())) {
                d2 = "0011";
            } else {
                d2 = "0000";
            }

            // warm accepts only 0, 1, 2, 5 and 6; e.g. bakingQuilt "2" with warm "5" gives
            // "00100101", value 37.
            if ("0".equals(quiltDryerBean.getWarm())) {
                d2 = d2 + "0000";
            } else if ("1".equals(quiltDryerBean.getWarm())) {
                d2 = d2 + "0001";
            } else if ("2".equals(quiltDryerBean.getWarm())) {
                d2 = d2 + "0010";
            } else if ("5".equals(quiltDryerBean.getWarm())) {
                d2 = d2 + "0101";
            } else if ("6".equals(quiltDryerBean.getWarm())) {
                d2 = d2 + "0110";
            } else {
                d2 = d2 + "0000";
            }
            LogUtil.d("模式下发测试 ---------->>> D2 ：：： " + d2);

            // warmQuilt (0 to 2) forms D3's high nibble and acarusKilling (0 to 3) its low nibble,
            // each defaulting to 0.
            if ("0".equals(quiltDryerBean.getWarmQuilt())) {
                d3 = "0000";
            } else if ("1".equals(quiltDryerBean.getWarmQuilt())) {
                d3 = "0001";
            } else if ("2".equals(quiltDryerBean.getWarmQuilt())) {
                d3 = "0010";
            } else {
                d3 = "0000";
            }

            if ("0".equals(quiltDryerBean.getAcarusKilling())) {
                d3 = d3 + "0000";
            } else if ("1".equals(quiltDryerBean.getAcarusKilling())) {
                d3 = d3 + "0001";
            } else if ("2".equals(quiltDryerBean.getAcarusKilling())) {
                d3 = d3 + "0010";
            } else if ("3".equals(quiltDryerBean.getAcarusKilling())) {
                d3 = d3 + "0011";
            } else {
                d3 = d3 + "0000";
            }
            LogUtil.d("模式下发测试 ---------->>> D3 ：：： " + d3);

            d0 = String.valueOf(DigitalTrans.binaryToAlgorism(d0));
            d1 = String.valueOf(DigitalTrans.binaryToAlgorism(d1));
            d2 = String.valueOf(DigitalTrans.binaryToAlgorism(d2));
            d3 = String.valueOf(DigitalTrans.binaryToAlgorism(d3));
            // d4 to d7 are never filled, so they go in as empty strings and their value depends
            // only on how DigitalTrans.binaryToAlgorism treats "".
            d4 = String.valueOf(DigitalTrans.binaryToAlgorism(d4));
            d5 = String.valueOf(DigitalTrans.binaryToAlgorism(d5));
            d6 = String.valueOf(DigitalTrans.binaryToAlgorism(d6));
            d7 = String.valueOf(DigitalTrans.binaryToAlgorism(d7));

        }
        try {
            // Two fixed leading chars come first, so the payload fields occupy indexes 2 to 9.
            data[0] = 0x08;
            data[1] = 0x02;
            data[2] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d0)];
            data[3] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d1)];
            data[4] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d2)];
            data[5] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d3)];
            data[6] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d4)];
            data[7] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d5)];
            data[8] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d6)];
            data[9] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d7)];

            LogUtil.d(TAG, "  QuiltDryerBeanString2Hex 解析后结果 App实际下发 ===> " + String.valueOf(data));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The result is always 10 chars, even when the try block failed partway.
        String result = String.valueOf(data);

        // Logs decimal values, not binary strings, because the dN strings were overwritten by the
        // conversion above.
        LogUtil.d(TAG, "  QuiltDryerBeanString2Hex 解析结果 ===>    " + d0 + "  " + d1 + "  " + d2 + "  " + d3 + "  " + d4 + "  " + d5 + "  " + d6 + "  " + d7);
        return result;
    }

}
