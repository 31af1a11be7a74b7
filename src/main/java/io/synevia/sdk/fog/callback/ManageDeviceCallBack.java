package io.synevia.sdk.fog.callback;

/**
 * The answer of a device management request (sharing, binding).
 */
public interface ManageDeviceCallBack extends FogCallBack {
}
