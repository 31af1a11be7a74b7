/*
 * Decodes a dehumidifier report into a DehumidifierBean by handing one fixed field layout to the
 * shared Hex2DeviceBeanString.getBean.
 */
package io.synevia.sdk.fog.helper.dehumidifier;

import org.json.JSONObject;

import io.synevia.sdk.fog.bean.DehumidifierBean;
import io.synevia.sdk.fog.helper.Hex2DeviceBeanString;

/**
 * 除湿机上报数据解析：payload.data 为 "len 03" 加下列字段，前 8 字节与 DehumidifierBeanString2Hex 的指令相同，
 * 其后为环境湿度、温度、状态位与故障位
 */
public class Hex2DehumidifierBeanString {
    /**
     * The entries are name:width pairs. The widths add up to 128, that is sixteen 8-wide groups
     * after the "len 03" prefix. Changing one width shifts the position of every field after it.
     */
    private static final String LAYOUT = "-:1 anion_switch:1 pump_switch:1 poweron_flag:1 poweroff_flag:1 lock_switch:1 wind_switch:1 sys_switch:1"
            + " speed:4 mode:4 hum_set:8 poweroff_hour:8 poweroff_minute:8 poweron_hour:8 poweron_minute:8 -:8"
            + " current_env_hum:8 current_env_temp:8 -:5 fan_switch:1 defrost_state:1 watertank_state:1"
            + " E0:1 E1:1 E2:1 E3:1 E4:1 E5:1 E6:1 E7:1 E8:1 E9:1 L1:1 L2:1 L3:1 L4:1"
            + " P0:1 P1:1 P2:1 P3:1 P4:1 P5:1 P6:1 P7:1 P8:1 F1:1 F2:1 F3:1 F4:1 F5:1 F6:1 F7:1 F8:1 F9:1 C5:1 -:7";

    /**
     * A payload too short for this layout yields null, as the three-byte data in
     * DeviceStateLiveTest shows.
     */
    public static DehumidifierBean getDehumidfierBeanString(JSONObject msg) {
        return Hex2DeviceBeanString.getBean(msg, LAYOUT, DehumidifierBean.class);
    }
}
