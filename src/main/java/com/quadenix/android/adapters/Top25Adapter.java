/*
 * Binds a list of GetTopGainers.Response items to a RecyclerView, showing rank, last-cycle rank,
 * customer name, total income and region in each row. getItemViewType returns TYPE_HEADER for
 * every position, so every row is inflated from row_club_top_new and bound through
 * HeaderViewHolder, and onCreateViewHolder returns null for any other type. The list given to the
 * constructor is the one read on every bind and count, so it must be non-null and any change to it
 * needs a notify call on this adapter.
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
import com.quadenix.android.models.GetTopGainers;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class Top25Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<GetTopGainers.Response> responseArrayList = null;
    private int resourceId = 0;
    private LayoutInflater layoutInflater = null;
    private ImageView imageView = null;
    private Activity activity = null;
    /**
     * The only view type this adapter reports, and the only one onCreateViewHolder knows how to
     * build.
     */
    private static final int TYPE_HEADER = 0;
    Context context;





    //Initializing the constructor
    public Top25Adapter(Context context, int resourceId, ArrayList<GetTopGainers.Response> responseArrayList) {

        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;

        this.context = context;
    }

    //Creating view holders based on conditions
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Because getItemViewType always answers TYPE_HEADER, this branch runs for every row.
        if (viewType == TYPE_HEADER) {
            View v = null;
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_club_top_new, parent, false);
            return new HeaderViewHolder(v);


        }


        return null;
    }

    private GetTopGainers.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    //Creating bind view holders based on conditions
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeaderViewHolder) {

            // The adapter position indexes the list directly, so row 0 shows the first item rather
            // than a separate header.
            final GetTopGainers.Response member = responseArrayList.get(position);
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // Concatenating with "" turns non-string values into text; a null name or region is
            // shown as the word null.
            headerViewHolder.rank.setText("" + member.getRankId());
            headerViewHolder.cycle_rank.setText("" + member.getRankLastCycle());
            headerViewHolder.name.setText("" + member.getCustName());
            headerViewHolder.income.setText("" + member.getTotalIncome());
            headerViewHolder.region.setText(""+ member.getRegion());

        }
    }

    //get view type of the views according to positions
    @Override
    public int getItemViewType(int position) {
        // Both paths return TYPE_HEADER, so the position test does not change the result.
        if (isPositionHeader(position))
            return TYPE_HEADER;


        return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {

        // One row per list item; an empty list shows nothing and a null list throws here.
        return responseArrayList.size();

    }

    private boolean isPositionHeader(int position) {

        return position == 0;

    }


    /**
     * Caches the five text views of row_club_top_new so each bind avoids repeated findViewById
     * lookups.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts rank;
        TextViewFonts cycle_rank;
        TextViewFonts name;
        TextViewFonts income;
        TextViewFonts region;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            rank = (TextViewFonts) itemView.findViewById(R.id.txt_rank_value);
            cycle_rank = (TextViewFonts) itemView.findViewById(R.id.txt_cycle_rank_value);
            name = (TextViewFonts) itemView.findViewById(R.id.txt_name_value);

            income = (TextViewFonts) itemView.findViewById(R.id.txt_income_value);

            region = (TextViewFonts) itemView.findViewById(R.id.txt_region_value);

        }
    }
}
