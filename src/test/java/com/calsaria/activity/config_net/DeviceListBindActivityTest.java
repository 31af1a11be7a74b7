/*
 * Checks the device-binding list in two cases. For the default account it shows one item for each
 * device the cloud holds. For a new account that has no devices, it shows the ll_no_device view
 * instead.
 */
package com.calsaria.activity.config_net;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.CloudTest;
import com.calsaria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceListBindActivityTest extends CloudTest {

    @Test
    public void listsTheUsersDevicesOrOffersToAddOne() throws Exception {
        DeviceListBindActivity activity = Robolectric.buildActivity(DeviceListBindActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_device_list);
        // The adapter is only set once the list has loaded, and its item count must equal every
        // device in the cloud state.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(mCloud.state.devices.size(), list.getAdapter().getItemCount());

        // addUser makes an account with no devices, and signIn switches to it before the second
        // screen is built.
        signIn(mCloud.state.addUser("13900000001", "pw").phone);
        DeviceListBindActivity empty = Robolectric.buildActivity(DeviceListBindActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.ll_no_device).getVisibility() == View.VISIBLE);
    }
}
