/*
 * Lists Top10Model.Response entries in a RecyclerView, one row per entry inflated from
 * row_top_performer_list and filled with customer name, current rank, last-cycle rank and total
 * income. getItemViewType answers TYPE_HEADER for every position, so each row goes through the
 * header branch of onCreateViewHolder and is bound as a HeaderViewHolder. The constructor's list
 * is kept by reference and supplies both the row count and the bound values.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.Top10Model;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PerformerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    //Data List
    private ArrayList<Top10Model.Response> responseArrayList=null;
    //Row's Layout resource id
    private int resourceId=0;

    private Activity activity=null;
    private int custid;
    private String resl;
    private String rate_after;
    Subscription subscription;
    Context context;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * The only type getItemViewType ever returns.
     */
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    ArrayList<Top10Model.Response> dataList=new ArrayList<>();
    ArrayList<String> selchkboxlist = new ArrayList<>();
    ArrayList<String> mannschaftsnamen = new ArrayList<>();
    List<String> months,list2,list;
    ArrayList<Top10Model.Response> selectedStrings = null;

    private ArrayList<String> itemChecked=new ArrayList<String>();

    /**
     * Constructor
     * @param resourceId : Row's Layout resource id
     * @param object : Objects
     */
    public PerformerAdapter(Context context, int resourceId, ArrayList<Top10Model.Response> object) {
        //Initialize variables
        this.context = context;
        this.responseArrayList=object;
        this.resourceId=resourceId;
        this.context = context;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // Every position reports TYPE_HEADER, so this branch always runs for rows this adapter
        // creates.
        if (viewType == TYPE_HEADER) {

            // attachToRoot is false so RecyclerView attaches the row itself; parent only supplies
            // the layout params.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_performer_list, parent, false);

            return new HeaderViewHolder(v);
        }
        return null;
    }

    private Top10Model.Response getItem(int position)
    {
        return this.responseArrayList.get(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        list=new ArrayList<String>(responseArrayList.size());
        if (holder instanceof HeaderViewHolder) {
            // position is within 0 to size-1 because getItemCount returns this list's size.
            Top10Model.Response responseModel=responseArrayList.get(position);
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            headerHolder.name.setText(responseModel.getCustName());
            // Concatenation turns the rank and income values into text; a null value shows as
            // "null".
            headerHolder.curr_rank.setText(""+responseModel.getRankId());
            headerHolder.last_rank.setText(""+responseModel.getRankLastCycle());
            headerHolder.income.setText(""+responseModel.getTotalIncome());

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Both branches yield TYPE_HEADER, so row 0 and every later row use the same layout and
        // holder.
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_HEADER;
    }
    @Override
    public int getItemCount() {
        // A null list would throw here, since size() is called directly on it.
        return this.responseArrayList.size();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
    /**
     * Caches the four text views of a row at creation so binding skips findViewById.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts name,curr_rank,last_rank,income;

        public HeaderViewHolder(View headerView) {
            super(headerView);

            name=headerView.findViewById(R.id.rank_name);
            curr_rank=headerView.findViewById(R.id.val_rank);
            last_rank=headerView.findViewById(R.id.val_last_cycle_rank);
            income=headerView.findViewById(R.id.rank_income);


        }
    }
}
