/*
 * Base for the message center binding: the included white action bar as a nested binding, a tab
 * strip and a ViewPager2. All are final fields set once by the generated subclass.
 */
package com.eldavan.databinding;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_message_center.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  /**
   * Nested binding whose views come through its own fields.
   */
  public final ActionbarViewWhiteBinding actionbar;

  public final TabLayout messageCenterTablayout;

  public final ViewPager2 vpMessageContent;

  protected ActivityMessageCenterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      TabLayout messageCenterTablayout,
      ViewPager2 vpMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.messageCenterTablayout = messageCenterTablayout;
    this.vpMessageContent = vpMessageContent;
  }
}
