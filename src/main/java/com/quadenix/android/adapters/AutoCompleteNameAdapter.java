/*
 * Builds the suggestion rows for an ArrayAdapter of UnCategorizedContactModel items, showing each
 * contact's name and phone number. getView inflates the row layout given to the constructor and
 * recycles rows through a ViewHolder stored in the row's tag. Items come from ArrayAdapter's
 * getItem, which reflects any filtering the base class has applied.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.UnCategorizedContactModel;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class AutoCompleteNameAdapter extends ArrayAdapter<UnCategorizedContactModel> {
    private int resourceId = 0;
    private Activity mActivity = null;
    private ArrayList<UnCategorizedContactModel> data = new ArrayList<>();
    public AutoCompleteNameAdapter(Activity mActivity, int resource, ArrayList<UnCategorizedContactModel> listData) {
        // The superclass receives the list as its backing data, so filtering and counting work on
        // listData.
        super(mActivity, resource, listData);
        this.resourceId = resource;
        this.mActivity = mActivity;
        this.data = listData;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        try {
            ViewHolder holder = null;
            // Reads from ArrayAdapter's current list, so after filtering, position refers to the
            // filtered suggestions.
            UnCategorizedContactModel item = getItem(position);
            if (row == null) {
                LayoutInflater inflater = mActivity.getLayoutInflater();
                // The layout passed to the constructor must contain txt_contact_name and
                // txt_contact_number, because the holder casts both to TextViewFonts.
                row = inflater.inflate(resourceId, parent, false);
                holder = new ViewHolder();
                holder.textViewFontName = (TextViewFonts) row.findViewById(R.id.txt_contact_name);
                holder.textViewFontNumber = (TextViewFonts) row.findViewById(R.id.txt_contact_number);
                row.setTag(holder);
            } else {
                // A recycled row already carries its holder, so the lookups are skipped.
                holder = (ViewHolder) row.getTag();
            }

            holder.textViewFontName.setText(item.getName() + "");
            holder.textViewFontNumber.setText(item.getPhoneNumber() + "");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Caches the two text views for each row so that recycled rows avoid repeated findViewById
     * calls.
     */
    private static class ViewHolder {
        TextViewFonts textViewFontName;
        TextViewFonts textViewFontNumber;
    }
}
