/*
 * Shows one explanatory text under a fixed action-bar title. The text is picked by the launching
 * intent's "type" extra, and the back button only finishes the screen.
 */
package com.calsaria.activity.device;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.eldavan.databinding.HumidityInfoAtyBinding;

/**
 * Explains the humidity setting of a dehumidifier or, for the type "HumidityInfoQuiltDryer", the
 * quilt dryer's modes and times.
 */
public class HumidityInfoAty extends BaseActivity {
    /**
     * The extra key read in onCreate; PublicConstantAty.goHumidityInfo puts the type under it.
     */
    public static final String TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HumidityInfoAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.humidity_info_aty);
        binding.actionbar.actionbarTitle.setText(R.string.panel_humidity_info_text);
        binding.actionbar.actionbarBack.setOnClickListener(v -> finish());
        // Calling equals on the literal lets a missing extra (null) pass without throwing, and any
        // value other than "HumidityInfoQuiltDryer" gets the dehumidifier text.
        binding.tvHumidityInfo.setText("HumidityInfoQuiltDryer".equals(getIntent().getStringExtra(TYPE))
                ? R.string.humidity_info_quilt_dryer_text : R.string.humidity_info_dehumidifier_text);
    }
}
