/*
 * Builds the shared control-panel screen for a quilt dryer, which concrete subclasses complete
 * through abstract hooks. onCreate inflates the data-bound layout, takes the panel configuration
 * from getQuiltDryerControlPanelBean, lays out the optional rows and option lists in initViews and
 * leaves everything in the powered-off look. powerOn and powerOff then repaint the whole panel
 * from the inherited device-state bean mQuiltDryerBean, matching its string codes against the
 * parallel name and value arrays of the configuration. hasFault lays cover views over the controls
 * when a fault flag is set. The binding and both adapters are shared state, so every repaint
 * method may run only after onCreate has finished initViews.
 */
package com.calsaria.activity.device.quilt_dryer.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.adapter.QuiltDryerModeWarmQuiltModeAdapter;
import com.calsaria.adapter.QuiltDryerModeWarmWindSpeedAdapter;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.entity.control_panel.quilt_dryer.QuiltDryerControlPanelBean;
import com.eldavan.databinding.DeyeQuiltDryerBaseUiBinding;

import io.synevia.sdk.fog.log.LogUtil;

import java.util.ArrayList;

/**
 * mControlPanelBean, mQuiltDryerBean and helpers such as switchToBool, getStatusBarHeight,
 * stopWaiting and the no-network dialog methods are not declared here, so they come from
 * QuiltDryerConstantAty.
 */
public abstract class QuiltDryerControlPanelUIAty extends QuiltDryerConstantAty {
    /**
     * Assigned by DataBindingUtil in onCreate and null before that, so no method that touches
     * views may run earlier.
     */
    protected DeyeQuiltDryerBaseUiBinding mBaseAtyUiBinding;
    /**
     * Both adapters are created in initViews and then used without null checks by powerOff,
     * powerOn and hasFault.
     */
    protected QuiltDryerModeWarmQuiltModeAdapter mQuiltDryerModeWarmQuiltModeAdapter;
    protected QuiltDryerModeWarmWindSpeedAdapter mQuiltDryerModeWarmWindSpeedAdapter;

    /**
     * 得到控制面板的配置
     *
     * @return QuiltDryerControlPanelBean
     */
    protected QuiltDryerControlPanelBean getQuiltDryerControlPanelBean() {
        // The default returns a freshly constructed bean. A subclass overrides this to supply the
        // configuration that drives initViews, powerOn, powerOff and hasFault.
        return new QuiltDryerControlPanelBean();
    }

