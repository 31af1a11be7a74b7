/*
 * Runs a phone-and-password sign-in screen. The login button is enabled only while the phone
 * number passes RegularUtils.isPhone, the trimmed password is non-empty and the agreement box is
 * ticked. Tapping it sends the credentials and a push client id to DeYeHttpRequestManager.login.
 * The callback parses the reply into mLoginBean and posts a code to mHandler, which ends the
 * button animation and shows a toast. On success it also stores the user name, optionally the
 * password, and the token, opens the main tab page and uploads the client id. onResume refills the
 * fields from those stored values.
 */
package com.calsaria.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.about.PrivacyPolicyActivity;
import com.calsaria.activity.about.ServiceAgreementActivity;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.entity.LoginBean;
import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.RegularUtils;
import com.eldavan.databinding.LoginAtyBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.utils.SharedPrefsUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, checkbox changes and text edits, so each callback below
 * switches on the view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher {
    private static final String TAG = "LoginActivity";
    private LoginAtyBinding mLoginAtyBinding;
    /**
     * Taken from the "is_first_page" intent extra; when true, the back arrow is hidden and the
     * back key finishes the screen directly.
     */
    private boolean mIsFirstPage = false;
    /**
     * Message codes that the login callback posts to mHandler; each one picks a toast, and only
     * LOGIN_PASSWORD_SUCCESS goes on to store credentials and navigate.
     */
    private static final int LOGIN_PASSWORD_SUCCESS = 100;
    private static final int LOGIN_PASSWORD_FAIL = 200;
    private static final int CLOSE_LOADING = 300;
    private static final int PASSWORD_ERROR = 400;
    private static final int USERNAME_ERROR = 500;
    /**
     * Trimmed copies of the two fields, captured in toConfirm before the request and reused by the
     * success branch when saving preferences.
     */
    private String mUserName;
    private String mPassword;
    private boolean mIsRememberPassword;
    /**
     * Assigned in the network callback before the message is sent, so the success branch of
     * mHandler reads the reply that produced that message.
     */
    private LoginBean mLoginBean;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds it; this field
     * initializer runs while the activity is constructed, so results posted from the network
     * callback are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs for every message code, so each outcome, success or failure, ends the loading
            // animation started in onClick.
            mLoginAtyBinding.btnLogin.stopAnimation();
            int what = msg.what;
            switch (what) {
                case LOGIN_PASSWORD_SUCCESS:
                    BaseUtils.showShortToast(getApplicationContext(), "登录成功");
                    String token = mLoginBean.getData().getToken();
                    mSharedPrefsUtil.putValue("share_data", "user_name", mUserName);
                    // Stores null instead of the password when the box is unchecked.
                    mSharedPrefsUtil.putValue("share_data", "user_password", mLoginAtyBinding.cbRememberPassword.isChecked() ? mPassword : null);
                    mSharedPrefsUtil.putValue("share_data", "user_token", token);
                    // 设置token
                    DeYeHttpRequestManager.getInstance().setToken(token);
                    Intent intent = new Intent();
                    // Extra that tells the next page it was reached from this login screen.
                    intent.putExtra("is_from_login",true);
                    toTabMainPage(intent);
                    // Runs after the token has been handed to DeYeHttpRequestManager.
                    uploadClientID();
                    break;
                case LOGIN_PASSWORD_FAIL:
                    BaseUtils.showShortToast(getApplicationContext(), "登录失败");
                    break;
                // Posted only from onFailure, the transport-level failure; it shows the same toast
                // as an unrecognised reply code.
                case CLOSE_LOADING:
                    BaseUtils.showShortToast(getApplicationContext(), "登录失败");
                    break;
                case PASSWORD_ERROR:
                    BaseUtils.showShortToast(getApplicationContext(), "密码输入错误");
                    break;
                case USERNAME_ERROR:
                    BaseUtils.showShortToast(getApplicationContext(), "该手机号尚未注册");
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginAtyBinding = DataBindingUtil.setContentView(this, R.layout.login_aty);
        BelderixApplication.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        // Clears the "isOffLine" value to an empty string each time the screen returns to the
        // foreground.
        mSharedPrefsUtil.putValue("share_data", "isOffLine", "");
        super.onResume();
        // Holds the preference as read once in initView; ticking the box later writes the
        // preference but leaves this field unchanged. The user name is refilled regardless.
        if (mIsRememberPassword) {
            setPasswordText();
        }
        setUserNameText();
    }

    private void setPasswordText() {
        String password = mSharedPrefsUtil.getValue("share_data", "user_password", null);
        if (password != null) {
            mLoginAtyBinding.edPassword.setText(password);
            // Moves the cursor to the end of the restored text; setText also fires onTextChanged,
            // so the button state is recomputed.
            mLoginAtyBinding.edPassword.setSelection(mLoginAtyBinding.edPassword.getText().toString().length());
        }
    }

    private void setUserNameText() {
        String userName = mSharedPrefsUtil.getValue("share_data", "user_name", null);
        if (userName != null) {
            mLoginAtyBinding.edPhoneNumber.setText(userName);
            mLoginAtyBinding.edPhoneNumber.setSelection(mLoginAtyBinding.edPhoneNumber.getText().toString().length());
        }
    }

    private void initView() {
        Log.d("test", "in initView ");
        // Treats a missing intent as "not first page".
        mIsFirstPage = getIntent() != null ? getIntent().getBooleanExtra("is_first_page", false) : false;
        mLoginAtyBinding.ivBack.setVisibility(mIsFirstPage ? View.INVISIBLE : View.VISIBLE);
        mLoginAtyBinding.ivBack.setOnClickListener(this);
        mLoginAtyBinding.tvForgetPassword.setOnClickListener(this);
        mLoginAtyBinding.tvRegisterProtocol.setOnClickListener(this);
        mLoginAtyBinding.tvPrivacyPolicy.setOnClickListener(this);
        // Read before the checkbox is set at the end of initView, where setChecked fires
        // onCheckedChanged and writes this same value back.
        mIsRememberPassword = mSharedPrefsUtil.getBoolean("share_data", "is_remember_password", false);
        mLoginAtyBinding.edPassword.addTextChangedListener(this);
        mLoginAtyBinding.edPhoneNumber.addTextChangedListener(this);
        mLoginAtyBinding.btnLogin.setOnClickListener(this);
        // Starts disabled; setBtnEnterStyle then recomputes the state from whatever the fields
        // hold.
        mLoginAtyBinding.btnLogin.setEnabled(false);
        setBtnEnterStyle();
        mLoginAtyBinding.tvRegisterProtocolTip.setOnClickListener(this);
        mLoginAtyBinding.cbConfirmProtocol.setOnCheckedChangeListener(this);
        mLoginAtyBinding.cbRememberPassword.setOnCheckedChangeListener(this);
        mLoginAtyBinding.cbRememberPassword.setChecked(mIsRememberPassword);
        mLoginAtyBinding.cbHiddenPwd.setBackground(null);
        mLoginAtyBinding.cbHiddenPwd.setOnCheckedChangeListener(this);
    }

    private void setBtnEnterStyle() {
        String userName = mLoginAtyBinding.edPhoneNumber.getText().toString().trim();
        String pwd = mLoginAtyBinding.edPassword.getText().toString().trim();
        boolean checked = mLoginAtyBinding.cbConfirmProtocol.isChecked();
        // Trimming means a password of only spaces counts as empty, so the button stays disabled
        // even with a valid phone and a ticked box.
        if (RegularUtils.isPhone(userName) && pwd.length() > 0 && checked) {
            mLoginAtyBinding.btnLogin.setEnabled(true);
        } else {
            mLoginAtyBinding.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                Log.d("testy", "mLoginAtyBinding.btnLogin");
                // Checks the agreement box again at click time, before any animation or request
                // starts.
                if (!mLoginAtyBinding.cbConfirmProtocol.isChecked()) {
                    BaseUtils.showShortToast(this, "请阅读和同意用户协议");
                    return;
                }
                // Started here and stopped only inside mHandler once a result message arrives.
                mLoginAtyBinding.btnLogin.startAnimation();
                toConfirm();
                break;
            case R.id.tv_forget_password:
                toForgetPage();
                break;
            case R.id.tv_register_protocol:
                startActivity(new Intent(LoginActivity.this, ServiceAgreementActivity.class));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(LoginActivity.this, PrivacyPolicyActivity.class));
                break;
            // Tapping the tip text toggles the box, which in turn fires onCheckedChanged and
            // recomputes the button state.
            case R.id.tv_register_protocol_tip:
                boolean checked = mLoginAtyBinding.cbConfirmProtocol.isChecked();
                mLoginAtyBinding.cbConfirmProtocol.setChecked(!checked);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        switch (id) {
            case R.id.cb_hidden_pwd:
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    mLoginAtyBinding.edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mLoginAtyBinding.edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cb_remember_password:
                mSharedPrefsUtil.putBoolean("share_data", "is_remember_password", isChecked);
                break;
            case R.id.cb_confirm_protocol:
                // CompoundButton notifies only on a real change, so setting the value it already
                // holds does not re-enter this listener.
                mLoginAtyBinding.cbConfirmProtocol.setChecked(isChecked);
                setBtnEnterStyle();
                break;
        }
    }

    private void toConfirm() {
        mUserName = mLoginAtyBinding.edPhoneNumber.getText().toString().trim();
        mPassword = mLoginAtyBinding.edPassword.getText().toString().trim();
        // The push channel is initialised and notifications cleared before validation, so both
        // happen on every login tap.
        BelderixApplication.getInstance().initPushChannel();
        PushServiceFactory.getCloudPushService().clearNotifications();
        if (!BaseUtils.isNullString(mUserName) && RegularUtils.isPhone(mUserName)) {
            if (!BaseUtils.isNullString(mPassword)) {
                String cid = BelderixApplication.getInstance().getClientId();
                // For a client id "abc" this builds {"cid":"abc","type":0}. When the id is empty,
                // it is read again and the request is sent either way.
                String json = "{\"cid\":\"" + cid + "\",\"type\":0}";
                Log.d("json", json);
                if (!TextUtils.isEmpty(cid)) {
                    toLogin(json);
                } else {
                    json = "{\"cid\":\"" + BelderixApplication.getInstance().getClientId() + "\",\"type\":0}";
                    toLogin(json);
                }
            } else {
                BaseUtils.showShortToast(this, "密码不能为空");
            }
        } else {
            BaseUtils.showShortToast(this, "手机号格式不正确");
        }
    }

    private void toLogin(String json) {
        DeYeHttpRequestManager.getInstance().login(mUserName, mPassword, "YOUR_APP_ID", json, new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                // the response carries the session token, so it is not logged
                Log.d("message", "login response received");
                mLoginBean = JSON.parseObject(data, LoginBean.class);
                // Compares through String.valueOf, so the code is matched by its text form. 0
                // means success, 10251 shows the password error, 10250 the unregistered-number
                // message, and any other code the generic failure.
                if ("0".equals(String.valueOf(mLoginBean.getMeta().getCode()))) {
                    BaseUtils.sendMessage(mHandler, LOGIN_PASSWORD_SUCCESS, "");
                } else if ("10251".equals(String.valueOf(mLoginBean.getMeta().getCode()))) {
                    BaseUtils.sendMessage(mHandler, PASSWORD_ERROR, "");
                } else if ("10250".equals(String.valueOf(mLoginBean.getMeta().getCode()))) {
                    BaseUtils.sendMessage(mHandler, USERNAME_ERROR, "");
                } else {
                    BaseUtils.sendMessage(mHandler, LOGIN_PASSWORD_FAIL, "");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Transport-level failure; nothing is parsed and mLoginBean keeps its previous
                // value.
                BaseUtils.sendMessage(mHandler, CLOSE_LOADING, "");
            }
        });
    }

    private void uploadClientID() {
        try {
            final String cid = BelderixApplication.getInstance().getClientId();
            // Without a client id, nothing is uploaded and the "sp_client_id_upload" flag is not
            // set.
            if (TextUtils.isEmpty(cid)) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            JSONObject extend = new JSONObject();
            extend.put("cid", cid);
            // The nested object is stored as a string, so the payload for id "abc" is
            // {"extend":"{\"cid\":\"abc\"}"}.
            jsonObject.put("extend", extend.toString());
            // Activity.runOnUiThread runs the action at once when already on the UI thread and
            // otherwise posts it there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DeYeHttpRequestManager.getInstance().uploadClientID(jsonObject, new FogCallBack() {
                        @Override
                        public void onSuccess(String response) {
                            // Checks the client id again when the reply arrives before recording
                            // that the upload is done.
                            if (!TextUtils.isEmpty(BelderixApplication.getInstance().getClientId())) {
                                new SharedPrefsUtil(LoginActivity.this).putBoolean("share_data", "sp_client_id_upload", true);
                            }
                            Log.d(TAG, "uploadClientID: onSuccess: upload cid success ");
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                            Log.d(TAG, "uploadClientID: onSuccess: upload cid failed " + errorCode + ", message = " + message);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toForgetPage() {
        // The forgot-password flow reuses RegisterActivity with flag "1" and passes the phone
        // field's text untrimmed.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("flag", "1");
        intent.putExtra("username_phone", mLoginAtyBinding.edPhoneNumber.getText().toString());
        startActivity(intent);
    }

    private void toHomePage() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke in either field re-runs the enable check for the login button.
        setBtnEnterStyle();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the first page the back key finishes the activity and returns false without
            // passing the event on to the superclass.
            if (mIsFirstPage) {
                toHomePage();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
