/*
 * Drives the device schedule screens under Robolectric against the cloud that CloudTest exposes as
 * mCloud, and checks each step by reading that cloud's task map for one device. The main test
 * takes one schedule through its whole life. SchedulerListAty starts empty. AddSchedulerAty is
 * built from the intent the list started and saves an on time and an off time. A fresh list then
 * opens the saved group for editing, switches it off and deletes it. Each step waits with waitFor
 * for a visible change before it asserts.
 */
package com.calsaria.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.calsaria.CloudTest;
import com.calsaria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTest extends CloudTest {
    /**
     * The serial whose tasks the cloud state holds; the second test uses an id with no bound
     * device instead.
     */
    private static final String DEVICE = "U20A3000001";

    @Test
    public void scheduleIsAddedEditedSwitchedOffAndDeleted() throws Exception {
        // The map is read once and checked after every step, so the cloud must update this same
        // map object rather than replace it.
        Map<String, JSONObject> tasks = mCloud.state.devices.get(DEVICE).tasks;
        Intent listIntent = new Intent().putExtra("device_id", DEVICE).putExtra("product_id", "20eae2ea268511e8829100163e0f811e");
        SchedulerListAty list = Robolectric.buildActivity(SchedulerListAty.class, listIntent).setup().get();
        // An empty list shows rl_no_data once the cloud's answer has been shown, so the add click
        // waits for that first load.
        waitFor(() -> list.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);

        // Add: an on and an off time on the days chosen.
        list.findViewById(R.id.tv_add_timing).performClick();
        // The add screen is built from the exact intent the list started, so any extras the list
        // puts on it reach AddSchedulerAty.
        AddSchedulerAty add = Robolectric.buildActivity(AddSchedulerAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        pickTime(add, R.id.tv_timing_on);
        pickTime(add, R.id.tv_timing_off);
        add.findViewById(R.id.actionbar_right).performClick();
        // Saving finishes the activity after the cloud replied, so the tasks are counted only
        // then.
        waitFor(add::isFinishing);
        // One schedule is stored as two tasks, one for the on time and one for the off time.
        assertEquals(2, tasks.size());

        // The list shows it; opening it edits the same group (its id travels as "groupid").
        SchedulerListAty shown = Robolectric.buildActivity(SchedulerListAty.class, listIntent).setup().get();
        // A second list is built so its load starts from the two stored tasks, which it shows as a
        // single row.
        RecyclerView rows = shown.findViewById(R.id.ry_timing_list);
        waitFor(() -> rows.getChildCount() == 1);
        // The sys_switch values are recorded before the edit; the later comparison is
        // order-sensitive, so it relies on the map iterating its tasks in the same order both
        // times.
        List<String> switches = sysSwitches(tasks);
        rows.getChildAt(0).performClick();
        Intent editIntent = shadowOf(shown).getNextStartedActivity();
        // Either task gives the group id, since both were saved in one group.
        String groupId = tasks.values().iterator().next().getString("group_id");
        assertEquals(groupId, editIntent.getStringExtra("groupid"));
        AddSchedulerAty edit = Robolectric.buildActivity(AddSchedulerAty.class, editIntent).setup().get();
        // Saving the unchanged times must update both tasks in place: the count stays 2 and each
        // keeps the group id.
        edit.findViewById(R.id.actionbar_right).performClick();
        waitFor(edit::isFinishing);
        assertEquals(2, tasks.size());
        for (JSONObject task : tasks.values()) {
            assertEquals(groupId, task.getString("group_id"));
        }
        // Each task keeps its command: the editor updated the on task as on, the off task as off.
        assertEquals(switches, sysSwitches(tasks));

        // Switched off from the list (which then reloads), then deleted there.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        // Toggling the row's switch makes the list build a new adapter, so waiting for an adapter
        // other than before tells the reload apart from the old row.
        rows.getChildAt(0).findViewById(R.id.sb_enable).performClick();
        waitFor(() -> rows.getAdapter() != before && rows.getChildCount() == 1);
        // The one switch disables both tasks of the group.
        for (JSONObject task : tasks.values()) {
            assertFalse(task.getBooleanValue("enable"));
        }
        // Deleting asks first; the positive button of the AlertDialog confirms it.
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After deletion the list shows its empty view again and the cloud holds no task.
        waitFor(() -> shown.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, tasks.size());
    }

    /** A device the user is not bound to: the cloud's answer has no list, and the screen says it failed. */
    @Test
    public void listOfADeviceNotBoundFails() {
        // No device with this id is bound, so the cloud's answer carries no task list.
        Intent listIntent = new Intent().putExtra("device_id", "NOT-BOUND").putExtra("product_id", "20eae2ea268511e8829100163e0f811e");
        SchedulerListAty list = Robolectric.buildActivity(SchedulerListAty.class, listIntent).setup().get();
        // The toast text reports that fetching the scheduled tasks failed, and the empty view
        // stays visible.
        waitFor(() -> "定时任务获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_no_data).getVisibility());
    }

    /**
     * Opens the time dialog of one row, accepts the time it shows with the positive button, and
     * waits until the row no longer shows the 待设置 placeholder.
     */
    private static void pickTime(AddSchedulerAty activity, int row) throws Exception {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails here if the click opened no dialog; if the latest dialog is not an AlertDialog,
        // the cast above throws first.
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !((TextView) activity.findViewById(row)).getText().toString().equals("待设置"));
    }

    /**
     * Parses each task's commands string as JSON and collects its sys_switch value in the map's
     * iteration order; a task whose commands lack sys_switch adds null.
     */
    private static List<String> sysSwitches(Map<String, JSONObject> tasks) {
        ArrayList<String> switches = new ArrayList<>();
        for (JSONObject task : tasks.values()) {
            switches.add(JSONObject.parseObject(task.getString("commands")).getString("sys_switch"));
        }
        return switches;
    }
}
