package com.calsaria.activity.message

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.calsaria.R
import com.calsaria.activity.device.base.BaseActivity
import com.calsaria.data.DeyeMessage
import com.calsaria.data.DeyeMessageRepository
import com.calsaria.utils.BaseUtils
import com.calsaria.utils.toBrowserApp
import com.calsaria.utils.toJingDong
import com.eldavan.databinding.ActivityMessageBinding
import io.synevia.sdk.fog.callback.FogCallBack
import io.synevia.sdk.fog.helper.Configuration
import io.synevia.sdk.fog.log.LogUtil

/**
 * 消息详情
 */
class MessageActivity : BaseActivity() {

    var pushMessage: DeyeMessage?=null
    lateinit var activityMessageBinding: ActivityMessageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMessageBinding = DataBindingUtil.setContentView(this, R.layout.activity_message)
        pushMessage = intent.getSerializableExtra("deyemessage") as DeyeMessage
        activityMessageBinding.actionbar.actionbarTitle.text = "消息中心"
        //初始化数据
        LogUtil.d(TAG,"onCreate: message = ${pushMessage}")
        if (pushMessage == null) return
        //标题
        activityMessageBinding.messageTitle.text = pushMessage!!.messageTitle
        //内容
        activityMessageBinding.messageContent.text = pushMessage!!.messageDetail
        //下划线
        var startIndex = 0 //下划线开始位置
        var endIndex = 0//下划线结束位置
        var httpUrl="" //网页链接
        pushMessage?.messageDetail?.let { messageDetail ->
            //消息中有超链接:开始索引,网页链接,结束索引
            startIndex = messageDetail.indexOf("http")
            LogUtil.d(TAG,"onCreate: startIndex = $startIndex")
            httpUrl = BaseUtils.findUrlByStr(pushMessage!!.messageDetail)
            endIndex = startIndex + httpUrl.length
            LogUtil.d(TAG,"onCreate: httpUrl = $httpUrl")
            LogUtil.d(TAG,"onCreate: endIndex = $endIndex")
        }
        //是否是网页链接
        val isHttpUrl = BaseUtils.isHttpUrl(httpUrl)
        if (isHttpUrl){
            val spannableString = SpannableString(pushMessage!!.messageDetail)
            val underlineSpan = UnderlineSpan()
            spannableString.setSpan(underlineSpan,startIndex,endIndex,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val colorSpan = ForegroundColorSpan(Color.BLUE)
            spannableString.setSpan(colorSpan,startIndex,endIndex,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            activityMessageBinding.messageContent.text = spannableString
            activityMessageBinding.messageContent.setOnClickListener {
                if(httpUrl.contains("jd.com/")){
                    //启动京东购物APP
                    toJingDong(this, httpUrl)
                }else if (httpUrl.contains("tb.cn/")){
                    //淘宝链接,启动浏览器
                    toBrowserApp(this, httpUrl)
                }else{
                    //启动浏览器
                    toBrowserApp(this, httpUrl)
                }
            }
        }
        if (pushMessage?.messageStatus =="0"){
            //消息未读,上报为已读
            postReadMessage(pushMessage!!)
        }
        activityMessageBinding.actionbar.actionbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * 上报消息已读
     */
    private fun postReadMessage(message: DeyeMessage) {
        val messageRepository = DeyeMessageRepository()
        LogUtil.d(TAG,"postReadMessage: message = $message")
        val url = Configuration.POST_MESSAGE_READ()
        val messageId = message.messageId!!
        messageRepository.postReadMessage(url,messageId,object :FogCallBack{
            override fun onSuccess(message: String?) {
                Log.d(TAG,"postReadMessage: onSuccess: message = $message")
            }

            override fun onFailure(code: Int, message: String?) {
                Log.d(TAG,"postReadMessage: onFailure: message = $message")
            }
        })
    }

    companion object {
        val TAG = MessageActivity::class.java.canonicalName
    }
}
