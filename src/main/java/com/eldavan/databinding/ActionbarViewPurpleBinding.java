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

import com.eldavan.R;

/**
 * Typed view holder for the actionbar_view_purple layout, storing final references to its back and
 * right icons, its title and its root layout. The static inflate and bind factories create
 * instances through ViewDataBinding with that layout id, and the deprecated overloads take an
 * explicit binding component.
 */
public abstract class ActionbarViewPurpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarRight;

  @NonNull
  public final ImageView actionbarBack;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final RelativeLayout rlBarRootView;

  /**
   * Views arrive in parameter order from the subclass, which passes 0 as _localFieldCount because
   * it tracks nothing observable.
   */
  protected ActionbarViewPurpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarRight, ImageView actionbarBack, TextView actionbarTitle,
      RelativeLayout rlBarRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarRight = actionBarRight;
    this.actionbarBack = actionbarBack;
    this.actionbarTitle = actionbarTitle;
    this.rlBarRootView = rlBarRootView;
  }

  @NonNull
  public static ActionbarViewPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarViewPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActionbarViewPurpleBinding>inflateInternal(inflater, R.layout.actionbar_view_purple, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarViewPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarViewPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view stays detached from any parent.
    return ViewDataBinding.<ActionbarViewPurpleBinding>inflateInternal(inflater, R.layout.actionbar_view_purple, null, false, component);
  }

  public static ActionbarViewPurpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarViewPurpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the layout id selects the binding, and the result is cast to
    // this type.
    return (ActionbarViewPurpleBinding)bind(component, view, R.layout.actionbar_view_purple);
  }
}
