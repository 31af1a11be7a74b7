package com.calsaria.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calsaria.TabMainActivity
import com.calsaria.activity.config_net.ConfigWifiInfoActivity
import com.calsaria.activity.login.LoginActivity
import com.calsaria.activity.login.RegisterActivity

fun routingForRegisterActivity(activity: Activity, intent: Intent) {
    activity.startActivity(intent.setClass(activity, RegisterActivity::class.java))
}

fun routingForLoginActivity(activity: Activity, intent: Intent) {
    activity.startActivity(intent.setClass(activity, LoginActivity::class.java))
}

fun routingForTabMainActivity(activity: Activity, intent: Intent) {
    activity.startActivity(intent.setClass(activity, TabMainActivity::class.java))
}

fun routingForConfigWifiActivity(activity: Activity, intent: Intent) {
    activity.startActivity(intent.setClass(activity, ConfigWifiInfoActivity::class.java))
}

/**
 * Opens the url in the browser; callers may be on a worker thread, so the intent starts a new task.
 */
fun toBrowserApp(context: Context?, url: String) {
    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Opens the url in the JD app, or in the browser where that app is not installed.
 */
fun toJingDong(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.jingdong.app.mall")
    try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        toBrowserApp(context, url)
    }
}
