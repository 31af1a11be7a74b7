/*
 * Checks input strings against fixed regular expressions for phone numbers, passwords, Chinese
 * characters and URLs, and rates password strength. Each check compiles its pattern on every call,
 * and a null input throws.
 */
package com.calsaria.utils;

import android.util.Patterns;
import android.webkit.URLUtil;

import java.util.regex.Pattern;

public class RegularUtils {


    //手机号码
    public static boolean isPhone(String input) {
        // Accepts only 6 to 20 digits, with no plus sign, spaces or dashes.
        return Pattern.compile("^\\d{6,20}$").matcher(input).matches();
    }

    //密码
    public static boolean isPassWord(String input) {
        // Accepts only ASCII letters and digits, 6 to 20 of them.
        return Pattern.compile("^[A-Za-z0-9]{6,20}$").matcher(input).matches();
    }

    /**
     * 字符串不能包含中文.
     *
     * @param input
     * @return
     */
    public static boolean isNotContainChinese(String input) {
        // Uses find, so a single ideograph in the range U+4E00 to U+9FA5 anywhere in the input
        // makes the result false.
        return !Pattern.compile("[\\u4e00-\\u9fa5]").matcher(input).find();
    }

    /**
     * 字符是否是URL
     *
     * @param url
     * @return
     */
    public static boolean isUrl(String url) {
        // The input passes if either Android's web URL pattern or URLUtil accepts it.
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
    }


    /**
     * Order matters, because the first pattern that matches decides the rating. For example, "123"
     * gives 弱, "abc!" gives 中 through \D*, "1!" gives 中, "a_1" gives 中 through \w*, and "a1!"
     * falls through to 强. An empty string gives 弱.
     */
    public String checkPassword(String str) {

        if (str.matches("\\d*")) {

            return "弱";
        }

        if (str.matches("[a-zA-Z]+")) {

            return "弱";

        }

        if (str.matches("\\W+$")) {

            return "弱";

        }

        if (str.matches("\\D*")) {

            return "中";

        }

        if (str.matches("[\\d\\W]*")) {

            return "中";
        }

        if (str.matches("\\w*")) {

            return "中";
        }

        if (str.matches("[\\w\\W]*")) {

            return "强";

        }
        return str;
    }
}
