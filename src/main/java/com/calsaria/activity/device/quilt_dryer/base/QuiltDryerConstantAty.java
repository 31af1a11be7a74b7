/*
 * Base activity for quilt dryer screens: it holds the dryer's control-panel and device beans and
 * opens the error list screen for an error code.
 */
package com.calsaria.activity.device.quilt_dryer.base;

import android.content.Intent;

import com.calsaria.ErrorCodeMap;
import com.calsaria.activity.device.ErrorListInfoAty;
import com.calsaria.activity.device.base.PublicConstantAty;
import com.calsaria.entity.control_panel.quilt_dryer.QuiltDryerControlPanelBean;

import io.synevia.sdk.fog.bean.QuiltDryerBean;

public class QuiltDryerConstantAty extends PublicConstantAty {


    /**
     * Nothing in this class assigns these beans, so they stay null here.
     */
    protected QuiltDryerControlPanelBean mControlPanelBean;
    protected QuiltDryerBean mQuiltDryerBean;



    protected void goDeviceErrorDetails(String errorCode) {

        new ErrorCodeMap<>();
        Intent intent = new Intent(this, ErrorListInfoAty.class);
        // The code travels as an extra under the inherited mErrorCodeKey.
        intent.putExtra(mErrorCodeKey, errorCode);
        startActivity(intent);
    }
}
