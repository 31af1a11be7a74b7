/*
 * Carries the quilt dryer's switches, mode, timer levels and fault flags as strings. Its fields
 * use the names that Hex2QuiltDryerBeanString puts in the layout it hands to
 * Hex2DeviceBeanString.getBean to build this type. equals and hashCode look at only nine of the
 * fifteen fields. Two beans that differ only in the two '_down' flags or the four fault flags are
 * therefore equal and hash alike. toString prints all fifteen fields.
 */
package io.synevia.sdk.fog.bean;

import java.util.Objects;

/**
 * 干衣暖被机的状态与控制指令
 */
public class QuiltDryerBean {
    private String sys_switch;// 开关机
    private String standby_switch;// 待机
    private String lock_switch;// 童锁
    /**
     * This field is left out of equals and hashCode, as sterilization_switch_down is.
     */
    private String lock_switch_down;// 童锁按下
    private String sterilization_switch;// 杀菌
    private String sterilization_switch_down;// 杀菌按下
    private String mode;// 模式
    private String warm;// 暖风风速
    private String warmQuilt;// 暖被模式
    private String bakingQuilt;// 烘被时长
    private String acarusKilling;// 除螨时长
    /**
     * This fault field and the three below it appear in toString but not in equals or hashCode. A
     * change in a fault alone therefore never makes two beans unequal.
     */
    private String fan_fault;// 风机故障
    private String inlet_temp_fault;// 进风温度故障
    private String outlet_temp_fault;// 出风温度故障
    private String anion_fault;// 负离子故障

    public String getSys_switch() {
        return sys_switch;
    }

    public void setSys_switch(String sys_switch) {
        this.sys_switch = sys_switch;
    }

    public String getStandby_switch() {
        return standby_switch;
    }

    public void setStandby_switch(String standby_switch) {
        this.standby_switch = standby_switch;
    }

    public String getLock_switch() {
        return lock_switch;
    }

    public void setLock_switch(String lock_switch) {
        this.lock_switch = lock_switch;
    }

    public String getLock_switch_down() {
        return lock_switch_down;
    }

    public void setLock_switch_down(String lock_switch_down) {
        this.lock_switch_down = lock_switch_down;
    }

    public String getSterilization_switch() {
        return sterilization_switch;
    }

    public void setSterilization_switch(String sterilization_switch) {
        this.sterilization_switch = sterilization_switch;
    }

    public String getSterilization_switch_down() {
        return sterilization_switch_down;
    }

    public void setSterilization_switch_down(String sterilization_switch_down) {
        this.sterilization_switch_down = sterilization_switch_down;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWarm() {
        return warm;
    }

    public void setWarm(String warm) {
        this.warm = warm;
    }

    public String getWarmQuilt() {
        return warmQuilt;
    }

    public void setWarmQuilt(String warmQuilt) {
        this.warmQuilt = warmQuilt;
    }

    public String getBakingQuilt() {
        return bakingQuilt;
    }

    public void setBakingQuilt(String bakingQuilt) {
        this.bakingQuilt = bakingQuilt;
    }

    public String getAcarusKilling() {
        return acarusKilling;
    }

    public void setAcarusKilling(String acarusKilling) {
        this.acarusKilling = acarusKilling;
    }

    public String getFan_fault() {
        return fan_fault;
    }

    public void setFan_fault(String fan_fault) {
        this.fan_fault = fan_fault;
    }

    public String getInlet_temp_fault() {
        return inlet_temp_fault;
    }

    public void setInlet_temp_fault(String inlet_temp_fault) {
        this.inlet_temp_fault = inlet_temp_fault;
    }

    public String getOutlet_temp_fault() {
        return outlet_temp_fault;
    }

    public void setOutlet_temp_fault(String outlet_temp_fault) {
        this.outlet_temp_fault = outlet_temp_fault;
    }

    public String getAnion_fault() {
        return anion_fault;
    }

    public void setAnion_fault(String anion_fault) {
        this.anion_fault = anion_fault;
    }

    // 主要状态字段全部相同时相等
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain QuiltDryerBean.
        if (o == null || getClass() != o.getClass()) return false;
        QuiltDryerBean that = (QuiltDryerBean) o;
        // Objects.equals counts two nulls as a match, so a field left unset on both beans passes.
        // A field that is null on one side and set on the other fails. For example, beans that
        // differ only in fan_fault, '1' against '0', pass every test here and come out equal.
        if (Objects.equals(sys_switch, that.sys_switch)
                && Objects.equals(standby_switch, that.standby_switch)
                && Objects.equals(lock_switch, that.lock_switch)
                && Objects.equals(sterilization_switch, that.sterilization_switch)
                && Objects.equals(mode, that.mode)
                && Objects.equals(warm, that.warm)
                && Objects.equals(warmQuilt, that.warmQuilt)
                && Objects.equals(bakingQuilt, that.bakingQuilt)
                && Objects.equals(acarusKilling, that.acarusKilling))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // This hashes exactly the nine fields that equals compares, so equal beans get equal hash
        // codes. A field added to one of the two methods must be added to the other as well.
        return Objects.hash(sys_switch, standby_switch, lock_switch, sterilization_switch, mode, warm, warmQuilt, bakingQuilt, acarusKilling);
    }

    @Override
    public String toString() {
        // All fifteen fields are listed, including the ones equals ignores. Each value sits in
        // single quotes, so a null field prints as 'null'.
        return "QuiltDryerBean{" +
                "sys_switch='" + sys_switch + '\'' +
                ", standby_switch='" + standby_switch + '\'' +
                ", lock_switch='" + lock_switch + '\'' +
                ", lock_switch_down='" + lock_switch_down + '\'' +
                ", sterilization_switch='" + sterilization_switch + '\'' +
                ", sterilization_switch_down='" + sterilization_switch_down + '\'' +
                ", mode='" + mode + '\'' +
                ", warm='" + warm + '\'' +
                ", warmQuilt='" + warmQuilt + '\'' +
                ", bakingQuilt='" + bakingQuilt + '\'' +
                ", acarusKilling='" + acarusKilling + '\'' +
                ", fan_fault='" + fan_fault + '\'' +
                ", inlet_temp_fault='" + inlet_temp_fault + '\'' +
                ", outlet_temp_fault='" + outlet_temp_fault + '\'' +
                ", anion_fault='" + anion_fault + '\'' +
                '}';
    }
}
