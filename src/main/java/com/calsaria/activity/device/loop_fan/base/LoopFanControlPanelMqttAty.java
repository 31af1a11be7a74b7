/*
 * Keeps a loop fan control panel in step with its device over MQTT. onCreate draws any cached
 * state, then registers this activity with the device state service, whose
 * onControlPanelDataUpdate passes each message to jsonHandler. State reports go through
 * setDeviceStateToPanel, and presence reports switch the offline layout. sendCommand stamps
 * mCurrentClickedTime and sendData records the sent bean, so for three seconds after a click only
 * a report equal to that bean redraws the view.
 */
package com.calsaria.activity.device.loop_fan.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calsaria.thread_pool.ThreadPoolProxyFactory;
import com.calsaria.utils.DeviceStateChangeTrigger;
import com.calsaria.utils.StringUtils;

import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;
import io.synevia.sdk.fog.bean.LoopFanBean;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory;
import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;
import io.synevia.sdk.fog.device_state_refresh_service.observer.DataObserver;
import io.synevia.sdk.fog.helper.CommandPara;
import io.synevia.sdk.fog.helper.loop_fan.Hex2LoopFanBeanString;
import io.synevia.sdk.fog.log.LogUtil;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoopFanControlPanelMqttAty extends LoopFanControlPanelUIAty implements DeviceStateService.IControlPanelDataUpdate {

    private LoopFanBean mRecordedDeviceStata = new LoopFanBean();//保存发送出去的设备控制状态 -->接收到上报的状态后要匹配该状态

    private Timer mCountDownTimer;

    private boolean mISOnlineState;

    private Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deviceStateCacheKey = DeviceStateServiceFactory.getInstance().getDeviceStateCacheKey(mProductId, mDeviceId);
        Object deviceStateCache = DeviceStateServiceFactory.getInstance().getDeviceStateCache(deviceStateCacheKey);
        String deviceStateCacheData = null;
        // If the cache yields a state, the panel shows it without the loading dialog. If the
        // cached state yields no bean, the loading dialog shows until a report comes.
        if(!TextUtils.isEmpty((String) deviceStateCache)){
            deviceStateCacheData = (String) deviceStateCache;
            LogUtil.d("设备数据 --------->>>>>>>  存在设备数据缓存 ...  跳过加载动画，先加载缓存 ... --->>> " +
                    "deviceStateCacheData ：：：" + deviceStateCacheData + " \n deviceStateCacheKey:: " + deviceStateCacheKey);

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(deviceStateCacheData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (setDeviceStateToPanel(jsonObject)) showWaiting(" 加载中...", true);

        }else{
            LogUtil.d("设备数据 --------->>>>>>>  没有设备数据缓存 ...  数据加载中... --->>> "
            );
            showWaiting(" 加载中...", true);
        }

        // 注册设备状态变化监听
        DeviceStateServiceFactory.getInstance().getDeviceStateService().setDataUpdate(this);

        // Subscribes to every topic DeYeMqttManager lists for this device; the list is fetched
        // twice, once for the array size and once for its contents.
        DeviceStateServiceFactory.getInstance().getDeviceStateService().observer(new LoopFanObserver(), DeYeMqttManager.getInstance().getTopicList(mDeviceId).toArray(new String[DeYeMqttManager.getInstance().getTopicList(mDeviceId).size()]));
    }

    protected void jsonHandler(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Messages without a payload, or whose topic lacks mDeviceId, are dropped, so reports
            // on another device's topic never touch this panel.
            if (!jsonObject.has("payload")) {
                return;
            }

            int deviceIdIndex = jsonObject.optString("topic").indexOf(this.mDeviceId);
            Log.d("LoopFanControlPanelMqttAty", "jsonHandler: deviceIdIndex = "+deviceIdIndex);
            if (deviceIdIndex < 0) {
                return;
            }
            // Topics containing "online" carry presence in payload.data.online; every other topic
            // of this device is treated as a state report.
            int onlineIndex = jsonObject.optString("topic").indexOf("online");
            if (onlineIndex < 0) {
                LogUtil.d("hyj test --->>> if --->>> ");
                // 说明第一次查询到数据了...
                ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(mDeviceId).stopFirstQuery();

                stopWaiting();

                // 解析 json 设置 约定好的数据格式
                if (setDeviceStateToPanel(jsonObject)) return;

                // mISOnlineState starts false, so the status-change trigger runs for every state
                // report until a presence message reports the device online.
                if(!mISOnlineState) {
                    DeviceStateChangeTrigger.getInstance().deviceStatusChangeTrigger(mDeviceListBean.getPlatform(), "deye_loop_fan", mDeviceId, DeYeMqttManager.getInstance().getEndpoint(), mProductId);
                }
            } else {
                LogUtil.d("hyj test --->>> else if --->>> ");
                // 设备上下线数据

                mISOnlineState = jsonObject.getJSONObject("payload").getJSONObject("data").getBoolean("online");
                if(!mISOnlineState){
                    ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(mDeviceId).stopFirstQuery();
                }
                setOffLineLayout(mISOnlineState);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the report into mLoopFanBean and returns true only when no bean came out, telling
     * callers there is nothing to draw; otherwise it redraws or holds back as below and returns
     * false.
     */
    private boolean setDeviceStateToPanel(JSONObject jsonObject) {
        mLoopFanBean = Hex2LoopFanBeanString.getLoopFanBeanString(jsonObject);

        if (mLoopFanBean == null) return true;

        long currentTime = Long.parseLong(StringUtils.getTime());
        // 用户点击指令后三秒内只在状态吻合时才刷新UI
        long timeDifference = currentTime - mCurrentClickedTime;


        // A report equal to the last sent state always redraws. Any other report redraws only if
        // no click is recorded (mCurrentClickedTime of 0 makes the difference equal currentTime)
        // or the click is at least 3000 old. For example, after a click at 10000, a mismatching
        // report at 11000 is ignored, while one at 13000 is drawn.
        if (mLoopFanBean.equals(mRecordedDeviceStata)) {
            setView();
        } else {
            if (timeDifference == currentTime || timeDifference >= 3 * 1000) {
                setView();
            }
        }
        return false;
    }

    protected void sendCommand(LoopFanBean loopFanBean) {
        String command = JSON.toJSONString(loopFanBean);
        long nowTime = Long.parseLong(StringUtils.getTime());

        long finalClientTime = mCurrentClickedTime;
        // Stamped before sending so that setDeviceStateToPanel measures its three-second window
        // from this click.
        mCurrentClickedTime = Long.parseLong(StringUtils.getTime());

        sendData(command);
    }

    private void sendData(String cmd) {
        // The command is parsed back into a bean for the equals check in setDeviceStateToPanel.
        mRecordedDeviceStata = JSON.parseObject(cmd, LoopFanBean.class);
        // Each send replaces the earlier send's reset with its own, 6000 ms later.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 6000 ms the record becomes an empty LoopFanBean, so reports are then
                // compared with it instead of the sent state.
                mRecordedDeviceStata = new LoopFanBean();
            }
        }, 6000);

        com.alibaba.fastjson.JSONObject cmdJson = JSON.parseObject(cmd);
        CommandPara commandPara = new CommandPara();
        commandPara.command = String.valueOf(cmdJson);
        commandPara.deviceid = mDeviceId;
        commandPara.endpoint = DeYeMqttManager.getInstance().getEndpoint();
        commandPara.productid = mProductId;
        Log.d("sendCommand",cmd);
        // Send failures are only printed; the panel still shows only what later reports say.
        try {
            DeYeMqttManager.getInstance().sendMsg("deye_loop_fan", commandPara, new ControlDeviceCallBack() {
                @Override
                public void onSuccess(String s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the listener set in onCreate, so later updates are no longer routed to this
        // activity's jsonHandler.
        DeviceStateServiceFactory.getInstance().getDeviceStateService().setDataUpdate(null);
        super.onDestroy();
    }

    /**
     * 控制面板数据发生变化
     *
     * @param jsonStr json格式字符串数据
     */
    @Override
    public void onControlPanelDataUpdate(String jsonStr) {
        jsonHandler(jsonStr);
    }

    public static class LoopFanObserver implements DataObserver {
        @Override
        public void onChanged(Object object) {

        }
    }
}
