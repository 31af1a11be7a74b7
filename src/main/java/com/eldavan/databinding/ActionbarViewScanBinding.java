/*
 * Typed view holder for the actionbar_view_scan layout: it keeps final references to the back,
 * Bluetooth and scan icons, a back label, a title and the root layout, set once by the
 * constructor. The static inflate and bind factories go through ViewDataBinding with that layout
 * id, and the non-deprecated ones use DataBindingUtil's default component.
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

public abstract class ActionbarViewScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionbarBack;

  @NonNull
  public final ImageView ivActionbarBluetooth;

  @NonNull
  public final ImageView ivActionbarScan;

  @NonNull
  public final RelativeLayout rlRootViewScan;

  @NonNull
  public final TextView tvActionbarBack;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * A subclass passes the views in this parameter order along with its observable-field count, and
   * every field is final and set only here.
   */
  protected ActionbarViewScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionbarBack, ImageView ivActionbarBluetooth, ImageView ivActionbarScan,
      RelativeLayout rlRootViewScan, TextView tvActionbarBack, TextView tvActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionbarBack = ivActionbarBack;
    this.ivActionbarBluetooth = ivActionbarBluetooth;
    this.ivActionbarScan = ivActionbarScan;
    this.rlRootViewScan = rlRootViewScan;
    this.tvActionbarBack = tvActionbarBack;
    this.tvActionbarTitle = tvActionbarTitle;
  }

  @NonNull
  public static ActionbarViewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarViewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActionbarViewScanBinding>inflateInternal(inflater, R.layout.actionbar_view_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarViewScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarViewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<ActionbarViewScanBinding>inflateInternal(inflater, R.layout.actionbar_view_scan, null, false, component);
  }

  public static ActionbarViewScanBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarViewScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is created, and the result is cast to this type.
    return (ActionbarViewScanBinding)bind(component, view, R.layout.actionbar_view_scan);
  }
}
