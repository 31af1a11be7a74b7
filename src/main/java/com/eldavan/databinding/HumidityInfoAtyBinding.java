/*
 * Holds the included white action bar's binding and one TextView for a humidity info layout.
 * HumidityInfoAtyBindingImpl supplies both through the protected constructor, and they never
 * change after that.
 */
package com.eldavan.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout humidity_info_aty.
 */
public abstract class HumidityInfoAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final TextView tvHumidityInfo;

  protected HumidityInfoAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      TextView tvHumidityInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.tvHumidityInfo = tvHumidityInfo;
  }
}
