/*
 * Abstract binding for one layout that holds three of its views as final fields: the binding of an
 * included action bar layout, a WebView and a WebViewProgressBar. The constructor only stores what
 * the generated subclass found in the inflated tree, and the class declares no variables of its
 * own.
 */
package com.eldavan.databinding;

import android.webkit.WebView;
import com.calsaria.views.WebViewProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout register_protocol_aty.
 */
public abstract class RegisterProtocolAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final WebView wbRegisterProtocol;

  public final WebViewProgressBar webViewProgressBar;

  protected RegisterProtocolAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      WebView wbRegisterProtocol,
      WebViewProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.wbRegisterProtocol = wbRegisterProtocol;
    this.webViewProgressBar = webViewProgressBar;
  }
}
