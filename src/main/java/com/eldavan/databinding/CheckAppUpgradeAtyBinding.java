/*
 * Base for the app upgrade screen binding: the included white action bar as a nested binding, plus
 * the version, new-version notice and upgrade text views. Each is final and set once by the
 * subclass.
 */
package com.eldavan.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout check_app_upgrade_aty.
 */
public abstract class CheckAppUpgradeAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final TextView tvFoundNewVersion;

  public final TextView tvUpgrade;

  public final TextView tvVersion;

  protected CheckAppUpgradeAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      TextView tvFoundNewVersion,
      TextView tvUpgrade,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.tvFoundNewVersion = tvFoundNewVersion;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }
}
