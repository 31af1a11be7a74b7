/*
 * Fills the view from the left with the theme colour in proportion to a stored progress value, and
 * redraws whenever the value is set.
 */
package com.calsaria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calsaria.R;

/**
 * The thin bar above a web page that shows how much of it has loaded (0-100).
 */
public class WebViewProgressBar extends View {
    private final Paint mPaint = new Paint();
    private int mProgress;

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(context.getResources().getColor(R.color.color_theme));
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is progress/100 of the view: 40 on a 300px view fills 120px. The value is used
        // as given and is not limited to 0..100.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
