/*
 * Provides small string helpers: random keys drawn from digit and letter sets, replacement of
 * bracket characters, and the current time as text.
 */
package com.calsaria.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Public and not final, so any caller can change this label for everyone.
     */
    public static String WAIT_SET = "待设置";

    /**
     * 随机字符串生成，重复生成直到至少包含两个数字.
     *
     * @return
     */
    public static String createRandom(int type, int sum) {
        String keystr = "";
        String chars = "";
        // Type 0 uses digits, type 2 mixes digits and letters, and type 1 or any other value uses
        // letters. The letter set leaves out l and o.
        switch (type) {
            case 0:
                chars = "1234567890";
                break;
            case 1:
                chars = "abcdefghijkmnpqrstuvwxyz";
                break;
            case 2:
                chars = "1234567890abcdefghijkmnpqrstuvwxyz";
                break;
            default:
                chars = "abcdefghijkmnpqrstuvwxyz";
                break;
        }
        // Repeats until at least two digits appear, where they can: letters only (types other
        // than 0 and 2) or fewer than two characters take the first string made.
        do {
            int max = chars.length();
            keystr = "";
            int size = sum;
            for (int i = 0; i < size; i++) {
                // Math.random is in [0, 1), so the floor always gives an index from 0 to max - 1.
                int at = (int) Math.floor(Math.random() * max);
                keystr += chars.charAt(at);
            }
            int count = 0;
            for (int i = 0; i < keystr.length(); i++) {
                int m = keystr.charAt(i);
                // Codes 48 to 57 are the ASCII digits '0' to '9'.
                if (47 < m && m < 58) {
                    count++;
                }
            }
            // A sum of 0 or less produces an empty string and returns at once.
            if (count >= 2 || sum < 2 || !chars.contains("0")) {
                break;
            }
        } while (true);
        return keystr;
    }

    public static String stringFilter(String str) {
        // replaceAll treats its first argument as a regex; these characters have no special
        // meaning in a regex, so each is matched literally.
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("!", "!").replaceAll(":", ":");
        Pattern p = Pattern.compile("[『』]");
        Matcher m = p.matcher(str);
        // Removes every 『 and 』 character, then trims leading and trailing whitespace.
        return m.replaceAll("").trim();
    }

    public static String getTime() {
        // Returns epoch milliseconds as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }


}
