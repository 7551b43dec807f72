/*
 * Shows a list of BindNew.Response entries in a RecyclerView, one row per entry, each inflated
 * from tab_ao_fragment and filled with the sub-product name and closing quantity. getItemViewType
 * answers TYPE_HEADER for every position, so onCreateViewHolder always takes its header branch and
 * onBindViewHolder always receives a HeaderViewHolder. The constructor's list is kept by reference
 * and supplies both the row count and the bound values.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.BindNew;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class NewAOadapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    //Data List
    private ArrayList<BindNew.Response> responseArrayList=null;
    //Row's Layout resource id
    private int resourceId=0;

    //Layout inflater
    private LayoutInflater layoutInflater=null;
    private ImageView imageView=null;
    private Activity activity=null;
    Context context;
    /**
     * Value 0 is the only view type this adapter ever reports.
     */
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item


    public NewAOadapter(Context context, int resourceId, ArrayList<BindNew.Response> object) {
        //Initialize variables
        this.responseArrayList=object;
        this.resourceId=resourceId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=null;

        if (viewType == TYPE_HEADER) {



            // attachToRoot is false so RecyclerView adds the row itself; parent only supplies the
            // layout params.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_ao_fragment, parent, false);

            return new HeaderViewHolder(v);



        }
        return null;
    }

    private BindNew.Response getItem(int position)
    {
        return this.responseArrayList.get(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof HeaderViewHolder) {
            // position stays within 0 to size-1 because getItemCount returns this same list's
            // size.
            BindNew.Response responseModel=responseArrayList.get(position);
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.name.setText(responseModel.getSubProdName());
            // String concatenation turns the closing quantity into text before it is shown.
            headerHolder.value.setText(""+responseModel.getClosingQty());

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return TYPE_HEADER, so row 0 and every later row share one type and one
        // layout.
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_HEADER;
    }
    @Override
    public int getItemCount() {
        return this.responseArrayList.size();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
    /**
     * Looks up the row's two text views once at creation, so binding does no view search.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts name,value;

        public HeaderViewHolder(View headerView) {
            super(headerView);

            name=headerView.findViewById(R.id.txt_product_name_value);
            value=headerView.findViewById(R.id.txt_stock_val);


        }
    }
}
