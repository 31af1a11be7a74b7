/*
 * Fetches the splash advert each time getBootImage is called, saves it to shared preferences and
 * hands it to the screen through a LiveData.
 */
package com.calsaria.activity.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.calsaria.BelderixApplication;
import com.calsaria.entity.BootImageBean;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.helper.Configuration;
import io.synevia.sdk.fog.utils.SharedPrefsUtil;

/**
 * Loads the splash image. The answer is the current advert (image_url, show_interval, ad_url,
 * show_start, show_end): it is kept in "advertise_info_msg" for the advert check of the next start.
 */
public class WelcomePageVM extends ViewModel {
    private final MutableLiveData<BootImageBean> mResultData = new MutableLiveData<>();

    public LiveData<BootImageBean> getResultData() {
        return mResultData;
    }

    public void getBootImage() {
        DeYeHttpRequestManager.getInstance().get(Configuration.GET_BOOT_IMAGE(), new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                // A reply without a data object stores and posts nothing, so the advert saved
                // earlier stays in place.
                JSONObject advert = JSONObject.parseObject(data).getJSONObject("data");
                if (advert == null) {
                    return;
                }
                new SharedPrefsUtil(BelderixApplication.getInstance())
                        .putValue("share_data", "advertise_info_msg", advert.toJSONString());
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread, which suits a network callback.
                mResultData.postValue(advert.toJavaObject(BootImageBean.class));
            }

            // A failed request posts nothing, so observers keep whatever value they already had.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
