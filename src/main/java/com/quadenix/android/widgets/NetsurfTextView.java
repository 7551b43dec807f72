/*
 * Text view that behaves as AppCompatTextView. Each of its three constructors passes its arguments
 * straight to the matching parent constructor, so it can be built from code or inflated from XML.
 */
package com.quadenix.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NetsurfTextView extends AppCompatTextView {
    public NetsurfTextView(Context context) {
        super(context);

    }

    public NetsurfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NetsurfTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }
    private void setTextFontStyle(Context context, int style){
    }
}
