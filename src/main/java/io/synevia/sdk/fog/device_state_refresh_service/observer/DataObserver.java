/*
 * Single-method callback that receives each new state value for the ids it observes.
 */
package io.synevia.sdk.fog.device_state_refresh_service.observer;

public interface DataObserver<T> {

    void onChanged(T data);

}
