/*
 * Shown when Bluetooth is switched off during a search, offering a way back and a retry. The back
 * arrow just closes it. The re-search button launches a fresh BluetoothSearchActivity and finishes
 * this screen so the two do not stack. Its camera permission handling matches the search screen:
 * getPersimmions requests CAMERA with code 1, and onRequestPermissionsResult opens
 * DeviceScanQRActivity only when every result is granted.
 */
package com.calsaria.activity.config_net.bluetooth;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.config_net.DeviceScanQRActivity;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.BluetoothSearchFailAtyBinding;

/**
 * @description: 蓝牙搜索异常界面
 */

public class BluetoothSearchFailActivity extends BaseActivity implements View.OnClickListener {
    private BluetoothSearchFailAtyBinding mBluetoothSearchFailAtyBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBluetoothSearchFailAtyBinding = DataBindingUtil.setContentView(this, R.layout.bluetooth_search_fail_aty);
        BelderixApplication.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mBluetoothSearchFailAtyBinding.actionbar.actionbarBack.setImageResource(R.mipmap.back_black);
        mBluetoothSearchFailAtyBinding.actionbar.actionbarBack.setOnClickListener(this);
        mBluetoothSearchFailAtyBinding.actionbar.actionbarTitle.setText(getResources().getString(R.string.near_bluetooth_device_text));

        // Both the back arrow and the re-search text go to onClick, which tells them apart by view
        // id.
        mBluetoothSearchFailAtyBinding.tvReSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_back:
                finish();
                break;

            case R.id.tv_re_search:
                BaseUtils.showShortToast(this, "重新扫描");
                // The new search instance starts with an empty address list and a zero delay,
                // because those are per-instance fields.
                startActivity(new Intent(this, BluetoothSearchActivity.class));
                finish();
                break;
        }
    }

    /**
     * 权限返回的结果回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                // A single denied result is enough to show the toast and stop.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    BaseUtils.showShortToast(this, "授权失败");
                    return;
                }
            }
            //全部授权
            startActivity(new Intent(getApplicationContext(), DeviceScanQRActivity.class));
        } else {
            // Empty arrays, as when the request is interrupted, count as a failure.
            BaseUtils.showShortToast(this, "授权失败");
        }
    }


    private void getPersimmions() {
        //检查是否获取该权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //开始请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //相机的权限已经被允许了,跳转到扫码界面
            startActivity(new Intent(this, DeviceScanQRActivity.class));
        }
    }


    @Override
    protected void onDestroy() {
        // Nothing to release here, since this screen registers no Bluetooth listener.
        super.onDestroy();
    }

}
