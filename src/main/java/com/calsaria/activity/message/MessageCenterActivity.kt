package com.calsaria.activity.message

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsaria.R
import com.calsaria.activity.device.base.BaseActivity
import com.calsaria.event.UpdateMessageTabTitleEvent
import com.calsaria.fragment.NotificationFragment
import com.calsaria.fragment.PushMessageFragment
import com.calsaria.spannablestring.CenterSpannableSpan
import com.google.android.material.tabs.TabLayoutMediator
import com.eldavan.databinding.ActivityMessageCenterBinding
import io.synevia.sdk.fog.log.LogUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心
 */
class MessageCenterActivity : BaseActivity() {


    private lateinit var tabLayoutMediator: TabLayoutMediator//TabLayout和ViewPager2中介
    private lateinit var activityMessageCenterBinding: ActivityMessageCenterBinding
    private lateinit var messageFragmentPageAdapter: MessageFragmentPageAdapter//消息中心ViewPage的adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMessageCenterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_message_center)
        activityMessageCenterBinding.actionbar.actionbarTitle.text =
            mContext.getText(R.string.message_center_title)
        //fragment 集合
        val notificationFragment = NotificationFragment()
        val pushMessageFragment = PushMessageFragment()
        val fragmentList = arrayListOf<Fragment>().apply {
            add(notificationFragment)
            add(pushMessageFragment)
        }
        //viewPage2 adapter
        messageFragmentPageAdapter = MessageFragmentPageAdapter(supportFragmentManager, lifecycle,fragmentList)
        //设置adapter,禁止用户滑动
        activityMessageCenterBinding.vpMessageContent.adapter = messageFragmentPageAdapter
        activityMessageCenterBinding.vpMessageContent.isUserInputEnabled = false;
        /**将TabLayout和Viewpager2关联*/
        initTabTitleList()
        attachTabLayoutAndViewPager2()
        //actionbar返回键
        activityMessageCenterBinding.actionbar.actionbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    private val hasUnReadMsgTitleList =
        mutableListOf<CharSequence>(
            "设备消息",
            "推送消息"
        )
    private val allReadMsgTitleList =
        mutableListOf<CharSequence>(
            "设备消息",
            "推送消息"
        )

    private var titleList:List<CharSequence> =
        mutableListOf<CharSequence>(
            "设备消息",
            "推送消息"
        )

    /**
     * 初始化Tab Title List
     */
    private fun initTabTitleList(){
        //未读消息标记
        val unReadMsgFlag = resources.getDrawable(R.drawable.selector_red_dot)
        //未读消息Title创建有红点的文本
        val centerSpannableSpan = if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
            ImageSpan(unReadMsgFlag, DynamicDrawableSpan.ALIGN_CENTER)
        }else{
            CenterSpannableSpan(unReadMsgFlag)
        }
        val tabTextTitleString = hasUnReadMsgTitleList[hasUnReadMsgTitleList.size - 1].toString().trim()
        val tabSpannableString =  SpannableString("$tabTextTitleString ")
        val startIndex = tabTextTitleString.length
        val endIndex = tabSpannableString.toString().length
        LogUtil.d(TAG,"updateTabTitle: startIndex = ${startIndex}, endIndex = ${endIndex}")
        LogUtil.d(TAG,"updateTabTitle: tabSpannableString = ${tabSpannableString}")
        //设置 未读消息的位置
        unReadMsgFlag.setBounds(0, 0, unReadMsgFlag.intrinsicWidth, unReadMsgFlag.intrinsicHeight)
        //未读消息Title有红点的文本
        tabSpannableString.setSpan(centerSpannableSpan, startIndex,endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        hasUnReadMsgTitleList[hasUnReadMsgTitleList.size - 1] = tabSpannableString
        //false :已读 true：未读,读取是否有未读消息
        val hasUnreadMsg = mSharedPrefsUtil.getBoolean("share_data", "has_unread_message",false)
        Log.d(TAG,"initTabTitleList: hasUnreadMsg = $hasUnreadMsg")
        if (hasUnreadMsg){
            //有未读消息,显示未读消息
            titleList = hasUnReadMsgTitleList
        }
    }


    /**
     * 收到未读状态事件，更新Tab Title UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTabTitle(updateTitleEvent: UpdateMessageTabTitleEvent) {
        LogUtil.d(TAG,"updateTabTitle: updateTitleEvent.isHasUnreadMessage = ${updateTitleEvent.isHasUnreadMessage}")
        if (updateTitleEvent.isHasUnreadMessage) {
            //显示有未读消息
            activityMessageCenterBinding.messageCenterTablayout.getTabAt(1)?.text =
                hasUnReadMsgTitleList.last()
        } else {
            //显示消息全部已读
            activityMessageCenterBinding.messageCenterTablayout.getTabAt(1)?.text =
                allReadMsgTitleList.last()
        }
    }


    /**
     * TabLayout和ViewPager2关联
     */
    private fun attachTabLayoutAndViewPager2() {
        tabLayoutMediator = TabLayoutMediator(
            activityMessageCenterBinding.messageCenterTablayout,
            activityMessageCenterBinding.vpMessageContent,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = titleList[position]
            }
        )
        tabLayoutMediator.attach()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    class MessageFragmentPageAdapter(
        private val fragmentManager: FragmentManager,//FragmentManager
        private val lifecycle: Lifecycle,//LifeCycle
        val mFragmentList: List<Fragment>//Fragment list
    ) : FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {
        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getItemId(position: Int): Long {
            return mFragmentList[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return mFragmentList.any { it.hashCode().toLong() == itemId }
        }

        override fun getItemViewType(position: Int): Int {
            return -2
        }
    }


    companion object {
        const val TAG = "MessageCenterActivity"
    }
}
