/*
 * Typed handles for the search failure layout: one included action bar binding, an image and three
 * text views. Static factories inflate R.layout.bluetooth_search_fail_aty or attach to an existing
 * view, and each returns the concrete subclass that resolved the views. Calls without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public abstract class BluetoothSearchFailAtyBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final ImageView ivSearchFail;

  @NonNull
  public final TextView tvReSearch;

  @NonNull
  public final TextView tvSearchFailContent;

  @NonNull
  public final TextView tvSearchFailTitle;

  /**
   * The subclass passes these in this parameter order, which differs from its slot order:
   * tvReSearch comes from slot 5 and tvSearchFailTitle from slot 3.
   */
  protected BluetoothSearchFailAtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarViewWhiteBinding actionbar, ImageView ivSearchFail,
      TextView tvReSearch, TextView tvSearchFailContent, TextView tvSearchFailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivSearchFail = ivSearchFail;
    this.tvReSearch = tvReSearch;
    this.tvSearchFailContent = tvSearchFailContent;
    this.tvSearchFailTitle = tvSearchFailTitle;
  }

  @NonNull
  public static BluetoothSearchFailAtyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothSearchFailAtyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothSearchFailAtyBinding>inflateInternal(inflater, R.layout.bluetooth_search_fail_aty, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothSearchFailAtyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothSearchFailAtyBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<BluetoothSearchFailAtyBinding>inflateInternal(inflater, R.layout.bluetooth_search_fail_aty, null, false, component);
  }

  public static BluetoothSearchFailAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothSearchFailAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflated tree.
    return (BluetoothSearchFailAtyBinding)bind(component, view, R.layout.bluetooth_search_fail_aty);
  }
}
