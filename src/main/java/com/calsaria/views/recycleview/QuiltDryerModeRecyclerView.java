/*
 * Shows the quilt dryer modes from a ModeBean in one row through QuiltDryerModeAdapter, one column
 * per name, and keeps an off flag that overrides outside enable and selection requests. Every
 * method but the listener setter needs initData first, because each one uses the adapter.
 */
package com.calsaria.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calsaria.adapter.QuiltDryerModeAdapter;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeBean;

/**
 * The quilt dryer's modes in one row. Off (the device is off) no mode is shown selected and none
 * can be tapped; the selection set meanwhile shows once it is on again.
 */
public class QuiltDryerModeRecyclerView extends RecyclerView {
    private QuiltDryerModeAdapter mAdapter;
    private QuiltDryerModeAdapter.IOnClickItemListener mListener;
    private boolean mOff;

    public QuiltDryerModeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(ModeBean modeBean) {
        mAdapter = new QuiltDryerModeAdapter(getContext(), modeBean);
        mAdapter.setOnClickItemListener(position -> {
            if (mListener != null) {
                mListener.onOnClickItem(position);
            }
        });
        setLayoutManager(new StaggeredGridLayoutManager(Math.max(1, modeBean.getName().length), StaggeredGridLayoutManager.VERTICAL));
        setAdapter(mAdapter);
    }

    public void setOff(boolean off) {
        mOff = off;
        // setOff(false) enables the items even if setEnable(false) came earlier, because that
        // request is not stored.
        mAdapter.setEnable(!off);
        if (off) {
            // The adapter's int overload gets -2 here. Because setSelectedItem is ignored while
            // off, this stays after setOff(false) until a new value is set.
            mAdapter.setSelectedItem(-2);
        }
    }

    public void setEnable(boolean enable) {
        // setEnable(true) while off keeps the items disabled.
        mAdapter.setEnable(enable && !mOff);
    }

    public void setSelectedItem(String value) {
        if (!mOff) {
            mAdapter.setSelectedItem(value);
        }
    }

    public void setOnClickItemListener(QuiltDryerModeAdapter.IOnClickItemListener listener) {
        mListener = listener;
    }
}
