/*
 * Abstract typed binding for the deye_shop_item layout. It has two entrance rows, each with a
 * container, an icon, a name and an arrow, plus a divider line and the outer LinearLayout, all as
 * final fields. The static inflate and bind methods pass R.layout.deye_shop_item to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). DeyeShopFrgBinding holds one of these as its deyeShopItem
 * include.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public abstract class DeyeShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeyeShopJdArrows;

  @NonNull
  public final ImageView ivDeyeShopJdIcon;

  @NonNull
  public final ImageView ivDeyeShopTianmaoIcon;

  @NonNull
  public final ImageView ivRightArrows;

  @NonNull
  public final LinearLayout llDeyeShopEntrance;

  @NonNull
  public final RelativeLayout rlDeyeJd;

  @NonNull
  public final RelativeLayout rlDeyeTianmao;

  @NonNull
  public final TextView tvDeyeShopJdName;

  @NonNull
  public final TextView tvDeyeShopTianmaoName;

  @NonNull
  public final View vTianmapDriverLine;

  /**
   * The fields are set once, in the order the subclass passes its cast slots. Several parameters
   * share a type, such as four ImageViews, so a reorder would compile but swap the views.
   */
  protected DeyeShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeyeShopJdArrows, ImageView ivDeyeShopJdIcon, ImageView ivDeyeShopTianmaoIcon,
      ImageView ivRightArrows, LinearLayout llDeyeShopEntrance, RelativeLayout rlDeyeJd,
      RelativeLayout rlDeyeTianmao, TextView tvDeyeShopJdName, TextView tvDeyeShopTianmaoName,
      View vTianmapDriverLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeyeShopJdArrows = ivDeyeShopJdArrows;
    this.ivDeyeShopJdIcon = ivDeyeShopJdIcon;
    this.ivDeyeShopTianmaoIcon = ivDeyeShopTianmaoIcon;
    this.ivRightArrows = ivRightArrows;
    this.llDeyeShopEntrance = llDeyeShopEntrance;
    this.rlDeyeJd = rlDeyeJd;
    this.rlDeyeTianmao = rlDeyeTianmao;
    this.tvDeyeShopJdName = tvDeyeShopJdName;
    this.tvDeyeShopTianmaoName = tvDeyeShopTianmaoName;
    this.vTianmapDriverLine = vTianmapDriverLine;
  }

  @Deprecated
  @NonNull
  public static DeyeShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<DeyeShopItemBinding>inflateInternal(inflater, R.layout.deye_shop_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeyeShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<DeyeShopItemBinding>inflateInternal(inflater, R.layout.deye_shop_item, null, false, component);
  }

  @NonNull
  public static DeyeShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeyeShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DeyeShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one, casting whatever binding is
    // found for R.layout.deye_shop_item.
    return (DeyeShopItemBinding)bind(component, view, R.layout.deye_shop_item);
  }

  @Nullable
  public static DeyeShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
