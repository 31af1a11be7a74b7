/*
 * Keeps one checked flag and paints it as a rounded track with a white knob. The view listens to
 * its own clicks: a tap flips the flag, redraws, then reports the new state to the optional
 * OnClick. setChecked and toggle change and redraw without reporting.
 */
package com.calsaria.views.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.calsaria.R;

/**
 * An on/off switch: a track with a knob at its left (off) or right (on). A tap flips it and tells
 * the listener; setChecked() sets it without telling.
 */
public class SwitchButton extends View implements View.OnClickListener, Checkable {
    public interface OnClick {
        void onClick(View view, boolean isOn);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;
    private OnClick mOnClick;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself is what makes taps reach onClick, so another setOnClickListener call
        // would stop taps from flipping the switch.
        setOnClickListener(this);
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void onClick(View view) {
        setChecked(!mChecked);
        if (mOnClick != null) {
            mOnClick.onClick(this, mChecked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // When picking the track colour, disabled wins over checked.
        int track = !isEnabled() ? R.color.color_switch_disabled : mChecked ? R.color.color_theme : R.color.color_switch_off;
        mPaint.setColor(getResources().getColor(track));
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, mPaint);
        mPaint.setColor(getResources().getColor(R.color.white));
        // The knob centre sits h/2 from the left (off) or right (on) edge with radius h/2-3, so
        // h=40 and width 80 give x=20 or 60 and radius 17.
        canvas.drawCircle(mChecked ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 3, mPaint);
    }
}
