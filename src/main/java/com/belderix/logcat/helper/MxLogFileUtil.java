/*
 * Builds the directory and file paths used for app log files and appends log text to a per-day
 * file on external storage. Paths are made from the app's label, read through the package manager,
 * and from the current date, so the same app on the same day always resolves to the same folder
 * and file. writeTofile ties these together: it resolves the day's directory, creates it, names
 * the file from the date and an optional tag, and appends one line per call. The remaining helpers
 * check storage state, create internal folders and delete single files.
 */
package com.belderix.logcat.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.belderix.logcat.R;
import com.belderix.logcat.base_log_save.BaseLogCollect;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class MxLogFileUtil {

    public static final String BELDERIX_LOG_DIR_NAME = "BELDERIX_LOG";


    /**
     * App日志文件根目录
     */
    public static String getAppLogFileRootDir(Context context) {
        // The root sits under the app-specific external files directory; the hardcoded path is
        // used only when that directory cannot be obtained.
        String appName = getAppName(context);
        File file = context.getExternalFilesDir("");
        String storageRootPath = file != null ? file.getPath() : "";
        if(storageRootPath.isEmpty()) {
            //默认路径, 防止没获取到的情况
            storageRootPath = "/storage/emulated/0/Android/data/com.calsaria/files";
        }

        // An empty app name puts logs under a folder named BELDERIX_LOG_ plus the date as
        // yyyy-MM-dd, not under the app's label.
        return storageRootPath + "/" + BELDERIX_LOG_DIR_NAME + "/" +
                (!TextUtils.isEmpty(appName) ? (appName + context.getApplicationContext().getResources().getString(R.string.app_log)) : (BELDERIX_LOG_DIR_NAME + "_" + getDate()));
    }

    public static String getAppAnrLogFileRootPath(Context context) {
        String appName = getAppName(context);
        // Unlike the regular log root, this one is built on getRootPath, so it lands on shared
        // external storage or the data directory rather than the app-specific folder.
        return getRootPath().getAbsolutePath() + "/" + BELDERIX_LOG_DIR_NAME + "/" +
                (!TextUtils.isEmpty(appName) ? (appName + context.getApplicationContext().getResources().getString(R.string.app_anr_log)) : (BELDERIX_LOG_DIR_NAME + "_" + getDate()));
    }

    /**
     * 获取app日志文件路径
     */
    public static String getTodayLogFilePath(Context context) {
        String appName = getAppName(context);
        // The result is used as a directory, not a file: writeTofile creates it and puts the day's
        // log files inside it, so a new folder appears each day.
        return getAppLogFileRootDir(context) + "/" + appName + "_" + getDate() + "_Log";
    }

    /**
     * 获取app日志文件根路径
     */
    public static String getLogFileRootPath(Context context) {
        getAppName(context);
        return getAppLogFileRootDir(context) + "/";
    }

    public static String getRandomNum() {
        // Yields 0 to 99999 with no zero padding, so the string length varies.
        int i = new Random().nextInt(100000);
        return String.valueOf(i);
    }


    public static String getTimeFlag(Context context) {
        String app_name = getAppName(context);
        // getTime ends in two spaces and contains colons; only '-' and '.' are replaced, so spaces
        // and colons stay in the flag.
        return ("/" + app_name + "_" + getTime() + "_").replace("-", "_").replace(".", "_");
    }

    public static String getDateFlag(Context context) {
        String app_name = getAppName(context);
        // The leading slash lets the flag be appended straight to a directory path; for a label
        // "Calc" and tag "net", writeTofile's file name becomes "/Calc_yyyy_MM_dd_net_run.log"
        // with the date digits filled in.
        return ("/" + app_name + "_" + getDate() + "_").replace("-", "_").replace(".", "_");
    }

    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss  ").format(new Date());
    }

    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String getPid(Context context) {
        return context.getApplicationInfo().processName.replace("-", "_").replace(".", "_");
    }

    /**
     * 将Log写入文件中
     */
    public static void writeTofile(Context context, String logs, String fileTag) {

        //过滤部分日志
        if(logs.contains("Reading a NULL string not supported here.")) {
            return;
        }

        // Each call writes one line terminated by CRLF, whatever line ending the caller used.
        String log = logs + "\r\n";
        try {
            // When external storage is not mounted the log is dropped without any error.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String dir_path = getTodayLogFilePath(context);
                File dir = new File(dir_path);
                if (!dir.exists()) {//不存在就创建
                    dir.mkdirs();
                }
                String file_name = getDateFlag(context) + (TextUtils.isEmpty(fileTag) ? "" : (fileTag + "_")) + "run.log";
                File file = new File(dir_path + file_name);
                // Only a newly created file gets the device information header, so each day's file
                // starts with it exactly once.
                if (!file.exists()) {//不存在就创建
                    log = BaseLogCollect.collectDeviceInfo(context).toString() + "\n" + log;
                    file.createNewFile();
                }
                // The stream opens in append mode, so earlier lines of the day are kept; it is
                // wrapped so Sentry's file I/O instrumentation sees the write.
                try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true)) {
                    fos.write(log.getBytes());
                    fos.flush();
                }
            }
        } catch (Exception e) {
            // Any failure, including a failed directory or file creation, is printed and
            // swallowed; callers are never told the write did not happen.
            e.printStackTrace();

        }
    }

    public static File getRootPath() {
        // External storage is used only when it is mounted and writable; otherwise paths fall back
        // to the system data directory.
        if (sdCardIsAvailable()) {
            return Environment.getExternalStorageDirectory();
        } else {
            return Environment.getDataDirectory();
        }
    }

    public static boolean sdCardIsAvailable() {
        boolean status;
        String SDStatus = Environment.getExternalStorageState();
        if (SDStatus.equals(Environment.MEDIA_MOUNTED)) {
            File path = new File(Environment.getExternalStorageDirectory().getPath());
            status = path.canWrite();
        } else {
            status = false;
        }
        return status;
    }

    /**
     * 在data/data/<包名>下创建文件夹
     */
    public static String getInternalCacheDirectory(Context context, String path) {
        File cacheDir;
        if (TextUtils.isEmpty(path)) {
            // An empty or null path selects the cache directory; any other value becomes a
            // subfolder of the files directory, not of the cache.
            cacheDir = context.getCacheDir();
        } else {
            cacheDir = new File(context.getFilesDir(), path);
        }
        if (!cacheDir.exists()) {
            // A failed mkdirs is only logged; the path is still returned, so callers must not
            // assume the folder exists.
            if (!cacheDir.mkdirs()) {
                MxLogUtil.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !");
            }
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * 删除单个文件
     */
    public static boolean deleteFile(File file) {
        boolean result = false;
        // A null file returns false, a missing file counts as deleted and returns true, and a
        // directory is left alone and returns false.
        if (file != null) {
            if (!file.exists()) {
                result = true;
            } else if (file.isFile()) {
                result = file.delete();
            }
        }
        return result;
    }

    public static boolean isNullString(String str) {
        // The literal text "null" is treated the same as a null or empty string.
        return (str == null) || (0 == str.length()) || "null".equals(str);
    }

    public static String getAppName(Context context) {
        String appName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Returns an empty string when the package lookup fails, which callers turn into a
        // date-based folder name.
        return appName;
    }

    public static String getAnrLogRootPath(Context context) {
        return null;
    }

}
