/*
 * Serves the personal centre fragment. It requests the user's profile, then on the main thread
 * sets the switch state and loads the avatar. It also shows toasts for switch-result messages sent
 * to its handler. All UI work goes through the main-looper handler and first checks that the
 * fragment still has an activity or a view, because network callbacks can return after it is gone.
 * The avatar comes from the local cache file when one exists, otherwise from the profile's
 * address.
 */
package com.calsaria.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.Glide;
import com.calsaria.R;
import com.calsaria.entity.UserInfoBean;
import com.calsaria.fragment.PersonalCenterFrg;
import com.calsaria.utils.BaseUtils;
import com.google.gson.Gson;

import java.io.File;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * The personal centre's requests: the user's profile (avatar, Tmall switch) and the Tmall switch's
 * answers (100: switched on, obj is the Tmall user id; 200: switched off).
 */
public class PersonalCenterFrgHelper {
    /**
     * The owning fragment; its binding and context are used for every UI update.
     */
    private final PersonalCenterFrg mFragment;

    /**
     * Public so other code can send the what codes 100 and 200 to it; it runs on the main looper,
     * so senders may be on any thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages may arrive after the fragment is detached, and without an activity no toast
            // can be shown.
            if (mFragment.getActivity() == null) {
                return;
            }
            if (msg.what == 100) {
                BaseUtils.showShortToast(mFragment.getActivity(), "已关联天猫精灵 " + msg.obj);
            } else if (msg.what == 200) {
                BaseUtils.showShortToast(mFragment.getActivity(), "已取消关联天猫精灵");
            }
        }
    };

    public PersonalCenterFrgHelper(PersonalCenterFrg fragment) {
        mFragment = fragment;
    }

    /** The installed version ("1.0"), or "" when the package is not found. */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Shows the avatar: the downloaded copy when there is one, else the address it came from. */
    public void setHeadPortrait(String avatar) {
        // The path comes from UserAvatarHelper; this method only reads the file, which a separate
        // download writes.
        File cached = new File(UserAvatarHelper.getAvatarCachePath(mFragment.requireContext()));
        // The placeholder shows while the image loads.
        Glide.with(mFragment).load(cached.exists() ? cached : avatar).placeholder(R.mipmap.head_icon)
                .into(mFragment.mPersonalCenterFrgBinding.ivHeadPortrait);
    }

    public void requestUserInfo() {
        DeYeHttpRequestManager.getInstance().getUserInfo(new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                // Only the view updates below are posted to the main-looper handler; parsing runs
                // on the callback's own thread.
                UserInfoBean info = new Gson().fromJson(data, UserInfoBean.class);
                // A response without data changes nothing.
                if (info.getData() == null) {
                    return;
                }
                mHandler.post(() -> {
                    // The view may be destroyed by the time the post runs, and the binding would
                    // then point at views no longer shown.
                    if (mFragment.getView() == null) {
                        return;
                    }
                    mFragment.mPersonalCenterFrgBinding.sbSwitchTmall.setChecked(info.getData().isTmallflag());
                    // An avatar of null, "" or "null" keeps the current picture.
                    if (!BaseUtils.isNullString(info.getData().getAvatar())) {
                        setHeadPortrait(info.getData().getAvatar());
                    }
                });
            }

            // Failures are ignored, so the switch and the avatar keep their current state.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
