package io.synevia.sdk.fog.callback;

import io.synevia.sdk.fog.log.LogUtil;

/**
 * The answer of a device command or query; callers override what they need.
 */
public class ControlDeviceCallBack implements FogCallBack {
    @Override
    public void onSuccess(String message) {
        LogUtil.d("ControlDeviceCallBack", "onSuccess: " + message);
    }

    @Override
    public void onFailure(int code, String message) {
        LogUtil.w("ControlDeviceCallBack", "onFailure: " + code + " " + message);
    }
}
