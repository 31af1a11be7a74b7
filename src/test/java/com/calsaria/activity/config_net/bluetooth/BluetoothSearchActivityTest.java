/*
 * Drives the Bluetooth search screen through Robolectric's Bluetooth shadows, without the cloud.
 * With the adapter on, the test waits for the screen to register an LE scan callback, reports one
 * device to it, and taps where the spread view draws the first device. With the adapter off, it
 * accepts the switch-on dialog and waits for scanning. It then broadcasts the adapter turning off
 * and expects the screen to finish and start the fail screen.
 */
package com.calsaria.activity.config_net.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calsaria.CloudTest;
import com.calsaria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluetoothSearchActivityTest {
    private BluetoothAdapter mAdapter;

    @Before
    public void grantBluetooth() {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        // Scan and connect permissions are granted before each test, so the screen can start
        // scanning without asking.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @Test
    public void foundDevicesAreShownAndTellTheirNameWhenTapped() throws Exception {
        shadowOf(mAdapter).setEnabled(true);
        BluetoothSearchActivity activity = Robolectric.buildActivity(BluetoothSearchActivity.class).setup().get();
        // Scanning starts asynchronously; a callback shows up in the shadow once the screen has
        // begun an LE scan.
        CloudTest.waitFor(() -> !shadowOf(mAdapter).getLeScanCallbacks().isEmpty());
        BluetoothDevice device = mAdapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(device).setName("DY612S-A");
        // Reports the device to the first registered callback with RSSI -40 and an empty scan
        // record.
        shadowOf(mAdapter).getLeScanCallbacks().iterator().next().onLeScan(device, -40, new byte[0]);

        View spread = activity.findViewById(R.id.spreadView);
        // The first device sits on the inner arc, straight above the centre.
        float x = spread.getWidth() / 2f, y = spread.getHeight() / 2f - Math.min(x, spread.getHeight() / 2f) * 0.45f;
        // The tap is repeated until the toast appears, since the device may not be drawn or the
        // view laid out yet; the expected toast carries DY612, not the full name DY612S-A.
        CloudTest.waitFor(() -> {
            spread.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            return "点击了 ：： DY612".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void bluetoothOffAsksToSwitchItOnAndSwitchingOffLeadsToTheFailScreen() throws Exception {
        shadowOf(mAdapter).setEnabled(false);
        BluetoothSearchActivity activity = Robolectric.buildActivity(BluetoothSearchActivity.class).setup().get();
        // With the adapter off, the screen shows a dialog at once, and its positive button turns
        // the adapter on.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CloudTest.waitFor(mAdapter::isEnabled);
        CloudTest.waitFor(() -> !shadowOf(mAdapter).getLeScanCallbacks().isEmpty());

        // Sends the STATE_OFF broadcast that the system sends when Bluetooth goes off.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        CloudTest.waitFor(activity::isFinishing);
        assertEquals(BluetoothSearchFailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
