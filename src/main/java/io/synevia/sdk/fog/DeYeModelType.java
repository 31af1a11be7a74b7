/*
 * Maps the cloud's product type text to the type string the command encoders switch on.
 */
package io.synevia.sdk.fog;

/**
 * 设备类型：云端的 product_type 与 SDK 下发指令所用的类型
 */
public class DeYeModelType {
    public static final String DEHUMIDIFIER = "deye_dehumidifier";
    public static final String LOOP_FAN = "deye_loop_fan";
    public static final String QUILT_DRYER = "quilt_dryer";

    public static String cloudTypeToLocalType(String cloudType) {
        if ("loop_fan".equals(cloudType)) {
            return LOOP_FAN;
        }
        if ("quilt_dryer".equals(cloudType)) {
            return QUILT_DRYER;
        }
        // Any other value, including null, counts as a dehumidifier. For example, "loop_fan" gives
        // "deye_loop_fan", and "fan" or null gives "deye_dehumidifier".
        return DEHUMIDIFIER;
    }
}
