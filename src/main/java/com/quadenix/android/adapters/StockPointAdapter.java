/*
 * Shows one row per stock point entry in a RecyclerView, each with its id, district, regular
 * amount, repurchase amount and total amount. getItemViewType returns TYPE_HEADER for every
 * position, so onCreateViewHolder always inflates row_stock_point and onBindViewHolder always
 * receives a HeaderViewHolder. The caller's list object is kept as is, and its size sets the row
 * count.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.StockModel;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class StockPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private ArrayList<StockModel.Response> responseArrayList = null;
    private int resourceId = 0;
    private LayoutInflater layoutInflater = null;
    private ImageView imageView = null;
    private Activity activity = null;
    Context context;

    public StockPointAdapter(Context context, int resource, ArrayList<StockModel.Response> passbook_details) {
        this.responseArrayList = passbook_details;
        this.resourceId = resource;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Since getItemViewType returns TYPE_HEADER for all positions, this branch is taken for
        // every row and the null return below is not reached.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stock_point, parent, false);
            return new HeaderViewHolder(view);
        }
        return null;
    }

    private StockModel.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check guards the cast, and with the view types above it is true for every
        // row.
        if (holder instanceof HeaderViewHolder) {
            StockModel.Response data = responseArrayList.get(position);
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.spid.setText(data.getSPID());
            // The "" + prefix turns each value into a String before setText, so numbers are shown
            // as text and a null shows as "null"; the SPID value is passed on as returned.
            headerViewHolder.district.setText("" + data.getDistrict());
            headerViewHolder.regular_amount.setText("" + data.getRegularAmount());
            headerViewHolder.rep_amount.setText("" + data.getRepurchaseAmount());
            headerViewHolder.total_amount.setText("" + data.getTAmount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return TYPE_HEADER, so position 0 and every later position share one view
        // type and one layout.
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        return responseArrayList.size();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Holds the five value views of row_stock_point, looked up once per inflated row and reused
     * each time that row is bound again.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts spid, district, regular_amount, rep_amount, total_amount;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            spid = (TextViewFonts) itemView.findViewById(R.id.txt_to_spid_value);
            district = (TextViewFonts) itemView.findViewById(R.id.txt_district_value);
            regular_amount = (TextViewFonts) itemView.findViewById(R.id.txt_regular_ammount_value);
            rep_amount = (TextViewFonts) itemView.findViewById(R.id.txt_rep_amount_value);
            total_amount = (TextViewFonts) itemView.findViewById(R.id.txt_total_amount_value);
        }
    }
}
