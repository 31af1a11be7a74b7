/*
 * Sits between the MQTT layer and the loop-fan model screens. Each control handler returns while
 * mLoopFanBean is null, otherwise changes one field of that shared bean and sends the whole bean
 * through sendCommand. setView ends the waiting dialog and draws either the powered-on panel,
 * covers and fault banner or the powered-off panel. Fault flags map by index onto
 * DeYeControlUtils.LOOP_FAN_ERROR_CODES, and a rename made in the details screen is carried into
 * the title.
 */
package com.calsaria.activity.device.loop_fan.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calsaria.BelderixApplication;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.views.button.SwitchButton;

import io.synevia.sdk.fog.bean.LoopFanBean;

import java.util.ArrayList;

/**
 * Control-panel layer for the loop fan. Taps, switches and picks write fields into mLoopFanBean and
 * send it through sendCommand, while setView draws the panel and fault banner from the current bean.
 */
public abstract class LoopFanControlPanelDataAty extends LoopFanControlPanelMqttAty implements SwitchButton.OnClick, View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BelderixApplication.getInstance().addActivity(this);
        mBaseAtyUiBinding.actionbarBlack.actionbarTitle.setText(mDeviceListBean.getDevice_name());
    }

    @Override
    protected void setView() {
        stopWaiting();
        // Only a sys_switch equal to the model's on value draws the panel on; null or any other
        // value draws it off.
        if (mControlPanelBean.getPower().getOn().equals(mLoopFanBean.getSys_switch())) {
            // Only the side effect is used here: mErrorTextList is refilled for the banner drawn
            // below.
            getErrorCodeList();
            powerOn();
            setUpCoverView();
            setErrorShowState(mBaseAtyUiBinding.rlDeviceError, mBaseAtyUiBinding.ivDeviceError, mBaseAtyUiBinding.tvDeviceError);
        } else {
            // powerOff also hides the fault banner, so faults show only while the fan is on.
            powerOff();
        }
    }

    /**
     * 开关点击事件 [加湿 / 除醛 / 息屏]
     */
    @Override
    public void onClick(View v, boolean isOn) {
        if (mLoopFanBean == null) {
            return;
        }
        // The shared layout's views are reused here: the water-pump switch carries humidification,
        // the anion switch formaldehyde removal, and sbLampSwitch the lamp.
        if (v == mBaseAtyUiBinding.switchWaterPump) {
            mLoopFanBean.setHumidification(mControlPanelBean.getHumidification().valueOf(isOn));
        } else if (v == mBaseAtyUiBinding.switchAnion) {
            mLoopFanBean.setFormaldehyde_removal(mControlPanelBean.getFormaldehydeRemoval().valueOf(isOn));
        } else if (v == mBaseAtyUiBinding.sbLampSwitch) {
            mLoopFanBean.setLamp_off(mControlPanelBean.getLampOff().valueOf(isOn));
        }
        // The bean is sent whole, so its other fields go along with the one changed.
        sendCommand(mLoopFanBean);
    }

    @Override
    public void onClick(View v) {
        if (v == mBaseAtyUiBinding.actionbarBlack.actionbarBack) {
            goBack();
        } else if (v == mBaseAtyUiBinding.actionbarBlack.actionBarRight) {// 右侧设置按钮
            goDeviceDetailsForResult();
        } else if (v == mBaseAtyUiBinding.rlScheduler) {// 定时运行
            goSchedulerAty();
        } else if (v == mBaseAtyUiBinding.rlDeviceError) {
            goDeviceErrorDetails(mControlPanelBean.getDeviceModel());
        } else if (v == mBaseAtyUiBinding.rlDeviceSwitch) {
            if (mLoopFanBean == null) {
                return;
            }
            // The switch follows the bean's power state and updates the button and label before
            // any reply arrives.
            if (mControlPanelBean.getPower().getOn().equals(mLoopFanBean.getSys_switch())) {
                mLoopFanBean.setSys_switch(mControlPanelBean.getPower().getOff());
                mBaseAtyUiBinding.rlDeviceSwitch.setSelected(false);
                mBaseAtyUiBinding.switchText.setText("开启");
            } else {
                mLoopFanBean.setSys_switch(mControlPanelBean.getPower().getOn());
                mBaseAtyUiBinding.rlDeviceSwitch.setSelected(true);
                mBaseAtyUiBinding.switchText.setText("关闭");
                // Runs only when turning on, after the bean already holds the on value.
                setUpPowerSpecialLogic();
            }
            sendCommand(mLoopFanBean);
        }
    }

    @Override
    protected void setOnClickListsner() {
        mBaseAtyUiBinding.switchWaterPump.setOnClick(this);
        mBaseAtyUiBinding.switchAnion.setOnClick(this);
        mBaseAtyUiBinding.sbLampSwitch.setOnClick(this);
        mBaseAtyUiBinding.actionbarBlack.actionbarBack.setOnClickListener(this);
        mBaseAtyUiBinding.actionbarBlack.actionBarRight.setOnClickListener(this);
        mBaseAtyUiBinding.rlScheduler.setOnClickListener(this);
        mBaseAtyUiBinding.rlDeviceError.setOnClickListener(this);
        mBaseAtyUiBinding.rlDeviceSwitch.setOnClickListener(this);

        mBaseAtyUiBinding.mrvMode.setOnClickItemListener(position -> {
            if (mLoopFanBean == null) {
                return;
            }
            String mode = mControlPanelBean.getMode().getValue()[position];
            // The model sees the picked mode while mLoopFanBean still holds the one being left, so
            // setMode must come after.
            createModeResult(mode);
            mLoopFanBean.setMode(mode);
            sendCommand(mLoopFanBean);
        });
        mBaseAtyUiBinding.ryWindMode.setOnClickItemListener(position -> {
            if (mLoopFanBean == null) {
                return;
            }
            // The position indexes the wind-mode value array of the model's configuration.
            mLoopFanBean.setWind_mode(mControlPanelBean.getWindMode().getValue()[position]);
            sendCommand(mLoopFanBean);
        });
        mWindSpeedAdapter.setOnClickItemListener(position -> {
            if (mLoopFanBean == null) {
                return;
            }
            // The same position-to-value mapping as the mode picker, using the speed entry's
            // values.
            mLoopFanBean.setSpeed(mControlPanelBean.getSpeed().getValue()[position]);
            sendCommand(mLoopFanBean);
        });
    }

    /**
     * Rebuilds both text lists from the fault flags equal to "1"; the codes returned line up with
     * the texts added to mErrorTextList.
     */
    @Override
    protected ArrayList<String> getErrorCodeList() {
        mErrorTextList.clear();
        mErrorTextTempList.clear();
        LoopFanBean b = mLoopFanBean;
        // Index order matters: E0–E3 map to codes 0–3 and L0 to code 4, so if only L0 is "1" the
        // single code is LOOP_FAN_ERROR_CODES[4].
        String[] flags = {b.getE0(), b.getE1(), b.getE2(), b.getE3(), b.getL0()};
        ArrayList<String> errorCodes = new ArrayList<>();
        for (int i = 0; i < flags.length; i++) {
            // Any flag other than the exact string "1", including null, counts as no fault.
            if ("1".equals(flags[i])) {
                String code = DeYeControlUtils.LOOP_FAN_ERROR_CODES[i];
                errorCodes.add(code);
                mErrorTextList.add(DeYeControlUtils.getErrorText(code));
            }
        }
        return errorCodes;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen answers 1 with the new name when the device was renamed.
        if (requestCode == 0 && resultCode == 1) {
            String newNickName = data.getStringExtra("alias");
            mDeviceListBean.setDevice_name(newNickName);
            mBaseAtyUiBinding.actionbarBlack.actionbarTitle.setText(newNickName);
        }
    }
}
