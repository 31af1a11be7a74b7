/*
 * Holds one shared date formatter that prints date, time and milliseconds.
 */
package io.synevia.sdk.fog.api.mqtt.sdk.helper;

import java.text.SimpleDateFormat;

/**
 * 上报时间戳的显示格式
 */
public class MqttTimeStampHelper {
    public static SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
}
