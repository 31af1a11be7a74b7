/*
 * Holds the typed handles for the Bluetooth search layout: an included action bar binding and a
 * CircleSpreadView. Its static factories inflate R.layout.bluetooth_search_aty or wrap an existing
 * view, and return the concrete subclass. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsaria.views.CircleSpreadView;
import com.eldavan.R;

public abstract class BluetoothSearchAtyBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final CircleSpreadView spreadView;

  /**
   * The subclass supplies the two handles in this order, together with the local field count.
   */
  protected BluetoothSearchAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, CircleSpreadView spreadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.spreadView = spreadView;
  }

  @NonNull
  public static BluetoothSearchAtyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothSearchAtyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothSearchAtyBinding>inflateInternal(inflater, R.layout.bluetooth_search_aty, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothSearchAtyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothSearchAtyBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the tree is returned standalone.
    return ViewDataBinding.<BluetoothSearchAtyBinding>inflateInternal(inflater, R.layout.bluetooth_search_aty, null, false, component);
  }

  public static BluetoothSearchAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothSearchAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated bluetooth_search_aty tree.
    return (BluetoothSearchAtyBinding)bind(component, view, R.layout.bluetooth_search_aty);
  }
}
