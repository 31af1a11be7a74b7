/*
 * Runs the device control panels against one cloud server shared by the whole class, with its
 * devices added for the demo account. Each test opens a panel with the device bean the device list
 * would pass and waits until the rl_arc_view gauge is selected. It then taps or slides a control
 * and polls the server's state for the field the command should set, and the panel for the view
 * the report redraws. Because the server and its state outlive each test, most tests use a device
 * of their own.
 */
package com.calsaria.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calsaria.CloudTest.bean;
import static com.calsaria.CloudTest.report;
import static com.calsaria.CloudTest.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calsaria.CloudTest;
import com.calsaria.R;
import com.calsaria.activity.device.base.PublicConstantAty;
import com.calsaria.activity.device.dehumidifier.device.DY6138AAty;
import com.calsaria.activity.device.dehumidifier.device.DeYeD50A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeG25A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeU20A3Aty;
import com.calsaria.activity.device.loop_fan.device.LoopFanAty;
import com.calsaria.activity.device.quilt_dryer.device.QuiltDryerAty;
import com.calsaria.configs.Constants;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.host.AppHost;
import com.calsaria.views.button.SwitchButton;
import com.zhouyou.view.seekbar.SignSeekBar;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.synevia.sdk.fog.bean.DehumidifierBean;
import io.synevia.sdk.fog.bean.LoopFanBean;
import io.synevia.sdk.fog.bean.QuiltDryerBean;
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory;
import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

/** The control panels against the stand-in cloud and its devices, in this process: a tap goes to the device, its report comes back to the panel. */
@RunWith(RobolectricTestRunner.class)
public class ControlPanelsTest {
    /**
     * Product id shared by the three quilt dryers added below.
     */
    private static final String QUILT_DRYER = "5f0c7a2e8b1d11ee9d4c00163e0c1b21";
    private static CloudServer sCloud;

    @BeforeClass
    public static void startCloud() {
        // The server starts once for the class, and every device is added for
        // CloudState.DEMO_PHONE.
        sCloud = AppHost.startCloud();
        // Each device is used by one test only, so a command sent in one test never changes state
        // that another test reads.
        String[][] devices = {{"U20A3-P", Constants.DYD_U20A3}, {"U20A3-M", Constants.DYD_U20A3}, {"U20A3-S", Constants.DYD_U20A3},
                {"U20A3-F", Constants.DYD_U20A3}, {"U20A3-N", Constants.DYD_U20A3}, {"U20A3-O", Constants.DYD_U20A3},
                {"DY6138A-M", Constants.DY6138A}, {"D50A3-W", Constants.DYD_D50A3}, {"G25A3-W", Constants.DYD_G25A3},
                {"U20A3-C", Constants.DYD_U20A3}, {"U20A3-B", Constants.DYD_U20A3}};
        for (String[] device : devices) {
            sCloud.state.addDevice(device[0], device[1], "dehumidifier", device[0], CloudState.DEMO_PHONE);
        }
        sCloud.state.addDevice("QUILT-T", QUILT_DRYER, "quilt_dryer", "QUILT-T", CloudState.DEMO_PHONE);
        sCloud.state.addDevice("QUILT-C", QUILT_DRYER, "quilt_dryer", "QUILT-C", CloudState.DEMO_PHONE);
        sCloud.state.addDevice("QUILT-B", QUILT_DRYER, "quilt_dryer", "QUILT-B", CloudState.DEMO_PHONE);
        sCloud.state.addDevice("LOOPFAN-C", "2369e8c238a411e99d4c00163e0c1b21", "loop_fan", "LOOPFAN-C", CloudState.DEMO_PHONE);
    }

    @AfterClass
    public static void stopCloud() {
        // Stops the server shared by the whole class.
        sCloud.stop();
    }

    /** What the device list does, signed in: register the devices, listen, and have every state cached. */
    @Before
    public void listen() {
        CloudTest.listen(sCloud, null);
    }

