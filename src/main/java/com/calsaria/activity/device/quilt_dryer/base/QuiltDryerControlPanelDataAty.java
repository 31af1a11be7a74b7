/*
 * Drives a quilt dryer control screen by syncing the device state in mQuiltDryerBean with the
 * views in both directions. setView is the refresh path. When the device is on, getErrorCodeList
 * rebuilds the fault texts and setErrorShowState shows them in a scrolling banner, run by a single
 * DeviceErrorShowTimer that is created, fed or cancelled. When the device is off, only the E3 text
 * is kept. Each tap, switch toggle, list pick and seek bar release wired in setOnClickListsner
 * edits that same bean and passes the whole bean to sendCommand, so each command carries the full
 * current state.
 */
package com.calsaria.activity.device.quilt_dryer.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.adapter.QuiltDryerModeAdapter;
import com.calsaria.adapter.QuiltDryerModeWarmQuiltModeAdapter;
import com.calsaria.adapter.QuiltDryerModeWarmWindSpeedAdapter;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeBean;
import com.calsaria.helper.DialogHelper;
import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.DeviceErrorShowTimer;
import com.calsaria.views.button.SwitchButton;
import com.zhouyou.view.seekbar.SignSeekBar;

import io.synevia.sdk.fog.log.LogUtil;

import java.util.ArrayList;

/**
 * Implements both click interfaces: the two-argument onClick handles SwitchButton toggles and the
 * one-argument onClick handles plain view taps, and both pick their action by comparing view ids.
 */
public abstract class QuiltDryerControlPanelDataAty extends QuiltDryerControlPanelMqttAty implements SwitchButton.OnClick, View.OnClickListener {

