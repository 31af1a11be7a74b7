/*
 * Maps each value from 0 to 255 to the char with that code, and holds the two-char device-state
 * query command.
 */
package io.synevia.sdk.fog.helper;

/**
 * 指令的字符：一个字符一个字节
 */
public class AppHexCharHelper {
    // HEX_CHAR[i] 为值 i 的字符，0..255
    public static final char[] HEX_CHAR = new char[256];

    static {
        for (int i = 0; i < HEX_CHAR.length; i++) {
            HEX_CHAR[i] = (char) i;
        }
    }

    // 查询设备状态的指令：00 01
    public static final String QUERY_DEVICE_STATE = String.valueOf(new char[]{0x00, 0x01});
}
