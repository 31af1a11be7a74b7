/*
 * Launch screen that picks the user's first destination: the welcome image, the home page with
 * login and register buttons, the login page, the main tab page or an advertisement. onCreate
 * starts the boot-image request through WelcomePageVM and, unless started with is_logout, runs
 * autoShowPage, which validates a stored token online via checkToken. Timers on mHandler and
 * short-lived background threads share mIsCanJumpPage and mIsShowTip. The first holds every jump
 * until two seconds have passed, and the second stops the slow-loading toast once a destination
 * has been chosen.
 */
package com.calsaria.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.SentryHelper;
import com.calsaria.TabMainActivity;
import com.calsaria.activity.advertise.AdvertiseActivity;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.entity.AdvertiseInfoBean;
import com.calsaria.entity.BootImageBean;
import com.calsaria.entity.LoginBean;
import com.calsaria.helper.DialogHelper;
import com.calsaria.helper.HomeBannerItem;
import com.calsaria.utils.ActivityRouterUtilsKt;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.HomePageAtyBinding;
import com.eldavan.databinding.WelcomePageAtyBinding;

import ezy.ui.view.BannerView;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.log.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "HomePageActivity";

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    private HomePageAtyBinding mHomePageAtyBinding;
    private WelcomePageAtyBinding mWelcomePageAtyBinding;
    private String mToken;
    /**
     * Set only by the two-second timer in autoShowPage; waitUntilCanJumpPage blocks until it is
     * true.
     */
    private boolean mIsCanJumpPage = false;
    /**
     * Cleared by each branch that has picked a destination, so the eight-second toast fires only
     * while still waiting.
     */
    private boolean mIsShowTip = true;
    private boolean mIsLogout = false;
    /**
     * Created with the activity, so posted runnables run on the main thread and may touch views.
     */
    private Handler mHandler = new Handler();
    private WelcomePageVM welcomePageVM = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取 DataBinding 布局类
        mWelcomePageAtyBinding = DataBindingUtil.setContentView(this, R.layout.welcome_page_aty);

        //获取 ViewModel
        welcomePageVM = new ViewModelProvider(this).get(WelcomePageVM.class);
        // The request is started before observing; LiveData still delivers the latest value once
        // the observer below is registered and the activity is active.
        welcomePageVM.getBootImage();
        fetchStartUpImage();
        Log.d(" ", "onCreate");
        BelderixApplication.getInstance().addActivity(this);

        // A logout start skips autoShowPage, so neither timer is scheduled and the home page
        // appears at once.
        mIsLogout = getIntent() != null && getIntent().getBooleanExtra("is_logout", false);
        //是否退出登录的提示
        if (mIsLogout) {
            showHomePage();
            setNavigationBarColor();
        } else {
            //自动跳转页面/去主页或登录页
            autoShowPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void fetchStartUpImage() {
        // The observer is bound to this activity's lifecycle. A null bean or an empty URL leaves
        // the layout's default image in place.
        welcomePageVM.getResultData().observe(HomePageActivity.this, new Observer<BootImageBean>() {
            @Override
            public void onChanged(BootImageBean bootImageBean) {
                Log.d("DevLog", "onChanged: bootImageBean = " + bootImageBean);
                if (bootImageBean == null) {
                    return;
                }

                String url = bootImageBean.getImageUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                Glide.with(getApplicationContext())
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mWelcomePageAtyBinding.ivWelcomeImg);
            }
        });
    }

    private void autoShowPage() {
        // Minimum welcome time: even a fast token check that returns after 300 ms waits here until
        // 2000 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsCanJumpPage = true;
            }
        }, 2000);

        // Shown only if no branch has cleared mIsShowTip within eight seconds, for example when
        // the token request is still pending.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsShowTip) {
                    BaseUtils.showLongToast(getApplicationContext(), "努力加载中，请稍后");
                }
            }
        }, 8000);

        //判断token是否有值且有效
        mToken = mSharedPrefsUtil.getValue("share_data", "user_token", null);
        if (!TextUtils.isEmpty(mToken)) {
            //判断是否有网络：有网检查是否有效再决定登陆页或主页；无网去登录页
            if (BaseUtils.isNetworkConnected(this)) {
                checkToken();
            } else {
                // Without a network the stored token is not checked and the user is sent to the
                // login page as the first page.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        waitUntilCanJumpPage();
                        mIsShowTip = false;
                        toLoginPage(true);
                    }
                }).start();
            }
        } else {
            // The wait runs off the main thread, and the page switch is posted back because
            // setContentView must run on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    waitUntilCanJumpPage();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mIsShowTip = false;
                            showHomePage();
                        }
                    });
                }
            }).start();
        }
    }

    private void showHomePage() {
        mHomePageAtyBinding = DataBindingUtil.setContentView(this, R.layout.home_page_aty);
        // The cast assumes llBottomButton sits inside a RelativeLayout. Adding the navigation bar
        // height keeps the buttons above the bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHomePageAtyBinding.llBottomButton.getLayoutParams();
        // The margin is increased in place, so it grows each time this method runs; each launch
        // path calls it once.
        layoutParams.bottomMargin += getNavigationBarHeight();
        mHomePageAtyBinding.llBottomButton.setLayoutParams(layoutParams);
        BelderixApplication.getInstance().addActivity(this);
        initView();
        // With a null listener, accepting does nothing further here, and cancelling still opens
        // the main tab page in visitor mode.
        showPrivacyPolicyDialog(null);
    }

    private boolean showPrivacyPolicyDialog(DialogHelper.OnDialogListener onDialogListener) {
        // Returns whatever DialogHelper reports; onClick treats false as "no dialog shown" and
        // navigates immediately.
        return DialogHelper.showPrivacyPolicyDialog(this, new DialogHelper.OnDialogListener() {
            @Override
            public void onSure(String string) {
                if (onDialogListener != null) {
                    onDialogListener.onSure(string);
                }
            }

            @Override
            public void onCancel() {
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                // Cancelling the privacy dialog lets the user continue as a visitor instead of
                // logging in.
                Intent intent = new Intent(getApplicationContext(), TabMainActivity.class);
                intent.putExtra("is_from_login", false);
                intent.putExtra("isVisitorMode", true);
                startActivity(intent);
            }
        });
    }

    private void setNavigationBarColor() {
        // Adding and then clearing FLAG_FULLSCREEN leaves the window non-fullscreen before the
        // navigation bar is painted black.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_black));
    }

    private void initBannerView(BannerView banner) {
        List<HomeBannerItem.BannerItem> list = new ArrayList<>();
        // The loop is bounded by URIS, so TITLES must hold at least as many entries or indexing
        // throws.
        for (int i = 0; i < HomeBannerItem.URIS.length; i++) {
            HomeBannerItem.BannerItem bannerItem = new HomeBannerItem.BannerItem();
            bannerItem.image = HomeBannerItem.URIS[i];
            bannerItem.title = HomeBannerItem.TITLES[i];
            list.add(bannerItem);
        }
        banner.setViewFactory(new HomeBannerItem.BannerViewFactory(this));
        banner.setDataList(list);
        banner.start();
    }

    private void checkToken() {
        // The callback decides the destination. Every path through it ends in waitUntilCanJumpPage
        // followed by a navigation.
        DeYeHttpRequestManager.getInstance().refreshToken(mToken, new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("检查token ======> onSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject meta = jsonObject.getJSONObject("meta");
                    int code = meta.getInt("code");
                    //这些返回码表示token无效
                    if (code == 10002 || code == 10110 || code == 10101) {
                        onFailure(code, data);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mIsShowTip = false;
                LoginBean loginBean = JSON.parseObject(data, LoginBean.class);
                String token = null;
                // Any missing level leaves token null, which is still stored and set, replacing
                // the old token.
                if (loginBean != null && loginBean.getData() != null && loginBean.getData().getToken() != null) {
                    token = loginBean.getData().getToken();
                }
                mSharedPrefsUtil.putValue("share_data", "user_token", token);
                DeYeHttpRequestManager.getInstance().setToken(token);
                waitUntilCanJumpPage();
                //判断是否需要展示服务器给的广告
                if (BelderixApplication.isColdBootApp() && isTheAdvertiserShowTime()) {
                    BelderixApplication.setColdBootApp(false);
                    toTheAdvertiseActivity();
                } else {
                    // A null token opens the main page with isOffLine true.
                    toTabMainPage(token == null);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil.v("检查token ======> onFailure ===>  code ：：： " + code + "  message::: " + message);
                mIsShowTip = false;
                waitUntilCanJumpPage();
                //token无效去登陆页
                toLoginPage(true);
            }
        });
    }

    /**
     * 判断是否显示广告页
     *
     * @return 显示广告页面返回 true
     */
    private boolean isTheAdvertiserShowTime() {
        // The advert window comes from a JSON string cached in shared preferences; a null parse
        // result or a missing start or end returns false.
        String advertiseInfo = mSharedPrefsUtil.getValue(
                "share_data",
                "advertise_info_msg", "");
        //当前广告的信息
        AdvertiseInfoBean advertiseInfoBean = com.alibaba.fastjson.JSONObject.parseObject(advertiseInfo, AdvertiseInfoBean.class);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
        //获取当前时间
        Date nowTime = new Date();
        if (advertiseInfoBean == null) {
            return false;
        }
        //获取广告显示开始时间
        String advertiseShowStart = advertiseInfoBean.getShowStart();
        //获取广告显示结束时间
        String advertiseShowEnd = advertiseInfoBean.getShowEnd();
        if (advertiseShowStart == null || advertiseShowEnd == null) {
            return false;
        }
        LogUtil.d(TAG, "isTheAdvertiserShowTime: getShowStart = " + advertiseShowStart);
        LogUtil.d(TAG, "isTheAdvertiserShowTime: getShowEnd = " + advertiseShowEnd);
        //执行字符串时间转换为date
        try {
            Date startTime = simpleDateFormat.parse(Objects.requireNonNull(advertiseShowStart));
            Date endTime = simpleDateFormat.parse(Objects.requireNonNull(advertiseShowEnd));
            // Both bounds are exclusive: at exactly the start or end time the method returns
            // false.
            if (nowTime.after(startTime) && nowTime.before(endTime)) {
                LogUtil.d(TAG, "isTheAdvertiserShowTime: ");
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            // A time string that does not match yyyy-MM-dd HH:mm:ss is logged and treated as
            // outside the window.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 前往显示广告页
     */
    private void toTheAdvertiseActivity() {
        Intent intent = new Intent(getApplicationContext(), AdvertiseActivity.class);
        // NEW_TASK with CLEAR_TASK removes this launch screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void waitUntilCanJumpPage() {
        // Polling every 500 ms means a jump happens up to half a second after the gate opens,
        // between 2000 and 2500 ms after launch.
        while (!mIsCanJumpPage) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Posted because callers may be on a background thread, while window changes belong on the
        // main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setNavigationBarColor();
            }
        });
    }

    private void initView() {
        mHomePageAtyBinding.tvLogin.setOnClickListener(this);
        mHomePageAtyBinding.tvRegister.setOnClickListener(this);
        initBannerView(mHomePageAtyBinding.bvDevice);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login) {
            // If the dialog is shown, the login page opens only after the user accepts; cancelling
            // here does nothing.
            if (!showPrivacyPolicyDialog(new DialogHelper.OnDialogListener() {
                @Override
                public void onSure(String string) {
                    toLoginPage(false);
                }

                @Override
                public void onCancel() {

                }
            })) {
                toLoginPage(false);
            }
        } else if (id == R.id.tv_register) {
            if (!showPrivacyPolicyDialog(new DialogHelper.OnDialogListener() {
                @Override
                public void onSure(String string) {
                    toRegisterPage();
                }

                @Override
                public void onCancel() {

                }
            })) {
                toRegisterPage();
            }
        }
    }

    private void toRegisterPage() {
        Intent intent = new Intent(HomePageActivity.this, RegisterActivity.class);
        // The register page receives flag "0" through this extra.
        intent.putExtra("flag", "0");
        ActivityRouterUtilsKt.routingForRegisterActivity(this, intent);
    }

    private void toLoginPage(boolean isFirstPage) {
        Intent intent = new Intent(this, LoginActivity.class);
        // As the first page, login clears the task and this activity finishes. From the home page
        // buttons it is stacked on top, so back returns here.
        if (isFirstPage) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra("is_first_page", isFirstPage);
        ActivityRouterUtilsKt.routingForLoginActivity(this, intent);
        if (isFirstPage) {
            finish();
        }
    }

    private void toTabMainPage(boolean isOffLine) {
        //初始化 Sentry
        SentryHelper.INSTANCE.initSentry(this);
        Intent intent = new Intent(HomePageActivity.this, TabMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isOffLine", isOffLine);
        ActivityRouterUtilsKt.routingForTabMainActivity(this, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the app to the launcher instead of finishing this activity; returning
            // true consumes the key.
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * true keeps system bars visible with stable layout; false hides both navigation and status
     * bars in sticky immersive mode.
     */
    private void setSystemUIVisible(boolean show) {
        if (show) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
