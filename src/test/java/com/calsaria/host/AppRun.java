package com.calsaria.host;

import com.calsaria.activity.login.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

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
        host.launch(HomePageActivity.class);
        String shown = show(host, "");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    case "click": host.click(line.trim().substring(6)); break;
                    case "type": host.type(words[1], words[2]); break;
                    case "back": host.back(); break;
                    case "wait": host.run((long) (Double.parseDouble(words[1]) * 1000)); break;
                    case "offline": cloud.setDeviceOnline(words[1], false); break;
                    case "online": cloud.setDeviceOnline(words[1], true); break;
                    case "fault": cloud.setDeviceFault(words[1], words[2], true); break;
                    case "clear": cloud.setDeviceFault(words[1], words[2], false); break;
                    case "screen": shown = ""; break;
                    case "quit": cloud.stop(); return;
                    default: System.out.println("? click <text|id>, type <id> <text>, back, wait <s>, "
                            + "offline|online <device>, fault|clear <device> <code>, screen, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            host.run(300);
            shown = show(host, shown);
        }
        cloud.stop();
    }

    /** Runs the app a little and prints the screen when it differs from what was shown. */
    private static String show(AppHost host, String shown) {
        host.run(200);
        String screen = host.screen();
        if (!screen.equals(shown)) {
            System.out.print(screen);
        }
        return screen;
    }
}