    /**
     * Fault codes from the most recent power-on refresh in the fixed order L2, E1, E2, E3, for
     * example ["L2", "E3"]; the power-off path leaves it unchanged.
     */
    protected ArrayList<String> mDeviceErrorCode;
    /**
     * Null until the first non-empty fault list arrives, and set back to null when faults clear,
     * so a later fault builds a fresh timer.
     */
    private DeviceErrorShowTimer mDeviceErrorShowTimer;
    private ModeBean mModeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BelderixApplication.getInstance().addActivity(this);
        // Shows the device name as the title; onActivityResult replaces it after a rename.
        mBaseAtyUiBinding.actionbarBlack.actionbarTitle.setText(mDeviceListBean.getDevice_name());
    }

    @Override
    protected void setView() {
        stopWaiting();
        // sys_switch is compared with the panel's configured on and off values; if it matches
        // neither, this refresh only stops the waiting state.
        if (mControlPanelBean.getPower().getOn().equals(mQuiltDryerBean.getSys_switch())) {
            powerOn();
            setUpCoverView();
            // Must run before setErrorShowState because it clears and refills mErrorTextList,
            // which setErrorShowState reads.
            mDeviceErrorCode = getErrorCodeList();
            setErrorShowState();
            hasFault();
        } else if (mControlPanelBean.getPower().getOff().equals(mQuiltDryerBean.getSys_switch())) {
            // 关机时只保留 E3 的故障文字（倒序遍历，删除时不跳过元素）
            for (int i = mErrorTextList.size() - 1; i >= 0; i--) {
                if (!mErrorTextList.get(i).equals(DeYeControlUtils.getErrorText("E3"))) {
                    mErrorTextList.remove(i);
                }
            }
            // The power-off branch does not call setErrorShowState, so the banner is not refreshed
            // from the filtered list here.
            powerOff();
        }
    }

    /**
     * mErrorTextTempList gathers each fault text once; for example mErrorTextList [A, A, B] adds A
     * and B a single time. An empty or null list hides the banner and stops the timer.
     */
    private void setErrorShowState() {
        if (BaseUtils.isNotNull(mErrorTextList) && mErrorTextList.size() > 0) {
            mBaseAtyUiBinding.rlDeviceError.setVisibility(View.VISIBLE);
            for (int i = 0; i < mErrorTextList.size(); i++) {
                if (!mErrorTextTempList.contains(mErrorTextList.get(i))) {
                    mErrorTextTempList.add(mErrorTextList.get(i));
                }
            }
            // An existing timer only receives the de-duplicated list through notifyList; the first
            // timer is built from mErrorTextList itself.
            if (mDeviceErrorShowTimer != null) {
                mDeviceErrorShowTimer.notifyList(mErrorTextTempList);
            } else {
                // 故障文字上下滚
                mDeviceErrorShowTimer = new DeviceErrorShowTimer(mBaseAtyUiBinding.ivDeviceError, mBaseAtyUiBinding.tvDeviceError, 24 * 60 * 60 * 1000, 2 * 1000, mErrorTextList);
                mDeviceErrorShowTimer.start();
            }
        } else {
            // With no faults, the temp list is cleared so that a later fault starts from an empty
            // set rather than from stale texts.
            mErrorTextTempList.clear();
            mBaseAtyUiBinding.rlDeviceError.setVisibility(View.GONE);
            if (BaseUtils.isNotNull(mDeviceErrorShowTimer)) {
                mDeviceErrorShowTimer.cancel();
                mDeviceErrorShowTimer = null;
            }
        }
    }

    /**
     * 开关点击事件 [消毒 / 童锁]
     */
    @Override
    public void onClick(View v, boolean isOn) {
        if (mQuiltDryerBean == null) {
            return;
        }

        // The touched switch gets its *_down field set to "1" and the other switch gets "0", so
        // the sent bean marks which of the two toggles changed.
        if (v.getId() == mBaseAtyUiBinding.switchSterilizationSwitch.getId()) {
            // 消毒
            mQuiltDryerBean.setSterilization_switch(switchToString(isOn));
            mQuiltDryerBean.setSterilization_switch_down("1");
            mQuiltDryerBean.setLock_switch_down("0");
        } else if (v.getId() == mBaseAtyUiBinding.switchCLock.getId()) {
            // 童锁
            mQuiltDryerBean.setLock_switch(switchToString(isOn));
            mQuiltDryerBean.setLock_switch_down("1");
            mQuiltDryerBean.setSterilization_switch_down("0");
        }
        sendCommand(mQuiltDryerBean, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBaseAtyUiBinding.actionbarBlack.actionbarBack.getId()) {
            goBack();
        } else if (v.getId() == mBaseAtyUiBinding.tvBakingQuiltTime.getId()) {// 烘被设置
            goHumidityInfo("HumidityInfoQuiltDryer");
        } else if (v.getId() == mBaseAtyUiBinding.tvModeWarmWindSpeedTime.getId()) {
            // The warm value must be an integer string or parseInt throws NumberFormatException.
            // Worked values: "2" selected becomes "6", "6" deselected becomes "2", and "5"
            // selected stays "5".
            String old_warm_key = mQuiltDryerBean.getWarm();
            LogUtil.w("暖风模式 --->>> " + mBaseAtyUiBinding.tvModeWarmWindSpeedTime.isSelected() + old_warm_key);
            // The selection is flipped before the branches below, so every isSelected check there
            // reads the new state.
            mBaseAtyUiBinding.tvModeWarmWindSpeedTime.setSelected(!mBaseAtyUiBinding.tvModeWarmWindSpeedTime.isSelected());

            // "5" / "6" 为两小时的暖风值，开启两小时即在原值上加 4
            if (TextUtils.equals("5", old_warm_key) || TextUtils.equals("6", old_warm_key)) {
                if (mBaseAtyUiBinding.tvModeWarmWindSpeedTime.isSelected()) {
                    LogUtil.w("暖风模式 已经是两小时 . 继续开启两小时 --->>> " + old_warm_key);
                    mQuiltDryerBean.setWarm(old_warm_key);
                } else {
                    // Leaving the two-hour state: "6" minus 4 sends "2".
                    int newWarm = Integer.parseInt(old_warm_key) - Integer.parseInt("4");
                    LogUtil.w("暖风模式 已经是两小时 . 关闭两小时 --->>> " + newWarm);
                    mQuiltDryerBean.setWarm(String.valueOf(newWarm));
                }
            } else {
                if (mBaseAtyUiBinding.tvModeWarmWindSpeedTime.isSelected()) {
                    // Entering the two-hour state: "1" plus 4 sends "5".
                    int newWarm = Integer.parseInt(old_warm_key) + Integer.parseInt("4");
                    LogUtil.w("暖风模式 当前 不是【两小时】的状态 . 开启两小时 --->>> " + newWarm);
                    mQuiltDryerBean.setWarm(String.valueOf(newWarm));
                } else {
                    LogUtil.w("暖风模式 当前 不是【两小时】的状态 . 关闭两小时 --->>> " + old_warm_key);
                    mQuiltDryerBean.setWarm(old_warm_key);
                }
            }
            sendCommand(mQuiltDryerBean, true);
        } else if (v.getId() == mBaseAtyUiBinding.actionbarBlack.actionBarRight.getId()) {// 右侧设置按钮
            goDeviceDetailsForResult();
        } else if (v.getId() == mBaseAtyUiBinding.rlScheduler.getId()) {// 定时运行
            goSchedulerAty();
        } else if (v.getId() == mBaseAtyUiBinding.rlDeviceSwitch.getId()) {
            // Power-on is chosen only when sys_switch is literally "0". Any other non-null value,
            // including a missing bean or switch, falls to the power-off branch.
            if (
                    !BaseUtils.isNull(mQuiltDryerBean)
                            && !BaseUtils.isNull(mQuiltDryerBean.getSys_switch())
                            && "0".equals(mQuiltDryerBean.getSys_switch())
            ) {
                if (mQuiltDryerBean == null) {
                    return;
                }
                mQuiltDryerBean.setSys_switch(mControlPanelBean.getPower().getOn());
                mQuiltDryerBean.setStandby_switch(mControlPanelBean.getStandbySwitch().getOn()); // 一键打开
                mBaseAtyUiBinding.rlDeviceSwitch.setSelected(true);
                mBaseAtyUiBinding.switchText.setText("关闭");
                // 特殊处理
                setUpPowerSpecialLogic();
                sendCommand(mQuiltDryerBean, true);
            } else {
                if (mQuiltDryerBean == null) {
                    return;
                }
                // Standby "0" asks for confirmation first. Otherwise the device powers off at once
                // and standby is set to the configured off value instead of on.
                if ("0".equals(mQuiltDryerBean.getStandby_switch())) {
                    DialogHelper.showPowerOffDialog(
                            this,
                            getApplicationContext().getResources().getString(R.string.quilt_dryer_power_off_dialog_tip_text),
                            new DialogHelper.OnDialogListener() {
                                @Override
                                public void onSure(String selectText) {
                                    if (mQuiltDryerBean == null) {
                                        return;
                                    }
                                    // Only the confirm button applies the power-off; the UI
                                    // selection and label change together with the bean, just
                                    // before sending.
                                    mQuiltDryerBean.setSys_switch(mControlPanelBean.getPower().getOff());
                                    mQuiltDryerBean.setStandby_switch(mControlPanelBean.getStandbySwitch().getOn());
                                    mBaseAtyUiBinding.rlDeviceSwitch.setSelected(false);
                                    mBaseAtyUiBinding.switchText.setText("开启");
                                    sendCommand(mQuiltDryerBean, true);
                                }

                                // Cancel leaves the bean and the switch UI as they were.
                                @Override
                                public void onCancel() {

                                }
                            }
                    );
                } else {
                    if (mQuiltDryerBean == null) {
                        return;
                    }

                    mQuiltDryerBean.setSys_switch(mControlPanelBean.getPower().getOff());
                    mQuiltDryerBean.setStandby_switch(mControlPanelBean.getStandbySwitch().getOff()); // 一键关闭
                    mBaseAtyUiBinding.rlDeviceSwitch.setSelected(false);
                    mBaseAtyUiBinding.switchText.setText("开启");
                    sendCommand(mQuiltDryerBean, true);
                }
            }
        } else if (v.getId() == mBaseAtyUiBinding.rlDeviceError.getId()) {
            goDeviceErrorDetails(mControlPanelBean.getDeviceModel());
        } else if (v.getId() == mBaseAtyUiBinding.ivShowModeTip.getId()) {
            PopupWindow popupWindow = new PopupWindow();
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View contentView = LayoutInflater.from(this).inflate(R.layout.deye_quilt_dryer_mode_tip_popupwindow, null, false);
            popupWindow.setContentView(contentView);
            // 0.6181818181818182 equals 68/110, so the offset is the y110 dimension scaled by
            // 68/110; if y110 resolves to 110 px, bPointH is 68 px.
            double bPointH = getResources().getDimension(R.dimen.y110) * 0.6181818181818182;
            // Negative offsets shift the popup left by x6 and up by bPointH so it overlaps the tip
            // icon; gravity 5 is Gravity.RIGHT, aligning it to the anchor's right edge.
            popupWindow.showAsDropDown(mBaseAtyUiBinding.ivShowModeTip, -((int) getResources().getDimension(R.dimen.x6)), -((int) bPointH), 5);
            // 提示 2 秒后自动关闭
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed dismiss still fires if the user has already closed the popup by
                    // touching outside it.
                    popupWindow.dismiss();
                }
            }, 2000);
            LogUtil.d("测试 ---->>>>  0.6181818181818182    " + bPointH + "    int pointHeight " + (int) bPointH);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void specialHandler() {

    }

    /**
     * All taps and switches route back to this class; adapter picks and seek bar releases are
     * handled by the anonymous listeners below.
     */
    @Override
    protected void setOnClickListsner() {
        mBaseAtyUiBinding.switchCLock.setOnClick(this);
        mBaseAtyUiBinding.switchSterilizationSwitch.setOnClick(this);
        mBaseAtyUiBinding.actionbarBlack.actionbarBack.setOnClickListener(this);
        mBaseAtyUiBinding.actionbarBlack.actionBarRight.setOnClickListener(this);
        mBaseAtyUiBinding.rlScheduler.setOnClickListener(this);
        mBaseAtyUiBinding.rlDeviceSwitch.setOnClickListener(this);
        mBaseAtyUiBinding.rlDeviceError.setOnClickListener(this);
        mBaseAtyUiBinding.tvModeWarmWindSpeedTime.setOnClickListener(this);
        mBaseAtyUiBinding.ivShowModeTip.setOnClickListener(this);
        mBaseAtyUiBinding.tvBakingQuiltTime.setOnClickListener(this);

        mQuiltDryerModeWarmWindSpeedAdapter.setOnClickItemListener(new QuiltDryerModeWarmWindSpeedAdapter.IOnClickItemListener() {
            @Override
            public void onOnClickItem(String value) {
                if (mQuiltDryerBean == null) {
                    return;
                }
                // The adapter hands over the ready warm value, so no +4 conversion happens here,
                // unlike the two-hour toggle.
                mQuiltDryerBean.setWarm(value);
                sendCommand(mQuiltDryerBean, true);
            }
        });

        mQuiltDryerModeWarmQuiltModeAdapter.setOnClickItemListener(new QuiltDryerModeWarmQuiltModeAdapter.IOnClickItemListener() {

            @Override
            public void onOnClickItem(int position) {
                if (mQuiltDryerBean == null) {
                    return;
                }
                // position indexes the configured warm quilt value array and must fall within its
                // bounds.
                mQuiltDryerBean.setWarmQuilt(mControlPanelBean.getMode_warmQuilt_mode().getValue()[position]);
                sendCommand(mQuiltDryerBean, true);
            }
        });

        mBaseAtyUiBinding.mrvMode.setOnClickItemListener(new QuiltDryerModeAdapter.IOnClickItemListener() {
            @Override
            public void onOnClickItem(int position) {
                if (mQuiltDryerBean == null) {
                    return;
                }

                // 按所选模式显示对应的子设置项
                if (TextUtils.equals("0", mControlPanelBean.getMode().getValue()[position]) && TextUtils.equals("1", mControlPanelBean.getMode().getHasChildFunc()[position])) {
                    mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
                } else if (TextUtils.equals("1", mControlPanelBean.getMode().getValue()[position]) && TextUtils.equals("1", mControlPanelBean.getMode().getHasChildFunc()[position])) {
                    mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("4", mControlPanelBean.getMode().getValue()[position]) && TextUtils.equals("1", mControlPanelBean.getMode().getHasChildFunc()[position])) {
                    mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.VISIBLE);
                    mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
                } else if (TextUtils.equals("2", mControlPanelBean.getMode().getValue()[position]) && TextUtils.equals("1", mControlPanelBean.getMode().getHasChildFunc()[position])) {
                    mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.VISIBLE);
                    mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
                } else if (TextUtils.equals("3", mControlPanelBean.getMode().getValue()[position]) && TextUtils.equals("1", mControlPanelBean.getMode().getHasChildFunc()[position])) {
                    mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.VISIBLE);
                    mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
                    mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
                }

                // createModeResult gets the new mode value before the bean is updated to it.
                createModeResult(mControlPanelBean.getMode().getValue()[position]);
                mQuiltDryerBean.setMode(mControlPanelBean.getMode().getValue()[position]);
                LogUtil.d("模式下发测试 --->>> " + mQuiltDryerBean);
                // Every mode pick forces standby to "0" in the outgoing command.
                mQuiltDryerBean.setStandby_switch("0");
                sendCommand(mQuiltDryerBean, true);
            }
        });

        // Only getProgressOnFinally sends anything, so dragging the bar sends no commands until
        // the final value is reported.
        mBaseAtyUiBinding.inModeAcarusKillingTime.isHumiditySet.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The raw progress is mapped to a device index before sending; the mapping itself
                // lives in DeYeControlUtils.
                int index = DeYeControlUtils.getQuiltDryerAcarusKillingIndex(progress);
                LogUtil.d("烘干机 除螨 时间 ------>>>>> " + progress + "   实际下发 index >>> " + index);
                if (mQuiltDryerBean == null) {
                    return;
                }
                mQuiltDryerBean.setAcarusKilling("" + index);
                sendCommand(mQuiltDryerBean, true);
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }
        });

        mBaseAtyUiBinding.inModeBakingQuiltTime.isHumiditySet.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Same pattern as the acarus-killing bar, using the baking quilt index mapping.
                int index = DeYeControlUtils.getQuiltDryerBakingQuiltIndex(progress);
                LogUtil.d("烘干机 烘被 时间 ------>>>>> " + progress + "   实际下发 index >>> " + index);
                if (mQuiltDryerBean == null) {
                    return;
                }
                mQuiltDryerBean.setBakingQuilt("" + index);
                sendCommand(mQuiltDryerBean, true);
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }
        });
    }

    @Override
    protected ArrayList<String> getErrorCodeList() {
        if (BaseUtils.isNotNull(mErrorTextList)) {
            mErrorTextList.clear();
        }

        if (BaseUtils.isNotNull(mErrorTextTempList)) {
            mErrorTextTempList.clear();
        }

        ArrayList<String> errorCodes = new ArrayList<>();
        if ("1".equals(mQuiltDryerBean.getFan_fault())) {
            errorCodes.add("L2");
            mErrorTextList.add(DeYeControlUtils.getErrorText("L2"));
        }

        if ("1".equals(mQuiltDryerBean.getInlet_temp_fault())) {
            errorCodes.add("E1");
            mErrorTextList.add(DeYeControlUtils.getErrorText("E1"));
        }

        if ("1".equals(mQuiltDryerBean.getOutlet_temp_fault())) {
            errorCodes.add("E2");
            mErrorTextList.add(DeYeControlUtils.getErrorText("E2"));
        }

        if ("1".equals(mQuiltDryerBean.getAnion_fault())) {
            errorCodes.add("E3");
            mErrorTextList.add(DeYeControlUtils.getErrorText("E3"));
        }
        return errorCodes;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result 1 is treated as a rename; that result must carry an Intent
        // with the "alias" extra.
        if (requestCode == 0 && resultCode == 1) {
            String newNickName = data.getStringExtra("alias");
            mDeviceListBean.setDevice_name(newNickName);
            mBaseAtyUiBinding.actionbarBlack.actionbarTitle.setText(newNickName);
        }
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that the timer stops driving the banner views once
        // the activity ends.
        if (mDeviceErrorShowTimer != null) {
            mDeviceErrorShowTimer.cancel();
        }
        super.onDestroy();
    }
}
