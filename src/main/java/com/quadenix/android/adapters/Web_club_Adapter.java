/*
 * Shows a RecyclerView list of topic responses, one row per item with a text label and a checkbox,
 * and records which rows the user has ticked. Check state is kept in two places. The itemChecked
 * array is indexed by position and is read on every bind, so recycled rows show the right state.
 * Each response's selected flag is what getSelectActorList reads to return the ticked items. The
 * array is sized once in the constructor, so the list must not grow afterwards, or binding a new
 * position would index past its end.
 */
package com.quadenix.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetTopicDetails;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class Web_club_Adapter extends RecyclerView.Adapter<Web_club_Adapter.MyViewHolder> {

    private ArrayList<GetTopicDetails.Response> clubnameListt;
    private LayoutInflater inflater;
    Context ctx;
    private int posn, p_mrp;
    /**
     * One entry per list position, all false at construction; only user clicks set an entry.
     */
    boolean[] itemChecked;



    class MyViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts title_Name;
        CheckBox ck_category;
        public MyViewHolder(View view) {
            super(view);
            title_Name = view.findViewById(R.id.textView_event);
            ck_category = view.findViewById(R.id.checkBox_event);


        }

    }

    public Web_club_Adapter(Context context, ArrayList<GetTopicDetails.Response> clubnamelist) {
        inflater = LayoutInflater.from(context);
        ctx = context;
        // Sized from the list as passed in; an item added to the list later has no slot here.
        itemChecked = new boolean[clubnamelist.size()];
        this.clubnameListt = clubnamelist;

    }

    @Override
    public Web_club_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_webinar_category, parent, false);
        return new Web_club_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Web_club_Adapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        final GetTopicDetails.Response datas = clubnameListt.get(position);

        myViewHolder.title_Name.setText(datas.getResultText());

        // A recycled holder still shows the previous row's check state, so it is overwritten from
        // itemChecked for this position.
        myViewHolder.ck_category.setChecked(false);
         if (itemChecked[position]) {

            myViewHolder.ck_category.setChecked(true);
        } else {
            myViewHolder.ck_category.setChecked(false);

        }

        // A click listener rather than a change listener, so the setChecked calls above never
        // trigger it and only user taps update the state; each bind replaces the previous listener
        // and captures this row's data and position.
        myViewHolder.ck_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();

                // The item flag and the array entry are set together, which keeps the two copies
                // of the check state in step.
                datas.setSelected(checked);
                itemChecked[position] = checked;

            }
        });
    }

    /**
     * Returns a new list, in adapter order, of the items whose own selected flag is set, or an
     * empty list if none are. An item that was already marked selected before it reached this
     * adapter is included even if no box was ticked.
     */
    public ArrayList<GetTopicDetails.Response> getSelectActorList(){
        ArrayList<GetTopicDetails.Response> selectedActorList=new ArrayList<>();
        for(int i=0;i<clubnameListt.size();i++){
            if(clubnameListt.get(i).isSelected()){
                selectedActorList.add(clubnameListt.get(i));
            }
        }
        return selectedActorList;
    }


    @Override
    public int getItemCount() {
        return clubnameListt.size();
    }
}
