/*
 * Base for the white action bar binding: it holds the back icon, title, root layout and save text
 * as final fields that the generated subclass sets once through the constructor.
 */
package com.eldavan.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout actionbar_view_white.
 */
public abstract class ActionbarViewWhiteBinding extends ViewDataBinding {
  public final ImageView actionbarBack;

  public final TextView actionbarTitle;

  public final RelativeLayout rlActionRoot;

  public final TextView tvActionbarSave;

  protected ActionbarViewWhiteBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ImageView actionbarBack,
      TextView actionbarTitle,
      RelativeLayout rlActionRoot,
      TextView tvActionbarSave) {
    // The base constructor runs first, and each field is then bound once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.actionbarTitle = actionbarTitle;
    this.rlActionRoot = rlActionRoot;
    this.tvActionbarSave = tvActionbarSave;
  }
}
