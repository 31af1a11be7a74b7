/*
 * Exercises SettingsActivity with a logged-in user. Before each test the cloud issues a token for
 * the demo user. The token is given to DeYeHttpRequestManager for requests and stored as
 * user_token, and only then is the screen launched. loggedOut checks the shared end state of a
 * successful log-out or account deletion: the home page with its login button and no stored token.
 */
package com.calsaria.activity.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.calsaria.CloudTest;
import com.calsaria.activity.login.HomePageActivity;
import com.calsaria.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import standin.cloud.CloudState;

/** Settings: log-out (and the cloud refusing it), the push switch, cleaning the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends CloudTest {
    private final AppHost mHost = new AppHost();
    private String mToken;

    @Before
    public void open() {
        mToken = mCloud.state.newToken(mCloud.state.users.get(CloudState.DEMO_PHONE));
        // The manager's token and the stored one start equal; the refused-log-out test replaces
        // only the manager's, so the cloud rejects that call.
        DeYeHttpRequestManager.getInstance().setToken(mToken);
        prefs().edit().putString("user_token", mToken).commit();
        mHost.launch(SettingsActivity.class);
    }

    private void loggedOut() {
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof HomePageActivity, 20000));
        assertNotNull(mHost.find("tv_login"));
        assertNull(prefs().getString("user_token", null));
    }

    @Test
    public void logOutEndsTheSessionOnTheHomePage() {
        mHost.click("退出登录");
        loggedOut();
        // The cloud no longer knows the token, so the session ended on both sides.
        assertNull(mCloud.state.userOf(mToken));
    }

    @Test
    public void aLogOutTheCloudRefusesEndsTheApp() {
        DeYeHttpRequestManager.getInstance().setToken("stale");
        mHost.click("退出登录");
        // A refused log-out kills the process, which ShadowProcess records, and a toast says the
        // app must restart.
        assertTrue(mHost.runUntil(() -> ShadowProcess.wasKilled(Process.myPid()), 20000));
        assertTrue(mHost.screen().contains("toast: 退出登录失败, 重启程序"));
    }

    @Test
    public void pushSwitchTurnsTheChannelOffAndOn() {
        assertTrue(((Checkable) mHost.find("sb_msg_switch")).isChecked());
        // Each state is read back from a freshly launched screen, so every click must be
        // persisted, not only shown.
        mHost.click("sb_msg_switch");
        mHost.launch(SettingsActivity.class);
        assertFalse(((Checkable) mHost.find("sb_msg_switch")).isChecked());
        mHost.click("sb_msg_switch");
        mHost.launch(SettingsActivity.class);
        assertTrue(((Checkable) mHost.find("sb_msg_switch")).isChecked());
    }

    @Test
    public void cleanAccountDeletesTheUserInTheCloudAndLogsOut() {
        mHost.click("注销账号");
        mHost.run(100);
        // the button is the page's last view; the action bar's title bears its text too
        ViewGroup page = (ViewGroup) ((ViewGroup) mHost.current().findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(page.getChildCount() - 1).performClick();
        // 确定 accepts the confirmation dialog; afterwards the user is gone from the cloud's users
        // and the app is logged out.
        mHost.click("确定");
        loggedOut();
        assertFalse(mCloud.state.users.containsKey(CloudState.DEMO_PHONE));
    }
}
