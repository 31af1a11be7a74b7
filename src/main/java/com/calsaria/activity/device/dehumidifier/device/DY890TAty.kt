/*
 * Sets which parts of a dehumidifier control panel are covered or disabled, based on the current
 * mode and the device error codes. setUpCoverView runs three checks, and each one writes its own
 * controls: the humidity cover, the mode list with the humidity-set switch, and the wind speed
 * adapter. createModeResult writes the same humidity cover and wind adapter from the mode alone,
 * so whichever of the two runs last decides their state.
 */
package com.calsaria.activity.device.dehumidifier.device

import android.view.View
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty

class DY890TAty : DehumidifierControlPanelDataAty() {

    /**
     * Mode "1" shows the humidity cover and locks wind speed. Every other mode, including an empty
     * string, hides the cover and unlocks wind speed.
     */
    override fun createModeResult(mode: String) {
        if ("1" == mode) {
            mBaseAtyUiBinding.tvHumidityCoverView.visibility = View.VISIBLE
            mWindSpeedAdapter.isEnable = false
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.visibility = View.GONE
            mWindSpeedAdapter.isEnable = true
        }
    }

    override fun setUpCoverView() {
        setUpHumidityCoverView()
        setUpModeCoverView()
        setupWindSpeedCoverView()
    }

    /**
     * Wind speed is locked when the shared condition holds, on error E3 or L4, or in mode "3". For
     * example, mode "3" with no errors still locks it.
     */
    private fun setupWindSpeedCoverView() {
        //判断是否满足公共当前风速条件
        val result = isSatisfyPublicWindSpeedCondition() || mDeviceErrorCode.contains("E3") || mDeviceErrorCode.contains(
            "L4"
        ) || dehumidifierBean.mode == "3"
        if (result) {
            mWindSpeedAdapter.isEnable = false
        } else {
            mWindSpeedAdapter.isEnable = true
        }
    }

    //模式集处理
    private fun setUpModeCoverView() {
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.mrvMode.isEnable = false
            mBaseAtyUiBinding.humiditySet.isHumiditySet.isEnabled = false
        } else {
            mBaseAtyUiBinding.mrvMode.isEnable = true
            mBaseAtyUiBinding.humiditySet.isHumiditySet.isEnabled = true
        }
    }

    //湿度集处理
    private fun setUpHumidityCoverView() {
        val hasE2L3OrL4 = (mDeviceErrorCode.contains("E2") || mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains(
            "L4"
        ))
        // Example: mode "6" with no errors shows the cover and forces hum_set to "65". Mode "4"
        // with no errors hides the cover and leaves hum_set unchanged.
        val result =
            hasE2L3OrL4 || dehumidifierBean.mode == "2" || dehumidifierBean.mode == "6" || dehumidifierBean.mode == "1" || dehumidifierBean.mode == "3"
        if (result) {
            mBaseAtyUiBinding.tvHumidityCoverView.visibility = View.VISIBLE
            if (dehumidifierBean.mode == "6") {
                dehumidifierBean.hum_set = "65"
            }
            if (dehumidifierBean.mode == "1") {
                dehumidifierBean.hum_set = "25"
            }
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.visibility = View.GONE
        }
    }

    override fun setUpPowerSpecialLogic() {

    }

    override fun getDehumidifierJsonFile(): String {
        return "control_panel/dehumidifier/DY890T.json"
    }
}
