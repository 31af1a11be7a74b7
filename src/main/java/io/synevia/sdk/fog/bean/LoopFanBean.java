/*
 * Holds a smart air purifier's reported state and settings as plain String fields. Each getter and
 * setter returns or stores the value unchanged, with no parsing, range check or default, and every
 * field stays null until its setter runs. equals and hashCode look at only 21 of the fields:
 * switches, modes, fan settings, liquid-box and bacteriolysis status, and air quality. Two beans
 * that differ only in readings, set points, fault flags, timers or the E0–E3 and L0 fields
 * therefore compare equal and hash alike. The bean is mutable, so its hash changes whenever one of
 * those 21 fields is set.
 */
package io.synevia.sdk.fog.bean;

import java.util.Objects;

/**
 * 智能空气净化器
 */
public class LoopFanBean {

    /**
     * Kept as the raw String passed to the setter and never converted to a number here, so callers
     * must parse it themselves and handle null when it was never set; it takes no part in equals
     * or hashCode.
     */
    private String current_env_hum;//当前湿度

    public String getCurrent_env_hum() {
        return current_env_hum;
    }

    /**
     * Stores the argument as given, with no trimming or validation; passing null clears the stored
     * reading.
     */
    public void setCurrent_env_hum(String current_env_hum) {
        this.current_env_hum = current_env_hum;
    }

    public String getCurrent_env_temp() {
        return current_env_temp;
    }

    public void setCurrent_env_temp(String current_env_temp) {
        this.current_env_temp = current_env_temp;
    }

    /**
     * Like the humidity reading, this is left out of equals, so two beans that differ only here,
     * say "24" against "25", are equal and share a hash.
     */
    private String current_env_temp;//当前温度

    /**
     * Not compared by equals, whereas water_box_non_existent further down is compared and hashed.
     */
    private String water_shortage;//缺水

    public String getWater_shortage() {
        return water_shortage;
    }

    public void setWater_shortage(String water_shortage) {
        this.water_shortage = water_shortage;
    }

    public String getSuper_natural_wind() {
        return super_natural_wind;
    }

    public void setSuper_natural_wind(String super_natural_wind) {
        this.super_natural_wind = super_natural_wind;
    }

    /**
     * First of the 21 fields that equals compares. Comparison is by exact String content, so "1",
     * " 1" and "01" count as different values.
     */
    private String super_natural_wind; //超自然风  0：关闭  1：打开

    private String lamp_off;//休眠    0：灯光亮屏  1：灯光息屏

    public String getLamp_off() {
        return lamp_off;
    }

    public void setLamp_off(String lamp_off) {
        this.lamp_off = lamp_off;
    }

    public String getDisplay_switch() {
        return display_switch;
    }

    public void setDisplay_switch(String display_switch) {
        this.display_switch = display_switch;
    }

    private String display_switch;//显示开关    0：关闭  1：打开

    private String humidification;//加湿    0：关闭  1：打开

    public String getHumidification() {
        return humidification;
    }

    public void setHumidification(String humidification) {
        this.humidification = humidification;
    }

    private String formaldehyde_concentration;//甲醛浓度   0：休眠  1：一级工作（常规）   2：二级工作（高效）

    public String getFormaldehyde_concentration() {
        return formaldehyde_concentration;
    }

    public void setFormaldehyde_concentration(String formaldehyde_concentration) {
        this.formaldehyde_concentration = formaldehyde_concentration;
    }

    private String formaldehyde_removal;//除醛    0：关闭  1：打开

    public String getFormaldehyde_removal() {
        return formaldehyde_removal;
    }

    public void setFormaldehyde_removal(String formaldehyde_removal) {
        this.formaldehyde_removal = formaldehyde_removal;
    }

    private String deodorization;//除异味   0关闭 1打开

    public String getDeodorization() {
        return deodorization;
    }

    public void setDeodorization(String deodorization) {
        this.deodorization = deodorization;
    }

    /**
     * Compared in equals, where null and "1" are unequal, so a bean whose mode was never set does
     * not equal one whose mode was set to "1".
     */
    private String mode;// 手自一体   1：手动模式  2：自动模式

    public String getHum_set() {
        return hum_set;
    }

    public void setHum_set(String hum_set) {
        this.hum_set = hum_set;
    }

