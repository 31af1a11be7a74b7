package com.calsaria.message;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import com.calsaria.data.AppDatabase;
import com.calsaria.data.DeyeMessage;
import com.calsaria.data.DeyeMessageType;
import com.calsaria.CloudTest;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The message tests: the stand-in cloud signed in as its demo user, and the app's message database. */
@RunWith(RobolectricTestRunner.class)
public abstract class MessageTestBase extends CloudTest {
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
}
