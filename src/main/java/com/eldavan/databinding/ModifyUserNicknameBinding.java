/*
 * Typed handle on the modify_user_nickname layout that exposes the included action bar binding and
 * the nickname edit field as final fields. The static inflate overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated twins. Those twins, like
 * bind, give the layout id to ViewDataBinding, which returns the concrete subclass for that
 * layout.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsaria.views.CleanEditText;
import com.eldavan.R;

public abstract class ModifyUserNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final CleanEditText edUserNickname;

  /**
   * Only subclasses call this, passing views already found in the tree; the local field count
   * tells the base class how many observable slots to track.
   */
  protected ModifyUserNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, CleanEditText edUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.edUserNickname = edUserNickname;
  }

  @NonNull
  public static ModifyUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view is not added to it.
    return (ModifyUserNicknameBinding)ViewDataBinding.<ModifyUserNicknameBinding>inflateInternal(inflater, R.layout.modify_user_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no parent layout params.
    return (ModifyUserNicknameBinding)ViewDataBinding.<ModifyUserNicknameBinding>inflateInternal(inflater, R.layout.modify_user_nickname, null, false, component);
  }

  public static ModifyUserNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyUserNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyUserNicknameBinding)bind(component, view, R.layout.modify_user_nickname);
  }
}
