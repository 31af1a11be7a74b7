/*
 * Loads the first page of push messages, takes the first one, which is expected to be unread with
 * status "0", and opens MessageActivity with it as the "deyemessage" extra. The test registers
 * itself on the default EventBus, so onEvent collects the unread flag of each
 * UpdateMessageStatusEvent. It expects exactly one event saying nothing is unread, the
 * has_unread_message preference set to false, and the stored copy at status "1".
 */
package com.calsaria.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.calsaria.activity.message.MessageActivity;
import com.calsaria.data.DeyeMessage;
import com.calsaria.data.DeyeMessageType;
import com.calsaria.event.UpdateMessageStatusEvent;
import com.calsaria.viewmodels.MessageListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import io.synevia.sdk.fog.utils.SharedPrefsUtil;

public class MessageReadTest extends MessageTestBase {
    /**
     * Unread flags in arrival order; the list fills only while the test is registered on the bus.
     */
    private final List<Boolean> mRedDot = new ArrayList<>();

    @Subscribe
    public void onEvent(UpdateMessageStatusEvent event) {
        mRedDot.add(event.isHasUnreadMessage());
    }

    @Test
    public void openingAnUnreadMessageReportsItReadAndClearsTheRedDot() throws Exception {
        MessageListViewModel model = new MessageListViewModel();
        model.requestFirstNextPageMessage("", 10, DeyeMessageType.PUSH_MESSAGE);
        waitFor(() -> model.getResultData().getValue() != null);
        DeyeMessage unread = model.getResultData().getValue().get(0);
        assertEquals("0", unread.getMessageStatus());

        // Registering just around the activity launch limits mRedDot to events posted after the
        // list request, and unregistering after the first event keeps the expected single entry.
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("deyemessage", unread);
        Robolectric.buildActivity(MessageActivity.class, intent).setup();
        waitFor(() -> !mRedDot.isEmpty());
        EventBus.getDefault().unregister(this);

        assertEquals(List.of(false), mRedDot);
        // The default of true makes this assertion fail if the key was never written.
        assertFalse(new SharedPrefsUtil(RuntimeEnvironment.getApplication())
                .getBoolean("share_data", "has_unread_message", true));
        // The stored copy is read too.
        waitFor(() -> storedMessages(DeyeMessageType.PUSH_MESSAGE).stream()
                .anyMatch(m -> m.getMessageId().equals(unread.getMessageId()) && "1".equals(m.getMessageStatus())));
    }
}
