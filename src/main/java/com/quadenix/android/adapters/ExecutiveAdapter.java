package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadenix.android.R;
import com.quadenix.android.models.SalesExecutive;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

/**
 * Recycler adapter listing sales executives with name, total target and achieved target. Every
 * position uses row_executive_list.
 */
public class ExecutiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder  > {

    private ArrayList<SalesExecutive.Response> responseArrayList = null;
    private int resourceId = 0;
    private LayoutInflater layoutInflater = null;
    private ImageView imageView = null;
    private Activity activity = null;
    private static final int TYPE_HEADER = 0;
    Context context;

    //THIS CONSTRUCTOR IS USED TO GET ALL VALUES FOR THE FIRST TIME

    public ExecutiveAdapter(Context context, int resourceId,
                            ArrayList<SalesExecutive.Response> responseArrayList) {
        // The caller's list is kept as is. The caller must notify the adapter after changing it.
        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        this.context=context;
    }


    //THIS METHOD IS USED TO INITIALISE THE VIEW THAT BIND DATA TO A THE ROW

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_HEADER returns null. This works because getItemViewType always
        // returns TYPE_HEADER.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_executive_list, parent, false);
            return new HeaderViewHolder(v);
        }
        return null;
    }

    private SalesExecutive.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    //TODO WHEN WE NEED TO SET DATA IN THE ROW ON THE LIST THIS METHOD GETS CALLED
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof HeaderViewHolder) {
            // Position indexes the list directly, including position 0.
            final SalesExecutive.Response datamodel_up = responseArrayList.get(position);
            HeaderViewHolder genericViewHolder = (HeaderViewHolder) viewHolder;

            // The "" prefix turns numbers into text, so setText never treats them as resource ids.
            // A null value shows as "null".
            genericViewHolder.name_exe.setText(""+datamodel_up.getEmployeeName());
            genericViewHolder.target_exe.setText(""+datamodel_up.getTotalTarget());
            genericViewHolder.arget_ach_exe.setText(""+datamodel_up.getAchivedTarget());

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return TYPE_HEADER, so every row is bound the same way.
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


    //THIS VIEW HOLDER IS USED TO KEEP A REFERENCE OF THE VIEW SO THAT WE ONLY INITIALISE THE VIEW THE FIRST TIME
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * These annotations take effect only when ButterKnife.bind runs with this holder. The
         * constructor also fills the fields by id, so both sets of ids must stay in step.
         */
        @BindView(R.id.target_row1_value)
        TextViewFonts target_exe;

        @BindView(R.id.till_row1_value)
        TextViewFonts arget_ach_exe;

       @BindView(R.id.name_row1_value)
       TextViewFonts name_exe;

        public HeaderViewHolder(View view) //This is a constructor used to initialise the view
        {
            super(view);
            target_exe = (TextViewFonts) view.findViewById(R.id.target_row1_value);
            arget_ach_exe = (TextViewFonts) view.findViewById(R.id.till_row1_value);

            name_exe = (TextViewFonts) view.findViewById(R.id.name_row1_value);
        }

    }


}
