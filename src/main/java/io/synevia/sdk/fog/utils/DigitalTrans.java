/*
 * Converts between binary text, hexadecimal text, integers and characters using Integer parsing.
 */
package io.synevia.sdk.fog.utils;

/**
 * 数字转换：二进制、十六进制与字符之间
 */
public class DigitalTrans {

    // 二进制字符串转换成整数，空串为 0
    public static int binaryToAlgorism(String binary) {
        // Input longer than 31 digits, or holding characters other than 0 and 1, throws
        // NumberFormatException.
        return binary.isEmpty() ? 0 : Integer.parseInt(binary, 2);
    }

    // 十六进制字符串转换成二进制字符串，每个十六进制位 4 个二进制位："0A" 为 "00001010"
    public static String hexStringToBinary(String hex) {
        // Hex above 7FFFFFFF overflows Integer.parseInt and throws NumberFormatException.
        StringBuilder binary = new StringBuilder(Integer.toBinaryString(Integer.parseInt(hex, 16)));
        // toBinaryString drops leading zeros. For "0A", the value 10 prints as "1010", and the
        // loop pads it to 8 chars.
        while (binary.length() < hex.length() * 4) {
            binary.insert(0, '0');
        }
        return binary.toString();
    }

    // 十六进制字符串转换成字符串，每两位一个字符："4142" 为 "AB"
    public static String StringToAsciiString(String hex) {
        StringBuilder text = new StringBuilder();
        // The bound stops before an odd trailing digit, so "414" gives just "A".
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            text.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return text.toString();
    }
}
