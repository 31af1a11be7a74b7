/*
 * Abstract base for a quilt dryer control panel screen that exchanges device state over MQTT. On
 * creation it renders any cached state at once or shows a loading spinner, then registers itself
 * to receive pushed data. Pushes arrive through onControlPanelDataUpdate and go to jsonHandler,
 * which separates online-status messages from state reports; state reports go through
 * setDeviceStateToPanel, which drops any report stamped earlier than the last command. sendCommand
 * stamps mCurrentClickedTime before handing the JSON to sendData, which keeps a copy of the sent
 * state for six seconds so that matching echoes render directly.
 */
package com.calsaria.activity.device.quilt_dryer.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calsaria.thread_pool.ThreadPoolProxyFactory;
import com.calsaria.utils.StringUtils;

import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;
import io.synevia.sdk.fog.api.mqtt.sdk.helper.MqttTimeStampHelper;
import io.synevia.sdk.fog.bean.QuiltDryerBean;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory;
import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;
import io.synevia.sdk.fog.device_state_refresh_service.observer.DataObserver;
import io.synevia.sdk.fog.helper.CommandPara;
import io.synevia.sdk.fog.helper.quilt_dryer.loop_fan.Hex2QuiltDryerBeanString;
import io.synevia.sdk.fog.log.LogUtil;

