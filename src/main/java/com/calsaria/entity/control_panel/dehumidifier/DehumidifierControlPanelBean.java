/*
 * A Gson-style holder for one dehumidifier model's panel options, read from its asset JSON. Each
 * part of the panel is held in one of four shared option types. SwitchBean serves power, pump,
 * anion, swing and lock. ModeBean, HumiditySetBean and SpeedBean serve the mode row, the humidity
 * slider and the speed row. The getters and setters only store and return, so any check on the
 * values happens where the panel reads them.
 */
package com.calsaria.entity.control_panel.dehumidifier;

import com.calsaria.entity.control_panel.dehumidifier.func.HumiditySetBean;
import com.calsaria.entity.control_panel.dehumidifier.func.ModeBean;
import com.calsaria.entity.control_panel.dehumidifier.func.SpeedBean;
import com.calsaria.entity.control_panel.dehumidifier.func.SwitchBean;

/**
 * What one dehumidifier model offers, read from its asset JSON. A null entry hides its part of
 * the panel.
 */
public class DehumidifierControlPanelBean {
    private String deviceModel; // 设备模型
    /**
     * A primitive, so a model whose JSON leaves this key out reads as false, not null.
     */
    private boolean hasScheduler; // 是否有定时任务
    private String deviceSuggest; // 设备建议
    /**
     * Each SwitchBean field gives the value to send for its switch through valueOf(true) or
     * valueOf(false). So power and the four switches below all send whatever on and off strings
     * the asset lists.
     */
    private SwitchBean power; // 电源开关
    /**
     * This is the dehumidifier ModeBean, a SpeedBean with a key array added, not the quilt dryer's
     * ModeBean of the same name.
     */
    private ModeBean mode; // 模式设置
    /**
     * Slider bounds come as floats from HumiditySetBean, with the labels in its textArray.
     */
    private HumiditySetBean humSet; // 湿度设置
    private SpeedBean speed; // 风速设置
    private SwitchBean pumpSwitch; // 水泵开关
    private SwitchBean anionSwitch; // 负离子开关
    private SwitchBean windSwitch; // 摆风开关
    private SwitchBean lockSwitch; // 童锁开关

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean isHasScheduler() {
        return hasScheduler;
    }

    public void setHasScheduler(boolean hasScheduler) {
        this.hasScheduler = hasScheduler;
    }

    public String getDeviceSuggest() {
        return deviceSuggest;
    }

    public void setDeviceSuggest(String deviceSuggest) {
        this.deviceSuggest = deviceSuggest;
    }

    public SwitchBean getPower() {
        return power;
    }

    public void setPower(SwitchBean power) {
        this.power = power;
    }

    public ModeBean getMode() {
        return mode;
    }

    public void setMode(ModeBean mode) {
        this.mode = mode;
    }

    public HumiditySetBean getHumSet() {
        return humSet;
    }

    public void setHumSet(HumiditySetBean humSet) {
        this.humSet = humSet;
    }

    public SpeedBean getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedBean speed) {
        this.speed = speed;
    }

    public SwitchBean getPumpSwitch() {
        return pumpSwitch;
    }

    public void setPumpSwitch(SwitchBean pumpSwitch) {
        this.pumpSwitch = pumpSwitch;
    }

    public SwitchBean getAnionSwitch() {
        return anionSwitch;
    }

    public void setAnionSwitch(SwitchBean anionSwitch) {
        this.anionSwitch = anionSwitch;
    }

    public SwitchBean getWindSwitch() {
        return windSwitch;
    }

    public void setWindSwitch(SwitchBean windSwitch) {
        this.windSwitch = windSwitch;
    }

    public SwitchBean getLockSwitch() {
        return lockSwitch;
    }

    public void setLockSwitch(SwitchBean lockSwitch) {
        this.lockSwitch = lockSwitch;
    }
}
