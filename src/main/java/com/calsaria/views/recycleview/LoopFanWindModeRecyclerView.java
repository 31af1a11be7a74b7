package com.calsaria.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loop fan's wind modes in one row: each an icon and a name.
 */
public class LoopFanWindModeRecyclerView extends LoopFanModeRecyclerView {
    public LoopFanWindModeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
