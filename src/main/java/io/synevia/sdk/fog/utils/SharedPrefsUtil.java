/*
 * Reads and writes string and boolean values in named preference files in private mode. Each call
 * looks the file up again, and writes go through apply.
 */
package io.synevia.sdk.fog.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preference files; every caller names the file ("share_data").
 */
public class SharedPrefsUtil {
    private final Context mContext;

    public SharedPrefsUtil(Context context) {
        // Only the application context is kept, so this helper does not hold on to an Activity
        // that is passed in.
        mContext = context.getApplicationContext();
    }

    private SharedPreferences prefs(String file) {
        return mContext.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public String getValue(String file, String key, String defValue) {
        return prefs(file).getString(key, defValue);
    }

    public void putValue(String file, String key, String value) {
        // apply writes to disk in the background, while getValue sees the new value at once from
        // memory.
        prefs(file).edit().putString(key, value).apply();
    }

    public boolean getBoolean(String file, String key, boolean defValue) {
        return prefs(file).getBoolean(key, defValue);
    }

    public void putBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }
}
