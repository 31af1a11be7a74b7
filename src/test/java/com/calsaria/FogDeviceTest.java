package com.calsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calsaria.activity.device.dehumidifier.device.DeYeT22A3Aty;
import com.calsaria.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;

/** A dehumidifier of the Fog platform, opened from the device tab: its properties come from the cloud and go to it. */
@RunWith(RobolectricTestRunner.class)
public class FogDeviceTest extends CloudTest {
    private static final String FOG = "FOGT22A0001";
    private final AppHost mHost = new AppHost();

    @Test
    public void panelShowsAndSetsTheCloudsPropertiesAndTheDeviceGoingOffline() {
        openPanel();
        // The device starts powered on, so the arc is selected once the first report has arrived.
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof DeYeT22A3Aty && arcSelected(), 20000));

        mHost.current().findViewById(R.id.rl_device_switch).performClick();
        // The wait covers the command's trip to the cloud and the report that comes back.
        assertTrue(mHost.runUntil(() -> power() == 0 && !arcSelected(), 20000));
        mHost.current().findViewById(R.id.rl_device_switch).performClick();
        assertTrue(mHost.runUntil(() -> power() == 1 && arcSelected(), 20000));

        mCloud.setDeviceOnline(FOG, false);
        assertTrue(mHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20000));
        assertEquals("false", FogDeviceManager.INSTANCE.getDeviceBeanById(FOG).getOnline());
    }

    @Test
    public void panelShowsTheRoomTemperatureTheDeviceReports() {
        // This takes the same lock as power(), because the cloud's own threads use this state too.
        synchronized (mCloud.state) {
            mCloud.state.devices.get(FOG).state.put("current_env_temp", 19);
        }
        openPanel();
        assertTrue(mHost.runUntil(() -> mHost.find("环境温度 19℃") != null, 20000));
        // a report with no data object builds nothing
        ((DeviceStateService.IControlPanelDataUpdate) mHost.current()).onControlPanelDataUpdate(
                "{\"topic\":\"fog\",\"payload\":{\"device_id\":\"" + FOG + "\"}}");
        assertTrue(mHost.find("环境温度 19℃") != null);
    }

    /** Opens the Fog device's panel from the device tab. */
    private void openPanel() {
        mHost.launch(TabMainActivity.class);
        String name = mCloud.state.devices.get(FOG).name;
        assertTrue(mHost.runUntil(() -> mHost.find(name) != null, 20000));
        // The panel opens by clicking the device's name as it is listed.
        mHost.click(name);
    }

    private boolean arcSelected() {
        return mHost.current().findViewById(R.id.rl_arc_view).isSelected();
    }

    private int power() {
        synchronized (mCloud.state) {
            // The map holds Integer values, which are unboxed here, so a missing key would throw a
            // NullPointerException.
            return mCloud.state.devices.get(FOG).state.get("sys_switch");
        }
    }
}
