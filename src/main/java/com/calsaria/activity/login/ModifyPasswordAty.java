/*
 * Lets a user whose phone number arrives in the launching intent request an SMS verification code
 * and then set a new login password with that code. Submitting chains two calls on the shared
 * request manager: the code is checked first, and only a zero meta code leads on to setting the
 * password. Every network callback posts a what-code to mHandler, which stops the button animation
 * and waiting dialog, shows a toast, and on success saves credentials and opens the main tab page.
 * The callbacks and the handler share mCheckCodeBean (read for the token) and modifyFailedReason
 * (read for the failure toast), so each is written before its message is sent.
 */
package com.calsaria.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.entity.CheckCodeBean;
import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.RegularUtils;
import com.eldavan.databinding.ModifyPwdAtyBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.bean.BaseBean;
import io.synevia.sdk.fog.callback.FogCallBack;

public class ModifyPasswordAty extends BaseActivity implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * What-codes posted to mHandler; each network callback picks exactly one of these to report
     * its outcome.
     */
    private static final int CHECK_CODE_FAIL = 100;
    private static final int REGISTER_PASSWORD_SUCCESS = 200;
    private static final int REGISTER_PASSWORD_FAIL = 300;
    private static final int SEND_CODE_SUCCESS = 400;

    private static final int SEND_CODE_FAIL = 500;
    private ModifyPwdAtyBinding mModifyPwdAtyBinding;
    private String mCodeNumber;
    private String mPwd;
    private String mStrPhoneNumber;
    private BaseBean mBaseBean;
    private CheckCodeBean mCheckCodeBean;
    /**
     * Written by the network callbacks just before REGISTER_PASSWORD_FAIL is posted, so the
     * handler's toast shows the reason from the latest failed step.
     */
    private String modifyFailedReason = "";
    /**
     * Created during activity construction, so messages are handled on that constructing thread;
     * every message first stops the submit animation and the waiting dialog, which resets the UI
     * for both the send-code and submit flows whatever the outcome.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            mModifyPwdAtyBinding.btnSubmit.stopAnimation();
            stopWaiting();
            switch (msg.what) {
                case SEND_CODE_SUCCESS:
                    mGetCodeNumberTimer.start();
                    BaseUtils.showShortToast(ModifyPasswordAty.this, "获取验证码成功");
                    break;

                case SEND_CODE_FAIL:
                    BaseUtils.showShortToast(ModifyPasswordAty.this, "获取验证码失败");
                    break;

                case CHECK_CODE_FAIL:
                    BaseUtils.showShortToast(ModifyPasswordAty.this, "验证码有误");
                    break;
                case REGISTER_PASSWORD_SUCCESS:
                    BaseUtils.showShortToast(ModifyPasswordAty.this, "重置密码成功");
                    // The token comes from the check-code response kept in mCheckCodeBean, not
                    // from the set-password response, so it relies on that field having been set
                    // earlier in the same submit.
                    String token = mCheckCodeBean.getData().getToken();
                    mSharedPrefsUtil.putValue("share_data", "user_name", mStrPhoneNumber);
                    // Stores the new password only when the remember-password flag is true;
                    // otherwise null is written in its place.
                    mSharedPrefsUtil.putValue("share_data", "user_password", mSharedPrefsUtil.getBoolean("share_data", "is_remember_password", false) ? mPwd : null);
                    mSharedPrefsUtil.putValue("share_data", "user_token", token);
                    // Hands the token to the shared request manager as well as to preferences.
                    DeYeHttpRequestManager.getInstance().setToken(token);

                    finish();
                    toTabMainPage();
                    break;
                case REGISTER_PASSWORD_FAIL:
                    BaseUtils.showShortToast(ModifyPasswordAty.this, modifyFailedReason);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mModifyPwdAtyBinding = DataBindingUtil.setContentView(this, R.layout.modify_pwd_aty);
        BelderixApplication.getInstance().addActivity(this);
        // May be null when the extra is absent; initView and the send-code click both check it
        // before use.
        mStrPhoneNumber = getIntent().getStringExtra("phoneNumber");
        initView();
    }

    private void initView() {
        mModifyPwdAtyBinding.actionbar.actionbarTitle.setText("修改登录密码");
        mModifyPwdAtyBinding.actionbar.actionbarBack.setImageResource(R.mipmap.cancel_black);
        mModifyPwdAtyBinding.actionbar.actionbarBack.setOnClickListener(this);
        // Masks the middle digits, e.g. "13812345678" becomes "138****5678"; the length check
        // keeps both substrings in range, and characters past the eleventh are not shown.
        if (mStrPhoneNumber != null && mStrPhoneNumber.length() >= 11) {
            mModifyPwdAtyBinding.tvPhone.setText(mStrPhoneNumber.substring(0, 3) + "****" + mStrPhoneNumber.substring(7, 11));
        }
        mModifyPwdAtyBinding.edCodeNumber.addTextChangedListener(this);
        mModifyPwdAtyBinding.edPwd.addTextChangedListener(this);
        mModifyPwdAtyBinding.btnSubmit.setBtnText("确认");
        mModifyPwdAtyBinding.btnSubmit.setOnClickListener(this);
        // Starts disabled; onTextChanged enables it once both fields pass their checks.
        mModifyPwdAtyBinding.btnSubmit.setEnabled(false);
        mModifyPwdAtyBinding.tvCountDown.setOnClickListener(this);
        mModifyPwdAtyBinding.cbHiddenPwd.setBackground(null);
        mModifyPwdAtyBinding.cbHiddenPwd.setOnCheckedChangeListener(this);
        mModifyPwdAtyBinding.tvCountDown.setText("获取验证码");
    }

    /**
     * Runs 62 s in 1 s ticks and is started only after a code is sent; the label shows whole
     * seconds left minus one, e.g. 45300 ms left gives 45 - 1 = "44s". Each tick keeps the label
     * disabled, and onFinish re-enables it with the retry text.
     */
    CountDownTimer mGetCodeNumberTimer = new CountDownTimer(62 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mModifyPwdAtyBinding.tvCountDown.setEnabled(false);
            mModifyPwdAtyBinding.tvCountDown.setText((millisUntilFinished / 1000 - 1) + "s");
        }

        @Override
        public void onFinish() {
            mModifyPwdAtyBinding.tvCountDown.setEnabled(true);
            mModifyPwdAtyBinding.tvCountDown.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the binding of a destroyed activity.
        mGetCodeNumberTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_back:
                finish();
                break;
            case R.id.tv_count_down:
                // A null, empty or badly formatted number stops the request before any network
                // call or waiting dialog.
                if (BaseUtils.isNullString(mStrPhoneNumber) || !RegularUtils.isPhone(mStrPhoneNumber)) {
                    BaseUtils.showShortToast(this, "手机号格式不正常");
                    return;
                } else {
                    showWaiting(" 加载中...");
                    DeYeHttpRequestManager.getInstance().getVerifyCode(
                            mStrPhoneNumber, "YOUR_FOG_APP_ID", new FogCallBack() {
                                @Override
                                public void onSuccess(String message) {
                                    Log.d("message", message);
                                    // A meta code of 0 counts as sent; any other code or a
                                    // transport failure posts SEND_CODE_FAIL.
                                    mBaseBean = JSON.parseObject(message, BaseBean.class);
                                    Log.d("success", String.valueOf(mBaseBean.getMeta().getCode()));
                                    if (mBaseBean.getMeta().getCode() == 0) {
                                        BaseUtils.sendMessage(mHandler, SEND_CODE_SUCCESS, "");
                                    } else {
                                        BaseUtils.sendMessage(mHandler, SEND_CODE_FAIL, "");
                                    }
                                }

                                @Override
                                public void onFailure(int code, String error) {
                                    BaseUtils.sendMessage(mHandler, SEND_CODE_FAIL, "");
                                }
                            });
                }
                break;
            case R.id.btn_submit:
                // Both inputs are trimmed, so leading or trailing spaces never reach the server.
                mCodeNumber = mModifyPwdAtyBinding.edCodeNumber.getText().toString().trim();
                mPwd = mModifyPwdAtyBinding.edPwd.getText().toString().trim();
                if (BaseUtils.isNullString(mCodeNumber)) {
                    BaseUtils.showShortToast(this, "验证码不能为空");
                    return;
                } else if (BaseUtils.isNullString(mPwd) || !RegularUtils.isNotContainChinese(mPwd)) {
                    BaseUtils.showShortToast(this, "密码不能包含中文字符");
                    return;
                } else {
                    // The animation is stopped by the handler whichever message arrives.
                    mModifyPwdAtyBinding.btnSubmit.startAnimation();
                    // Step one checks the code; only a zero meta code leads to setPassword, which
                    // is passed only the new password.
                    DeYeHttpRequestManager.getInstance().checkVerifyCode(mStrPhoneNumber, mCodeNumber, "YOUR_FOG_APP_ID", new FogCallBack() {
                        @Override
                        public void onSuccess(String data) {
                            mCheckCodeBean = JSON.parseObject(data, CheckCodeBean.class);
                            if (mCheckCodeBean.getMeta().getCode() == 0) {
                                DeYeHttpRequestManager.getInstance().setPassword(mPwd, new FogCallBack() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Log.d("注册success", message);
                                        BaseBean bean = JSON.parseObject(message, BaseBean.class);
                                        // The null checks let a missing body or meta fall through
                                        // to the failure branch instead of being read.
                                        if (bean != null && bean.getMeta() != null && bean.getMeta().getCode() == 0) {
                                            BaseUtils.sendMessage(mHandler, REGISTER_PASSWORD_SUCCESS, "");
                                        } else {
                                            // Uses the server's message when one is present,
                                            // otherwise the fixed fallback text below.
                                            modifyFailedReason = bean != null && bean.getMeta() != null ? bean.getMeta().getMessage() : null;
                                            if(modifyFailedReason == null){
                                                modifyFailedReason = "注册失败";
                                            }
                                            BaseUtils.sendMessage(mHandler, REGISTER_PASSWORD_FAIL, "");
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String error) {
                                        modifyFailedReason = error;
                                        BaseUtils.sendMessage(mHandler, REGISTER_PASSWORD_FAIL, "");
                                    }

                                });
                            } else {
                                // The body is parsed again as BaseBean; these two meta codes show
                                // the wrong-code toast, while any other non-zero code shows the
                                // server's message through REGISTER_PASSWORD_FAIL.
                                if (JSON.parseObject(data, BaseBean.class).getMeta().getCode() == 10301 || JSON.parseObject(data, BaseBean.class).getMeta().getCode() == 10000) {
                                    BaseUtils.sendMessage(mHandler, CHECK_CODE_FAIL, "");
                                } else {
                                    modifyFailedReason = mCheckCodeBean.getMeta().getMessage();
                                    BaseUtils.sendMessage(mHandler, REGISTER_PASSWORD_FAIL, "");
                                }

                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // A transport failure in the check step reports its message the same
                            // way as a failed password change.
                            modifyFailedReason = message;
                            BaseUtils.sendMessage(mHandler, REGISTER_PASSWORD_FAIL, "");
                        }

                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // One listener serves both fields, so both are read on every change regardless of which
        // one was edited.
        String code = mModifyPwdAtyBinding.edCodeNumber.getText().toString().trim();
        String pwd = mModifyPwdAtyBinding.edPwd.getText().toString().trim();
        // Needs a code of exactly 6 characters and a password of at least 6 without Chinese
        // characters; e.g. code "12345" with password "abcdef" keeps the button disabled.
        if (code.length() == 6 && RegularUtils.isNotContainChinese(pwd) && pwd.length() >= 6) {
            mModifyPwdAtyBinding.btnSubmit.setEnabled(true);
        } else {
            mModifyPwdAtyBinding.btnSubmit.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Moves the cursor to the end of the password before the transformation switch; checked
        // shows the text in plain form, unchecked masks it.
        mModifyPwdAtyBinding.edPwd.setSelection(mModifyPwdAtyBinding.edPwd.getText().toString().length());
        if (isChecked) {
            mModifyPwdAtyBinding.edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mModifyPwdAtyBinding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}
