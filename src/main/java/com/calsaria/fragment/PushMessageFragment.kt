/*
 * Message-list screen for push messages, built on BaseMessageFragment. It pages PUSH_MESSAGE items
 * ten at a time through the shared view model, starting from an empty key and continuing from the
 * view model's next-page key. It also watches the view model's is-new flag and posts its inverse
 * on the default EventBus as an UpdateMessageTabTitleEvent.
 */
package com.calsaria.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.calsaria.R
import com.calsaria.data.DeyeMessage
import com.calsaria.data.DeyeMessageType
import com.calsaria.event.UpdateMessageTabTitleEvent
import org.greenrobot.eventbus.EventBus

class PushMessageFragment : BaseMessageFragment() {
    override fun initMessageList(): ArrayList<DeyeMessage> {
        return initPushMessageList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // rather than when the fragment is.
        messageListViewModel.getMessageIsNewData().observe(viewLifecycleOwner, Observer {
            // The flag is inverted: true from getMessageIsNewData is reported as no unread
            // messages.
            var hasUnreadMessage = !it
            var updateMessageTabTitleEvent = UpdateMessageTabTitleEvent()
            updateMessageTabTitleEvent.isHasUnreadMessage = hasUnreadMessage
            EventBus.getDefault().post(updateMessageTabTitleEvent)
        })
        // Set different no message hint for this fragment
        mNoMessageHint.text = getString(R.string.no_notify_message_hint)
        return view
    }

    override fun loadFirstPage() {
        val firstKey = ""
        val requestSize = 10
        messageListViewModel.requestFirstNextPageMessage(firstKey, requestSize, DeyeMessageType.PUSH_MESSAGE)
    }

    override fun loadNextPage() {
        val requestSize = 10
        messageListViewModel.requestFirstNextPageMessage(messageListViewModel.getNextKeyForNextPaging().value.toString(), requestSize, DeyeMessageType.PUSH_MESSAGE)
    }

    /**
     * @return an empty list as initial state
     */
    private fun initPushMessageList(): ArrayList<DeyeMessage> {
        return ArrayList()
    }

}
