/*
 * Callback interface with one no-argument method for dialog-closing events.
 */
package com.calsaria.listener;

/**
 * Dialog 关闭事件回调接口
 */
public interface OnDisMissDialog {

    void dismissDialog();
}
