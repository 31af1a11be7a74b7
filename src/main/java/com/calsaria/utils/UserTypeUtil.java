/*
 * Maps numeric user type codes to display labels.
 */
package com.calsaria.utils;

public class UserTypeUtil {
    /**
     * 1、2 为管理员，3 为普通用户
     * @param type
     * @return
     */
    public static String getUserType(int type) {
        // Any code other than 1, 2 or 3 gives an empty string.
        String name = "";
        switch (type) {
            case 1:
            case 2:
                name = "管理员";
                break;
            case 3:
                name = "普通用户";
                break;
        }
        return name;
    }
}
