/*
 * Process-wide singleton that repeatedly sends a device-state query over MQTT. createTimer first
 * resends the command in a loop on the calling thread until stopFirstQuery or pauseTimer clears
 * the flag, then schedules a Timer that resends it every loopTimer milliseconds. startTimer and
 * pauseTimer gate the periodic sends through a static flag without cancelling the timer, while
 * stopTimer and destoryTimer cancel it.
 */
package com.calsaria.utils;

import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.helper.CommandPara;
import io.synevia.sdk.fog.log.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class LoopQueryDeviceStateUtils {

    /**
     * Loop condition for the first-query phase; it is volatile so a clear made from another thread
     * ends the loop.
     */
    volatile boolean mIsSendFirstQuery = false;
    private static String TAG = "LoopQueryDeviceStateUtils";
    /**
     * Checked by the periodic task on every tick. It is false by default, so nothing periodic is
     * sent until startTimer is called.
     */
    private static volatile boolean mIsStartTimer = false;
    // 单例模式 实例引用
    private static volatile LoopQueryDeviceStateUtils sLoopQueryDeviceStateUtils = null;

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    private static char[] comArr = {0x00, 0x01};
    /**
     * Two-character string built from the array, used as the command for state queries.
     */
    public static String QUERY_DEVICE_STATE = String.valueOf(comArr);

    private LoopQueryDeviceStateUtils() {

    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static LoopQueryDeviceStateUtils getInstance() {
        if (sLoopQueryDeviceStateUtils == null) {// 第一重判断
            synchronized (LoopQueryDeviceStateUtils.class) {
                if (sLoopQueryDeviceStateUtils == null) {// 第二重判断
                    sLoopQueryDeviceStateUtils = new LoopQueryDeviceStateUtils(); // 实例化对象
                }
            }
        }

        return sLoopQueryDeviceStateUtils;
    }

    public CommandPara createCommandPara(final String command,
                                         final String deviceId, final String endPoint, final String productId) {
        CommandPara commandPara = new CommandPara();
        commandPara.command = command;
        commandPara.deviceid = deviceId;
        commandPara.endpoint = endPoint;
        commandPara.productid = productId;
        return commandPara;
    }

    public void createTimer(final String deviceModelName,
                            final String command, final String deviceId,
                            final String endPoint, final String productId, final long loopTimer) {
        final CommandPara commandPara = createCommandPara(command, deviceId, endPoint, productId);
        // Set just before the loop so that an earlier pauseTimer or stopFirstQuery cannot skip the
        // first-query phase; the do-while sends at least once either way.
        mIsSendFirstQuery = true;
        if (mIsSendFirstQuery) {
            do {
                loopSendCommand(deviceModelName, commandPara);
                try {
                    // 每隔30ms重复发送查询指令，直到调用stopFirstQuery()或pauseTimer()
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (mIsSendFirstQuery);
        }

        // A cancelled timer or task cannot be scheduled again: both are made anew.
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask = null;
        }
        mTimer = new Timer();

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // 每隔loopTimer毫秒，获取设备状态
                    if (mIsStartTimer) {
                        loopSendCommand(deviceModelName, commandPara);
                    }
                }
            };
        }
        // A delay of 0 sends one query at once if the flag allows, then one every loopTimer ms;
        // for example, 3000 gives about 20 per minute.
        mTimer.schedule(mTimerTask, 0, loopTimer);
    }

    public void stopFirstQuery() {
        mIsSendFirstQuery = false;
    }

    public void startTimer() {
        mIsStartTimer = true;
    }

    public void pauseTimer() {
        mIsStartTimer = false;
        mIsSendFirstQuery = false;
    }

    /**
     * Unlike destoryTimer, this leaves the references set and the first-query flag unchanged. The
     * next createTimer sees mTimer as non-null and replaces both the timer and the task.
     */
    public void stopTimer() {
        mIsStartTimer = false;
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    public void destoryTimer() {
        mIsStartTimer = false;
        mIsSendFirstQuery = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * 发送查询指令到SDK
     *
     * @param deviceModelName 设备的类型
     */
    private void loopSendCommand(String deviceModelName,
                                 CommandPara commandPara) {
        // Any exception is ignored so it cannot end the caller's loop or, inside a TimerTask, stop
        // the Timer thread.
        try {
            DeYeMqttManager.getInstance().sendMsg(deviceModelName,
                    commandPara, new ControlDeviceCallBack() {

                        @Override
                        public void onSuccess(String resCommand) {
                            LogUtil.d(
                                    TAG,
                                    " loopSendCommand.mqtt.deYeDeYeHttpRequestManager.sendCommand.onSuccess ::: "
                                            + resCommand);
                            super.onSuccess(resCommand);
                        }
                    });
        } catch (Exception e) {
        }
    }
}
