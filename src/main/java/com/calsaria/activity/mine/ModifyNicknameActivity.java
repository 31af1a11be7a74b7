/*
 * Edits the nickname: it prefills the stored value, rejects an empty entry, and sends the new name
 * to the cloud with setUserInfo. Only after the cloud accepts it does the screen write the name to
 * "user_nickname" and close; any failure shows a toast and keeps the screen open.
 */
package com.calsaria.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.ModifyUserNicknameBinding;

import org.json.JSONException;
import org.json.JSONObject;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.bean.BaseBean;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * Changes the user's nickname on the cloud and in "user_nickname".
 */
public class ModifyNicknameActivity extends BaseActivity {
    private ModifyUserNicknameBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.modify_user_nickname);
        BelderixApplication.getInstance().addActivity(this);
        mBinding.actionbar.actionbarTitle.setText(R.string.nickname_text);
        mBinding.actionbar.actionbarBack.setOnClickListener(v -> finish());
        mBinding.actionbar.tvActionbarSave.setText(R.string.save_text);
        mBinding.actionbar.tvActionbarSave.setVisibility(View.VISIBLE);
        mBinding.actionbar.tvActionbarSave.setOnClickListener(v -> save());
        // Starts from the locally stored nickname, or empty when none is stored.
        mBinding.edUserNickname.setText(mSharedPrefsUtil.getValue("share_data", "user_nickname", ""));
    }

    private void save() {
        String nickname = mBinding.edUserNickname.getText().toString().trim();
        // Trimming comes first, so an entry of only spaces counts as empty and is rejected without
        // a request.
        if (nickname.isEmpty()) {
            BaseUtils.showShortToast(this, "昵称不能为空");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("nickname", nickname);
        } catch (JSONException e) {
            // put declares the checked JSONException; it is rethrown as an unchecked exception
            // rather than ignored.
            throw new IllegalStateException(e);
        }
        DeYeHttpRequestManager.getInstance().setUserInfo(params, new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                // A reply with a non-zero meta code goes to onFailure, so it shows the same toast
                // as a failed request.
                if (JSON.parseObject(data, BaseBean.class).getMeta().getCode() != 0) {
                    onFailure(0, data);
                    return;
                }
                // The local copy changes only after the cloud has accepted the name; it is written
                // on the callback thread, and only finish is posted to the UI thread.
                mSharedPrefsUtil.putValue("share_data", "user_nickname", nickname);
                runOnUiThread(() -> finish());
            }

            @Override
            public void onFailure(int code, String message) {
                runOnUiThread(() -> BaseUtils.showShortToast(ModifyNicknameActivity.this, "修改失败"));
            }
        });
    }
}
