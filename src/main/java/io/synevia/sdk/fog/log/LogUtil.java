/*
 * Forwards debug, verbose, warning and error messages to MxLogUtil, either with a tag or with the
 * message alone.
 */
package io.synevia.sdk.fog.log;

import com.belderix.logcat.helper.MxLogUtil;

/**
 * The SDK's log calls, written through the logcat module's MxLogUtil.
 */
public class LogUtil {
    /**
     * The two-argument methods use this tag in place of a null tag. The one-argument methods never
     * use it and pass only the message to MxLogUtil.
     */
    private static final String TAG = "DeYeSdk";

    public static void d(String msg) {
        MxLogUtil.d(msg);
    }

    public static void d(String tag, String msg) {
        // A null tag becomes TAG, so callers may pass null safely.
        MxLogUtil.d(tag == null ? TAG : tag, msg);
    }

    public static void v(String msg) {
        MxLogUtil.v(msg);
    }

    public static void v(String tag, String msg) {
        MxLogUtil.v(tag == null ? TAG : tag, msg);
    }

    public static void w(String msg) {
        MxLogUtil.w(msg);
    }

    public static void w(String tag, String msg) {
        MxLogUtil.w(tag == null ? TAG : tag, msg);
    }

    public static void e(String msg) {
        MxLogUtil.e(msg);
    }

    public static void e(String tag, String msg) {
        MxLogUtil.e(tag == null ? TAG : tag, msg);
    }
}
