package com.calsaria.adapter;

import android.content.Context;

import com.calsaria.entity.control_panel.quilt_dryer.func.ModeBean;

/**
 * The quilt dryer's modes: each an icon and a name, as the wind speed rows are.
 */
public class QuiltDryerModeAdapter extends WindSpeedAdapter {

    public QuiltDryerModeAdapter(Context context, ModeBean modeBean) {
        super(context, modeBean);
    }

    public interface IOnClickItemListener extends WindSpeedAdapter.IOnClickItemListener {
    }
}