    @Test
    public void dehumidifierPowerIsDrawnFromTheDeviceEcho() {
        Activity panel = open(DeYeU20A3Aty.class, "U20A3-P");
        long click = System.currentTimeMillis();
        panel.findViewById(R.id.rl_device_switch).performClick();
        // powerOff (not the tap itself) unselects the gauge: the device's echo is drawn at once, not 5 s later
        waitFor(() -> state("U20A3-P", "sys_switch") == 0 && !panel.findViewById(R.id.rl_arc_view).isSelected());
        // The limit of 4500 ms is under the 5 s named above, so a pass means the echo redrew the
        // gauge, not the later refresh.
        assertTrue(System.currentTimeMillis() - click < 4500);
        panel.findViewById(R.id.rl_device_switch).performClick();
        waitFor(() -> state("U20A3-P", "sys_switch") == 1 && panel.findViewById(R.id.rl_arc_view).isSelected());
    }

    @Test
    public void dehumidifierModeHumidityAndSpeed() {
        Activity panel = open(DeYeU20A3Aty.class, "U20A3-M");
        // the device starts drying clothes (mode 1), which covers the humidity; manual (0) takes speed 3 on the U20A3
        assertEquals(View.VISIBLE, panel.findViewById(R.id.tv_humidity_cover_view).getVisibility());
        // Position 0 of the first mode row is manual mode, which also removes the humidity cover.
        clickItem(panel.findViewById(R.id.ry_wind_speed_first), 0);
        waitFor(() -> state("U20A3-M", "mode") == 0 && state("U20A3-M", "speed") == 3
                && panel.findViewById(R.id.tv_humidity_cover_view).getVisibility() == View.GONE);
        SignSeekBar humidity = panel.findViewById(R.id.is_humidity_set);
        humidity.setProgress(40f);
        // The bar is set and then its stop-tracking callback is called by hand, as when a drag
        // ends; the device must then hold 40.
        humidity.onStopTrackingTouch(humidity);
        waitFor(() -> state("U20A3-M", "hum_set") == 40);
        clickItem(panel.findViewById(R.id.ry_wind_speed), 0);
        // Position 0 of the speed row gives speed 1, and the tapped item must show as selected.
        waitFor(() -> state("U20A3-M", "speed") == 1 && item(panel.findViewById(R.id.ry_wind_speed), 0).findViewById(R.id.tv_wind_speed).isSelected());
    }

    @Test
    public void dehumidifierSwitches() {
        Activity u20 = open(DeYeU20A3Aty.class, "U20A3-S");
        u20.findViewById(R.id.switch_anion).performClick();
        waitFor(() -> state("U20A3-S", "anion_switch") == 1);
        u20.findViewById(R.id.switch_c_lock).performClick();
        waitFor(() -> state("U20A3-S", "lock_switch") == 1 && ((SwitchButton) u20.findViewById(R.id.switch_c_lock)).isChecked());
        Activity d50 = open(DeYeD50A3Aty.class, "D50A3-W");
        // The D50A3 hides the swing-wind row but has a water pump switch; the G25A3 hides the pump
        // row.
        assertEquals(View.GONE, d50.findViewById(R.id.rl_swing_wind).getVisibility());
        d50.findViewById(R.id.switch_water_pump).performClick();
        waitFor(() -> state("D50A3-W", "pump_switch") == 1);
        Activity g25 = open(DeYeG25A3Aty.class, "G25A3-W");
        assertEquals(View.GONE, g25.findViewById(R.id.rl_water_pump).getVisibility());
        g25.findViewById(R.id.switch_wd).performClick();
        waitFor(() -> state("G25A3-W", "wind_switch") == 1);
    }

