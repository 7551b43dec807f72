/*
 * Auto-complete text field whose filtering always runs on empty input. Whatever the adapter's
 * filter returns for "" is shown no matter what the user types, so the suggestions never narrow.
 * The key code is still passed through to the parent unchanged.
 */
package com.quadenix.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Always filter with empty text, ignoring what was typed
        super.performFiltering("", keyCode);
    }
}
