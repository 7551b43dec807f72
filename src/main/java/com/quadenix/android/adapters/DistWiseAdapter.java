/*
 * Lists district turnover figures, one row per response, showing the district name, the current
 * total turnover and the last total turnover. When the list is null or empty, the constructor
 * swaps in a single blank response and sets dataNotAvailable. That flag makes getItemViewType
 * return 2, and getView then draws a message row instead. The flag is fixed at construction, so
 * all rows of one adapter are of the same kind.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.GetDistrictwiseturnover;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.List;

public class DistWiseAdapter extends ArrayAdapter<GetDistrictwiseturnover.Response> {
    private Activity mActivity = null;
    private int resourceId = 0;
    private List<GetDistrictwiseturnover.Response> data = new ArrayList<>();
    private boolean dataNotAvailable = false;

    public DistWiseAdapter(Activity mContext, int resource, List<GetDistrictwiseturnover.Response> objects) {
        super(mContext, resource, objects);

        this.resourceId = resource;
        this.mActivity = mContext;
        this.data = objects;

        // An empty list still shows one row with the "not available" message
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            data.add(new GetDistrictwiseturnover.Response());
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
        // The answer depends only on the flag, never on the position.
        if (dataNotAvailable)
            return 2;
        else
            return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 2) {
            return initializeDataNotAvailableView(convertView, position, parent);
        }
        return initializeDataView(convertView, position, parent);
    }

    private View initializeDataNotAvailableView(View convertView, int position, ViewGroup parent) {
        // A new message view is inflated on every call instead of reusing convertView; on failure
        // the trace is printed and the incoming convertView is returned unchanged.
        try {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.layout_data_not_available, parent, false);
            TextViewFonts textViewMessage = (TextViewFonts) convertView.findViewById(R.id.txt_data_not_available);
            textViewMessage.setText("No Categorized contacts found!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private View initializeDataView(View convertView, int position, ViewGroup parent) {
        ViewHolder viewHolder = null;
        GetDistrictwiseturnover.Response mData = null;
        try {
            mData = data.get(position);
            // A recycled view here always came from this method, since the row kind never changes
            // for this adapter, so its tag is a ViewHolder.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = mActivity.getLayoutInflater().inflate(resourceId, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.txt_cycle_value = (TextViewFonts) convertView.findViewById(R.id.txt_district_val);
                viewHolder.txt_total_value = (TextViewFonts) convertView.findViewById(R.id.txt_current_value);
                viewHolder.health_val = (TextViewFonts) convertView.findViewById(R.id.last_cycle_value);
                convertView.setTag(viewHolder);
            }
            // The district string is set directly, so a null district leaves the text empty, while
            // both turnover values go through "" and show "null".
            viewHolder.txt_cycle_value.setText(mData.getDistrict());
            viewHolder.txt_total_value.setText("" + mData.getCurrTotalTurnOver());
            viewHolder.health_val.setText("" + mData.getLastTotalTurnOver());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private static class ViewHolder {
        TextViewFonts txt_cycle_value;
        TextViewFonts txt_total_value;

        TextViewFonts health_val;
    }
}
