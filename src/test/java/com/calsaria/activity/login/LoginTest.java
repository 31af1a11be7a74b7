/*
 * Checks LoginActivity through AppHost against the cloud from CloudTest. It covers when the login
 * button is enabled, the toasts for the cloud's refusals, what a success stores in prefs, and the
 * back stack after a log-in. The logIn helper fills both fields, ticks the agreement and clicks
 * the button, in that order, so each test only chooses the credentials. Results from the cloud are
 * awaited with runUntil. They are read from the current activity, the screen text, prefs() and
 * mCloud.state.
 */
package com.calsaria.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.calsaria.CloudTest;
import com.calsaria.TabMainActivity;
import com.calsaria.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudState;

/** Log-in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends CloudTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own host and no
     * activity carries over.
     */
    private final AppHost mHost = new AppHost();

    /**
     * The agreement box is clicked rather than set, so calling this after it was already ticked
     * would untick it.
     */
    private void logIn(String phone, String password) {
        mHost.type("ed_phone_number", phone);
        mHost.type("ed_password", password);
        mHost.click("cb_confirm_protocol");
        mHost.click("btn_login");
    }

    @Test
    public void buttonWaitsForAPhoneAPasswordAndTheAgreement() {
        mHost.launch(LoginActivity.class);
        mHost.type("ed_phone_number", CloudState.DEMO_PHONE);
        mHost.type("ed_password", "x");
        // The button stays disabled with valid fields until the agreement is ticked; after that, a
        // phone containing a letter or a password of one space disables it again.
        assertFalse(mHost.find("btn_login").isEnabled());
        mHost.click("cb_confirm_protocol");
        assertTrue(mHost.find("btn_login").isEnabled());
        mHost.type("ed_phone_number", "138a");
        assertFalse(mHost.find("btn_login").isEnabled());
        mHost.type("ed_phone_number", CloudState.DEMO_PHONE);
        mHost.type("ed_password", " ");
        assertFalse(mHost.find("btn_login").isEnabled());
    }

    @Test
    public void theCloudsRefusalsAreTold() {
        mHost.launch(LoginActivity.class);
        // A known phone with a wrong password gives one toast. The next attempt keeps the
        // agreement and password and swaps only the phone, for one the cloud has no user for,
        // because calling logIn again would untick the agreement.
        logIn(CloudState.DEMO_PHONE, "wrong");
        assertTrue(mHost.runUntil(() -> mHost.screen().contains("toast: 密码输入错误"), 20000));
        mHost.type("ed_phone_number", "13911112222");
        mHost.click("btn_login");
        assertTrue(mHost.runUntil(() -> mHost.screen().contains("toast: 该手机号尚未注册"), 20000));
        // Neither refusal leaves the login screen.
        assertTrue(mHost.current() instanceof LoginActivity);
    }

    @Test
    public void successStoresTheTokenOpensTheTabsAndRemembersThePassword() {
        mHost.launch(LoginActivity.class);
        // Ticking remember before logIn is why both fields are filled when LoginActivity is
        // launched again afterwards.
        mHost.click("cb_remember_password");
        logIn(CloudState.DEMO_PHONE, CloudState.DEMO_PASSWORD);
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        // The stored token is looked up in the cloud, so it must be one the cloud issued, not
        // merely a non-null string.
        String token = prefs().getString("user_token", null);
        assertNotNull(mCloud.state.userOf(token));
        mHost.launch(LoginActivity.class);
        assertEquals(CloudState.DEMO_PASSWORD, ((EditText) mHost.find("ed_password")).getText().toString());
        assertEquals(CloudState.DEMO_PHONE, ((EditText) mHost.find("ed_phone_number")).getText().toString());
    }

    @Test
    public void aPasswordNotToBeRememberedIsNotStored() {
        // A password left by an earlier session must be removed, not just left unwritten, when
        // remember is not ticked.
        prefs().edit().putString("user_password", "old").commit();
        mHost.launch(LoginActivity.class);
        logIn(CloudState.DEMO_PHONE, CloudState.DEMO_PASSWORD);
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        assertFalse(prefs().contains("user_password"));
    }

    @Test
    public void theTabsAreTheOnlyScreenAfterLogIn() {
        // A home page opened with is_logout and then the login screen come first; after success a
        // single back leaves no current activity, so both were finished when the tabs opened.
        mHost.launch(HomePageActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("is_logout", true));
        mHost.launch(LoginActivity.class);
        logIn(CloudState.DEMO_PHONE, CloudState.DEMO_PASSWORD);
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        mHost.back();
        // The short run lets the back press finish the tabs before current() is read.
        mHost.run(100);
        assertNull(mHost.current());
    }

    @Test
    public void showPasswordTogglesItsTransformation() {
        mHost.launch(LoginActivity.class);
        EditText password = (EditText) mHost.find("ed_password");
        // cb_hidden_pwd toggles: the first click drops the password masking and the second
        // restores it.
        mHost.click("cb_hidden_pwd");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        mHost.click("cb_hidden_pwd");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
