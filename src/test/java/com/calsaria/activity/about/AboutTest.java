/*
 * Checks the about screen, the app-upgrade check and the two document pages against the cloud that
 * CloudTest provides. Rows on the about screen are tapped, and the intent each one starts is read
 * back from the activity's shadow. The upgrade check is driven by the cloud's app version and
 * recorded in the new_version preference. The pages are checked by the last URL their WebView
 * loaded.
 */
package com.calsaria.activity.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.calsaria.CloudTest;
import com.calsaria.R;
import com.calsaria.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** About, the upgrade check, and the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends CloudTest {
    /**
     * URL prefix for files in the app's assets; the rest of such a URL is the asset path.
     */
    private static final String ASSETS = "file:///android_asset/";
    private final AppHost mHost = new AppHost();

    private Intent started(Activity from) {
        // Removes the next recorded activity start from the shadow's queue and returns it, so each
        // call yields the intent of the tap just before it.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void aboutRowsOpenThePagesDialAndCopy() {
        AboutDeyeActivity about = mHost.launch(AboutDeyeActivity.class);
        mHost.click("tv_service_agreement");
        assertEquals(ServiceAgreementActivity.class.getName(), started(about).getComponent().getClassName());
        mHost.click("tv_privacy_policy");
        assertEquals(PrivacyPolicyActivity.class.getName(), started(about).getComponent().getClassName());
        mHost.click("tv_custom_phone_number");
        Intent dial = started(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        mHost.click("tv_weixin");
        // The tv_weixin row copies the app name to the clipboard; only the first clip item is
        // read.
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(about.getString(R.string.app_name), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aNewerVersionIsShownKeptAndOpensTheStore() {
        mCloud.state.appVersion = "9.9";
        CheckAppUpgradeAty check = mHost.launch(CheckAppUpgradeAty.class);
        assertTrue(mHost.runUntil(() -> mHost.find("tv_upgrade") != null, 20000));
        // A check that finds a newer version stores the string "true" under new_version.
        assertEquals("true", prefs().getString("new_version", null));
        mHost.click("tv_upgrade");
        // The upgrade button opens the market page for the com.calsaria package.
        assertEquals("market://details?id=com.calsaria", started(check).getDataString());
    }

    @Test
    public void noNewerVersionShowsNoneAndClearsTheStoredFlag() {
        // Seeds the flag as an earlier check would leave it; a check that finds nothing newer must
        // remove the key, not keep it.
        prefs().edit().putString("new_version", "true").commit();
        mHost.launch(CheckAppUpgradeAty.class);
        // The check is over once the latest dialog has closed; only then are the button and the
        // preference read.
        assertTrue(mHost.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 20000));
        assertNull(mHost.find("tv_upgrade"));
        assertFalse(prefs().contains("new_version"));
    }

    @Test
    public void privacyAndAgreementPagesLoad() throws IOException {
        mHost.launch(PrivacyPolicyActivity.class);
        assertEquals("https://docs.vendor.example/privacy_policy.html", loaded());
        mHost.launch(ServiceAgreementActivity.class);
        String url = loaded();
        assertTrue(url, url.startsWith(ASSETS));
        // Opening the asset proves that the local agreement file ships with the app; open throws
        // IOException if it is missing.
        RuntimeEnvironment.getApplication().getAssets().open(url.substring(ASSETS.length())).close();
    }

    private String loaded() {
        // Both document pages load their content into the wb_register_protocol WebView.
        return shadowOf((WebView) mHost.find("wb_register_protocol")).getLastLoadedUrl();
    }
}
