/*
 * Checks the personal centre tab of TabMainActivity through AppHost, which finds views by id name
 * or text and runs the main looper in step with real time. open stores the demo phone as the
 * signed-in user name, launches the tabs and switches to this one. Tests set values in
 * mCloud.state or prefs before calling open. They then read the tab's texts, the intents its
 * entries start, the cloud user's tmall flag and the unread dot driven by EventBus events.
 */
package com.calsaria.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calsaria.CloudTest;
import com.calsaria.TabMainActivity;
import com.calsaria.activity.about.AboutDeyeActivity;
import com.calsaria.activity.about.CheckAppUpgradeAty;
import com.calsaria.activity.config_net.DeviceListBindActivity;
import com.calsaria.activity.message.MessageCenterActivity;
import com.calsaria.activity.mine.SettingsActivity;
import com.calsaria.activity.mine.UserInfoActivity;
import com.calsaria.event.UpdateMessageStatusEvent;
import com.calsaria.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudState;

/** The personal centre tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest extends CloudTest {
    private final AppHost mHost = new AppHost();

    private TabMainActivity open() {
        // Written before launch so the tab reads the demo account when it builds; commit writes
        // synchronously, unlike apply.
        prefs().edit().putString("user_name", CloudState.DEMO_PHONE).commit();
        TabMainActivity tabs = mHost.launch(TabMainActivity.class);
        mHost.click("rb_personal");
        // Gives the tab 100 ms of real time for its first loads before any test reads it.
        mHost.run(100);
        return tabs;
    }

    private String text(String id) {
        return ((TextView) mHost.find(id)).getText().toString();
    }

    @Test
    public void showsTheMaskedPhoneAndVersionAndOpensItsEntries() {
        TabMainActivity tabs = open();
        assertEquals("138****8000", text("tv_phone_number"));
        assertEquals("v1.0", text("tv_version"));
        // Pairs of a view id name and the activity its click should start; the loop below steps by
        // two over them.
        Object[] entries = {"rl_personal_info", UserInfoActivity.class, "rl_about_deye", AboutDeyeActivity.class,
                "rl_settings", SettingsActivity.class, "message_container", MessageCenterActivity.class,
                "rl_version", CheckAppUpgradeAty.class, "rl_device_list", DeviceListBindActivity.class};
        for (int i = 0; i < entries.length; i += 2) {
            mHost.click((String) entries[i]);
            // getNextStartedActivity takes each intent off the queue, so every click is checked
            // against its own start and not one left over from an earlier entry.
            assertEquals(((Class<?>) entries[i + 1]).getName(),
                    shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aPendingUpgradeTakesTheVersionsPlace() {
        // A cloud version above the app's v1.0 plus the new_version flag; with both set, the
        // version line shows the upgrade text instead of the number.
        mCloud.state.appVersion = "9.9";
        prefs().edit().putString("new_version", "true").commit();
        open();
        assertEquals("有新版本更新", text("tv_version"));
    }

    @Test
    public void tmallSwitchShowsAndSetsTheCloudsFlag() {
        CloudState.User user = mCloud.state.users.get(CloudState.DEMO_PHONE);
        user.tmall = true;
        open();
        // The switch state and the toasts follow cloud replies, so each wait allows up to 20 s; a
        // timeout returns false and fails the assert.
        assertTrue(mHost.runUntil(() -> ((Checkable) mHost.find("sb_switch_tmall")).isChecked(), 20000));
        mHost.click("sb_switch_tmall");
        assertTrue(mHost.runUntil(() -> mHost.screen().contains("toast: 已取消关联天猫精灵"), 20000));
        // user is the cloud's own User object, so its tmall flag shows the app's unlink request
        // directly.
        assertFalse(user.tmall);
        mHost.click("sb_switch_tmall");
        // The linking toast ends with the cloud user's id after the text and a space.
        assertTrue(mHost.runUntil(() -> mHost.screen().contains("toast: 已关联天猫精灵 " + user.userId), 20000));
        assertTrue(user.tmall);
    }

    @Test
    public void redDotFollowsTheUnreadEventAlsoOnAViewMadeAgain() {
        FragmentManager fragments = open().getSupportFragmentManager();
        Fragment personal = fragments.getFragments().stream().filter(f -> f instanceof PersonalCenterFrg).findFirst().get();
        // Detach then attach rebuilds the fragment's view while keeping the same fragment, so the
        // dot checks below run on a view made again.
        fragments.beginTransaction().detach(personal).commitNow();
        fragments.beginTransaction().attach(personal).commitNow();
        assertNull(mHost.find("message_unread_dot"));
        UpdateMessageStatusEvent event = new UpdateMessageStatusEvent();
        event.setHasUnreadMessage(true);
        // The assert follows the post without running the looper, so the subscriber must update
        // the view during the post itself.
        EventBus.getDefault().post(event);
        assertNotNull(mHost.find("message_unread_dot"));
        event.setHasUnreadMessage(false);
        EventBus.getDefault().post(event);
        assertNull(mHost.find("message_unread_dot"));
    }
}
