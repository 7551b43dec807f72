/*
 * Shows product-wise totals in a RecyclerView, one row for each response entry with its product
 * name, total and total quantity. Every position reports TYPE_HEADER, so each row is inflated from
 * row_list_product_wise into a HeaderViewHolder and bound from the entry at the same index.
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

public class ProductWiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Subscription subscription;
    private int custid;
    private String resl;
    private int resourceId = 0;
    private String rate_after;
    private ArrayList<GetProductWiseData.Response> responseArrayList = null;
    Context context;
    List<String> months;
    List<String> list,list2;
    private Activity activity = null;
    ArrayList<GetProductWiseData.Response> dataList = new ArrayList<>();
    ArrayList<String> selchkboxlist = new ArrayList<>();
    ArrayList<String> mannschaftsnamen = new ArrayList<>();

    ArrayList<GetProductWiseData.Response> selectedStrings = null;
    private ArrayList<String> itemChecked = new ArrayList<>();

    /**
     * Keeps the caller's list by reference, so entries added there appear once the adapter is
     * notified.
     */
    public ProductWiseAdapter(Context context, int resourceId, ArrayList<GetProductWiseData.Response> responseArrayList) {
        this.context = context;
        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        this.context = context;
    }

    public int getItemCount() {
        // No header offset: the row count equals the list size.
        return responseArrayList.size();
    }


    /**
     * Both branches return TYPE_HEADER, so TYPE_ITEM and TYPE_FOOTER are never produced.
     */
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_HEADER;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ITEM = 1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Only TYPE_HEADER gets a holder; any other type returns null.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_list_product_wise, parent, false);
            viewHolder = new HeaderViewHolder(v);
            return viewHolder;
        }

        return null;
    }

    private GetProductWiseData.Response getItem(int position) {
        return responseArrayList.get(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        list = new ArrayList<String>(responseArrayList.size());


        if (holder instanceof HeaderViewHolder) {
            // Position indexes the list directly, since there is no extra row.
            final GetProductWiseData.Response response = responseArrayList.get(position);
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.name.setText(response.getProduct());
            // The "" prefix turns whatever getTotal and getTotalQty return into text.
            headerHolder.value.setText(""+response.getTotal());
            headerHolder.unit.setText(""+response.getTotalQty());
        }

    }


    /**
     * Caches the three text views filled on each bind.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder  {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            name=(TextViewFonts) itemView.findViewById(R.id.productname_row1_value);
            value=(TextViewFonts) itemView.findViewById(R.id.prod_val_row1_value);
            unit=(TextViewFonts) itemView.findViewById(R.id.prod_unit_row1_value);

        }
        TextViewFonts name,value,unit;
    }







}
