package com.calsaria.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsaria.R

/**
 * A row of the message list (push_message_item). The header row is the list's header view, which
 * has none of these views, so they are looked up only for a message row. The time is in DIN.
 */
class MessageItemVH(itemView: View, isHeader: Boolean, typeface: Typeface) : RecyclerView.ViewHolder(itemView) {
    lateinit var messageContainer: View
    lateinit var messageImage: ImageView
    lateinit var messageReadDot: View
    lateinit var checkboxArrowContainer: View
    lateinit var messageTitle: TextView
    lateinit var messageTime: TextView
    lateinit var messageContent: TextView
    lateinit var selectedDelete: CheckBox
    lateinit var messageArrow: ImageView
    lateinit var messageDelete: View

    init {
        if (!isHeader) {
            messageContainer = itemView.findViewById(R.id.message_container)
            messageImage = itemView.findViewById(R.id.message_image)
            messageReadDot = itemView.findViewById(R.id.message_read_dot)
            checkboxArrowContainer = itemView.findViewById(R.id.checkbox_arrow_container)
            messageTitle = itemView.findViewById(R.id.message_title)
            messageTime = itemView.findViewById(R.id.message_time)
            messageContent = itemView.findViewById(R.id.message_content)
            selectedDelete = itemView.findViewById(R.id.cb_selected_delete)
            messageArrow = itemView.findViewById(R.id.message_arrow)
            messageDelete = itemView.findViewById(R.id.message_delete)
            messageTime.typeface = typeface
        }
    }
}
