package com.calsaria.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsaria.R
import com.calsaria.adapter.MessageListAdapter

/**
 * Draws the date of a group of messages in a gap above its first row, wherever the date changes
 * from the row before. The first group's date is in the list's header view.
 */
class MessageItemDecoration(activity: FragmentActivity, private val adapter: MessageListAdapter) :
    RecyclerView.ItemDecoration() {
    private val metrics = activity.resources.displayMetrics
    private val groupHeight = (32 * metrics.density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(activity, R.color.color_message_sub_text)
        textSize = 13 * metrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (adapter.isItemHeader(parent.getChildAdapterPosition(view))) {
            outRect.top = groupHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (adapter.isItemHeader(position)) {
                val baseline = child.top - groupHeight / 2f - (paint.descent() + paint.ascent()) / 2
                c.drawText(adapter.getGroupName(position), parent.width / 2f, baseline, paint)
            }
        }
    }
}
