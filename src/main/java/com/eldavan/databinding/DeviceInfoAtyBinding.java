/*
 * Base for the device info screen binding: the included white action bar as a nested binding, an
 * editable device name, a device icon, two row layouts for members and sharing, and the device id
 * text. All are final and set once by the generated subclass, which passes them in this parameter
 * order.
 */
package com.eldavan.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout device_info_aty.
 */
public abstract class DeviceInfoAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final EditText edDeviceName;

  public final ImageView ivDeviceIcon;

  public final RelativeLayout rlDeviceMembers;

  public final RelativeLayout rlShareDevice;

  public final TextView tvDeviceId;

  protected DeviceInfoAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      EditText edDeviceName,
      ImageView ivDeviceIcon,
      RelativeLayout rlDeviceMembers,
      RelativeLayout rlShareDevice,
      TextView tvDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.edDeviceName = edDeviceName;
    this.ivDeviceIcon = ivDeviceIcon;
    this.rlDeviceMembers = rlDeviceMembers;
    this.rlShareDevice = rlShareDevice;
    this.tvDeviceId = tvDeviceId;
  }
}
