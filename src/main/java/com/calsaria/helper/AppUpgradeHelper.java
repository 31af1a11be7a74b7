/*
 * checkAppUpgrade sends one version request through the SDK. On an answer with data, it reads the
 * version and the tips and compares the version with the installed name using isNewer. It then
 * saves the flag and posts the result, while any failure posts onFailure instead. goAppStore is
 * separate and opens the store page for this package.
 */
package com.calsaria.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calsaria.BelderixApplication;
import com.calsaria.configs.Constants;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.utils.SharedPrefsUtil;

/**
 * Asks the cloud for the newest version of the app and compares it with the installed one; the
 * answer is stored as the new_version flag ("true", or none) and comes on the main thread.
 */
public class AppUpgradeHelper {
    /**
     * One eagerly built instance is shared by every caller.
     */
    private static final AppUpgradeHelper INSTANCE = new AppUpgradeHelper();
    /**
     * Bound to the main looper, so listener calls run on the main thread whatever thread the SDK
     * answers on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface ICheckAppUpgradeListener {
        void onSuccess(boolean hasNewVersion, String[] tips);

        void onFailure();
    }

    public static AppUpgradeHelper getInstance() {
        return INSTANCE;
    }

    public void checkAppUpgrade(ICheckAppUpgradeListener listener) {
        DeYeHttpRequestManager.getInstance().getAppVersion(new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                JSONObject version = JSONObject.parseObject(data).getJSONObject("data");
                // An answer without a data object counts as a failure, with code 0.
                if (version == null) {
                    onFailure(0, data);
                    return;
                }
                String installed = PersonalCenterFrgHelper.getVerName(BelderixApplication.getInstance());
                JSONArray tips = version.getJSONArray("tips");
                boolean newer = isNewer(version.getString("version"), installed);
                // Missing tips give an empty array, not null.
                String[] lines = tips == null ? new String[0] : tips.toJavaList(String.class).toArray(new String[0]);
                // Written before the result is posted, so the flag is already stored when
                // onSuccess runs.
                new SharedPrefsUtil(BelderixApplication.getInstance()).putValue(Constants.SHARE_DATA, "new_version", newer ? "true" : null);
                mMainHandler.post(() -> listener.onSuccess(newer, lines));
            }

            @Override
            public void onFailure(int code, String message) {
                mMainHandler.post(listener::onFailure);
            }
        });
    }

    /** True when version a ("1.2.10") is after version b ("1.2.9"). */
    static boolean isNewer(String a, String b) {
        String[] x = a.split("\\.");
        // A null b has no parts, so "1.0" counts as newer against it.
        String[] y = b == null ? new String[0] : b.split("\\.");
        // Missing parts count as 0. "1.2" against "1.2.0" is equal, while "2.0" against "1.9.9" is
        // decided at the first part. Each part must parse as an int.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    public void goAppStore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
