package io.synevia.sdk.fog.api.mqtt.sdk.service;

/**
 * to get the mqtt service state
 */
public interface MqttServiceListener {
    /**
     * Receives the MQTT service state as an int code with a message; no code values are fixed
     * here.
     */
    void onMqttReceiver(int mqttStateCode, String message);
}
