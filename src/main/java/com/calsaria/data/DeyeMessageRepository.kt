package com.calsaria.data

import android.net.Uri
import com.alibaba.fastjson.JSON
import com.calsaria.configs.Constants
import com.calsaria.event.UpdateMessageStatusEvent
import com.calsaria.event.UpdateMessageTabTitleEvent
import io.synevia.sdk.fog.BaseApp
import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager
import io.synevia.sdk.fog.callback.FogCallBack
import io.synevia.sdk.fog.log.LogUtil
import io.synevia.sdk.fog.utils.SharedPrefsUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The cloud requests of the message centre and the banners. The messages fetched are kept in the
 * app's database; each message answer also tells whether a push message is unread, which the
 * personal centre's red dot follows.
 */
class DeyeMessageRepository {
    /** Opened at its first use, so the banners' repository leaves the database closed. */
    private val messageDao by lazy { AppDatabase.getInstance(BaseApp.getInstance()).deyeMessageDao() }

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

    /**
     * GETs the page of size messages of type that follows key ("" for the first page). Each
     * message gets its type and its date and time; the page is stored, then handed to onResult with
     * the key of the next page and whether a push message is unread.
     */
    fun getMessageList(url: String, key: String, size: Int, type: DeyeMessageType,
                       onResult: (List<DeyeMessage>, String, Boolean) -> Unit) {
        val pageUrl = Uri.parse(url).buildUpon().appendQueryParameter("type", type.type)
            .appendQueryParameter("key", key).appendQueryParameter("size", size.toString()).toString()
        DeYeHttpRequestManager.getInstance().get(pageUrl, answer(null) { data ->
            val page = JSON.parseArray(data.getJSONArray("list").toString(), DeyeMessage::class.java)
            page.forEach {
                it.type = type
                it.parseMessageTime()
            }
            runBlocking { messageDao.insertAll(page) }
            onResult(page, data.getString("next_key"), data.getBoolean("unread"))
        })
    }

    /** Reports the message read; its stored copy is marked read too. */
    fun postReadMessage(url: String, messageId: String, cb: FogCallBack) {
        DeYeHttpRequestManager.getInstance().postUrl(url, JSONObject().put("message_id", messageId), answer(cb) {
            runBlocking {
                messageDao.getMessageList().first().find { it.messageId == messageId }
                    ?.let { messageDao.updateMessage(it.copy(messageStatus = DeyeMessageStatus.MESSAGE_READ)) }
            }
        })
    }

    fun deleteMessageList(url: String, messageList: List<DeyeMessage>, cb: FogCallBack) {
        val ids = JSONArray(messageList.map { it.messageId })
        DeYeHttpRequestManager.getInstance().postUrl(url, JSONObject().put("message_ids", ids), answer(cb))
    }

    /**
     * The callback of a message request. When the cloud accepts it (meta.code 0) the unread state
     * goes to the red dot and onData takes the data, then cb (if any) the answer; otherwise cb
     * gets the cloud's code and message.
     */
    private fun answer(cb: FogCallBack?, onData: (JSONObject) -> Unit = {}) = object : FogCallBack {
        override fun onSuccess(text: String) {
            val answer = JSONObject(text)
            val meta = answer.getJSONObject("meta")
            if (meta.getInt("code") != 0) {
                onFailure(meta.getInt("code"), meta.optString("message"))
                return
            }
            val data = answer.getJSONObject("data")
            publishUnread(data.getBoolean("unread"))
            onData(data)
            cb?.onSuccess(text)
        }

        override fun onFailure(code: Int, message: String?) {
            LogUtil.w("DeyeMessageRepository", "$code $message")
            cb?.onFailure(code, message)
        }
    }

    /**
     * The red dots of the personal centre (it starts from the pref and follows the event) and of
     * the message centre's push messages tab.
     */
    private fun publishUnread(unread: Boolean) {
        SharedPrefsUtil(BaseApp.getInstance()).putBoolean(Constants.SHARE_DATA, Constants.HAS_UNREAD_MESSAGE, unread)
        EventBus.getDefault().post(UpdateMessageStatusEvent().apply { isHasUnreadMessage = unread })
        EventBus.getDefault().post(UpdateMessageTabTitleEvent().apply { hasUnreadMessage = unread })
    }
}
