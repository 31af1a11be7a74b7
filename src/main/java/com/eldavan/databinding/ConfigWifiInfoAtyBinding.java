/*
 * Exposes typed references to the views of config_wifi_info_aty. These cover the location panels,
 * the Wi-Fi name and password rows, a 5 GHz notice, and the included action bar, plus two bindable
 * booleans. The static inflate and bind factories go through ViewDataBinding to create the
 * concrete subclass, whose constructor passes every located view to the protected constructor
 * here. The booleans are read through plain getters but written only through abstract setters, so
 * the subclass decides whether a write also schedules a rebind.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigWifiInfoAtyBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final CheckBox cbHiddenPwd;

  @NonNull
  public final EditText edWifiPassword;

  @NonNull
  public final RelativeLayout rl5gWifi;

  @NonNull
  public final RelativeLayout rlLocationDisable;

  @NonNull
  public final RelativeLayout rlLocationEnable;

  @NonNull
  public final RelativeLayout rlWifiPwd;

  @NonNull
  public final RelativeLayout rlWifiSsid;

  @NonNull
  public final TextView tv5gWifi;

  @NonNull
  public final TextView tvChangeWifi;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvOpenLocationSwitchTip;

  @NonNull
  public final TextView tvOpenLocationSwitchTitle;

  @NonNull
  public final TextView tvUseSoftap;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Bindable state that is false until set, and is read back through getIsLocationEnable.
   */
  @Bindable
  protected boolean mIsLocationEnable;

  /**
   * Drives the visibility of rl5gWifi in the concrete binding; it is false until set.
   */
  @Bindable
  protected boolean mIs5GWiFi;

  /**
   * Sixteen views are stored in final fields in the order given. The int is the observed-field
   * count handed to the base class.
   */
  protected ConfigWifiInfoAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, CheckBox cbHiddenPwd, EditText edWifiPassword,
      RelativeLayout rl5gWifi, RelativeLayout rlLocationDisable, RelativeLayout rlLocationEnable,
      RelativeLayout rlWifiPwd, RelativeLayout rlWifiSsid, TextView tv5gWifi,
      TextView tvChangeWifi, TextView tvNextStep, TextView tvOpenLocation,
      TextView tvOpenLocationSwitchTip, TextView tvOpenLocationSwitchTitle, TextView tvUseSoftap,
      TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.cbHiddenPwd = cbHiddenPwd;
    this.edWifiPassword = edWifiPassword;
    this.rl5gWifi = rl5gWifi;
    this.rlLocationDisable = rlLocationDisable;
    this.rlLocationEnable = rlLocationEnable;
    this.rlWifiPwd = rlWifiPwd;
    this.rlWifiSsid = rlWifiSsid;
    this.tv5gWifi = tv5gWifi;
    this.tvChangeWifi = tvChangeWifi;
    this.tvNextStep = tvNextStep;
    this.tvOpenLocation = tvOpenLocation;
    this.tvOpenLocationSwitchTip = tvOpenLocationSwitchTip;
    this.tvOpenLocationSwitchTitle = tvOpenLocationSwitchTitle;
    this.tvUseSoftap = tvUseSoftap;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Implemented by the subclass, which owns any dirty-flag or notification work for the write.
   */
  public abstract void setIsLocationEnable(boolean isLocationEnable);

  public boolean getIsLocationEnable() {
    return mIsLocationEnable;
  }

  /**
   * The subclass implementation sets its dirty bit, notifies property id 3 and requests a rebind.
   */
  public abstract void setIs5GWiFi(boolean is5GWiFi);

  public boolean getIs5GWiFi() {
    return mIs5GWiFi;
  }

  @NonNull
  public static ConfigWifiInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigWifiInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigWifiInfoAtyBinding>inflateInternal(inflater, com.eldavan.R.layout.config_wifi_info_aty, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigWifiInfoAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigWifiInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigWifiInfoAtyBinding>inflateInternal(inflater, com.eldavan.R.layout.config_wifi_info_aty, null, false, component);
  }

  public static ConfigWifiInfoAtyBinding bind(@NonNull View view) {
    // Binds a view already inflated from config_wifi_info_aty rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigWifiInfoAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigWifiInfoAtyBinding)bind(component, view, com.eldavan.R.layout.config_wifi_info_aty);
  }
}
