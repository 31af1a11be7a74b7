/*
 * A dehumidifier control panel for one model that loads its layout from a bundled JSON asset and
 * locks controls by mode and device error code. createModeResult only rewrites the bean's speed
 * and humidity target and changes no views. setUpCoverView runs four checks over dehumidifierBean
 * and mDeviceErrorCode: the humidity cover, the wind-speed adapter, the mode selector and the
 * anion cover. Codes L2, L3, L4, P1 and P6 appear in every one of those checks, so any of them
 * locks all four controls at once.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

public class DeYeX20A3Aty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        return JSON.parseObject(AssetsFileRead.getJson("control_panel/dehumidifier/DeYeX20A3.json", this), DehumidifierControlPanelBean.class);
    }

    /**
     * 不同的mode做不同的设置
     */
    @Override
    protected void createModeResult(String mode) {
        // Speed follows the mode: "1" and "3" set "3" and "6" sets "1". Any other mode, or null,
        // keeps the current speed.
        if ("1".equals(mode)) {
            dehumidifierBean.setSpeed("3");
        } else if ("6".equals(mode)) {
            dehumidifierBean.setSpeed("1");
        } else if ("3".equals(mode)) {
            dehumidifierBean.setSpeed("3");
        }

        // The humidity target is chosen separately: "6" gives "65" and "1" gives "25". Mode "3"
        // keeps whatever target was set, so it changes only the speed.
        if ("6".equals(mode)) {
            dehumidifierBean.setHum_set("65");
        } else if ("1".equals(mode)) {
            dehumidifierBean.setHum_set("25");
        } else {
            //什么都不做
        }


    }

    @Override
    protected void setUpCoverView() {
        setupHumidityCoverView();
        setupWindSpeedCoverView();
        setupModeCoverView();
        setupAnionCoverView();
    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }

    private void setupHumidityCoverView() {
        // The humidity cover shows for the base condition, any of the five lock codes, E2, or
        // modes "1", "3" or "6". These are the same modes createModeResult handles.
        if (isSatisfyPublicHumidityCondition()
                || mDeviceErrorCode.contains("L2")
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6")
                || mDeviceErrorCode.contains("E2")
                || "1".equals(dehumidifierBean.getMode())
                || "3".equals(dehumidifierBean.getMode())
                || "6".equals(dehumidifierBean.getMode())) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }
    }

    private void setupWindSpeedCoverView() {
        // This is the humidity test without E2, so an E2 code alone still leaves wind speed
        // adjustable while humidity is covered.
        if (isSatisfyPublicWindSpeedCondition()
                || mDeviceErrorCode.contains("L2")
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6")
                || "1".equals(dehumidifierBean.getMode())
                || "3".equals(dehumidifierBean.getMode())
                || "6".equals(dehumidifierBean.getMode())) {
            mWindSpeedAdapter.setEnable(false);
        } else {
            mWindSpeedAdapter.setEnable(true);
        }
    }

    private void setupModeCoverView() {
        // Mode selection depends only on the five lock codes, never on the current mode, so with
        // none present the user can switch out of modes "1", "3" or "6".
        if (mDeviceErrorCode.contains("L2")
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        } else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }
    }

    private void setupSchedulerCoverView() {
        if (mDeviceErrorCode.contains("L2")
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6")) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        }
    }

    private void setupAnionCoverView() {
        // Besides the lock codes, the anion cover shows when speed or fan_switch equals "0". For
        // example, speed "0" with no error codes still covers it, while a null value does not
        // count as "0".
        if (mDeviceErrorCode.contains("L2")
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6")
                || "0".equals(dehumidifierBean.getSpeed())
                || "0".equals(dehumidifierBean.getFan_switch())) {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.GONE);
        }
    }


}
