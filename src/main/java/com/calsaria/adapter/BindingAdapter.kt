package com.calsaria.adapter

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 只隐藏
 * @param view view
 * @param isGone true，GONE；false，INVISIBLE
 */
@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    // false gives INVISIBLE, never VISIBLE, so this binding cannot show the view.
    view.visibility = if (isGone) View.GONE else View.INVISIBLE
}
