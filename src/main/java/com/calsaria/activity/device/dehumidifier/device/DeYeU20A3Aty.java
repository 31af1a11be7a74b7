/*
 * Configures the U20A3 dehumidifier panel. On a mode change, createModeResult rewrites the fan
 * speed, humidity set-point, anion and lock values in dehumidifierBean by comparing the requested
 * mode with the bean's current mode. setUpCoverView hides or disables controls by mode and error
 * code. While the mode is "0", it also saves the speed and humidity into two fields, which later
 * mode changes and setUpPowerSpecialLogic read to restore or default values.
 */
package com.calsaria.activity.device.dehumidifier.device;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.dehumidifier.base.DehumidifierControlPanelDataAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

public class DeYeU20A3Aty extends DehumidifierControlPanelDataAty {

    /**
     * Speed saved while in mode "0"; -1 means nothing saved yet, and both -1 and 0 count as no
     * usable value.
     */
    private int mRecordedWindSpeed = -1;
    /**
     * Humidity set-point saved while in mode "0"; null or empty means there is nothing to restore.
     */
    private String mRecordedHumidity = "";

    @Override
    protected DehumidifierControlPanelBean getDehumidifierControlPanelUI() {
        String fileContent = AssetsFileRead.getJson("control_panel/dehumidifier/DeYeU20A3.json", this);
        return JSON.parseObject(fileContent, DehumidifierControlPanelBean.class); //解析文件
    }

    @Override
    protected void createModeResult(String data) {
        // None of the three helpers changes the mode, so each compares data against the same
        // current mode from dehumidifierBean.
        setupWindSpeedValue(data);
        setupHumSetValue(data);
        setupLockSwitchValue(data);
    }

    /**
     * 该设备特殊控制操作锁 关 和 负离子 开
     *
     * @param data 模式
     */
    private void setupLockSwitchValue(String data) {
        // Entering mode "2" turns anion on, leaving mode "2" turns it off, and other switches
        // leave it unchanged; the lock is cleared on every mode change.
        if ("2".equals(data)) {
            dehumidifierBean.setAnion_switch("1");
        } else if (!"2".equals(data) && "2".equals(dehumidifierBean.getMode())) {
            dehumidifierBean.setAnion_switch("0");
        }

        dehumidifierBean.setLock_switch("0");
    }

    /**
     * 该设备特殊控制除湿功能值handle
     *
     * @param data 模式
     */
    private void setupHumSetValue(String data) {
        // Branches are checked in order, so a switch from mode "6" to "0" sets 65 rather than the
        // saved value. The switches 0→2, 3→0, 3→2 and 2→0 restore the saved humidity, and any
        // other switch keeps the current set-point.
        if ("6".equals(data)) {  //切换至模式6 强制改变除湿机湿度
            dehumidifierBean.setHum_set("65");
        } else if ("6".equals(dehumidifierBean.getMode())
                && ("0".equals(data) || "2".equals(data))) { //从模式6切换离开
            dehumidifierBean.setHum_set("65");
        } else if ("0".equals(dehumidifierBean.getMode()) && "2".equals(data)) { //从手动除湿切换
            //获取记录的值
            setupRecordedHumidity();
        } else if ("3".equals(dehumidifierBean.getMode()) && ("0".equals(data) || "2".equals(data))) {
            //获取记录的值
            setupRecordedHumidity();
        } else if ("2".equals(dehumidifierBean.getMode()) && "0".equals(data)) { //切换至手动除湿
            //获取记录的值
            setupRecordedHumidity();
        }

    }

    /**
     * 该设备特殊控制风速值handle
     *
     * @param data 模式
     */
    private void setupWindSpeedValue(String data) {
        //默认保持当前风速
        String speed = dehumidifierBean.getSpeed();

        // The requested mode decides first (1 or 3 gives "3", 2 keeps the speed, 6 gives "2");
        // only when data is "0" does the current mode matter, and a switch from mode "0" to "0"
        // keeps the speed.
        if ("3".equals(data) || "1".equals(data)) {  //  强制切换为三档
            speed = "3";
        } else if ("2".equals(data)) { //  保持当前风速

            speed = dehumidifierBean.getSpeed();
        } else if ("6".equals(data)) { // 【默认二档】
            speed = "2";

        } else if ("1".equals(dehumidifierBean.getMode()) && "0".equals(data)) {  // 干衣模式切换 手动除湿 ==> ***手动除湿【默认三档】***
            Log.d("", " U20 模式切换  ==> 干衣模式切换至手动除湿为三档风 ");
            speed = "3";
        } else if ("6".equals(dehumidifierBean.getMode()) && "0".equals(data)) { //  模式切换 手动除湿 ==> ***手动除湿【默认二档】***
            Log.d("", " U20 模式切换  ==> 睡眠模式切换至手动除湿为二档风 ");
            speed = "2";
        } else if ("2".equals(dehumidifierBean.getMode()) && "0".equals(data)) { //  模式切换 ==> 手动除湿 【有手动除湿备份值时取备份值】

            // Example: saved speed 1 and current mode "2", switching to "0", gives speed "1"; a
            // saved -1 or 0 keeps the current speed.
            if (mRecordedWindSpeed != -1 && mRecordedWindSpeed != 0) {
                speed = String.valueOf(mRecordedWindSpeed);
            }


        } else if ("3".equals(dehumidifierBean.getMode()) && "0".equals(data)) { //  模式切换 ==> 手动除湿 【有手动除湿备份值时取备份值】
            if (mRecordedWindSpeed != -1 && mRecordedWindSpeed != 0) {
                speed = String.valueOf(mRecordedWindSpeed);
            }
        }
        dehumidifierBean.setSpeed(speed);
    }

