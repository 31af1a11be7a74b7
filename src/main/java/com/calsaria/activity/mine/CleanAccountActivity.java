/*
 * Deletes the user's account through the cloud API. The layout gets this activity through data
 * binding so it can call onCleanAccount. That method opens a confirm dialog, and only the sure
 * button sends the request under a waiting dialog. A meta code of 0 calls the inherited logout;
 * any other result shows a toast and stays on this screen.
 */
package com.calsaria.activity.mine;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.helper.DialogHelper;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.CleanAccountAtyBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.bean.BaseBean;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * Deletes the user's account on the cloud, after asking once more, then logs out.
 */
public class CleanAccountActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CleanAccountAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.clean_account_aty);
        // Hands this activity to the layout so that its bindings can call onCleanAccount.
        binding.setCleanAccountActivity(this);
        BelderixApplication.getInstance().addActivity(this);
        binding.actionbar.actionbarTitle.setText(R.string.clean_account_text);
        binding.actionbar.actionbarBack.setOnClickListener(v -> finish());
    }

    public void onCleanAccount() {
        // Nothing is sent until the user confirms the dialog; cancelling does nothing.
        DialogHelper.showPowerOffDialog(this, getString(R.string.clean_account_tip), new DialogHelper.OnDialogListener() {
            @Override
            public void onSure(String string) {
                // The waiting dialog stays up until one of the two callbacks stops it on the UI
                // thread.
                showWaiting("注销中...", false);
                DeYeHttpRequestManager.getInstance().cleanAccount(new FogCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        BaseBean bean = JSON.parseObject(data, BaseBean.class);
                        runOnUiThread(() -> {
                            stopWaiting();
                            // Only meta code 0 logs out; any other code shows the server's own
                            // message.
                            if (bean.getMeta().getCode() == 0) {
                                logout();
                            } else {
                                BaseUtils.showShortToast(CleanAccountActivity.this, bean.getMeta().getMessage());
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        runOnUiThread(() -> {
                            stopWaiting();
                            // A request that fails outright shows a fixed message instead of one
                            // from the server.
                            BaseUtils.showShortToast(CleanAccountActivity.this, "注销失败");
                        });
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
