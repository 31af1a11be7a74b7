package com.calsaria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.calsaria.entity.DeviceListBean;
import com.calsaria.host.AppHost;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

/** Runs the stand-in cloud in this process, signed in as its demo user. */
public abstract class CloudTest {
    protected CloudServer mCloud;

    @Before
    public void startCloud() {
        mCloud = AppHost.startCloud();
        signIn(CloudState.DEMO_PHONE);
    }

    /** Delivers what the test left queued (an event poster left waiting would hold every later event back). */
    @After
    public void stopCloud() {
        shadowOf(Looper.getMainLooper()).idle();
        mCloud.stop();
    }

    protected void signIn(String phone) {
        DeYeHttpRequestManager.getInstance().setToken(mCloud.state.newToken(mCloud.state.users.get(phone)));
    }

    /** The app's preferences file. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /** Runs the main looper (and its clock) until condition holds; the cloud answers on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The cloud's device as the device list gives it. */
    public static DeviceListBean bean(CloudServer cloud, String deviceId) {
        CloudState.Device device = cloud.state.devices.get(deviceId);
        DeviceListBean bean = new DeviceListBean();
        bean.setDevice_id(device.deviceId);
        bean.setProduct_id(device.productId);
        bean.setProduct_type(device.productType);
        bean.setDevice_name(device.name);
        bean.setPlatform(device.platform);
        bean.setOnline(String.valueOf(device.online));
        return bean;
    }

    /** The device's last report, as the panels read it from the state cache. */
    public static String report(CloudServer cloud, String deviceId) {
        DeviceStateServiceFactory factory = DeviceStateServiceFactory.getInstance();
        return (String) factory.getDeviceStateCache(factory.getDeviceStateCacheKey(cloud.state.devices.get(deviceId).productId, deviceId));
    }

    /** What the device tab does, signed in as the demo user: register the devices, listen, and wait for every hex device's report. */
    public static void listen(CloudServer cloud, SubscribeDeviceStates.IDeviceStateUpdate update) {
        DeYeHttpRequestManager.getInstance().setToken(cloud.state.newToken(cloud.state.users.get(CloudState.DEMO_PHONE)));
        List<DeviceListBean> list = new ArrayList<>();
        for (String id : cloud.state.devices.keySet()) {
            list.add(bean(cloud, id));
            SubscribeDeviceStates.Companion.getInstance().registerDevice(list.get(list.size() - 1));
        }
        SubscribeDeviceStates.Companion.getInstance().setIDeviceStateUpdate(update);
        SubscribeDeviceStates.Companion.getInstance().startListenDevice(list, false, true);
        waitFor(() -> cloud.state.devices.values().stream().allMatch(d -> d.platform != 1 || report(cloud, d.deviceId) != null));
    }
}
