/*
 * A dehumidifier control panel for one model that builds its layout from a JSON asset file and
 * gates controls by mode and error codes. For mode "1", createModeResult fixes speed "3" and
 * humidity target "25" in the bean and directly covers humidity and disables the wind-speed list.
 * setUpCoverView re-evaluates the humidity cover, wind-speed adapter and mode selector from
 * dehumidifierBean and mDeviceErrorCode. tvHumidityCoverView is written on both paths, so the
 * visibility from the last call stands.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

public class DeYeZ20B3Aty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        // This model's asset path is the only thing here that ties the parsed bean to this device.
        return JSON.parseObject(AssetsFileRead.getJson("control_panel/dehumidifier/DeYeZ20B3.json", this), DehumidifierControlPanelBean.class);
    }

    /**
     * 不同的mode做不同的设置
     */
    @Override
    protected void createModeResult(String mode) {
        // Leaving mode "1" unlocks the controls but keeps the speed and humidity values that mode
        // set.
        if ("1".equals(mode)){
            dehumidifierBean.setSpeed("3");
            dehumidifierBean.setHum_set("25");
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
            mBaseAtyUiBinding.ryWindSpeed.setEnabled(false);
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
            mBaseAtyUiBinding.ryWindSpeed.setEnabled(true);
        }
    }

    @Override
    protected void setUpCoverView() {
        setUpHumidityConverView();
        setUpWindSpeedConverView();
        setUpModeConverView();
    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }

    private void setUpWindSpeedConverView() {
        // Any one of the base condition, mode "1", L3 or L4 disables wind speed; otherwise it is
        // enabled.
        if (isSatisfyPublicWindSpeedCondition()
                || "1".equals(dehumidifierBean.getMode())
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")) {
            mWindSpeedAdapter.setEnable(false);
        } else {
            mWindSpeedAdapter.setEnable(true);

        }
    }

    private void setUpModeConverView() {
        // L3 or L4 freeze mode selection, whatever the current mode is.
        if (mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        } else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }


    }

    private void setUpHumidityConverView() {
        // Unlike the wind-speed check, E2 also triggers this one, so humidity can be covered while
        // wind speed stays adjustable.
        if (isSatisfyPublicHumidityCondition()
                || "1".equals(dehumidifierBean.getMode())
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("E2")
                || "1".equals(dehumidifierBean.getMode())) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }
    }

}
