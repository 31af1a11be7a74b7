package com.calsaria.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calsaria.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: toasts, handler messages, null and network checks.
 */
public class BaseUtils {
    /** Weather words, each with its icon in SMALL_IMG at the same index. */
    public static final String[] WEATHER_CN = {"晴", "多云", "阴", "雨", "雪", "雷", "雾", "霾", "沙", "冰雹", "风"};
    public static final int[] SMALL_IMG = {R.mipmap.weather_0, R.mipmap.weather_1, R.mipmap.weather_2,
            R.mipmap.weather_3, R.mipmap.weather_4, R.mipmap.weather_5, R.mipmap.weather_6, R.mipmap.weather_7,
            R.mipmap.weather_8, R.mipmap.weather_9, R.mipmap.weather_10};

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
