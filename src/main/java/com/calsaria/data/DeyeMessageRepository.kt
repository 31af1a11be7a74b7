package com.calsaria.data

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager
import io.synevia.sdk.fog.callback.FogCallBack
import io.synevia.sdk.fog.log.LogUtil

/**
 * The cloud requests of the message centre and the banners.
 */
class DeyeMessageRepository {
    /**
     * GETs url and hands the response text to onResult; a failure is only logged.
     */
    fun doHttpGetRepository(url: String, onResult: (String) -> Unit) {
        DeYeHttpRequestManager.getInstance().get(url, object : FogCallBack {
            override fun onSuccess(data: String) {
                onResult(data)
            }

            override fun onFailure(code: Int, message: String?) {
                LogUtil.w("DeyeMessageRepository", "$url: $code $message")
            }
        })
    }
}
