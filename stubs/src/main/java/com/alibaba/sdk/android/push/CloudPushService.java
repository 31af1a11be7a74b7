/*
 * Stand-in for the push SDK (not served on Maven Central). A push service is not rebuilt: this one
 * keeps a device id of its own and the switch of the push channel, delivers the messages pushed to
 * it (deliver), and its notifications are the app's own.
 */
package com.alibaba.sdk.android.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "push_stand_in";

    private final Context mContext;

    public CloudPushService(Context context) {
        mContext = context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Registers this device with the push service; the device id answers. */
    public void register(Context context, CommonCallback callback) {
        if (getDeviceId() == null) {
            prefs().edit().putString("device_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        callback.onSuccess(getDeviceId());
    }

    /** The id of this device, once registered; null before. */
    public String getDeviceId() {
        return prefs().getString("device_id", null);
    }

    public void checkPushChannelStatus(CommonCallback callback) {
        callback.onSuccess(prefs().getBoolean("channel_on", true) ? "on" : "off");
    }

    public void turnOnPushChannel(CommonCallback callback) {
        prefs().edit().putBoolean("channel_on", true).apply();
        callback.onSuccess("on");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        prefs().edit().putBoolean("channel_on", false).apply();
        callback.onSuccess("off");
    }

    /**
     * The push server's side, which this stand-in plays too: a message pushed to this device
     * reaches the app as the broadcast its MessageReceiver is registered for. Nothing arrives while
     * the push channel is off.
     */
    public void deliver(String title, String content) {
        if (prefs().getBoolean("channel_on", true)) {
            String body = new JSONObject().fluentPut("title", title).fluentPut("content", content).toJSONString();
            mContext.sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(mContext.getPackageName())
                    .putExtra("body", body));
        }
    }

    public void clearNotifications() {
        ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
