package io.synevia.sdk.fog.api.mqtt;

/**
 * use in {@linkplain IStartDeviceStateListener}
 */

public interface IRegisterDeviceTopic {

    /**
     * register your topic
     * @param deviceTopic device topic
     * @param hardWareTopic hardware topic
     */
    void onRegisterDeviceTopic(String deviceTopic,String hardWareTopic);
}
