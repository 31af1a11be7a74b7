/*
 * Exposes typed references to the views of device_bind_list: an empty-state panel with an
 * add-device prompt, a RecyclerView for the device list, and the included action bar binding. Its
 * static inflate and bind factories go through ViewDataBinding, which creates the concrete
 * subclass and passes the located views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceBindListBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final LinearLayout llNoDevice;

  @NonNull
  public final RecyclerView ryDeviceList;

  @NonNull
  public final TextView tvImmediatelyAddDevice;

  /**
   * Subclass-only. Each view is stored in its final field, and the int is forwarded to the base
   * class as the observed-field count.
   */
  protected DeviceBindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, LinearLayout llNoDevice, RecyclerView ryDeviceList,
      TextView tvImmediatelyAddDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.llNoDevice = llNoDevice;
    this.ryDeviceList = ryDeviceList;
    this.tvImmediatelyAddDevice = tvImmediatelyAddDevice;
  }

  @NonNull
  public static DeviceBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceBindListBinding>inflateInternal(inflater, com.eldavan.R.layout.device_bind_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceBindListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceBindListBinding>inflateInternal(inflater, com.eldavan.R.layout.device_bind_list, null, false, component);
  }

  public static DeviceBindListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from device_bind_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceBindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (DeviceBindListBinding)bind(component, view, com.eldavan.R.layout.device_bind_list);
  }
}
