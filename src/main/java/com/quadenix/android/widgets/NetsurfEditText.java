/*
 * Edit text that behaves as AppCompatEditText. Each of its three constructors passes its arguments
 * straight to the matching parent constructor, so it can be built from code or inflated from XML.
 */
package com.quadenix.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NetsurfEditText extends AppCompatEditText {
    public NetsurfEditText(Context context) {
        super(context);

    }

    public NetsurfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NetsurfEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }
    private void setTextFontStyle(Context context, int style){
    }
}
