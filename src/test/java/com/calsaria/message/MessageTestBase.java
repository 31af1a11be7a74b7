package com.calsaria.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import com.calsaria.data.AppDatabase;
import com.calsaria.data.DeyeMessage;
import com.calsaria.data.DeyeMessageType;
import com.calsaria.host.AppHost;

import java.util.List;
import java.util.function.BooleanSupplier;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import standin.cloud.CloudServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import standin.cloud.CloudState;

/** The stand-in cloud on free ports, with the demo user signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class MessageTestBase {
    protected CloudServer mCloud;

    @Before
    public void startCloud() {
        mCloud = AppHost.startCloud();
        DeYeHttpRequestManager.getInstance().setToken(mCloud.state.newToken(mCloud.state.users.get(CloudState.DEMO_PHONE)));
    }

    @After
    public void stopCloud() {
        mCloud.stop();
    }

    /** The messages of type kept in the app's database. */
    protected static List<DeyeMessage> storedMessages(DeyeMessageType type) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(
                    AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).deyeMessageDao()
                            .getMessageListByType(type), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until condition holds (the cloud answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
