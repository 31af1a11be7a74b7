/*
 * Exposes the views of a screen with a BannerView, a bottom LinearLayout and two TextViews as
 * final fields. The only way to set them is the protected constructor, which
 * HomePageAtyBindingImpl calls with views found by ID in the inflated layout.
 */
package com.eldavan.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import ezy.ui.view.BannerView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout home_page_aty.
 */
public abstract class HomePageAtyBinding extends ViewDataBinding {
  public final BannerView bvDevice;

  public final LinearLayout llBottomButton;

  public final TextView tvLogin;

  public final TextView tvRegister;

  protected HomePageAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      BannerView bvDevice,
      LinearLayout llBottomButton,
      TextView tvLogin,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvDevice = bvDevice;
    this.llBottomButton = llBottomButton;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }
}
