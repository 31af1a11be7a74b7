/*
 * Holds one dehumidifier's state as mutable fields: control switches and settings, power-on and
 * power-off timer values, live readings, status fields and a large set of letter-and-digit String
 * slots, each with a plain getter and setter. Values are stored exactly as passed, with no
 * parsing, range check or conversion; every field except electromagnetic_state is a String that
 * stays null until set. equals, hashCode, toString and v58Equal read only nine control fields, so
 * two beans that differ only in timers, readings, status or the letter-and-digit slots compare
 * equal and hash alike. Because hashCode depends on mutable fields, changing one of those nine
 * while a bean is a key in a hash-based collection leaves it under its old hash.
 */
package io.synevia.sdk.fog.bean;

import java.util.Objects;

/**
 * bean:include digitization and controlling command and reporting message
 */
public class DehumidifierBean {

    // 下位机控制指令1
    private String fan_switch; // 风机开关
    /**
     * One of the nine fields read by equals, hashCode and toString.
     */
    private String pump_switch;// 水泵开关
    private String wind_switch;// 风向摆动
    /**
     * This and low_inlet_tem sit with the control fields but are not read by equals, hashCode or
     * toString, so changing only one of them leaves two beans equal.
     */
    private String high_inlet_tem; //高温进风适应开关
    private String low_inlet_tem; //低温进风适应开关

    public String getHigh_inlet_tem() {
        return high_inlet_tem;
    }

    /**
     * Stored as given; the result of equals and hashCode does not change when only this value
     * changes.
     */
    public void setHigh_inlet_tem(String high_inlet_tem) {
        this.high_inlet_tem = high_inlet_tem;
    }

    public String getLow_inlet_tem() {
        return low_inlet_tem;
    }

    public void setLow_inlet_tem(String low_inlet_tem) {
        this.low_inlet_tem = low_inlet_tem;
    }

    /**
     * Prints only the nine fields that equals compares, so a logged bean shows no readings, timers
     * or status; a null field prints as 'null' inside the quotes, e.g. mode='null'.
     */
    @Override
    public String toString() {
        return "DehumidifierBean{" +
                "anion_switch='" + anion_switch + '\'' +
                ", fan_switch='" + fan_switch + '\'' +
                ", lock_switch='" + lock_switch + '\'' +
                ", mode='" + mode + '\'' +
                ", pump_switch='" + pump_switch + '\'' +
                ", speed='" + speed + '\'' +
                ", sys_switch='" + sys_switch + '\'' +
                ", wind_switch='" + wind_switch + '\'' +
                ", hum_set='" + hum_set + '\'' +
                '}';
    }

