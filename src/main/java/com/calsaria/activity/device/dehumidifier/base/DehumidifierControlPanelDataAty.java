/*
 * Sits between the MQTT layer and the model screens of the dehumidifier panel. Every control
 * handler first returns if dehumidifierBean is still null, then changes one field of that shared
 * bean and passes the whole bean to sendCommand. setView is the drawing side: it ends the waiting
 * dialog and draws either the powered-on panel with covers and fault banner or the powered-off
 * one. Fault flags become codes and texts by their index into
 * DeYeControlUtils.DEHUMIDIFIER_ERROR_CODES, and a rename made in the details screen reaches the
 * title on return.
 */
package com.calsaria.activity.device.dehumidifier.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calsaria.BelderixApplication;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.views.button.SwitchButton;
import com.zhouyou.view.seekbar.SignSeekBar;

import io.synevia.sdk.fog.bean.DehumidifierBean;

import java.util.ArrayList;

/**
 * Control-panel layer for the dehumidifiers. Taps, switches, the slider and mode picks write fields
 * into dehumidifierBean and send it through sendCommand, while setView draws the panel and fault
 * banner from the current bean.
 */
public abstract class DehumidifierControlPanelDataAty extends DehumidifierControlPanelMqttAty implements SwitchButton.OnClick, View.OnClickListener {

