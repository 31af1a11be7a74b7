/*
 * Holds provisioning result codes, with 0 meaning success, two string tags for the provisioning
 * type, and the action string of the success broadcast.
 */
package com.calsaria.configs;

public class ConfigNetConstants {


    public static final int SUCCESS = 0;

    public static final int ERROR_CODE_ALREADY_BOUND = 10352; // 非超级用户下，已被绑定

    public static final int ERROR_CODE_NOT_SUPER_USER = 10353;

    public static final int ERROR_CODE_HINT_UNBOUND_DEVICE = 10354;

    public static final int ERROR_CODE_WRONG_PASSWORD = 10251; //密码错误

    public static final int ERROR_CODE_BOUND_OVER_TEN = 30001;


    /**配网类型相关*/

    public static final String EasyLinkConfigNetType = "0";

    /**
     * The type tags are Strings, so they must be compared with equals, not ==.
     */
    public static final String SoftApConfigNetType = "1";


    /**配网成功回调广播*/

    public static final String GET_SOFTAP_CALLBACK = "com.calsaria.config_net.softap.succ";


}
