/*
 * Second singleton of the MQTT manager, using platform 2. It differs from the first only in
 * subscribing to one topic per device instead of a status topic and an online topic.
 */
package io.synevia.sdk.fog.api.fogmqtt;

import java.util.Collections;
import java.util.List;

import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;

/**
 * 设备状态（Fog 平台，platform 2）：连接与回调同 DeYeMqttManager；Fog 设备在自己的一个主题上报
 * {"device_id","data":{"status"|"properties"}}
 */
public class DeYeFogMqttManager extends DeYeMqttManager {
    private static final DeYeFogMqttManager INSTANCE = new DeYeFogMqttManager();

    private DeYeFogMqttManager() {
        // Platform 2 is appended to the broker client id and reported in callbacks, so this
        // connection and the platform 1 one use different client ids.
        super(2);
    }

    public static DeYeFogMqttManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected List<String> topicsOf(String productId, String deviceId) {
        // For example, product "p1" and device "d1" give the single topic "fog/p1/d1".
        return Collections.singletonList("fog/" + productId + "/" + deviceId);
    }
}
