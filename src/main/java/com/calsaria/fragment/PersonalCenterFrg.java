/*
 * Builds the personal center screen from values saved in shared preferences: the user name, avatar
 * path, new-version flag and unread-message flag. The user name is shown as a masked phone number,
 * and the unread dot starts from the saved flag. Later UpdateMessageStatusEvent posts, received
 * between onCreateView and onDestroyView, move the dot. Row clicks open the matching activities.
 * The switch sends a tmallflag update through setUserInfo and passes the result to the helper's
 * handler as code 100 with a user id or code 200 with an empty payload. Each resume rereads the
 * avatar path and asks the helper to request user info.
 */
package com.calsaria.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calsaria.R;
import com.calsaria.activity.about.AboutDeyeActivity;
import com.calsaria.activity.about.CheckAppUpgradeAty;
import com.calsaria.activity.config_net.DeviceListBindActivity;
import com.calsaria.activity.message.MessageCenterActivity;
import com.calsaria.activity.mine.SettingsActivity;
import com.calsaria.activity.mine.UserInfoActivity;
import com.calsaria.entity.TmallInfoBean;
import com.calsaria.event.UpdateMessageStatusEvent;
import com.calsaria.helper.PersonalCenterFrgHelper;
import com.calsaria.utils.BaseUtils;
import com.calsaria.views.button.SwitchButton;
import com.google.gson.Gson;
import com.eldavan.databinding.PersonalCenterFrgBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.log.LogUtil;
import io.synevia.sdk.fog.utils.SharedPrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCenterFrg extends Fragment implements View.OnClickListener {
    public static final String TAG = "PersonalCenterFrg";
    public PersonalCenterFrgBinding mPersonalCenterFrgBinding;
    public String mUserName;
    public String mUserAvatarPath;
    private PersonalCenterFrgHelper mPersonalCenterFrgHelper;
    public boolean isNewVersion = false;
    private SharedPrefsUtil mSharedPrefsUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView: ");
        // Registration pairs with the unregister in onDestroyView. It lets updateMessageRedDot receive
        // events on the main thread.
        EventBus.getDefault().register(this);
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mPersonalCenterFrgBinding = DataBindingUtil.inflate(inflater, R.layout.personal_center_frg, container, false);
        // The helper receives this fragment and must exist before setHeadPortrait below and before
        // onResume calls requestUserInfo.
        mPersonalCenterFrgHelper = new PersonalCenterFrgHelper(this);
        View view = mPersonalCenterFrgBinding.getRoot();
        mSharedPrefsUtil = new SharedPrefsUtil(getActivity());
        // initView calls substring on this value, so it must be non-null and at least 11
        // characters long, or onCreateView throws.
        mUserName = mSharedPrefsUtil.getValue("share_data", "user_name", null);
        mUserAvatarPath = mSharedPrefsUtil.getValue("share_data", "head_portrait", null);
        String isNewVersionStr = mSharedPrefsUtil.getValue("share_data", "new_version", null);
        // Comparing from the literal side makes a missing key (null) read as false instead of
        // throwing.
        isNewVersion = "true".equals(isNewVersionStr);
        mPersonalCenterFrgBinding.ivHeadPortrait.setImageBitmap(BitmapFactory.decodeFile(mUserAvatarPath));
        // The image view is filled straight from the file first, and the helper is called only
        // when an avatar path was saved.
        if (mUserAvatarPath != null) {
            mPersonalCenterFrgHelper.setHeadPortrait(mUserAvatarPath);
        }
        // The dot defaults to hidden when the flag was never saved.
        boolean isHasUnread = mSharedPrefsUtil.getBoolean("share_data", "has_unread_message", false);
        LogUtil.d(TAG, "onCreateView: isHasUnread = " + isHasUnread);
        if (isHasUnread) {
            mPersonalCenterFrgBinding.messageUnreadDot.setVisibility(View.VISIBLE);
        } else {
            mPersonalCenterFrgBinding.messageUnreadDot.setVisibility(View.GONE);
        }
        // Runs last because it reads mUserName and isNewVersion, which are set above.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only the stored path on every resume; the image view is not redrawn here.
        mUserAvatarPath = mSharedPrefsUtil.getValue("share_data", "head_portrait", null);
        mPersonalCenterFrgHelper.requestUserInfo();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the view visibility can be changed
     * here even if the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessageRedDot(UpdateMessageStatusEvent titleEvent) {
        LogUtil.d(TAG, "updateMessageRedDot: titleEvent = " + titleEvent.isHasUnreadMessage());
        if (titleEvent.isHasUnreadMessage()) {
            mPersonalCenterFrgBinding.messageUnreadDot.setVisibility(View.VISIBLE);
        } else {
            mPersonalCenterFrgBinding.messageUnreadDot.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Keeps the first three and the characters at indices 7 to 10 and masks the middle; for
        // example 13812345678 becomes 138****5678, and any characters after the eleventh are
        // dropped.
        mPersonalCenterFrgBinding.tvPhoneNumber.setText(mUserName.substring(0, 3) + "****" + mUserName.substring(7, 11));
        mPersonalCenterFrgBinding.rlPersonalInfo.setOnClickListener(this);
        mPersonalCenterFrgBinding.rlAboutDeye.setOnClickListener(this);
        mPersonalCenterFrgBinding.rlDeviceList.setOnClickListener(this);
        mPersonalCenterFrgBinding.messageContainer.setOnClickListener(this);
        mPersonalCenterFrgBinding.rlVersion.setOnClickListener(this);
        mPersonalCenterFrgBinding.rlSettings.setOnClickListener(this);
        // A pending update replaces the version label; otherwise the label is "v" plus the version
        // name, or empty when the name is null or empty.
        if (isNewVersion) {
            mPersonalCenterFrgBinding.tvVersion.setText("有新版本更新");
        } else {
            mPersonalCenterFrgBinding.tvVersion.setText(BaseUtils.isNullString(PersonalCenterFrgHelper.getVerName(getActivity())) ? ""
                    : "v" + PersonalCenterFrgHelper.getVerName(getActivity()));
        }
        // Both branches send the same request with only the boolean flipped; they differ in how a
        // success is reported to the helper's handler.
        mPersonalCenterFrgBinding.sbSwitchTmall.setOnClick(new SwitchButton.OnClick() {
            @Override
            public void onClick(View v, boolean switchState) {
                Log.d("switchState", switchState + "");
                if (switchState) {
                    JSONObject params = new JSONObject();
                    try {
                        // put only throws for a null name, so with this literal key the catch is
                        // not reached.
                        params.put("tmallflag", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DeYeHttpRequestManager.getInstance().setUserInfo(params, new FogCallBack() {
                        @Override
                        public void onSuccess(String message) {
                            // The response must contain a data object, because its user_id is read
                            // without a null check.
                            TmallInfoBean tmallInfoBean = new Gson().fromJson(message, TmallInfoBean.class);
                            // Code 100 carries the user id to the helper's handler for the enable
                            // case.
                            BaseUtils.sendMessage(mPersonalCenterFrgHelper.mHandler, 100, tmallInfoBean.getData().getUser_id());
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            // A failure is only logged, so the switch keeps the state the user
                            // chose.
                            Log.d("onFailure", errorMessage);
                        }
                    });
                } else {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("tmallflag", false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DeYeHttpRequestManager.getInstance().setUserInfo(params, new FogCallBack() {
                        @Override
                        public void onSuccess(String message) {
                            // Code 200 with an empty payload reports a successful disable.
                            BaseUtils.sendMessage(mPersonalCenterFrgHelper.mHandler, 200, "");
                            Log.d("success", message);
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            Log.d("onFailure", errorMessage);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Each case opens one screen; ids without a case, such as the Tmall switch that has its
        // own listener, fall to default and do nothing.
        switch (view.getId()) {
            case R.id.rl_personal_info:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about_deye:
                intent = new Intent(getActivity(), AboutDeyeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_settings:
                intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.message_container:
                intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_version:
                intent = new Intent(getActivity(), CheckAppUpgradeAty.class);
                // Passes the cached flag so the upgrade screen knows whether a newer version was
                // already reported.
                intent.putExtra("new_version", isNewVersion);
                startActivity(intent);
                break;
            case R.id.rl_device_list:
                intent = new Intent(getActivity(), DeviceListBindActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView: ");
        // Unregistering here matches the register in onCreateView; without it a re-created view
        // would register the same subscriber again, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
    }
}
