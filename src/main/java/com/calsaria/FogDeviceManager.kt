package com.calsaria

import com.calsaria.entity.DeviceListBean
import com.calsaria.entity.PropertyResultBean
import io.synevia.sdk.fog.bean.DehumidifierBean

/**
 * The dehumidifiers of the Fog platform: their reported properties as a DehumidifierBean. The
 * device cloud here serves only the hex platform (DeviceListBean.platform 1), so nothing is
 * requested or polled, and no Fog device is known.
 */
object FogDeviceManager {

    fun startRequestProperties(deviceId: String, callback: (DehumidifierBean) -> Unit) {
    }

    fun getDeviceBeanById(deviceId: String): DeviceListBean? = null

    fun convert(properties: PropertyResultBean?): DehumidifierBean? = properties?.let {
        DehumidifierBean().apply {
            sys_switch = it.Power?.toString()
            mode = it.Mode?.toString()
            hum_set = it.SetHumidity?.toString()
            speed = it.WindSpeed?.toString()
            pump_switch = it.WaterPump?.toString()
            anion_switch = it.NegativeIon?.toString()
            wind_switch = it.SwingingWind?.toString()
            lock_switch = it.KeyLock?.toString()
        }
    }

    fun startPoll(deviceId: String) {
    }

    fun stopPoll() {
    }
}
