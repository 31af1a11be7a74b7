/*
 * Posting records a state under each id and then notifies. Registering an observer immediately
 * replays any state already stored, so posts made before registration are not lost.
 * refreshObserverData fires only when an id has both an observer and a stored state. Some states
 * are also copied into DeviceStateServiceFactory's shared cache.
 */
package io.synevia.sdk.fog.device_state_refresh_service.imp;

import android.text.TextUtils;

import io.synevia.sdk.fog.device_state_refresh_service.IDeviceStateService;
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory;
import io.synevia.sdk.fog.device_state_refresh_service.observer.DataObserver;
import io.synevia.sdk.fog.log.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps the latest state and one observer per device id; refreshes go to that observer and, as
 * text, to the single IControlPanelDataUpdate callback.
 */
public final class DeviceStateService<T> implements IDeviceStateService<T> {

    private static final String TAG = "DeviceStateService";

    /**
     * Both maps are keyed by device id. A second post or registration for the same id replaces the
     * earlier entry.
     */
    private Map<String, T> mDeviceStateMap = new HashMap<>();
    private Map<String, DataObserver<T>> mDataObserverMap = new HashMap<>();

    /**
     * Null means only DataObserver callbacks run; setDataUpdate replaces any earlier listener.
     */
    private IControlPanelDataUpdate iDataUpdate = null;

    public interface IControlPanelDataUpdate {
        void onControlPanelDataUpdate(String dataStr);
    }


    public void setDataUpdate(IControlPanelDataUpdate dataUpdate) {
        this.iDataUpdate = dataUpdate;
    }

    @Override
    public void postValue(T deviceStateBean, String... deviceId) {
        // Each id is handled in order and receives the same state object.
        for (int i = 0; i < deviceId.length; i++) {
            if (!TextUtils.isEmpty(deviceId[i]) && deviceStateBean != null) {
                // The state is cached only for a non-empty id and non-null state where both the id
                // and the state's toString contain "/status/hex". For example, id "p/d/status/hex"
                // with a state whose text lacks that substring is stored here but not cached.
                if (deviceId[i].contains("/status/hex") && String.valueOf(deviceStateBean).contains("/status/hex")) {
                    DeviceStateServiceFactory.getInstance().setDeviceStateCache(deviceId[i], deviceStateBean);
                }
            }
            // Stored even for an empty id or a null state, so a null can replace an earlier state
            // and is still delivered to the observer.
            mDeviceStateMap.put(deviceId[i], deviceStateBean);
            if (mDataObserverMap != null) {
                refreshObserverData(deviceId[i]);
            }
        }
    }

    /**
     * @param deviceStateBean 设备状态信息
     * @param deviceId        设备id
     */
    public void postValueAndCache(T deviceStateBean, String deviceId) {
        // Unlike postValue, this caches with no check on the id, on null or on "/status/hex".
        DeviceStateServiceFactory.getInstance().setDeviceStateCache(deviceId, deviceStateBean);
        mDeviceStateMap.put(deviceId, deviceStateBean);
        if (mDataObserverMap != null) {
            refreshObserverData(deviceId);
        }
    }

    @Override
    public void observer(DataObserver<T> dataObserver, String... deviceId) {
        // An empty id array registers nothing.
        for (int i = 0; i < deviceId.length; i++) {
            LogUtil.d("设备数据 --------->>>>>>>  <<<<<<<<<<<<<<<< 当前数据 >>>>>>>>>>>>>>>> --->>> " + deviceId[i]);
            // One observer can serve many ids, but each id keeps only the latest observer.
            mDataObserverMap.put(deviceId[i], dataObserver);
            // Delivers the stored state right away, so an observer added after a post still gets
            // the latest value.
            refreshObserverData(deviceId[i]);
        }
    }

    @Override
    public void unRegisterObserverByDeviceId(String... deviceId) {

    }

    /**
     * Synchronized on this service instance, so notifications from different threads run one at a
     * time.
     */
    private synchronized void refreshObserverData(String deviceId) {
        if (mDataObserverMap.containsKey(deviceId) && mDeviceStateMap.containsKey(deviceId)) {
            mDataObserverMap.get(deviceId).onChanged(mDeviceStateMap.get(deviceId));
            if (iDataUpdate != null) {
                // With a null default, Objects.toString passes null, not the text "null", when the
                // stored state is null.
                iDataUpdate.onControlPanelDataUpdate(Objects.toString(mDeviceStateMap.get(deviceId), null));
            }
        }
    }
}
