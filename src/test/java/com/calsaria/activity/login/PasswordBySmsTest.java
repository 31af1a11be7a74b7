/*
 * Follows the SMS-code flows that end on ModifyPasswordAty, where a code and a new password are
 * submitted. No test types a code from memory. Each reads the code the cloud recorded in
 * mCloud.state.smsCodes for that phone, so sendCode or the count-down button must have asked for
 * it first. Success means TabMainActivity becomes current and the cloud's user holds the new
 * password. The last test checks that a wrong code leaves the password as it was.
 */
package com.calsaria.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calsaria.CloudTest;
import com.calsaria.TabMainActivity;
import com.calsaria.activity.mine.UserInfoActivity;
import com.calsaria.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudState;

/** A password set by SMS code: registering, a forgotten one, a change from the profile, a wrong code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordBySmsTest extends CloudTest {
    private final AppHost mHost = new AppHost();

    private void submit(String code, String password) {
        mHost.type("ed_code_number", code);
        mHost.type("ed_pwd", password);
        mHost.click("btn_submit");
    }

    /** The phone and the agreement on the code screen, then the code is sent and the password screen opens. */
    private void sendCode(String phone) {
        // The short run lets the code screen open from the previous click before its fields are
        // looked up.
        mHost.run(100);
        mHost.type("ed_phone_number", phone);
        mHost.click("cb_confirm_protocol");
        mHost.click("btn_get_code");
        // Getting the code is what opens ModifyPasswordAty, so once this returns the code is in
        // smsCodes.
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof ModifyPasswordAty, 20000));
    }

    @Test
    public void registerANewPhone() {
        mHost.launch(HomePageActivity.class);
        // The first launch asks for the agreement; 同意 is found by its text and accepted before the
        // register link is used.
        assertTrue(mHost.runUntil(() -> mHost.find("同意") != null, 20000));
        mHost.click("同意");
        mHost.run(100);
        mHost.click("tv_register");
        // A phone the cloud has no user for, so submitting creates a user with this password and
        // logs it in.
        String phone = "13900000009";
        sendCode(phone);
        submit(mCloud.state.smsCodes.get(phone), "newpass1");
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        assertEquals("newpass1", mCloud.state.users.get(phone).password);
        assertEquals(phone, mCloud.state.userOf(prefs().getString("user_token", null)).phone);
    }

    @Test
    public void forgottenPasswordIsSetAnew() {
        mHost.launch(LoginActivity.class);
        mHost.type("ed_phone_number", CloudState.DEMO_PHONE);
        mHost.click("tv_forget_password");
        sendCode(CloudState.DEMO_PHONE);
        // The phone is shown masked: its first three and last four digits stay, and the middle
        // four become asterisks.
        assertEquals("138****8000", ((TextView) mHost.find("tv_phone")).getText().toString());
        submit(mCloud.state.smsCodes.get(CloudState.DEMO_PHONE), "654321");
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        assertEquals("654321", mCloud.state.users.get(CloudState.DEMO_PHONE).password);
        // A forgotten password set anew is not saved in prefs.
        assertFalse(prefs().contains("user_password"));
    }

    @Test
    public void changeFromTheProfileSendsTheCodeThere() {
        // UserInfoActivity takes the phone from user_name, so the code is sent to that user's
        // phone.
        prefs().edit().putString("user_name", CloudState.DEMO_PHONE).commit();
        mHost.launch(UserInfoActivity.class);
        mHost.click("rl_reset_pwd");
        mHost.run(100);
        mHost.click("tv_count_down");
        assertTrue(mHost.runUntil(() -> mHost.screen().contains("toast: 获取验证码成功"), 20000));
        // Once the code is sent, the count-down button is disabled.
        assertFalse(mHost.find("tv_count_down").isEnabled());
        mHost.type("ed_code_number", mCloud.state.smsCodes.get(CloudState.DEMO_PHONE));
        // Submit stays disabled for a password with non-Latin characters and for five letters; six
        // letters enable it.
        mHost.type("ed_pwd", "密码abcdef");
        assertFalse(mHost.find("btn_submit").isEnabled());
        mHost.type("ed_pwd", "abcde");
        assertFalse(mHost.find("btn_submit").isEnabled());
        mHost.type("ed_pwd", "abcdef");
        mHost.click("btn_submit");
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        assertEquals("abcdef", mCloud.state.users.get(CloudState.DEMO_PHONE).password);
    }

    @Test
    public void wrongCodeIsTold() {
        // Launched directly with the phone extra and no code request, so the typed 000000 is
        // refused.
        mHost.launch(ModifyPasswordAty.class, new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordAty.class)
                .putExtra("phoneNumber", CloudState.DEMO_PHONE));
        submit("000000", "654321");
        assertTrue(mHost.runUntil(() -> mHost.screen().contains("toast: 验证码有误"), 20000));
        assertEquals(CloudState.DEMO_PASSWORD, mCloud.state.users.get(CloudState.DEMO_PHONE).password);
    }
}
