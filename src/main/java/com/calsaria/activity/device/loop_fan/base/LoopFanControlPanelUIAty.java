/*
 * Draws the loop fan control panel and keeps it in step with the device. onCreate sets the layout,
 * loads the panel config from the subclass into mControlPanelBean, builds the views from it in
 * initViews and hands click handling to the subclass. Afterwards powerOff and powerOn redraw the
 * whole panel from mControlPanelBean and the device state in mLoopFanBean, and setEnvData
 * refreshes the room readings in both states. setOffLineLayout switches between the waiting state
 * and the no-network tip.
 */
package com.calsaria.activity.device.loop_fan.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calsaria.R;
import com.calsaria.adapter.WindSpeedAdapter;
import com.calsaria.entity.control_panel.dehumidifier.func.SwitchBean;
import com.calsaria.entity.control_panel.loop_fan.LoopFanControlPanelBean;
import com.calsaria.views.button.SwitchButton;
import com.eldavan.databinding.DeyeLoopFanBaseUiBinding;

import java.util.ArrayList;

/**
 * The base screen of the loop fan panel. It builds its views from the LoopFanControlPanelBean (a
 * part whose entry is null is hidden; the fan has no lock) and draws them off or on from the
 * device state in mLoopFanBean.
 */
public abstract class LoopFanControlPanelUIAty extends LoopFanConstantAty {
    /**
     * Set once in onCreate before anything else runs; every method here reaches the views through
     * it, so none of them may be called before onCreate.
     */
    protected DeyeLoopFanBaseUiBinding mBaseAtyUiBinding;
    /**
     * Built in initViews from the speed entry of the panel config; powerOff and powerOn move its
     * selection and turn it on or off.
     */
    protected WindSpeedAdapter mWindSpeedAdapter;

    /** 得到控制面板的配置 */
    protected abstract LoopFanControlPanelBean getLoopFanControlPanelUI();

    /** Called with the mode the user picked before it is set on mLoopFanBean. */
    protected abstract void createModeResult(String mode);

    /** 开机时处理一些特殊的逻辑 */
    protected abstract void setUpPowerSpecialLogic();

    /** 根据模式 或者 故障码 设置覆盖VIEW */
    protected abstract void setUpCoverView();

    protected abstract void setView();

    protected abstract void setOnClickListsner();

