/*
 * Runs the camera scanner while the screen is visible and sorts each scanned text into one of two
 * cases. Text equal to a known product id opens the confirmation for that product and closes the
 * scanner. Any other text is read as a share code and sent to the cloud to bind the device. On
 * success the device lists are told through the event bus and the scanner closes; a refusal, a
 * failed request or unreadable text shows a toast and starts spotting again.
 */
package com.calsaria.activity.config_net;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.configs.Constants;
import com.calsaria.event.UpdateDeviceEvent;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.ScanQrCodeAtyBinding;

import org.greenrobot.eventbus.EventBus;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.ManageDeviceCallBack;

/**
 * 扫一扫: a product's code goes on to adding that product; a share code {"deviceid","vercode"}
 * (DeviceShowShareQrAty) binds that device to this user.
 */
public class DeviceScanQRActivity extends BaseActivity implements QRCodeView.Delegate {
    private ScanQrCodeAtyBinding mScanQrCodeAtyBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScanQrCodeAtyBinding = DataBindingUtil.setContentView(this, R.layout.scan_qr_code_aty);
        BelderixApplication.getInstance().addActivity(this);
        mScanQrCodeAtyBinding.actionbar.actionbarTitle.setText(R.string.scan_qr_code_text);
        mScanQrCodeAtyBinding.actionbar.actionbarBack.setOnClickListener(v -> finish());
        mScanQrCodeAtyBinding.zxingview.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on each start, because the camera is stopped in onStop and the permission may
        // have changed meanwhile.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mScanQrCodeAtyBinding.zxingview.startSpotAndShowRect();
        } else {
            // The request code 1 is not checked in the result handler below; any result that
            // reaches it is treated as this request.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mScanQrCodeAtyBinding.zxingview.startSpotAndShowRect();
        } else {
            BaseUtils.showShortToast(this, "授权失败");
        }
    }

    @Override
    protected void onStop() {
        // Releases the camera while the screen is hidden; onStart opens it again.
        mScanQrCodeAtyBinding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mScanQrCodeAtyBinding.zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Needs an exact match against the product id list; on a match, the return keeps the text
        // from being parsed as a share code.
        if (Constants.getProductIdList().contains(result)) {
            Intent intent = new Intent(this, DeviceConfirmActivity.class);
            intent.putExtra("product_id", result);
            startActivity(intent);
            finish();
            return;
        }
        try {
            JSONObject share = JSON.parseObject(result);
            bindShareDevice(share.getString("deviceid"), share.getString("vercode"));
        } catch (JSONException e) {
            BaseUtils.showShortToast(this, "无法识别的二维码");
            // Resumes spotting so another code can be scanned without leaving the screen.
            mScanQrCodeAtyBinding.zxingview.startSpot();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        BaseUtils.showShortToast(this, "打开相机出错");
    }

    private void bindShareDevice(String deviceId, String verCode) {
        // The waiting dialog stays until one of the two callbacks below stops it on the main
        // thread.
        showWaiting(" 加载中...", true);
        DeYeHttpRequestManager.getInstance().bindShareDevice(deviceId, verCode, new ManageDeviceCallBack() {
            @Override
            public void onSuccess(String data) {
                // Parsed on the callback's thread; only the views and the event are handled on the
                // main thread.
                JSONObject meta = JSON.parseObject(data).getJSONObject("meta");
                runOnUiThread(() -> {
                    stopWaiting();
                    if (meta.getIntValue("code") == 0) {
                        BaseUtils.showShortToast(DeviceScanQRActivity.this, "设备绑定成功");
                        // The device lists reload with the new device.
                        EventBus.getDefault().post(new UpdateDeviceEvent("update_bound_device", deviceId));
                        finish();
                    } else {
                        // Shows the server's own message explaining why the binding was refused,
                        // and starts spotting again.
                        BaseUtils.showShortToast(DeviceScanQRActivity.this, meta.getString("message"));
                        mScanQrCodeAtyBinding.zxingview.startSpot();
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                runOnUiThread(() -> {
                    stopWaiting();
                    BaseUtils.showShortToast(DeviceScanQRActivity.this, "设备绑定失败");
                    mScanQrCodeAtyBinding.zxingview.startSpot();
                });
            }
        });
    }
}
