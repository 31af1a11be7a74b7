package com.calsaria.activity.device.dehumidifier.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.adapter.WindSpeedAdapter;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.entity.control_panel.dehumidifier.func.SwitchBean;
import com.calsaria.utils.AssetsFileRead;
import com.calsaria.views.button.SwitchButton;
import com.eldavan.databinding.DeyeDehumidifierBaseUiBinding;

import java.util.ArrayList;

/**
 * The base screen of the dehumidifier panels. It builds its views from the model's
 * DehumidifierControlPanelBean (a part whose entry is null is hidden) and draws them off or on
 * from the device state in dehumidifierBean. The models add their covers and mode rules.
 */
public abstract class DehumidifierControlPanelUIAty extends DehumidifierConstantAty {
    protected DeyeDehumidifierBaseUiBinding mBaseAtyUiBinding;
    protected WindSpeedAdapter mWindSpeedAdapter;

    /**
     * 得到控制面板的配置: the Java models read their asset themselves, the Kotlin models only name it
     * in getDehumidifierJsonFile.
     */
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        return JSON.parseObject(AssetsFileRead.getJson(getDehumidifierJsonFile(), this), DehumidifierControlPanelBean.class);
    }

    protected String getDehumidifierJsonFile() {
        return "";
    }

    /**
     * Called with the mode the user picked before it is set on dehumidifierBean, which still holds
     * the mode being left.
     */
    protected abstract void createModeResult(String mode);

    /** 开机时处理一些特殊的逻辑 */
    protected abstract void setUpPowerSpecialLogic();

    /** 根据模式 或者 故障码 设置覆盖VIEW; mDeviceErrorCode holds the current codes. */
    protected abstract void setUpCoverView();

    protected abstract void setView();

    protected abstract void initView();

    protected abstract void setOnClickListsner();

    /** 根据返回错误码获取错误信息 */
    protected abstract ArrayList<String> getErrorCodeList();

    protected abstract void specialHandler();

    protected abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseAtyUiBinding = DataBindingUtil.setContentView(this, R.layout.deye_dehumidifier_base_ui);
        mControlPanelBean = getDehumidifierControlPanelUI();
        initViews();
        setOnClickListsner();
        // The purple bar grows by the status bar height; its layout gives it a fixed height.
        ViewGroup.LayoutParams layoutParams = mBaseAtyUiBinding.actionbarBlack.rlBarRootView.getLayoutParams();
        layoutParams.height = layoutParams.height + getStatusBarHeight();
        mBaseAtyUiBinding.actionbarBlack.rlBarRootView.setLayoutParams(layoutParams);
    }

    private void initViews() {
        DehumidifierControlPanelBean bean = mControlPanelBean;
        if (!bean.isHasScheduler()) {
            mBaseAtyUiBinding.rlScheduler.setVisibility(View.GONE);
        }
        hideIfNull(bean.getAnionSwitch(), mBaseAtyUiBinding.rlAnion);
        hideIfNull(bean.getLockSwitch(), mBaseAtyUiBinding.rlLock);
        hideIfNull(bean.getPumpSwitch(), mBaseAtyUiBinding.rlWaterPump);
        hideIfNull(bean.getWindSwitch(), mBaseAtyUiBinding.rlSwingWind);
        hideIfNull(bean.getSpeed(), mBaseAtyUiBinding.llSpeed);
        hideIfNull(bean.getHumSet(), mBaseAtyUiBinding.frSetHumidity);
        hideIfNull(bean.getDeviceSuggest(), mBaseAtyUiBinding.rlDeviceSuggest);
        mBaseAtyUiBinding.tvDeviceSuggest.setText(bean.getDeviceSuggest());
        mBaseAtyUiBinding.rlDeviceError.setVisibility(View.GONE);
        mBaseAtyUiBinding.mrvMode.initData(bean.getMode());
        if (bean.getSpeed() != null) {
            mWindSpeedAdapter = new WindSpeedAdapter(this, bean.getSpeed());
            mBaseAtyUiBinding.ryWindSpeed.setLayoutManager(new StaggeredGridLayoutManager(bean.getSpeed().getName().length, StaggeredGridLayoutManager.VERTICAL));
            mBaseAtyUiBinding.ryWindSpeed.setAdapter(mWindSpeedAdapter);
        }
        if (bean.getHumSet() != null) {
            mBaseAtyUiBinding.humiditySet.isHumiditySet.getConfigBuilder()
                    .min(bean.getHumSet().getMin())
                    .max(bean.getHumSet().getMax())
                    .sectionCount(bean.getHumSet().getTextArray().length - 1)
                    .bottomSidesLabels(bean.getHumSet().getTextArray())
                    .setUnit("%")
                    .build();
        }
        powerOff();
    }

    private void hideIfNull(Object entry, View view) {
        if (entry == null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Every control shows off and takes no input; the room readings stay. */
    protected void powerOff() {
        mBaseAtyUiBinding.rlDeviceSwitch.setSelected(false);
        mBaseAtyUiBinding.switchText.setText("开启");
        mBaseAtyUiBinding.rlArcView.setSelected(false);
        mBaseAtyUiBinding.rlDefrosting.setVisibility(View.GONE);
        mBaseAtyUiBinding.rlDeviceError.setVisibility(View.GONE);
        mBaseAtyUiBinding.mrvMode.setSelectedItem(String.valueOf(-2));
        mBaseAtyUiBinding.mrvMode.setEnable(false);
        if (mWindSpeedAdapter != null) {
            mWindSpeedAdapter.setSelectedItem(-2);
            mWindSpeedAdapter.setEnable(false);
        }
        mBaseAtyUiBinding.humiditySet.isHumiditySet.setEnabled(false);
        mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        for (SwitchButton switchButton : new SwitchButton[]{mBaseAtyUiBinding.switchAnion, mBaseAtyUiBinding.switchCLock,
                mBaseAtyUiBinding.switchWaterPump, mBaseAtyUiBinding.switchWd}) {
            switchButton.setChecked(false);
            switchButton.setEnabled(false);
        }
        setSwitchTextSelected(false);
        setEnvData();
    }

    /** Draws the panel from dehumidifierBean, which must be filled. */
    protected void powerOn() {
        mBaseAtyUiBinding.rlDeviceSwitch.setSelected(true);
        mBaseAtyUiBinding.switchText.setText("关闭");
        mBaseAtyUiBinding.rlArcView.setSelected(true);
        mBaseAtyUiBinding.rlDefrosting.setVisibility(switchToBool(dehumidifierBean.getDefrost_state()) ? View.VISIBLE : View.GONE);
        mBaseAtyUiBinding.mrvMode.setEnable(true);
        mBaseAtyUiBinding.mrvMode.setSelectedItem(dehumidifierBean.getMode());
        if (mWindSpeedAdapter != null) {
            mWindSpeedAdapter.setEnable(true);
            mWindSpeedAdapter.setSelectedItem(dehumidifierBean.getSpeed());
        }
        mBaseAtyUiBinding.humiditySet.isHumiditySet.setEnabled(true);
        if (!TextUtils.isEmpty(dehumidifierBean.getHum_set())) {
            mBaseAtyUiBinding.humiditySet.isHumiditySet.setProgress(Float.parseFloat(dehumidifierBean.getHum_set()));
        }
        setSwitch(mBaseAtyUiBinding.switchAnion, mControlPanelBean.getAnionSwitch(), dehumidifierBean.getAnion_switch());
        setSwitch(mBaseAtyUiBinding.switchCLock, mControlPanelBean.getLockSwitch(), dehumidifierBean.getLock_switch());
        setSwitch(mBaseAtyUiBinding.switchWaterPump, mControlPanelBean.getPumpSwitch(), dehumidifierBean.getPump_switch());
        setSwitch(mBaseAtyUiBinding.switchWd, mControlPanelBean.getWindSwitch(), dehumidifierBean.getWind_switch());
        setSwitchTextSelected(true);
        setEnvData();
    }

    private void setSwitch(SwitchButton switchButton, SwitchBean switchBean, String value) {
        switchButton.setChecked(switchBean != null && TextUtils.equals(switchBean.getOn(), value));
        switchButton.setEnabled(true);
    }

    private void setSwitchTextSelected(boolean selected) {
        mBaseAtyUiBinding.anionText.setSelected(selected);
        mBaseAtyUiBinding.cLockText.setSelected(selected);
        mBaseAtyUiBinding.waterPumpText.setSelected(selected);
        mBaseAtyUiBinding.wdText.setSelected(selected);
    }

    /** The room humidity and temperature, shown whether the device is on or off. */
    private void setEnvData() {
        if (dehumidifierBean != null) {
            mBaseAtyUiBinding.rpRoomHumidity.setProgress(dehumidifierBean.getCurrent_env_hum());
            mBaseAtyUiBinding.tempValue.setText(getString(R.string.panel_env_temp_text) + " " + dehumidifierBean.getCurrent_env_temp() + "℃");
        }
    }

    /** 公共条件: while the water tank is full no model takes a wind speed. */
    protected boolean isSatisfyPublicWindSpeedCondition() {
        return switchToBool(dehumidifierBean.getWatertank_state());
    }

    /** 公共条件: while the water tank is full no model takes a target humidity. */
    protected boolean isSatisfyPublicHumidityCondition() {
        return switchToBool(dehumidifierBean.getWatertank_state());
    }

    /**
     * true: the device is online, the no-network tip goes; false: the waiting stops and the tip
     * shows.
     */
    protected void setOffLineLayout(boolean status) {
        if (status) {
            dismissNoNetTipDialog();
        } else {
            stopWaiting();
            showNoNetTipDialog();
        }
    }
}
