/*
 * Names the avatar cache file and downloads a URL into a file on a new background thread.
 * PersonalCenterFrgHelper reads the same path when it shows the avatar.
 */
package com.calsaria.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import io.synevia.sdk.fog.log.LogUtil;

/**
 * Keeps a copy of the user's avatar in the app's cache.
 */
public class UserAvatarHelper {
    public static String getAvatarCachePath(Context context) {
        // The name is fixed, so each new download overwrites the previous copy.
        return new File(context.getCacheDir(), "avatar.jpg").getPath();
    }

    /** Downloads url into path on a worker thread. */
    public static void downLoadFileToSD(final String url, final String path) {
        new Thread(() -> {
            // Both streams close when the block ends, even on error; a download that fails partway
            // may leave a shorter file at path.
            try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // Errors are only logged, and the caller gets no result either way.
                LogUtil.w("UserAvatarHelper", "avatar download failed: " + e);
            }
        }).start();
    }
}
