/*
 * Declares the typed view handles for the scheduler layout and the static entry points that create
 * them. The inflate overloads all end in inflateInternal with R.layout.add_scheduler_aty, and the
 * bind overloads wrap an existing view. Both produce a concrete subclass that resolves each view
 * and hands it to the protected constructor, which stores it in a public final field. Overloads
 * without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public abstract class AddSchedulerAtyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView actionbarBack;

  @NonNull
  public final TextView actionbarRight;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ImageView ivOffTip;

  @NonNull
  public final ImageView ivOnTip;

  @NonNull
  public final ImageView ivWeekTip;

  @NonNull
  public final RelativeLayout rlTimingOff;

  @NonNull
  public final RelativeLayout rlTimingOn;

  @NonNull
  public final RelativeLayout rlWeeks;

  @NonNull
  public final TextView tvDeleteScheduler;

  @NonNull
  public final TextView tvDeleteTimingOff;

  @NonNull
  public final TextView tvDeleteTimingOn;

  @NonNull
  public final TextView tvTimingOff;

  @NonNull
  public final TextView tvTimingOn;

  @NonNull
  public final TextView tvWeeks;

  /**
   * Parameters arrive from the subclass in this fixed order and are stored once; _localFieldCount
   * sizes the base class's table of observed fields, and the subclass passes 0.
   */
  protected AddSchedulerAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbar, ImageView actionbarBack, TextView actionbarRight,
      TextView actionbarTitle, ImageView ivOffTip, ImageView ivOnTip, ImageView ivWeekTip,
      RelativeLayout rlTimingOff, RelativeLayout rlTimingOn, RelativeLayout rlWeeks,
      TextView tvDeleteScheduler, TextView tvDeleteTimingOff, TextView tvDeleteTimingOn,
      TextView tvTimingOff, TextView tvTimingOn, TextView tvWeeks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.actionbarBack = actionbarBack;
    this.actionbarRight = actionbarRight;
    this.actionbarTitle = actionbarTitle;
    this.ivOffTip = ivOffTip;
    this.ivOnTip = ivOnTip;
    this.ivWeekTip = ivWeekTip;
    this.rlTimingOff = rlTimingOff;
    this.rlTimingOn = rlTimingOn;
    this.rlWeeks = rlWeeks;
    this.tvDeleteScheduler = tvDeleteScheduler;
    this.tvDeleteTimingOff = tvDeleteTimingOff;
    this.tvDeleteTimingOn = tvDeleteTimingOn;
    this.tvTimingOff = tvTimingOff;
    this.tvTimingOn = tvTimingOn;
    this.tvWeeks = tvWeeks;
  }

  /**
   * Delegates to the four-argument overload with the default component; attachToRoot true adds the
   * new tree to root, while false only uses root for layout parameters.
   */
  @NonNull
  public static AddSchedulerAtyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSchedulerAtyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddSchedulerAtyBinding>inflateInternal(inflater, R.layout.add_scheduler_aty, root, attachToRoot, component);
  }

  @NonNull
  public static AddSchedulerAtyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSchedulerAtyBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and nothing is
    // attached.
    return ViewDataBinding.<AddSchedulerAtyBinding>inflateInternal(inflater, R.layout.add_scheduler_aty, null, false, component);
  }

  public static AddSchedulerAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSchedulerAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated add_scheduler_aty tree; the result is cast to this
    // type.
    return (AddSchedulerAtyBinding)bind(component, view, R.layout.add_scheduler_aty);
  }
}
