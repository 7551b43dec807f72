/*
 * Builds a report list with one region summary header followed by one row per leader entry. For
 * position 0, onCreateViewHolder inflates layout_one_region_report, and for every other position
 * it inflates the caller's resourceId layout. onBindViewHolder tells the two apart by the holder's
 * class. The header reads the region list at index 0 and prefixes its amounts with the rs string
 * resource, while each item row reads the leader list one position back. The region list also
 * gates the whole list: with no region entry the adapter reports no rows at all.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetCyclewiseTOComparison;
import com.quadenix.android.models.GetRegionDetails;
import com.quadenix.android.models.GetStockPointTOInDistUserWise;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class ReportWiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private ArrayList<GetCyclewiseTOComparison.Response> responseArrayList = null;
    /**
     * Region summaries, of which only index 0 is shown, in the header.
     */
    private ArrayList<GetRegionDetails.Response> responseArrayLis_regiont = null;
    /**
     * Leader rows shown below the header, whose size sets the item count.
     */
    private ArrayList<GetStockPointTOInDistUserWise.Response> leaderwiseto = null;
    /**
     * Layout for item rows, while the header layout is fixed.
     */
    private int resourceId = 0;
    private Activity activity = null;

    /**
     * The region list feeds the header; the leader list supplies the item rows and sets the row
     * count.
     */
    public ReportWiseAdapter(Activity _activity, int _resourceId, ArrayList<GetRegionDetails.Response> responseArrayLis_region, ArrayList<GetStockPointTOInDistUserWise.Response> responseArrayList_leader) {
        this.responseArrayLis_regiont = responseArrayLis_region;
        this.leaderwiseto = responseArrayList_leader;
        this.resourceId = _resourceId;
        this.activity = _activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every type other than the header gets the item layout.
        if (viewType == TYPE_HEADER) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_one_region_report, parent, false);
            return new HeaderViewHolder(layoutView);
        }else {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
            return new GenericViewHolder(layoutView);
        }

    }

    private GetRegionDetails.Response getItem(int position){
        return responseArrayLis_regiont.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatching on the holder class matches getItemViewType, because only the header type
        // creates a HeaderViewHolder.
        if (holder instanceof HeaderViewHolder) {
            // The header is only bound at position 0, so this always reads the first region entry.
            GetRegionDetails.Response response = responseArrayLis_regiont.get(position);
            HeaderViewHolder genericViewHolder = (HeaderViewHolder)holder;
            // Each amount is shown as the rs string, a space, then the value.
            genericViewHolder.txt_total_target_value.setText(activity.getResources().getString(R.string.rs) +" " + response.getTotalTarget());
            // Labels the achieved figure with the current cycle taken from the same region entry.
            genericViewHolder.txt_product_name_value.setText("Total Target Achieved till "+response.getCurrentCycle());
            genericViewHolder.txt_to_value_old.setText(activity.getResources().getString(R.string.rs) +" "+response.getTargetAchivedTillCurrentCycle());
            genericViewHolder.txt_to_value2_old.setText(activity.getResources().getString(R.string.rs) +" "+response.getBalTargetasonCurrentCycle());

        } else {
            GenericViewHolder genericViewHolder = (GenericViewHolder)holder;
            // Item rows are offset by one, so position 1 reads leaderwiseto.get(0). The row count
            // comes from the leader list, so every item row has an entry.
            GetStockPointTOInDistUserWise.Response responselegwiseto = leaderwiseto.get(position - 1);
            genericViewHolder.txt_leader_value.setText((responselegwiseto.getUserLogIn()));
            genericViewHolder.txt_sp_id.setText(responselegwiseto.getOfficeStoreId()+"");
            genericViewHolder.txt_leader_name.setText(responselegwiseto.getUserName());
            genericViewHolder.val_fy_col1.setText(responselegwiseto.getTOIn1213()+"");
            genericViewHolder.val_ey_col2.setText(responselegwiseto.getTOin1314());
            genericViewHolder.val_fy_col3.setText(responselegwiseto.getTOCurin1314()+"");
            // The last column is always shown as 0.
            genericViewHolder.val_short_col4.setText("0");
        }
    }

    @Override
    public int getItemViewType(int position) { // current position

        // Only position 0 maps to the header, so all other positions, including the last, are
        // items.
        if(isPositionHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }
    private boolean isPositionFooter(int position) {
        return position == responseArrayLis_regiont.size() + 1;
    }

    @Override
    public int getItemCount() {
        // Leader size plus the header row, or no rows when there is no region for the header.
        // For example, 3 leaders give 4 rows, and items read leaderwiseto indexes 0 to 2.
        return responseArrayLis_regiont.isEmpty() ? 0 : (leaderwiseto.size()+1);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Holds the item-row views, looked up once per inflated view and reused each time the holder
     * is rebound.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts txt_leader_value, txt_sp_id,txt_leader_name,val_fy_col1,val_ey_col2,val_fy_col3,val_short_col4;

        public GenericViewHolder(View view) {
            super(view);
            txt_leader_value = (TextViewFonts) view.findViewById(R.id.txt_leader_value);
            txt_sp_id = (TextViewFonts) view.findViewById(R.id.txt_sp_id);
            txt_leader_name = (TextViewFonts) view.findViewById(R.id.txt_leader_name);
            val_fy_col1 = (TextViewFonts) view.findViewById(R.id.val_fy_col1);
            val_ey_col2 = (TextViewFonts) view.findViewById(R.id.val_ey_col2);
            val_fy_col3 = (TextViewFonts) view.findViewById(R.id.val_fy_col3);
            val_short_col4 = (TextViewFonts) view.findViewById(R.id.val_short_col4);
        }
    }

    /**
     * Holds the four header views that are filled from the region entry.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts txt_total_target_value, txt_product_name_value,txt_to_value_old,txt_to_value2_old;

        public HeaderViewHolder(View view) {
            super(view);

            txt_total_target_value = (TextViewFonts) view.findViewById(R.id.txt_total_target_value);
            txt_product_name_value = (TextViewFonts) view.findViewById(R.id.txt_product_name_value);
            txt_to_value_old = (TextViewFonts) view.findViewById(R.id.txt_to_value_old);
            txt_to_value2_old = (TextViewFonts) view.findViewById(R.id.txt_to_value2_old);
        }
    }

}
