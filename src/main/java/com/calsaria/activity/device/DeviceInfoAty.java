/*
 * Fills the details screen from the DeviceListBean passed in the intent and lets the user rename
 * the device. Back and save share one click handler: back just closes, while save sends a rename
 * request only for a trimmed name that differs from the current one. The members and share screens
 * are opened with the device id. Result 1 with the alias is set only after the cloud reports code
 * 0; every other way out finishes with no result set here.
 */
package com.calsaria.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.activity.config_net.DeviceShowShareQrAty;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.activity.device.base.PublicConstantAty;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.activity.mine.UserListActivity;
import com.calsaria.entity.DeviceListBean;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.DeviceInfoAtyBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.bean.BaseBean;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * A device's details: its picture, name and id, its members and its sharing. Saving a new name renames the device in the cloud
 * and answers the panel with result 1 and the new name as the extra "alias".
 */
public class DeviceInfoAty extends BaseActivity implements View.OnClickListener {
    private DeviceInfoAtyBinding mBinding;
    private DeviceListBean mDeviceListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.device_info_aty);
        // Required: onCreate reads it at once for the icon, name and id.
        mDeviceListBean = (DeviceListBean) getIntent().getSerializableExtra(PublicConstantAty.DEVICE_LIST_BEAN);
        mBinding.actionbar.actionbarTitle.setText(R.string.device_info_title_text);
        mBinding.actionbar.tvActionbarSave.setText(R.string.save_text);
        mBinding.actionbar.tvActionbarSave.setVisibility(View.VISIBLE);
        mBinding.actionbar.tvActionbarSave.setOnClickListener(this);
        mBinding.actionbar.actionbarBack.setOnClickListener(this);
        mBinding.ivDeviceIcon.setImageResource(DeYeControlUtils.getSingleDeviceDefaultIcon(mDeviceListBean.getProduct_id()));
        mBinding.edDeviceName.setText(mDeviceListBean.getDevice_name());
        mBinding.tvDeviceId.setText(mDeviceListBean.getDevice_id());
        mBinding.rlDeviceMembers.setOnClickListener(v -> open(UserListActivity.class));
        mBinding.rlShareDevice.setOnClickListener(v -> open(DeviceShowShareQrAty.class));
    }

    /**
     * Both sub-screens get the id under the extra key "device_id".
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra("device_id", mDeviceListBean.getDevice_id()));
    }

    @Override
    public void onClick(View v) {
        // Only the back view is singled out; any other click, here the save text, is treated as a
        // save.
        if (v == mBinding.actionbar.actionbarBack) {
            finish();
            return;
        }
        final String alias = mBinding.edDeviceName.getText().toString().trim();
        // After trimming, "  Bedroom " becomes Bedroom. If BaseUtils.isNullString holds for it, or
        // it equals the stored name, the screen closes without a request and without a result.
        if (BaseUtils.isNullString(alias) || alias.equals(mDeviceListBean.getDevice_name())) {
            finish();
            return;
        }
        showWaiting("", false);
        DeYeHttpRequestManager.getInstance().renameDevice(mDeviceListBean.getDevice_id(), alias, new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                BaseBean bean = JSON.parseObject(data, BaseBean.class);
                runOnUiThread(() -> {
                    stopWaiting();
                    // A meta code of 0 means the rename succeeded. Otherwise the server's message
                    // is shown and the screen stays open for another try.
                    if (bean.getMeta().getCode() == 0) {
                        setResult(1, new Intent().putExtra("alias", alias));
                        finish();
                    } else {
                        BaseUtils.showShortToast(mContext, bean.getMeta().getMessage());
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                runOnUiThread(() -> {
                    stopWaiting();
                    // A failed request shows a fixed text, not a message from the server.
                    BaseUtils.showShortToast(mContext, getString(R.string.rename_fail_text));
                });
            }
        });
    }
}
