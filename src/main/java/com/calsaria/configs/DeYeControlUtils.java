/*
 * Builds three static lookups once, in the static block: product id to control panel activity,
 * error code to error text, and per-model code lists that getErrorCodeMap turns into code-to-text
 * maps. The quilt dryer is not in the panel table; it is found by product type instead. The last
 * four methods convert between the quilt dryer's slider values and the step index the device
 * takes.
 */
package com.calsaria.configs;

import com.calsaria.ErrorCodeMap;
import com.calsaria.R;
import com.calsaria.activity.device.dehumidifier.device.DY6138AAty;
import com.calsaria.activity.device.dehumidifier.device.DY8138CAty;
import com.calsaria.activity.device.dehumidifier.device.DY8138TAty;
import com.calsaria.activity.device.dehumidifier.device.DY890CAty;
import com.calsaria.activity.device.dehumidifier.device.DY890TAty;
import com.calsaria.activity.device.dehumidifier.device.DeYe612SAty;
import com.calsaria.activity.device.dehumidifier.device.DeYe6158EBAty;
import com.calsaria.activity.device.dehumidifier.device.DeYeB12A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeD50A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeD50B3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeE12A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeG25A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeN20A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeRLS48A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeT22A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeU20A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeW20A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeX20A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeZ12A3Aty;
import com.calsaria.activity.device.dehumidifier.device.DeYeZ20B3Aty;
import com.calsaria.activity.device.loop_fan.device.LoopFanAty;
import com.calsaria.activity.device.quilt_dryer.device.QuiltDryerAty;
import com.calsaria.entity.DeviceListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app knows of each product: its default icon, its control panel and its error texts.
 */
