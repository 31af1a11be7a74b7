/*
 * Lazily created singleton that holds one shared DeviceStateService and a HashMap cache of state
 * objects keyed by a topic string. DeviceStateService writes into this cache from postValue and
 * postValueAndCache, and readers fetch or clear entries by the same key. Keys can be built from
 * product and device ids with getDeviceStateCacheKey.
 */
package io.synevia.sdk.fog.device_state_refresh_service.factory;

import android.content.Context;

import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;
import io.synevia.sdk.fog.helper.Configuration;

import java.util.HashMap;
import java.util.Map;

public class DeviceStateServiceFactory {

    public static DeviceStateServiceFactory instance;

    private Map<String, Object> mDeviceStateCachePool = null;

    private DeviceStateServiceFactory() {
    }

    public static DeviceStateServiceFactory getInstance() {
        // Locks on the Context class object, so concurrent first calls create only one factory;
        // any other code that locks Context.class contends for the same lock.
        synchronized (Context.class) {
            if (instance == null) {
                instance = new DeviceStateServiceFactory();
            }
            return instance;
        }
    }

    /**
     * One service shared by every caller of getDeviceStateService, built on the first call.
     */
    private DeviceStateService mDeviceStateService = null;

    public DeviceStateService getDeviceStateService() {
        if (mDeviceStateService == null) {
            mDeviceStateService = new DeviceStateService();
        }
        return mDeviceStateService;
    }

    /**
     * The map stays null until first use, so every cache method below goes through this getter
     * rather than the field.
     */
    public Map<String, Object> getDeviceStateCachePool() {
        if (mDeviceStateCachePool == null) {
            mDeviceStateCachePool = new HashMap<>();
        }
        return mDeviceStateCachePool;
    }

    /**
     * Replaces any earlier value stored under the same key.
     */
    public void setDeviceStateCache(String deviceTopic, Object deviceStateContent) {
        getDeviceStateCachePool().put(deviceTopic, deviceStateContent);
    }

    public Object getDeviceStateCache(String deviceTopic) {
        return getDeviceStateCachePool().get(deviceTopic);
    }

    /**
     * Delegates to Configuration.getTopic with an empty first argument and the two ids; the
     * returned string is used as a cache key.
     */
    public String getDeviceStateCacheKey(String productID, String deviceID) {
        return Configuration.getTopic("", productID, deviceID);
    }

    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    public void clearDeviceStateCache(String deviceTopic) {
        if (getDeviceStateCachePool().containsKey(deviceTopic))
            getDeviceStateCachePool().remove(deviceTopic);
    }

    public void clearAllDeviceStateCache() {
        getDeviceStateCachePool().clear();
    }
}
