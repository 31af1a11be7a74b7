package com.calsaria

import android.os.Handler
import android.os.Looper
import com.calsaria.entity.DeviceListBean
import com.calsaria.entity.PropertyResultBean
import com.google.gson.Gson
import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager
import io.synevia.sdk.fog.bean.DehumidifierBean
import io.synevia.sdk.fog.bean.PropertyParam
import io.synevia.sdk.fog.callback.ControlDeviceCallBack
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory
import org.json.JSONObject

/**
 * The dehumidifiers of the Fog platform (DeviceListBean.platform != 1): their properties, asked of
 * the cloud over HTTP, as a DehumidifierBean; a panel's command, set as their properties; and the
 * devices the device tab listed.
 */
object FogDeviceManager {
    private const val POLL_PERIOD = 5000L
    private val mHandler = Handler(Looper.getMainLooper())
    private var mPoll: Runnable? = null

    /** The device tab's list; the live online state keeps its beans current. */
    var deviceList: List<DeviceListBean> = emptyList()

    fun startRequestProperties(deviceId: String, callback: (DehumidifierBean) -> Unit) {
        getProperties(deviceId) { convert(Gson().fromJson(it, PropertyResultBean::class.java))?.let(callback) }
    }

    fun getDeviceBeanById(deviceId: String): DeviceListBean? = deviceList.find { it.device_id == deviceId }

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
            current_env_temp = it.CurrentTemperature?.toString()
            current_env_hum = it.CurrentHumidity?.toString()
        }
    }

    /** Sets the device's properties to the panel's bean; the device reports them back on its topic. */
    fun setProperties(deviceId: String, bean: DehumidifierBean) {
        val param = PropertyParam().apply {
            device_id = deviceId
            params = PropertyParam.Params().apply {
                Power = bean.sys_switch?.toIntOrNull()
                Mode = bean.mode?.toIntOrNull()
                SetHumidity = bean.hum_set?.toIntOrNull()
                WindSpeed = bean.speed?.toIntOrNull()
                WaterPump = bean.pump_switch?.toIntOrNull()
                NegativeIon = bean.anion_switch?.toIntOrNull()
                SwingingWind = bean.wind_switch?.toIntOrNull()
                KeyLock = bean.lock_switch?.toIntOrNull()
            }
        }
        DeYeHttpRequestManager.getInstance().setFogProperties(JSONObject(Gson().toJson(param)), ControlDeviceCallBack())
    }

    /** Every POLL_PERIOD ms, the properties go to the panel as a report of the device would. */
    fun startPoll(deviceId: String) {
        stopPoll()
        mPoll = object : Runnable {
            override fun run() {
                getProperties(deviceId) {
                    val report = "{\"payload\":{\"device_id\":\"$deviceId\",\"data\":{\"properties\":$it}}}"
                    mHandler.post { DeviceStateServiceFactory.getInstance().deviceStateService.postValueAndCache(report, deviceId) }
                }
                mHandler.postDelayed(this, POLL_PERIOD)
            }
        }.also { mHandler.postDelayed(it, POLL_PERIOD) }
    }

    fun stopPoll() {
        mPoll?.let { mHandler.removeCallbacks(it) }
        mPoll = null
    }

    /** The properties' JSON text (the answer's data), on a worker thread. */
    private fun getProperties(deviceId: String, properties: (String) -> Unit) {
        DeYeHttpRequestManager.getInstance().getFogProperties(deviceId, object : ControlDeviceCallBack() {
            override fun onSuccess(message: String) {
                JSONObject(message).optJSONObject("data")?.let { properties(it.toString()) }
            }
        })
    }
}
