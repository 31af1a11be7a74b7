package io.synevia.sdk.fog.helper.loop_fan;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import io.synevia.sdk.fog.bean.LoopFanBean;
import io.synevia.sdk.fog.helper.AppHexCharHelper;
import io.synevia.sdk.fog.log.LogUtil;
import io.synevia.sdk.fog.utils.DigitalTrans;

public class LoopFanBeanString2Hex {

    private static String TAG = LoopFanBeanString2Hex.class.getSimpleName();

    public static String getHexString(String deviceInfo) {

        LoopFanBean loopFanBean = JSON.parseObject(deviceInfo, LoopFanBean.class);

        LogUtil.d(TAG, "  LoopFanBeanString2Hex App准备下发 ===> " + deviceInfo);

        char data[] = new char[15];

        // 解析失败时各字段保持为空字符串
        String d0 = "";
        String d1 = "";
        String d2 = "";
        String d3 = "";
        String d4 = "";
        String d5 = "";
        String d6 = "";
        String d7 = "";
        String d8 = "";
        String d9 = "";
        String d10 = "";
        String d11 = "";
        String d12 = "";

        if (null != loopFanBean) {

            // 去醛开/关
            String formaldehyde_removal = "";
            if ("0".equals(loopFanBean.getFormaldehyde_removal())) {
                formaldehyde_removal = "00";
            } else if ("1".equals(loopFanBean.getFormaldehyde_removal())) {
                formaldehyde_removal = "01";
            } else {
                formaldehyde_removal = "0";
            }

            // 除味开/关
            String deodorization = "";
            if ("0".equals(loopFanBean.getDeodorization())) {
                deodorization = "0";
            } else if ("1".equals(loopFanBean.getDeodorization())) {
                deodorization = "1";
            }

            // 超自然风开/关
            String super_natural_wind = "";
            if ("0".equals(loopFanBean.getSuper_natural_wind()) || TextUtils.isEmpty(loopFanBean.getSuper_natural_wind())) {
                super_natural_wind = "0";
            } else if ("1".equals(loopFanBean.getSuper_natural_wind())) {
                super_natural_wind = "1";
            }

            // 小夜灯的开/关
            String lamp_off = "";
            if ("0".equals(loopFanBean.getLamp_off())) {
                lamp_off = "0";
            } else if ("1".equals(loopFanBean.getLamp_off())) {
                lamp_off = "1";
            }

            // 显示屏的开/关
            String display_switch = "";
            if ("0".equals(loopFanBean.getDisplay_switch())) {
                display_switch = "0";
            } else if ("1".equals(loopFanBean.getDisplay_switch())) {
                display_switch = "1";
            }

            // 加湿的 开/关
            String humidification = "";
            if ("0".equals(loopFanBean.getHumidification())) {
                humidification = "0";
            } else if ("1".equals(loopFanBean.getHumidification())) {
                humidification = "1";
            }

            // 开关机 0关 1开
            String sys_switch = "";
            if ("0".equals(loopFanBean.getSys_switch())) {
                sys_switch = "0";
            } else if ("1".equals(loopFanBean.getSys_switch())) {
                sys_switch = "1";
            }

            // 各开关位拼成的二进制串
            String open_close = formaldehyde_removal + deodorization + super_natural_wind + lamp_off + display_switch + humidification + sys_switch;

            // 风速   0停止  1一档  2两档  3三档  4四档，其他值按 0 处理
            String speed = "0000";
            if ("0".equals(loopFanBean.getSpeed())) {
                speed = "0000";
            } else if ("1".equals(loopFanBean.getSpeed())) {
                speed = "0001";
            } else if ("2".equals(loopFanBean.getSpeed())) {
                speed = "0010";
            } else if ("3".equals(loopFanBean.getSpeed())) {
                speed = "0011";
            } else if ("4".equals(loopFanBean.getSpeed())) {
                speed = "0100";
            }

            // 风模式   0停止  1自动  2摇头  3直吹  4防直吹，其他值按 0 处理
            String wind_mode = "0000";
            if ("0".equals(loopFanBean.getWind_mode())) {
                wind_mode = "0000";
            } else if ("1".equals(loopFanBean.getWind_mode())) {
                wind_mode = "0001";
            } else if ("2".equals(loopFanBean.getWind_mode())) {
                wind_mode = "0010";
            } else if ("3".equals(loopFanBean.getWind_mode())) {
                wind_mode = "0011";
            } else if ("4".equals(loopFanBean.getWind_mode())) {
                wind_mode = "0100";
            }

            LogUtil.d("测试数据 ------>>> d0 上面  " + open_close);
            d0 = String.valueOf(DigitalTrans.binaryToAlgorism(open_close));
            LogUtil.d("测试数据 ------>>> d0 " + d0 + "    ");
            d1 = String.valueOf(Integer.parseInt(loopFanBean.getMode()));
            d2 = String.valueOf(DigitalTrans.binaryToAlgorism(speed.concat(wind_mode)));
            d3 = String.valueOf(Integer.parseInt(loopFanBean.getHum_set()));
            d4 = String.valueOf(Integer.parseInt(loopFanBean.getTemperature_set()));
            d5 = String.valueOf(Integer.parseInt(loopFanBean.getPoweroff_hour()));
            d6 = String.valueOf(Integer.parseInt(loopFanBean.getPoweroff_minute()));
            d7 = String.valueOf(Integer.parseInt(loopFanBean.getPoweron_hour()));
            d8 = String.valueOf(Integer.parseInt(loopFanBean.getPoweron_minute()));
            d9 = String.valueOf(0);
            d10 = String.valueOf(0);
            d11 = String.valueOf(0);
            d12 = String.valueOf(0);
        }

        try {

            // 包头
            data[0] = '\r';
            data[1] = '\u0002';

            data[2] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d0)];
            data[3] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d1)];
            data[4] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d2)];
            data[5] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d3)];
            data[6] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d4)];
            data[7] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d5)];
            data[8] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d6)];
            data[9] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d7)];
            data[10] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d8)];
            data[11] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d9)];
            data[12] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d10)];
            data[13] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d11)];
            data[14] = AppHexCharHelper.HEX_CHAR[Integer.parseInt(d12)];
            LogUtil.d(TAG, "  LoopFanBeanString2Hex 解析后结果 App实际下发 ===> " + String.valueOf(data));
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.d(TAG, "  LoopFanBeanString2Hex 解析结果 ===>    " + d0 +
                "  " + d1 +
                "  " + d2 +
                "  " + d3 +
                "  " + d4 +
                "  " + d5 +
                "  " + d6 +
                "  " + d7 +
                "  " + d8 +
                "  " + d9 +
                "  " + d10 +
                "  " + d11 +
                "  " + d12);
        return String.valueOf(data);
    }
}
