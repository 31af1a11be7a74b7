/*
 * Holds a pair of string values, off and on, each with a plain getter and setter and no
 * validation.
 */
package com.calsaria.entity.control_panel.quilt_dryer.func;

public class LockSwitchBean {

    private String off;
    private String on;

    public void setOff(String off) {
        this.off = off;
    }

    public String getOff() {
        return off;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public String getOn() {
        return on;
    }
}
