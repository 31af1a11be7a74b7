/*
 * Clips drawing to a circle centred in the view, its diameter the shorter side, rebuilt on each
 * draw so size changes follow.
 */
package com.calsaria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a circle (user avatars).
 */
public class RoundCircleImageView extends AppCompatImageView {
    private final Path mClip = new Path();

    public RoundCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        // A 100x60 view gets centre (50, 30) and radius 30, which cuts everything outside x
        // 20..80.
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mClip);
        super.onDraw(canvas);
    }
}
