/*
 * Fills a list with one card per GetNetsurfPlusDetails.Response, showing currency-prefixed figures
 * for the leading leg, the other legs and repurchase, plus an achieved or not-achieved badge. The
 * constructor decides once whether real data exists, and getCount, getItemViewType and getView all
 * follow that decision. An empty or null list therefore still yields exactly one row, which holds
 * a message instead of figures. Data rows reuse their views through a ViewHolder stored in each
 * view's tag.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.GetNetsurfPlusDetails;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeaderOneAdapter extends ArrayAdapter<GetNetsurfPlusDetails.Response> {

    private Activity activity = null;
     private int resourceId = 0;
    private List<GetNetsurfPlusDetails.Response> data = new ArrayList<>();
    /**
     * Set only in the constructor; true means data holds a single placeholder Response, so every
     * row is a message row.
     */
    private boolean dataNotAvailable = false;

    public LeaderOneAdapter(Activity activity, int resourceId, List<GetNetsurfPlusDetails.Response> data) {
        super(activity, resourceId, data);
        this.resourceId = resourceId;
        this.activity = activity;
        this.data = data;
        // Swapping a null or empty list for a one-element placeholder list makes getCount return
        // 1, so one message row shows instead of nothing. super still receives the caller's list,
        // but getCount reads this.data, so the placeholder is what counts.
        if (data == null || data.size() == 0) {
            this.data = new ArrayList<>();
        this.data.add(new GetNetsurfPlusDetails.Response());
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
        // Position is not consulted: the adapter serves either all message rows (type 2) or all
        // data rows (type 1).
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
            LayoutInflater inflater = activity.getLayoutInflater();
            // A fresh layout is inflated on every call and convertView is not reused; if inflation
            // throws, view is still the passed convertView, and that is what gets returned.
            view = inflater.inflate(R.layout.layout_data_not_available, parent, false);

            TextViewFonts textView = view.findViewById(R.id.txt_data_not_available);
            textView.setText("No Categorized  found!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }
    private View initializeDataView(View convertView, int position, ViewGroup parent) {
        View view = convertView;
        GetNetsurfPlusDetails.Response menu ;

        try {
            menu = data.get(position);

            ViewHolder holder;
            // A non-null convertView is one this method inflated earlier, with its ViewHolder as
            // the tag, so the lookups are skipped and only the texts below are rebound.
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);

                holder = new ViewHolder();
                holder.txt_total_targetleg_value=view.findViewById(R.id.txt_total_targetleg_value);
                holder.txt_leg_header_val = view.findViewById(R.id.txt_leg_header_val);
                holder.txt_leg_achieved_val = view.findViewById(R.id.txt_leg_achieved_val);
                holder.txt_leg_balance_val = view.findViewById(R.id.txt_leg_balance_val);
                holder.txt_other_leg_achieved = view.findViewById(R.id.txt_other_leg_achieved);
                holder.txt_other_leg_balance = view.findViewById(R.id.txt_other_leg_balance);
                holder.txt_repurchase_value=view.findViewById(R.id.txt_repurchase_value);
                holder.txt_required_value=view.findViewById(R.id.txt_required_value);
                holder.text_self_bal_val=view.findViewById(R.id.text_self_bal_val);

                holder.txt_status_color=view.findViewById(R.id.txt_status_color);
                holder.txt_status = view.findViewById(R.id.txt_status);
                view.setTag(holder);
            }
// Pattern "0" with up to 340 fraction digits prints a number without grouping and without padded
// decimals: 1250.0 becomes "1250" and 1250.75 stays "1250.75". Locale.ENGLISH fixes '.' as the
// separator whatever the device locale.
DecimalFormat decimalFormat=new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
decimalFormat.setMaximumFractionDigits(340);
            // Total turnover is joined by plain string conversion rather than through
            // decimalFormat, so it shows in its default text form.
            holder.txt_total_targetleg_value.setText(activity.getResources().getString(R.string.rs)+" "+menu.getTotalTurnover());

            holder.txt_leg_header_val.setText("Team: "+"("+menu.getMaxLegRefNo()+")");

            holder.txt_leg_achieved_val.setText(activity.getResources().getString(R.string.rs)+" "+decimalFormat.format(menu.getMaxLegTO()));
            holder.txt_leg_balance_val.setText(activity.getResources().getString(R.string.rs)+" "+decimalFormat.format(menu.getBalance_At_PowerLeg()));
            holder.txt_other_leg_achieved.setText(activity.getResources().getString(R.string.rs)+" "+decimalFormat.format(menu.getOtherLegsTO()));
            holder.txt_other_leg_balance.setText(activity.getResources().getString(R.string.rs)+" "+decimalFormat.format(menu.getBalance_At_OtherLegs()));

            holder.txt_repurchase_value.setText(activity.getResources().getString(R.string.rs)+" "+decimalFormat.format(menu.getSelfRepurchase()));
            holder.txt_required_value.setText(activity.getResources().getString(R.string.rs)+" "+decimalFormat.format(menu.getRepurchaseRequired()));
            holder.text_self_bal_val.setText(activity.getResources().getString(R.string.rs)+" "+decimalFormat.format(menu.getBalanceRepurchase()));
            holder.txt_status.setText(menu.getHeadingStr() + " STATUS");

            // Only a status of exactly 1 counts as achieved; 0, negatives and any other value take
            // the not-achieved text and color. Both branches set text and background, so a reused
            // row never keeps the previous row's badge.
            if(menu.getAchievedStatus()==1){

                holder.txt_status_color.setText("Achieved");
                holder.txt_status_color.setBackgroundColor(activity.getResources().getColor(R.color.business_analytics));
            }else {

                holder.txt_status_color.setText("Not Achieved");
                holder.txt_status_color.setBackgroundColor(activity.getResources().getColor(R.color.top_up));
            }

        } catch (NullPointerException e) {
            // Only a NullPointerException is caught, for example from an id absent in resourceId's
            // layout; the row is then returned with whatever texts were set before the failure.
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Caches the text views of resourceId's layout so rebinding a recycled row needs no further
     * findViewById calls.
     */
    private static class ViewHolder  {
        TextViewFonts txt_total_targetleg_value;
        TextViewFonts txt_leg_header_val;
        TextViewFonts txt_leg_achieved_val;
        TextViewFonts txt_leg_balance_val;
        TextViewFonts txt_other_leg_achieved;
        TextViewFonts txt_other_leg_balance;
        TextViewFonts txt_repurchase_value;
        TextViewFonts txt_required_value;
        TextViewFonts text_self_bal_val;

        TextViewFonts txt_status;
        TextViewFonts txt_status_color;
    }
}
