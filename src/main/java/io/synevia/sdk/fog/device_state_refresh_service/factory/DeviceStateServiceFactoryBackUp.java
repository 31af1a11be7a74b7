/*
 * Singleton that keeps a separate DeviceStateService for each pair of entity class and device id,
 * in a two-level map from class name to device id to service. Missing levels are created on
 * demand, so a lookup always yields a service. Repeated calls with the same pair return the same
 * instance.
 */
package io.synevia.sdk.fog.device_state_refresh_service.factory;

import android.content.Context;

import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;

import java.util.HashMap;
import java.util.Map;

public class DeviceStateServiceFactoryBackUp {

    public static DeviceStateServiceFactoryBackUp instance;

    public static DeviceStateServiceFactoryBackUp getInstance() {
        synchronized (Context.class) {
            if (instance == null) {
                instance = new DeviceStateServiceFactoryBackUp();
            }
            return instance;
        }
    }

    private DeviceStateServiceFactoryBackUp() {
    }

    private Map<String, Map<String, DeviceStateService>> mStateServiceMap = null;

    @SuppressWarnings("unchecked")
    private <EntityClass> Map<String, Map<String, DeviceStateService>> getStateServiceMap(Class<EntityClass> entityClass, String deviceId) {
        if (mStateServiceMap == null) {
            mStateServiceMap = new HashMap<>();
        }
        if (!mStateServiceMap.containsKey(entityClass.getName())) {
            mStateServiceMap.put(entityClass.getName(), new HashMap<>());
        }
        Map<String, DeviceStateService> deviceStateServiceMap = mStateServiceMap.get(entityClass.getName());

        if (!deviceStateServiceMap.containsKey(deviceId)) {
            deviceStateServiceMap.put(deviceId, new DeviceStateService<EntityClass>());
        }
        return mStateServiceMap;
    }

    @SuppressWarnings("unchecked")
    public <EntityClass> DeviceStateService<EntityClass> getDeviceStateService(Class<EntityClass> entityClass, String deviceId) {
        // The result is non-null for a non-null entityClass, because getStateServiceMap has
        // already filled both levels for this pair.
        return getStateServiceMap(entityClass, deviceId).get(entityClass.getName()).get(deviceId);
    }
}
