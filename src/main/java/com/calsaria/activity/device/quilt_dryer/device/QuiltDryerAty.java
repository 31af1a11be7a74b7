/*
 * Supplies the quilt-dryer control panel's layout data by parsing a bundled asset JSON into
 * QuiltDryerControlPanelBean. The mode-result, cover-view and power hooks from the base class are
 * left empty.
 */
package com.calsaria.activity.device.quilt_dryer.device;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.quilt_dryer.base.QuiltDryerControlPanelDataAty;
import com.calsaria.entity.control_panel.quilt_dryer.QuiltDryerControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

public class QuiltDryerAty extends QuiltDryerControlPanelDataAty {

    @Override
    protected QuiltDryerControlPanelBean getQuiltDryerControlPanelBean() {
        // The asset path is relative to the app's assets folder, and the activity is passed as the
        // context used to open it.
        String data = AssetsFileRead.getJson("control_panel/quilt_dryer/QuiltDryerFan.json", this);
        return JSON.parseObject(data, QuiltDryerControlPanelBean.class);
    }

    @Override
    protected void createModeResult(String text) {

    }

    @Override
    protected void setUpCoverView() {

    }

    @Override
    protected void setUpPowerSpecialLogic() {

    }
}
