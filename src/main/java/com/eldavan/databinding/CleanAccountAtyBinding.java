/*
 * Base for the clean account screen binding: the included white action bar as a nested binding,
 * and a field for the screen's activity that the subclass uses for clicks.
 */
package com.eldavan.databinding;


import androidx.databinding.ViewDataBinding;

import com.calsaria.activity.mine.CleanAccountActivity;

/**
 * Binding for layout clean_account_aty.
 */
public abstract class CleanAccountAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  protected CleanAccountAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  protected CleanAccountActivity mCleanAccountActivity;

  public abstract void setCleanAccountActivity(CleanAccountActivity cleanAccountActivity);
}
