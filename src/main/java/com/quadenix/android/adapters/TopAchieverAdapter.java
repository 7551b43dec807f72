/*
 * Shows product-wise totals from GetProductWiseData.Response items as RecyclerView rows inflated
 * from row_top_performer_list. Each row shows the product name, total quantity and total.
 * getItemViewType returns TYPE_HEADER for every position, so every row is created and bound
 * through HeaderViewHolder, and onCreateViewHolder returns null for any other type. The
 * constructor's list is read directly for the count and for each bind, so it must be non-null.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetProductWiseData;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TopAchieverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<GetProductWiseData.Response> responseArrayList = null;
    private int resourceId = 0;
    private Activity activity = null;
    Subscription subscription;
    /**
     * The type reported for every position and the only one onCreateViewHolder builds.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    Context context;

    private int custid;

    ArrayList<GetProductWiseData.Response> dataList = new ArrayList<>();
    List<String> months;
    ArrayList<String> selchkboxlist = new ArrayList<>();
    List<String> list, list2;
    ArrayList<String> mannschaftsnamen = new ArrayList<>();
    ArrayList<GetProductWiseData.Response> selectedStrings = null;
    private ArrayList<String> itemChecked = new ArrayList<>();
    private String rate_after;
    private String resl ;



    //Initializing the constructor
    public TopAchieverAdapter(Context context, int resourceId, ArrayList<GetProductWiseData.Response> responseArrayList) {
        this.context = context;

        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        this.context = context;
    }


    //Creating view holders based on conditions
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for every row, since getItemViewType never reports another type.
        if (viewType == TYPE_HEADER) {
            View v = null;
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_performer_list, parent, false);
            return new HeaderViewHolder(v);
        }
        return null;
    }

    private GetProductWiseData.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    //Creating bind view holders based on conditions
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The field list is replaced with a new empty list sized to the item count on every bind.
        list = new ArrayList<>(responseArrayList.size());

        if (holder instanceof HeaderViewHolder) {


            // The adapter position indexes the list directly, so the first row shows the first
            // product.
            final GetProductWiseData.Response member = responseArrayList.get(position);
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.name.setText(member.getProduct());

            // Total quantity goes into the rank view, and the total goes into the view that
            // cycle_rank and income both reference, so that view ends up showing getTotal().
            headerViewHolder.rank.setText(""+member.getTotalQty());
            headerViewHolder.cycle_rank.setText(""+member.getTotal());
            headerViewHolder.income.setText(""+member.getTotal());


        }
    }

    //get view type of the views according to positions
    @Override
    public int getItemViewType(int position) {
        // Both paths return TYPE_HEADER, so the position test has no effect on the type.
        if (isPositionHeader(position))
            return TYPE_HEADER;


        return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {

        // One row per product; a null list throws here.
        return responseArrayList.size();

    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    /**
     * cycle_rank and income are looked up with the same id, so they hold the same view and writing
     * to either changes the one view.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts name, rank, cycle_rank, income;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            name = (TextViewFonts) itemView.findViewById(R.id.productname_row1_value);
            rank = (TextViewFonts) itemView.findViewById(R.id.prod_val_row1_value);
            cycle_rank = (TextViewFonts) itemView.findViewById(R.id.prod_unit_row1_value);
            income = (TextViewFonts) itemView.findViewById(R.id.prod_unit_row1_value);


        }
    }
}
