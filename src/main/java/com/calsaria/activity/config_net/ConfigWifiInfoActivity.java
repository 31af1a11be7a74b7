/*
 * Shows either a prompt to turn location on or the phone's current Wi-Fi name, with links to the
 * location and Wi-Fi settings. The password field's masking follows a check box. The location
 * state, network name and band are read in onResume, so they are current each time the user comes
 * back from those settings.
 */
package com.calsaria.activity.config_net;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;

import androidx.core.location.LocationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.eldavan.databinding.ConfigWifiInfoAtyBinding;

/**
 * The Wi-Fi the device is to join: the phone's current network (reading it needs location on),
 * its password, and a warning for a 5 GHz network.
 */
public class ConfigWifiInfoActivity extends BaseActivity {
    private ConfigWifiInfoAtyBinding mConfigWifiInfoAtyBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfigWifiInfoAtyBinding = DataBindingUtil.setContentView(this, R.layout.config_wifi_info_aty);
        BelderixApplication.getInstance().addActivity(this);
        mConfigWifiInfoAtyBinding.actionbar.actionbarTitle.setText(R.string.add_device_text);
        mConfigWifiInfoAtyBinding.actionbar.actionbarBack.setOnClickListener(v -> finish());
        mConfigWifiInfoAtyBinding.tvOpenLocation.setOnClickListener(
                v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        mConfigWifiInfoAtyBinding.tvChangeWifi.setOnClickListener(
                v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        // Checked shows the password as plain text and unchecked masks it. TYPE_CLASS_TEXT is kept
        // in both cases, because a variation only takes effect together with its class.
        mConfigWifiInfoAtyBinding.cbHiddenPwd.setOnCheckedChangeListener((button, checked) ->
                mConfigWifiInfoAtyBinding.edWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | (checked
                        ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, as the user may have come back from the settings.
        boolean isLocationEnable = LocationManagerCompat.isLocationEnabled(
                (LocationManager) getSystemService(Context.LOCATION_SERVICE));
        mConfigWifiInfoAtyBinding.setIsLocationEnable(isLocationEnable);
        // Exactly one of the two blocks shows: the settings prompt when location is off, the
        // network details when it is on.
        mConfigWifiInfoAtyBinding.rlLocationDisable.setVisibility(isLocationEnable ? View.GONE : View.VISIBLE);
        mConfigWifiInfoAtyBinding.rlLocationEnable.setVisibility(isLocationEnable ? View.VISIBLE : View.GONE);
        WifiInfo wifiInfo = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // The platform reports a UTF-8 network name inside double quotes, so a quoted "HomeNet"
        // shows as HomeNet.
        mConfigWifiInfoAtyBinding.tvWifiName.setText(wifiInfo.getSSID().replace("\"", ""));
        // Frequency is in MHz. Channels in the 2.4 GHz band lie near 2412 to 2484 and those in the
        // 5 GHz band start at about 5170, so 5180 sets the flag and 2437 clears it.
        mConfigWifiInfoAtyBinding.setIs5GWiFi(wifiInfo.getFrequency() > 4900);
    }
}
