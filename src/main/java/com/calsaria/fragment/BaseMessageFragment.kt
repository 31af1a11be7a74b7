/*
 * Shows a paged list of messages in a RecyclerView with a header row, an empty-state view and a
 * batch-delete mode. onCreateView wires the views, the paging scroll listener and the click
 * handlers, then observes the view model's LiveData. Each page the LiveData emits is appended to
 * mDeyeMessageList, sorted and handed to the adapter through updateUIDeleteMode. That method is
 * the one place that switches delete mode, re-sorts the shared list, refreshes the adapter and
 * chooses between the header and the empty state. Subclasses supply the initial list and the
 * first-page and next-page loading.
 */
package com.calsaria.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsaria.R
import com.calsaria.adapter.MessageListAdapter
import com.calsaria.data.DeyeMessage
import com.calsaria.event.UpdateMessageTabTitleEvent
import com.calsaria.viewmodels.MessageListViewModel
import io.synevia.sdk.fog.callback.FogCallBack
import io.synevia.sdk.fog.log.LogUtil
import io.synevia.sdk.fog.utils.SharedPrefsUtil
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the adapter's callback target: IOnUpdateData restyles the batch-delete button when the
 * selection changes, and IDeleteSingleItem removes one row.
 */
abstract class BaseMessageFragment : Fragment(),
    MessageListAdapter.IOnUpdateData, MessageListAdapter.IDeleteSingleItem {
    companion object {
        const val TAG = "BaseMessageFragment"
    }

    protected lateinit var messageListViewModel: MessageListViewModel
    lateinit var messageListAdapter: MessageListAdapter
    lateinit var mSharedPrefsUtil: SharedPrefsUtil

    lateinit var messageRV: RecyclerView
    lateinit var noMessageBackground: ConstraintLayout
    lateinit var deleteContainer: ConstraintLayout
    lateinit var batchedDeleted: TextView
    private lateinit var deletedFinished: TextView
    lateinit var mNoMessageHint: TextView
    lateinit var mEditMessage: ImageView
    lateinit var mMessageDate: TextView
    lateinit var cbDeleteAll: CheckBox
    lateinit var messageHeaderView: View
    /**
     * Backs both the adapter and the delete handlers. updateUIDeleteMode reassigns this field to
     * whatever list it receives, so after a batch delete it points to a new filtered list rather
     * than the original instance.
     */
    var mDeyeMessageList: MutableList<DeyeMessage> = mutableListOf()
    protected abstract fun initMessageList(): ArrayList<DeyeMessage>

    private val pageStart = 1
    /**
     * Set while a next page is pending. updateUIDeleteMode also sets it to match delete mode, so
     * the scroll listener requests no pages while rows are being selected.
     */
    protected var isLoading = false
    /**
     * Derived from each LiveData emission: true once a page does not hold exactly 10 messages.
     */
    protected var isLastPage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mSharedPrefsUtil = SharedPrefsUtil(context)
        val view = inflater.inflate(R.layout.fragment_message_layout, container, false)
        messageListViewModel = ViewModelProvider(this)[MessageListViewModel::class.java]
        messageRV = view.findViewById(R.id.message_recycler_view)
        noMessageBackground = view.findViewById(R.id.no_message_background)
        deleteContainer = view.findViewById(R.id.delete_container)
        batchedDeleted = view.findViewById(R.id.tv_batch_delete)
        deletedFinished = view.findViewById(R.id.tv_delete_finished)
        mNoMessageHint = view.findViewById(R.id.no_message_hint)
        val context = activity?.applicationContext

        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL

        // Runs before the adapter and header views are assigned, so an implementation that touches
        // those lateinit fields here would throw.
        loadFirstPage()

        // Sends the selected messages to the view model for deletion and at once replaces the
        // local list with the unselected ones, without waiting for the callback. With 5 messages
        // and 2 selected, 2 are sent and 3 stay on screen.
        batchedDeleted.setOnClickListener {
            for (it in mDeyeMessageList) {
                LogUtil.d(TAG, "onCreateView: foreach: it = $it, ${it.isSelected}")
            }
            LogUtil.d(TAG, "onCreateView: 111 ${mDeyeMessageList.size}")
            val selectForDeleteList = mDeyeMessageList.filter { it.isSelected }.toMutableList()
            LogUtil.d(TAG, "onCreateView: selectForDeleteList.size = ${selectForDeleteList.size}")
            deleteMessageBatch(selectForDeleteList)
            val unSelectForDeleteList = mDeyeMessageList.filter { !it.isSelected }.toMutableList()
            updateUIDeleteMode(false, unSelectForDeleteList)
        }
        // sort() relies on DeyeMessage being Comparable. The list is then emptied, so the adapter
        // starts with no rows and is filled from the LiveData observer.
        mDeyeMessageList = sortMessageListByDate(initMessageList())
        mDeyeMessageList.clear()
        messageRV.layoutManager = mLayoutManager
        // loadMoreItems sets isLoading first so further scroll events make no duplicate request.
        // loadNextPage then runs 1000 ms later on the current thread's looper. The observer in
        // fetchAllMessage resets isLoading when data arrives.
        messageRV.addOnScrollListener(object : PaginationScrollListener(mLayoutManager) {
            override fun loadMoreItems() {
                this@BaseMessageFragment.isLoading = true
                Looper.myLooper()?.let { looper ->
                    Handler(looper).postDelayed({
                        loadNextPage()
                    }, 1000)
                }
            }

            override fun getTotalPageCount(): Int {
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return this@BaseMessageFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@BaseMessageFragment.isLoading
            }
        })
        // The adapter gets the same list instance as mDeyeMessageList. The !! throws if the
        // fragment has no activity at this point.
        messageListAdapter =
            MessageListAdapter(
                activity?.applicationContext!!,
                mDeyeMessageList, this,
                this
            )
        messageHeaderView =
            inflater.inflate(R.layout.message_list_header_view, messageRV, false)
        mEditMessage = messageHeaderView.findViewById<ImageView>(R.id.edit_message)
        mMessageDate = messageHeaderView.findViewById(R.id.message_date)
        cbDeleteAll = messageHeaderView.findViewById(R.id.cb_delete_all)
        cbDeleteAll.setOnCheckedChangeListener { button, isChecked ->
            // Only react to user taps, not to programmatic changes of the check state
            if (button.isPressed) {
                messageListAdapter.updateCheckStatus(isChecked)
            }
        }

        // The list was just cleared, so the empty-state view normally shows until the first
        // emission arrives.
        if (mDeyeMessageList.isNotEmpty()) {
            mMessageDate.text = mDeyeMessageList[0].date
            noMessageBackground.visibility = View.GONE
            messageHeaderView.visibility = View.VISIBLE
        } else {
            messageHeaderView.visibility = View.GONE
            noMessageBackground.visibility = View.VISIBLE
        }

        messageListAdapter.setHeaderView(messageHeaderView)
        activity?.let {
            val messageItemDecoration: MessageItemDecoration =
                MessageItemDecoration(it, messageListAdapter)
            messageRV.addItemDecoration(messageItemDecoration)
        }
        // Leaves delete mode and keeps every message, including any that were ticked.
        deletedFinished.setOnClickListener {
            updateUIDeleteMode(false, mDeyeMessageList)
        }
        messageRV.adapter = messageListAdapter
        // Clears every selection before entering delete mode, so no earlier ticks carry over.
        mEditMessage.setOnClickListener {
            for (message in mDeyeMessageList) {
                message.isSelected = false
            }
            updateUIDeleteMode(true, mDeyeMessageList)
        }
        deleteContainer.visibility = View.GONE


        fetchAllMessage()
        return view
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "onResume: ")
    }

    /**
     * Each emission is appended to, not substituted for, the current list. isLastPage is decided
     * by page size: 10 items means more may follow, 7 means this was the last page. Redisplaying
     * with false also leaves delete mode.
     */
    private fun fetchAllMessage() {
        val messageListLiveData = messageListViewModel.getResultData()
        messageListLiveData.observe(
            viewLifecycleOwner
        ) {
            isLoading = false
            mDeyeMessageList.addAll(it.toMutableList())
            LogUtil.d("Matthew", "fetchAllMessage: it = ${it.size}")
            isLastPage = it.size != 10
            mDeyeMessageList.sort()
            updateUIDeleteMode(false, mDeyeMessageList)
        }
    }

    /**
     * isSelected chooses between the inactive and active colour and background of the batch-delete
     * button.
     */
    override fun onUpdateData(isSelected: Boolean) {
        if (!isSelected) {
            batchedDeleted.setTextColor(
                resources.getColor(R.color.color_ffcdd1d6)
            )
            batchedDeleted.background =
                resources.getDrawable(R.drawable.message_batch_delete_item_unselected)
        } else {
            batchedDeleted.setTextColor(
                resources.getColor(R.color.color_text_383AFF)
            )
            batchedDeleted.background =
                resources.getDrawable(R.drawable.radius_49_shape_round_white)
        }
    }

    /**
     * position is used as an index into mDeyeMessageList; values outside the list do nothing. The
     * row is removed locally whatever the server result.
     */
    override fun onDeleteSingleItem(position: Int) {
        if (position >= 0 && position < mDeyeMessageList.size) {
            val message = mDeyeMessageList[position]
            deleteMessageBatch(mutableListOf(message))
            mDeyeMessageList.remove(message)
            updateUIDeleteMode(false, mDeyeMessageList)
        }
    }

    /**
     * Entering delete mode clears all selections and resets the button to its inactive style. In
     * both modes the given list becomes the sorted, displayed list.
     */
    fun updateUIDeleteMode(isDeleteMode: Boolean, messageList: MutableList<DeyeMessage>) {
        if (isDeleteMode) {
            deleteContainer.visibility = View.VISIBLE
            cbDeleteAll.isChecked = false
            cbDeleteAll.visibility = View.VISIBLE
            mEditMessage.visibility = View.GONE
            messageList.forEach {
                it.isSelected = false
            }
            onUpdateData(false)
        } else {
            deleteContainer.visibility = View.GONE
            cbDeleteAll.visibility = View.GONE
            cbDeleteAll.isChecked = false
            mEditMessage.visibility = View.VISIBLE
            mEditMessage.visibility = View.VISIBLE
        }
        // Pauses pagination while in delete mode and releases it on exit.
        isLoading = isDeleteMode
        mDeyeMessageList = sortMessageListByDate(messageList)
        LogUtil.d(TAG, "updateUIDeleteMode: isLoading = $isLoading")
        messageListAdapter.updateUI(isDeleteMode, mDeyeMessageList)
        // An empty list hides the header and date and posts UpdateMessageTabTitleEvent with no
        // unread messages, so a subscriber can update the tab title.
        if (mDeyeMessageList.isEmpty()) {
            noMessageBackground.visibility = View.VISIBLE
            messageHeaderView.visibility = View.GONE
            mMessageDate.visibility = View.GONE
            val updateMessageTabTitleEvent = UpdateMessageTabTitleEvent()
            updateMessageTabTitleEvent.setHasUnreadMessage(false)
            EventBus.getDefault().post(updateMessageTabTitleEvent)
        } else {
            noMessageBackground.visibility = View.GONE
            messageHeaderView.visibility = View.VISIBLE
            mMessageDate.text = mDeyeMessageList[0].date
        }
    }

    /**
     * Deletes one message through the view model; success and failure are only logged.
     */
    private fun deleteMessage(deyeMessage: DeyeMessage) {
        messageListViewModel.deleteMessage(deyeMessage, object : FogCallBack {
            override fun onSuccess(message: String?) {
                LogUtil.d(TAG, "onSuccess: message = $message")
            }

            override fun onFailure(code: Int, message: String?) {
                LogUtil.d(TAG, "onFailure: message = $message, code = $code")
            }

        })
    }

    /**
     * Deletes several messages in one view model call; the outcome is only logged, and callers
     * update the local list without checking it.
     */
    private fun deleteMessageBatch(deyeMessageList: MutableList<DeyeMessage>) {
        messageListViewModel.deleteMessageList(deyeMessageList, object : FogCallBack {
            override fun onSuccess(message: String?) {
                LogUtil.d(TAG, "onSuccess: message = $message")
            }

            override fun onFailure(code: Int, message: String?) {
                LogUtil.d(TAG, "onFailure: message = $message, code = $code")
            }
        })
    }

    /**
     * Sorts in place and returns the same instance, so the argument and the result are one list.
     */
    private fun sortMessageListByDate(deyeMessageList: MutableList<DeyeMessage>): MutableList<DeyeMessage> {
        deyeMessageList.sort()
        return deyeMessageList
    }

    /**
     * Returned by the scroll listener's getTotalPageCount; starts at 1.
     */
    internal var totalPages = 1
    private var currentPage = pageStart

    /**
     * Requests the first page; results reach the screen through the LiveData observed in
     * fetchAllMessage.
     */
    abstract fun loadFirstPage()

    /**
     * Called from the delayed handler in the scroll listener; must lead to a LiveData emission for
     * isLoading to be cleared.
     */
    abstract fun loadNextPage()
}