    public String getTemperature_set() {
        return temperature_set;
    }

    public void setTemperature_set(String temperature_set) {
        this.temperature_set = temperature_set;
    }

    /**
     * The setter keeps any string, so a value outside the listed codes, such as "35", is stored
     * unchanged; this field, temperature_set and the fault flags below are all left out of equals
     * and hashCode.
     */
    private String hum_set;//   湿度设置   10:30%  20:40%   30:50%  40:60%  50:70%

    private String temperature_set;//   温度设置    10:开关打开温度15度   20:开关打开温度18度  30:开关打开温度20度  40:开关打开温度22度  50:开关打开温度25度

    public String getHum_temp_fault() {
        return hum_temp_fault;
    }

    public void setHum_temp_fault(String hum_temp_fault) {
        this.hum_temp_fault = hum_temp_fault;
    }

    private String hum_temp_fault;//   温湿度传感器故障

    private String hum_low;//  湿度控制过低

    public String getHum_low() {
        return hum_low;
    }

    public void setHum_low(String hum_low) {
        this.hum_low = hum_low;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWind_mode() {
        return wind_mode;
    }

    public void setWind_mode(String wind_mode) {
        this.wind_mode = wind_mode;
    }

    public String getPoweroff_hour() {
        return poweroff_hour;
    }

    public void setPoweroff_hour(String poweroff_hour) {
        this.poweroff_hour = poweroff_hour;
    }

    public String getPoweroff_minute() {
        return poweroff_minute;
    }

    public void setPoweroff_minute(String poweroff_minute) {
        this.poweroff_minute = poweroff_minute;
    }

    public String getPoweroff_remain_hour() {
        return poweroff_remain_hour;
    }

    public void setPoweroff_remain_hour(String poweroff_remain_hour) {
        this.poweroff_remain_hour = poweroff_remain_hour;
    }

    public String getPoweroff_remain_minute() {
        return poweroff_remain_minute;
    }

    public String getFormaldehyde_removing_liquid_exhaust() {
        return formaldehyde_removing_liquid_exhaust;
    }

    public String getBacteriolysis_status() {
        return bacteriolysis_status;
    }

    public void setBacteriolysis_status(String bacteriolysis_status) {
        this.bacteriolysis_status = bacteriolysis_status;
    }

    public String getAlarm_status_of_bacteriolysis_maintenance() {
        return alarm_status_of_bacteriolysis_maintenance;
    }

    public void setAlarm_status_of_bacteriolysis_maintenance(String alarm_status_of_bacteriolysis_maintenance) {
        this.alarm_status_of_bacteriolysis_maintenance = alarm_status_of_bacteriolysis_maintenance;
    }

    public String getCatalyst_reduction_action() {
        return catalyst_reduction_action;
    }

    public void setCatalyst_reduction_action(String catalyst_reduction_action) {
        this.catalyst_reduction_action = catalyst_reduction_action;
    }

    /**
     * wind_mode and speed are compared separately in equals, so two beans with wind_mode "2" but
     * speed "2" and "3" are unequal.
     */
    private String wind_mode;//    风速    1:低档（低）  2:中档（中）  3:高档（高）  4:增强风量（自然）

    /**
     * The four poweroff fields and the four poweron fields are all outside equals and hashCode, so
     * a bean whose poweroff_remain_minute has counted down from "5" to "4" still equals, and
     * hashes like, an otherwise identical bean holding "5".
     */
    private String poweroff_hour;// 定时关机：设置时间的小时数

    private String poweroff_minute;// 定时关机：设置时间的分钟数

    private String poweroff_remain_hour;// 定时关机：剩余时间的小时数

    private String poweroff_remain_minute;// 定时关机：剩余时间的分钟数

    /**
     * No value set is listed for bacteriolysis_status, its maintenance alarm or
     * catalyst_reduction_action; all three are compared in equals and included in hashCode.
     */
    private String bacteriolysis_status;

    private String alarm_status_of_bacteriolysis_maintenance;

    private String catalyst_reduction_action;

    public String getAir_pollution_level() {
        return air_pollution_level;
    }

    public void setAir_pollution_level(String air_pollution_level) {
        this.air_pollution_level = air_pollution_level;
    }

    public String getAir_pollution_level_color() {
        return air_pollution_level_color;
    }

    public void setAir_pollution_level_color(String air_pollution_level_color) {
        this.air_pollution_level_color = air_pollution_level_color;
    }

    private String air_pollution_level;//空气污染等级  1：优     2：良      3：中        4：差     5：极差

    /**
     * Level and colour are compared independently, so a bean with level "3" and colour "333"
     * differs from one with level "3" and a null colour.
     */
    private String air_pollution_level_color;//空气污染颜色等级 111:淡绿色  232:绿色   333:黄色   434:橙色   535:红色

    public String getE3() {
        return E3;
    }

    public void setE3(String E3) {
        this.E3 = E3;
    }

    /**
     * E3, together with E0, E1, E2 and L0, is only stored and returned; none of them is read by
     * equals or hashCode.
     */
    private String E3;
    private String E0;

    public String getE0() {
        return E0;
    }

    public void setE0(String E0) {
        this.E0 = E0;
    }

    public String getE1() {
        return E1;
    }

    public void setE1(String E1) {
        this.E1 = E1;
    }

    public String getE2() {
        return E2;
    }

    public void setE2(String E2) {
        this.E2 = E2;
    }

    public String getL0() {
        return L0;
    }

    public void setL0(String L0) {
        this.L0 = L0;
    }

    private String E1;
    private String E2;
    private String L0;


    // 排液开关打开状态
    public String getDeodorant_liquid_exhaust() {
        return deodorant_liquid_exhaust;
    }

    public void setDeodorant_liquid_exhaust(String deodorant_liquid_exhaust) {
        this.deodorant_liquid_exhaust = deodorant_liquid_exhaust;
    }

    // 除异味液体盒是否存在
    public String getDeodorant_liquid_box_non_existent() {
        return deodorant_liquid_box_non_existent;
    }

    public void setDeodorant_liquid_box_non_existent(String deodorant_liquid_box_non_existent) {
        this.deodorant_liquid_box_non_existent = deodorant_liquid_box_non_existent;
    }

    public void setFormaldehyde_removing_liquid_exhaust(String formaldehyde_removing_liquid_exhaust) {
        this.formaldehyde_removing_liquid_exhaust = formaldehyde_removing_liquid_exhaust;
    }

    public String getFormaldehyde_removing_liquid_box_non_existent() {
        return formaldehyde_removing_liquid_box_non_existent;
    }

    public void setFormaldehyde_removing_liquid_box_non_existent(String formaldehyde_removing_liquid_box_non_existent) {
        this.formaldehyde_removing_liquid_box_non_existent = formaldehyde_removing_liquid_box_non_existent;
    }

    public String getWater_box_non_existent() {
        return water_box_non_existent;
    }

    public void setWater_box_non_existent(String water_box_non_existent) {
        this.water_box_non_existent = water_box_non_existent;
    }

    public void setPoweroff_remain_minute(String poweroff_remain_minute) {
        this.poweroff_remain_minute = poweroff_remain_minute;
    }

    public String getPoweron_hour() {
        return poweron_hour;
    }

    public void setPoweron_hour(String poweron_hour) {
        this.poweron_hour = poweron_hour;
    }

    public String getPoweron_minute() {
        return poweron_minute;
    }

    public void setPoweron_minute(String poweron_minute) {
        this.poweron_minute = poweron_minute;
    }

    public String getPoweron_remain_hour() {
        return poweron_remain_hour;
    }

    public void setPoweron_remain_hour(String poweron_remain_hour) {
        this.poweron_remain_hour = poweron_remain_hour;
    }

    public String getPoweron_remain_minute() {
        return poweron_remain_minute;
    }

    public void setPoweron_remain_minute(String poweron_remain_minute) {
        this.poweron_remain_minute = poweron_remain_minute;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * The poweron fields follow the poweroff timer fields: they are stored unparsed and excluded
     * from equals and hashCode.
     */
    private String poweron_hour;


    private String poweron_minute;
    private String poweron_remain_hour;
    private String poweron_remain_minute;

    // 除甲醛回液开关

    private String formaldehyde_removing_liquid_exhaust;
    // 除甲醛液体盒是否存在
    private String formaldehyde_removing_liquid_box_non_existent;
    // 除异味回液开关
    private String deodorant_liquid_exhaust;
    // 除异味液体盒是否存在
    private String deodorant_liquid_box_non_existent;
    // 纯水补给盒缺失
    private String water_box_non_existent;
    /**
     * Compared and hashed even though no value codes are listed for it.
     */
    private String speed;

    public String getSys_switch() {
        return sys_switch;
    }

    /**
     * Accepts any string. Apart from the "0" value noted on the field, nothing here restricts or
     * interprets it, and a null sys_switch never equals "0".
     */
    public void setSys_switch(String sys_switch) {
        this.sys_switch = sys_switch;
    }

    /**
     * "0" means powered off.
     */
    private String sys_switch;//系统开关  0：关机 1：一机（暂定）

    /**
     * Using getClass rather than instanceof means an instance of any subclass never equals a plain
     * LoopFanBean, even with identical fields, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, skipping all 21 comparisons.
        if (this == o) return true;
        // Null or a different runtime class returns false before the cast, so the cast below
        // cannot throw ClassCastException.
        if (o == null || getClass() != o.getClass()) return false;

        LoopFanBean loopFanBean = (LoopFanBean) o;

        // All 21 listed fields must match pairwise, nulls included. The other fields (environment
        // readings, water_shortage, hum_set, temperature_set, the fault flags, every
        // poweron/poweroff timer field, and E0–E3 and L0) never affect the result.
        if (Objects.equals(super_natural_wind, loopFanBean.super_natural_wind)
                && Objects.equals(lamp_off, loopFanBean.lamp_off)
                && Objects.equals(display_switch, loopFanBean.display_switch)
                && Objects.equals(humidification, loopFanBean.humidification)
                && Objects.equals(formaldehyde_concentration, loopFanBean.formaldehyde_concentration)
                && Objects.equals(formaldehyde_removal, loopFanBean.formaldehyde_removal)
                && Objects.equals(deodorization, loopFanBean.deodorization)
                && Objects.equals(formaldehyde_removing_liquid_exhaust, loopFanBean.formaldehyde_removing_liquid_exhaust)
                && Objects.equals(formaldehyde_removing_liquid_box_non_existent, loopFanBean.formaldehyde_removing_liquid_box_non_existent)
                && Objects.equals(water_box_non_existent, loopFanBean.water_box_non_existent)
                && Objects.equals(bacteriolysis_status, loopFanBean.bacteriolysis_status)
                && Objects.equals(alarm_status_of_bacteriolysis_maintenance, loopFanBean.alarm_status_of_bacteriolysis_maintenance)
                && Objects.equals(catalyst_reduction_action, loopFanBean.catalyst_reduction_action)
                && Objects.equals(deodorant_liquid_exhaust, loopFanBean.deodorant_liquid_exhaust)
                && Objects.equals(deodorant_liquid_box_non_existent, loopFanBean.deodorant_liquid_box_non_existent)
                && Objects.equals(air_pollution_level, loopFanBean.air_pollution_level)
                && Objects.equals(air_pollution_level_color, loopFanBean.air_pollution_level_color)
                && Objects.equals(mode, loopFanBean.mode)
                && Objects.equals(wind_mode, loopFanBean.wind_mode)
                && Objects.equals(speed, loopFanBean.speed)
                && Objects.equals(sys_switch, loopFanBean.sys_switch)
        )
            return true;
        else
            return false;

    }

    /**
     * Hashes exactly the 21 fields equals compares, in the same set. A field added to
     * or removed from one list must change in the other too. Objects.hash accepts null fields, so
     * an unset bean still hashes without throwing.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the values in an array and combines them in this order through
        // Arrays.hashCode, so reordering the arguments changes the number but not its agreement
        // with equals. If any of these fields changes while the bean is a key in a HashMap or an
        // element of a HashSet, its hash changes too, so remove the bean before such a change and
        // add it back afterwards.
        return Objects.hash(super_natural_wind, lamp_off, display_switch, humidification, formaldehyde_concentration, formaldehyde_removal, deodorization, formaldehyde_removing_liquid_exhaust,
                formaldehyde_removing_liquid_box_non_existent, water_box_non_existent, bacteriolysis_status, alarm_status_of_bacteriolysis_maintenance, catalyst_reduction_action, deodorant_liquid_exhaust,
                deodorant_liquid_box_non_existent, air_pollution_level, air_pollution_level_color, mode, wind_mode, speed, sys_switch);
    }
}