    /**
     * The current fault codes. The cached state can be drawn (and the models' covers read this)
     * before onCreate of this class runs, so it is never null.
     */
    protected ArrayList<String> mDeviceErrorCode = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the panel to the application object, the same one whose finishAllActivity runs on
        // log-out.
        BelderixApplication.getInstance().addActivity(this);
        // mDeviceListBean is read in PublicConstantAty.onCreate, so this must come after the super
        // call.
        mBaseAtyUiBinding.actionbarBlack.actionbarTitle.setText(mDeviceListBean.getDevice_name());
    }

    @Override
    protected void setView() {
        // Once a state arrives to draw, any waiting dialog is closed.
        stopWaiting();
        // A sys_switch equal to the model's on value draws the panel on; any other value, null
        // included, draws it off.
        if (mControlPanelBean.getPower().getOn().equals(dehumidifierBean.getSys_switch())) {
            // The codes come first: the models' covers read them.
            mDeviceErrorCode = getErrorCodeList();
            powerOn();
            setUpCoverView();
            setErrorShowState(mBaseAtyUiBinding.rlDeviceError, mBaseAtyUiBinding.ivDeviceError, mBaseAtyUiBinding.tvDeviceError);
        } else {
            // powerOff hides the banner, and mDeviceErrorCode keeps the codes from the last
            // powered-on state.
            powerOff();
        }
    }

    /**
     * 开关点击事件 [负离子 / 童锁 / 水泵 / 摆风]
     */
    @Override
    public void onClick(View v, boolean isOn) {
        // Before any state has arrived there is no bean to change or send.
        if (dehumidifierBean == null) {
            return;
        }
        if (v == mBaseAtyUiBinding.switchAnion) {
            // The model's switch entry maps the checked state to the value string the device
            // expects for that field.
            dehumidifierBean.setAnion_switch(mControlPanelBean.getAnionSwitch().valueOf(isOn));
        } else if (v == mBaseAtyUiBinding.switchCLock) {
            dehumidifierBean.setLock_switch(mControlPanelBean.getLockSwitch().valueOf(isOn));
        } else if (v == mBaseAtyUiBinding.switchWaterPump) {
            dehumidifierBean.setPump_switch(mControlPanelBean.getPumpSwitch().valueOf(isOn));
        } else if (v == mBaseAtyUiBinding.switchWd) {
            dehumidifierBean.setWind_switch(mControlPanelBean.getWindSwitch().valueOf(isOn));
        }
        // The whole bean is sent, so every field goes along with the one just changed.
        sendCommand(dehumidifierBean);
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
            // The model is passed on so the fault details screen can show the texts for this
            // model.
            goDeviceErrorDetails(mControlPanelBean.getDeviceModel());
        } else if (v == mBaseAtyUiBinding.llSetHumidityReference) {
            goHumidityInfo("HumidityInfoDehumidifier");
        } else if (v == mBaseAtyUiBinding.rlDeviceSwitch) {
            if (dehumidifierBean == null) {
                return;
            }
            // The toggle follows the bean's state, not the view's, and the button and label change
            // at once without waiting for a reply.
            if (mControlPanelBean.getPower().getOn().equals(dehumidifierBean.getSys_switch())) {
                dehumidifierBean.setSys_switch(mControlPanelBean.getPower().getOff());
                mBaseAtyUiBinding.rlDeviceSwitch.setSelected(false);
                mBaseAtyUiBinding.switchText.setText("开启");
            } else {
                dehumidifierBean.setSys_switch(mControlPanelBean.getPower().getOn());
                mBaseAtyUiBinding.rlDeviceSwitch.setSelected(true);
                mBaseAtyUiBinding.switchText.setText("关闭");
                // 特殊处理
                setUpPowerSpecialLogic();
            }
            sendCommand(dehumidifierBean);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void specialHandler() {

    }

    @Override
    protected void setOnClickListsner() {
        // The four switches report through SwitchButton.OnClick and the other views through
        // View.OnClickListener; both land in this class.
        mBaseAtyUiBinding.switchAnion.setOnClick(this);
        mBaseAtyUiBinding.switchCLock.setOnClick(this);
        mBaseAtyUiBinding.switchWaterPump.setOnClick(this);
        mBaseAtyUiBinding.switchWd.setOnClick(this);
        mBaseAtyUiBinding.actionbarBlack.actionbarBack.setOnClickListener(this);
        mBaseAtyUiBinding.actionbarBlack.actionBarRight.setOnClickListener(this);
        mBaseAtyUiBinding.rlScheduler.setOnClickListener(this);
        mBaseAtyUiBinding.rlDeviceError.setOnClickListener(this);
        mBaseAtyUiBinding.llSetHumidityReference.setOnClickListener(this);
        mBaseAtyUiBinding.rlDeviceSwitch.setOnClickListener(this);

        mBaseAtyUiBinding.mrvMode.setOnClickItemListener(position -> {
            if (dehumidifierBean == null) {
                return;
            }
            // Positions line up with the value array because mrvMode was built from the same mode
            // entry; position 2, for example, picks getValue()[2].
            String mode = mControlPanelBean.getMode().getValue()[position];
            // The models compare the picked mode with the one being left, so it is set after.
            createModeResult(mode);
            dehumidifierBean.setMode(mode);
            sendCommand(dehumidifierBean);
        });

        // The adapter exists only when the model's configuration has a speed entry, as built in
        // initViews.
        if (mWindSpeedAdapter != null) {
            mWindSpeedAdapter.setOnClickItemListener(position -> {
                if (dehumidifierBean == null) {
                    return;
                }
                dehumidifierBean.setSpeed(mControlPanelBean.getSpeed().getValue()[position]);
                sendCommand(dehumidifierBean);
            });
        }

        mBaseAtyUiBinding.humiditySet.isHumiditySet.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // One command per finished drag.
                if (dehumidifierBean == null) {
                    return;
                }
                // The progress goes out as a decimal string, so 55 becomes "55"; powerOn reads it
                // back with Float.parseFloat.
                dehumidifierBean.setHum_set("" + progress);
                sendCommand(dehumidifierBean);
            }
        });
    }

    /**
     * Rebuilds both text lists from the fault flags equal to "1"; the codes returned line up with
     * the texts added to mErrorTextList.
     */
    @Override
    protected ArrayList<String> getErrorCodeList() {
        // Both lists are cleared, so texts of faults that have ended disappear; setErrorShowState
        // fills the temporary list again.
        mErrorTextList.clear();
        mErrorTextTempList.clear();
        DehumidifierBean b = dehumidifierBean;
        // Each flag's position must match its code in DEHUMIDIFIER_ERROR_CODES: E0–E9 take 0–9,
        // L1–L4 take 10–13, P0–P8 take 14–22, F1–F9 take 23–31 and C5 takes 32.
        String[] flags = {b.getE0(), b.getE1(), b.getE2(), b.getE3(), b.getE4(), b.getE5(), b.getE6(), b.getE7(), b.getE8(), b.getE9(),
                b.getL1(), b.getL2(), b.getL3(), b.getL4(), b.getP0(), b.getP1(), b.getP2(), b.getP3(), b.getP4(), b.getP5(), b.getP6(), b.getP7(), b.getP8(),
                b.getF1(), b.getF2(), b.getF3(), b.getF4(), b.getF5(), b.getF6(), b.getF7(), b.getF8(), b.getF9(), b.getC5()};
        ArrayList<String> errorCodes = new ArrayList<>();
        for (int i = 0; i < flags.length; i++) {
            // Only the exact string "1" counts. If just E2 and P0 are "1", the codes are entries 2
            // and 14 and two texts are added in that order.
            if ("1".equals(flags[i])) {
                String code = DeYeControlUtils.DEHUMIDIFIER_ERROR_CODES[i];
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
            // The new name is kept in mDeviceListBean too, so screens opened later from here get
            // it.
            String newNickName = data.getStringExtra("alias");
            mDeviceListBean.setDevice_name(newNickName);
            mBaseAtyUiBinding.actionbarBlack.actionbarTitle.setText(newNickName);
        }
    }

    @Override
    protected int getLayoutResId() {
        // The layout is set by DehumidifierControlPanelUIAty.onCreate, which inflates
        // deye_dehumidifier_base_ui itself.
        return 0;
    }
}
