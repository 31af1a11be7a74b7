/*
 * Shows a list of messages in a RecyclerView, with an optional header view at adapter position 0
 * that shifts every data index by one. updateUI swaps in a sorted list, switches delete mode and
 * refreshes the rows. Selection is kept in two places: each message's isSelected and a
 * SparseBooleanArray keyed by data index. Row checkboxes and updateCheckStatus feed both, and
 * IOnUpdateData is told whether anything is checked. Tapping a push message outside delete mode
 * opens MessageActivity, marks the message read and reposts the unread state through EventBus.
 */
package com.calsaria.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calsaria.R
import com.calsaria.activity.message.MessageActivity
import com.calsaria.data.DeyeMessage
import com.calsaria.data.DeyeMessageStatus
import com.calsaria.data.DeyeMessageType
import com.calsaria.event.UpdateMessageTabTitleEvent
import io.synevia.sdk.fog.log.LogUtil
import org.greenrobot.eventbus.EventBus

class MessageListAdapter : RecyclerView.Adapter<MessageItemVH>  {

    /**
     * Called on every checkbox change with true while at least one row is checked.
     */
    interface IOnUpdateData {
        fun onUpdateData(isSelected: Boolean)
    }

    /**
     * Receives the data index of the row, not its adapter position.
     */
    interface IDeleteSingleItem {
        fun onDeleteSingleItem(position: Int)
    }

    companion object {
        const val TAG = "MessageListAdapter"
        const val TYPE_NORMAL: Int = 0;
        const val TYPE_HEADER: Int = 1;
    }

    /**
     * Returns the date of the message shown at an adapter position, as text; isItemHeader compares
     * neighbouring positions with it. With a header, position 3 reads mMessageList[2].
     */
    fun getGroupName(position: Int): String {
        // The header view takes adapter position 0, so data indices are shifted by one
        val pos = if ( mHeaderView != null) {
            position - 1
        } else {
            position
        }

        return mMessageList.get(pos).date.toString()
    }

    /**
     * Loaded once in the constructor and handed to every view holder.
     */
    private var typeface: Typeface
    /**
     * While true, rows show checkboxes and tapping a row opens nothing.
     */
    private var isDeleteMode: Boolean = false
    val mContext: Context
    var mMessageList: MutableList<DeyeMessage>
    private val iOnUpdateData: IOnUpdateData
    private val iDeleteSingleItem: IDeleteSingleItem?
    private var mHeaderView: View? = null
    /**
     * Keys are data indices and only checked rows are stored, so get() is false for any unchecked
     * index.
     */
    private var checkStatusArray: SparseBooleanArray = SparseBooleanArray()

    constructor(
        mContext: Context,
        mMessageList: MutableList<DeyeMessage>,
        iOnUpdateData: IOnUpdateData,
        iDeleteSingleItem: IDeleteSingleItem?
    ) : super() {
        this.mContext = mContext
        this.mMessageList = mMessageList
        this.iOnUpdateData = iOnUpdateData
        this.iDeleteSingleItem = iDeleteSingleItem
        // Typeface.createFromAsset throws if the font asset cannot be found, so construction fails
        // in that case.
        typeface = Typeface.createFromAsset(
            mContext.assets,
            "fonts/DINCompPro-Light_0.ttf"
        )
    }


    fun updateUI(
                 isDeleteMode:Boolean,
                 messageList: MutableList<DeyeMessage>
    ) {
        // The saved selection is cleared only when delete mode is entered; leaving delete mode
        // keeps the stored keys.
        if(isDeleteMode) {
            checkStatusArray.clear()
        }
        this.isDeleteMode = isDeleteMode
        mMessageList = messageList
        // Sorts the caller's list in place by DeyeMessage's natural order, so the checkStatusArray
        // keys and the pos values bound later refer to the sorted order.
        mMessageList.sort()

        mMessageList.forEach {
            LogUtil.d(TAG, "updateUI: it = $it" )
        }
        updateTabTitle()
        notifyDataSetChanged()
    }

