package com.calsaria.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.utils.ActivityRouterUtilsKt;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.DeyeShopFrgBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.log.LogUtil;

public class ShopFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "ShopFragment";
    private DeyeShopFrgBinding mDeyeShopFrgBinding;
    /**
     * Set on the first onPageStarted of a load so the waiting dialog is shown once even when
     * redirects fire more start callbacks; cleared when the page finishes or progress reaches 100.
     */
    private boolean mIsOnPageStarted = false;
    private String mTmUrl = "https://tmall-shop.example";
    private String mJdurl = "https://jd-shop.example";
    private BaseActivity mBaseActivity;
    /**
     * Chooses the URL that loadWebView and the reload button use; true means mTmUrl, false means
     * mJdurl.
     */
    private boolean mIsTmShop = true;
    /**
     * Sentinel value: loadWebView copies it into mFirstUrl, and the first completed page then
     * replaces it with its own URL, which becomes the point where the back button stops.
     */
    private String mFirstUrlFlag = "-1";
    private String mFirstUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDeyeShopFrgBinding = DataBindingUtil.inflate(inflater, R.layout.deye_shop_frg, container, false);
        View view = mDeyeShopFrgBinding.getRoot();

        // The cast requires the action bar root to sit in a RelativeLayout.
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mDeyeShopFrgBinding.actionbarTop.rlActionRoot.getLayoutParams();
        // The host must be a BaseActivity, or this cast throws ClassCastException; the field is
        // later used without a null check in loadUrlOnMainThread.
        mBaseActivity = (BaseActivity) getActivity();
        if (mBaseActivity != null) {
            // Grows the bar by the status bar height so its contents sit below the status bar.
            mLayoutParams.height += mBaseActivity.getStatusBarHeight();
        }
        mDeyeShopFrgBinding.actionbarTop.rlActionRoot.setLayoutParams(mLayoutParams);
        mDeyeShopFrgBinding.actionbarTop.actionbarBack.setOnClickListener(this);
        mDeyeShopFrgBinding.actionbarTop.actionbarTitle.setText("商城入口");
        mDeyeShopFrgBinding.deyeShopItem.llDeyeShopEntrance.setVisibility(View.VISIBLE);
        mDeyeShopFrgBinding.rlDeyeShop.setVisibility(View.GONE);
        mDeyeShopFrgBinding.deyeShopItem.rlDeyeJd.setOnClickListener(this);
        mDeyeShopFrgBinding.deyeShopItem.rlDeyeTianmao.setOnClickListener(this);
        mDeyeShopFrgBinding.iNoNet.tvReload.setOnClickListener(this);
        mDeyeShopFrgBinding.wbDeyeShop.getSettings().setJavaScriptEnabled(true);
        mDeyeShopFrgBinding.wbDeyeShop.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDeyeShopFrgBinding.wbDeyeShop.getSettings().setSupportMultipleWindows(true);
        // Sets the initial back button state: with no history and the entrance visible it is
        // hidden.
        webViewCanGoBack();
        mDeyeShopFrgBinding.wbDeyeShop.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Records the URL only while mFirstUrl still holds the sentinel, so later pages of
                // the same load don't overwrite it.
                if (mFirstUrlFlag.equals(mFirstUrl)) {
                    mFirstUrl = url;
                }
                webViewCanGoBack();
                if (mBaseActivity != null) {
                    mBaseActivity.stopWaiting();
                }
                mIsOnPageStarted = false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webViewCanGoBack();
                mDeyeShopFrgBinding.webViewProgressBar.setVisibility(View.VISIBLE);
                if (!mIsOnPageStarted) {
                    mIsOnPageStarted = true;
                    if (mBaseActivity != null) {
                        mBaseActivity.showWaiting(" 加载中...", true);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d(TAG, "shouldOverrideUrlLoading: request.getUrl().toString() = " + request.getUrl().toString());
                // Returns true only for weixin links, which are handed off; returning false lets
                // the WebView load every other URL itself.
                return shouldOverrideUrlLoadingForWeixin(view, request);
            }
        });
        mDeyeShopFrgBinding.wbDeyeShop.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mDeyeShopFrgBinding.webViewProgressBar.setProgress(newProgress);
                // Reaching 100 does the same cleanup as onPageFinished; whichever comes first, the
                // second one repeats harmless work, and the sentinel check keeps the first URL
                // from changing.
                if (newProgress == 100) {
                    if (mFirstUrlFlag.equals(mFirstUrl)) {
                        mFirstUrl = view.getUrl();
                    }
                    webViewCanGoBack();
                    mDeyeShopFrgBinding.webViewProgressBar.setVisibility(View.GONE);
                    if (mBaseActivity != null) {
                        mBaseActivity.stopWaiting();
                    }
                    mIsOnPageStarted = false;
                }
            }
        });
        return view;
    }

    private void webViewCanGoBack() {
        // Back is shown when there is web history, or when the web view is visible and the
        // entrance is hidden, so the user can always return to the entrance.
        if (mDeyeShopFrgBinding.wbDeyeShop.canGoBack() || (mDeyeShopFrgBinding.wbDeyeShop.getVisibility() == View.VISIBLE
                && mDeyeShopFrgBinding.deyeShopItem.llDeyeShopEntrance.getVisibility() == View.GONE)) {
            mDeyeShopFrgBinding.actionbarTop.actionbarBack.setVisibility(View.VISIBLE);
        } else {
            mDeyeShopFrgBinding.actionbarTop.actionbarBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In visitor mode the back button always shows, because it is the way out of the host
        // activity.
        if (isVisitorMode()) {
            mDeyeShopFrgBinding.actionbarTop.actionbarBack.setVisibility(View.VISIBLE);
        }
    }

    /*weixin:// 链接交给外部应用打开*/
    public boolean shouldOverrideUrlLoadingForWeixin(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("weixin://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // startActivity throws ActivityNotFoundException if no installed app handles the
            // weixin scheme.
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 判断是否是游客模式
     */
    private boolean isVisitorMode() {
        if (getActivity() != null) {
            // The flag comes from the host activity's launch intent and defaults to false.
            return getActivity().getIntent().getBooleanExtra("isVisitorMode", false);
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_back:
                if (isVisitorMode()) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                    break;
                }

                // Steps back only while history exists and the current page isn't the first page
                // of this load; for example, after first page A and later page C, back returns to
                // A, and back on A shows the entrance menu.
                if (mDeyeShopFrgBinding.wbDeyeShop.canGoBack() && !mFirstUrl.equals(mDeyeShopFrgBinding.wbDeyeShop.getUrl())) {
                    mDeyeShopFrgBinding.wbDeyeShop.goBack();
                } else {
                    mDeyeShopFrgBinding.rlDeyeShop.setVisibility(View.GONE);
                    mDeyeShopFrgBinding.actionbarTop.actionbarBack.setVisibility(View.GONE);
                    mDeyeShopFrgBinding.deyeShopItem.llDeyeShopEntrance.setVisibility(View.VISIBLE);
                    mDeyeShopFrgBinding.actionbarTop.actionbarTitle.setText("商城入口");
                }
                break;
            case R.id.rl_deye_jd:
                // Sets the title, selects the JD URL before loading, then swaps the entrance for
                // the web container.
                mDeyeShopFrgBinding.actionbarTop.actionbarTitle.setText("示例·京东商城");
                mIsTmShop = false;
                loadWebView();
                mDeyeShopFrgBinding.actionbarTop.actionbarBack.setVisibility(View.VISIBLE);
                mDeyeShopFrgBinding.rlDeyeShop.setVisibility(View.VISIBLE);
                mDeyeShopFrgBinding.deyeShopItem.llDeyeShopEntrance.setVisibility(View.GONE);
                break;
            case R.id.rl_deye_tianmao:
                // Same as the JD entry, but selects the Tmall URL.
                mDeyeShopFrgBinding.actionbarTop.actionbarTitle.setText("示例·天猫商城");
                mIsTmShop = true;
                loadWebView();
                mDeyeShopFrgBinding.actionbarTop.actionbarBack.setVisibility(View.VISIBLE);
                mDeyeShopFrgBinding.rlDeyeShop.setVisibility(View.VISIBLE);
                mDeyeShopFrgBinding.deyeShopItem.llDeyeShopEntrance.setVisibility(View.GONE);
                break;
            case R.id.tv_reload:
                // Retries whichever shop mIsTmShop last selected.
                loadWebView();
                break;
            default:
                break;
        }
    }

    private void loadWebView() {
        // When offline, only the error panel appears; its reload button calls this method again.
        if (BaseUtils.isNetworkConnected(getActivity())) {
            mDeyeShopFrgBinding.iNoNet.llNetError.setVisibility(View.GONE);
            String shopUrl = mIsTmShop ? mTmUrl : mJdurl;
            // Resets to the sentinel so the first page of this new load is recorded as the
            // back-navigation floor.
            mFirstUrl = mFirstUrlFlag;
            // Only the JD shop on Huawei devices outside visitor mode asks the server; every other
            // case loads directly in the WebView.
            if (isHuaweiPhone() && !mIsTmShop && !isVisitorMode()) {
                if (getContext() != null) {//华为手机上京东商城可能改由浏览器打开
                    /*清除历史和缓存*/
                    mDeyeShopFrgBinding.wbDeyeShop.clearHistory();
                    mDeyeShopFrgBinding.wbDeyeShop.clearCache(true);
                    /*加载空白页*/
                    mDeyeShopFrgBinding.wbDeyeShop.loadUrl("about:blank");
                    requestLoadURLInBrowser(shopUrl);
                }
            } else {
                mDeyeShopFrgBinding.wbDeyeShop.loadUrl(shopUrl);
            }
        } else {
            mDeyeShopFrgBinding.iNoNet.llNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否是华为手机
     */
    private boolean isHuaweiPhone() {
        String phoneManufacture = android.os.Build.MANUFACTURER;
        // The manufacturer string is compared without regard to case.
        return phoneManufacture.equalsIgnoreCase("huawei");
    }

    private void requestLoadURLInBrowser(final String shopUrl) {
        DeYeHttpRequestManager.getInstance().isLoadUrlByBrowser(new FogCallBack() {
            @Override
            public void onSuccess(String message) {
                LogUtil.d(TAG, "requestLoadURLInBrowser: onSuccess: message = " + message);
                // The response must contain a data object; a browser value of exactly "1" opens
                // the external browser, and any other value, including a missing one, loads the
                // page in the WebView.
                JSONObject jsonObject = JSON.parseObject(message);
                JSONObject data = jsonObject.getJSONObject("data");
                String isBrowser = data.getString("browser");
                if (isBrowser != null && isBrowser.equals("1")) {
                    // A null context means the fragment was detached before the response arrived,
                    // and then nothing is opened.
                    if (getContext() == null) {
                        return;
                    }
                    ActivityRouterUtilsKt.toBrowserApp(getContext(), shopUrl);
                } else {
                    loadUrlOnMainThread(shopUrl);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // On failure the page still loads in the WebView, so the user is not left on the
                // blank page.
                loadUrlOnMainThread(shopUrl);
            }
        });
    }

    private void loadUrlOnMainThread(final String shopUrl) {
        // The callback may arrive off the main thread, and WebView calls must be made on the UI
        // thread, so the load is posted through the host activity.
        mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDeyeShopFrgBinding.wbDeyeShop.loadUrl(shopUrl);
            }
        });
    }
}
