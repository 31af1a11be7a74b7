/*
 * Abstract binding that holds an included action bar's binding and a ZXingView as final fields set
 * by the constructor; with no variables, the subclass only maps views.
 */
package com.eldavan.databinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout scan_qr_code_aty.
 */
public abstract class ScanQrCodeAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final ZXingView zxingview;

  protected ScanQrCodeAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.zxingview = zxingview;
  }
}
