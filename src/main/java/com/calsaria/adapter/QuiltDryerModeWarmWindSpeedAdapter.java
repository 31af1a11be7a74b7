package com.calsaria.adapter;

import android.content.Context;

import com.calsaria.entity.control_panel.quilt_dryer.func.ModeWarmWindSpeedBean;

/**
 * The warm wind speeds of the quilt dryer. Unlike the other rows it tells its listener the value of
 * the tapped speed, not its position.
 */
public class QuiltDryerModeWarmWindSpeedAdapter extends WindSpeedAdapter {
    private final String[] mValues;

    public QuiltDryerModeWarmWindSpeedAdapter(Context context, ModeWarmWindSpeedBean bean) {
        super(context, bean);
        mValues = bean.getValue();
    }

    public void setOnClickItemListener(final IOnClickItemListener listener) {
        super.setOnClickItemListener(position -> listener.onOnClickItem(mValues[position]));
    }

    public interface IOnClickItemListener {
        void onOnClickItem(String value);
    }
}
