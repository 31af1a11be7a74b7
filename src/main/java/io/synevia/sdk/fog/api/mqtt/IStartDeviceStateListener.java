/*
 * Callbacks for starting device-state monitoring: success with status and topic registrars,
 * failure with an error, then status updates.
 */
package io.synevia.sdk.fog.api.mqtt;

public interface IStartDeviceStateListener {
    /**
     * The varargs registerDeviceTopics may arrive as an empty array.
     */
    void onStartDeviceStateSuccess(int errCode,String msg,int status,IRegisterDeviceTopic... registerDeviceTopics);
    void onStartDeviceStateFail(int errCode,String msg);
    void onDeviceStatusReceived(int errCode,String msg,int status);
}
