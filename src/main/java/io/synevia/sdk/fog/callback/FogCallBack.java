package io.synevia.sdk.fog.callback;

/**
 * The answer of a cloud request: the response text, or an error code and message. It is called on a
 * worker thread.
 */
public interface FogCallBack {
    void onSuccess(String data);

    void onFailure(int code, String message);
}
