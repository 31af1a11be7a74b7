/*
 * Drives the main tab screen through AppHost against the cloud that CloudTest sets up: it launches
 * TabMainActivity, taps views by id name or by shown text, and polls with runUntil until cloud
 * changes reach the screen. The tests check that switching tabs hides and shows the same fragment
 * instances, and that a rebuilt screen shows only the chosen tab. They also check that device rows
 * follow the cloud's online flag and open their panel, and that a newer app version is offered.
 * Finally, granting location, even with providers switched on later, must lead to the weather
 * being shown.
 */
package com.calsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsaria.activity.device.loop_fan.device.LoopFanAty;
import com.calsaria.fragment.EquipmentFragment;
import com.calsaria.fragment.PersonalCenterFrg;
import com.calsaria.host.AppHost;
import com.calsaria.host.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import standin.cloud.CloudState;

/** The main tabs and the device tab: devices, their online state and panels, the weather. */
@RunWith(RobolectricTestRunner.class)
public class TabMainTest extends CloudTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets a host of its own.
     */
    private final AppHost mHost = new AppHost();

    @Before
    public void userName() {
        // commit writes synchronously, so the user name is stored before any test launches a
        // screen.
        prefs().edit().putString("user_name", CloudState.DEMO_PHONE).commit();
    }

    /** The status shown in the row of the device named name. */
    private String status(String name) {
        // Starts at the view that shows the name and climbs to the first ancestor holding a
        // tv_status view, which is taken as that device's row; the name must be on screen, or the
        // first findViewById is called on null.
        View row = mHost.find(name);
        while (row.findViewById(R.id.tv_status) == null) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    private static Fragment tab(TabMainActivity tabs, Class<?> type) {
        // Picks the first fragment of the given class that the activity's fragment manager holds;
        // get() throws when there is none, so a missing tab fails the test.
        return tabs.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void tabsAreHiddenAndShownNotMadeAnew() {
        TabMainActivity tabs = mHost.launch(TabMainActivity.class);
        Fragment equipment = tab(tabs, EquipmentFragment.class);
        mHost.click("rb_personal");
        // Lets the tab switch and the work it posts run before fragment states are read.
        mHost.run(100);
        Fragment personal = tab(tabs, PersonalCenterFrg.class);
        assertTrue(equipment.isHidden());
        mHost.click("rb_equipment");
        mHost.run(100);
        // The same instance comes back, so the equipment tab was hidden and shown again, not
        // replaced by a new fragment.
        assertSame(equipment, tab(tabs, EquipmentFragment.class));
        assertFalse(equipment.isHidden());
        assertTrue(personal.isHidden());
        assertSame(personal, tab(tabs, PersonalCenterFrg.class));
    }

    /** Rebuilt (turned, or restored after the process died), the screen still shows one tab: the chosen one. */
    @Test
    public void aRebuiltScreenShowsOnlyTheChosenTab() {
        // setup() takes the activity through create, start and resume, so the tab bar can be
        // clicked at once.
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        controller.get().findViewById(R.id.rb_personal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys the activity and builds a new one from its saved state, restoring
        // its fragments; together with any fragments the new activity adds, exactly one must stay
        // visible.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Only fragments placed in the tab container count, and of those only the ones not hidden.
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_tab_content && !f.isHidden()).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof PersonalCenterFrg);
    }

    @Test
    public void devicesShowTheirOnlineStateAndOpenTheirPanel() {
        mHost.launch(TabMainActivity.class);
        // Polls with a limit of 20000 until the device's row appears, because the device list
        // arrives from the cloud asynchronously.
        assertTrue(mHost.runUntil(() -> mHost.find("循环扇") != null, 20000));
        assertEquals("在线", status("循环扇"));
        // Takes the device offline in the cloud; the row's status must change while the screen
        // stays open.
        mCloud.setDeviceOnline("LOOPFAN0001", false);
        assertTrue(mHost.runUntil(() -> "离线".equals(status("循环扇")), 20000));
        mHost.click("循环扇");
        mHost.run(100);
        assertSame(LoopFanAty.class, mHost.current().getClass());
        mHost.back();
        // After back, the tab screen must again be the current activity.
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
    }

    @Test
    public void aNewerVersionIsOfferedOnTheDeviceTab() {
        // Raising the cloud's app version to 9.9 makes the device tab show the upgrade prompt.
        mCloud.state.appVersion = "9.9";
        mHost.launch(TabMainActivity.class);
        assertTrue(mHost.runUntil(() -> mHost.find("立即升级") != null, 20000));
    }

    /** Without the permission the tab asks for it; granted, it locates the phone and shows the weather there. */
    @Test
    public void locationGrantedShowsTheWeather() {
        mHost.launch(TabMainActivity.class);
        // Sets the position the app's location lookup will return, before the tip is tapped to
        // request the permission.
        AppRun.locate("22.5", "113.9");
        mHost.click("tv_location_tip");
        assertTrue(mHost.runUntil(() -> mHost.find("晴") != null, 20000));
        assertEquals("广东省 南山区", ((TextView) mHost.find("tv_location")).getText().toString());
        // Once the weather is shown, the rl_location view can no longer be found.
        assertNull(mHost.find("rl_location"));
    }

    /** Granted while no location provider is on, the tab locates the phone once one is. */
    @Test
    public void locationFoundOnceAProviderIsOn() {
        // Permission is already granted, but both the GPS and the network provider are off, so the
        // lookup at launch cannot get a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        mHost.launch(TabMainActivity.class);
        mHost.run(500);
        // The position only arrives after launch, so the tab must pick it up later rather than
        // only at start.
        AppRun.locate("22.5", "113.9");
        assertTrue(mHost.runUntil(() -> mHost.find("晴") != null, 20000));
    }
}
