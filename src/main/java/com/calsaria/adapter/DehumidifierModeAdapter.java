package com.calsaria.adapter;

import android.content.Context;

import com.calsaria.entity.control_panel.dehumidifier.func.ModeBean;

/**
 * One row of dehumidifier modes: each an icon and a name, as the wind speed rows are.
 */
public class DehumidifierModeAdapter extends WindSpeedAdapter {

    public DehumidifierModeAdapter(Context context, ModeBean modeBean) {
        super(context, modeBean);
    }

    public interface IOnClickItemListener extends WindSpeedAdapter.IOnClickItemListener {
    }
}
