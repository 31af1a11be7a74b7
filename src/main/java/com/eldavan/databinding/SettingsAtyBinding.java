/*
 * Abstract binding for a layout with an included action bar, a SwitchButton and a TextView. It has
 * one variable, a SettingsActivity whose methods the layout's click handlers call. The subclass
 * stores that variable in mSettingsActivity and schedules a rebind whenever it is set.
 */
package com.eldavan.databinding;

import android.widget.TextView;
import com.calsaria.views.button.SwitchButton;

import androidx.databinding.ViewDataBinding;

import com.calsaria.activity.mine.SettingsActivity;

/**
 * Binding for layout settings_aty.
 */
public abstract class SettingsAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final SwitchButton sbMsgSwitch;

  public final TextView tvLogoutMask;

  protected SettingsAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      SwitchButton sbMsgSwitch,
      TextView tvLogoutMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.sbMsgSwitch = sbMsgSwitch;
    this.tvLogoutMask = tvLogoutMask;
  }

  /**
   * Null until setSettingsActivity runs. Clicks read this field when they happen.
   */
  protected SettingsActivity mSettingsActivity;

  public abstract void setSettingsActivity(SettingsActivity settingsActivity);
}
