/*
 * Contract for publishing state objects of type T under one or more device ids, for observing
 * those ids and for unregistering their observers.
 */
package io.synevia.sdk.fog.device_state_refresh_service;

import io.synevia.sdk.fog.device_state_refresh_service.observer.DataObserver;

public interface IDeviceStateService<T> {

    void postValue(T deviceStateBean, String... deviceId);

    void observer(DataObserver<T> dataObserver, String... deviceId);

    void unRegisterObserverByDeviceId(String... deviceId);
}
