/*
 * Abstract binding that holds one ImageView of its layout as a final field; it has no includes and
 * no variables.
 */
package com.eldavan.databinding;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout welcome_page_aty.
 */
public abstract class WelcomePageAtyBinding extends ViewDataBinding {
  public final ImageView ivWelcomeImg;

  protected WelcomePageAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ImageView ivWelcomeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelcomeImg = ivWelcomeImg;
  }
}
