/*
 * Exercises the shop tab and a pushed message's JD link. openShop signs in the demo phone through
 * prefs, opens TabMainActivity through AppHost and picks the shop tab. Tests then read the last
 * URL loaded into the shop WebView or the next intent the activity started. The Huawei case sets
 * the manufacturer and the cloud's browserFlag before opening. The last test registers a browser
 * in the package manager so the link can resolve without the JD app.
 */
package com.calsaria.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.calsaria.CloudTest;
import com.calsaria.R;
import com.calsaria.TabMainActivity;
import com.calsaria.activity.message.MessageActivity;
import com.calsaria.data.DeyeMessage;
import com.calsaria.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import standin.cloud.CloudState;

/** The shop tab's two shops, and the JD links that leave the app. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends CloudTest {
    private final AppHost mHost = new AppHost();

    private TabMainActivity openShop() {
        prefs().edit().putString("user_name", CloudState.DEMO_PHONE).commit();
        TabMainActivity tabs = mHost.launch(TabMainActivity.class);
        mHost.click("rb_shop");
        mHost.run(100);
        return tabs;
    }

    private String loaded() {
        // Robolectric's WebView shadow records the URL handed to loadUrl; no page is fetched.
        return shadowOf((WebView) mHost.find("wb_deye_shop")).getLastLoadedUrl();
    }

    @Test
    public void tmallEntryLoadsItsShopAndBackReturnsToTheEntrances() {
        openShop();
        mHost.click("rl_deye_tianmao");
        assertEquals("https://tmall-shop.example", loaded());
        // find returns only shown views, so finding the JD entry proves the entrances are visible
        // again after back.
        mHost.click("actionbar_back");
        assertNotNull(mHost.find("rl_deye_jd"));
    }

    @Test
    public void jdOnAHuaweiPhoneGoesToTheBrowserWhenTheCloudSaysSo() throws Exception {
        // Both are set before the tab opens; together they make the JD entry start a browser
        // intent instead of loading the page in the web view.
        ShadowBuild.setManufacturer("HUAWEI");
        mCloud.state.browserFlag = "1";
        TabMainActivity tabs = openShop();
        mHost.click("rl_deye_jd");
        // The start does not happen at once, so the test waits; peek leaves the intent queued for
        // getNextStartedActivity on the next line.
        waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent browser = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://jd-shop.example", browser.getDataString());
        // The web view itself is left on a blank page rather than the shop.
        assertEquals("about:blank", loaded());
    }

    /** A pushed message's JD link: the JD app is not installed, a browser is. */
    @Test
    public void jdLinkWithoutTheJdAppOpensTheBrowser() {
        String url = "https://item.jd.com/1.html";
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // ResolveInfo registered below is what lets the link open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Only a browser answers ACTION_VIEW for this URL; no JD app is registered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        DeyeMessage message = new DeyeMessage();
        message.setMessageDetail("看看 " + url);
        message.setMessageStatus("1");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("deyemessage", message)).setup().get();
        activity.findViewById(R.id.message_content).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // No package is set, so the intent goes to whatever resolves the URL, here the registered
        // browser.
        assertNull(started.getPackage());
        assertEquals(url, started.getDataString());
    }
}
