package com.calsaria.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shows it is waiting: while animating it is off and its text ends in dots.
 */
public class LoadingButton extends AppCompatButton {
    private CharSequence mText;
    private boolean mLoading;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBtnText(String text) {
        setText(text);
    }

    public void startAnimation() {
        if (!mLoading) {
            mLoading = true;
            mText = getText();
            setText(mText + "…");
            setClickable(false);
        }
    }

    public void stopAnimation() {
        if (mLoading) {
            mLoading = false;
            setText(mText);
            setClickable(true);
        }
    }
}
