package com.calsaria.activity.device.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calsaria.BelderixApplication;
import com.calsaria.TabMainActivity;
import com.calsaria.activity.login.HomePageActivity;
import com.calsaria.event.UpdateDeviceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.utils.SharedPrefsUtil;

/**
 * The base of every screen: preferences, the waiting dialog, the bar heights, the way to the main
 * tabs and back to the home page on log-out, and the end of screens whose device was removed.
 * Each screen is registered with EventBus, so its own @Subscribe methods receive too.
 */
public class BaseActivity extends AppCompatActivity {
    protected SharedPrefsUtil mSharedPrefsUtil;
    protected BaseActivity mContext;
    private ProgressDialog mWaitingDialog;
    private AlertDialog mNoNetTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mSharedPrefsUtil = new SharedPrefsUtil(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        stopWaiting();
        dismissNoNetTipDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showWaiting(String message) {
        showWaiting(message, true);
    }

    public void showWaiting(String message, boolean cancelable) {
        if (mWaitingDialog == null) {
            mWaitingDialog = new ProgressDialog(this);
        }
        mWaitingDialog.setMessage(message);
        mWaitingDialog.setCancelable(cancelable);
        mWaitingDialog.show();
    }

    public void stopWaiting() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    protected void showNoNetTipDialog() {
        if (mNoNetTipDialog == null) {
            mNoNetTipDialog = new AlertDialog.Builder(this).setMessage("网络不可用，请检查网络设置")
                    .setPositiveButton("确定", null).create();
        }
        if (!mNoNetTipDialog.isShowing()) {
            mNoNetTipDialog.show();
        }
    }

    protected void dismissNoNetTipDialog() {
        if (mNoNetTipDialog != null && mNoNetTipDialog.isShowing()) {
            mNoNetTipDialog.dismiss();
        }
    }

    public int getStatusBarHeight() {
        return dimension("status_bar_height");
    }

    protected int getNavigationBarHeight() {
        return dimension("navigation_bar_height");
    }

    private int dimension(String name) {
        int id = getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    protected void toTabMainPage() {
        toTabMainPage(new Intent());
    }

    protected void toTabMainPage(Intent intent) {
        intent.setClass(this, TabMainActivity.class);
        // The tabs are the only screen of the task, as HomePageActivity opens them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Ends the session: the token goes, every screen closes, and the home page opens with its buttons. */
    protected void logout() {
        mSharedPrefsUtil.putValue("share_data", "user_token", null);
        DeYeHttpRequestManager.getInstance().setToken(null);
        BelderixApplication.getInstance().finishAllActivity();
        Intent intent = new Intent(this, HomePageActivity.class);
        intent.putExtra("is_logout", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** The devices this screen shows; a screen of one device returns its id. */
    protected List<String> getCurrentDeviceId() {
        return new ArrayList<>();
    }

    /** Called when a device of this screen is no longer bound to the user. */
    public void finishActivityOrRefreshUIForRemovedDevice() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDeviceEvent event) {
        if (getCurrentDeviceId().contains(event.deviceId)) {
            finishActivityOrRefreshUIForRemovedDevice();
        }
    }
}