    /**
     * Posts the event on every call with push messages, even if the unread state is unchanged. Only push messages
     * with status "0" count as unread, and a list without push messages (the device
     * notifications) leaves the push tab's title alone.
     */
    fun updateTabTitle() {
        if (mMessageList.none { it.type == DeyeMessageType.PUSH_MESSAGE }) return
        val unreadMessageList : MutableList<DeyeMessage> =
            mMessageList.filter {
                it.messageStatus == DeyeMessageStatus.MESSAGE_UNREAD && it.type == DeyeMessageType.PUSH_MESSAGE

            }.toMutableList()

        val updateMessageTabTitleEvent = UpdateMessageTabTitleEvent()
        LogUtil.d(TAG, "updateUI: unreadMessageList.size = " + unreadMessageList.size)

        if(unreadMessageList.isEmpty()) {
            updateMessageTabTitleEvent.hasUnreadMessage = false
        } else {
            updateMessageTabTitleEvent.hasUnreadMessage = true
        }
        EventBus.getDefault().post(updateMessageTabTitleEvent)
    }

    /**
     * Sets every message to the same state and mirrors that in checkStatusArray, without calling
     * IOnUpdateData. For 3 messages, true stores keys 0 to 2 (size 3) and false deletes them (size
     * 0).
     */
    fun updateCheckStatus(
        isAllChecked: Boolean
    ) {
        Log.d(TAG, "updateCheckStatus: isAllChecked = $isAllChecked")

        for ((index, message) in mMessageList.withIndex()) {
            message.isSelected = isAllChecked
            Log.d(TAG, "updateCheckStatus: index = $index, isAllChecked = $isAllChecked")
            // Only checked rows are kept, so size() counts the checked rows.
            if (isAllChecked) checkStatusArray.put(index, true) else checkStatusArray.delete(index)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemVH {

        // With a header set, TYPE_HEADER reuses the single mHeaderView instance and every other
        // type inflates a fresh row.
        val itemView = if (mHeaderView == null) {
            LayoutInflater.from(mContext).inflate(R.layout.push_message_item, parent, false)
        } else if (viewType == TYPE_HEADER) {
            mHeaderView!!
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.push_message_item, parent, false)
        }
        val isHeaderView = viewType == TYPE_HEADER && mHeaderView != null
        return MessageItemVH(itemView, isHeaderView, typeface)
    }

    override fun onBindViewHolder(holder: MessageItemVH, position: Int) {


        Log.d(TAG, "onBindViewHolder: position = $position")
        // Header rows have no data to bind.
        if (getItemViewType(position) == TYPE_HEADER) {
            return
        } else {
            // The same drawable serves as placeholder and error image, and Glide chooses the disk
            // cache mode itself.
            val requestOptions = RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.mipmap.u20a3)
                .placeholder(R.mipmap.u20a3)

            val pos = if(mHeaderView != null) {
                position -1
            } else {
                position
            }
            val message = mMessageList[pos]
            Log.d(TAG, "onBindViewHolder: message = $message")

            if (message.productIcon != null) {
                Glide.with(mContext)
                    .load(message.productIcon)
                    .apply(requestOptions)
                    .into(holder.messageImage)
            }

            // Push rows hide the product image and show the checkbox/arrow container, with the dot
            // marking a message that is not read; other types show the image and hide the
            // container and dot.
            if (message.type == DeyeMessageType.PUSH_MESSAGE) {
                holder.messageImage.visibility = View.GONE
                holder.checkboxArrowContainer.visibility = View.VISIBLE
                if (message.messageStatus == DeyeMessageStatus.MESSAGE_READ) {
                    holder.messageReadDot.visibility = View.GONE
                } else {
                    holder.messageReadDot.visibility = View.VISIBLE
                }
            } else {
                holder.messageImage.visibility = View.VISIBLE
                holder.checkboxArrowContainer.visibility = View.GONE
                holder.messageReadDot.visibility = View.GONE
            }

            holder.messageContent.text = message.messageDetail

            holder.messageTitle.text = message.messageTitle.toString()
            holder.messageTime.text = message.time

            // Captures this bind's message; only push messages outside delete mode react to the
            // tap.
            holder.messageContainer.setOnClickListener {
                if (!isDeleteMode) {
                    if (message.type == DeyeMessageType.PUSH_MESSAGE) {
                        val intent = Intent(
                            mContext,
                            MessageActivity::class.java
                        )

                        // Starting an activity from a Context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        intent.putExtra("deyemessage", message)
                        mContext.startActivity(intent)

                        // The read status changes only in memory, after the activity start, and is
                        // then reflected in the tab title and the rows.
                        message.messageStatus = DeyeMessageStatus.MESSAGE_READ
                        updateTabTitle()
                        notifyDataSetChanged()
                    }
                }
            }

            // The tag holds this bind's data index, so the listener reads the index of the row
            // currently bound and not one from an earlier bind.
            holder.selectedDelete.tag = pos
            // The listener is attached before isChecked is restored below, so that restore also
            // fires it, which writes the same key again and reports to IOnUpdateData.
            holder.selectedDelete.setOnCheckedChangeListener { buttonView, isChecked ->

                val position: Int = buttonView.tag as Int;
                if(isChecked) {
                    checkStatusArray.put(position, true);
                } else {
                    checkStatusArray.delete(position);
                }
                mMessageList[position].isSelected = isChecked

                // Reports whether any row is checked.
                iOnUpdateData.onUpdateData(
                    if (checkStatusArray.size() > 0) true else false
                )
            }

            holder.selectedDelete.isChecked = checkStatusArray.get(pos)

            // In delete mode, notification rows must also show the container, which was hidden for
            // them above, or their checkbox could not be seen.
            if (isDeleteMode) {
                holder.selectedDelete.visibility = View.VISIBLE
                holder.messageArrow.visibility = View.GONE
                if (message.type == DeyeMessageType.NOTIFICATION) {
                    holder.checkboxArrowContainer.visibility = View.VISIBLE
                    holder.messageArrow.visibility = View.GONE
                    holder.selectedDelete.visibility = View.VISIBLE
                }
            } else {
                holder.selectedDelete.visibility = View.GONE
                holder.messageTime.visibility = View.VISIBLE
                // Outside delete mode, notification rows never show the arrow.
                if (message.type == DeyeMessageType.NOTIFICATION) {
                    holder.messageArrow.visibility = View.GONE
                } else {
                    holder.messageArrow.visibility = View.VISIBLE
                }
            }
            holder.messageDelete.setOnClickListener {
                // Passes the data index; nothing happens when no IDeleteSingleItem was given.
                iDeleteSingleItem?.onDeleteSingleItem(pos)
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra position is taken by the header.
        return if (mHeaderView == null) mMessageList.size else mMessageList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (mHeaderView == null) return TYPE_NORMAL
        if (position == 0) return TYPE_HEADER
        return TYPE_NORMAL
    }

    /**
     * True when the message at a position has a different date from the one before it. Without a
     * header, position 2 compares mMessageList[1].date with mMessageList[2].date. Position 0, the
     * first data row after a header, and position itemCount give false.
     */
    fun isItemHeader(position: Int): Boolean {

        if (mHeaderView != null && position == 1) return false
        if (position <= 0) return false
        if (position == itemCount) return false
        val preGroupName = getGroupName(position - 1)
        val nextGroupName = getGroupName(position)
        return preGroupName != nextGroupName
    }

    fun setHeaderView(headerView: View) {
        // Only stores the view and issues no notify, so the position mapping changes at the next
        // layout pass.
        mHeaderView = headerView
    }
}
