package com.calsaria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.calsaria.host.AppHost;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

/** Runs the stand-in cloud in this process, signed in as its demo user. */
public abstract class CloudTest {
    protected CloudServer mCloud;

    @Before
    public void startCloud() {
        mCloud = AppHost.startCloud();
        signIn(CloudState.DEMO_PHONE);
    }

    /** Delivers what the test left queued (an event poster left waiting would hold every later event back). */
    @After
    public void stopCloud() {
        shadowOf(Looper.getMainLooper()).idle();
        mCloud.stop();
    }

    protected void signIn(String phone) {
        DeYeHttpRequestManager.getInstance().setToken(mCloud.state.newToken(mCloud.state.users.get(phone)));
    }

    /** The app's preferences file. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /** Runs the main looper (and its clock) until condition holds; the cloud answers on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
