/*
 * Rotates through a list of error strings, one per timer tick, writing each into a text view and
 * showing an error icon while the list is non-empty. The list passed in is kept by reference, and
 * notifyList changes its contents in place. When the countdown ends, onFinish does nothing, so the
 * last text stays shown.
 */
package com.calsaria.utils;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class DeviceErrorShowTimer extends CountDownTimer {

    /**
     * Index of the next string to show; it wraps back to 0 after the end of the list.
     */
    private int index = 0;
    private volatile boolean mIsRunning = false;
    /**
     * 显示错误码的文本.
     */
    private TextView textView;
    /**
     * 显示错误的图标.
     */
    private ImageView error_icon;
    /**
     * 错误的集合.
     */
    private ArrayList<String> list;

    public DeviceErrorShowTimer(ImageView error_icon, TextView textView, long millisInFuture,
                                long countDownInterval, ArrayList<String> list) {
        super(millisInFuture, countDownInterval);
        Log.d("MarginPayment", "millisInFuture = " + millisInFuture);
        this.textView = textView;
        this.error_icon = error_icon;
        this.list = list;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (BaseUtils.isNotNull(list) && list.size() > 0) {
            error_icon.setVisibility(View.VISIBLE);
            // This reset also covers a list shortened by notifyList between ticks. With three
            // errors, ticks show items 0, 1, 2, 0, and so on.
            if (index >= list.size()) index = 0;
            textView.setText(list.get(index));
            index++;
        } else {
            // An empty or null list only hides the icon; the text view keeps its last value.
            error_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {

    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void notifyList(ArrayList<String> list) {
        // Changes the list passed to the constructor, so any caller still holding that list sees
        // the new contents.
        this.list.clear();
        this.list.addAll(list);
    }
}
