/*
 * Fills a list widget with top-up records from GetSPTopUpInfo.Response, one row per record showing
 * serial number, top-up date, amount, approval, approval date, transaction id, bank name and DD
 * number. When the list passed in is null or empty, the constructor substitutes a one-element list
 * holding a blank Response and sets dataNotAvailable. getCount then returns 1, getItemViewType
 * reports 2, and getView inflates a fixed message layout instead of a record row. Otherwise type 1
 * is reported, and rows are built from the given layout resource, reusing convertView through a
 * ViewHolder kept in the view's tag.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.GetSPTopUpInfo;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopInfoAdapter extends ArrayAdapter<GetSPTopUpInfo.Response> {

    private Activity mActivity = null;
    private int resourceId = 0;
    private List<GetSPTopUpInfo.Response> data = new ArrayList<>();
    /**
     * Set once in the constructor and never changed afterwards, so the adapter stays in either
     * message mode or record mode for its lifetime.
     */
    private boolean dataNotAvailable = false;

    public TopInfoAdapter(Activity mActivity, int resource, List<GetSPTopUpInfo.Response> data) {
        super(mActivity, resource, data);

        this.resourceId = resource;
        this.mActivity = mActivity;
        this.data = data;

        // The placeholder entry keeps getCount at 1, so exactly one row, the message row, is drawn
        // when there are no records.
        if (data == null || data.size() == 0) {
            this.data = new ArrayList<>();
            this.data.add(new GetSPTopUpInfo.Response());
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
        // The type depends only on the flag, not on position: 2 means the no-data message and 1
        // means a record row.
        return (dataNotAvailable) ? 2 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View currView = convertView;

        int viewType = getItemViewType(position);

        if (viewType == 2) {
            currView = initializeDataNotAvailableView(currView, position, parent);
        } else {
            currView = initializeDataView(currView, position, parent);
        }

        return currView;
    }

    /**
     * Inflates a new view on every call without reusing convertView, and sets the message text. If
     * inflating or looking up the view throws, the stack trace is printed and the passed-in view,
     * possibly null, is returned.
     */
    private View initializeDataNotAvailableView(View currView, int position, ViewGroup parent) {

        View retval = currView;

        try {

            LayoutInflater layoutInflater = mActivity.getLayoutInflater();

            retval = layoutInflater.inflate(R.layout.layout_data_not_available, parent, false);

            TextViewFonts txtDataNotAvailable = (TextViewFonts) retval.findViewById(R.id.txt_data_not_available);
            txtDataNotAvailable.setText("No Categorized contacts found!");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return retval;

    }

    private View initializeDataView(View currView, int position, ViewGroup parent) {

        View retval = currView;

        try {
            GetSPTopUpInfo.Response eachTopInfo = data.get(position);
            ViewHolder holder;

            // A null convertView means a new row: inflate it and cache its views in a holder on
            // the tag. A recycled view is assumed to carry a ViewHolder tag from an earlier call.
            if (currView == null) {
                LayoutInflater layoutInflater = mActivity.getLayoutInflater();

                retval = layoutInflater.inflate(resourceId, parent, false);

                holder = new ViewHolder();

                holder.sr_value = (TextViewFonts) retval.findViewById(R.id.sr_value);
                holder.top_date = (TextViewFonts) retval.findViewById(R.id.top_date);
                holder.amt_value = (TextViewFonts) retval.findViewById(R.id.amt_value);
                holder.app_value = (TextViewFonts) retval.findViewById(R.id.app_value);
                holder.app_date_value = (TextViewFonts) retval.findViewById(R.id.app_date_value);
                holder.trans_val = (TextViewFonts) retval.findViewById(R.id.trans_val);
                holder.bank_value = (TextViewFonts) retval.findViewById(R.id.bank_value);
                holder.dd_value = (TextViewFonts)  retval.findViewById(R.id.dd_value);

                retval.setTag(holder);


            } else {
                holder = (ViewHolder) retval.getTag();
            }

            // Pattern "0" with English symbols prints no grouping separators and always uses '.'
            // as the decimal point, whatever the device locale. With up to 340 fraction digits and
            // a minimum of 0, an amount of 1500.5 prints as "1500.5" and 2000.0 prints as "2000".
            DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

            decimalFormat.setMaximumFractionDigits(340);

            // String concatenation turns non-string values into text, so a null field shows as the
            // word null after the leading space.
            holder.sr_value.setText(" " + eachTopInfo.getSrno());
            holder.top_date.setText(eachTopInfo.getTopUpDate());
            holder.amt_value.setText(mActivity.getResources().getString(R.string.rs) + " " + decimalFormat.format(eachTopInfo.getTopup_Amount()));
            holder.app_value.setText("" + eachTopInfo.getApproved());
            holder.app_date_value.setText(" " + eachTopInfo.getAppDate());
            holder.trans_val.setText("" + eachTopInfo.getNetBankTransId());
            holder.bank_value.setText(" " + eachTopInfo.getBankName());
            holder.dd_value.setText(" " + eachTopInfo.getDD_Number());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Holds the eight text views of a record row so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextViewFonts sr_value, top_date,amt_value,app_value,app_date_value,trans_val,bank_value,dd_value;
    }
}
