/*
 * Applies one font from the app's assets to every instance of this text view.
 */
package com.calsaria.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the app's number font (assets/fonts/DINCompPro-Light_0.ttf).
 */
public class CustomFontTextView extends AppCompatTextView {
    /**
     * The first instance loads the font and later ones share it, because the asset is read only
     * while this field is null.
     */
    private static Typeface sTypeface;

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINCompPro-Light_0.ttf");
        }
        setTypeface(sTypeface);
    }
}
