/*
 * Base activity for loop fan screens that keeps the control-panel bean and the SDK fan bean as
 * protected fields and opens the error-detail screen for a given error code.
 */
package com.calsaria.activity.device.loop_fan.base;

import android.content.Intent;

import com.calsaria.activity.device.ErrorListInfoAty;
import com.calsaria.activity.device.base.PublicConstantAty;
import com.calsaria.entity.control_panel.loop_fan.LoopFanControlPanelBean;

import io.synevia.sdk.fog.bean.LoopFanBean;

/**
 * @功能:涡流风机相关操作界面基类
 */

public class LoopFanConstantAty extends PublicConstantAty {

    //control-panelBean，UI涡流风机
    protected LoopFanControlPanelBean mControlPanelBean;
    protected LoopFanBean mLoopFanBean;

    /**
     * 跳转设备错误详情
     */
    protected void goDeviceErrorDetails(String errorCode) {
        Intent intent = new Intent(this, ErrorListInfoAty.class);
        // The code travels under mErrorCodeKey, inherited from PublicConstantAty, so the receiving
        // screen must look it up with that same key.
        intent.putExtra(mErrorCodeKey, errorCode);
        startActivity(intent);
    }

}
