/*
 * Thin wrapper over Android logging that sends every message under one fixed tag and puts the
 * caller's tag or a level label in front of the message text. Each level comes in three forms: a
 * string tag, an object whose class name serves as the tag, or no tag. One shared static switch
 * decides whether anything is printed. Info, debug and verbose go to Log directly, while warn and
 * error go through SentryLogcatAdapter.
 */
package com.belderix.logcat.helper;

import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * 日志打印工具
 */
public class MxLogUtil {
    /**
     * Static and shared by every caller in the process; it starts enabled, so logging runs until
     * isEnableDebug(false) is called.
     */
    private static boolean isDebug = true;

    private static final String TAG = "BELDERIX-";
    private static final String FLAG = " ===> ";

    /**
     * 是否开启Debug模式,若开启则所有log均输出
     */
    public static void isEnableDebug(boolean enableDebug) {
        MxLogUtil.isDebug = enableDebug;
    }

    /**
     * Send an INFO message.
     */
    public static void i(String tag, String msg) {
        if (isDebug) {
            // For tag "Net" and message "ok" the logcat line reads "Net ===> ok" under tag
            // "BELDERIX-"; a null message prints as empty.
            Log.i(TAG, tag + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send an INFO message.
     */
    public static void i(Object tag, String msg) {
        if (isDebug) {
            // Only the simple class name of the tag object is used, so the object must not be
            // null.
            Log.i(TAG, tag.getClass().getSimpleName() + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send an INFO message.
     */
    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, " [INFO] --- " + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a DEBUG message.
     */
    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(TAG, tag + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a DEBUG message.
     */
    public static void d(Object tag, String msg) {
        if (isDebug) {
            Log.d(TAG, tag.getClass().getSimpleName() + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a DEBUG message.
     */
    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, " [DEBUG] --- " + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a WARN message.
     */
    public static void w(String tag, String msg) {
        if (isDebug) {
            // Warnings and errors pass through SentryLogcatAdapter rather than Log, unlike the
            // info, debug and verbose methods.
            SentryLogcatAdapter.w(TAG, tag + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a WARN message.
     */
    public static void w(Object tag, String msg) {
        if (isDebug) {
            SentryLogcatAdapter.w(TAG, tag.getClass().getSimpleName() + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a WARN message.
     */
    public static void w(String msg) {
        if (isDebug) {
            SentryLogcatAdapter.w(TAG, " [WARN] --- " + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a Error message.
     */
    public static void e(String tag, String msg) {
        if (isDebug) {
            SentryLogcatAdapter.e(TAG, tag + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a Error message.
     */
    public static void e(Object tag, String msg) {
        if (isDebug) {
            SentryLogcatAdapter.e(TAG, tag.getClass().getSimpleName() + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a Error message.
     */
    public static void e(String msg) {
        if (isDebug) {
            SentryLogcatAdapter.e(TAG, " [ERROR] --- " + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a VERBOSE message.
     */
    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(TAG, tag + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a VERBOSE message.
     */
    public static void v(Object tag, String msg) {
        if (isDebug) {
            Log.v(TAG, tag.getClass().getSimpleName() + FLAG + (msg == null ? "" : msg));
        }
    }

    /**
     * Send a VERBOSE message.
     */
    public static void v(String msg) {
        if (isDebug) {
            Log.v(TAG, " [VERBOSE] --- " + (msg == null ? "" : msg));
        }
    }

}
