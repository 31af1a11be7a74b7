/*
 * Message-list screen for device notifications, built on BaseMessageFragment. It starts with an
 * empty list and replaces the base no-message hint with its own after the base view is built. It
 * pages NOTIFICATION messages ten at a time through the shared view model. The first page uses an
 * empty key, and later pages use the key the view model holds for device-notification paging. The
 * companion builds instances whose arguments carry a message list under message_list.
 */
package com.calsaria.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsaria.R
import com.calsaria.data.DeyeMessage
import com.calsaria.data.DeyeMessageType

class NotificationFragment : BaseMessageFragment() {

    override fun initMessageList(): ArrayList<DeyeMessage> {
        return initNotificationList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set different no message hint for this fragment
        mNoMessageHint.text = getString(R.string.no_device_message_hint)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
    }

    override fun loadFirstPage() {
        val firstKey = ""
        val requestSize = 10
        messageListViewModel.requestFirstNextPageMessage(firstKey, requestSize, DeyeMessageType.NOTIFICATION)
    }

    override fun loadNextPage() {
        val requestSize = 10
        // If the view model has not yet posted a key, value is null and toString passes the
        // literal string "null" as the key.
        messageListViewModel.requestFirstNextPageMessage(messageListViewModel.getNextKeyForNextPagingDeviceNotify().value.toString(), requestSize, DeyeMessageType.NOTIFICATION)
    }

    /**
     * @return an empty list as initial state
     */
    private fun initNotificationList(): ArrayList<DeyeMessage> {
        return ArrayList()
    }

    companion object {
        const val TAG = "NotificationFragment"
        /**
         * @param messageList notification messages
         */
        fun create(messageList: ArrayList<DeyeMessage>): NotificationFragment {
            val fragment = NotificationFragment()
            fragment.arguments = toBundle(messageList)
            return fragment
        }

        /**
         * @param deyeMessageList notification messages
         */
        fun toBundle(deyeMessageList: ArrayList<DeyeMessage>): Bundle {
            // A capacity of one matches the single entry put below.
            val args = Bundle(1)
            args.putSerializable("message_list", deyeMessageList)
            return args
        }
    }
}