public class DeYeControlUtils {
    /** The fault flags of a dehumidifier (DehumidifierBean), in the order they are listed. */
    public static final String[] DEHUMIDIFIER_ERROR_CODES = {"E0", "E1", "E2", "E3", "E4", "E5", "E6", "E7", "E8", "E9",
            "L1", "L2", "L3", "L4", "P0", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8",
            "F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "C5"};
    /**
     * Every code in these three lists has an entry in ERROR_TEXTS, so getErrorCodeMap gives no
     * null text for them.
     */
    public static final String[] LOOP_FAN_ERROR_CODES = {"E0", "E1", "E2", "E3", "L0"};
    public static final String[] QUILT_DRYER_ERROR_CODES = {"L2", "E1", "E2", "E3"};

    /**
     * One table of texts for all products, so a code found in several lists, such as E1, shows the
     * same text for each of them.
     */
    private static final ErrorCodeMap<String, String> ERROR_TEXTS = new ErrorCodeMap<>();
    private static final Map<String, Class<?>> CONTROL_PANELS = new HashMap<>();

    static {
        // Read as pairs, code first and then its text; the array length must stay even, or the
        // loop reads past the end.
        String[] texts = {"E0", "通讯故障", "E1", "进风温度传感器故障", "E2", "出风温湿度传感器故障", "E3", "负离子故障",
                "E4", "盘管温度传感器故障", "E5", "排气温度传感器故障", "E6", "压缩机过流保护", "E7", "电源电压异常",
                "E8", "水泵故障", "E9", "摆风电机故障", "L0", "滤网需要更换", "L1", "环境温度过低", "L2", "风机故障",
                "L3", "水箱已满", "L4", "水箱未放好", "P0", "系统高压保护", "P1", "系统低压保护", "P2", "排气温度过高保护",
                "P3", "压缩机过热保护", "P4", "电流过载保护", "P5", "电压过低保护", "P6", "环境温度过高保护",
                "P7", "环境温度过低保护", "P8", "除霜保护", "C5", "滤网需要清洗"};
        for (int i = 0; i < texts.length; i += 2) {
            ERROR_TEXTS.put(texts[i], texts[i + 1]);
        }
        // F1 to F9 all share one general system-fault text, so a loop adds them instead of listing
        // them as pairs.
        for (int i = 1; i <= 9; i++) {
            ERROR_TEXTS.put("F" + i, "系统故障");
        }
        // Pairs of product id and activity class. Some models share one panel, e.g. DYD_W20A3 and
        // DYD_W20A3_JD. A repeated id would keep only its last class.
        Object[] panels = {Constants.DY_612S, DeYe612SAty.class, Constants.DYD_D50A3, DeYeD50A3Aty.class,
                Constants.DYD_D50B3, DeYeD50B3Aty.class, Constants.DYD_E12A3, DeYeE12A3Aty.class,
                Constants.DYD_G25A3, DeYeG25A3Aty.class, Constants.DYD_N20A3, DeYeN20A3Aty.class,
                Constants.DYD_T22A3, DeYeT22A3Aty.class, Constants.DYD_U20A3, DeYeU20A3Aty.class,
                Constants.DYD_X20A3, DeYeX20A3Aty.class, Constants.DYD_W20A3, DeYeW20A3Aty.class,
                Constants.DYD_W20A3_JD, DeYeW20A3Aty.class, Constants.DYD_Z12A3, DeYeZ12A3Aty.class,
                Constants.DYD_Z20B3, DeYeZ20B3Aty.class, Constants.DYD_Z20B3_QMX, DeYeZ20B3Aty.class,
                Constants.DY6138A, DY6138AAty.class, Constants.DY8138C, DY8138CAty.class,
                Constants.DY8138T, DY8138TAty.class, Constants.DY890C, DY890CAty.class,
                Constants.DY890T, DY890TAty.class, Constants.DYD_6158EB, DeYe6158EBAty.class,
                Constants.DYD_B12A3, DeYeB12A3Aty.class, Constants.DYD_RLS48A3, DeYeRLS48A3Aty.class,
                Constants.DYD_LOOP_FAN, LoopFanAty.class};
        for (int i = 0; i < panels.length; i += 2) {
            CONTROL_PANELS.put((String) panels[i], (Class<?>) panels[i + 1]);
        }
    }

    /** The picture of a product, shown while (or instead of) its icon from the cloud loads. */
    public static int getSingleDeviceDefaultIcon(String productId) {
        // Only the loop fan has its own picture; every other product, the quilt dryer included,
        // gets the dehumidifier picture.
        if (Constants.DYD_LOOP_FAN.equals(productId)) {
            return R.mipmap.icon_loop_fan;
        }
        return R.mipmap.icon_dehumidifier;
    }

    /**
     * The control panel of a device, opened with the device as the extra "device_list_bean"; the
     * quilt dryer goes by its product type. null: the app has no panel for the product.
     */
    public static Class<?> getControlPanelClass(DeviceListBean device) {
        // Checked before the id table, so any quilt dryer opens its panel whatever its product id
        // is.
        if ("quilt_dryer".equals(device.getProduct_type())) {
            return QuiltDryerAty.class;
        }
        return CONTROL_PANELS.get(device.getProduct_id());
    }

    public static String getErrorText(String code) {
        // Returns null for a code not in the table.
        return ERROR_TEXTS.get(code);
    }

    /** The error codes a device model can report, each to its text. */
    public static ErrorCodeMap<String, String> getErrorCodeMap(String deviceModel) {
        // The dehumidifier list is the default, also for a null model or one matching neither
        // test. A quilt dryer model must start with its text, while a loop fan model need only
        // contain its text.
        String[] codes = DEHUMIDIFIER_ERROR_CODES;
        if (deviceModel != null && deviceModel.startsWith("QuiltDryer")) {
            codes = QUILT_DRYER_ERROR_CODES;
        } else if (deviceModel != null && deviceModel.contains("LoopFan")) {
            codes = LOOP_FAN_ERROR_CODES;
        }
        // A new map on each call, so a caller's changes do not reach ERROR_TEXTS or other callers.
        ErrorCodeMap<String, String> map = new ErrorCodeMap<>();
        for (String code : codes) {
            map.put(code, ERROR_TEXTS.get(code));
        }
        return map;
    }

    /** The baking time slider runs 30–120 minutes in steps of 30; the device takes the step, 0–3. */
    public static int getQuiltDryerBakingQuiltIndex(int progress) {
        // Integer division rounds down between steps: 90 gives (90-30)/30 = 2, and 75 gives 1.
        return (progress - 30) / 30;
    }

    public static float getQuiltDryerBakingQuiltValue(int index) {
        // The reverse of the index: step 2 gives 30 + 2*30 = 90.
        return 30 + index * 30;
    }

    /** The acarus-killing slider runs 1–4 hours; the device takes the step, 0–3. */
    public static int getQuiltDryerAcarusKillingIndex(int progress) {
        // 3 hours gives step 2, and getQuiltDryerAcarusKillingValue turns step 2 back into 3.
        return progress - 1;
    }

    public static float getQuiltDryerAcarusKillingValue(int index) {
        return index + 1;
    }
}
