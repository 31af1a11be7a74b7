/*
 * Callback interface that passes only the clicked item's int position to the listener.
 */
package com.calsaria.listener;

/**
 * 项目 事件处理
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
