/*
 * Reports whether a product id exactly matches any entry in the shared combo device list.
 */
package com.calsaria.utils

import android.util.Log
import com.calsaria.configs.Constants

fun isComboDevice(productId : String) : Boolean {
    var allComboDeviceList = Constants.sAllComboDevicesList;
    Log.d("Orlin", "isComboDevice: allComboDeviceList = ${allComboDeviceList.size}");

    var comboDevice = false
    // An empty list yields false, and scanning continues past a match.
    for (str in allComboDeviceList) {
        if (str == productId) {
            comboDevice = true
        }
    }

    return comboDevice
}
