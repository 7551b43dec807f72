/*
 * Spinner whose setSelection reports to its own listener whenever the selection ends on the
 * requested position, including re-selecting the current item. The listener is stored in a field
 * and never handed to the parent, so it is called only from setSelection.
 */
package com.quadenix.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class NetsurfSpinner extends AppCompatSpinner {
    AdapterView.OnItemSelectedListener listener;
    public NetsurfSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // Notify the listener directly, even when the same position is selected again
        if (position == getSelectedItemPosition() && listener != null) {
            // The callback receives null for the adapter view and the item view and 0 for the id,
            // so listeners should rely only on the position.
            listener.onItemSelected(null, null, position, 0);
        }
    }
    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
