/*
 * Supplies this model's control panel from a bundled asset JSON and updates its controls from
 * device state. createModeResult presets the speed for requested modes "0" and "1". setUpCoverView
 * derives the wind speed lock, the humidity cover and the mode selector lock from the stored mode,
 * mDeviceErrorCode and the base class public conditions. Compared with the other models, this one
 * adds L2 and P8 to the blocking error codes. The power hook is empty.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

/**
 * @className: DeYeD50B3Aty
 * @packageName: com.calsaria.activity.device.dehumidifier.device
 * @description: define extra logic which class extends it
 */
public class DeYeD50B3Aty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        return JSON.parseObject(
                AssetsFileRead.getJson("control_panel/dehumidifier/DeYeD50B3.json", this),
                DehumidifierControlPanelBean.class
        );
    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }

    @Override
    protected void createModeResult(String mode) {
        // Requested mode "0" sets speed "2" and mode "1" sets speed "3". Every other mode keeps
        // the current speed.
        if ("0".equals(mode)) {
            dehumidifierBean.setSpeed("2");
        } else if ("1".equals(mode)) {
            dehumidifierBean.setSpeed("3");
        }
    }

    @Override
    protected void setUpCoverView() {
        // Each helper fully sets one distinct control, so repeating the call or changing the order
        // gives the same UI.
        setupWindSpeedCoverView();
        setupHumidityCoverView();
        setupModeCoverView();
    }

    private void setupWindSpeedCoverView() {
        // Only stored mode "1" locks wind speed here, not mode "6". Any of L2, L3, L4 or P8 also
        // locks it, as does the public condition.
        if (isSatisfyPublicWindSpeedCondition() || "1".equals(dehumidifierBean.getMode()) ||
                mDeviceErrorCode.contains("L2") || mDeviceErrorCode.contains("L3") ||
                mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P8")) {
            mWindSpeedAdapter.setEnable(false);
        }else {
            mWindSpeedAdapter.setEnable(true);
        }

    }

    private void setupHumidityCoverView() {
        // Uses the wind speed conditions plus E2. A device that reports only E2 gets the humidity
        // cover while wind speed stays enabled.
        if (isSatisfyPublicHumidityCondition() || "1".equals(dehumidifierBean.getMode()) ||
                mDeviceErrorCode.contains("E2") || mDeviceErrorCode.contains("L2") || mDeviceErrorCode.contains("L3") ||
                mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P8")) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }

    }

    private void setupSchedulerCoverView() {
        if (mDeviceErrorCode.contains("L2") || mDeviceErrorCode.contains("L3") ||
                mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P8")) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        }

    }

    private void setupModeCoverView() {
        // The mode selector uses the four blocking error codes without the mode test, so a user in
        // mode "1" can still leave it.
        if (mDeviceErrorCode.contains("L2") || mDeviceErrorCode.contains("L3") ||
                mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P8")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        }else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }

    }


}
