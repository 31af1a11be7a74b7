/*
 * Receives Alibaba Cloud push broadcasts and turns each pass-through message into a system
 * notification. onReceive lets the base MessageReceiver handle the intent first, then reads the
 * content field from the JSON in the body extra and posts it with id 0 through the public
 * showNotification. Every notification built here has a tap action that broadcasts to
 * NotificationClickReceiver, which cancels id 0 and opens TabMainActivity. destroyNotification is
 * the shared cancel path, and the remaining SDK callbacks only log or do nothing.
 */
package com.calsaria.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.calsaria.R;
import com.calsaria.TabMainActivity;

import io.synevia.sdk.fog.log.LogUtil;

import java.util.List;
import java.util.Map;

/***
 * 阿里云消息推送集成
 */
public class AliYunPushReceiver extends MessageReceiver {


    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.d("MPS:AgooMessageReceiver", "onNotification: ");
    }
    @Override
    protected void onMessage(Context context, CPushMessage message) {
    }
    /**
     * 处理透传消息
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The SDK base class gets the intent first, before the null check below.
        super.onReceive(context, intent);
        // A null intent stops here, before any JSON parsing or notification.
        if(intent == null){
            return ;
        }

        // The body extra must hold a JSON object with a content field.
        String content= JSON.parseObject(intent.getStringExtra("body")).getString("content");
        LogUtil.d("接收到 阿里云 推送消息 ----->>>>> " + content);

        // Posts the content under the offline tip title, always with id 0.
        // NotificationClickReceiver cancels this same id 0.
        showNotification(context,context.getApplicationContext().getResources().getString(R.string.offline_notification_tip_content),content,0);
    }
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {

    }
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

        LogUtil.d("接收到 阿里云 推送消息 被点击----->>>>> ");

    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType,
                                               String openActivity, String openUrl) {
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
    }

    /**
     * * 阿里云 APP 切换到 前台显示
     *
     */
    private void backForeground(Context context, String extraMap) {
        //调用回到前台的方法

        if (!isForeground(context.getApplicationContext())) {
            // TabMainActivity is launched as a MAIN/LAUNCHER intent only when the app process is
            // not in the foreground. NEW_TASK is needed because a receiver Context has no activity
            // task, and RESET_TASK_IF_NEEDED lets an existing task come forward as it would from
            // the launcher.
            Intent intent = new Intent(context, TabMainActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
    /**
     * App 不在前台时，回到前台并且到 首页
     *
     */
    private void pushMsgClicked(Context context) {
        //调用回到前台的方法

        if (!isForeground(context)) {
            // This is the same launch as backForeground, but isForeground is given the passed
            // Context directly rather than its application Context.
            Intent intent = new Intent(context, TabMainActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * 显示通知信息
     *
     */
    private void showNotification(Context context, int notificationId,
                                  String info
    ) {
        // Builds a notification titled with the app name that clears itself when tapped
        // (auto-cancel on, not ongoing) and posts it under the caller's id.
        int apkIcon = R.mipmap.push;
        NotificationManager nm = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context);
        builder.setContentTitle(context.getApplicationContext().getResources().getString(R.string.app_name))
                .setContentText(info)
                .setContentIntent(getDefalutIntent(context)).setTicker(info)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(false).setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true).setSmallIcon(apkIcon);
        Notification notify = builder.build();
        nm.notify(notificationId, notify);
    }



    /**
     * 显示通知信息
     *
     */

    public void showNotification( Context context, String title, String content, int notificationId) {
        // The package name is the channel id and the app name is its visible name, so every
        // notification posted here shares one channel.
        String channelId = context.getPackageName();
        String channelName = context.getString(R.string.app_name);
        Notification notification;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 (O). There the channel is created before each post, and
        // creating an id that already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            // Because the notification is ongoing with auto-cancel off, it stays after a tap and
            // cannot be swiped away. Only a cancel of the same id, as in destroyNotification,
            // removes it.
            notification = new Notification.Builder(context)
                    .setChannelId(channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.push)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_about))
                    .setContentIntent(getDefalutIntent(context))
                    .setTicker(content)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .build();
        } else {

            // Below API 26 the compat builder is used. Its vibrate pattern waits 1000 ms, vibrates
            // for 500 ms, then pauses for 2000 ms.
            notification = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.push)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_about))
                    .setVibrate(new long[]{1000, 500, 2000})
                    .setContentIntent(getDefalutIntent(context))
                    .setTicker(content)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOngoing(true)
                    .setChannelId(channelId).build();
        }
        // Posting again with the same id replaces the earlier notification, so with id 0 only the
        // latest message stays visible.
        manager.notify(notificationId, notification);

    }
    /**
     * 取消通知
     * @param context
     * @param notificationId
     */
    public static void destroyNotification(Context context, int notificationId) {
        LogUtil.d("取消通知栏 ----->>> ");
        // The method is static so NotificationClickReceiver can cancel without an instance.
        // Cancelling an id that is not showing does nothing.
        NotificationManager nm = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(notificationId);

    }

    public  PendingIntent getDefalutIntent(Context context) {
        // A tap fires a broadcast to NotificationClickReceiver rather than opening an activity
        // directly. Request code 0 with a plain intent gives an equal PendingIntent on every call,
        // and a mutability flag such as FLAG_IMMUTABLE is required for apps targeting API 31 and
        // later.
        Intent intent=new Intent(context,NotificationClickReceiver.class);
        PendingIntent pendingIntent= PendingIntent.getBroadcast(context, 0,intent, PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }


    /**
     * 判断app是否在前台
     *
     */
    private boolean isForeground(Context context) {
        // Scans the running app processes for one named after this package with foreground
        // importance. A null Context or no match gives false.
        if (context != null) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process : list) {
                if (process.processName.equals(context.getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }


}
