/*
 * Runs the app interactively instead of asserting. It starts the cloud server through AppHost,
 * launches HomePageActivity, then reads commands from standard input line by line. Each command
 * goes to the host (taps, typing, back, waiting, notifications, scans), to the cloud (device
 * online state, faults, pushed messages) or to Robolectric shadows (location, Bluetooth). After
 * each command the app runs 300 ms, then 200 ms more in show, and the screen is printed only if
 * its text changed. A failing command is printed and the loop goes on; quit or the end of input
 * stops the cloud.
 */
package com.calsaria.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.calsaria.BelderixApplication;
import com.calsaria.activity.login.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.synevia.sdk.fog.helper.Configuration;
import standin.cloud.CloudServer;

/**
 * The README's start command: the stand-in cloud, then the app from its launcher, driven by
 * commands read from standard input, one a line (see README). Each screen is printed as it comes.
 * Not a test: surefire leaves it out; run.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        CloudServer cloud = AppHost.startCloud();
        AppHost host = new AppHost();
        // The user allows the camera and Bluetooth when the app asks; the location, with "location".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        host.launch(HomePageActivity.class);
        // shown holds the last printed screen; starting from empty makes the first screen print.
        String shown = show(host, "");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // At most three parts, so the last part keeps its spaces: "type et_name Big Tom" gives
            // type, et_name and "Big Tom".
            String[] words = line.trim().split("\\s+", 3);
            // A blank line splits to an empty first word and is skipped, like lines starting with
            // #.
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            // Clears the toast so the printed screen shows only toasts from this command.
            host.forgetToast();
            try {
                switch (words[0]) {
                    // substring(6) drops "click " from the trimmed line, so a target with spaces
                    // stays whole; scan does the same with its 5 characters.
                    case "click": host.click(line.trim().substring(6)); break;
                    case "type": host.type(words[1], words[2]); break;
                    case "back": host.back(); break;
                    // Seconds may be fractional: wait 1.5 runs the app for 1500 ms.
                    case "wait": host.run((long) (Double.parseDouble(words[1]) * 1000)); break;
                    case "offline": cloud.setDeviceOnline(words[1], false); break;
                    case "online": cloud.setDeviceOnline(words[1], true); break;
                    case "fault": cloud.setDeviceFault(words[1], words[2], true); break;
                    case "clear": cloud.setDeviceFault(words[1], words[2], false); break;
                    // The title is one word and the content is the rest of the line.
                    case "push": post("message/push", "{\"title\":\"" + words[1] + "\",\"content\":\"" + words[2] + "\"}"); break;
                    case "notification": host.tapNotification(); break;
                    case "location": locate(words[1], words[2]); break;
                    case "scan": host.scan(line.trim().substring(5)); break;
                    case "bluetooth":
                        // Only "bluetooth off" is accepted; anything else throws and is printed as
                        // an error.
                        if (!"off".equals(words.length > 1 ? words[1] : "")) {
                            throw new IllegalArgumentException("bluetooth off: the only switch the user has here");
                        }
                        bluetoothOff();
                        break;
                    case "restart":
                        host.endTask();
                        // Marks a cold start before the launcher screen opens again on an empty
                        // task.
                        BelderixApplication.setColdBootApp(true);
                        host.launch(HomePageActivity.class);
                        break;
                    // Forgetting what was shown makes the next show print the screen even when it
                    // is unchanged.
                    case "screen": shown = ""; break;
                    // Returns at once, skipping the run and show after the switch and the stop
                    // below.
                    case "quit": cloud.stop(); return;
                    default: System.out.println("? click <text|id>, type <id> <text>, back, wait <s>, "
                            + "offline|online <device>, fault|clear <device> <code>, push <title> <text>, notification, "
                            + "location <lat> <lon>, scan <text>, bluetooth off, restart, screen, quit");
                }
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            // Runs the app after every command, including ones that failed.
            host.run(300);
            shown = show(host, shown);
        }
        // End of input stops the cloud too.
        cloud.stop();
    }

    /** An operator's call to the stand-in cloud. */
    private static void post(String path, String json) throws Exception {
        // Posts to the app's configured base URL; setDoOutput makes the request a POST, and
        // reading the input stream sends it and returns the reply that is printed.
        HttpURLConnection http = (HttpURLConnection) new URL(Configuration.BASE_URL() + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        System.out.println("[cloud] " + new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The user lets the app locate the phone, which is at lat, lon. */
    public static void locate(String lat, String lon) {
        // Grants fine location, enables the GPS provider and stores the fix only as its last known
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lon));
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The user switches Bluetooth off. */
    private static void bluetoothOff() {
        // Sets the adapter off, then sends the state-change broadcast so registered receivers
        // learn of it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
    }

    /** Runs the app a little and prints the screen when it differs from what was shown. */
    private static String show(AppHost host, String shown) {
        // Runs the app 200 ms more before reading the screen.
        host.run(200);
        String screen = host.screen();
        if (!screen.equals(shown)) {
            System.out.print(screen);
        }
        return screen;
    }
}
