/*
 * Supplies the control panel for this dehumidifier model by parsing a bundled asset JSON into a
 * DehumidifierControlPanelBean, and sets which controls are covered or disabled from the current
 * device state. setUpCoverView recomputes the humidity cover, the wind speed enable flag and the
 * anion cover from inherited state: mDeviceErrorCode, the base class public conditions and
 * dehumidifierBean. The mode change and power hooks are empty for this model.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

/**
 * @className: DeYe612SAty
 * @packageName: com.calsaria.activity.device.dehumidifier.device
 * @description: define extra logic which class extends it
 */
public class DeYe612SAty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        // AssetsFileRead reads the JSON at this asset path, using this activity as context, and
        // fastjson maps it onto DehumidifierControlPanelBean.
        return JSON.parseObject(
                AssetsFileRead.getJson("control_panel/dehumidifier/DeYe612S.json", this),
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
        // Each helper sets its own control through an if/else, so the result depends only on the
        // current state and not on the calling order.
        setUpHumidityCoverView();
        setUpWindSpeedCoverView();
        setUpAnionCoverView();
    }

    private void setUpAnionCoverView() {
        // The anion cover shows when L3 or L4 is present or the speed is exactly "0". A null speed
        // does not match, so it covers nothing unless an error code applies.
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4") || "0".equals(dehumidifierBean.getSpeed())) {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.GONE);
        }
    }

    private void setUpWindSpeedCoverView() {
        // Wind speed is disabled when the base class public wind speed condition holds or L3 or L4
        // is present, and is enabled again otherwise.
        if (isSatisfyPublicWindSpeedCondition() || mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mWindSpeedAdapter.setEnable(false);
        } else {
            mWindSpeedAdapter.setEnable(true);
        }
    }

    private void setUpSchedulerCoverView() {
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        }
    }

    private void setUpHumidityCoverView() {
        if (isSatisfyPublicHumidityCondition() || mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("E2")) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }
    }

}
