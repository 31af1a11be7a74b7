/*
 * Holds one quilt dryer control panel's configuration as a mutable bean: two descriptive strings,
 * four capability flags, four switch sub-beans, a mode bean and four mode-specific setting beans.
 * Every field is set and read on its own through plain setters and getters, with no validation,
 * defaults or checks between fields, so callers decide which parts are filled in. toString
 * flattens the whole state and hands each nested bean's text to that bean's own toString.
 */
package com.calsaria.entity.control_panel.quilt_dryer;

import com.calsaria.entity.control_panel.quilt_dryer.func.LockSwitchBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeAcarusKillingTimeBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeBakingQuiltTimeBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeWarmQuiltModeBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeWarmWindSpeedBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.PowerBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.StandbySwitchBean;
import com.calsaria.entity.control_panel.quilt_dryer.func.SterilizationSwitchBean;

public class QuiltDryerControlPanelBean {

    private String deviceModel; // 设备模型  str
    private String deviceControlStrategy; // 设备控制策略 str
    /**
     * The four flags are primitives, so a panel built by the implicit no-argument constructor
     * reports false for each until its setter runs; an absent value and an explicit false look the
     * same.
     */
    private boolean hasDelayer; // 是否有延时任务 boolean
    private boolean hasHistoryData; // 是否有历史数据曲线 boolean
    private boolean hasScheduler; // 是否有定时任务 boolean
    private boolean hasDeviceSuggest; // 是否有设备建议 boolean

    /**
     * Object fields start as null and stay null unless set, so readers of any getter below must
     * handle null.
     */
    private PowerBean power; // 电源开关 obj
    private SterilizationSwitchBean sterilizationSwitch; // 杀菌开关 obj
    private StandbySwitchBean standbySwitch; // 待机开关 obj
    private LockSwitchBean lockSwitch; // 锁定开关 obj

    private ModeBean mode; // 模式设置 obj
    /**
     * The four mode-specific beans sit side by side with mode, and nothing here ties them to the
     * selected mode, so all four can be filled at once and changing mode clears none of them.
     */
    private ModeWarmWindSpeedBean mode_warm_windSpeed; // 模式设置-暖风-风速
    private ModeBakingQuiltTimeBean mode_bakingQuilt_time; // 模式设置-烤被-烤被时间
    private ModeAcarusKillingTimeBean mode_acarusKilling_time; // 模式设置-杀螨-杀螨时间
    private ModeWarmQuiltModeBean mode_warmQuilt_mode; // 模式设置-暖被-暖被模式

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceControlStrategy() {
        return deviceControlStrategy;
    }

    /**
     * The strategy is kept as free text; no set of allowed values is checked here.
     */
    public void setDeviceControlStrategy(String deviceControlStrategy) {
        this.deviceControlStrategy = deviceControlStrategy;
    }

    public boolean isHasDelayer() {
        return hasDelayer;
    }

    public void setHasDelayer(boolean hasDelayer) {
        this.hasDelayer = hasDelayer;
    }

    public boolean isHasHistoryData() {
        return hasHistoryData;
    }

    public void setHasHistoryData(boolean hasHistoryData) {
        this.hasHistoryData = hasHistoryData;
    }

    public boolean isHasScheduler() {
        return hasScheduler;
    }

    public void setHasScheduler(boolean hasScheduler) {
        this.hasScheduler = hasScheduler;
    }

    public boolean isHasDeviceSuggest() {
        return hasDeviceSuggest;
    }

    public void setHasDeviceSuggest(boolean hasDeviceSuggest) {
        this.hasDeviceSuggest = hasDeviceSuggest;
    }

    /**
     * Getters hand back the stored reference itself, so changing the returned sub-bean also
     * changes this panel's state.
     */
    public PowerBean getPower() {
        return power;
    }

    /**
     * Setters store the argument as given, null included, and replace any earlier sub-bean without
     * touching the others.
     */
    public void setPower(PowerBean power) {
        this.power = power;
    }

    public SterilizationSwitchBean getSterilizationSwitch() {
        return sterilizationSwitch;
    }

    public void setSterilizationSwitch(SterilizationSwitchBean sterilizationSwitch) {
        this.sterilizationSwitch = sterilizationSwitch;
    }

    public StandbySwitchBean getStandbySwitch() {
        return standbySwitch;
    }

    public void setStandbySwitch(StandbySwitchBean standbySwitch) {
        this.standbySwitch = standbySwitch;
    }

    public LockSwitchBean getLockSwitch() {
        return lockSwitch;
    }

    public void setLockSwitch(LockSwitchBean lockSwitch) {
        this.lockSwitch = lockSwitch;
    }

    public ModeBean getMode() {
        return mode;
    }

    public void setMode(ModeBean mode) {
        this.mode = mode;
    }

    /**
     * Accessor names keep the field's underscores, so JavaBeans introspection derives the property
     * name mode_warm_windSpeed rather than a camel-case form.
     */
    public ModeWarmWindSpeedBean getMode_warm_windSpeed() {
        return mode_warm_windSpeed;
    }

    public void setMode_warm_windSpeed(ModeWarmWindSpeedBean mode_warm_windSpeed) {
        this.mode_warm_windSpeed = mode_warm_windSpeed;
    }

    public ModeBakingQuiltTimeBean getMode_bakingQuilt_time() {
        return mode_bakingQuilt_time;
    }

    public void setMode_bakingQuilt_time(ModeBakingQuiltTimeBean mode_bakingQuilt_time) {
        this.mode_bakingQuilt_time = mode_bakingQuilt_time;
    }

    public ModeAcarusKillingTimeBean getMode_acarusKilling_time() {
        return mode_acarusKilling_time;
    }

    public void setMode_acarusKilling_time(ModeAcarusKillingTimeBean mode_acarusKilling_time) {
        this.mode_acarusKilling_time = mode_acarusKilling_time;
    }

    public ModeWarmQuiltModeBean getMode_warmQuilt_mode() {
        return mode_warmQuilt_mode;
    }

    public void setMode_warmQuilt_mode(ModeWarmQuiltModeBean mode_warmQuilt_mode) {
        this.mode_warmQuilt_mode = mode_warmQuilt_mode;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and concatenation turns null into the text
        // null, so an unset deviceModel prints deviceModel='null' while a deviceModel of X1 prints
        // deviceModel='X1'; nested beans appear through their own toString, or as null when unset.
        return "QuiltDryerControlPanelBean{" +
                "deviceModel='" + deviceModel + '\'' +
                ", deviceControlStrategy='" + deviceControlStrategy + '\'' +
                ", hasDelayer=" + hasDelayer +
                ", hasHistoryData=" + hasHistoryData +
                ", hasScheduler=" + hasScheduler +
                ", hasDeviceSuggest=" + hasDeviceSuggest +
                ", power=" + power +
                ", sterilizationSwitch=" + sterilizationSwitch +
                ", standbySwitch=" + standbySwitch +
                ", lockSwitch=" + lockSwitch +
                ", mode=" + mode +
                ", mode_warm_windSpeed=" + mode_warm_windSpeed +
                ", mode_bakingQuilt_time=" + mode_bakingQuilt_time +
                ", mode_acarusKilling_time=" + mode_acarusKilling_time +
                ", mode_warmQuilt_mode=" + mode_warmQuilt_mode +
                '}';
    }
}
