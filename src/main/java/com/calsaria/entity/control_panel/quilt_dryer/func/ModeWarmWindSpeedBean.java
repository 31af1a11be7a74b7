package com.calsaria.entity.control_panel.quilt_dryer.func;

import com.calsaria.entity.control_panel.dehumidifier.func.SpeedBean;

/**
 * A sub-setting of a mode: its choices, their values and icons.
 */
public class ModeWarmWindSpeedBean extends SpeedBean {
}
