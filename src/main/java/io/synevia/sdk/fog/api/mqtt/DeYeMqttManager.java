/*
 * Keeps one MQTT connection per platform for device status and control. startListenDevice fetches
 * broker settings over HTTP, connects if needed, reports success and subscribes every topic
 * registered in mTopicMap. Incoming messages are wrapped as {"topic","payload"} and posted to the
 * single listener. Commands are encoded per device type, written as hex text and published to the
 * device's command topic. The topic map and the client are changed only under the instance lock,
 * and every callback is posted to the main thread.
 */
package io.synevia.sdk.fog.api.mqtt;

import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.synevia.sdk.fog.DeYeModelType;
import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.helper.AppHexCharHelper;
import io.synevia.sdk.fog.helper.CommandPara;
import io.synevia.sdk.fog.helper.Configuration;
import io.synevia.sdk.fog.helper.dehumidifier.DehumidifierBeanString2Hex;
import io.synevia.sdk.fog.helper.loop_fan.LoopFanBeanString2Hex;
import io.synevia.sdk.fog.helper.quilt_dryer.loop_fan.QuiltDryerBeanString2Hex;
import io.synevia.sdk.fog.log.LogUtil;

/**
 * 设备状态与控制（hex 平台，platform 1）：从云端取得 MQTT 信息后保持一个连接，订阅已登记设备的状态与在线主题，
 * 每条消息以 {"topic","payload"} 交给唯一的监听者；指令经 *BeanString2Hex 编码后以 {"data":"十六进制"} 发到设备的指令主题。
 * 回调都在主线程。
 */
public class DeYeMqttManager {
    private static final String TAG = "DeYeMqttManager";
    /**
     * Platform 1 instance; the Fog subclass makes the platform 2 one.
     */
    private static final DeYeMqttManager INSTANCE = new DeYeMqttManager(1);

    /**
     * Passed back in every listener callback and appended to the broker client id.
     */
    private final int mPlatform;
    /**
     * All listener and send callbacks are posted through this handler, so they run on the main
     * thread whichever thread the HTTP or MQTT library used.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    // 设备id -> 该设备的主题
    private final Map<String, List<String>> mTopicMap = new LinkedHashMap<>();
    /**
     * Written on the caller's thread and read inside main-thread runnables, so a message delivered
     * after a new startListenDevice goes to the new listener.
     */
    private volatile IStartDeviceStateListener mListener;
    /**
     * Null until the first successful connect. A lost connection leaves it non-null but not
     * connected.
     */
    private MqttAsyncClient mClient;
    /**
     * Empty until a connect completes. It is not updated when an existing connection is reused.
     */
    private String mEndpoint = "";

    protected DeYeMqttManager(int platform) {
        mPlatform = platform;
    }

