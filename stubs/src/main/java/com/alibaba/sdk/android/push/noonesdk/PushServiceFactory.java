/*
 * Stand-in for the push SDK (not served on Maven Central): init(context) once, then the one
 * CloudPushService. An application created anew in the same process (as in each test) gets a new
 * one, so that pushes reach that application.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService sService;

    public static synchronized void init(Context context) {
        sService = new CloudPushService(context);
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }
}
