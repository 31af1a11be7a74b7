/*
 * Abstract binding for a layout of six plain views: a back ImageView, a title TextView, a
 * RelativeLayout, a RecyclerView inside a SmartRefreshLayout, and a second TextView. It has no
 * included layouts and no variables, so it only holds the views in final fields.
 */
package com.eldavan.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout scheduler_list_aty.
 */
public abstract class SchedulerListAtyBinding extends ViewDataBinding {
  public final ImageView actionbarBack;

  public final TextView actionbarTitle;

  public final RelativeLayout rlNoData;

  public final RecyclerView ryTimingList;

  public final SmartRefreshLayout srlRefreshLayout;

  public final TextView tvAddTiming;

  /**
   * Parameters come in field order, and the subclass passes its slots in this same order, so a new
   * view must be added both here and to the subclass's casts.
   */
  protected SchedulerListAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ImageView actionbarBack,
      TextView actionbarTitle,
      RelativeLayout rlNoData,
      RecyclerView ryTimingList,
      SmartRefreshLayout srlRefreshLayout,
      TextView tvAddTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.actionbarTitle = actionbarTitle;
    this.rlNoData = rlNoData;
    this.ryTimingList = ryTimingList;
    this.srlRefreshLayout = srlRefreshLayout;
    this.tvAddTiming = tvAddTiming;
  }
}
