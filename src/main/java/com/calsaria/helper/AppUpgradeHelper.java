package com.calsaria.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calsaria.BelderixApplication;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * Asks the cloud for the newest version of the app and compares it with the installed one.
 */
public class AppUpgradeHelper {
    private static final AppUpgradeHelper INSTANCE = new AppUpgradeHelper();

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
                if (version == null) {
                    listener.onFailure();
                    return;
                }
                String installed = PersonalCenterFrgHelper.getVerName(BelderixApplication.getInstance());
                JSONArray tips = version.getJSONArray("tips");
                listener.onSuccess(isNewer(version.getString("version"), installed),
                        tips == null ? new String[0] : tips.toJavaList(String.class).toArray(new String[0]));
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onFailure();
            }
        });
    }

    /** True when version a ("1.2.10") is after version b ("1.2.9"). */
    static boolean isNewer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    public void goAppStore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
