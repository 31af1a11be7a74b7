/*
 * Typed view holder for the about_deye_aty layout: the constructor stores one final reference per
 * view, plus the binding of the included white action bar. The static inflate and bind factories
 * create instances through ViewDataBinding using that layout id and, unless one is given, the
 * default binding component. The bindable AboutDeyeActivity variable lives in a protected field
 * read by the getter, and the abstract setter is left to the subclass, which also supplies the
 * view references.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsaria.activity.about.AboutDeyeActivity;
import com.eldavan.R;

public abstract class AboutDeyeAtyBinding extends ViewDataBinding {
  /**
   * Binding of the included actionbar_view_white layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallComplaint;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final RelativeLayout rlCustomerComplaint;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCustomPhoneNumber;

  @NonNull
  public final TextView tvCustomPhoneNumberComplaint;

  @NonNull
  public final TextView tvDeyeWeixin;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final View vLine;

  @Bindable
  protected AboutDeyeActivity mAboutDeyeActivity;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments must
   * come in the same order as the fields they fill.
   */
  protected AboutDeyeAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, ImageView ivCall, ImageView ivCallComplaint,
      ImageView ivWeixin, RelativeLayout rlCustomerComplaint, RelativeLayout rlCustomerService,
      RelativeLayout rlFeedback, RelativeLayout rlPrivacyPolicy, RelativeLayout rlServiceAgreement,
      RelativeLayout rlWeixin, TextView tvAppName, TextView tvCustomPhoneNumber,
      TextView tvCustomPhoneNumberComplaint, TextView tvDeyeWeixin, TextView tvFeedback,
      TextView tvPrivacyPolicy, TextView tvServiceAgreement, TextView tvVersion, TextView tvWeixin,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivCall = ivCall;
    this.ivCallComplaint = ivCallComplaint;
    this.ivWeixin = ivWeixin;
    this.rlCustomerComplaint = rlCustomerComplaint;
    this.rlCustomerService = rlCustomerService;
    this.rlFeedback = rlFeedback;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServiceAgreement = rlServiceAgreement;
    this.rlWeixin = rlWeixin;
    this.tvAppName = tvAppName;
    this.tvCustomPhoneNumber = tvCustomPhoneNumber;
    this.tvCustomPhoneNumberComplaint = tvCustomPhoneNumberComplaint;
    this.tvDeyeWeixin = tvDeyeWeixin;
    this.tvFeedback = tvFeedback;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVersion = tvVersion;
    this.tvWeixin = tvWeixin;
    this.vLine = vLine;
  }

  /**
   * Implementations store the value in mAboutDeyeActivity so that getAboutDeyeActivity returns it.
   */
  public abstract void setAboutDeyeActivity(@Nullable AboutDeyeActivity aboutDeyeActivity);

  @Nullable
  public AboutDeyeActivity getAboutDeyeActivity() {
    return mAboutDeyeActivity;
  }

  @NonNull
  public static AboutDeyeAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutDeyeAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates about_deye_aty and returns its binding; with attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<AboutDeyeAtyBinding>inflateInternal(inflater, R.layout.about_deye_aty, root, attachToRoot, component);
  }

  @NonNull
  public static AboutDeyeAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutDeyeAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, with no parent to supply
    // its layout parameters.
    return ViewDataBinding.<AboutDeyeAtyBinding>inflateInternal(inflater, R.layout.about_deye_aty, null, false, component);
  }

  public static AboutDeyeAtyBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutDeyeAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks which binding is created, and the result is cast to this
    // type.
    return (AboutDeyeAtyBinding)bind(component, view, R.layout.about_deye_aty);
  }
}
