package com.calsaria.entity.control_panel.dehumidifier.func;

/**
 * The modes of a dehumidifier; key names each mode for the app.
 */
public class ModeBean extends SpeedBean {
    private String[] key;

    public String[] getKey() {
        return key;
    }

    public void setKey(String[] key) {
        this.key = key;
    }
}
