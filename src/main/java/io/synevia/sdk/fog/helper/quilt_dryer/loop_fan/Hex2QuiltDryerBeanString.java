/*
 * Decodes a quilt dryer report into a QuiltDryerBean through the shared
 * Hex2DeviceBeanString.getBean, using a nine-group layout.
 */
package io.synevia.sdk.fog.helper.quilt_dryer.loop_fan;

import org.json.JSONObject;

import io.synevia.sdk.fog.bean.QuiltDryerBean;
import io.synevia.sdk.fog.helper.Hex2DeviceBeanString;

/**
 * 干衣暖被机上报数据解析：payload.data 为 "len 03" 加下列字段，前 8 字节与 QuiltDryerBeanString2Hex 的指令相同，
 * 其后为故障位；payload.timeStamp 为上报时间（毫秒）
 */
public class Hex2QuiltDryerBeanString {
    /**
     * The names in the layout match QuiltDryerBean's fields. In the first group, sys_switch is the
     * last entry and lock_switch is third from the end.
     */
    private static final String LAYOUT = "-:2 lock_switch_down:1 sterilization_switch_down:1 standby_switch:1 lock_switch:1 sterilization_switch:1 sys_switch:1"
            + " -:4 mode:4 bakingQuilt:4 warm:4 warmQuilt:4 acarusKilling:4 -:32"
            + " fan_fault:1 inlet_temp_fault:1 outlet_temp_fault:1 anion_fault:1 -:4";

    public static QuiltDryerBean getQuiltDryerBeanString(JSONObject msg) {
        return Hex2DeviceBeanString.getBean(msg, LAYOUT, QuiltDryerBean.class);
    }
}
