/*
 * Stand-in for the SignSeekBar library (com.zhouyou.view.seekbar, not served on Maven Central), built
 * on android.widget.SeekBar: a slider from min to max that snaps to sectionCount sections, shows its
 * value (with the unit) over the thumb and the side labels under the track, and tells the listener
 * of each change and, when the finger lifts, of the final value.
 */
package com.zhouyou.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SignSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnProgressChangedListener {
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Sets the range, the sections and the labels; build() applies them. */
    public class ConfigBuilder {
        private float mMin = 0;
        private float mMax = 100;
        private int mSections = 0;
        private String[] mLabels;
        private String mUnit = "";

        public ConfigBuilder min(float min) {
            mMin = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            mMax = max;
            return this;
        }

        public ConfigBuilder sectionCount(int count) {
            mSections = count;
            return this;
        }

        public ConfigBuilder bottomSidesLabels(String[] labels) {
            mLabels = labels;
            return this;
        }

        public ConfigBuilder setUnit(String unit) {
            mUnit = unit;
            return this;
        }

        /** The labels are always drawn under the track. */
        public ConfigBuilder sectionTextPosition(int position) {
            return this;
        }

        public void build() {
            float value = getProgressFloat();
            mConfig = this;
            setMax(mSections > 0 ? mSections : Math.max(1, Math.round(mMax - mMin)));
            setProgress(value);
        }
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ConfigBuilder mConfig = new ConfigBuilder();
    private OnProgressChangedListener mListener;

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setPadding(getPaddingLeft() + 24, (int) (mPaint.getTextSize() * 1.6f), getPaddingRight() + 24, (int) (mPaint.getTextSize() * 1.6f));
        super.setOnSeekBarChangeListener(this);
    }

    public ConfigBuilder getConfigBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.mMin = mConfig.mMin;
        builder.mMax = mConfig.mMax;
        builder.mSections = mConfig.mSections;
        builder.mLabels = mConfig.mLabels;
        builder.mUnit = mConfig.mUnit;
        return builder;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    /** Moves the thumb to the section nearest to value, without telling the listener it was the user. */
    public void setProgress(float value) {
        float span = mConfig.mMax - mConfig.mMin;
        setProgress(span <= 0 ? 0 : Math.round((value - mConfig.mMin) / span * getMax()));
    }

    /**
     * The value comes from the step: inherited getProgress() gives the step index, not the whole
     * value the library's getProgress() returns. With min 0, max 100 and sectionCount 4, max is 4,
     * so step 2 gives 0 + 100 * 2 / 4 = 50.
     */
    private float getProgressFloat() {
        return mConfig.mMin + (mConfig.mMax - mConfig.mMin) * getProgress() / getMax();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, Math.round(getProgressFloat()), getProgressFloat(), fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.getProgressOnActionUp(this, Math.round(getProgressFloat()), getProgressFloat());
            mListener.getProgressOnFinally(this, Math.round(getProgressFloat()), getProgressFloat(), true);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        mPaint.setColor(isEnabled() ? 0xFF383838 : 0xFF9E9E9E);
        canvas.drawText(Math.round(getProgressFloat()) + mConfig.mUnit, left + width * getProgress() / (float) getMax(),
                mPaint.getTextSize(), mPaint);
        String[] labels = mConfig.mLabels;
        for (int i = 0; labels != null && i < labels.length; i++) {
            float x = labels.length == 1 ? left : left + width * i / (float) (labels.length - 1);
            canvas.drawText(labels[i], x, getHeight() - mPaint.getTextSize() * 0.3f, mPaint);
        }
    }
}
