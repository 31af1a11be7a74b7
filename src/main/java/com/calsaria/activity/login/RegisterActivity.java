/*
 * Takes a phone number, checks its format and that the user has agreed to the terms, then asks the
 * cloud to send a verification code. On success it passes the number to ModifyPasswordAty as
 * "phoneNumber" and closes. The register and forgot-password flows share this screen and differ
 * only in the title and the prefilled number; the flag is not passed on.
 */
package com.calsaria.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.about.PrivacyPolicyActivity;
import com.calsaria.activity.about.ServiceAgreementActivity;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.RegularUtils;
import com.eldavan.databinding.GetVerificationCodeAtyBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.bean.BaseBean;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * Register (flag "0") or reset a forgotten password (flag "1", with username_phone): the phone gets
 * an SMS code, then the password screen checks the code and sets the password.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private GetVerificationCodeAtyBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.get_verification_code_aty);
        BelderixApplication.getInstance().addActivity(this);
        // Any flag other than "1", including a missing one, means registration.
        boolean isForget = "1".equals(getIntent().getStringExtra("flag"));
        mBinding.tvTitleTip.setText(isForget ? "找回密码" : "注册账号");
        if (isForget) {
            mBinding.edPhoneNumber.setText(getIntent().getStringExtra("username_phone"));
        }
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnGetCode.setOnClickListener(this);
        mBinding.tvRegisterProtocol.setOnClickListener(this);
        mBinding.tvPrivacyPolicy.setOnClickListener(this);
        mBinding.tvRegisterProtocolTip.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_register_protocol) {
            startActivity(new Intent(this, ServiceAgreementActivity.class));
        } else if (id == R.id.tv_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (id == R.id.tv_register_protocol_tip) {
            // Tapping the text beside the box flips it, just as tapping the box would.
            mBinding.cbConfirmProtocol.setChecked(!mBinding.cbConfirmProtocol.isChecked());
        } else if (id == R.id.btn_get_code) {
            // The number is trimmed before it is checked and sent.
            getCode(mBinding.edPhoneNumber.getText().toString().trim());
        }
    }

    private void getCode(String phone) {
        // The checks run in this order: a bad number is reported before a missing agreement, and
        // neither case starts a request.
        if (!RegularUtils.isPhone(phone)) {
            BaseUtils.showShortToast(this, "手机号格式不正确");
            return;
        }
        if (!mBinding.cbConfirmProtocol.isChecked()) {
            BaseUtils.showShortToast(this, "请阅读和同意用户协议");
            return;
        }
        // The button animates until a callback stops it; both callbacks stop it on the UI thread.
        mBinding.btnGetCode.startAnimation();
        DeYeHttpRequestManager.getInstance().getVerifyCode(phone, "YOUR_FOG_APP_ID", new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                // The reply is parsed on the callback thread; only the view work is posted to the
                // UI thread.
                BaseBean bean = JSON.parseObject(data, BaseBean.class);
                runOnUiThread(() -> {
                    mBinding.btnGetCode.stopAnimation();
                    // Meta code 0 means the code was sent; any other code shows the server's
                    // message and keeps this screen open for another try.
                    if (bean.getMeta().getCode() == 0) {
                        Intent intent = new Intent(RegisterActivity.this, ModifyPasswordAty.class);
                        intent.putExtra("phoneNumber", phone);
                        startActivity(intent);
                        // Finishing here removes this screen, so going back from the password
                        // screen does not return to it.
                        finish();
                    } else {
                        BaseUtils.showShortToast(RegisterActivity.this, bean.getMeta().getMessage());
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                runOnUiThread(() -> {
                    mBinding.btnGetCode.stopAnimation();
                    BaseUtils.showShortToast(RegisterActivity.this, "验证码发送失败");
                });
            }
        });
    }
}
