/*
 * Shows a list of BindStock responses, one row per item, each with a product name and a closing
 * quantity. getItemViewType returns TYPE_HEADER for every position because both of its branches
 * return it. As a result, onCreateViewHolder always inflates tab_ao_fragment, every row binds
 * through HeaderViewHolder, and the null return is never reached.
 */
package com.quadenix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.BindStock;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class AOadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    Context context;
    /**
     * Must be non-null before the list is shown, because getItemCount and getItem read it
     * directly.
     */
    private ArrayList<BindStock.Response> responseArrayList = null;
    private int resourceId = 0;
    private LayoutInflater layoutInflater = null;
    private ImageView imageView = null;

    /**
     * Constructor of the class
     *
     * @param context           activity context
     * @param resourceId        file id
     * @param responseArrayList array list of list item configuration
     */
    public AOadapter(Context context, int resourceId, ArrayList<BindStock.Response> responseArrayList) {
        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type this adapter reports is TYPE_HEADER, so this branch handles every row.
        if (viewType == TYPE_HEADER) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_ao_fragment, parent,
                    false);
            return new HeaderViewHolder(convertView);
        }
        return null;

    }


    private BindStock.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // Every holder created here is a HeaderViewHolder, so each position gets its item's name
        // and quantity.
        if (holder instanceof HeaderViewHolder) {
            BindStock.Response currentItem = getItem(position);
            HeaderViewHolder vh = (HeaderViewHolder) holder;


            vh.name.setText(currentItem.getSubProdName());
            // Appending "" converts the quantity to text before it is set.
            vh.value.setText(currentItem.getClosingQty() + "");


        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 and every other position alike fall through to TYPE_HEADER.
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        return responseArrayList.size();
    }

    private boolean isPositionHeader(int position) {
        // True only for position 0, and getItemViewType ignores the difference.
        return position == 0;
    }

    /**
     * Class to hold view
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts name, value;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            // Both text views come from tab_ao_fragment, the layout inflated in
            // onCreateViewHolder.
            name = (TextViewFonts) itemView.findViewById(R.id.txt_product_name_value);
            value = (TextViewFonts) itemView.findViewById(R.id.txt_stock_val);
        }
    }


}
