package com.calsaria;

import android.app.Activity;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.calsaria.configs.Constants;

import java.util.ArrayList;
import java.util.List;

import io.synevia.sdk.fog.BaseApp;
import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.log.LogUtil;
import io.synevia.sdk.fog.utils.SharedPrefsUtil;

/**
 * The application: it keeps the open screens (so that log-out closes them all), hands the stored
 * token to the cloud client, and registers with the push service, whose device id is the client id.
 */
public class BelderixApplication extends BaseApp {
    private static final String TAG = "BelderixApplication";
    private static boolean sColdBootApp = true;

    private final List<Activity> mActivities = new ArrayList<>();

    public static BelderixApplication getInstance() {
        return (BelderixApplication) BaseApp.getInstance();
    }

    /** True until the first advert of this process has been shown. */
    public static boolean isColdBootApp() {
        return sColdBootApp;
    }

    public static void setColdBootApp(boolean coldBootApp) {
        sColdBootApp = coldBootApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DeYeHttpRequestManager.getInstance().setToken(
                new SharedPrefsUtil(this).getValue(Constants.SHARE_DATA, Constants.USER_TKOEN, null));
        initPushChannel();
    }

    public void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : mActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }

    public void initPushChannel() {
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.d(TAG, "push channel registered: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtil.w(TAG, "push channel failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    /** The push service's id of this device, or "" before it has registered. */
    public String getClientId() {
        String id = PushServiceFactory.getCloudPushService().getDeviceId();
        return id == null ? "" : id;
    }
}
