/*
 * Lists speed options from a SpeedBean through a WindSpeedAdapter, with one grid column per name
 * so they all sit in one row, and relays item taps to a listener given from outside. initData must
 * run first: until then the adapter is null and setEnable or setSelectedItem would throw.
 */
package com.calsaria.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calsaria.adapter.WindSpeedAdapter;
import com.calsaria.entity.control_panel.dehumidifier.func.SpeedBean;

/**
 * The loop fan's modes in one row: each an icon and a name.
 */
public class LoopFanModeRecyclerView extends RecyclerView {
    private WindSpeedAdapter mAdapter;
    private WindSpeedAdapter.IOnClickItemListener mListener;

    public LoopFanModeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(SpeedBean bean) {
        mAdapter = new WindSpeedAdapter(getContext(), bean);
        // mListener is read at tap time, so a listener set after initData still gets taps and a
        // null one is skipped.
        mAdapter.setOnClickItemListener(position -> {
            if (mListener != null) {
                mListener.onOnClickItem(position);
            }
        });
        setLayoutManager(new StaggeredGridLayoutManager(Math.max(1, bean.getName().length), StaggeredGridLayoutManager.VERTICAL));
        setAdapter(mAdapter);
    }

    public void setEnable(boolean enable) {
        mAdapter.setEnable(enable);
    }

    public void setSelectedItem(String value) {
        mAdapter.setSelectedItem(value);
    }

    public void setOnClickItemListener(WindSpeedAdapter.IOnClickItemListener listener) {
        mListener = listener;
    }
}
