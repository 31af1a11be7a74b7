/*
 * A Gson-style holder for the loop fan's panel options, read from its asset JSON. It reuses the
 * dehumidifier's option types. SwitchBean serves power, humidification, formaldehyde removal and
 * screen-off. ModeBean serves the combined manual and automatic row, and SpeedBean serves the wind
 * type and wind speed rows. Nothing here checks values; setters store and getters return the same
 * reference.
 */
package com.calsaria.entity.control_panel.loop_fan;

import com.calsaria.entity.control_panel.dehumidifier.func.ModeBean;
import com.calsaria.entity.control_panel.dehumidifier.func.SpeedBean;
import com.calsaria.entity.control_panel.dehumidifier.func.SwitchBean;

/**
 * What the loop fan offers, read from its asset JSON. A null entry hides its part of the panel.
 */
public class LoopFanControlPanelBean {
    private String deviceModel; // 设备模型
    /**
     * A primitive, so it stays false when the key is absent.
     */
    private boolean hasScheduler; // 是否有定时任务
    private SwitchBean power; // 电源开关
    /**
     * The dehumidifier ModeBean: names, values, icons and a key array, with one entry per choice.
     */
    private ModeBean mode; // 手自一体
    /**
     * windMode and speed are plain SpeedBean rows. Choice i shows name[i] and sends value[i].
     */
    private SpeedBean windMode; // 风型
    private SpeedBean speed; // 风速
    /**
     * Each of these switches sends valueOf(true) or valueOf(false) from its own asset entry.
     */
    private SwitchBean humidification; // 加湿
    private SwitchBean formaldehydeRemoval; // 除醛
    private SwitchBean lampOff; // 息屏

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

    public SpeedBean getWindMode() {
        return windMode;
    }

    public void setWindMode(SpeedBean windMode) {
        this.windMode = windMode;
    }

    public SpeedBean getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedBean speed) {
        this.speed = speed;
    }

    public SwitchBean getHumidification() {
        return humidification;
    }

    public void setHumidification(SwitchBean humidification) {
        this.humidification = humidification;
    }

    public SwitchBean getFormaldehydeRemoval() {
        return formaldehydeRemoval;
    }

    public void setFormaldehydeRemoval(SwitchBean formaldehydeRemoval) {
        this.formaldehydeRemoval = formaldehydeRemoval;
    }

    public SwitchBean getLampOff() {
        return lampOff;
    }

    public void setLampOff(SwitchBean lampOff) {
        this.lampOff = lampOff;
    }
}
