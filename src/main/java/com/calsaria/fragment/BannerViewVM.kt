/*
 * Fetches the banner list once, at construction, and exposes it through resultData. A GlobalScope
 * coroutine requests the configured URL through the repository. Its callback takes the response's
 * data array and turns it into BannerViewBean objects.
 */
package com.calsaria.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONArray
import com.calsaria.data.DeyeMessageRepository
import com.calsaria.entity.BannerViewBean
import io.synevia.sdk.fog.helper.Configuration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class BannerViewVM : ViewModel() {
    private val messageRepository: DeyeMessageRepository = DeyeMessageRepository()

    val resultData: MutableLiveData<List<BannerViewBean>> = MutableLiveData()

    /**
     * Placed after messageRepository and resultData, so both are initialized before the request
     * starts.
     */
    init {
        getBannerViewList()
    }

    private fun getBannerViewList() {
        GlobalScope.launch {
            val bannerViewListURL: String = Configuration.GET_BANNER_VIEW_LIST()
            messageRepository.doHttpGetRepository(bannerViewListURL) {
                Log.d("Alex", "getBannerViewList: $it = ")
                val jsonObject = JSONObject(it)
                val responseData = jsonObject.getJSONArray("data")
                val bannerViewList: List<BannerViewBean> = JSONArray.parseArray(responseData.toString(), BannerViewBean::class.java)
                // postValue rather than setValue, because this callback is reached from a
                // GlobalScope coroutine and need not run on the main thread.
                resultData.postValue(bannerViewList)
            }
        }
    }
}
