/*
 * Asks the cloud for the user's bound devices each time the screen resumes. It shows them in a
 * list, or shows an empty-state block with a button to the product catalogue. The reply is parsed
 * on the callback's thread, and the views are touched only on the main thread.
 */
package com.calsaria.activity.config_net;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.adapter.RyDeviceListBindAdapter;
import com.calsaria.entity.DeviceListBean;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.DeviceBindListBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表: the devices bound to the user; with none, a way to add one.
 */
public class DeviceListBindActivity extends BaseActivity {
    private DeviceBindListBinding mDeviceBindListBinding;
    /**
     * Replaced with a fresh list on each successful load and handed to a new adapter.
     */
    private ArrayList<DeviceListBean> mDeviceListBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceBindListBinding = DataBindingUtil.setContentView(this, R.layout.device_bind_list);
        BelderixApplication.getInstance().addActivity(this);
        mDeviceBindListBinding.actionbar.actionbarTitle.setText(R.string.device_list_text);
        mDeviceBindListBinding.actionbar.actionbarBack.setOnClickListener(v -> finish());
        mDeviceBindListBinding.tvImmediatelyAddDevice.setOnClickListener(
                v -> startActivity(new Intent(this, ProductListActivity.class)));
        mDeviceBindListBinding.ryDeviceList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, so a device added or removed meanwhile shows.
        requestDeviceList();
    }

    private void requestDeviceList() {
        DeYeHttpRequestManager.getInstance().getDeviceList(new FogCallBack() {
            @Override
            public void onSuccess(String msg) {
                JSONObject object = JSON.parseObject(msg);
                // Only a meta code of 0 counts as success. Any other code leaves list null, which
                // the UI step treats like a failed request.
                List<DeviceListBean> list = object.getJSONObject("meta").getIntValue("code") == 0
                        ? JSON.parseArray(object.getString("data"), DeviceListBean.class) : null;
                runOnUiThread(() -> {
                    if (list == null) {
                        BaseUtils.showShortToast(DeviceListBindActivity.this, "设备列表获取失败");
                        return;
                    }
                    // Builds a new ArrayList from the parsed result for the adapter to hold.
                    mDeviceListBeanList = new ArrayList<>(list);
                    // An empty list shows the add-device block and hides the list; a list with any
                    // device reverses that.
                    mDeviceBindListBinding.llNoDevice.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    mDeviceBindListBinding.ryDeviceList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    // A new adapter is made on each load, so nothing from the previous list is
                    // kept.
                    mDeviceBindListBinding.ryDeviceList.setAdapter(
                            new RyDeviceListBindAdapter(DeviceListBindActivity.this, mDeviceListBeanList));
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request gives the same toast as a non-zero meta code.
                runOnUiThread(() -> BaseUtils.showShortToast(DeviceListBindActivity.this, "设备列表获取失败"));
            }
        });
    }
}
