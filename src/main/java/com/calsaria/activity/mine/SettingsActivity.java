/*
 * Settings screen for logging out, opening the account-clearing screen and turning the push
 * channel on or off. onCreate binds the layout, wires the back button and the switch in initView,
 * then asks the push service for the channel state so the switch starts in step with it. The
 * logout reply chooses between logoutSuccess, which clears the saved nickname and token, and
 * logoutFail, which either toasts or kills the process after a delay.
 */
package com.calsaria.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.utils.BaseUtils;
import com.calsaria.views.button.SwitchButton;
import com.eldavan.databinding.SettingsAtyBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.bean.BaseBean;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.log.LogUtil;

public class SettingsActivity extends BaseActivity {

    /**
     * Assigned in onCreate before anything reads it; every callback here, including late network
     * and push replies, reaches views through it.
     */
    private SettingsAtyBinding mSettingsAtyBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and getPushSwitchStatus run, since both read
        // views from it.
        mSettingsAtyBinding = DataBindingUtil.setContentView(this, R.layout.settings_aty);
        BelderixApplication.getInstance().addActivity(this);
        mSettingsAtyBinding.setSettingsActivity(this);
        initView();
        // The switch is corrected only when this query succeeds; on failure it keeps the state it
        // already had.
        getPushSwitchStatus();
    }

    public static final String TAG = "SettingsActivity";

    private void initView() {
        // Init View
        mSettingsAtyBinding.actionbar.actionbarTitle.setText("设置");

        // 点击返回按钮, 退出
        mSettingsAtyBinding.actionbar.actionbarBack.setOnClickListener(this::onBack);

        // 添加滑动开关监听
        mSettingsAtyBinding.sbMsgSwitch.setOnClick(new SwitchButton.OnClick() {
            @Override
            public void onClick(View view, boolean isOpen) {
                // An open switch maps to "1" and a closed one to "0"; modifyPushSwitchStatus tests
                // only for "0", so any other string turns the channel on.
                modifyPushSwitchStatus(isOpen ? "1" : "0");
            }
        });
    }

    /**
     * 返回按钮, 退出
     *
     * @param view
     */
    public void onBack(View view) {
        finish();
    }

    /**
     * 清除账户
     */
    public void onCleanAccount() {
        startActivity(new Intent(this, CleanAccountActivity.class));
    }

    /**
     * 退出登录
     */
    public void onLogout() {
        // 显示等待层
        mSettingsAtyBinding.tvLogoutMask.setVisibility(View.VISIBLE);
        // The mask and waiting dialog stay up until logoutSuccess or logoutFail hides them, so
        // every branch of the callback must reach one of the two.
        showWaiting(" 加载中...", true);
        DeYeHttpRequestManager.getInstance().logout(new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(" DeYeHttpRequestManager.onSuccess =======> " + data);
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                // Success needs a parsed body, a meta object and meta code 0; a null body, missing
                // meta or any other code, such as 1, goes to logoutFail(true), which kills the
                // process.
                if (null != baseBean && null != baseBean.getMeta() && 0 == baseBean.getMeta().getCode()) {
                    logoutSuccess();
                } else {
                    // 异常退出
                    logoutFail(true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil.d(" DeYeHttpRequestManager.onFailure =======> " + code);
                // A request that fails outright only shows a short toast and leaves the stored
                // login as it was.
                logoutFail(false);
            }
        });

    }

    /**
     * 退出登录成功
     */
    private void logoutSuccess() {
        // UI changes are posted to the main thread because this runs from the HTTP callback; the
        // preference clearing below runs on the caller's thread without waiting for them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopWaiting();
                mSettingsAtyBinding.tvLogoutMask.setVisibility(View.GONE);
            }
        });

        // 清除缓存
        mSharedPrefsUtil.putValue("share_data", "user_nickname", null);
        mSharedPrefsUtil.putValue("share_data", "user_token", null);

        // Blanks the request manager's token too, so its copy agrees with the cleared stored one
        // before logout() runs.
        DeYeHttpRequestManager.getInstance().setToken("");

        logout();
    }

    /**
     * 退出登陆失败
     */
    private void logoutFail(boolean killApp) {
        // killApp is true when the server answered without confirming logout and false when the
        // request itself failed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopWaiting();
                mSettingsAtyBinding.tvLogoutMask.setVisibility(View.GONE);

                if (killApp) {
                    BaseUtils.showLongToast(mContext, "退出登录失败, 重启程序");

                    // Waits 3000 ms, off the main thread's work, so the long toast can be seen
                    // before the process is killed.
                    mSettingsAtyBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DeYeHttpRequestManager.getInstance().setToken("");

                            // 关闭程序
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }, 3000);
                } else {
                    BaseUtils.showShortToast(mContext, "退出登录失败");
                }
            }
        });
    }

    /**
     * 描述: 获取推送开关状态
     */
    private void getPushSwitchStatus() {
        CommonCallback pushSwitchStatusCallback = new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.d(TAG, "getPushSwitchStatus: onSuccess: response = " + response);
                // Only the exact string "off" counts as closed; any other reply, including null,
                // shows the switch as open.
                if ("off".equals(response)) {
                    mSettingsAtyBinding.sbMsgSwitch.setChecked(false);
                } else {
                    mSettingsAtyBinding.sbMsgSwitch.setChecked(true);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtil.d(TAG, "getPushSwitchStatus: onFailed: errorCode = " + errorCode + ", errorMessage = " + errorMessage);
            }
        };
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.checkPushChannelStatus(pushSwitchStatusCallback);
    }

    /**
     * 打开/关闭推送通道
     *
     * @param pushSwitch 打开/关闭推送通道 的标志
     */
    private void modifyPushSwitchStatus(String pushSwitch) {
        // "0" turns the channel off and any other value turns it on.
        if (pushSwitch.equals("0")) {
            // 关闭推送
            BaseUtils.showShortToast(mContext, "关闭推送服务");
            PushServiceFactory.getCloudPushService().turnOffPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    // The switch is set here only on a confirmed change; on failure it keeps the
                    // position the user moved it to, which can differ from the channel's state.
                    mSettingsAtyBinding.sbMsgSwitch.setChecked(false);
                    LogUtil.d(TAG, "modifyPushSwitchStatus >>> turnOffPushChannel onSuccess:: response = " + response);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    LogUtil.d(TAG, "modifyPushSwitchStatus >>> turnOffPushChannel onFailed:: errorCode = " + errorCode);
                }
            });
        } else {
            // 打开推送
            PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    mSettingsAtyBinding.sbMsgSwitch.setChecked(true);
                    LogUtil.d("modifyPushSwitchStatus >>> turnOnPushChannel onSuccess:: response = " + response);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    LogUtil.d("modifyPushSwitchStatus >>> turnOnPushChannel onFailed:: errorCode = " + errorCode);
                }
            });
        }
    }

}
