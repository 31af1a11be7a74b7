/*
 * Pages device notifications through MessageListViewModel. The first call, with an empty key,
 * yields ten messages and stores the tenth one's id as the notification paging key, while the
 * general paging key stays unset. Passing that key back yields the remaining two older messages,
 * and these must also be saved in the database with a parsed date.
 */
package com.calsaria.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calsaria.data.DeyeMessage;
import com.calsaria.data.DeyeMessageType;
import com.calsaria.viewmodels.MessageListViewModel;

import org.junit.Test;

import java.util.List;

public class MessageListTest extends MessageTestBase {
    @Test
    public void pagesFollowTheKeyOfTheirTypeAndAreStored() throws Exception {
        MessageListViewModel model = new MessageListViewModel();
        model.requestFirstNextPageMessage("", 10, DeyeMessageType.NOTIFICATION);
        waitFor(() -> model.getResultData().getValue() != null);
        List<DeyeMessage> first = model.getResultData().getValue();
        String key = model.getNextKeyForNextPagingDeviceNotify().getValue();
        assertEquals(first.get(9).getMessageId(), key);
        assertNull(model.getNextKeyForNextPaging().getValue());

        model.requestFirstNextPageMessage(key, 10, DeyeMessageType.NOTIFICATION);
        // The wait compares by reference, so it ends only when the view model posts a new list
        // object.
        waitFor(() -> model.getResultData().getValue() != first);
        List<DeyeMessage> second = model.getResultData().getValue();
        // The 12 device notifications: 10, then the 2 older ones.
        assertEquals(2, second.size());
        // A negative compareTo puts the last message of page one ahead of the first of page two;
        // in newest-first order that means the second page is older.
        assertTrue(first.get(9).compareTo(second.get(0)) < 0);
        assertEquals(DeyeMessageType.NOTIFICATION, second.get(0).getType());
        assertTrue(storedMessages(DeyeMessageType.NOTIFICATION).stream()
                .anyMatch(m -> m.getMessageId().equals(second.get(1).getMessageId()) && m.getDate() != null));
    }
}
