/*
 * A pooled task that repeatedly sends a device status query over MQTT until it is stopped. The
 * constructor copies fields from QueryDeviceStateRunnableParams. run builds one CommandPara and
 * loops while the instance flag is set and the device id, endpoint and product id are non-empty,
 * sending only when the static isNeededRun is true. The first pass sleeps 3000 ms and later passes
 * sleep period, which updatePeriod replaces. destoryTimer ends the loop at its next check, and
 * ThreadPoolProxyFactory keeps one instance per device id.
 */
package com.calsaria.thread_pool;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calsaria.configs.Constants;
import com.calsaria.utils.StringUtils;

import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.helper.CommandPara;
import io.synevia.sdk.fog.log.LogUtil;

import java.util.List;

/**
 * 线程池 调用
 * 循环查询 设备的 运行状态
 */
public class QueryDeviceStateRunnable implements Runnable {


    private String TAG = "QueryDeviceStateRunnable";

    //用于停止线程的标志
    private volatile boolean mIsStartTimer = true;

    //第一次查询
    public static boolean mIsSendFirstQuery;


    //是否需要 发送指令 循环查询 ，重要标志位
    //只要此标记位 为false 则都不会执行循环查询
    public static boolean isNeededRun = false;

    /**
     * mIsSendFirstQuery and isNeededRun are static, so every instance shares them; each task has
     * its own period.
     */
    private String deviceModelType;
    private String command;
    private String deviceid;
    private String endpoint;
    private String productid;


    private int platform;
    //指令发送 间隔时间
    public long period;


    /**
     * 创建 CommandPara 对象
     *
     * @return
     */
    public CommandPara createCommandPara(String command, String deviceid, String endpoint, String productid) {
        //设置 指令
        CommandPara commandPara = new CommandPara();
        // Each call returns a new CommandPara. run builds one before the loop and reuses it for
        // every send.
        commandPara.command = command;
        commandPara.deviceid = deviceid;
        commandPara.endpoint = endpoint;
        commandPara.productid = productid;
        return commandPara;
    }

    /**
     * 停止第一次执行查询
     */
    public void stopFirstQuery() {
        mIsSendFirstQuery = false;
    }

    /**
     * 手动停止 计时器
     */
    public void destoryTimer() {
        LogUtil.w(TAG, "destoryTimer --->>> ");
        // mIsStartTimer is volatile, so the looping thread sees this write at its next check,
        // which can be up to one sleep later.
        mIsStartTimer = false;
        stopFirstQuery();
    }

    /***
     * 构造函数
     * @param params 循环查询设备状态的 参数体
     */
    public QueryDeviceStateRunnable(QueryDeviceStateRunnableParams params) {
        this.platform = params.platform;
        this.deviceModelType = params.deviceModelType;
        this.command = params.command;
        this.deviceid = params.deviceid;
        this.endpoint = params.endpoint;
        this.productid = params.productid;
        this.period = params.period;
    }

    /**
     * The no-arg form leaves every string null, so run skips its loop at once without sending.
     */
    public QueryDeviceStateRunnable() {

    }

    //更新 发送指令的时间间隔
    public void updatePeriod(long newPeriod) {
        // period is read at the start of each pass, so the new interval applies from the next
        // sleep, not the one in progress.
        this.period = newPeriod;
    }

    private boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process : list) {
                if (process.processName.equals(context.getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    private void loopSendCommand(String deviceModelType, CommandPara commandPara) {
        //mqtt 控制设备回调 监听
        ControlDeviceCallBack controlCallBack = new ControlDeviceCallBack() {
            @Override
            public void onSuccess(String result) {
                //控制设备成功
                LogUtil.d(TAG, " loopSendCommand.mqtt.deYeDeYeHttpRequestManager.sendCommand.onSuccess ::: " + result);
                super.onSuccess(result);
            }
        };

        // Any exception from sending, including a failure to parse the time string, is printed and
        // swallowed so the loop keeps running.
        try {
            //判断是否为 特定产品Id  给定特殊的下发指令
            if (Constants.DJB_S10B_W.equals(productid)) {
                // For the DJB_S10B_W product the send uses the overload that takes a flag and a
                // timestamp parsed from StringUtils.getTime.
                DeYeMqttManager.getInstance().sendMsg(true, Long.parseLong(StringUtils.getTime()), deviceModelType,
                        commandPara, controlCallBack);
            } else {
                //发送普通指令
                DeYeMqttManager.getInstance().sendMsg(deviceModelType,
                        commandPara, controlCallBack);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void run() {

        // mIsSendFirstQuery is static, so when several instances run, whichever loop reads it next
        // takes the 3000 ms sleep and clears it.
        destoryTimer();


        mIsSendFirstQuery = true;
        mIsStartTimer = true;

        //设置 指令
        CommandPara commandPara = createCommandPara(command, deviceid, endpoint, productid);
        try {
            // The string checks run on every pass, but only mIsStartTimer can change, so empty ids
            // end the task before any send.
            while (mIsStartTimer && !TextUtils.isEmpty(deviceid) && !TextUtils.isEmpty(endpoint) &&
                    !TextUtils.isEmpty(productid)) {
                Log.d(TAG, "run: isNeededRun = " + isNeededRun);
                // 是否需要 发送指令 循环查询 ，重要标志位
                //只要此标记位 为false 则都不会执行循环查询
                if (isNeededRun) {

                    loopSendCommand(deviceModelType, commandPara);
                }

                // For example, with period 10000 the first pass sleeps 3000 ms and every later
                // pass sleeps 10000 ms, so sends happen near 0, 3, 13 and 23 seconds.
                long sleepTime = period;
                LogUtil.d(TAG, "run: mIsSendFirstQuery = " + mIsSendFirstQuery);
                if (mIsSendFirstQuery) {
                    mIsSendFirstQuery = false;
                    sleepTime = 3000;
                }


                LogUtil.w(TAG, "startTimer  <<<<<< 查询 >>>>>>  deviceModelType :: "
                        + deviceModelType + "" +
                        "  deviceid :: " + deviceid + "  endpoint :: " + endpoint + "  productid :: " + productid +
                        "  period :: " + sleepTime +
                        "    线程 NAME  ：：：" + Thread.currentThread().getName() + "   " +
                        "线程 ID ：：：" + Thread.currentThread().getId() + "    缓存个数 ::: " + ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnableMap().size());

                try {
                    // An interrupt, such as one from Future.cancel(true), is printed and the loop
                    // continues. Cancelling alone does not end the loop; only mIsStartTimer going
                    // false or empty ids do.
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
