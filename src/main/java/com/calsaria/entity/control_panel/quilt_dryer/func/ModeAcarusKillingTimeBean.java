package com.calsaria.entity.control_panel.quilt_dryer.func;

import com.calsaria.entity.control_panel.dehumidifier.func.HumiditySetBean;

/**
 * A time slider of a mode: its range and the labels under it.
 */
public class ModeAcarusKillingTimeBean extends HumiditySetBean {
}
