/*
 * Decodes a loop fan report into a LoopFanBean by passing one fixed layout to the shared
 * Hex2DeviceBeanString.getBean.
 */
package io.synevia.sdk.fog.helper.loop_fan;

import org.json.JSONObject;

import io.synevia.sdk.fog.bean.LoopFanBean;
import io.synevia.sdk.fog.helper.Hex2DeviceBeanString;

/**
 * 循环扇上报数据解析：payload.data 为 "len 03" 加下列字段，前 13 字节与 LoopFanBeanString2Hex 的指令相同，
 * 其后为环境湿度、温度、空气污染等级与故障位
 */
public class Hex2LoopFanBeanString {
    /**
     * The widths total 144, which is eighteen 8-wide groups. The -:32 at the end of the second
     * line closes the thirteen groups that are shared with the command.
     */
    private static final String LAYOUT = "-:1 formaldehyde_removal:1 deodorization:1 super_natural_wind:1 lamp_off:1 display_switch:1 humidification:1 sys_switch:1"
            + " mode:8 speed:4 wind_mode:4 hum_set:8 temperature_set:8 poweroff_hour:8 poweroff_minute:8 poweron_hour:8 poweron_minute:8 -:32"
            + " -:8 current_env_hum:8 current_env_temp:8 air_pollution_level:8"
            + " water_shortage:1 hum_temp_fault:1 E0:1 E1:1 E2:1 E3:1 L0:1 -:1";

    /**
     * The result is null when the data is too short for the layout.
     */
    public static LoopFanBean getLoopFanBeanString(JSONObject msg) {
        return Hex2DeviceBeanString.getBean(msg, LAYOUT, LoopFanBean.class);
    }
}
