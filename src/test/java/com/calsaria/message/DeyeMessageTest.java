/*
 * Checks that parseMessageTime splits a message's time string into a slash-separated date and an
 * hour-minute time without seconds, and that the natural order of messages puts the latest time
 * first.
 */
package com.calsaria.message;

import static org.junit.Assert.assertEquals;

import com.calsaria.data.DeyeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeyeMessageTest {
    /**
     * Builds a message from a time string; parseMessageTime must run after setMessageTime, because
     * the date, time and sort checks read what it derives.
     */
    private static DeyeMessage at(String messageTime) {
        DeyeMessage message = new DeyeMessage();
        message.setMessageTime(messageTime);
        message.parseMessageTime();
        return message;
    }

    @Test
    public void parsesTheTimeAndSortsNewestFirst() {
        DeyeMessage evening = at("2026-12-01 21:05:59");
        assertEquals("2026/12/01", evening.getDate());
        assertEquals("21:05", evening.getTime());
        DeyeMessage morning = at("2026-12-01 09:30:15");
        DeyeMessage nextYear = at("2027-01-02 00:00:00");
        List<DeyeMessage> list = new ArrayList<>(List.of(morning, nextYear, evening));
        // A null comparator sorts by DeyeMessage's own compareTo; the message from the next year
        // still comes before both December ones, so the comparison covers the whole timestamp and
        // not only the time of day.
        list.sort(null);
        assertEquals(List.of(nextYear, evening, morning), list);
    }
}
