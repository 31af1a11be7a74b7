package io.synevia.sdk.fog.helper;

/**
 * Where the device cloud is, and the MQTT topics of a device. The cloud's address is a setting: the
 * system properties "deye.cloud.host" and "deye.cloud.port", by default this machine.
 */
public class Configuration {
    public static String CLOUD_HOST() {
        return System.getProperty("deye.cloud.host", "127.0.0.1");
    }

    public static String BASE_URL() {
        return "http://" + CLOUD_HOST() + ":" + System.getProperty("deye.cloud.port", "8086") + "/v1/";
    }

    public static String GET_BANNER_VIEW_LIST() {
        return BASE_URL() + "app/banner";
    }

    public static String GET_BOOT_IMAGE() {
        return BASE_URL() + "app/bootimage";
    }

    public static String POST_MESSAGE_READ() {
        return BASE_URL() + "message/read";
    }

    public static String GET_MESSAGE_LIST() {
        return BASE_URL() + "message/list";
    }

    public static String POST_MESSAGE_DELETE() {
        return BASE_URL() + "message/delete";
    }

    /** The topic a device reports its state on. */
    public static String getTopic(String prefix, String productId, String deviceId) {
        return prefix + productId + "/" + deviceId + "/status/hex";
    }

    /** The topic a device reports going online or offline on. */
    public static String getOnlineTopic(String prefix, String productId, String deviceId) {
        return prefix + productId + "/" + deviceId + "/status/online";
    }

    /** The topic a device takes its commands from. */
    public static String getCommandTopic(String prefix, String productId, String deviceId) {
        return prefix + productId + "/" + deviceId + "/command/hex";
    }
}
