package com.calsaria.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: toasts, handler messages, null and network checks.
 */
public class BaseUtils {
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** Sends what to the handler with obj, from any thread. */
    public static void sendMessage(Handler handler, int what, String obj) {
        Message message = handler.obtainMessage(what, obj);
        handler.sendMessage(message);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True for null, "" and "null". */
    public static boolean isNullString(String text) {
        return text == null || text.isEmpty() || "null".equals(text);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /** The first http(s) address in text, or "". */
    public static String findUrlByStr(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    public static boolean isHttpUrl(String text) {
        return text != null && URL.matcher(text).matches();
    }
}
