/*
 * Shows one row per GetLeaderWise_TO.Response with the cycle name, a total and four category
 * figures, or a single message row when the list is null or empty. The constructor sets
 * dataNotAvailable once, and getCount, getItemViewType and getView all follow it. Data rows reuse
 * their views through a ViewHolder kept as the view's tag.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.GetLeaderWise_TO;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeaderTwoAdapter extends ArrayAdapter<GetLeaderWise_TO.Response> {

    private Activity mActivity = null;
     private int resourceId = 0;
    private List<GetLeaderWise_TO.Response> data = new ArrayList<>();
    private boolean dataNotAvailable = false;

    public LeaderTwoAdapter(Activity mActivity, int resourceId, List<GetLeaderWise_TO.Response> data) {
        super(mActivity, resourceId, data);
        this.resourceId = resourceId;
        this.mActivity = mActivity;
        this.data = data;
        // A null or empty list is replaced by one placeholder Response, so getCount returns 1 and
        // the message row appears instead of an empty list.
        if (data == null || data.size() == 0) {
            this.data = new ArrayList<>();
        this.data.add(new GetLeaderWise_TO.Response());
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
        // Position is ignored: the whole adapter is either all message rows or all data rows.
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
            return initializeDataView(convertView, position, parent);
        }
    }

    private View initializeDataNotAvailableView(View convertView, int position, ViewGroup parent) {
        View view = convertView;
        try {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            // convertView is not reused here; the message layout is inflated fresh on every call,
            // and a failed inflation returns convertView unchanged.
            view = inflater.inflate(R.layout.layout_data_not_available, parent, false);

            TextViewFonts textView = view.findViewById(R.id.txt_data_not_available);
            textView.setText("No Categorized found!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private View initializeDataView(View convertView, int position, ViewGroup parent) {
        View view = convertView;
        GetLeaderWise_TO.Response menu;

        try {
            menu = data.get(position);

            ViewHolder holder;
            // A recycled view already carries its ViewHolder as the tag, so only the texts below
            // are reset.
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                LayoutInflater inflater = mActivity.getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);

                holder = new ViewHolder();
                holder.txt_cycle_value = view.findViewById(R.id.txt_cycle_value);
                holder.txt_total_value = view.findViewById(R.id.txt_total_value);
                holder.health_val = view.findViewById(R.id.health_val);
                holder.care_val = view.findViewById(R.id.care_val);
                holder.agricultr_val = view.findViewById(R.id.agricultr_val);
                holder.home_val = view.findViewById(R.id.home_val);

                view.setTag(holder);
            }
            // Prints figures without grouping or forced decimals, using '.' as the separator on
            // any device locale: 3400.0 shows as "3400" and 12.5 as "12.5".
            DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            decimalFormat.setMaximumFractionDigits(340);
            holder.txt_cycle_value.setText(menu.getCycleName());
            holder.txt_total_value.setText("" + decimalFormat.format(menu.getTotal()));
            holder.health_val.setText("" + decimalFormat.format(menu.getHealthCare()));
            holder.care_val.setText("" + decimalFormat.format(menu.getPersonalCare()));
            holder.agricultr_val.setText("" + decimalFormat.format(menu.getAgricultureCare()));
            holder.home_val.setText("" + decimalFormat.format(menu.getHomeCare()));

        } catch (NullPointerException e) {
            // Only a NullPointerException is swallowed; the view is returned even if binding
            // stopped partway.
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Holds the six text views of resourceId's layout, found once per inflation.
     */
    private static class ViewHolder {
        TextViewFonts txt_cycle_value;
        TextViewFonts txt_total_value;
        TextViewFonts health_val;
        TextViewFonts care_val;
        TextViewFonts agricultr_val;
        TextViewFonts home_val;
    }
}
