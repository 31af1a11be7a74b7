/*
 * Shows a clear icon at the end of the field whenever it holds text, and empties the field when
 * that icon is tapped. The field listens to its own text changes to add or remove the icon. The
 * touch handler counts a tap in the right padding as a hit only while the icon is present.
 */
package com.calsaria.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.calsaria.R;

/**
 * A text field with a clear mark at its end while it holds text; a tap on the mark empties it.
 */
public class CleanEditText extends AppCompatEditText implements TextWatcher {
    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, and the hit area is the right padding, which contains
        // that drawable.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Clearing the text fires afterTextChanged, which removes the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void afterTextChanged(Editable text) {
        // All four compound drawables are replaced, so any left, top or bottom drawables set in
        // the layout are cleared.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, text.length() > 0 ? R.mipmap.cancel_black : 0, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
