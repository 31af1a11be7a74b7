/*
 * Walks the add-device flow screen by screen, with activities built directly by Robolectric: the
 * product catalogue, the confirm screen and the Wi-Fi info screen. Each screen is built from the
 * intent the previous one recorded. The catalogue comes from the cloud that CloudTest provides;
 * the second test replaces it through setData and checks that the nested product list is rebound.
 */
package com.calsaria.activity.config_net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calsaria.CloudTest;
import com.calsaria.R;
import com.calsaria.entity.ProductListBean;
import com.calsaria.views.recycleview.ProductListRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends CloudTest {

    @Test
    public void productChosenFromTheCatalogueIsConfirmedThenAsksForTheWifi() throws Exception {
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView types = products.findViewById(R.id.ry_product_type);
        RecyclerView content = products.findViewById(R.id.ry_device_list);
        // The catalogue loads asynchronously, so this waits for three product types and for four
        // product cards in the first section's nested list.
        waitFor(() -> types.getChildCount() == 3 && content.getChildCount() > 0
                && ((RecyclerView) content.getChildAt(0).findViewById(R.id.ry_device_list_card)).getChildCount() == 4);
        ((RecyclerView) content.getChildAt(0).findViewById(R.id.ry_device_list_card)).getChildAt(0).performClick();

        // Tapping the first card records a start of DeviceConfirmActivity that carries that
        // product's id.
        Intent confirm = shadowOf(products).getNextStartedActivity();
        assertEquals(DeviceConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("20eae2ea268511e8829100163e0f811e", confirm.getStringExtra("product_id"));

        // The new screen is built from the recorded intent, so its extras arrive exactly as the
        // catalogue set them.
        DeviceConfirmActivity confirmation = Robolectric.buildActivity(DeviceConfirmActivity.class, confirm).setup().get();
        View next = confirmation.findViewById(R.id.tv_next_step);
        // Next step stays disabled until the confirm row has been tapped.
        assertFalse(next.isEnabled());
        confirmation.findViewById(R.id.rl_confirm).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        Intent wifi = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(ConfigWifiInfoActivity.class.getName(), wifi.getComponent().getClassName());
        // Only checks that the Wi-Fi screen can be built from the intent it was given.
        Robolectric.buildActivity(ConfigWifiInfoActivity.class, wifi).setup();
    }

    /** The catalogue set again shows each type's new products, not those it showed first. */
    @Test
    public void catalogueSetAgainShowsTheNewProducts() throws Exception {
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView content = products.findViewById(R.id.ry_device_list);
        waitFor(() -> content.getChildCount() > 0 && card(content).getChildCount() == 4);
        ((ProductListRecyclerView) products.findViewById(R.id.product_list)).setData(JSON.parseObject(
                "{meta:{code:0},data:{result:[{ptypename:'除湿机',pdata:[{productid:'p1',pname:'U20A3'}]}]}}", ProductListBean.class));
        waitFor(() -> card(content).getChildCount() == 1);
    }

    private static RecyclerView card(RecyclerView content) {
        // The nested product list inside the first section of the catalogue.
        return content.getChildAt(0).findViewById(R.id.ry_device_list_card);
    }
}
