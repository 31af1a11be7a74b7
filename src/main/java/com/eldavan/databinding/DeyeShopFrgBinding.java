/*
 * Abstract typed binding for the deye_shop_frg layout. It exposes three nested bindings (a white
 * action bar, the shop item block and a broken-network view) plus a container, a divider, a
 * WebView and its progress bar as final fields. Every static inflate or bind call ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.deye_shop_frg, which returns the concrete
 * subclass. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsaria.views.WebViewProgressBar;
import com.eldavan.R;

public abstract class DeyeShopFrgBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarViewWhiteBinding actionbarTop;

  @NonNull
  public final DeyeShopItemBinding deyeShopItem;

  @NonNull
  public final BrokenNetworkBinding iNoNet;

  @NonNull
  public final RelativeLayout rlDeyeShop;

  @NonNull
  public final View vLine;

  @NonNull
  public final WebView wbDeyeShop;

  @NonNull
  public final WebViewProgressBar webViewProgressBar;

  /**
   * The fields are set only here and never change afterwards. The parameter order is the order the
   * subclass passes its cast slots in, so reordering the parameters silently swaps views of the
   * same type.
   */
  protected DeyeShopFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbarTop, DeyeShopItemBinding deyeShopItem,
      BrokenNetworkBinding iNoNet, RelativeLayout rlDeyeShop, View vLine, WebView wbDeyeShop,
      WebViewProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTop = actionbarTop;
    this.deyeShopItem = deyeShopItem;
    this.iNoNet = iNoNet;
    this.rlDeyeShop = rlDeyeShop;
    this.vLine = vLine;
    this.wbDeyeShop = wbDeyeShop;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Deprecated
  @NonNull
  public static DeyeShopFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DeyeShopFrgBinding>inflateInternal(inflater, R.layout.deye_shop_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeyeShopFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<DeyeShopFrgBinding>inflateInternal(inflater, R.layout.deye_shop_frg, null, false, component);
  }

  @NonNull
  public static DeyeShopFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeyeShopFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DeyeShopFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one. The cast
    // assumes the binding found for R.layout.deye_shop_frg has this type.
    return (DeyeShopFrgBinding)bind(component, view, R.layout.deye_shop_frg);
  }

  @Nullable
  public static DeyeShopFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
