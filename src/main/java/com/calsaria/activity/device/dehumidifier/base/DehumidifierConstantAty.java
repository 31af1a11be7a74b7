/*
 * Holds the dehumidifier state that subclasses share and opens the error list screen for a given
 * error code.
 */
package com.calsaria.activity.device.dehumidifier.base;

import android.content.Intent;

import com.calsaria.activity.device.ErrorListInfoAty;
import com.calsaria.activity.device.base.PublicConstantAty;
import com.calsaria.entity.control_panel.dehumidifier.DehumidifierControlPanelBean;

import io.synevia.sdk.fog.bean.DehumidifierBean;

public class DehumidifierConstantAty extends PublicConstantAty {
    protected DehumidifierBean dehumidifierBean;  //主页面当前实体

    protected DehumidifierControlPanelBean mControlPanelBean;
    /**
     * Passes the code to ErrorListInfoAty as an extra keyed by mErrorCodeKey, which comes from the
     * PublicConstantAty chain.
     */
    protected void goDeviceErrorDetails(String errorCode) {
        Intent intent = new Intent(this, ErrorListInfoAty.class);
        intent.putExtra(mErrorCodeKey, errorCode);
        startActivity(intent);
    }
}
