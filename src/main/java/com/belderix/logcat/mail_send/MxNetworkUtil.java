/*
 * Decides whether the device has usable internet access. isNetworkAvailable looks through
 * ConnectivityManager for a connected network interface, and on the first one found hands off to
 * checkWifiState. checkWifiState runs the system ping command against a fixed public host and
 * treats exit status 0 as success. Every failure path returns false, and some of them also show a
 * toast. Both methods take an Activity, and checkWifiState blocks the calling thread until ping
 * exits.
 */
package com.belderix.logcat.mail_send;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.belderix.logcat.helper.MxLogUtil;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MxNetworkUtil {
    /*
    * 判断当前网络是否可用
    * */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service returns false with no toast, unlike the no-connected-network case
        // below.
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            SentryLogcatAdapter.e("TAG",networkInfo.length+"");

            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    MxLogUtil.d(i + "===状态===" + networkInfo[i].getState());
                    MxLogUtil.d(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        // The first CONNECTED entry decides the result, so a failed ping here
                        // returns false without examining later entries.
                        return checkWifiState(activity);
                    }
                }
            }
            Toast.makeText(activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    public static boolean checkWifiState(Activity activity) {

        boolean netStatus = false;
        Process p = null;
        try {
            // -c 3 sends three echo requests and -w 100 caps the whole run at 100 seconds.
            p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + "www.baidu.com");

            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // Draining stdout before waitFor keeps the child from stalling on a full output pipe;
            // the lines are joined with no separator.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            Log.d("------ping-----", "result content : " + stringBuffer.toString());

            int status = p.waitFor();

            // Only status 0 counts as reachable; any other exit code takes the failure branch and
            // shows the long toast.
            if (status == 0) {
                netStatus = true;
                Log.d("morse", "ping onSuccess");

            } else {
                netStatus = false;
                Log.d("morse", "ping onFailure");
                Toast.makeText(activity,
                                "外网连接失败，请重新选择可用外网WIFI！",
                                Toast.LENGTH_LONG)
                        .show();
            }
        } catch (IOException e) {
            // Failure to start ping, or an interrupted wait, also yields false, but without a
            // toast.
            Log.d("morse", "ping onFailure");
            netStatus = false;
        } catch (InterruptedException e) {
            Log.d("morse", "ping onFailure");
            netStatus = false;
        } finally {
            // destroy also closes the process's streams, and with them the reader
            if (p != null) {
                p.destroy();
            }
        }
        return netStatus;
    }
}
