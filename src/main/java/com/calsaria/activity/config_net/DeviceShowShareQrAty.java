/*
 * Shows a QR code that another user can scan to share a device. On creation it reads the device id
 * from the launching intent, sets up the action bar and then asks the HTTP manager for a share
 * verification code. When the response's meta code is 0, the QR layout is made visible and a JSON
 * payload of device id and verification code is encoded into a bitmap on a background task. Any
 * other code shows a failure toast. Both the success and failure callbacks close the waiting
 * dialog on the UI thread.
 */
package com.calsaria.activity.config_net;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.DeviceShareQrCodeBinding;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.ManageDeviceCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceShowShareQrAty extends BaseActivity implements View.OnClickListener {

    private DeviceShareQrCodeBinding mDeviceShareQrCodeBinding;
    /**
     * Read from the "device_id" intent extra and passed unchanged to the request and into the QR
     * payload; it is null if the extra is absent.
     */
    private String mDeviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceShareQrCodeBinding = DataBindingUtil.setContentView(DeviceShowShareQrAty.this, R.layout.device_share_qr_code);
        mDeviceId = getIntent().getStringExtra("device_id");
        initView();
        createQRCode();
    }

    private void initView() {
        mDeviceShareQrCodeBinding.actionbar.actionbarTitle.setText("设备共享");
        mDeviceShareQrCodeBinding.actionbar.actionbarBack.setOnClickListener(this);
    }

    /**
     * 生成二维码
     */
    private void createQRCode() {
        showWaiting(" 加载中...", true);
        // The view change, the dialog dismissal and the toast below are each posted with
        // runOnUiThread, so this callback does not have to run on the UI thread.
        DeYeHttpRequestManager.getInstance().getShareVerCode(mDeviceId, 3, new ManageDeviceCallBack() {
            @Override
            public void onSuccess(String msg) {
                Log.d("vercode onSuccess", msg);
                dismissLoadDialog();
                try {
                    final JSONObject jsonObject = new JSONObject(msg);
                    JSONObject metaObj = jsonObject.getJSONObject("meta");
                    int code = metaObj.getInt("code");
                    // A missing "meta", "code", "data" or "vercode" key throws JSONException,
                    // which is only printed, so the dialog closes but neither a QR code nor a
                    // toast appears.
                    if (code == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                /**显示二维码*/
                                mDeviceShareQrCodeBinding.rlQrcode.setVisibility(View.VISIBLE);
                            }
                        });
                        // 获取验证码
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        String vercode = dataObj.getString("vercode");

                        // The scanned payload is this object's string form, holding exactly the
                        // keys deviceid and vercode.
                        final JSONObject results = new JSONObject();
                        results.put("deviceid", mDeviceId);
                        results.put("vercode", vercode);

                        new AsyncTask<Void, Void, Bitmap>() {
                            @Override
                            protected Bitmap doInBackground(Void... params) {
                                // Encoding runs in doInBackground so bitmap creation stays off the
                                // UI thread; the side length in pixels is the x193 dimension
                                // resource truncated to an int.
                                return QRCodeEncoder.syncEncodeQRCode(results.toString(),
                                        (int) getResources().getDimension(R.dimen.x193));
                            }

                            @Override
                            protected void onPostExecute(Bitmap bitmap) {
                                // A null bitmap leaves the image view empty and shows no message.
                                if (bitmap != null) {
                                    mDeviceShareQrCodeBinding.ivShareDeviceQrcode.setImageBitmap(bitmap);
                                }
                            }
                        }.execute();
                    } else {
                        // The toast reaches the UI thread through a short-lived thread whose only
                        // work is calling runOnUiThread.
                        new Thread() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        BaseUtils.showShortToast(DeviceShowShareQrAty.this, "二维码生成失败");
                                    }
                                });
                            }
                        }.start();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                Log.d("vercode onFailure", msg);
                dismissLoadDialog();
            }
        });
    }

    /**
     * Posts stopWaiting to the UI thread so either network callback can close the dialog opened by
     * showWaiting.
     */
    private void dismissLoadDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopWaiting();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The action bar back button is the only view given this listener, and tapping it closes
        // the screen.
        if (v.getId() == R.id.actionbar_back) {
            finish();
        }
    }
}
