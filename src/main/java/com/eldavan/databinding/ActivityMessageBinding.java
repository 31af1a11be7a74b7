/*
 * Base for the message screen binding: the included white action bar as a nested binding, plus the
 * title and content text views.
 */
package com.eldavan.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_message.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view, so its views are reached through its own fields.
   */
  public final ActionbarViewWhiteBinding actionbar;

  public final TextView messageContent;

  public final TextView messageTitle;

  protected ActivityMessageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      TextView messageContent,
      TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
  }
}
