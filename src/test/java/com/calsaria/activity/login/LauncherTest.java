/*
 * Launches HomePageActivity through AppHost against one CloudServer started once for the class,
 * and checks where the start leads with no stored token and with a token the cloud refuses.
 */
package com.calsaria.activity.login;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calsaria.host.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudServer;

/** The launcher: the splash, then the home page without a token, or log-in when the cloud refuses the token. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Shared by both tests: startCloud runs before any launch, and stopCloud stops it after the
     * last test.
     */
    private static CloudServer sCloud;
    private final AppHost mHost = new AppHost();

    @BeforeClass
    public static void startCloud() {
        sCloud = AppHost.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        sCloud.stop();
    }

    @Test
    public void withoutTokenTheSplashGivesWayToTheHomePage() {
        // No user_token is stored, so the splash image comes first; the login and register buttons
        // must appear within runUntil's 20000 bound.
        mHost.launch(HomePageActivity.class);
        assertTrue(mHost.find("iv_welcome_img") != null);
        assertTrue(mHost.runUntil(() -> mHost.find("tv_login") != null, 20000));
        assertTrue(mHost.find("tv_register") != null);
        assertTrue(mHost.screen().contains("服务协议和隐私政策"));
    }

    @Test
    public void refusedTokenOpensLogIn() {
        // commit() writes synchronously, so the token is in share_data before the launch reads it;
        // the cloud does not accept the value expired.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit().putString("user_token", "expired").commit();
        mHost.launch(HomePageActivity.class);
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof LoginActivity, 20000));
    }
}
