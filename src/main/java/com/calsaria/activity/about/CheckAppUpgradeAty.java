/*
 * Shows the installed app version and checks whether a newer one exists. onCreate reads a saved
 * "new_version" preference to set the starting visibility of the new-version text and upgrade
 * button. It then shows a waiting dialog and asks AppUpgradeHelper to check. The callback closes
 * the dialog and, on success, redraws those views on the UI thread. onClick routes taps: upgrade
 * opens the store through goAppStore, back finishes, and taps on the hidden save button go to
 * continuousClick.
 */
package com.calsaria.activity.about;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.helper.AppUpgradeHelper;
import com.calsaria.helper.PersonalCenterFrgHelper;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.CheckAppUpgradeAtyBinding;

public class CheckAppUpgradeAty extends BaseActivity implements View.OnClickListener{

    /**
     * COUNTS and DURATION (2 * 1000 = 2000 ms) are the values onClick passes to continuousClick;
     * mHits is sized by COUNTS, so it has 5 slots.
     */
    private static final int COUNTS = 5;//点击次数
    private static final long DURATION = 2 * 1000;//规定有效时间
    long[] mHits = new long[COUNTS];
    /**
     * Starts from the saved preference in onCreate and is later rewritten only inside the
     * UI-thread runnables of the success callback.
     */
    public boolean isNewVersion = false;

    public CheckAppUpgradeAtyBinding mCheckAppUpgradeAtyBinding;

    //------------------------------------------------------------create life---------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCheckAppUpgradeAtyBinding = DataBindingUtil.setContentView(this, R.layout.check_app_upgrade_aty);

        // Only the exact string "true" counts: a missing key yields null, and null or any other
        // value leaves isNewVersion false.
        String isNew = mSharedPrefsUtil.getValue("share_data", "new_version", null);
        isNewVersion = "true".equals(isNew);
        // initView must run after isNewVersion is set, because it picks the views' starting
        // visibility from that flag; the check result can override it later.
        initView();
        showWaiting(" 正在检查应用版本...", true);
        AppUpgradeHelper.getInstance().checkAppUpgrade(new AppUpgradeHelper.ICheckAppUpgradeListener() {
            @Override
            public void onSuccess(boolean hasNewVersion,String[] versionInfo) {
                // 检测成功之后会回调该函数
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopWaiting();
                    }
                });
                // A false result hides the upgrade views; onFailure leaves them as they were.
                if(hasNewVersion){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCheckAppUpgradeAtyBinding.tvFoundNewVersion.setVisibility(View.VISIBLE);
                            mCheckAppUpgradeAtyBinding.tvUpgrade.setVisibility(View.VISIBLE);
                            mCheckAppUpgradeAtyBinding.tvFoundNewVersion.setText("发现有新版本");
                            isNewVersion = true;
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCheckAppUpgradeAtyBinding.tvFoundNewVersion.setVisibility(View.GONE);
                            mCheckAppUpgradeAtyBinding.tvUpgrade.setVisibility(View.GONE);
                            isNewVersion = false;
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                // 检测失败之后会回调该函数
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopWaiting();
                    }
                });
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    //-------------------------------------------------init-------------------------------------------------------------
    private void initView(){
        mCheckAppUpgradeAtyBinding.actionbar.actionbarTitle.setText("应用版本");
        // When BaseUtils.isNullString reports the version name empty, the label is left blank;
        // otherwise a name such as "1.2.0" is shown as "v1.2.0".
        mCheckAppUpgradeAtyBinding.tvVersion.setText(BaseUtils.isNullString(PersonalCenterFrgHelper.getVerName(this)) ? "" : "v"+ PersonalCenterFrgHelper.getVerName(this));
        mCheckAppUpgradeAtyBinding.tvUpgrade.setOnClickListener(this);
        mCheckAppUpgradeAtyBinding.actionbar.actionbarBack.setOnClickListener(this);
        mCheckAppUpgradeAtyBinding.actionbar.tvActionbarSave.setOnClickListener(this);
        // The save button is made visible but with transparent background and text, so it still
        // takes taps while showing nothing; onClick sends those taps to continuousClick.
        mCheckAppUpgradeAtyBinding.actionbar.tvActionbarSave.setVisibility(View.VISIBLE);
        mCheckAppUpgradeAtyBinding.actionbar.tvActionbarSave.setBackgroundColor(getResources().getColor(R.color.transparent));
        mCheckAppUpgradeAtyBinding.actionbar.tvActionbarSave.setTextColor(getResources().getColor(R.color.transparent));
        if(isNewVersion){
            mCheckAppUpgradeAtyBinding.tvFoundNewVersion.setVisibility(View.VISIBLE);
            mCheckAppUpgradeAtyBinding.tvUpgrade.setVisibility(View.VISIBLE);
        }else{
            mCheckAppUpgradeAtyBinding.tvFoundNewVersion.setVisibility(View.GONE);
            mCheckAppUpgradeAtyBinding.tvUpgrade.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here match no case, so clicks on them do nothing.
        switch (v.getId()){
            case R.id.tv_upgrade:
                AppUpgradeHelper.getInstance().goAppStore(this);
                break;
            case R.id.actionbar_back:
                finish();
                break;
            case R.id.tv_actionbar_save:
                continuousClick(COUNTS, DURATION);
                break;
        }
    }

    private void continuousClick(int count, long time) {
    }
}
