/*
 * Drives MessageCenterActivity under Robolectric against the cloud that MessageTestBase sets up.
 * One test waits for the second tab's title to gain an image dot, opens that tab, checks that the
 * newest push row shows its unread dot, and checks that the first page holds a header plus ten
 * rows. The other test switches edit mode on, toggles select-all and then a row checkbox twice
 * each, and checks the batch-delete label's colour. Each step waits with waitFor because the lists
 * fill asynchronously.
 */
package com.calsaria.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.R;
import com.calsaria.activity.message.MessageCenterActivity;
import com.calsaria.adapter.MessageItemVH;
import com.calsaria.fragment.BaseMessageFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageCenterTest extends MessageTestBase {
    /**
     * A dot counts as present only when the second tab's title is a Spanned holding at least one
     * ImageSpan; a plain string means no unread mark.
     */
    private static boolean hasDot(TabLayout tabs) {
        CharSequence title = tabs.getTabAt(1).getText();
        return title instanceof Spanned && ((Spanned) title).getSpans(0, title.length(), ImageSpan.class).length > 0;
    }

    @Test
    public void listsThePagesAndMarksTheUnreadPushTab() throws Exception {
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.message_center_tablayout);
        // The device notifications come first: their page tells that a push message is unread.
        waitFor(() -> hasDot(tabs));
        tabs.getTabAt(1).select();
        // The second page's fragment exists only after its tab is selected, so the test waits for
        // two fragments before reading index 1.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView pushList = activity.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.message_recycler_view);
        waitFor(() -> pushList.getAdapter().getItemCount() == 4);
        // The header, then the newest message first: the unread one, with its dot.
        pushList.measure(0, 0);
        pushList.layout(0, 0, 1080, 1920);
        View newest = pushList.getLayoutManager().findViewByPosition(1);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.message_read_dot).getVisibility());
        // Showing the push list alone does not clear the tab's dot.
        assertTrue(hasDot(tabs));
        // The first page of the device notifications: the header and 10 rows.
        assertEquals(11, ((RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.message_recycler_view)).getAdapter().getItemCount());
    }

    /** Select all, then none: a row checked and unchecked again leaves nothing to delete. */
    @Test
    public void noRowCheckedLeavesTheDeleteButtonUnselected() throws Exception {
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        BaseMessageFragment notifications = (BaseMessageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = notifications.getMessageRV();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Edit mode is switched on first, so that the select-all box and the row checkboxes are in
        // use.
        notifications.getMEditMessage().performClick();
        notifications.getCbDeleteAll().setPressed(true);
        // Two clicks on the select-all box check every row and then uncheck them all again.
        notifications.getCbDeleteAll().performClick();
        notifications.getCbDeleteAll().performClick();
        // Waits until the row at position 1, the first one after the header, is bound before
        // taking its checkbox.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        CheckBox row = ((MessageItemVH) list.findViewHolderForAdapterPosition(1)).selectedDelete;
        row.performClick();
        row.performClick();
        // With no row left checked, the batch-delete label is expected in the color_ffcdd1d6
        // colour.
        assertEquals(activity.getColor(R.color.color_ffcdd1d6), notifications.getBatchedDeleted().getCurrentTextColor());
    }
}
