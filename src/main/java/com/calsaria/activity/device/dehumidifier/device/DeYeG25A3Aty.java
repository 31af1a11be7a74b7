/*
 * Supplies this model's control panel from a bundled asset JSON and sets which controls are
 * blocked by device state. setUpCoverView updates the humidity cover, the wind speed enable flag
 * and the swing wind cover from mDeviceErrorCode and the base class public conditions. None of
 * these checks look at the mode, and the mode change and power hooks are empty.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

/**
 * @className: DeYeG25A3Aty
 * @packageName: com.calsaria.activity.device.dehumidifier.device
 * @description: define extra logic which class extends it
 */
public class DeYeG25A3Aty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        return JSON.parseObject(
                AssetsFileRead.getJson("control_panel/dehumidifier/DeYeG25A3.json", this),
                DehumidifierControlPanelBean.class
        );
    }

    @Override
    protected void createModeResult(String mode) {

    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }

    @Override
    protected void setUpCoverView() {
        // Each helper writes a different control with an explicit if/else, so the call order has
        // no effect.
        setUpHumidityConverView();
        setUpWindSpeedConverView();
        setUpSwingWindConverView();
    }

    private void setUpWindSpeedConverView() {
        // Wind speed is disabled for the public condition or for L3 or L4, and is enabled again
        // once none of these hold.
        if (isSatisfyPublicWindSpeedCondition() || mDeviceErrorCode.contains("L3")
        || mDeviceErrorCode.contains("L4")) {
            mWindSpeedAdapter.setEnable(false);
        }else {
            mWindSpeedAdapter.setEnable(true);
        }

    }

    private void setUpSwingWindConverView() {
        // The swing wind cover depends only on L3 or L4. A device with no error codes always has
        // it hidden.
        if (mDeviceErrorCode.contains("L3")
        || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.tvSwingWindCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvSwingWindCoverView.setVisibility(View.GONE);
        }
    }

    private void setUpHumidityConverView() {
        // The humidity cover adds E2 to the wind speed conditions, so E2 alone covers humidity but
        // leaves wind speed adjustable.
        if (isSatisfyPublicHumidityCondition() || mDeviceErrorCode.contains("L3")
        || mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("E2")) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }
    }

}
