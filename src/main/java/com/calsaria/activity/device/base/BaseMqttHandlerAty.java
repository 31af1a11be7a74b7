/*
 * Gets MQTT connection details over HTTP when the activity is created, then starts listening to
 * the device with them. Once the listener reports success, it starts background polling of the
 * device state through the shared LoopQueryDeviceStateUtils. SDK callbacks post messages to
 * mMqttHandler, which starts the listener and the polling from its looper. The first status
 * message subscribes to the online topic, and every status message is passed to jsonHeadler for
 * subclasses. Polling sends only between onResume and onPause, and onDestroy tears down both the
 * timer and the MQTT listener.
 */
package com.calsaria.activity.device.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.LoopQueryDeviceStateUtils;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.helper.Configuration;
import io.synevia.sdk.fog.helper.ListenDevParFog;
import io.synevia.sdk.fog.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMqttHandlerAty extends BaseActivity {

    /**
     * Set from the endpoint field of the HTTP response and also passed to the poller as the
     * command endpoint.
     */
    protected String mEndpoint = "";
    /**
     * mDeviceId and mProductId are copied into mMqttParams only when the MQTT info response
     * arrives, so the listener uses whatever values they hold at that moment.
     */
    protected String mDeviceId = "";
    protected String mProductId = "";
    protected ListenDevParFog mMqttParams = new ListenDevParFog();
    /**
     * Stays false until the first status message arrives. While it is false, each successful
     * control callback posts SEND_FIRST_COMMAND. The first status message sets it before
     * subscribing, so the online topic is subscribed once per activity.
     */
    protected boolean onlineTag = false;

    protected static final int START_MQTT_STATE = 100;
    protected static final int SEND_FIRST_COMMAND = 101;
    protected static final int SEND_COMMAND = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMqttInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only lets the periodic task send again. It does not create the timer, which is made only
        // after SEND_FIRST_COMMAND is handled.
        LoopQueryDeviceStateUtils.getInstance().startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also ends the first-query loop in createTimer, so the polling thread moves on to
        // scheduling the periodic task.
        LoopQueryDeviceStateUtils.getInstance().pauseTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is torn down first so no more queries go out, and then the MQTT listener is
        // stopped.
        LoopQueryDeviceStateUtils.getInstance().destoryTimer();
        stopMqtt();
    }


    private void getMqttInfo() {
        //////request mqtt message to start mqtt
        DeYeHttpRequestManager.getInstance().getMqttInfo(new FogCallBack() {

            @Override
            public void onSuccess(String msg) {
                try {
                    LogUtil.d("controlDeviceCallBack in getmqttinfo ===> ", msg);
                    JSONObject jsonObject = new JSONObject(msg);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String login = data.optString("loginname");
                    String sslport = data.optString("sslport");
                    String clientid = data.optString("clientid");
                    mEndpoint = data.optString("endpoint");
                    data.optString("mqttport");
                    String password = data.optString("password");
                    String host = data.optString("mqtthost");

                    mMqttParams.deviceid = mDeviceId;
                    mMqttParams.productid = mProductId;
                    mMqttParams.userName = login;
                    mMqttParams.passWord = password;
                    mMqttParams.host = host;
                    mMqttParams.port = sslport;
                    mMqttParams.clientID = clientid;
                    mMqttParams.endpoint = mEndpoint;
                    mMqttParams.isencrypt = true;
                    // Starting the listener is handed to the handler so it runs on the handler's
                    // looper rather than inside the HTTP callback; the raw response rides along as
                    // the payload.
                    BaseUtils.sendMessage(mMqttHandler, START_MQTT_STATE, msg);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d("fail", "fail==" + strMsg);
            }
        });
    }

    private void stopMqtt() {
        DeYeMqttManager.getInstance().stopListenDevice(new ControlDeviceCallBack() {

            @Override
            public void onSuccess(String successMSG) {
                Log.d("message", "stop mqtt ok");
            }

            @Override
            public void onFailure(int code, String message) {
                Log.d("message", "stop mqtt fail");
            }

            @Override
            public void onDeviceStatusReceived(int code, String message) {
                Log.d("message", "stop mqtt onDeviceStatusReceived");
            }
        });
    }

    protected abstract String getDeviceModelType();

    /**
     * The device listener and the online-topic subscription both report through this one callback,
     * so both share the onlineTag logic and both feed jsonHeadler.
     */
    private ControlDeviceCallBack mControlDeviceCallBack = new ControlDeviceCallBack() {

        @Override
        public void onFailure(int errorType, String resCommand) {
            super.onFailure(errorType, resCommand);
            LogUtil.d("controlDeviceCallBack in onFailure code:: " + errorType + "  message:: " + resCommand);
        }

        @Override
        public void onSuccess(String resCommand) {
            super.onSuccess(resCommand);
            LogUtil.d("controlDeviceCallBack in onSuccess", resCommand);

            if (!onlineTag) {
                BaseUtils.sendMessage(mMqttHandler, SEND_FIRST_COMMAND, resCommand);
            }
        }

        @Override
        public void onDeviceStatusReceived(int code, String message) {
            if (!onlineTag) { //订阅在线主题
                onlineTag = true;
                // Subscribes to the online topic built from this endpoint, product and device,
                // reusing this callback so those messages also reach jsonHeadler.
                DeYeMqttManager.getInstance().addDeviceListener(
                        Configuration.getOnlineTopic(mMqttParams.endpoint, mMqttParams.productid, mMqttParams.deviceid),
                        1,
                        mControlDeviceCallBack);
            }
            LogUtil.d("controlDeviceCallBack in Mqtt==", "onDeviceStatusReceived==" + message);
            jsonHeadler(message);
        }
    };


    /**
     * Empty hook, called with the raw text of every status message; subclasses override it to
     * parse device state.
     */
    protected void jsonHeadler(String message) {

    }

    /**
     * Bound to the looper of the thread that constructs the activity, so both message cases run on
     * that thread.
     */
    private Handler mMqttHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_MQTT_STATE:
                    DeYeMqttManager.getInstance().startListenDevice(mMqttParams, mControlDeviceCallBack);
                    break;
                case SEND_FIRST_COMMAND:

                    // createTimer blocks in its first-query loop until stopFirstQuery or
                    // pauseTimer is called, so it runs on a new thread instead of the looper. The
                    // 3000 afterwards gives one periodic query every 3 seconds.
                    Thread thread = new Thread() {
                        public void run() {
                            try {
                                LoopQueryDeviceStateUtils.getInstance().createTimer(
                                        getDeviceModelType(), LoopQueryDeviceStateUtils.QUERY_DEVICE_STATE,
                                        mDeviceId, mEndpoint, mProductId, 3000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                    break;

            }
        }
    };
}