    /**
     * create result callback
     *
     * @param createResult create result
     */
    protected abstract void createModeResult(String createResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every later step reaches its views through mBaseAtyUiBinding.
        mBaseAtyUiBinding = DataBindingUtil.setContentView(
                this, R.layout.deye_quilt_dryer_base_ui);
        // Assigned before initViews because initViews reads the field mControlPanelBean for the
        // adapters and lists, not only its parameter.
        mControlPanelBean = getQuiltDryerControlPanelBean();
        LogUtil.d(" 德业除湿机 ========> " + mControlPanelBean.getDeviceModel() + "  :: " + JSON.toJSON(mControlPanelBean));
        // initViews ends by calling powerOff, so the screen opens in the off state until powerOn
        // is called with device data.
        initViews(mControlPanelBean);
        // 设置布局
        setHeadLayout();
        // 设置监听
        setOnClickListsner();
        // Grows the action bar by the status bar height. For example, a 56 px bar with a 24 px
        // status bar becomes 80 px.
        ViewGroup.LayoutParams layoutParams = mBaseAtyUiBinding.actionbarBlack.rlBarRootView.getLayoutParams();
        layoutParams.height = layoutParams.height + getStatusBarHeight();
        mBaseAtyUiBinding.actionbarBlack.rlBarRootView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Decides once which rows and option lists exist for this configuration. A null argument
     * leaves the layout untouched and also skips the closing powerOff call.
     */
    protected void initViews(QuiltDryerControlPanelBean quiltDryerControlPanelBean) {
            if (quiltDryerControlPanelBean != null) {
                // These optional rows are hidden only here. Neither powerOff nor powerOn changes
                // the visibility of rlScheduler, rlLock or rlSterilizationSwitch, so a hidden row
                // stays hidden.
                if (!quiltDryerControlPanelBean.isHasScheduler()) {
                    mBaseAtyUiBinding.rlScheduler.setVisibility(View.GONE);
                }
                if (quiltDryerControlPanelBean.getLockSwitch() == null) {
                    mBaseAtyUiBinding.rlLock.setVisibility(View.GONE);
                }
                if (quiltDryerControlPanelBean.getSterilizationSwitch() == null) {
                    mBaseAtyUiBinding.rlSterilizationSwitch.setVisibility(View.GONE);
                }
                mBaseAtyUiBinding.rlDeviceError.setVisibility(View.GONE);
                mBaseAtyUiBinding.tvModeWarmWindSpeedTime.setSelected(false);
                mQuiltDryerModeWarmWindSpeedAdapter = new QuiltDryerModeWarmWindSpeedAdapter(this, mControlPanelBean.getMode_warm_windSpeed());
                if (mControlPanelBean.getMode_warm_windSpeed().getName() != null && mControlPanelBean.getMode_warm_windSpeed().getName().length > 0) {
                    // With VERTICAL orientation the span count is the number of columns, so one
                    // column per configured name puts every choice in a single row. For example,
                    // three wind-speed names give three columns.
                    mBaseAtyUiBinding.ryModeWarmWindSpeed.setLayoutManager(new StaggeredGridLayoutManager(mControlPanelBean.getMode_warm_windSpeed().getName().length, StaggeredGridLayoutManager.VERTICAL));
                    mBaseAtyUiBinding.ryModeWarmWindSpeed.setAdapter(mQuiltDryerModeWarmWindSpeedAdapter);
                } else {
                    mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
                }
                mQuiltDryerModeWarmQuiltModeAdapter = new QuiltDryerModeWarmQuiltModeAdapter(this, mControlPanelBean.getMode_warmQuilt_mode());
                if (mControlPanelBean.getMode_warmQuilt_mode().getName() != null && mControlPanelBean.getMode_warmQuilt_mode().getName().length > 0) {
                    // Same single-row grid as the wind-speed list, sized by the warm-quilt names.
                    mBaseAtyUiBinding.ryWarmQuiltMode.setLayoutManager(new StaggeredGridLayoutManager(mControlPanelBean.getMode_warmQuilt_mode().getName().length, StaggeredGridLayoutManager.VERTICAL));
                    mBaseAtyUiBinding.ryWarmQuiltMode.setAdapter(mQuiltDryerModeWarmQuiltModeAdapter);
                } else {
                    mBaseAtyUiBinding.ryWarmQuiltMode.setVisibility(View.GONE);
                }
                // mrvMode receives the full mode configuration. Its selection is later set by the
                // mode value codes, "0" in powerOff and the device's mode in powerOn.
                mBaseAtyUiBinding.mrvMode.initData(mControlPanelBean.getMode());
                // Must stay after both adapters are created above, since powerOff dereferences
                // them.
                powerOff();
                if (quiltDryerControlPanelBean.getMode_bakingQuilt_time() != null) {
                    // sectionCount is one less than the label count, so a label falls on each
                    // section boundary. For example, five labels give four sections spread between
                    // the configured min and max.
                    mBaseAtyUiBinding.inModeBakingQuiltTime.isHumiditySet.getConfigBuilder()
                            .bottomSidesLabels(quiltDryerControlPanelBean.getMode_bakingQuilt_time().getTextArray())
                            .sectionCount(quiltDryerControlPanelBean.getMode_bakingQuilt_time().getTextArray().length - 1)
                            .min(quiltDryerControlPanelBean.getMode_bakingQuilt_time().getMin())
                            .max(quiltDryerControlPanelBean.getMode_bakingQuilt_time().getMax())
                            .setUnit("")
                            .sectionTextPosition(2)
                            .build();
                }
                // Same slider setup as the baking-quilt time, driven by
                // getMode_acarusKilling_time.
                if (quiltDryerControlPanelBean.getMode_acarusKilling_time() != null) {
                    mBaseAtyUiBinding.inModeAcarusKillingTime.isHumiditySet.getConfigBuilder()
                            .bottomSidesLabels(quiltDryerControlPanelBean.getMode_acarusKilling_time().getTextArray())
                            .sectionCount(quiltDryerControlPanelBean.getMode_acarusKilling_time().getTextArray().length - 1)
                            .min(quiltDryerControlPanelBean.getMode_acarusKilling_time().getMin())
                            .max(quiltDryerControlPanelBean.getMode_acarusKilling_time().getMax())
                            .setUnit("")
                            .sectionTextPosition(2)
                            .build();
                }
            }
    }

    /**
     * Resets every control to the off look: texts and selections cleared, sub-panels hidden,
     * switches, adapters and sliders disabled. It reads getMode_acarusKilling_time() and
     * getMode_bakingQuilt_time() without the null checks initViews uses, so both must be
     * configured.
     */
    protected void powerOff() {
        LogUtil.d("烘干机 ------->>> 关机");
        mBaseAtyUiBinding.rlDeviceSwitch.setSelected(false);
        mBaseAtyUiBinding.switchText.setText("开启");
        mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        mBaseAtyUiBinding.tvSchedulerText.setSelected(false);
        mBaseAtyUiBinding.rlScheduler.setEnabled(false);

        mBaseAtyUiBinding.tvCurrentMode.setText(getApplicationContext().getResources().getString(R.string.power_off_tip_text));
        mBaseAtyUiBinding.tvCurrentModeTip.setText("");

        mBaseAtyUiBinding.mrvMode.setOff(true);
        mBaseAtyUiBinding.rlArcView.setSelected(false);


        mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
        mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
        mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
        mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
        // INVISIBLE keeps the tip's space in the layout, unlike the GONE rows above, so the header
        // does not shift when powerOn shows it again.
        mBaseAtyUiBinding.rlModeTip.setVisibility(View.INVISIBLE);
        //故障信息view
        mBaseAtyUiBinding.rlDeviceError.setVisibility(View.GONE);
        mBaseAtyUiBinding.cLockText.setSelected(false);
        mBaseAtyUiBinding.cSterilizationSwitchText.setSelected(false);
        mBaseAtyUiBinding.tvModeWarmWindSpeedTime.setSelected(false);
        mBaseAtyUiBinding.switchCLock.setChecked(false);
        mBaseAtyUiBinding.switchSterilizationSwitch.setChecked(false);
        mBaseAtyUiBinding.switchCLock.setEnabled(false);
        mBaseAtyUiBinding.switchSterilizationSwitch.setEnabled(false);
        // Both adapters get the same "-2" selection and mrvMode gets "0" below. powerOn replaces
        // these with the device's warmQuilt, warm and mode codes.
        mQuiltDryerModeWarmQuiltModeAdapter.setSelectedItem(String.valueOf(-2));
        mQuiltDryerModeWarmWindSpeedAdapter.setSelectedItem(String.valueOf(-2));
        mQuiltDryerModeWarmQuiltModeAdapter.setEnable(false);
        mQuiltDryerModeWarmWindSpeedAdapter.setEnable(false);
        mBaseAtyUiBinding.tvModeWarmWindSpeedTime.setEnabled(false);
        // While off, each slider rests at its configured minimum.
        mBaseAtyUiBinding.inModeAcarusKillingTime.isHumiditySet.setProgress(mControlPanelBean.getMode_acarusKilling_time().getMin());
        mBaseAtyUiBinding.inModeAcarusKillingTime.isHumiditySet.setEnabled(false);
        mBaseAtyUiBinding.inModeBakingQuiltTime.isHumiditySet.setProgress(mControlPanelBean.getMode_bakingQuilt_time().getMin());
        mBaseAtyUiBinding.inModeBakingQuiltTime.isHumiditySet.setEnabled(false);
        mBaseAtyUiBinding.mrvMode.setSelectedItem("0");
    }

    /**
     * Repaints the panel from mQuiltDryerBean for a powered device. Standby (standby_switch "1")
     * shows a fixed status text, keeps the sterilization switch disabled, hides all sub-panels and
     * covers the scheduler. Otherwise the current mode name is looked up. The common steps after
     * the branch run in both cases.
     */
    protected void powerOn() {
        LogUtil.d("烘干机 ------->>> 开机");
        if (TextUtils.equals("1", mQuiltDryerBean.getStandby_switch())) {
            mBaseAtyUiBinding.tvCurrentModeTip.setText("当前状态");
            mBaseAtyUiBinding.tvCurrentMode.setText("待机");
            mBaseAtyUiBinding.cSterilizationSwitchText.setSelected(false);
            mBaseAtyUiBinding.switchSterilizationSwitch.setEnabled(false);

            mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
            mBaseAtyUiBinding.tvCurrentModeTip.setText("当前模式");
            mBaseAtyUiBinding.cSterilizationSwitchText.setSelected(true);
            mBaseAtyUiBinding.switchSterilizationSwitch.setEnabled(true);
            // Linear search over the parallel name and value arrays. The loop is bounded by the
            // name count, so the value array needs at least as many entries. If no value matches,
            // tvCurrentMode keeps whatever text it had before.
            for (int i = 0; i < mControlPanelBean.getMode().getName().length; i++) {
                if (TextUtils.equals(mControlPanelBean.getMode().getValue()[i], mQuiltDryerBean.getMode())) {
                    mBaseAtyUiBinding.tvCurrentMode.setText(mControlPanelBean.getMode().getName()[i]);
                }
            }
        }
        mBaseAtyUiBinding.rlDeviceSwitch.setSelected(true);
        mBaseAtyUiBinding.switchText.setText("关闭");
        mBaseAtyUiBinding.tvSchedulerText.setSelected(true);
        mBaseAtyUiBinding.rlScheduler.setEnabled(true);
        mBaseAtyUiBinding.mrvMode.setOff(false);
        mBaseAtyUiBinding.mrvMode.setEnable(true);
        mBaseAtyUiBinding.rlArcView.setSelected(true);
        mBaseAtyUiBinding.cLockText.setSelected(true);

        // The wind-speed time toggle is selected only for warm codes "5" and "6", the same two
        // codes that are remapped for the mode tip below.
        mBaseAtyUiBinding.tvModeWarmWindSpeedTime.setSelected(TextUtils.equals("5", mQuiltDryerBean.getWarm()) || TextUtils.equals("6", mQuiltDryerBean.getWarm()));
        mBaseAtyUiBinding.switchCLock.setChecked(switchToBool(mQuiltDryerBean.getLock_switch()));
        mBaseAtyUiBinding.switchSterilizationSwitch.setChecked(switchToBool(mQuiltDryerBean.getSterilization_switch()));
        // The lock switch is enabled even in standby, while the sterilization switch is enabled
        // only in the non-standby branch above.
        mBaseAtyUiBinding.switchCLock.setEnabled(true);

        mQuiltDryerModeWarmQuiltModeAdapter.setSelectedItem(mQuiltDryerBean.getWarmQuilt());
        mQuiltDryerModeWarmWindSpeedAdapter.setSelectedItem(mQuiltDryerBean.getWarm());
        mQuiltDryerModeWarmQuiltModeAdapter.setEnable(true);
        mQuiltDryerModeWarmWindSpeedAdapter.setEnable(true);
        mBaseAtyUiBinding.tvModeWarmWindSpeedTime.setEnabled(true);
        // Integer.parseInt throws NumberFormatException when acarusKilling or bakingQuilt is null
        // or not a whole number. Each raw code passes through DeYeControlUtils before becoming
        // slider progress.
        mBaseAtyUiBinding.inModeAcarusKillingTime.isHumiditySet.setProgress(DeYeControlUtils.getQuiltDryerAcarusKillingValue(Integer.parseInt(mQuiltDryerBean.getAcarusKilling())));
        mBaseAtyUiBinding.inModeBakingQuiltTime.isHumiditySet.setProgress(DeYeControlUtils.getQuiltDryerBakingQuiltValue(Integer.parseInt(mQuiltDryerBean.getBakingQuilt())));
        mBaseAtyUiBinding.inModeAcarusKillingTime.isHumiditySet.setEnabled(true);
        mBaseAtyUiBinding.inModeBakingQuiltTime.isHumiditySet.setEnabled(true);
        mBaseAtyUiBinding.mrvMode.setSelectedItem(mQuiltDryerBean.getMode());
        // The loading overlay is hidden only here, once device state has been applied.
        mBaseAtyUiBinding.rlDeviceLoading.setVisibility(View.GONE);
        LogUtil.d(" setView ===> " + JSON.toJSON(mQuiltDryerBean));
        // The tip appears only for modes "1" and "4", each showing the label of its own
        // sub-setting. Any other mode hides it with INVISIBLE.
        if (TextUtils.equals("1", mQuiltDryerBean.getMode()) || TextUtils.equals("4", mQuiltDryerBean.getMode())) {
            mBaseAtyUiBinding.rlModeTip.setVisibility(View.VISIBLE);
            if (TextUtils.equals("1", mQuiltDryerBean.getMode())) {
                mBaseAtyUiBinding.tvModeBottomTip.setText("当前档位");
                for (int i = 0; i < mControlPanelBean.getMode_warm_windSpeed().getName().length; i++) {
                    String windSpeed = mQuiltDryerBean.getWarm();
                    LogUtil.w(" 页面左上角模式提醒 处理 <<< 后 >>> ------>>> " + windSpeed);
                    // windSpeed is re-read from getWarm on each pass, so the shift happens once
                    // per comparison. Codes "5" and "6" are lowered by 4 before lookup. For
                    // example, "6" becomes "2" and shows the name whose configured value is "2",
                    // while "3" is looked up unchanged.
                    if (TextUtils.equals("5", windSpeed) || TextUtils.equals("6", windSpeed)) {
                        windSpeed = String.valueOf(Integer.parseInt(windSpeed) - Integer.parseInt("4"));
                    }
                    LogUtil.w(" 页面左上角模式提醒 <<< 前 >>> ------>>> " + windSpeed);
                    if (TextUtils.equals(mControlPanelBean.getMode_warm_windSpeed().getValue()[i], windSpeed)) {
                        mBaseAtyUiBinding.tvModeTip.setText(mControlPanelBean.getMode_warm_windSpeed().getName()[i]);
                    }
                }
            } else if (TextUtils.equals("4", mQuiltDryerBean.getMode())) {
                mBaseAtyUiBinding.tvModeBottomTip.setText("当前暖被模式");
                for (int i = 0; i < mControlPanelBean.getMode_warmQuilt_mode().getName().length; i++) {
                    // The first name whose configured value equals the device's warmQuilt code is
                    // shown. With no match, tvModeTip keeps its earlier text.
                    if (TextUtils.equals(mControlPanelBean.getMode_warmQuilt_mode().getValue()[i], mQuiltDryerBean.getWarmQuilt())) {
                        mBaseAtyUiBinding.tvModeTip.setText(mControlPanelBean.getMode_warmQuilt_mode().getName()[i]);
                    }
                }
            }
        } else {
            mBaseAtyUiBinding.rlModeTip.setVisibility(View.INVISIBLE);
        }
        // 判断当前模式有没有子功能
        boolean hasChildFunc = false;
        // getHasChildFunc is read at the same index as the value array. The first matching mode
        // decides, and a mode absent from the configuration leaves hasChildFunc false.
        for (int i = 0; i < mControlPanelBean.getMode().getValue().length; i++) {
            if (TextUtils.equals(mQuiltDryerBean.getMode(), mControlPanelBean.getMode().getValue()[i])) {
                hasChildFunc = TextUtils.equals("1", mControlPanelBean.getMode().getHasChildFunc()[i]);
                break;
            }
        }
        // Only modes "1", "4", "2" and "3" reveal a sub-panel, and only when hasChildFunc is true. In
        // every other case no branch runs, and the sub-panels keep whatever visibility they
        // already had. That includes the standby branch above, whose hiding can be undone here.
        if (TextUtils.equals("0", mQuiltDryerBean.getMode()) && hasChildFunc) {
            mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", mQuiltDryerBean.getMode()) && hasChildFunc) {
            mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("4", mQuiltDryerBean.getMode()) && hasChildFunc) {
            mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.VISIBLE);
            mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", mQuiltDryerBean.getMode()) && hasChildFunc) {
            mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.VISIBLE);
            mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", mQuiltDryerBean.getMode()) && hasChildFunc) {
            mBaseAtyUiBinding.rlAcarusKillingTime.setVisibility(View.VISIBLE);
            mBaseAtyUiBinding.rlWarmQuiltMode.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlBakingQuiltTime.setVisibility(View.GONE);
            mBaseAtyUiBinding.rlModeWarmWindSpeed.setVisibility(View.GONE);
        }
    }

    /**
     * 关机后处理一些特殊的逻辑
     */
    protected abstract void setUpPowerSpecialLogic();

    /**
     * 当设备故障的时候
     */
    protected void hasFault() {
        // A fault is any one of the three flags equal to "1". For example, fan_fault "1" with the
        // others "0" makes isOff true, so the mode list and both adapters are disabled and the
        // covers become VISIBLE. With no fault the covers are GONE and those controls are enabled.
        boolean isOff = TextUtils.equals("1", mQuiltDryerBean.getFan_fault()) ||
                TextUtils.equals("1", mQuiltDryerBean.getOutlet_temp_fault()) ||
                TextUtils.equals("1", mQuiltDryerBean.getInlet_temp_fault());
        boolean enable = !isOff;
        int visibility = View.GONE;
        if (isOff) {
            visibility = View.VISIBLE;
        }
        // hasFault, powerOn and powerOff all set the adapters' enabled state, so whichever runs
        // last decides it.
        mBaseAtyUiBinding.mrvMode.setEnable(enable);
        mQuiltDryerModeWarmQuiltModeAdapter.setEnable(enable);
        mQuiltDryerModeWarmWindSpeedAdapter.setEnable(enable);
        mBaseAtyUiBinding.tvBakingQuiltCoverView.setVisibility(visibility);
        mBaseAtyUiBinding.tvAcarusKillingCoverView.setVisibility(visibility);
        mBaseAtyUiBinding.tvSterilizationSwitchCoverView.setVisibility(visibility);
        // While the standby switch equals the configured "on" value, the scheduler stays covered
        // whether or not there is a fault. getStandbySwitch().getOn() must not be null.
        if (mControlPanelBean.getStandbySwitch().getOn().equals(mQuiltDryerBean.getStandby_switch())) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(visibility);
        }
        // The wind-speed time cover follows the fault state alone, with no standby exception.
        mBaseAtyUiBinding.tvModeWarmWindSpeedTimeCoverView.setVisibility(visibility);
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();

    private void setHeadLayout() {
    }

    /**
     * Called from onCreate after initViews, so implementations can rely on the binding and both
     * adapters already existing.
     */
    protected abstract void setOnClickListsner();

    protected abstract void setView();

    /**
     * 根据返回错误码获取错误信息
     */
    protected abstract ArrayList<String> getErrorCodeList();

    /**
     * 状态模式 -开启后的状态特殊处理操作
     */
    protected abstract void specialHandler();

    /**
     * 根据模式 或者 其他叠加属性 设置覆盖VIEW
     */
    protected abstract void setUpCoverView();

    /**
     * A true status closes the no-network dialog. False first stops the waiting indicator and then
     * shows that dialog.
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
