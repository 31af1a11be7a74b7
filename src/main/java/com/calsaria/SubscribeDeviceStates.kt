/*
 * Keeps the online flag of bound devices current by giving one listener to the old and fog MQTT
 * managers. On a successful start, a worker thread submits a looping state query per device for
 * platform 1 only, then registers each device's topics. Status messages are parsed as JSON and
 * matched to devices, by topic for platform 1 and by payload text otherwise. A matched bean gets
 * its online flag set, the IDeviceStateUpdate observer is told, and the raw message goes to the
 * device state service.
 */
package com.calsaria

import android.text.TextUtils
import android.util.Log

import com.calsaria.entity.DeviceListBean
import com.calsaria.thread_pool.QueryDeviceStateRunnableParams
import com.calsaria.thread_pool.ThreadPoolProxyFactory

import io.synevia.sdk.fog.DeYeModelType
import io.synevia.sdk.fog.api.fogmqtt.DeYeFogMqttManager
import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager
import io.synevia.sdk.fog.api.mqtt.IRegisterDeviceTopic
import io.synevia.sdk.fog.api.mqtt.IStartDeviceStateListener
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactory
import io.synevia.sdk.fog.helper.AppHexCharHelper
import io.synevia.sdk.fog.helper.Configuration
import io.synevia.sdk.fog.log.LogUtil

import kotlin.LazyThreadSafetyMode

import org.json.JSONException
import org.json.JSONObject

class SubscribeDeviceStates private constructor() {
    /**
     * Observer for updated beans; while it is null, beans are still updated but nobody is told.
     */
    var iDeviceStateUpdate: IDeviceStateUpdate? = null

    /**
     * 注册单个设备主题订阅
     */
    fun registerDevice(deviceListBean: DeviceListBean) {
        DeYeMqttManager.getInstance().setTopicList(deviceListBean.device_id, deviceListBean.product_id)
    }

    /**
     * 启动监听设备状态的服务
     */
    fun startListenDevice(deviceListBeanList: List<DeviceListBean>, hasFog: Boolean, hasOld: Boolean) {
        // One listener serves both managers, so each callback relies on its platform argument to
        // pick the message format.
        val iStartDeviceStateListener = object : IStartDeviceStateListener {
            override fun onStartDeviceStateSuccess(code: Int, message: String?, platform: Int, vararg iRegisterDeviceTopic: IRegisterDeviceTopic?) {
                // Read once on the callback thread and sent as the client id of every query
                // started below.
                val clientId = DeYeMqttManager.getInstance().endpoint
                Thread(Runnable {
                    for (deviceListBean in deviceListBeanList) {
                        // Queries are keyed by device_id, the same key updateBoundDeviceList uses
                        // to stop the first query once a state topic arrives.
                        if (platform == 1) {
                            val localType = DeYeModelType.cloudTypeToLocalType(
                                deviceListBean.product_type
                            )
                            val queryDeviceStateRunnableParams = QueryDeviceStateRunnableParams(
                                deviceListBean.platform,
                                localType,
                                AppHexCharHelper.QUERY_DEVICE_STATE,
                                deviceListBean.device_id,
                                clientId,
                                deviceListBean.product_id,
                                10000L)
                            ThreadPoolProxyFactory.getThreadPoolProxy()
                                .submit(ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(deviceListBean.device_id, queryDeviceStateRunnableParams))
                        }
                        // Only the first registrar among the varargs is called, once per device; a
                        // null first entry skips registration.
                        iRegisterDeviceTopic[0]?.onRegisterDeviceTopic(
                            deviceListBean.product_id,
                            deviceListBean.device_id)
                    }
                }).start()
            }

            override fun onStartDeviceStateFail(code: Int, message: String?) {

            }

            override fun onDeviceStatusReceived(code: Int, messages: String?, platform: Int) {
                Log.d(TAG, "onDeviceStatusReceived: messages = $messages")
                // Platform 1 matches by topic; every other platform value goes to the fog parser,
                // which matches on payload text.
                if (platform == 1) {
                    updateBoundDeviceList(messages, deviceListBeanList)
                } else {
                    updateFogBoundDeviceList(messages, deviceListBeanList)
                }
            }
        }

        // The flags are independent: both true starts both managers with the same listener, and
        // both false starts nothing.
        if (hasOld) {
            DeYeMqttManager.getInstance().startListenDevice(iStartDeviceStateListener)
        }

        if (hasFog) {
            DeYeFogMqttManager.getInstance().startListenDevice(iStartDeviceStateListener)
        }
    }

