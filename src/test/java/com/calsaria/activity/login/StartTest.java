/*
 * Covers starts with a valid token, the advert screen and the visitor path, each launched through
 * AppHost against the cloud from CloudTest. A token the cloud itself issued is stored in prefs
 * before launch, so the start accepts it instead of going to log in. The advert test writes
 * advertise_info_msg straight into prefs, and AdvertiseActivity reads its URL from there.
 */
package com.calsaria.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calsaria.BelderixApplication;
import com.calsaria.CloudTest;
import com.calsaria.TabMainActivity;
import com.calsaria.activity.advertise.AdvertiseActivity;
import com.calsaria.activity.webview.WebViewActivity;
import com.calsaria.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudState;

/** The start: a good stored token (advert or tabs), the advert's page, and the visitor. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends CloudTest {
    private final AppHost mHost = new AppHost();

    /** The cloud's advert window is open: it shows at the first start of the process only. */
    @Test
    public void goodTokenShowsTheAdvertAtColdBootOnlyThenTheTabs() {
        // Marks the process as freshly started. The advert appears on this launch, and the second
        // launch in the same test goes straight to the tabs.
        BelderixApplication.setColdBootApp(true);
        prefs().edit().putString("user_token", mCloud.state.newToken(mCloud.state.users.get(CloudState.DEMO_PHONE))).commit();
        mHost.launch(HomePageActivity.class);
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof AdvertiseActivity, 20000));
        // The advert gives way to the tabs by itself, and the stored token is still one the cloud
        // knows.
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        assertNotNull(mCloud.state.userOf(prefs().getString("user_token", null)));

        mHost.launch(HomePageActivity.class);
        // Waits until the home page hands off, then requires the next screen to be the tabs and
        // not the advert.
        assertTrue(mHost.runUntil(() -> !(mHost.current() instanceof HomePageActivity), 20000));
        assertTrue(mHost.current() instanceof TabMainActivity);
    }

    @Test
    public void tappedAdvertOpensItsPageWhoseBackGoesToTheTabs() {
        // The tap must load ad_url unchanged in the web view; show_interval is set alongside it.
        prefs().edit().putString("advertise_info_msg", "{\"show_interval\":3,\"ad_url\":\"https://www.example.com/ad\"}").commit();
        mHost.launch(AdvertiseActivity.class);
        mHost.click("iv_advertise");
        mHost.run(100);
        assertTrue(mHost.current() instanceof WebViewActivity);
        assertEquals("https://www.example.com/ad", shadowOf((WebView) mHost.find("advertise_url_webview")).getLastLoadedUrl());
        mHost.back();
        // Back from the advert's page leads to the tabs, not to the advert.
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
    }

    @Test
    public void visitorSeesTheShopAloneAndItsBackLeaves() {
        mHost.launch(HomePageActivity.class);
        assertTrue(mHost.runUntil(() -> mHost.find("不同意") != null, 20000));
        // Refusing the agreement makes a visitor. The tabs open without the rg_tabs bar and show
        // the shop row, whose back button returns to the home page.
        mHost.click("不同意");
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof TabMainActivity, 20000));
        assertNull(mHost.find("rg_tabs"));
        assertNotNull(mHost.find("rl_deye_tianmao"));
        mHost.click("actionbar_back");
        assertTrue(mHost.runUntil(() -> mHost.current() instanceof HomePageActivity, 20000));
    }
}