import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class QuiltDryerControlPanelMqttAty extends QuiltDryerControlPanelUIAty implements DeviceStateService.IControlPanelDataUpdate {
    private Timer mCountDownTimer;
    /**
     * 控制命令多次回显，记录上次下发的状态
     * <p>
     */
    private QuiltDryerBean mRecordedDeviceStata = new QuiltDryerBean();
    /**
     * The no-argument Handler binds to the looper of the constructing thread; sendData uses it
     * only to schedule clearing of mRecordedDeviceStata.
     */
    private Handler mHandler = new Handler();
    private Runnable resetRecordDeviceState = new Runnable() {
        @Override
        public void run() {
            mRecordedDeviceStata = new QuiltDryerBean();
        }
    };
    /**
     * 设备是否在线的标志
     */
    private boolean mISOnlineState;

    /**
     * Registered in onCreate for every topic of this device; its onChanged ignores the data it is
     * given.
     */
    public static class QuiltDryerObserver implements DataObserver {
        @Override
        public void onChanged(Object data) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //  =====================  有设备数据缓存 直接渲染， 无须等待设备上报数据后去渲染
        {
            // The cache key is built from both the product id and the device id, so each device
            // has its own cached entry.
            String deviceStateCacheKey = DeviceStateServiceFactory.getInstance().getDeviceStateCacheKey(mProductId, mDeviceId);
            String deviceStateCacheData = (String) DeviceStateServiceFactory.getInstance().getDeviceStateCache(deviceStateCacheKey);
            if (!TextUtils.isEmpty(deviceStateCacheData)) {
                //   立刻渲染缓存的状态数据
                LogUtil.d("设备数据 --------->>>>>>>  存在设备数据缓存 ...  跳过加载动画，先加载缓存 ... --->>> " + "deviceStateCacheData ：：："
                        + deviceStateCacheData + " \n deviceStateCacheKey:: " + deviceStateCacheKey);
                JSONObject deviceStateCacheJO = null;
                try {
                    deviceStateCacheJO = new JSONObject(deviceStateCacheData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //   缓存无法解析或返回 true 时中断渲染，等待设备上报
                boolean waitForReport = deviceStateCacheJO == null || setDeviceStateToPanel(deviceStateCacheJO);
                if (waitForReport) showWaiting(" 加载中...", true);
            } else {
                LogUtil.d("设备数据 --------->>>>>>>  没有设备数据缓存 ...  数据加载中... --->>> ");
                showWaiting(" 加载中...", true);
            }
        }

        //  =========================== 监听者
        {
            // This registration is what makes onControlPanelDataUpdate receive pushes; onDestroy
            // clears it again.
            DeviceStateServiceFactory.getInstance().getDeviceStateService().setDataUpdate(this);

            List<String> topicList = DeYeMqttManager.getInstance().getTopicList(mDeviceId);
            //  note ： 注册观察者
            DeviceStateServiceFactory.getInstance().getDeviceStateService().observer(new QuiltDryerObserver(), topicList.toArray(new String[topicList.size()]));
        }
    }

    /**
     * 处理设备推送的数据，区分在线状态与设备状态
     *
     * @param data
     */
    protected void jsonHandler(String data) {
        try {
            JSONObject dataJson = new JSONObject(data);
            // 指令和上报状态数据推送需区分
            if (dataJson.has("payload")) {
                //  note ： 上报信息的类型
                String topic = dataJson.optString("topic");
                // The device id only needs to appear somewhere in the topic; messages for other
                // devices give -1 and are ignored.
                int deviceIdIndex = topic.indexOf(mDeviceId);
                Log.d("QuiltDryerControlPanelMqttAty", "jsonHandler: deviceIdIndex = " + deviceIdIndex);
                if (deviceIdIndex >= 0) {

                    // Topics without "online" are state reports: the first query is stopped and
                    // the spinner hidden before rendering.
                    if (topic.indexOf("online") <0){
                        LogUtil.d("xyz test --->>> if --->>> ");
                        ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(mDeviceId).stopFirstQuery();
                        //   停止加载动画，然后渲染数据
                        stopWaiting();

                        setDeviceStateToPanel(dataJson);
                    } else {
                        LogUtil.d("xyz test --->>> else if --->>> ");
                        // A missing payload, data or online key throws JSONException, so the catch
                        // below drops the whole message unchanged.
                        JSONObject deviceInfo = dataJson.getJSONObject("payload");
                        JSONObject onlineData = deviceInfo.getJSONObject("data");
                        boolean online = onlineData.getBoolean("online");
                        mISOnlineState = online;
                        // Going offline stops the first query but leaves any spinner showing.
                        if (!online)
                            ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(mDeviceId).stopFirstQuery();
                        setOffLineLayout(mISOnlineState);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param dataJson
     * @return true 为中断渲染
     */
    private boolean setDeviceStateToPanel(JSONObject dataJson) {
        long currentRequestTime = 0;
        try {
            JSONObject deviceInfo = dataJson.getJSONObject("payload");
            // If payload or timeStamp is missing, the time falls back to 0, so any recorded click
            // time above 0 causes the report to be dropped below.
            String currentTimeStampStr = deviceInfo.getString("timeStamp");
            currentRequestTime = Long.parseLong(currentTimeStampStr);
        } catch (JSONException e) {
            currentRequestTime = 0;
            e.printStackTrace();
        }

        //  note ： 如果当前点击时间比 获取到的请求时间晚，则丢弃，
        if (mCurrentClickedTime > currentRequestTime) {
            return true;
        }

        // The result replaces the shared mQuiltDryerBean that setView renders.
        mQuiltDryerBean = Hex2QuiltDryerBeanString.getQuiltDryerBeanString(dataJson);
        LogUtil.w("abc","receive timestamp: "+ MqttTimeStampHelper.simpleDataFormat.format(currentRequestTime));
        LogUtil.w("abc","receive message: "+ mQuiltDryerBean);
        // Returning true here also makes onCreate wait for a report when the cache cannot be
        // converted.
        if (mQuiltDryerBean == null)
            return true;

        long currentTime = Long.parseLong(StringUtils.getTime());
        long timeDifference = currentTime - mCurrentClickedTime;
        // A report equal to the state sent within the last six seconds is taken as the device's
        // echo and rendered directly.
        if (mQuiltDryerBean.equals(mRecordedDeviceStata)) {
            LogUtil.w("abc","直接渲染");
            setView();
        } else if (timeDifference == currentTime || mCurrentClickedTime <= currentRequestTime) {
            LogUtil.d("abc", "设备数据 --------->>>>>>>  满足时间条件 渲染");
            setView();
        }

        // false tells onCreate that the cache was used and no spinner is needed.
        return false;
    }



    /**
     * 发送指令
     *
     * @param deviceStateBean
     * @param cleanPCBTimeParam
     */
    protected void sendCommand(QuiltDryerBean deviceStateBean, boolean cleanPCBTimeParam) {
        LogUtil.w("abc","send message: "+ deviceStateBean);
        // When requested, the two down-switch fields are reset to "0" on the caller's own bean
        // before serialising, so the change is also seen by whoever holds that bean.
        if (cleanPCBTimeParam) {
            deviceStateBean.setSterilization_switch_down("0");
            deviceStateBean.setLock_switch_down("0");
        }

        //   发送指令
        String contentString = JSON.toJSONString(deviceStateBean);
        // The click time is stamped before sending, so reports older than this command are
        // discarded by setDeviceStateToPanel from now on.
        String timeStamp = StringUtils.getTime();
        long clickTime = Long.parseLong(timeStamp);
        this.mCurrentClickedTime = clickTime;
        sendData(contentString);

    }

    /**
     * 发送命令到设备
     *
     * @param commandData
     */
    private void sendData(String commandData) {
        //   存储下发的状态
        final QuiltDryerBean bean = JSON.parseObject(commandData, QuiltDryerBean.class);
        // The sent JSON is parsed back into a new bean, so later changes to the caller's bean do
        // not alter the recorded state.
        mRecordedDeviceStata = bean;
        //   延迟清除记录的状态（取代上次下发的清除）
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecordedDeviceStata = new QuiltDryerBean();
            }
        }, 6000);

        com.alibaba.fastjson.JSONObject jsonobject = JSON.parseObject(commandData);
        CommandPara cmdpara = new CommandPara();
        // The command text is the fastjson object rendered back to a string, not the original
        // commandData.
        cmdpara.command = String.valueOf(jsonobject);
        cmdpara.deviceid = mDeviceId;
        String endPoint = DeYeMqttManager.getInstance().getEndpoint();
        cmdpara.endpoint = endPoint;
        cmdpara.productid = mProductId;
        Log.d("sendCommand", commandData);

        try {
            // The click time is passed along with the message; any exception from sending is only
            // printed, and the success callback does nothing.
            DeYeMqttManager.getInstance().sendMsg(true, mCurrentClickedTime, "quilt_dryer",
                    cmdpara, new ControlDeviceCallBack() {
                        @Override
                        public void onSuccess(String msg) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {

        // Clearing the listener set in onCreate before the activity goes away.
        DeviceStateServiceFactory.getInstance().getDeviceStateService().setDataUpdate(null);
        super.onDestroy();
    }

    /**
     * 接口回调
     * @param data
     */
    @Override
    public void onControlPanelDataUpdate(String data) {
        // Every pushed message goes through jsonHandler.
        jsonHandler(data);
    }
}
