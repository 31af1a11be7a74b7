/*
 * Drives the device's user list screen against the cloud state that CloudTest provides. Setup
 * binds two more accounts to the demo device. One test has the admin delete one user and hand the
 * admin role to the other. The other test signs in as a shared user and expects the screen to send
 * them back. mRoles is the same map object the cloud state holds, so the test's puts bind users
 * and later reads see what the screen's calls changed.
 */
package com.calsaria.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.CloudTest;
import com.calsaria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.cloud.CloudState;

@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest extends CloudTest {
    private static final String DEVICE = "U20A3000001";
    private static final String FRIEND = "13900000002";
    private static final String NEIGHBOUR = "13900000003";
    /**
     * The device's own role map in the cloud state, keyed by phone number; the screen's deletions
     * and handovers show up here without any re-read.
     */
    private Map<String, Integer> mRoles;
    private final Intent mIntent = new Intent().putExtra("device_id", DEVICE);

    @Before
    public void shareTheDevice() {
        // If the cloud state has no DEVICE, get yields null and this line throws before any user
        // is added.
        mRoles = mCloud.state.devices.get(DEVICE).roles;
        mCloud.state.addUser(FRIEND, "pw").nickname = "Friend";
        mCloud.state.addUser(NEIGHBOUR, "pw").nickname = "Neighbour";
        // Both added users get role 3 while the demo account stays admin; after the handover the
        // test expects role 1 on FRIEND.
        mRoles.put(FRIEND, 3);
        mRoles.put(NEIGHBOUR, 3);
    }

    @Test
    public void adminRemovesAUserThenHandsTheAdminRoleOnAndLeaves() throws Exception {
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, mIntent).setup().get();
        RecyclerView users = activity.findViewById(R.id.ry_user_list);
        // Two rows, for FRIEND and NEIGHBOUR; the admin is shown apart in tv_user_name, not as a
        // row.
        waitFor(() -> users.getChildCount() == 2);
        assertEquals("Demo", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

        // Row 1 is NEIGHBOUR, as the assert below checks; the delete takes effect only after the
        // dialog is confirmed.
        users.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor(() -> users.getChildCount() == 1);
        assertFalse(mRoles.containsKey(NEIGHBOUR));

        // The one row left is FRIEND; making it super gives it role 1 and removes the demo account
        // from the roles.
        users.getChildAt(0).findViewById(R.id.tv_set_super).performClick();
        confirm();
        // The former admin is no longer bound: the re-read list answers 10353, and the screen closes.
        waitFor(activity::isFinishing);
        assertEquals(Integer.valueOf(1), mRoles.get(FRIEND));
        assertFalse(mRoles.containsKey(CloudState.DEMO_PHONE));
    }

    @Test
    public void aSharedUserHasNoPermissionAndIsTurnedBack() throws Exception {
        // Signs in before the screen is built, so its first load already sees a role-3 user rather
        // than the admin.
        signIn(FRIEND);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, mIntent).setup().get();
        waitFor(activity::isFinishing);
        // The admin row stays hidden while the screen finishes.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_super_item).getVisibility());
        assertEquals("您不是管理员，没有权限管理用户", ShadowToast.getTextOfLatestToast());
    }

    /** Confirms the dialog the list's handler shows. */
    private static void confirm() {
        // The dialog appears only once the click has been handled, so this waits until the latest
        // dialog is an AlertDialog before pressing its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