    /** 根据返回错误码获取错误信息 */
    protected abstract ArrayList<String> getErrorCodeList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseAtyUiBinding = DataBindingUtil.setContentView(this, R.layout.deye_loop_fan_base_ui);
        // The config must be in mControlPanelBean before initViews runs, because initViews reads
        // it to hide absent rows and to fill the mode, wind mode and speed lists.
        mControlPanelBean = getLoopFanControlPanelUI();
        initViews();
        setOnClickListsner();
        // The purple bar grows by the status bar height; its layout gives it a fixed height.
        ViewGroup.LayoutParams layoutParams = mBaseAtyUiBinding.actionbarBlack.rlBarRootView.getLayoutParams();
        layoutParams.height = layoutParams.height + getStatusBarHeight();
        mBaseAtyUiBinding.actionbarBlack.rlBarRootView.setLayoutParams(layoutParams);
    }

    private void initViews() {
        LoopFanControlPanelBean bean = mControlPanelBean;
        if (!bean.isHasScheduler()) {
            mBaseAtyUiBinding.rlScheduler.setVisibility(View.GONE);
        }
        mBaseAtyUiBinding.rlLock.setVisibility(View.GONE);
        mBaseAtyUiBinding.rlDeviceSuggest.setVisibility(View.GONE);
        mBaseAtyUiBinding.rlDeviceError.setVisibility(View.GONE);
        // A null config entry hides its row; powerOn still reaches that switch, which then stays
        // unchecked because setSwitch tests the entry for null.
        mBaseAtyUiBinding.rlWaterPump.setVisibility(bean.getHumidification() == null ? View.GONE : View.VISIBLE);
        mBaseAtyUiBinding.rlAnion.setVisibility(bean.getFormaldehydeRemoval() == null ? View.GONE : View.VISIBLE);
        mBaseAtyUiBinding.rlLampSwitch.setVisibility(bean.getLampOff() == null ? View.GONE : View.VISIBLE);
        mBaseAtyUiBinding.mrvMode.initData(bean.getMode());
        mBaseAtyUiBinding.ryWindMode.initData(bean.getWindMode());
        mWindSpeedAdapter = new WindSpeedAdapter(this, bean.getSpeed());
        // One column per speed name, so a config with three speed names lays the speeds out in
        // three columns.
        mBaseAtyUiBinding.ryWindSpeed.setLayoutManager(new StaggeredGridLayoutManager(bean.getSpeed().getName().length, StaggeredGridLayoutManager.VERTICAL));
        mBaseAtyUiBinding.ryWindSpeed.setAdapter(mWindSpeedAdapter);
        // The panel starts drawn as off; at this point setEnvData returns early if mLoopFanBean is
        // still null.
        powerOff();
    }

    /** Every control shows off and takes no input; the room readings stay. */
    protected void powerOff() {
        mBaseAtyUiBinding.rlDeviceSwitch.setSelected(false);
        mBaseAtyUiBinding.switchText.setText("开启");
        mBaseAtyUiBinding.rlArcView.setSelected(false);
        mBaseAtyUiBinding.rlDeviceError.setVisibility(View.GONE);
        // The mode, wind mode and speed lists all get the same selection value, -2: as a string
        // for the two custom views and as an int for the adapter.
        mBaseAtyUiBinding.mrvMode.setSelectedItem(String.valueOf(-2));
        mBaseAtyUiBinding.mrvMode.setEnable(false);
        mBaseAtyUiBinding.ryWindMode.setSelectedItem(String.valueOf(-2));
        mBaseAtyUiBinding.ryWindMode.setEnable(false);
        mWindSpeedAdapter.setSelectedItem(-2);
        mWindSpeedAdapter.setEnable(false);
        // All three switches are cleared and disabled, including the ones whose rows initViews
        // hid.
        for (SwitchButton switchButton : new SwitchButton[]{mBaseAtyUiBinding.switchWaterPump, mBaseAtyUiBinding.switchAnion,
                mBaseAtyUiBinding.sbLampSwitch}) {
            switchButton.setChecked(false);
            switchButton.setEnabled(false);
        }
        setSwitchTextSelected(false);
        setEnvData();
    }

    /** Draws the panel from mLoopFanBean, which must be filled. */
    protected void powerOn() {
        mBaseAtyUiBinding.rlDeviceSwitch.setSelected(true);
        mBaseAtyUiBinding.switchText.setText("关闭");
        mBaseAtyUiBinding.rlArcView.setSelected(true);
        mBaseAtyUiBinding.mrvMode.setEnable(true);
        mBaseAtyUiBinding.mrvMode.setSelectedItem(mLoopFanBean.getMode());
        mBaseAtyUiBinding.ryWindMode.setEnable(true);
        mBaseAtyUiBinding.ryWindMode.setSelectedItem(mLoopFanBean.getWind_mode());
        mWindSpeedAdapter.setEnable(true);
        mWindSpeedAdapter.setSelectedItem(mLoopFanBean.getSpeed());
        // Each switch is checked only when the device value equals the config's on value; see
        // setSwitch.
        setSwitch(mBaseAtyUiBinding.switchWaterPump, mControlPanelBean.getHumidification(), mLoopFanBean.getHumidification());
        setSwitch(mBaseAtyUiBinding.switchAnion, mControlPanelBean.getFormaldehydeRemoval(), mLoopFanBean.getFormaldehyde_removal());
        setSwitch(mBaseAtyUiBinding.sbLampSwitch, mControlPanelBean.getLampOff(), mLoopFanBean.getLamp_off());
        setSwitchTextSelected(true);
        setEnvData();
    }

    /**
     * The switch is checked only when the config entry exists and its on value equals the device
     * value; for example on "1" with value "1" checks it. A null entry or any other value leaves
     * it unchecked, and the switch is enabled in every case.
     */
    private void setSwitch(SwitchButton switchButton, SwitchBean switchBean, String value) {
        switchButton.setChecked(switchBean != null && TextUtils.equals(switchBean.getOn(), value));
        switchButton.setEnabled(true);
    }

    /**
     * Lights or dims the labels of the switch rows together with the power state.
     */
    private void setSwitchTextSelected(boolean selected) {
        mBaseAtyUiBinding.waterPumpText.setSelected(selected);
        mBaseAtyUiBinding.anionText.setSelected(selected);
        mBaseAtyUiBinding.wdText.setSelected(selected);
    }

    /** The room readings and what the fan is doing by itself, shown whether it is on or off. */
    private void setEnvData() {
        // mLoopFanBean can still be null, for example when powerOff is first called from
        // initViews; the readings then keep whatever the layout shows.
        if (mLoopFanBean == null) {
            return;
        }
        mBaseAtyUiBinding.rpRoomHumidity.setProgress(mLoopFanBean.getCurrent_env_hum());
        mBaseAtyUiBinding.tvEnvHumValue.setText(getString(R.string.panel_env_hum_text) + " " + mLoopFanBean.getCurrent_env_hum()
                + "%  " + mLoopFanBean.getCurrent_env_temp() + "℃");
        mBaseAtyUiBinding.ivCatalystRegenerationGif.setVisibility(switchToBool(mLoopFanBean.getCatalyst_reduction_action()) ? View.VISIBLE : View.GONE);
        mBaseAtyUiBinding.ivBacteriolysisGif.setVisibility(switchToBool(mLoopFanBean.getBacteriolysis_status()) ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the indicator's space, so the views around it do not
        // move when humidification turns on or off.
        mBaseAtyUiBinding.rlHumidification.setVisibility(switchToBool(mLoopFanBean.getHumidification()) ? View.VISIBLE : View.INVISIBLE);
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
