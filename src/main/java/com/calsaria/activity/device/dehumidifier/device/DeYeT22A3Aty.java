/*
 * Configures the T22A3 dehumidifier panel: loads its layout from a bundled JSON asset, picks a fan
 * speed when the mode changes, and in setUpCoverView hides or disables the wind-speed, humidity,
 * mode and anion controls. It decides this from the current mode and speed in dehumidifierBean and
 * from the error codes in mDeviceErrorCode, both held by the base class.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

public class DeYeT22A3Aty extends DehumidifierControlPanelDataAty {
    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        // The layout comes from this device's own JSON file, parsed with fastjson into a
        // DehumidifierControlPanelBean.
        String fileContent = AssetsFileRead.getJson("control_panel/dehumidifier/DeYeT22A3.json", this);
        return JSON.parseObject(fileContent, DehumidifierControlPanelBean.class); //解析文件
    }

    @Override
    protected void createModeResult(String mode) {
        // Mode "1" or "2" gives speed 3; mode "0" or any other value, e.g. "5", stays at 2.
        int speed = 2;
        if (!"0".equals(mode)) {
            if ("1".equals(mode) || "2".equals(mode)) speed = 3;
        }

        // The speed is stored as a string, e.g. 3 becomes "3", and replaces whatever speed was set
        // before the mode change.
        dehumidifierBean.setSpeed(String.valueOf(speed));
    }

    /**
     * This model adds no extra power-on handling.
     */
    @Override
    protected void setUpPowerSpecialLogic() {

    }

    /**
     * Each helper acts on one control on its own; the anion cover also depends on speed "0", while
     * the mode control depends only on L3/L4 codes.
     */
    @Override
    protected void setUpCoverView() {

        setupWindSpeedCoverView();
        setupHumidityCoverView();
        setupModeCoverView();
        setupAnionCoverView();
    }

    /**
     * 负离子区域
     */
    private void setupAnionCoverView() {
        // The anion cover shows when an L3 or L4 code is present or the fan is stopped (speed
        // "0"), and is hidden otherwise.
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4") || "0".equals(dehumidifierBean.getSpeed())) {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.GONE);
        }
    }

    /**
     * 定时器 区域
     */
    private void setupSchedulerCoverView() {
        // The timer cover shows in mode "1" or when an L3 or L4 code is present.
        if ("1".equals(dehumidifierBean.getMode()) || mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        }
    }

    /**
     * 模式区域
     */
    private void setupModeCoverView() {
        // The mode control is disabled instead of overlaid, and is re-enabled as soon as neither
        // L3 nor L4 is present.
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        } else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }
    }

    /**
     * Example: mode "0" with no L3, L4 or E2 code and the public condition false leaves the
     * humidity area uncovered.
     */
    private void setupHumidityCoverView() {
        //湿度区域：满足公共条件、故障码或模式1/2/3时遮挡
        if (isSatisfyPublicHumidityCondition() // 满足基础条件后走如下
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("E2")
                || "1".equals(dehumidifierBean.getMode())
                || "2".equals(dehumidifierBean.getMode())
                || "3".equals(dehumidifierBean.getMode())) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }
    }

    /**
     * Modes other than "1" and "3", e.g. "2", keep wind speed adjustable as long as there is no
     * L3/L4 code and the public condition is false.
     */
    private void setupWindSpeedCoverView() {
        //风速区域：满足公共条件、故障码或模式1/3时禁用
        if (isSatisfyPublicWindSpeedCondition() // 满足基础条件后走如下
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || "3".equals(dehumidifierBean.getMode())
                || "1".equals(dehumidifierBean.getMode())) {
            mWindSpeedAdapter.setEnable(false);
        } else {
            mWindSpeedAdapter.setEnable(true);
        }
    }
}
