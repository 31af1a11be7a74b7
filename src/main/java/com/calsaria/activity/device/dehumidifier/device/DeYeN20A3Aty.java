/*
 * Supplies this model's control panel from a bundled asset JSON and manages which controls are
 * covered as the mode changes. createModeResult compares the stored mode in dehumidifierBean with
 * the requested mode. For known transitions it may force speed "3" and then applies one of two
 * cover presets to the wind speed adapter and the humidity cover. setUpCoverView later recomputes
 * those controls and the mode and anion controls from the stored state and error codes. Because
 * both paths write the same two controls, the one that runs last decides what is shown.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;
import com.calsaria.utils.BaseUtils;

/**
 * @className: DeYeN20A3Aty
 * @packageName: com.calsaria.activity.device.dehumidifier.device
 * @description: define extra logic which class extends it
 */
public class DeYeN20A3Aty extends DehumidifierControlPanelDataAty {

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        return JSON.parseObject(
                AssetsFileRead.getJson("control_panel/dehumidifier/DeYeN20A3.json", this),
                DehumidifierControlPanelBean.class
        );
    }

    @Override
    protected void createModeResult(String mode) {
        // Nothing happens when BaseUtils.isNull reports dehumidifierBean as null, because every
        // branch reads the stored mode from it.
        if (!BaseUtils.isNull(dehumidifierBean)) {

            // Each branch pairs the stored mode with the requested mode among "0", "1" and "3".
            // Moving into "1" or "3" applies cover one, and moving into "0" applies cover two.
            // Speed is forced to "3" except when moving into "3". For example, stored "3" with
            // requested "1" sets speed "3" and covers humidity. The same mode, or any mode outside
            // these three, matches no branch.
            if ("0".equals(dehumidifierBean.getMode()) && "3".equals(mode)) {
                setModeResultCoverOne();
                Log.d("", " N20A3 模式切换  ==> 手动除湿→自动除湿 ");
            }
            else if ("0".equals(dehumidifierBean.getMode()) && "1".equals(mode)) {
                dehumidifierBean.setSpeed("3");
                setModeResultCoverOne();
                Log.d("", " N20A3 模式切换  ==> 手动除湿→干衣 ");
            }
            else if ("3".equals(dehumidifierBean.getMode()) && "0".equals(mode)) {
                dehumidifierBean.setSpeed("3");
                setModeResultCoverTwo();
                Log.d("", " N20A3 模式切换  ==> 自动除湿→手动除湿 ");
            }
            else if ("3".equals(dehumidifierBean.getMode()) && "1".equals(mode)) {
                dehumidifierBean.setSpeed("3");
                setModeResultCoverOne();
                Log.d("", " N20A3 模式切换  ==> 自动除湿→干衣 ");
            }
            else if ("1".equals(dehumidifierBean.getMode()) && "0".equals(mode)) {
                dehumidifierBean.setSpeed("3");
                setModeResultCoverTwo();
                Log.d("", " N20A3 模式切换  ==> 干衣→手动除湿 ");
            }
            else if ("1".equals(dehumidifierBean.getMode()) && "3".equals(mode)) {
                setModeResultCoverOne();
                Log.d("", " N20A3 模式切换  ==> 干衣→自动除湿 ");
            }
        }
    }

    /**
     * Cover two unlocks wind speed and hides the humidity cover. Only transitions into mode "0"
     * use it.
     */
    private void setModeResultCoverTwo() {
        mWindSpeedAdapter.setEnable(true);
        mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
    }

    /**
     * Cover one locks wind speed and shows the humidity cover. This matches what
     * setupWindSpeedCoverView and setHumidityCoverView produce for stored modes "1" and "3".
     */
    private void setModeResultCoverOne() {
        mWindSpeedAdapter.setEnable(false);
        mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUpCoverView() {
        // setHumidityCoverView and setupWindSpeedCoverView overwrite whatever a preceding
        // createModeResult preset for the same controls.
        setupWindSpeedCoverView();
        setupModeCoverView();
        setupAnionCoverView();
        setHumidityCoverView();
    }

    private void setupSchedulerCoverView() {
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        }

    }

    private void setupWindSpeedCoverView() {
        // Stored modes "1" and "3" lock wind speed, as do L3, L4 and the public condition. Mode
        // "0" with no errors leaves it enabled.
        if (isSatisfyPublicWindSpeedCondition() || "1".equals(dehumidifierBean.getMode()) || "3".equals(dehumidifierBean.getMode()) ||
                mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mWindSpeedAdapter.setEnable(false);
        }else {
            mWindSpeedAdapter.setEnable(true);
        }
    }

    private void setupModeCoverView() {
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        }else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }

    }

    private void setupAnionCoverView() {
        // The anion cover also shows when the fan switch is "0", in addition to speed "0" and L3
        // or L4. Null values match none of these.
        if (mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4") || "0".equals(dehumidifierBean.getSpeed()) 
                || "0".equals(dehumidifierBean.getFan_switch())) {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.GONE);
        }

    }

    private void setHumidityCoverView() {
        // The cover shows for the public condition, the bean's E2 field being "1", E2, L3 or L4 in
        // the error codes, or stored modes "1", "2", "3" or "6". Stored mode "0" with no flags
        // hides it.
        if (isSatisfyPublicHumidityCondition() || "1".equals(dehumidifierBean.getE2()) || "1".equals(dehumidifierBean.getMode())
                || "3".equals(dehumidifierBean.getMode()) || mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("E2") || "1".equals(dehumidifierBean.getMode()) || "2".equals(dehumidifierBean.getMode()) ||
                "3".equals(dehumidifierBean.getMode())|| "6".equals(dehumidifierBean.getMode())) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        }else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }

}
