/*
 * Starts a repeating device-state query for one device. It packs the device's identifiers and the
 * state-query command into a params object and submits the loop task to the shared thread pool.
 * One shared instance is created eagerly.
 */
package com.calsaria.utils;

import com.calsaria.thread_pool.QueryDeviceStateRunnableParams;
import com.calsaria.thread_pool.ThreadPoolProxyFactory;

import io.synevia.sdk.fog.helper.AppHexCharHelper;

/**
 * 设备状态变化（如离线后重新上报）时，启动该设备的循环查询任务
 */
public class DeviceStateChangeTrigger {
    private static final DeviceStateChangeTrigger INSTANCE = new DeviceStateChangeTrigger();

    public static DeviceStateChangeTrigger getInstance() {
        return INSTANCE;
    }

    public void deviceStatusChangeTrigger(int platform, String deviceModelType, String deviceId, String endpoint, String productId) {
        // Each call submits a new task; the factory builds the loop task for this deviceId.
        QueryDeviceStateRunnableParams params = new QueryDeviceStateRunnableParams(platform, deviceModelType,
                AppHexCharHelper.QUERY_DEVICE_STATE, deviceId, endpoint, productId, 10000L);
        ThreadPoolProxyFactory.getThreadPoolProxy().submit(ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(deviceId, params));
    }
}