    @Test
    public void kotlinDehumidifierCoversSpeedInItsModes() {
        Activity panel = open(DY6138AAty.class, "DY6138A-M");
        // five modes: 0 1 in the first row, 2 3 6 in the second; mode 3 takes the wind speed away on this model
        clickItem(panel.findViewById(R.id.ry_wind_speed_second), 1);
        waitFor(() -> state("DY6138A-M", "mode") == 3
                && item(panel.findViewById(R.id.ry_wind_speed), 0).findViewById(R.id.tv_cover_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void faultBannerAndErrorList() {
        Activity panel = open(DeYeU20A3Aty.class, "U20A3-F");
        // Raises fault E2 on the device; the banner must show the text that DeYeControlUtils gives
        // for that code.
        sCloud.setDeviceFault("U20A3-F", "E2", true);
        waitFor(() -> panel.findViewById(R.id.rl_device_error).getVisibility() == View.VISIBLE
                && DeYeControlUtils.getErrorText("E2").equals(((TextView) panel.findViewById(R.id.tv_device_error)).getText().toString()));
        panel.findViewById(R.id.rl_device_error).performClick();
        Intent intent = shadowOf(panel).getNextStartedActivity();
        // The panel passes the key of the U20A3 error table, and the list shows one row for each
        // dehumidifier error code.
        assertEquals("DeYeU20A3", intent.getStringExtra("error_code_key"));
        Activity list = Robolectric.buildActivity(ErrorListInfoAty.class, intent).setup().get();
        assertEquals(DeYeControlUtils.DEHUMIDIFIER_ERROR_CODES.length, ((RecyclerView) list.findViewById(R.id.ry_error_list)).getAdapter().getItemCount());
        sCloud.setDeviceFault("U20A3-F", "E2", false);
        waitFor(() -> panel.findViewById(R.id.rl_device_error).getVisibility() == View.GONE);
    }

    /** Closing a panel stops its fault banner turning the texts. */
    @Test
    public void faultBannersStopWithTheirPanel() {
        // Both panels go through the same check, one with a dehumidifier fault code and one with a
        // quilt-dryer fault name.
        bannerStopsWithThePanel(Robolectric.buildActivity(DeYeU20A3Aty.class, intent("U20A3-B")).setup(), "U20A3-B", "E2");
        bannerStopsWithThePanel(Robolectric.buildActivity(QuiltDryerAty.class, intent("QUILT-B")).setup(), "QUILT-B", "fan_fault");
    }

    private static void bannerStopsWithThePanel(ActivityController<? extends Activity> panel, String deviceId, String fault) {
        sCloud.setDeviceFault(deviceId, fault, true);
        waitFor(() -> panel.get().findViewById(R.id.rl_device_error).getVisibility() == View.VISIBLE);
        // Destroys the panel and then blanks the banner text; anything still turning the texts
        // would write a text back while the main looper runs the next 3 s.
        panel.pause().stop().destroy();
        TextView text = panel.get().findViewById(R.id.tv_device_error);
        text.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", text.getText().toString());
        // Clears the fault, so no fault is left on this device in the shared server.
        sCloud.setDeviceFault(deviceId, fault, false);
    }

    /** A last report that builds no bean (cut short, or no JSON) leaves the panel waiting for the next. */
    @Test
    public void panelsWaitForTheDeviceWhenTheCachedStateIsUnreadable() {
        // The payload data is too short to build a bean; %s is filled with the cache key in
        // openAfter.
        String cutShort = "{\"topic\":\"%s\",\"payload\":{\"data\":\"0803\"}}";
        nextReportIsDrawn(openAfter(cutShort, DeYeU20A3Aty.class, "U20A3-C"), "U20A3-C");
        nextReportIsDrawn(openAfter(cutShort, LoopFanAty.class, "LOOPFAN-C"), "LOOPFAN-C");
        // Not even valid JSON: the text stops right after the topic.
        Activity quilt = openAfter("{\"topic\":\"%s", QuiltDryerAty.class, "QUILT-C");
        // with no state yet, a tap on the power key does nothing
        quilt.findViewById(R.id.rl_device_switch).performClick();
        // Turning the device online must bring a report that the waiting panel then draws.
        nextReportIsDrawn(quilt, "QUILT-C");
    }

    @Test
    public void humidityInfoSchedulesAndRename() {
        Activity panel = open(DeYeU20A3Aty.class, "U20A3-N");
        panel.findViewById(R.id.ll_set_humidity_reference).performClick();
        // The info screen is built from the intent the panel started, so it shows the dehumidifier
        // text the panel asked for.
        Activity info = Robolectric.buildActivity(HumidityInfoAty.class, shadowOf(panel).getNextStartedActivity()).setup().get();
        assertEquals(info.getString(R.string.humidity_info_dehumidifier_text), ((TextView) info.findViewById(R.id.tv_humidity_info)).getText().toString());
        panel.findViewById(R.id.rl_scheduler).performClick();
        Intent schedules = shadowOf(panel).getNextStartedActivity();
        assertEquals("com.calsaria.activity.device.SchedulerListAty", schedules.getComponent().getClassName());
        assertEquals("U20A3-N", schedules.getStringExtra("device_id"));

        // action_bar_right opens the device details, where the name is edited and saved to the
        // cloud.
        panel.findViewById(R.id.action_bar_right).performClick();
        Activity details = Robolectric.buildActivity(DeviceInfoAty.class, shadowOf(panel).getNextStartedActivity()).setup().get();
        ((EditText) details.findViewById(R.id.ed_device_name)).setText("卧室除湿机");
        details.findViewById(R.id.tv_actionbar_save).performClick();
        waitFor(details::isFinishing);
        assertEquals("卧室除湿机", sCloud.state.devices.get("U20A3-N").name);
        // The details screen finishes with result code 1, and receiveResult hands that code and
        // its result intent back to the panel, which then shows the new name in its title.
        assertEquals(1, shadowOf(details).getResultCode());
        shadowOf(panel).receiveResult(new Intent(panel, DeviceInfoAty.class), 1, shadowOf(details).getResultIntent());
        assertEquals("卧室除湿机", ((TextView) panel.findViewById(R.id.actionbar_title)).getText().toString());
    }

    @Test
    public void offlineDeviceShowsTheOfflineCover() {
        Activity panel = open(DeYeU20A3Aty.class, "U20A3-O");
        // Going offline must make the panel show a dialog over its controls.
        sCloud.setDeviceOnline("U20A3-O", false);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        panel.findViewById(R.id.rl_device_switch).performClick();
        // With the dialog up, the tap must send nothing: after 1500 ms the device is still on.
        sleep(1500);
        assertEquals(1, state("U20A3-O", "sys_switch"));
        sCloud.setDeviceOnline("U20A3-O", true);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loopFan() {
        // LOOPFAN0001 is not added in startCloud, so it comes from the cloud's own state.
        Activity panel = open(LoopFanAty.class, "LOOPFAN0001");
        assertEquals(View.GONE, panel.findViewById(R.id.rl_lock).getVisibility());
        // Positions count from 0 while device values count from 1 here: mode position 1 gives 2,
        // wind mode position 3 gives 4, and speed position 3 gives 4.
        clickItem(panel.findViewById(R.id.mrv_mode), 1);
        waitFor(() -> state("LOOPFAN0001", "mode") == 2);
        clickItem(panel.findViewById(R.id.ry_wind_mode), 3);
        waitFor(() -> state("LOOPFAN0001", "wind_mode") == 4);
        clickItem(panel.findViewById(R.id.ry_wind_speed), 3);
        waitFor(() -> state("LOOPFAN0001", "speed") == 4 && item(panel.findViewById(R.id.ry_wind_speed), 3).findViewById(R.id.tv_wind_speed).isSelected());
        panel.findViewById(R.id.switch_water_pump).performClick();
        waitFor(() -> state("LOOPFAN0001", "humidification") == 1);
        panel.findViewById(R.id.switch_anion).performClick();
        waitFor(() -> state("LOOPFAN0001", "formaldehyde_removal") == 1);
        panel.findViewById(R.id.sb_lamp_switch).performClick();
        waitFor(() -> state("LOOPFAN0001", "lamp_off") == 1);
        panel.findViewById(R.id.rl_device_switch).performClick();
        waitFor(() -> state("LOOPFAN0001", "sys_switch") == 0 && !panel.findViewById(R.id.rl_arc_view).isSelected());
    }

    @Test
    public void quiltDryerModesAndTheirSettings() {
        // QUILT000001 also comes from the cloud's own state, and the next test uses it as well.
        Activity panel = open(QuiltDryerAty.class, "QUILT000001");
        // warm wind (mode 1): its speeds and the two hours (+4)
        assertEquals(View.VISIBLE, panel.findViewById(R.id.rl_mode_warm_windSpeed).getVisibility());
        clickItem(panel.findViewById(R.id.ry_mode_warm_windSpeed), 1);
        waitFor(() -> state("QUILT000001", "warm") == 2);
        panel.findViewById(R.id.tv_mode_warm_windSpeed_time).performClick();
        // Tapping the time text adds 4 to warm, so 2 becomes 6.
        waitFor(() -> state("QUILT000001", "warm") == 6);
        clickItem(panel.findViewById(R.id.mrv_mode), 2);
        // Each mode shows its own settings, so the container of that mode's time view must be
        // visible.
        waitFor(() -> state("QUILT000001", "mode") == 2 && ((View) panel.findViewById(R.id.in_mode_baking_quilt_time).getParent()).getVisibility() == View.VISIBLE);
        slide(panel.findViewById(R.id.in_mode_baking_quilt_time).findViewById(R.id.is_humidity_set), 90);
        // Sliding to 90 here and to 3 below both leave 2 in the device state.
        waitFor(() -> state("QUILT000001", "bakingQuilt") == 2);
        clickItem(panel.findViewById(R.id.mrv_mode), 3);
        waitFor(() -> state("QUILT000001", "mode") == 3 && ((View) panel.findViewById(R.id.in_mode_acarus_killing_time).getParent()).getVisibility() == View.VISIBLE);
        slide(panel.findViewById(R.id.in_mode_acarus_killing_time).findViewById(R.id.is_humidity_set), 3);
        waitFor(() -> state("QUILT000001", "acarusKilling") == 2);
        clickItem(panel.findViewById(R.id.mrv_mode), 4);
        waitFor(() -> state("QUILT000001", "mode") == 4 && panel.findViewById(R.id.rl_warm_quilt_mode).getVisibility() == View.VISIBLE);
        clickItem(panel.findViewById(R.id.ry_warm_quilt_mode), 2);
        waitFor(() -> state("QUILT000001", "warmQuilt") == 2);
    }

    @Test
    public void quiltDryerSwitchesPowerAndStandby() {
        Activity panel = open(QuiltDryerAty.class, "QUILT000001");
        panel.findViewById(R.id.switch_sterilization_switch).performClick();
        waitFor(() -> state("QUILT000001", "sterilization_switch") == 1);
        panel.findViewById(R.id.switch_c_lock).performClick();
        waitFor(() -> state("QUILT000001", "lock_switch") == 1);
        // powered on and not standing by, the power key asks first; the device then stands by
        panel.findViewById(R.id.rl_device_switch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm dialog, the device is off and in standby, and the mode line shows
        // power_off_tip_text; a second tap turns it on and the mode line shows a fixed text.
        waitFor(() -> state("QUILT000001", "sys_switch") == 0 && state("QUILT000001", "standby_switch") == 1
                && panel.getString(R.string.power_off_tip_text).equals(((TextView) panel.findViewById(R.id.tv_current_mode)).getText().toString()));
        panel.findViewById(R.id.rl_device_switch).performClick();
        waitFor(() -> state("QUILT000001", "sys_switch") == 1
                && "待机".equals(((TextView) panel.findViewById(R.id.tv_current_mode)).getText().toString()));
    }

    /** A report stamped before the last tap is old news: it is dropped, and the next one is drawn. */
    @Test
    public void quiltDryerDropsReportsOlderThanTheLastTap() throws Exception {
        Activity panel = open(QuiltDryerAty.class, "QUILT-T");
        // Taken before the tap, so its timestamp comes earlier than the tap.
        String before = report(sCloud, "QUILT-T");
        panel.findViewById(R.id.switch_c_lock).performClick();
        SwitchButton lock = panel.findViewById(R.id.switch_c_lock);
        waitFor(() -> state("QUILT-T", "lock_switch") == 1 && lock.isChecked());
        DeviceStateService.IControlPanelDataUpdate update = (DeviceStateService.IControlPanelDataUpdate) panel;
        // Replayed after the tap, the old report would turn the lock off again; it must be
        // dropped, so the lock stays checked.
        update.onControlPanelDataUpdate(before);
        assertTrue(lock.isChecked());
        JSONObject fresh = new JSONObject(before);
        // The same report stamped one second ahead of now comes after the tap, so it is drawn and
        // the lock, which is off in that report, turns off.
        fresh.getJSONObject("payload").put("timeStamp", String.valueOf(System.currentTimeMillis() + 1000));
        update.onControlPanelDataUpdate(fresh.toString());
        assertFalse(lock.isChecked());
    }

    /** A report is the echo of the last command when it holds the same state; a fresh (unset) bean holds none. */
    @Test
    public void beansAreEqualOnTheSameStateOnly() {
        String state = "{\"sys_switch\":\"1\",\"mode\":\"2\"}";
        for (Class<?> type : new Class<?>[]{DehumidifierBean.class, LoopFanBean.class, QuiltDryerBean.class}) {
            Object bean = JSON.parseObject(state, type);
            assertEquals(JSON.parseObject(state, type), bean);
            // A bean parsed from {} has nothing set, so it never equals one holding a state;
            // v58Equal gives false for such a bean too.
            assertNotEquals(type.getSimpleName(), bean, JSON.parseObject("{}", type));
        }
        assertFalse(JSON.parseObject(state, DehumidifierBean.class).v58Equal(new DehumidifierBean()));
    }

    /** Opens the panel the device list would open for the device. */
    private static Activity open(Class<? extends Activity> panel, String deviceId) {
        // Fails if the device list would open a different panel for this device's bean.
        assertEquals(panel, DeYeControlUtils.getControlPanelClass(bean(sCloud, deviceId)));
        Activity activity = Robolectric.buildActivity(panel, intent(deviceId)).setup().get();
        // A selected gauge is what these tests take as the panel having drawn the device's state.
        waitFor(() -> activity.findViewById(R.id.rl_arc_view).isSelected());
        return activity;
    }

    private static Intent intent(String deviceId) {
        return new Intent().putExtra(PublicConstantAty.DEVICE_LIST_BEAN, bean(sCloud, deviceId));
    }

    /** Opens the panel after the device's last report, as the state service got it, was text (%s: its topic). */
    private static Activity openAfter(String text, Class<? extends Activity> panel, String deviceId) {
        // The key under which the state service caches this device's state; posting the text under
        // it makes that text the last report the panel reads when it opens.
        String key = DeviceStateServiceFactory.getInstance().getDeviceStateCacheKey(sCloud.state.devices.get(deviceId).productId, deviceId);
        DeviceStateServiceFactory.getInstance().getDeviceStateService().postValue(String.format(text, key), key);
        return Robolectric.buildActivity(panel, intent(deviceId)).setup().get();
    }

    private static void nextReportIsDrawn(Activity panel, String deviceId) {
        // Setting the device online again sends a fresh report, and the panel must draw it.
        sCloud.setDeviceOnline(deviceId, true);
        waitFor(() -> panel.findViewById(R.id.rl_arc_view).isSelected());
    }

    /** An item of a list, laid out as on a 1080 px wide screen. */
    private static View item(View list, int position) {
        RecyclerView recyclerView = (RecyclerView) list;
        // The width is fixed at 1080 px and the height is left open, so items beyond the first
        // screen are laid out too, and findViewHolderForAdapterPosition can find them.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        recyclerView.layout(0, 0, 1080, recyclerView.getMeasuredHeight());
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickItem(View list, int position) {
        item(list, position).performClick();
    }

    private static void slide(SignSeekBar seekBar, float value) {
        seekBar.setProgress(value);
        // Calls the stop-tracking callback by hand, as when a drag ends.
        seekBar.onStopTrackingTouch(seekBar);
    }

    private static int state(String deviceId, String field) {
        // Locks the server state, since the server may write it while the test reads.
        synchronized (sCloud.state) {
            // Unboxing throws if the device has no such field.
            return sCloud.state.devices.get(deviceId).state.get(field);
        }
    }

    private static void sleep(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Keeps idling the main looper while real time passes, so posted UI work runs; it sleeps
        // at most 20 ms per round, so 1500 ms takes about 75 rounds.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(Math.min(20, millis));
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure.
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }
}
