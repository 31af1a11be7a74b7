/*
 * Typed handles for the network error layout, its LinearLayout and a reload TextView. Static
 * factories inflate R.layout.broken_network or wrap an existing view, and return the concrete
 * subclass; calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public abstract class BrokenNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final TextView tvReload;

  /**
   * Both views come from the subclass in this order and are stored once.
   */
  protected BrokenNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNetError, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNetError = llNetError;
    this.tvReload = tvReload;
  }

  @NonNull
  public static BrokenNetworkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokenNetworkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrokenNetworkBinding>inflateInternal(inflater, R.layout.broken_network, root, attachToRoot, component);
  }

  @NonNull
  public static BrokenNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokenNetworkBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned tree stands alone and is not attached.
    return ViewDataBinding.<BrokenNetworkBinding>inflateInternal(inflater, R.layout.broken_network, null, false, component);
  }

  public static BrokenNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokenNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated broken_network tree and casts the result.
    return (BrokenNetworkBinding)bind(component, view, R.layout.broken_network);
  }
}
