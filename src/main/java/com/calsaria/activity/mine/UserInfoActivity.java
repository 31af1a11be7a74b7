/*
 * Shows and edits the user's profile. onResume fetches it from the cloud each time and fills the
 * fields, while the phone number comes from the stored user name. Gender, age and education are
 * picked from fixed lists into their text views, and save sends those three texts with setUserInfo
 * under a mask. The nickname and password rows open ModifyNicknameActivity and ModifyPasswordAty.
 */
package com.calsaria.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.activity.login.ModifyPasswordAty;
import com.calsaria.entity.UserInfoBean;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.PersonalCenterAtyBinding;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.bean.BaseBean;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * The user's profile: avatar, nickname, phone, gender, age, education and region; the nickname and
 * the password have screens of their own, the rest is picked here and saved.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The choices the pickers offer; save sends the picked text as it is, so these strings are the
     * values stored on the cloud.
     */
    private static final String[] GENDERS = {"男", "女"};
    private static final String[] AGES = {"18岁以下", "18-30岁", "31-45岁", "46-60岁", "60岁以上"};
    private static final String[] EDUCATIONS = {"高中及以下", "大专", "本科", "硕士及以上"};

    private PersonalCenterAtyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.personal_center_aty);
        BelderixApplication.getInstance().addActivity(this);
        mBinding.actionbar.actionbarTitle.setText("个人信息");
        mBinding.actionbar.actionbarBack.setOnClickListener(this);
        mBinding.rlNickname.setOnClickListener(this);
        mBinding.rlGenderContainer.setOnClickListener(this);
        mBinding.rlAgeContainer.setOnClickListener(this);
        mBinding.rlEducationContainer.setOnClickListener(this);
        mBinding.rlResetPwd.setOnClickListener(this);
        mBinding.tvSaveProfile.setOnClickListener(this);
        // The phone number comes from the stored user name, not from the cloud reply.
        mBinding.tvPhoneNumber.setText(mSharedPrefsUtil.getValue("share_data", "user_name", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched on every resume, so the nickname shows its new value after
        // returning from ModifyNicknameActivity; a picked but unsaved value is overwritten when
        // the reply arrives.
        DeYeHttpRequestManager.getInstance().getUserInfo(new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                UserInfoBean.DataBean user = new Gson().fromJson(data, UserInfoBean.class).getData();
                // A reply without data, or a failed request, leaves the fields as they are.
                if (user != null) {
                    runOnUiThread(() -> show(user));
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void show(UserInfoBean.DataBean user) {
        mBinding.tvNickname.setText(user.getNickname());
        mBinding.tvGenderValue.setText(user.getSex());
        mBinding.tvAgeValue.setText(user.getAge());
        mBinding.tvEducationValue.setText(user.getEducation());
        mBinding.tvCity.setText(user.getCity());
        // The avatar is loaded only when BaseUtils.isNullString rejects the url; otherwise the
        // layout's own image stays.
        if (!BaseUtils.isNullString(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).placeholder(R.mipmap.head_icon).into(mBinding.ivHead);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.actionbar_back) {
            finish();
        } else if (id == R.id.rl_nickname) {
            startActivity(new Intent(this, ModifyNicknameActivity.class));
        } else if (id == R.id.rl_gender_container) {
            choose(R.string.gender_text, GENDERS, mBinding.tvGenderValue);
        } else if (id == R.id.rl_age_container) {
            choose(R.string.age_text, AGES, mBinding.tvAgeValue);
        } else if (id == R.id.rl_education_container) {
            choose(R.string.education_text, EDUCATIONS, mBinding.tvEducationValue);
        } else if (id == R.id.rl_reset_pwd) {
            Intent intent = new Intent(this, ModifyPasswordAty.class);
            // Reset password opens the same password screen as the forgot flow, with the stored
            // user name as the phone number.
            intent.putExtra("phoneNumber", mSharedPrefsUtil.getValue("share_data", "user_name", ""));
            startActivity(intent);
        } else if (id == R.id.tv_save_profile) {
            save();
        }
    }

    /**
     * A picked item only changes the text on screen; nothing is sent until save.
     */
    private void choose(int title, String[] items, TextView value) {
        new AlertDialog.Builder(this).setTitle(title)
                .setItems(items, (dialog, which) -> value.setText(items[which])).show();
    }

    private void save() {
        // The three fields are sent as their shown text, which is still the server's own value
        // when nothing was picked; the nickname and city are not sent here.
        JSONObject params = new JSONObject();
        try {
            params.put("sex", mBinding.tvGenderValue.getText().toString());
            params.put("age", mBinding.tvAgeValue.getText().toString());
            params.put("education", mBinding.tvEducationValue.getText().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The mask stays visible while the request runs, and both callbacks hide it again.
        mBinding.tvSaveProfileMask.setVisibility(View.VISIBLE);
        DeYeHttpRequestManager.getInstance().setUserInfo(params, new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                // Only meta code 0 counts as saved.
                boolean saved = JSON.parseObject(data, BaseBean.class).getMeta().getCode() == 0;
                runOnUiThread(() -> {
                    mBinding.tvSaveProfileMask.setVisibility(View.GONE);
                    BaseUtils.showShortToast(UserInfoActivity.this, saved ? "保存成功" : "保存失败");
                });
            }

            @Override
            public void onFailure(int code, String message) {
                runOnUiThread(() -> {
                    mBinding.tvSaveProfileMask.setVisibility(View.GONE);
                    BaseUtils.showShortToast(UserInfoActivity.this, "保存失败");
                });
            }
        });
    }
}
