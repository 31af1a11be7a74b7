/*
 * Reads the stored advert as JSON from shared preferences, loads its image and sets a delayed move
 * to the main tabs. A tap cancels that move and opens the advert's page instead.
 */
package com.calsaria.activity.advertise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.activity.webview.WebViewActivity;
import com.calsaria.entity.AdvertiseInfoBean;
import com.eldavan.databinding.ActivityAdvertiseBinding;

/**
 * Shows the stored advert for its show_interval seconds, then the main tabs. A tap opens the
 * advert's page; back from there goes to the main tabs.
 */
public class AdvertiseActivity extends BaseActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so the same object can be removed from the handler, either on
     * a tap or in onDestroy.
     */
    private final Runnable mToTabMain = this::toTabMainPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdvertiseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advertise);
        BelderixApplication.getInstance().addActivity(this);
        AdvertiseInfoBean advert = JSON.parseObject(
                mSharedPrefsUtil.getValue("share_data", "advertise_info_msg", ""), AdvertiseInfoBean.class);
        Glide.with(this).load(advert.getImageUrl()).into(binding.ivAdvertise);
        binding.ivAdvertise.setOnClickListener(v -> {
            // Cancelled first, so the timer cannot also open the main tabs after the page is
            // opened.
            mHandler.removeCallbacks(mToTabMain);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("ad_url", advert.getAdClickUrl());
            startActivity(intent);
            finish();
        });
        Integer seconds = advert.getShowInterval();
        // A missing interval counts as 3 seconds; an interval of 5 waits 5000 ms.
        mHandler.postDelayed(mToTabMain, (seconds == null ? 3 : seconds) * 1000L);
    }

    @Override
    protected void onDestroy() {
        // Keeps the pending move from firing after this screen is gone.
        mHandler.removeCallbacks(mToTabMain);
        super.onDestroy();
    }
}
