package com.calsaria.entity.control_panel.quilt_dryer.func;

import com.calsaria.entity.control_panel.dehumidifier.func.SpeedBean;

/**
 * The quilt dryer's modes; hasChildFunc[i] is "1" when mode i has a sub-setting.
 */
public class ModeBean extends SpeedBean {
    private String[] hasChildFunc;

    public String[] getHasChildFunc() {
        return hasChildFunc;
    }

    public void setHasChildFunc(String[] hasChildFunc) {
        this.hasChildFunc = hasChildFunc;
    }
}
