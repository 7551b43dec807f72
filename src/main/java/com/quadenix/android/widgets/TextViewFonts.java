/*
 * Adds nothing of its own: each constructor passes its arguments to the matching NetsurfTextView
 * constructor, so the view works when inflated from XML and when created in code.
 */
package com.quadenix.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the layouts and screens use for NetsurfTextView.
 */
public class TextViewFonts extends NetsurfTextView {
    public TextViewFonts(Context context) {
        super(context);
    }

    public TextViewFonts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFonts(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
