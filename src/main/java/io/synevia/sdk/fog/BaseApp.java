package io.synevia.sdk.fog;

import android.app.Application;

/**
 * The SDK's application base: SDK classes that need a Context (broadcasts, mDNS) take this one.
 */
public class BaseApp extends Application {
    private static BaseApp sInstance;

    public static BaseApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
