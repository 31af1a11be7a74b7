/*
 * Concrete loop fan panel whose layout comes from the control_panel/loop_fan/DeYeLoopFan.json
 * asset, parsed into a LoopFanControlPanelBean; the power, cover and mode hooks do nothing.
 */
package com.calsaria.activity.device.loop_fan.device;

import com.alibaba.fastjson.JSON;
import com.calsaria.activity.device.loop_fan.base.LoopFanControlPanelDataAty;
import com.calsaria.entity.control_panel.loop_fan.LoopFanControlPanelBean;
import com.calsaria.utils.AssetsFileRead;

public class LoopFanAty extends LoopFanControlPanelDataAty {
    @Override
    protected void setUpPowerSpecialLogic() {
    }

    @Override
    protected LoopFanControlPanelBean getLoopFanControlPanelUI() {
        // Each call reads and parses the asset anew.
        String json = AssetsFileRead.getJson("control_panel/loop_fan/DeYeLoopFan.json", this);

        return JSON.parseObject(json, LoopFanControlPanelBean.class);
    }

    @Override
    protected void setUpCoverView() {
    }

    @Override
    protected void createModeResult(String mode) {
    }

}
