/*
 * Base for the web page screen binding: the included white action bar as a nested binding, the
 * WebView, and the custom progress bar whose width tracks a 0 to 100 value. All are final and set
 * once by the subclass.
 */
package com.eldavan.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.calsaria.views.WebViewProgressBar;

/**
 * Binding for layout activity_webview.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final WebView advertiseUrlWebview;

  public final WebViewProgressBar webViewProgressBar;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, WebView advertiseUrlWebview,
      WebViewProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.advertiseUrlWebview = advertiseUrlWebview;
    this.webViewProgressBar = webViewProgressBar;
  }
}