    public static DeYeMqttManager getInstance() {
        return INSTANCE;
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    /**
     * 登记设备的主题，已连接时立即订阅
     */
    public synchronized void setTopicList(String deviceId, String productId) {
        // A device is registered once. Later calls for the same id are ignored, even with a
        // different product id.
        if (!mTopicMap.containsKey(deviceId)) {
            List<String> topics = topicsOf(productId, deviceId);
            mTopicMap.put(deviceId, topics);
            // If no connection is up yet, subscribe returns at once, and the next
            // startListenDevice subscribes these topics with all the others.
            subscribe(topics);
        }
    }

    protected List<String> topicsOf(String productId, String deviceId) {
        // Two topics per device, the status topic and the online topic, both built by
        // Configuration from the product and device ids.
        return Arrays.asList(Configuration.getTopic("", productId, deviceId), Configuration.getOnlineTopic("", productId, deviceId));
    }

    public synchronized List<String> getTopicList(String deviceId) {
        List<String> topics = mTopicMap.get(deviceId);
        // For a registered device, this returns the stored list itself. An unknown device gets a
        // new empty list.
        return topics == null ? new ArrayList<>() : topics;
    }

    public synchronized List<String> getTopicListAll() {
        // Topics are gathered in registration order, because the map is a LinkedHashMap. Two
        // devices sharing a topic list it twice.
        List<String> all = new ArrayList<>();
        for (List<String> topics : mTopicMap.values()) {
            all.addAll(topics);
        }
        return all;
    }

    /**
     * 注销这些主题（其设备不再登记）并取消订阅
     */
    public synchronized void removeTopicList(List<String> topics) {
        // A device is dropped only if all of its topics are in the given list. For example, with A
        // registered as [s, o], removing [s] keeps A, but s is still unsubscribed below.
        mTopicMap.values().removeIf(topics::containsAll);
        try {
            // Unsubscribing is skipped while disconnected or for an empty list. The map is still
            // updated.
            if (mClient != null && mClient.isConnected() && !topics.isEmpty()) {
                mClient.unsubscribe(topics.toArray(new String[0]));
            }
        } catch (MqttException e) {
            LogUtil.w(TAG, "unsubscribe: " + e);
        }
    }

    /**
     * 取 MQTT 信息并连接（已连接则沿用），然后回调成功并（重新）订阅全部主题，使保留的状态再次送达；
     * 监听者只有一个，再次调用时替换
     */
    public void startListenDevice(final IStartDeviceStateListener listener) {
        // The listener is replaced before the HTTP call, so messages on a connection that already
        // exists go to the new listener at once.
        mListener = listener;
        DeYeHttpRequestManager.getInstance().getMqttInfo(new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A missing field in data, or a failed or timed-out connect, lands in
                    // onFailure below with code -1.
                    connect(new JSONObject(data).getJSONObject("data"));
                } catch (JSONException | MqttException e) {
                    onFailure(-1, String.valueOf(e.getMessage()));
                    return;
                }
                // The success callback gets a registration function. Note that it takes
                // (productId, deviceId) while setTopicList takes them in the other order.
                mMainHandler.post(() -> listener.onStartDeviceStateSuccess(0, "success", mPlatform,
                        (productId, deviceId) -> setTopicList(deviceId, productId)));
                // Runs on the HTTP worker thread after the success runnable is queued, so that
                // runnable reaches the main thread before any message from this subscription. It
                // also subscribes topics registered while there was no connection.
                subscribe(getTopicListAll());
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil.w(TAG, "startListenDevice: " + code + " " + message);
                mMainHandler.post(() -> listener.onStartDeviceStateFail(code, message));
            }
        });
    }

    private synchronized void connect(JSONObject info) throws JSONException, MqttException {
        // An existing live connection is reused, and the new settings, endpoint included, are
        // ignored.
        if (mClient != null && mClient.isConnected()) {
            return;
        }
        mClient = new MqttAsyncClient("tcp://" + info.getString("mqtthost") + ":" + info.getString("mqttport"),
                info.getString("clientid") + mPlatform, new MemoryPersistence());
        mClient.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                // Only logged, with no reconnect. The next startListenDevice sees isConnected
                // false and builds a new client.
                LogUtil.w(TAG, "connectionLost: " + cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // 手工拼接，不像 org.json 那样把 "/" 写成 "\/"
                String json = "{\"topic\":\"" + topic + "\",\"payload\":" + new String(message.getPayload(), StandardCharsets.UTF_8) + "}";
                mMainHandler.post(() -> {
                    // The listener is read when the runnable runs, and the message is dropped if
                    // none is set.
                    if (mListener != null) {
                        mListener.onDeviceStatusReceived(0, json, mPlatform);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(info.optString("loginname"));
        options.setPassword(info.optString("password").toCharArray());
        // Blocks the HTTP worker thread while holding the instance lock, for at most the
        // connection timeout (seconds times 1000 ms). Other synchronized calls wait until then.
        mClient.connect(options).waitForCompletion(options.getConnectionTimeout() * 1000L);
        // Set only after the connect has completed, because a failure throws before this line.
        mEndpoint = info.getString("endpoint");
    }

    private synchronized void subscribe(List<String> topics) {
        // No-op while disconnected or for an empty list.
        if (mClient == null || !mClient.isConnected() || topics.isEmpty()) {
            return;
        }
        int[] qos = new int[topics.size()];
        // Every topic is subscribed at QoS 1.
        Arrays.fill(qos, 1);
        try {
            mClient.subscribe(topics.toArray(new String[0]), qos);
        } catch (MqttException e) {
            LogUtil.w(TAG, "subscribe: " + e);
        }
    }

    public void sendMsg(String deviceModelType, CommandPara commandPara, ControlDeviceCallBack callBack) {
        // Sends without a timestamp: the command is encoded for the device type, then published.
        publish(commandPara, encode(deviceModelType, commandPara.command), callBack);
    }

    /**
     * 指令后附时间戳（07 加 7 字节毫秒数）
     */
    public void sendMsg(boolean hasTimeStamp, long timeStamp, String deviceModelType, CommandPara commandPara, ControlDeviceCallBack callBack) {
        String command = encode(deviceModelType, commandPara.command);
        // The timestamp is added to the already encoded command, before hex conversion, and the
        // quilt dryer helper builds it for every device type.
        publish(commandPara, hasTimeStamp ? command + QuiltDryerBeanString2Hex.getTimestamp2(timeStamp) : command, callBack);
    }

    public void sendSingleMsg(String deviceModelType, CommandPara commandPara, byte[] msg, ControlDeviceCallBack callBack) {
        // ISO-8859-1 turns each byte into one char from 0 to 255, so publish writes the bytes back
        // exactly. For example, {0x01, 0xFF} becomes "01FF".
        publish(commandPara, new String(msg, StandardCharsets.ISO_8859_1), callBack);
    }

    // 查询指令原样下发，其余为设备状态的 JSON，按设备类型编码
    private static String encode(String deviceModelType, String command) {
        // The query command is sent unchanged, whatever the device type.
        if (AppHexCharHelper.QUERY_DEVICE_STATE.equals(command)) {
            return command;
        }
        // A null type throws NullPointerException from the switch. Any unknown non-null type is
        // encoded as a dehumidifier.
        switch (deviceModelType) {
            case DeYeModelType.LOOP_FAN:
                return LoopFanBeanString2Hex.getHexString(command);
            case DeYeModelType.QUILT_DRYER:
                return QuiltDryerBeanString2Hex.getHexString(command);
            default:
                return DehumidifierBeanString2Hex.getHexString(command);
        }
    }

    // 每个字符一个字节，以十六进制文本发出
    private void publish(CommandPara commandPara, String command, final ControlDeviceCallBack callBack) {
        StringBuilder hex = new StringBuilder();
        for (char c : command.toCharArray()) {
            // Only the low byte of each char is kept, so encoders must return one char per byte.
            // For example, "A" gives "41".
            hex.append(String.format("%02X", c & 0xFF));
        }
        final String result = hex.toString();
        // The command topic is built from the product and device ids the caller put in
        // CommandPara.
        String topic = Configuration.getCommandTopic("", commandPara.productid, commandPara.deviceid);
        try {
            // Without a client, the send fails through the callback with the not-connected reason
            // code instead of throwing to the caller.
            if (mClient == null) {
                throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
            }
            // The body is {"data":"<hex>"}, sent at QoS 1 and not retained. On success the
            // callback gets the same hex string.
            mClient.publish(topic, ("{\"data\":\"" + result + "\"}").getBytes(StandardCharsets.UTF_8), 1, false, null,
                    new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken token) {
                            mMainHandler.post(() -> callBack.onSuccess(result));
                        }

                        @Override
                        public void onFailure(IMqttToken token, Throwable e) {
                            mMainHandler.post(() -> callBack.onFailure(-1, String.valueOf(e)));
                        }
                    });
        } catch (MqttException e) {
            // Failures caught here report the MQTT reason code, while failures after sending
            // report -1.
            mMainHandler.post(() -> callBack.onFailure(e.getReasonCode(), String.valueOf(e.getMessage())));
        }
    }
}
