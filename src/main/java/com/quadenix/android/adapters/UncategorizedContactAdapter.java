/*
 * Shows uncategorized contacts as name and phone-number rows, or a single message row when none
 * are given. The constructor replaces a null or empty list with a one-element placeholder list and
 * sets dataNotAvailable. getCount counts that list, and getItemViewType returns 2 for every row in
 * that state, which getView routes to the message layout.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.UnCategorizedContactModel;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class UncategorizedContactAdapter extends ArrayAdapter<UnCategorizedContactModel> {

    private static class ViewHolder {

        TextViewFonts textViewFontName;
        TextViewFonts textViewFontNumber;
    }

    private Activity mActivity = null;
    private int resourceId = 0;
    private ArrayList<UnCategorizedContactModel> data = new ArrayList<>();
    private boolean dataNotAvailable = false;

    public UncategorizedContactAdapter(Activity context, int resource, ArrayList<UnCategorizedContactModel> objects) {
        super(context, resource, objects);
        this.resourceId = resource;
        this.mActivity = context;
        this.data = objects;
        // With 0 contacts, data gets one blank model, so getCount is 1 and that single row shows
        // the message. With 3 contacts, getCount is 3 and each row is type 1.
        if (objects == null || objects.size() == 0) {
            this.data = new ArrayList<>();
            this.data.add(new UnCategorizedContactModel());
            dataNotAvailable = true;
        } else {
            dataNotAvailable = false;
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataNotAvailable) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 2) {
            return initializeDataNotAvailableView(convertView, position, parent);
        } else {
            UnCategorizedContactModel objectModel = null;
            ViewHolder viewHolder = null;
            // A recycled view reuses the ViewHolder stored as its tag, so findViewById runs only
            // when a row is first inflated. A null pointer during binding is printed, and the view
            // is returned as it stands.
            try {
                objectModel = data.get(position);
                if (convertView != null) {
                    viewHolder = (ViewHolder) convertView.getTag();
                } else {
                    convertView = mActivity.getLayoutInflater().inflate(resourceId, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.textViewFontName = (TextViewFonts) convertView.findViewById(R.id.txt_contact_name);
                    viewHolder.textViewFontNumber = (TextViewFonts) convertView.findViewById(R.id.txt_contact_number);
                    convertView.setTag(viewHolder);
                }
                viewHolder.textViewFontName.setText("" + objectModel.getName());
                viewHolder.textViewFontNumber.setText("" + objectModel.getPhoneNumber());
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
            return convertView;
        }
    }

    private View initializeDataNotAvailableView(View convertView, int position, ViewGroup parent) {
        try {
            // Inflated fresh on every call, ignoring convertView. If inflation fails, the view
            // that was passed in is returned instead.
            convertView = mActivity.getLayoutInflater().inflate(R.layout.layout_data_not_available, parent, false);
            ((TextViewFonts) convertView.findViewById(R.id.txt_data_not_available))
                    .setText("No Uncategorized contacts found!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
