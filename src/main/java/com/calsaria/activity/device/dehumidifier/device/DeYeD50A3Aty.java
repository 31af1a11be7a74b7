/*
 * Supplies this model's control panel from a bundled asset JSON and keeps its controls in step
 * with the device state. createModeResult presets dehumidifierBean's speed for two of the
 * requested modes. setUpCoverView disables wind speed, shows the humidity cover and locks the mode
 * selector according to the stored mode, mDeviceErrorCode and the base class public conditions.
 * The power hook is empty.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

/**
 * @className: DeYeD50A3Aty
 * @packageName: com.calsaria.activity.device.dehumidifier.device
 * @description: define extra logic which class extends it
 */
public class DeYeD50A3Aty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        return JSON.parseObject(
                AssetsFileRead.getJson("control_panel/dehumidifier/DeYeD50A3.json", this),
                DehumidifierControlPanelBean.class
        );
    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }

    @Override
    protected void createModeResult(String mode) {
        // Mode "0" sets speed "2" and mode "1" sets speed "3". Any other requested mode, including
        // null, leaves the speed unchanged.
        if ("0".equals(mode)) {
            dehumidifierBean.setSpeed("2");
        } else if ("1".equals(mode)) {
            dehumidifierBean.setSpeed("3");
        }
    }

    @Override
    protected void setUpCoverView() {
        // The three helpers write separate controls, so their order does not affect the result.
        setupWindSpeedCoverView();
        setupHumidityCoverView();
        setupModeCoverView();
    }

    private void setupWindSpeedCoverView() {
        // Wind speed is locked when the public condition holds, the stored mode is "1" or "6", or
        // L3 or L4 is present. For example, stored mode "6" with no errors still disables it.
        if (isSatisfyPublicWindSpeedCondition() || "1".equals(dehumidifierBean.getMode()) || "6".equals(dehumidifierBean.getMode()) ||
                mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mWindSpeedAdapter.setEnable(false);
        }else {
            mWindSpeedAdapter.setEnable(true);
        }

    }

    private void setupHumidityCoverView() {
        // Uses the same conditions as wind speed and adds E2. So E2 alone covers humidity but
        // leaves wind speed usable.
        if (isSatisfyPublicHumidityCondition() || "1".equals(dehumidifierBean.getMode()) || "6".equals(dehumidifierBean.getMode()) ||
                mDeviceErrorCode.contains("E2") || mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }

    }

    private void setupSchedulerCoverView() {
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        }

    }

    private void setupModeCoverView() {
        // The mode selector locks only for L3 or L4. The user can still switch modes when mode "1"
        // or "6" or E2 has locked the other controls.
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        }else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }

    }


}
