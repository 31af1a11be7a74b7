/*
 * Exposes typed references to the views of device_error_info_aty: the included action bar binding,
 * a RecyclerView for the error entries, and two text views. The static inflate and bind factories
 * resolve the layout through ViewDataBinding, which creates the concrete binding and passes the
 * located views to the protected constructor.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceErrorInfoAtyBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final RecyclerView ryErrorList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDeyePhoneNumber;

  /**
   * Stores each view in its final field. The int goes to the base class as the number of observed
   * local fields.
   */
  protected DeviceErrorInfoAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, RecyclerView ryErrorList, TextView textView3,
      TextView tvDeyePhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ryErrorList = ryErrorList;
    this.textView3 = textView3;
    this.tvDeyePhoneNumber = tvDeyePhoneNumber;
  }

  @NonNull
  public static DeviceErrorInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceErrorInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceErrorInfoAtyBinding>inflateInternal(inflater, com.eldavan.R.layout.device_error_info_aty, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceErrorInfoAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceErrorInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceErrorInfoAtyBinding>inflateInternal(inflater, com.eldavan.R.layout.device_error_info_aty, null, false, component);
  }

  public static DeviceErrorInfoAtyBinding bind(@NonNull View view) {
    // Binds a view already inflated from device_error_info_aty.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceErrorInfoAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (DeviceErrorInfoAtyBinding)bind(component, view, com.eldavan.R.layout.device_error_info_aty);
  }
}
