/*
 * Callback that receives one processed current-state object of whatever type the implementer
 * chooses.
 */
package io.synevia.sdk.fog.device_state_refresh_service.data_interceptor;

/**
 * 定义对提交到设备的数据作自定义处理 - 处理服务端回执的统一数据接口
 */
public interface ICurrentDeviceStateHandler<CurrentDeviceStateObject> {

    void onCurrentDeviceStateHandler(CurrentDeviceStateObject currentDeviceStateObject);
}
