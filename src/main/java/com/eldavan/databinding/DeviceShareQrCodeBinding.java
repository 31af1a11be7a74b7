/*
 * Holds typed references to a layout's included action bar binding, its QR-code image and that
 * image's RelativeLayout container, so callers use fields instead of ID lookups.
 * DeviceShareQrCodeBindingImpl fills every field once, through the protected constructor.
 */
package com.eldavan.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout device_share_qr_code.
 */
public abstract class DeviceShareQrCodeBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final ImageView ivShareDeviceQrcode;

  public final RelativeLayout rlQrcode;

  protected DeviceShareQrCodeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      ImageView ivShareDeviceQrcode,
      RelativeLayout rlQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivShareDeviceQrcode = ivShareDeviceQrcode;
    this.rlQrcode = rlQrcode;
  }
}
