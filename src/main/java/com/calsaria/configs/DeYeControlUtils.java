package com.calsaria.configs;

import com.calsaria.R;

/**
 * What the app knows of each product: its default icon.
 */
public class DeYeControlUtils {
    /** The picture of a product, shown while (or instead of) its icon from the cloud loads. */
    public static int getSingleDeviceDefaultIcon(String productId) {
        if (Constants.DYD_LOOP_FAN.equals(productId)) {
            return R.mipmap.icon_loop_fan;
        }
        return R.mipmap.icon_dehumidifier;
    }
}
