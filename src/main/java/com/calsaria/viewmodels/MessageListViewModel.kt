package com.calsaria.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsaria.data.DeyeMessage
import com.calsaria.data.DeyeMessageRepository
import com.calsaria.data.DeyeMessageType
import io.synevia.sdk.fog.callback.FogCallBack
import io.synevia.sdk.fog.helper.Configuration

/**
 * The pages of a message list (each list fragment has its own). Each page is posted alone, as the
 * list appends it, with the key of the page after it: one key for push messages, one for device
 * notifications.
 */
class MessageListViewModel : ViewModel() {
    private val repository = DeyeMessageRepository()
    private val resultData = MutableLiveData<List<DeyeMessage>>()
    private val nextKeyForNextPaging = MutableLiveData<String?>()
    private val nextKeyForNextPagingDeviceNotify = MutableLiveData<String?>()
    private val messageIsNewData = MutableLiveData<Boolean>()

    fun getResultData(): LiveData<List<DeyeMessage>> = resultData

    fun getNextKeyForNextPaging(): LiveData<String?> = nextKeyForNextPaging

    fun getNextKeyForNextPagingDeviceNotify(): LiveData<String?> = nextKeyForNextPagingDeviceNotify

    /** False while a push message is unread. */
    fun getMessageIsNewData(): LiveData<Boolean> = messageIsNewData

    /** Fetches the page of size messages of type after key ("" for the first page). */
    fun requestFirstNextPageMessage(key: String, size: Int, type: DeyeMessageType) {
        repository.getMessageList(Configuration.GET_MESSAGE_LIST(), key, size, type) { page, nextKey, unread ->
            if (type == DeyeMessageType.PUSH_MESSAGE) {
                nextKeyForNextPaging.postValue(nextKey)
                messageIsNewData.postValue(!unread)
            } else {
                nextKeyForNextPagingDeviceNotify.postValue(nextKey)
            }
            resultData.postValue(page)
        }
    }

    fun deleteMessageList(messageList: MutableList<DeyeMessage>, cb: FogCallBack) {
        repository.deleteMessageList(Configuration.POST_MESSAGE_DELETE(), messageList, cb)
    }

    fun deleteMessage(message: DeyeMessage, cb: FogCallBack) {
        deleteMessageList(mutableListOf(message), cb)
    }
}
