/*
 * Sets up the about screen's bar and version text. The layout calls the handlers below through the
 * binding variable, and each one starts another screen or an outside app.
 */
package com.calsaria.activity.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.helper.PersonalCenterFrgHelper;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.AboutDeyeAtyBinding;

/**
 * About the app: its version, the service agreement and privacy policy, feedback, the WeChat
 * account and the service phone numbers.
 */
public class AboutDeyeActivity extends BaseActivity {
    private AboutDeyeAtyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.about_deye_aty);
        // Gives the layout this activity, so its clicks can call the on... methods below.
        mBinding.setAboutDeyeActivity(this);
        BelderixApplication.getInstance().addActivity(this);
        mBinding.actionbar.actionbarTitle.setText(R.string.about_text);
        mBinding.actionbar.actionbarBack.setOnClickListener(v -> finish());
        // For a version name of 1.2.0 the text reads v1.2.0.
        mBinding.tvVersion.setText("v" + PersonalCenterFrgHelper.getVerName(this));
    }

    public void onServiceAgreement() {
        startActivity(new Intent(this, ServiceAgreementActivity.class));
    }

    public void onPrivacyPolicy() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    public void onFeedback() {
        // SENDTO with a bare mailto: leaves the choice to mail apps and fills in no address; only
        // the subject, made of the app name and the feedback word, is set.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback_text));
        startActivity(intent);
    }

    /** Copies the official account's name, to be searched for in WeChat. */
    public void onOpenWeChat() {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("wechat", mBinding.tvWeixin.getText()));
        BaseUtils.showShortToast(this, "公众号名称已复制，请在微信中搜索");
    }

    public void onCall() {
        // ACTION_DIAL only opens the dialler with the shown number filled in; the user still
        // places the call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBinding.tvCustomPhoneNumber.getText())));
    }
}