    /**
     * 恢复手动除湿模式下记录的湿度
     */
    private void setupRecordedHumidity() {
        // Only a non-null, non-empty saved value overwrites hum_set; otherwise the current
        // set-point stays.
        if (mRecordedHumidity != null && !"".equals(mRecordedHumidity)) {
            dehumidifierBean.setHum_set(mRecordedHumidity);
        }
    }

    @Override
    protected void setUpCoverView() {

        // The saving step runs on every cover refresh, so the saved values follow the latest speed
        // and humidity seen while in mode "0".
        setupHumidityCoverView();
        setupWindSpeedCoverView();
        setupModeCoverView();
        setupDefaultWindSpeed_Humidity();
        setupAnionCoverView();
    }

    private void setupAnionCoverView() {
        // The anion cover shows for any of the codes L2, L3, L4, P1 or P6, for speed "0", or for
        // fan_switch "0".
        if (mDeviceErrorCode.contains("L2") || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6") || "0".equals(dehumidifierBean.getSpeed())
                || "0".equals(dehumidifierBean.getFan_switch())) {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvAnionCoverView.setVisibility(View.GONE);
        }
    }

    private void setupDefaultWindSpeed_Humidity() {
        //手动除湿模式下记录当前风速和湿度
        if ("0".equals(dehumidifierBean.getMode())) {
            // parseInt runs before the humidity is copied, so a non-numeric speed throws, gets
            // printed, and leaves both saved values as they were.
            try {
                mRecordedWindSpeed = Integer.parseInt(dehumidifierBean.getSpeed());
                mRecordedHumidity = dehumidifierBean.getHum_set();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupSchedulerCoverView() {

        // The timer cover shows for any of the codes L2, L3, L4, P1 or P6; the mode plays no part
        // here.
        if (mDeviceErrorCode.contains("L2") || mDeviceErrorCode.contains("L3") || mDeviceErrorCode.contains("L4")
                || mDeviceErrorCode.contains("P1") || mDeviceErrorCode.contains("P6")) {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvSchedulerCoverView.setVisibility(View.GONE);
        }
    }

    private void setupModeCoverView() {
        // Uses the same error set as the timer cover, but disables the mode control instead of
        // overlaying it.
        if (mDeviceErrorCode.contains("L2") || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P1") || mDeviceErrorCode.contains("P6")) {
            mBaseAtyUiBinding.mrvMode.setEnable(false);
        } else {
            mBaseAtyUiBinding.mrvMode.setEnable(true);
        }
    }

    /**
     * Wind speed stays adjustable only when the public condition is false, none of the five codes
     * is present, and the mode is not 1, 2, 3 or 6, e.g. mode "0".
     */
    private void setupWindSpeedCoverView() {
        //风速区域：满足公共条件、故障码或模式1/2/3/6时禁用
        if (isSatisfyPublicWindSpeedCondition() // 满足基础条件后走如下
                || mDeviceErrorCode.contains("L2")
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6")
                || "1".equals(dehumidifierBean.getMode())
                || "2".equals(dehumidifierBean.getMode())
                || "3".equals(dehumidifierBean.getMode()) || "6".equals(dehumidifierBean.getMode())) {
            mWindSpeedAdapter.setEnable(false);
        } else {
            mWindSpeedAdapter.setEnable(true);
        }
    }

    /**
     * Humidity is also covered for E2, which does not affect the wind-speed control; mode "0" with
     * no codes and the public condition false leaves it visible.
     */
    private void setupHumidityCoverView() {
        //湿度区域：满足公共条件、故障码或模式1/2/3/6时遮挡
        if (isSatisfyPublicHumidityCondition() // 满足基础条件后走如下
                || mDeviceErrorCode.contains("E2")
                || "1".equals(dehumidifierBean.getMode())
                || "2".equals(dehumidifierBean.getMode())
                || "3".equals(dehumidifierBean.getMode()) || "6".equals(dehumidifierBean.getMode())
                || mDeviceErrorCode.contains("L2")
                || mDeviceErrorCode.contains("L3")
                || mDeviceErrorCode.contains("L4") || mDeviceErrorCode.contains("P1")
                || mDeviceErrorCode.contains("P6")
        ) {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.VISIBLE);
        } else {
            mBaseAtyUiBinding.tvHumidityCoverView.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when no usable speed is saved and the speed is "0": mode 0, 1 or 3 gives 3, mode 6
     * gives 2, mode 2 gives 1, and any other mode gives 0. Example: mode "6", speed "0" and
     * nothing saved give "2".
     */
    @Override
    protected void setUpPowerSpecialLogic() {
        //未记录手动除湿风速且当前风速为0时，按模式设置默认风速
        if ((mRecordedWindSpeed == -1 || mRecordedWindSpeed == 0) && "0".equals(dehumidifierBean.getSpeed())) {
            // Integer.parseInt throws NumberFormatException for a non-numeric mode, and this
            // method does not catch it.
            int mode = Integer.parseInt(dehumidifierBean.getMode());
            int windSpeed;
            if (mode == 0 || mode == 1 || mode == 3) {
                windSpeed = 3;
            } else if (mode == 6) {
                windSpeed = 2;
            } else if (mode == 2) {
                windSpeed = 1;
            } else {
                windSpeed = 0;
            }
            dehumidifierBean.setSpeed(String.valueOf(windSpeed));
        }
    }
}
