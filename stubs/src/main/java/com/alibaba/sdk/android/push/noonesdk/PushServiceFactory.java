/*
 * Stand-in for the push SDK (not served on Maven Central): init(context) once, then the one
 * CloudPushService.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService sService;

    public static synchronized void init(Context context) {
        if (sService == null) {
            sService = new CloudPushService(context);
        }
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }
}
