package com.calsaria.entity.control_panel.dehumidifier.func;

/**
 * The values of a switch when on and when off.
 */
public class SwitchBean {
    private String on;
    private String off;

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public String getOff() {
        return off;
    }

    public void setOff(String off) {
        this.off = off;
    }

    /** The value to send for the switch turned on or off. */
    public String valueOf(boolean isOn) {
        return isOn ? on : off;
    }
}
