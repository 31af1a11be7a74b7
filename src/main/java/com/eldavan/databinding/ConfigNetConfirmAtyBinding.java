/*
 * Exposes typed, non-null references to the views of config_net_confirm_aty, including the nested
 * binding of the included actionbar_view_white layout. Every static inflate and bind factory ends
 * in ViewDataBinding, which builds the concrete subclass and passes the located views to the
 * protected constructor. Callers then reach widgets such as the Wi-Fi confirmation checkbox and
 * the next-step text through these fields.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigNetConfirmAtyBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout; its own views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final CheckBox cbConfirmWifi;

  @NonNull
  public final ImageView ivConfigNetAnimation;

  @NonNull
  public final LinearLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final TextView tvConfirmWifiTip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Only subclasses construct this. The int is the count of observed local fields and goes
   * straight to the base class; each view argument is stored once in its final field.
   */
  protected ConfigNetConfirmAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, CheckBox cbConfirmWifi, ImageView ivConfigNetAnimation,
      LinearLayout rlConfirm, RelativeLayout rlHeadLayout, TextView tvConfirmWifiTip,
      TextView tvInfo, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.cbConfirmWifi = cbConfirmWifi;
    this.ivConfigNetAnimation = ivConfigNetAnimation;
    this.rlConfirm = rlConfirm;
    this.rlHeadLayout = rlHeadLayout;
    this.tvConfirmWifiTip = tvConfirmWifiTip;
    this.tvInfo = tvInfo;
    this.tvNextStep = tvNextStep;
  }

  @NonNull
  public static ConfigNetConfirmAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigNetConfirmAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigNetConfirmAtyBinding>inflateInternal(inflater, com.eldavan.R.layout.config_net_confirm_aty, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigNetConfirmAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigNetConfirmAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigNetConfirmAtyBinding>inflateInternal(inflater, com.eldavan.R.layout.config_net_confirm_aty, null, false, component);
  }

  public static ConfigNetConfirmAtyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigNetConfirmAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (ConfigNetConfirmAtyBinding)bind(component, view, com.eldavan.R.layout.config_net_confirm_aty);
  }
}
