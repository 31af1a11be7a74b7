/*
 * Holds the personal center layout's views as final fields: a head portrait image, six
 * RelativeLayout containers, a plain View for the unread dot, a SwitchButton and two TextViews.
 * PersonalCenterFrgBindingImpl sets all eleven once, through the protected constructor.
 */
package com.eldavan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calsaria.views.button.SwitchButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout personal_center_frg.
 */
public abstract class PersonalCenterFrgBinding extends ViewDataBinding {
  public final ImageView ivHeadPortrait;

  public final RelativeLayout messageContainer;

  /**
   * Typed only as View, so callers can change generic properties such as visibility through this
   * field, but no widget-specific methods.
   */
  public final View messageUnreadDot;

  public final RelativeLayout rlAboutDeye;

  public final RelativeLayout rlDeviceList;

  public final RelativeLayout rlPersonalInfo;

  public final RelativeLayout rlSettings;

  public final RelativeLayout rlVersion;

  public final SwitchButton sbSwitchTmall;

  public final TextView tvPhoneNumber;

  public final TextView tvVersion;

  /**
   * Six parameters share the RelativeLayout type, so the caller's argument order alone decides
   * which row each field points to.
   */
  protected PersonalCenterFrgBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ImageView ivHeadPortrait,
      RelativeLayout messageContainer,
      View messageUnreadDot,
      RelativeLayout rlAboutDeye,
      RelativeLayout rlDeviceList,
      RelativeLayout rlPersonalInfo,
      RelativeLayout rlSettings,
      RelativeLayout rlVersion,
      SwitchButton sbSwitchTmall,
      TextView tvPhoneNumber,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.messageContainer = messageContainer;
    this.messageUnreadDot = messageUnreadDot;
    this.rlAboutDeye = rlAboutDeye;
    this.rlDeviceList = rlDeviceList;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlSettings = rlSettings;
    this.rlVersion = rlVersion;
    this.sbSwitchTmall = sbSwitchTmall;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVersion = tvVersion;
  }
}
