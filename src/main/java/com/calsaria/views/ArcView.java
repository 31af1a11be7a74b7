package com.calsaria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The room humidity gauge: a 270° track, an arc over it as far as the humidity (0–100 %) and the
 * value in the middle. Unselected (the device is off) it is drawn dimmed.
 */
public class ArcView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;
    private String mText = "--";

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The humidity as the device reports it; a text that is no number shows "--". */
    public void setProgress(String humidity) {
        try {
            mProgress = Math.max(0, Math.min(100, Integer.parseInt(humidity)));
            mText = mProgress + "%";
        } catch (NumberFormatException e) {
            mProgress = 0;
            mText = "--";
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 14f;
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0x55FFFFFF);
        canvas.drawArc(mOval, 135, 270, false, mPaint);
        mPaint.setColor(isSelected() ? 0xFFFFFFFF : 0x99FFFFFF);
        canvas.drawArc(mOval, 135, 270 * mProgress / 100f, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(getHeight() / 5f);
        canvas.drawText(mText, getWidth() / 2f, getHeight() / 2f + mPaint.getTextSize() / 3, mPaint);
    }
}
