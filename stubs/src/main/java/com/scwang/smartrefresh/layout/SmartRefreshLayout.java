/*
 * Stand-in for SmartRefreshLayout 1.x (not served on Maven Central), built on AndroidX's
 * SwipeRefreshLayout: pulling the content down calls the OnRefreshListener; finishRefresh() ends the
 * refresh. The spinner is SwipeRefreshLayout's own: the header and drag options set nothing.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        return this;
    }

    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        return this;
    }

    public SmartRefreshLayout setDragRate(float rate) {
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        setProgressViewEndTarget(false, (int) (heightDp * getResources().getDisplayMetrics().density));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(() -> listener.onRefresh(this));
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }
}
