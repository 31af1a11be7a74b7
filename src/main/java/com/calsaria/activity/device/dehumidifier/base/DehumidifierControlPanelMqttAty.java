/*
 * Drives a dehumidifier control panel over two transports: Fog-platform devices are polled and set
 * through FogDeviceManager, and other devices get MQTT commands and send back hex-encoded reports.
 * Incoming messages reach jsonHandler through onControlPanelDataUpdate, which filters them by
 * device id and topic, tracks the online state and hands state reports to setDeviceStateToPanel.
 * Commands from sendCommand and sendSingleCommand pass through a sampled PublishSubject into the
 * two sendData overloads. The last full command is remembered for six seconds so its echo is drawn
 * at once. Other reports that arrive soon after a click are held back, and in combo mode the
 * newest one is drawn when a one-second timer ends.
 */
package com.calsaria.activity.device.dehumidifier.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calsaria.FogDeviceManager;
import com.calsaria.entity.DeviceListBean;
import com.calsaria.entity.PropertyResultBean;
import com.calsaria.event.CommandData;
import com.calsaria.thread_pool.ThreadPoolProxyFactory;
import com.calsaria.utils.StringUtils;
import com.google.gson.Gson;

import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;
import io.synevia.sdk.fog.bean.DehumidifierBean;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory;
import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;
import io.synevia.sdk.fog.device_state_refresh_service.observer.DataObserver;
import io.synevia.sdk.fog.helper.CommandPara;
import io.synevia.sdk.fog.helper.dehumidifier.Hex2DehumidifierBeanString;
import io.synevia.sdk.fog.log.LogUtil;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DehumidifierControlPanelMqttAty extends DehumidifierControlPanelUIAty implements DeviceStateService.IControlPanelDataUpdate {

    private static final String TAG = "DehumidifierControlPanelMqttAty";

    //记录当前设备的数据
    private volatile DehumidifierBean mRecordedDeviceStata = new DehumidifierBean();

    protected Disposable mDisposable;
    /**
     * Every outgoing command passes through this subject; onCreate samples it so at most one
     * command per second reaches sendData, and onDestroy completes it.
     */
    protected PublishSubject<CommandData> mMainModeClickEventSubject = PublishSubject.create();

    private Timer mCountDownTimer;

    /**
     * Online flag from the latest presence or status message; it starts false and is what
     * setOffLineLayout receives.
     */
    private boolean mISOnlineState;

    /**
     * Created with the activity, so the six-second reset posted in sendData(String) runs on the
     * thread that built it, not on the Rx thread that calls sendData.
     */
    private Handler mHandler = new Handler();

    /**------------------------------处理设备是在线状态----设备数据上报不及时刷新问题 start--------------------**/
    //定时器

    private List<JSONObject> reportDataCacheList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Counts down 1000 in steps of 500, so onTick fires about twice and onFinish about one second
     * after start; startCacheTimer restarts it on each single-parameter command, so only the
     * latest command's second counts.
     */
    private CountDownTimer reportDataCacheTimer = new CountDownTimer(1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtil.w("dev reportDataCache --------->>>>>>> " + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            //定时器 1000毫秒结束后，取最后一次 数据上报 数据设置界面
            reportDataCacheSetView();
        }
    };

    //取缓存中最后一个数据对象，设置UI
    private void reportDataCacheSetView() {
        LogUtil.d("dev --------->>>>>>>  reportDataCacheSetView");
        // Only the newest cached report is used and earlier ones in the same window are dropped;
        // if it cannot be converted, dehumidifierBean becomes null and nothing is drawn.
        if (!reportDataCacheList.isEmpty()) {
            dehumidifierBean = Hex2DehumidifierBeanString.getDehumidfierBeanString(reportDataCacheList.get(reportDataCacheList.size() - 1));
            if (dehumidifierBean == null) {
                return;
            }
            setView();
            LogUtil.d("dev --------->>>>>>>  reportDataCacheList is not empty, set view");
        }
    }

    private void cacheData(JSONObject jsonObject) {
        // Reports are kept only in combo mode and only within 2000 of the last click time: for a
        // click at 50000, a report at 51500 is cached and one at 52500 is not.
        if (mIsCombo) {
            long currentTime = Long.parseLong(StringUtils.getTime());
            // 距上次点击2秒内才缓存
            if (currentTime <= mCurrentClickedTime + 2000) {
                reportDataCacheList.add(jsonObject);
                LogUtil.d("dev --------->>>>>>>  cacheData");
            }
        }
    }

    //开始定时器
    private void startCacheTimer() {
        if (mIsCombo) {
            LogUtil.d("dev --------->>>>>>>  startCacheTimer");
            // Clearing first makes each window start empty, and cancel before start restarts the
            // countdown instead of letting an earlier run finish.
            reportDataCacheList.clear();
            reportDataCacheTimer.cancel();
            reportDataCacheTimer.start();
        }
    }
    /**------------------------------处理设备是在线状态----设备数据上报不及时刷新问题 end--------------------**/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //本地 显示 设备数据缓存
        // a Fog device's state is cached under its id (postValueAndCache)
        String deviceStateCacheKey = mDeviceListBean.isFogPlatform() ? mDeviceId : DeviceStateServiceFactory.getInstance().getDeviceStateCacheKey(mProductId, mDeviceId);
        String deviceStateCacheData = (String) DeviceStateServiceFactory.getInstance().getDeviceStateCache(deviceStateCacheKey);
        if (!TextUtils.isEmpty(deviceStateCacheData)) {
            LogUtil.d("设备数据 --------->>>>>>>  存在设备数据缓存 ...  跳过加载动画，先加载缓存 ... --->>> deviceStateCacheData ：：：" + deviceStateCacheData + " \n deviceStateCacheKey:: " + deviceStateCacheKey);

            // A parse error leaves jsonObject null. For Fog devices that builds no bean and shows
            // the waiting view; for others the null goes to the hex converter.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(deviceStateCacheData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // setDeviceStateToPanel returns true only when the bean could not be built. In that
            // case the waiting view shows until the first report arrives.
            if (setDeviceStateToPanel(jsonObject)) showWaiting(" 加载中...", true);
        } else {
            LogUtil.d("c");
            showWaiting(" 加载中...", true);
        }

        if (mDeviceListBean.isFogPlatform()){
            // Fog devices also fetch properties directly. The callback stores the bean, posts
            // setView to the UI thread, and shows the offline layout when the device list marks
            // the device offline.
            FogDeviceManager.INSTANCE.startRequestProperties(mDeviceId, new Function1<DehumidifierBean, Unit>() {
                @Override
                public Unit invoke(DehumidifierBean dehumidifierBean) {
                    DehumidifierControlPanelMqttAty.this.dehumidifierBean = dehumidifierBean;
                    DehumidifierControlPanelMqttAty.this.runOnUiThread(() -> {
                        setView();
                        DeviceListBean deviceBean = FogDeviceManager.INSTANCE.getDeviceBeanById(mDeviceId);
                        if(deviceBean!=null && deviceBean.getOnline().equals("false")){
                            setOffLineLayout(false);
                        }
                    });
                    return null;
                }
            });
        }

        //注册数据监听回调
        DeviceStateServiceFactory.getInstance().getDeviceStateService().setDataUpdate(this);

        // MQTT devices subscribe to every topic listed for the device id, and Fog devices to the
        // id alone; the observer's onChanged is empty, so the panel reacts to reports through
        // onControlPanelDataUpdate.
        if (!mDeviceListBean.isFogPlatform()) {
            List<String> subTopicList = DeYeMqttManager.getInstance().getTopicList(mDeviceId);
            String[] allTopices = subTopicList.toArray(new String[subTopicList.size()]);
            //订阅设备主题
            DeviceStateServiceFactory.getInstance().getDeviceStateService().observer(new DehumidifierObserver(), allTopices);
        } else {
            //订阅设备主题
            DeviceStateServiceFactory.getInstance().getDeviceStateService().observer(new DehumidifierObserver(), mDeviceId);
        }

        //根据时间间隔做节流操作；onDestroy 结束时仍发出最后一次点击
        mDisposable = mMainModeClickEventSubject.sample(1000, TimeUnit.MILLISECONDS, true)
                .subscribe(new Consumer<CommandData>() {
                    // sample keeps only the newest command of each 1000 ms window: taps at 0, 300
                    // and 800 send just the 800 one when the window closes. Sending happens on
                    // RxJava's computation scheduler, not the UI thread.
                    @Override
                    public void accept(CommandData commandData) throws Throwable {
                        LogUtil.d(TAG, "accept: commandData = " + commandData);
                        // Single-parameter commands carry a byte array and take the MQTT
                        // single-message path; full commands carry JSON text.
                        if (commandData.isByte()) {
                            sendData(commandData.getMCommandByte());
                        } else {
                            sendData(commandData.getMCommand());
                        }
                    }
                });
    }

    /**
     * Builds dehumidifierBean from a report and decides whether to draw it. It returns true only
     * when no bean could be built, so callers stop there; false covers both drawn and deliberately
     * skipped reports.
     */
    private boolean setDeviceStateToPanel(JSONObject jsonObject) {
        if (!mDeviceListBean.isFogPlatform()) {
            //开始转换十六进制的数据
            dehumidifierBean = Hex2DehumidifierBeanString.getDehumidfierBeanString(jsonObject);
        } else {
            // a message with no payload or data object builds no bean
            JSONObject payload = jsonObject == null ? null : jsonObject.optJSONObject("payload");
            JSONObject data = payload == null ? null : payload.optJSONObject("data");
            if (data == null) {
                return true;
            }
            String deviceId = payload.optString("device_id");
            // A report for another device builds nothing and is skipped without bringing up the
            // waiting view.
            if (!mDeviceId.equals(deviceId)) {
                return false;
            }
            // Messages with a status field are left to jsonHandler, which reads the status after
            // this returns false.
            if (!TextUtils.isEmpty(data.optString("status"))) {
                return false;
            }
            String properties = data.optString("properties");
            Gson gson = new Gson();
            // The properties value is a JSON string; Gson parses it and FogDeviceManager converts
            // the result to a bean.
            PropertyResultBean propertyResultBean = gson.fromJson(properties, PropertyResultBean.class);
            dehumidifierBean = FogDeviceManager.INSTANCE.convert(propertyResultBean);
        }
        LogUtil.d("设备数据 --------->>>>>>>   dehumidifierBean: " + dehumidifierBean);
        if (dehumidifierBean == null) {
            return true;
        }

        long currentTime = Long.parseLong(StringUtils.getTime());
        // 计算时间差值
        long timeDifference = currentTime - mCurrentClickedTime;
        // A match with the last full command sent within six seconds means the report echoes the
        // app's own setting, so it is drawn at once.
        if (dehumidifierBean.equals(mRecordedDeviceStata)) {   //APP本地设置
            LogUtil.d("设备数据 --------->>>>>>>  直接渲染面板 --->>> ");
            setView();
        } else {
            //设备数据同步
            LogUtil.d("设备数据 --------->>>>>>>  currentTime：" + currentTime + " ,timeDifference: " + timeDifference + " ,mCurrentClickedTime: " + mCurrentClickedTime);

            //先做数据缓存
            cacheData(jsonObject);

            // 未点击过或距上次点击超过5秒，直接渲染
            if (timeDifference == currentTime || timeDifference >= 5000) {
                LogUtil.d("设备数据 --------->>>>>>>  满足时间条件 渲染");
                setView();
            }
        }
        return false;
    }

    /**
     * 设备上报
     */
    protected void jsonHandler(String message) {
        // Any JSONException, such as a missing payload.data on an online topic, drops the whole
        // message after printing the trace.
        try {
            JSONObject jObj = new JSONObject(message);
            //消息为空 不处理
            if (!jObj.has("payload")) {
                return;
            }
            int onlineIndex = jObj.optString("topic").indexOf("online");
            int deviceIdIndex = jObj.optString("topic").indexOf(mDeviceId);
            // A message belongs to this device when the id appears in the topic or anywhere in the
            // payload text; topics containing "online" carry presence, and all others carry state.
            Boolean isThisDeviceData = jObj.optString("topic").contains(mDeviceId) || jObj.optString("payload").contains(mDeviceId);

            LogUtil.d("设备数据 ------------>>> jObj = " + jObj);
            Log.d(TAG, "jsonHandler: onlineIndex = " + onlineIndex);
            Log.d(TAG, "jsonHandler: deviceIdIndex = " + deviceIdIndex);

            if (!isThisDeviceData) {
                return;
            }
            if(mDeviceListBean.isFogPlatform()){
                // Fog messages on an online topic are ignored; state messages hide the waiting
                // view and go to setDeviceStateToPanel.
                if (onlineIndex < 0) {
                    LogUtil.d("设备数据 --------->>>>>>>  准备渲染面板 --->>> " + jObj);
                    //隐藏动画图
                    stopWaiting();
                    //处理设备上报数据
                    if (setDeviceStateToPanel(jObj)) return;

                    if (jObj.getJSONObject("payload").has("data")) {
                        JSONObject payload = jObj.getJSONObject("payload").getJSONObject("data");
                        LogUtil.d(" dbg test --->> 发现设备在离线状态异常 ???????????  ：：：" + payload);
                        // Only the exact status "offline" marks the device offline; any other
                        // status value marks it online.
                        if (payload.has("status")) {
                            if (payload.getString("status").equals("offline")) {
                                mISOnlineState = false;
                            } else {
                                mISOnlineState = true;
                            }
                            setOffLineLayout(mISOnlineState);
                        }
                    }
                }
            }else {
                // State reports end this device's first-query polling before the waiting view is
                // hidden and the report is parsed.
                if (onlineIndex < 0) {
                    LogUtil.d("设备数据 --------->>>>>>>  准备渲染面板 --->>> " + jObj);
                    //停止黄色定时器查询计时
                    ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(mDeviceId).stopFirstQuery();

                    //隐藏动画图
                    stopWaiting();

                    //处理设备上报数据
                    if (setDeviceStateToPanel(jObj)) return;
                    LogUtil.d(" dbg test --->> 发现设备在离线状态异常 ???????????  ：：：" + mISOnlineState);

                    if (!mISOnlineState) {
                        "2b770cba268611e89d4c00163e0c1b21".equals(mProductId);
                    }
                } else {
                    LogUtil.d("设备数据 --------->>>>>>>  在离线数据 --->>> " + jObj);
                    // Presence reports read payload.data.online; going offline also stops
                    // first-query polling, and the layout is switched either way.
                    mISOnlineState = jObj.getJSONObject("payload").getJSONObject("data").getBoolean("online");
                    if (!mISOnlineState) {
                        //停止黄色定时器查询计时
                        ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(mDeviceId).stopFirstQuery();
                    }
                    LogUtil.d("设备数据 --------->>>>>>>  在离线数据 --->>> mISOnlineState = " + mISOnlineState);
                    setOffLineLayout(mISOnlineState);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //控制设备 全参数指令发送
    protected void sendCommand(DehumidifierBean dehumidfierPram) {
        // fastjson serializes the full bean. The click time is stored before emitting, so reports
        // that arrive soon after are judged against it in setDeviceStateToPanel.
        String msg = JSON.toJSONString(dehumidfierPram);

        long currentTime = Long.parseLong(StringUtils.getTime());
        long timeDifference = currentTime - mCurrentClickedTime;
        mCurrentClickedTime = Long.parseLong(StringUtils.getTime());
        CommandData commandData = new CommandData();
        commandData.setMCommand(msg);
        mMainModeClickEventSubject.onNext(commandData);
    }

    //控制设备 色块（单参数）指令发送
    protected void sendSingleCommand(byte[] msgByteArray) {
        mCurrentClickedTime = Long.parseLong(StringUtils.getTime());

        // Prefixes the byte 0x02 to the first three bytes of the argument, so the array needs at
        // least three elements; any further bytes are ignored.
        byte[] msg = new byte[]{0x02, msgByteArray[0], msgByteArray[1], msgByteArray[2]};
        CommandData commandData = new CommandData();
        commandData.setMCommandByte(msg);
        commandData.setByte(true);
        mMainModeClickEventSubject.onNext(commandData);
    }


    private void sendData(byte[] msg) {
        CommandPara commandPara = new CommandPara();
        commandPara.deviceid = mDeviceId;
        commandPara.endpoint = DeYeMqttManager.getInstance().getEndpoint();
        commandPara.productid = mProductId;
        try {
            // startCacheTimer runs only when sendSingleMsg returns without throwing; an exception
            // skips it, so the timer draws no cached report for that command.
            DeYeMqttManager.getInstance().sendSingleMsg("deye_dehumidifier", commandPara, msg, new ControlDeviceCallBack() {
                @Override
                public void onSuccess(String respMsg) {
                }
            });
            //调用定时器
            startCacheTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the sent state so setDeviceStateToPanel can recognise its echo. Removing earlier
     * callbacks means the record lives six seconds from the latest command: commands at 0 and 4000
     * keep it until 10000.
     */
    private void sendData(String msg) {

        //记录最近一次操作
        mRecordedDeviceStata = JSON.parseObject(msg, DehumidifierBean.class);
        LogUtil.d("设备数据 --------->>>>>>>  mRecordedDeviceStata : " + mRecordedDeviceStata.toString());
        // 取代上次发送的清除
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecordedDeviceStata = new DehumidifierBean();
            }
        }, 6000);
        // Fog devices take the parsed bean directly as properties and skip the MQTT path.
        if (mDeviceListBean.isFogPlatform()) {
            FogDeviceManager.INSTANCE.setProperties(mDeviceId, mRecordedDeviceStata);
            return;
        }

        //去除json里的所有空格
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(msg);
        CommandPara commandPara = new CommandPara();
        commandPara.command = String.valueOf(jsonObject);
        Log.d("sendCommand", msg);
        commandPara.deviceid = mDeviceId;
        commandPara.endpoint = DeYeMqttManager.getInstance().getEndpoint();
        commandPara.productid = mProductId;

        try {
            DeYeMqttManager.getInstance().sendMsg("deye_dehumidifier", commandPara, new ControlDeviceCallBack() {
                @Override
                public void onSuccess(String respMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // 取消注册数据监听回调
        DeYeMqttManager.getInstance().getTopicList(mDeviceId);
        // Detaching the listener stops jsonHandler calls after destroy. onComplete flushes the
        // last sampled command because sample was built with emitLast, and clearing the handler
        // drops a pending six-second reset.
        DeviceStateServiceFactory.getInstance().getDeviceStateService().setDataUpdate(null);
        mMainModeClickEventSubject.onComplete();
        reportDataCacheTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onControlPanelDataUpdate(String message) {
        jsonHandler(message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Polling stops on pause and stop for every platform, but onResume restarts it only for
        // Fog devices.
        FogDeviceManager.INSTANCE.stopPoll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        FogDeviceManager.INSTANCE.stopPoll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDeviceListBean.isFogPlatform()){
            FogDeviceManager.INSTANCE.startPoll(mDeviceId);
        }

    }

    /**
     * 黄色定时器 对象
     */
    public static class DehumidifierObserver implements DataObserver {
        @Override
        public void onChanged(Object obj) {
            //此监听不执行任何操作
        }
    }
}