    // true when all control fields match
    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true before any field is read, including when every field
        // is null.
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // DehumidifierBean, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        // The cast cannot fail here because the class check above has already passed.
        DehumidifierBean that = (DehumidifierBean) o;
        // Objects.equals passes when both sides are null.
        return Objects.equals(anion_switch, that.anion_switch) &&
                Objects.equals(fan_switch, that.fan_switch) &&
                Objects.equals(lock_switch, that.lock_switch) &&
                Objects.equals(mode, that.mode) &&
                Objects.equals(pump_switch, that.pump_switch) &&
                Objects.equals(speed, that.speed) &&
                Objects.equals(sys_switch, that.sys_switch) &&
                Objects.equals(hum_set, that.hum_set) &&
                Objects.equals(wind_switch, that.wind_switch);
    }

    /**
     * Equal beans get equal hashes because the same nine fields feed both methods; the differing
     * argument order only changes the hash value, not that agreement.
     */
    @Override
    public int hashCode() {

        // This hashes the same nine fields equals reads.
        return Objects.hash(anion_switch, fan_switch, lock_switch, mode,
                pump_switch, speed, sys_switch, wind_switch, hum_set);
    }

    /**
     * These six fields, together with fan_switch, pump_switch and wind_switch, make up the full
     * set that equality and hashing read.
     */
    private String anion_switch;//负离子开关
    private String lock_switch;//童锁开关
    private String mode;// 工作模式
    private String speed;// 风速
    private String sys_switch;// 系统开关
    private String hum_set;// 设定湿度值

    // 下位机控制指令2
    private String poweron_hour;// 定时开机时
    /**
     * None of the timer fields is read by equals, hashCode or toString, so beans differing only in
     * a timer value compare equal and print identically.
     */
    private String poweron_flag;// 定时开机使能标志位
    private String poweron_minute;// 定时开机分
    private String poweron_remain_hour;// 剩余小时
    private String poweron_remain_minute;// 剩余分钟
    private String poweroff_hour;// 定时关机时
    private String poweroff_flag;// 定时关机使能标志位
    private String poweroff_minute;// 定时关机分
    private String poweroff_remain_hour;// 剩余小时
    private String poweroff_remain_minute;// 剩余分钟

    // 其他指令
    private String watertank_state;// 除湿桶状态

    /**
     * From here on, the letter-and-digit fields are plain String slots with one getter and setter
     * each; none takes part in equals, hashCode or toString.
     */
    public String getC5() {
        return C5;
    }

    public void setC5(String C5) {
        this.C5 = C5;
    }

    private String C5;

    public String getE0() {
        return E0;
    }

    public void setE0(String E0) {
        this.E0 = E0;
    }

    private String E0;

    public String getE3() {
        return E3;
    }

    public void setE3(String E3) {
        this.E3 = E3;
    }

    private String E3;

    public String getE4() {
        return E4;
    }

    public void setE4(String E4) {
        this.E4 = E4;
    }

    private String E4;

    public String getE9() {
        return E9;
    }

    public void setE9(String E9) {
        this.E9 = E9;
    }

    private String E9;

    public String getP0() {
        return P0;
    }

    public void setP0(String P0) {
        this.P0 = P0;
    }

    private String P0;

    public String getP1() {
        return P1;
    }

    public void setP1(String P1) {
        this.P1 = P1;
    }

    private String P1;

    public String getP2() {
        return P2;
    }

    public void setP2(String P2) {
        this.P2 = P2;
    }

    private String P2;

    public String getP3() {
        return P3;
    }

    public void setP3(String P3) {
        this.P3 = P3;
    }

    private String P3;

    public String getP5() {
        return P5;
    }

    public void setP5(String P5) {
        this.P5 = P5;
    }

    private String P5;

    public String getP6() {
        return P6;
    }

    public void setP6(String P6) {
        this.P6 = P6;
    }

    private String P6;

    public String getP7() {
        return P7;
    }

    public void setP7(String P7) {
        this.P7 = P7;
    }

    private String P7;

    public String getP8() {
        return P8;
    }

    public void setP8(String P8) {
        this.P8 = P8;
    }

    private String P8;

    public String getF1() {
        return F1;
    }

    public void setF1(String F1) {
        this.F1 = F1;
    }

    private String F1;

    public String getF2() {
        return F2;
    }

    public void setF2(String F2) {
        this.F2 = F2;
    }

    private String F2;

    public String getF3() {
        return F3;
    }

    public void setF3(String F3) {
        this.F3 = F3;
    }

    private String F3;

    public String getF4() {
        return F4;
    }

    public void setF4(String F4) {
        this.F4 = F4;
    }

    private String F4;

    public String getF5() {
        return F5;
    }

    public void setF5(String F5) {
        this.F5 = F5;
    }

    private String F5;

    public String getF7() {
        return F7;
    }

    public void setF7(String F7) {
        this.F7 = F7;
    }

    private String F7;

    public String getF8() {
        return F8;
    }

    public void setF8(String F8) {
        this.F8 = F8;
    }

    private String F8;

    public String getF9() {
        return F9;
    }

    public void setF9(String F9) {
        this.F9 = F9;
    }

    private String F9;

    /**
     * Every String field starts null and electromagnetic_state starts false. Two beans built with
     * this constructor are therefore equal.
     */
    public DehumidifierBean() {
    }

    /**
     * Sets only the three reading fields and leaves every other field null; since none of the
     * three is compared, new DehumidifierBean("50", "20", "5") equals new DehumidifierBean() and
     * any other bean built this way, whatever the arguments.
     */
    public DehumidifierBean(String current_env_hum, String current_env_temp,
                            String current_coil_temp) {
        this.current_env_hum = current_env_hum;
        this.current_env_temp = current_env_temp;
        this.current_coil_temp = current_coil_temp;

    }

    // 上位机显示状态指令
    private String current_env_hum; // 环境湿度
    /**
     * The reading fields are strings with no unit conversion and are not part of equality, so a
     * bean carrying new readings but the same control settings still equals the old one.
     */
    private String current_env_temp; // 环境温度
    private String current_coil_temp; //盘管温度  单位(℃)
    private String current_exhaust_temp; //排风温度 单位(℃)

    public String getAnion_switch() {
        return anion_switch;
    }

    public void setAnion_switch(String anion_switch) {
        this.anion_switch = anion_switch;
    }

    public String getE1() {
        return E1;
    }

    public void setE1(String E1) {
        this.E1 = E1;
    }

    private String E1;

    public String getCurrent_coil_temp() {
        return current_coil_temp;
    }

    public void setCurrent_coil_temp(String current_coil_temp) {
        this.current_coil_temp = current_coil_temp;
    }

    public String getCurrent_env_hum() {
        return current_env_hum;
    }

    /**
     * Stored as passed; no numeric check is made, so a non-numeric humidity string is accepted.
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

    public String getCurrent_exhaust_temp() {
        return current_exhaust_temp;
    }

    public void setCurrent_exhaust_temp(String current_exhaust_temp) {
        this.current_exhaust_temp = current_exhaust_temp;
    }

    public String getL2() {
        return L2;
    }

    public void setL2(String L2) {
        this.L2 = L2;
    }

    private String L2;

    public String getE5() {
        return E5;
    }

    public void setE5(String E5) {
        this.E5 = E5;
    }

    private String E5;

    public String getDefrost_state() {
        return defrost_state;
    }

    public void setDefrost_state(String defrost_state) {
        this.defrost_state = defrost_state;
    }

    // 下位机上报指令3

    private String defrost_state;// 是否除霜中
    /**
     * The only primitive field: it starts false and cannot be null, so, unlike the String fields,
     * an unset value cannot be told apart from a reported false.
     */
    private boolean electromagnetic_state;// 电磁阀状态
    private String environment_degree;// 环境等级

    public boolean isElectromagnetic_state() {
        return electromagnetic_state;
    }

    public void setElectromagnetic_state(boolean electromagnetic_state) {
        this.electromagnetic_state = electromagnetic_state;
    }

    public String getEnvironment_degree() {
        return environment_degree;
    }

    public void setEnvironment_degree(String environment_degree) {
        this.environment_degree = environment_degree;
    }

    public String getE8() {
        return E8;
    }

    public void setE8(String E8) {
        this.E8 = E8;
    }

    private String E8;

    public String getFan_switch() {
        return fan_switch;
    }

    /**
     * Changing this field changes the bean's hashCode, so it should not be called while the bean
     * is a key in a HashMap or member of a HashSet.
     */
    public void setFan_switch(String fan_switch) {
        this.fan_switch = fan_switch;
    }

    public String getP4() {
        return P4;
    }

    public void setP4(String P4) {
        this.P4 = P4;
    }

    private String P4;

    public String getE6() {
        return E6;
    }

    public void setE6(String E6) {
        this.E6 = E6;
    }

    private String E6;

    public String getL3() {
        return L3;
    }

    public void setL3(String L3) {
        this.L3 = L3;
    }

    private String L3;

    public String getHum_set() {
        return hum_set;
    }

    /**
     * The setpoint is kept as a string with no range check; it is one of the compared fields, so
     * changing it makes the bean unequal to a copy that kept the old value.
     */
    public void setHum_set(String hum_set) {
        this.hum_set = hum_set;
    }

    public String getE2() {
        return E2;
    }

    public void setE2(String E2) {
        this.E2 = E2;
    }

    private String E2;

    public String getLock_switch() {
        return lock_switch;
    }

    public void setLock_switch(String lock_switch) {
        this.lock_switch = lock_switch;
    }

    public String getL4() {
        return L4;
    }

    public void setL4(String L4) {
        this.L4 = L4;
    }

    private String L4;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getL1() {
        return L1;
    }

    public void setL1(String L1) {
        this.L1 = L1;
    }

    private String L1;

    public String getPoweroff_flag() {
        return poweroff_flag;
    }

    public void setPoweroff_flag(String poweroff_flag) {
        this.poweroff_flag = poweroff_flag;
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

    public void setPoweroff_remain_minute(String poweroff_remain_minute) {
        this.poweroff_remain_minute = poweroff_remain_minute;
    }

    public String getPoweron_flag() {
        return poweron_flag;
    }

    public void setPoweron_flag(String poweron_flag) {
        this.poweron_flag = poweron_flag;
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

    public String getE7() {
        return E7;
    }

    public void setE7(String E7) {
        this.E7 = E7;
    }

    private String E7;


    public String getPress_state() {
        return press_state;
    }

    public void setPress_state(String press_state) {
        this.press_state = press_state;
    }

    /**
     * Not read by equals, hashCode or toString.
     */
    private String press_state;

    public String getPump_switch() {
        return pump_switch;
    }

    public void setPump_switch(String pump_switch) {
        this.pump_switch = pump_switch;
    }

    public String getF6() {
        return F6;
    }

    public void setF6(String F6) {
        this.F6 = F6;
    }

    private String F6;

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSys_switch() {
        return sys_switch;
    }

    public void setSys_switch(String sys_switch) {
        this.sys_switch = sys_switch;
    }

    /**
     * Not read by equals, hashCode or toString, so a change reported only here leaves two beans
     * equal.
     */
    public String getWatertank_state() {
        return watertank_state;
    }

    public void setWatertank_state(String watertank_state) {
        this.watertank_state = watertank_state;
    }

    public String getWind_switch() {
        return wind_switch;
    }

    public void setWind_switch(String wind_switch) {
        this.wind_switch = wind_switch;
    }

    // same comparison as equals
    public boolean v58Equal(Object o) {
        // Same identity shortcut as equals: a bean compared with itself returns true at once.
        if (this == o) return true;
        // A null argument or one of any other runtime class, including a subclass, returns false.
        if (o == null || getClass() != o.getClass()) return false;
        DehumidifierBean that = (DehumidifierBean) o;
        // The && chain stops at the first mismatch; beans differing only in mode return false
        // after anion_switch, fan_switch and lock_switch have matched, and nulls on both sides
        // count as a match.
        return Objects.equals(anion_switch, that.anion_switch) &&
                Objects.equals(fan_switch, that.fan_switch) &&
                Objects.equals(lock_switch, that.lock_switch) &&
                Objects.equals(mode, that.mode) &&
                Objects.equals(pump_switch, that.pump_switch) &&
                Objects.equals(speed, that.speed) &&
                Objects.equals(sys_switch, that.sys_switch) &&
                Objects.equals(hum_set, that.hum_set) &&
                Objects.equals(wind_switch, that.wind_switch);
    }
}
