/*
 * Exposes the views of the device_user_list layout as final fields, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in a
 * ViewDataBinding base call keyed by R.layout.device_user_list. Overloads that take no component
 * supply DataBindingUtil.getDefaultComponent(). The fields are set only by the protected
 * constructor, which a concrete subclass calls after it has located the views.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.views.RoundCircleImageView;
import com.eldavan.R;

public abstract class DeviceUserListBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final RoundCircleImageView ivHead;

  @NonNull
  public final ImageView ivRightArrows;

  @NonNull
  public final RelativeLayout rlSuperItem;

  @NonNull
  public final RecyclerView ryUserList;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final View vDriverLine;

  /**
   * Arguments are positional, so passing two views of the same type in swapped order would compile
   * yet wire the wrong widgets.
   */
  protected DeviceUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, RoundCircleImageView ivHead, ImageView ivRightArrows,
      RelativeLayout rlSuperItem, RecyclerView ryUserList, TextView tvUserName,
      TextView tvUserType, View vDriverLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivHead = ivHead;
    this.ivRightArrows = ivRightArrows;
    this.rlSuperItem = rlSuperItem;
    this.ryUserList = ryUserList;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.vDriverLine = vDriverLine;
  }

  @NonNull
  public static DeviceUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding created for it; a null root leaves the view detached.
    return ViewDataBinding.<DeviceUserListBinding>inflateInternal(inflater, R.layout.device_user_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach are used here, so parent layout params are not applied to the
    // returned root view.
    return ViewDataBinding.<DeviceUserListBinding>inflateInternal(inflater, R.layout.device_user_list, null, false, bindingComponent);
  }

  public static DeviceUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceUserListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view was inflated from device_user_list, because the base lookup is
    // keyed by that layout id.
    return (DeviceUserListBinding)bind(bindingComponent, view, R.layout.device_user_list);
  }
}