    /**
     * Marks a device offline only when payload.data.status equals "offline"; a missing data object
     * or status field leaves it online. Malformed JSON or a missing payload or topic key drops the
     * message.
     */
    private fun updateFogBoundDeviceList(messages: String?, deviceListBeanList: List<DeviceListBean>) {
        if (messages == null) return
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(messages)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (jsonObject == null) return
        if (!jsonObject.has("payload")) return
        if (!jsonObject.has("topic")) return
        val topic = jsonObject.optString("topic")
        for (deviceListBean in deviceListBeanList) {
            val deviceId = deviceListBean.device_id
            val payloadObj = jsonObject.optJSONObject("payload")
            // The topic must be non-empty though it plays no part in matching; an empty device id
            // is skipped because every string contains it.
            if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(deviceId)) {
                // Matching is a substring search over the whole payload text, so every device
                // whose id occurs anywhere in it is updated.
                if (payloadObj != null && payloadObj.toString().contains(deviceId)) {
                    val data = payloadObj.optJSONObject("data")
                    val status = data?.optString("status")
                    val isOffLine: Boolean = status != null && status == "offline"
                    deviceListBean.setOnline((!isOffLine).toString())
                    iDeviceStateUpdate?.onDeviceStateUpdate(deviceListBean)
                    DeviceStateServiceFactory.getInstance().deviceStateService.postValueAndCache(messages, deviceId)
                }
            }
        }
    }

    /**
     * Updates each device whose id occurs in the topic. A topic without the word online counts as
     * a state report, so the device is set online and its first looping query is stopped;
     * otherwise the value comes from payload.data.online. Example: a topic containing dev42 and
     * online with payload {"data":{"online":false}} sets dev42 to "false".
     */
    private fun updateBoundDeviceList(messages: String?, deviceListBeanList: List<DeviceListBean>) {
        if (messages == null) return
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(messages)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (jsonObject == null) return
        if (!jsonObject.has("payload")) return
        if (!jsonObject.has("topic")) return
        val topic = jsonObject.optString("topic")
        for (deviceListBean in deviceListBeanList) {
            val deviceId = deviceListBean.device_id
            LogUtil.d(TAG, "updateBoundDeviceList: deviceId = $deviceId")
            LogUtil.d(TAG, "updateBoundDeviceList: topic.length = " + topic.length)
            if (!TextUtils.isEmpty(topic)
                && !TextUtils.isEmpty(deviceId)
            ) {
                if (topic.contains(deviceId)) {
                    Log.d(TAG, "updateBoundDeviceList: ")
                    val isOnline: Boolean
                    if (topic.indexOf("online") < 0) {
                        isOnline = true
                        ThreadPoolProxyFactory.getLoopQueryDeviceStateRunnable(deviceId).stopFirstQuery()
                    } else {
                        // Online topics read payload.data.online; a missing object or field reads as false.
                        val data = jsonObject.optJSONObject("payload")
                            ?.optJSONObject("data")
                        isOnline = data?.optBoolean("online") ?: false
                    }

                    deviceListBean.setOnline(isOnline.toString())
                    if (iDeviceStateUpdate != null) {
                        iDeviceStateUpdate?.onDeviceStateUpdate(deviceListBean)
                    }
                    // Posts the raw message together with every topic the old MQTT manager lists
                    // for this device.
                    val topicList = DeYeMqttManager.getInstance().getTopicList(deviceId)
                    Log.d(TAG, "updateBoundDeviceList: topicList.size " + topicList.size)
                    DeviceStateServiceFactory.getInstance().deviceStateService
                        .postValue(messages, *topicList.toTypedArray<String>())
                }
            }
        }
    }

    /**
     * Removes only the entries of the manager's full topic list that equal this device's state
     * topic or online topic; duplicates are all collected, and topics the manager does not hold
     * are never passed on.
     */
    fun unRegisterDevice(deviceListBean: DeviceListBean) {
        val productId = deviceListBean.product_id
        val deviceId = deviceListBean.device_id

        val topic = Configuration.getTopic("", productId, deviceId)
        val onlineTopic = Configuration.getOnlineTopic("", productId, deviceId)

        val topicListAll = DeYeMqttManager.getInstance().topicListAll
        val strings: MutableList<String> = ArrayList()
        for (s in topicListAll) {
            if (s == topic || s == onlineTopic) {
                strings.add(s)
            }
        }
        DeYeMqttManager.getInstance().removeTopicList(strings)
    }

    companion object {
        /**
         * Built on first access under a lock so concurrent callers share one object; the private
         * constructor makes this the only way to get one.
         */
        val instance: SubscribeDeviceStates by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SubscribeDeviceStates()
        }
        const val TAG = "SubscribeDeviceStates"
    }

    /**
     * Receives the list's own bean after its online flag is set, on the thread that delivered the
     * status message.
     */
    interface IDeviceStateUpdate {
        fun onDeviceStateUpdate(deviceListBean: DeviceListBean?)
    }
}
