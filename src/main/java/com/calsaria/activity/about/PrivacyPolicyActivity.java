/*
 * Shows the privacy policy page from a remote HTTPS address in a WebView that has JavaScript and
 * multiple windows enabled. onCreate registers the activity with BelderixApplication and sets the
 * title and back icon. It then wires a WebViewClient and a WebChromeClient that drive the progress
 * bar, and finally loads the page. The back arrow and the hardware back key both finish the
 * activity.
 */
package com.calsaria.activity.about;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.eldavan.databinding.RegisterProtocolAtyBinding;

public class PrivacyPolicyActivity extends BaseActivity {
    private RegisterProtocolAtyBinding mRegisterProtocolAtyBinding;
    private String mPrivacyPolicytUrl = "https://docs.vendor.example/privacy_policy.html";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRegisterProtocolAtyBinding = DataBindingUtil.setContentView(this, R.layout.register_protocol_aty);
        BelderixApplication.getInstance().addActivity(this);
        mRegisterProtocolAtyBinding.actionbar.actionbarTitle.setText(getResources().getString(R.string.privacy_policy_text));
        mRegisterProtocolAtyBinding.actionbar.actionbarBack.setImageResource(R.mipmap.back_black);
        mRegisterProtocolAtyBinding.wbRegisterProtocol.getSettings().setJavaScriptEnabled(true);
        mRegisterProtocolAtyBinding.wbRegisterProtocol.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mRegisterProtocolAtyBinding.wbRegisterProtocol.getSettings().setSupportMultipleWindows(true);
        // Both clients are set before loadUrl, so the start and progress events of the first load
        // reach the progress bar.
        mRegisterProtocolAtyBinding.wbRegisterProtocol.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown again at each page start, which undoes the hide done at 100
                // percent, so every new load shows progress.
                mRegisterProtocolAtyBinding.webViewProgressBar.setVisibility(View.VISIBLE);
            }
        });

        mRegisterProtocolAtyBinding.wbRegisterProtocol.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mRegisterProtocolAtyBinding.webViewProgressBar.setProgress(newProgress);
                // Progress runs from 0 to 100, and the bar hides only at exactly 100; a load that
                // never reaches 100 leaves it on screen.
                if (newProgress == 100) {
                    mRegisterProtocolAtyBinding.webViewProgressBar.setVisibility(View.GONE);
                }
            }
        });
        // Called only after both clients and the settings are in place, so the page loads with
        // JavaScript already enabled.
        mRegisterProtocolAtyBinding.wbRegisterProtocol.loadUrl(mPrivacyPolicytUrl);
        mRegisterProtocolAtyBinding.actionbar.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only KEYCODE_BACK is handled, and it finishes the activity at once instead of stepping
        // back through WebView history. The method returns false for every key and never calls
        // super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
        }
        return false;
    }
}
