/*
 * Supplies this model's control panel from a bundled asset JSON and manages the humidity cover and
 * the mode selector. createModeResult shows the humidity cover at once when mode "1" is requested.
 * setUpCoverView recomputes that cover from the stored mode and error codes and locks the mode
 * selector on L3 or L4. Wind speed is not handled, and the power hook is empty.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

/**
 * @className: DeYeE12A3Aty
 * @packageName: com.calsaria.activity.device.dehumidifier.device
 * @description: define extra logic which class extends it
 */
public class DeYeE12A3Aty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        return JSON.parseObject(
                AssetsFileRead.getJson("control_panel/dehumidifier/DeYeE12A3.json", this),
                DehumidifierControlPanelBean.class
        );
    }

    @Override
    protected void createModeResult(String mode) {
        // The requested mode decides this: "1" shows the cover, and any other value, null
        // included, hides it. A later setupHumidityCoverView rewrites the same view from the
        // stored state, so the value written last is the one shown.
        if("1".equals(mode)) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpCoverView() {
        setupHumidityCoverView();
        setupModeCoverView();
    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }

    private void setupHumidityCoverView() {
        // The cover shows for the public condition, E2, L3, L4 or stored mode "1". For example,
        // stored mode "0" with no error codes hides it.
        if (isSatisfyPublicHumidityCondition() || mDeviceErrorCode.contains("E2") ||
                mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4") || "1".equals(dehumidifierBean.getMode())) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }

    }

    private void setupModeCoverView() {
        // Only L3 or L4 disables mode selection. E2 covers humidity but leaves the mode selector
        // usable.
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        }else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }

    }
}
