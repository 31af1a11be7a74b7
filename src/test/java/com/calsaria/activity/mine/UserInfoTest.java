/*
 * Checks UserInfoActivity against the cloud's demo user. The setup stores the phone as user_name,
 * launches the screen and waits until the nickname Demo arrives from the cloud, so every test
 * starts from loaded values. Edits are then checked on mUser, the cloud's own record, which the
 * screen's saves must update.
 */
package com.calsaria.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calsaria.CloudTest;
import com.calsaria.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudState;

/** The profile: the cloud's values, the nickname screen, and the picked values saved. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends CloudTest {
    private final AppHost mHost = new AppHost();
    private CloudState.User mUser;

    @Before
    public void open() {
        mUser = mCloud.state.users.get(CloudState.DEMO_PHONE);
        prefs().edit().putString("user_name", mUser.phone).commit();
        mHost.launch(UserInfoActivity.class);
        // Waiting for the cloud's nickname keeps the other fields from being read before the
        // profile has loaded.
        assertTrue(mHost.runUntil(() -> "Demo".equals(text("tv_nickname")), 20000));
    }

    private String text(String id) {
        return ((TextView) mHost.find(id)).getText().toString();
    }

    @Test
    public void showsTheCloudsProfileAndChangesTheNickname() {
        assertEquals(mUser.city, text("tv_city"));
        assertEquals(mUser.phone, text("tv_phone_number"));
        mHost.click("rl_nickname");
        mHost.run(100);
        mHost.type("ed_user_nickname", "小明");
        mHost.click("tv_actionbar_save");
        // Saving the nickname returns to the profile, which must show the new value.
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof UserInfoActivity && "小明".equals(text("tv_nickname")), 20000));
        assertEquals("小明", mUser.nickname);
    }

    /**
     * Opens a row's picker, clicks the item by its text, and gives each step a short run so the
     * dialog can open and close.
     */
    private void pick(String row, String item) {
        mHost.click(row);
        mHost.run(100);
        mHost.click(item);
        mHost.run(100);
    }

    @Test
    public void genderAgeAndEducationArePickedAndSaved() {
        pick("rl_gender_container", "女");
        pick("rl_age_container", "18-30岁");
        pick("rl_education_container", "本科");
        mHost.click("tv_save_profile");
        assertTrue(mHost.runUntil(() -> mHost.screen().contains("toast: 保存成功"), 20000));
        // The three picks reach the cloud only through tv_save_profile, so they are checked
        // together after its success toast.
        assertEquals("女 18-30岁 本科", mUser.sex + " " + mUser.age + " " + mUser.education);
    }
}
