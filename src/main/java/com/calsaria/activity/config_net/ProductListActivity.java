/*
 * Sets up the scan-style bar, then asks the cloud for the product catalogue and hands the parsed
 * reply to the list view on the main thread. Picking a product opens its confirmation and leaves
 * this screen on the stack, so back returns to the catalogue.
 */
package com.calsaria.activity.config_net;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.config_net.bluetooth.BluetoothSearchActivity;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.entity.ProductListBean;
import com.calsaria.utils.BaseUtils;
import com.calsaria.views.recycleview.ProductListRecyclerView;
import com.eldavan.databinding.ActionbarViewScanBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * 添加设备: the product catalogue by type; a chosen product goes on to its confirmation. The bar
 * leads to the Bluetooth search and to the QR scanner.
 */
public class ProductListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list_aty);
        BelderixApplication.getInstance().addActivity(this);
        // The bar is an included layout, so its binding is made from the view found by its id.
        ActionbarViewScanBinding actionbar = ActionbarViewScanBinding.bind(findViewById(R.id.actionbar));
        actionbar.tvActionbarTitle.setText(R.string.add_device_text);
        actionbar.ivActionbarBack.setOnClickListener(v -> finish());
        actionbar.ivActionbarBluetooth.setOnClickListener(
                v -> startActivity(new Intent(this, BluetoothSearchActivity.class)));
        actionbar.ivActionbarScan.setOnClickListener(
                v -> startActivity(new Intent(this, DeviceScanQRActivity.class)));

        ProductListRecyclerView productList = findViewById(R.id.product_list);
        // Set before the request starts, so the list can report a choice as soon as it has data.
        productList.setISelectedProductListsner(product -> {
            Intent intent = new Intent(this, DeviceConfirmActivity.class);
            intent.putExtra("product_id", product.getProductid());
            startActivity(intent);
        });
        DeYeHttpRequestManager.getInstance().getProductList(new FogCallBack() {
            @Override
            public void onSuccess(String msg) {
                ProductListBean bean = JSON.parseObject(msg, ProductListBean.class);
                // Parsing happens on the callback's thread; setData runs on the main thread
                // because it changes views.
                runOnUiThread(() -> productList.setData(bean));
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast is shown, and the list is given no data.
                runOnUiThread(() -> BaseUtils.showShortToast(ProductListActivity.this, "产品列表获取失败"));
            }
        });
    }
}
