/*
 * Handles the broadcast sent when a push notification is tapped. It cancels notification id 0, the
 * id AliYunPushReceiver posts under, then starts TabMainActivity with NEW_TASK, which a receiver
 * Context needs.
 */
package com.calsaria.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calsaria.TabMainActivity;

import io.synevia.sdk.fog.log.LogUtil;

/**
 * 通知栏点击 事件的广播接收者
 */
public class NotificationClickReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtil.d("TAG", "userClick:我被点击啦 --------->>>>>>>> ");
        AliYunPushReceiver.destroyNotification(context,0);
        context.startActivity(new Intent(context,TabMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_NEW_TASK));

    }
}
