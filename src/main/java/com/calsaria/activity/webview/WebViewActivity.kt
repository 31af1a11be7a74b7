/*
 * Shows the page whose address arrives in the intent extra "ad_url" in a WebView with JavaScript
 * and multiple windows enabled. onCreate sets up the view, installs a page client and a progress
 * client, then loads the URL and wires the back actions. Both clients share mIsOnPageStarted, so
 * one waiting dialog covers a load. Both also store the first loaded URL in mFirstUrl.
 */
package com.calsaria.activity.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.calsaria.R
import com.calsaria.activity.device.base.BaseActivity
import com.calsaria.utils.BaseUtils
import com.eldavan.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity() {

    private var mIsOnPageStarted: Boolean = false
    private val mFirstUrlFlag: String = "-1" //给mFirstUrl一个初始值
    private var mFirstUrl: String = ""
    lateinit var webviewBinding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        webviewBinding.advertiseUrlWebview.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }

        this.webViewCanGoBack()

        webviewBinding.advertiseUrlWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // mFirstUrl equals the flag only after loadWebView set it, so only the first
                // completed page's URL is captured; later pages leave it unchanged.
                if (mFirstUrlFlag == mFirstUrl) {
                    mFirstUrl = url
                }
                this@WebViewActivity.webViewCanGoBack()
                stopWaiting()
                mIsOnPageStarted = false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webviewBinding.webViewProgressBar.visibility = View.VISIBLE
                this@WebViewActivity.webViewCanGoBack()

                // Redirects can fire onPageStarted several times per load; the flag keeps it to
                // one dialog until a finish callback clears it.
                if (!mIsOnPageStarted) {
                    mIsOnPageStarted = true;
                    showWaiting(" 加载中...", true);
                }
            }

        }
        webviewBinding.advertiseUrlWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webviewBinding.webViewProgressBar.progress = newProgress
                // Finish work is repeated here because either this or onPageFinished may arrive
                // first.
                if (newProgress == 100) {
                    if (mFirstUrlFlag == mFirstUrl) {
                        mFirstUrl = view.url!!
                    }
                    this@WebViewActivity.webViewCanGoBack()
                    webviewBinding.webViewProgressBar.visibility = View.GONE
                    stopWaiting()
                    mIsOnPageStarted = false
                }
            }
        }


        loadWebView()
        initListener()
    }

    private fun initListener() {
        webviewBinding.actionbar.actionbarBack.setOnClickListener {
            toTabMainPage()
            this@WebViewActivity.finish()
        }
    }

    /**
     * Back always leaves for the main tab rather than stepping through WebView history.
     */
    override fun onBackPressed() {
        toTabMainPage()
        this.finish()
    }

    private fun webViewCanGoBack() {
    }

    private fun loadWebView() {
        // With no extra, nothing loads; with no network, mFirstUrl stays empty, so the flag checks
        // never match.
        val url = intent.getStringExtra("ad_url") ?: return
        if (BaseUtils.isNetworkConnected(this)) {
            mFirstUrl = mFirstUrlFlag
            webviewBinding.advertiseUrlWebview.loadUrl(url)
        }
    }
}
