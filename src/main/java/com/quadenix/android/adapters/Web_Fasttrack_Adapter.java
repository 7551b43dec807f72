/*
 * Lists teams with a checkbox each and tracks which ones the user ticks. Checked state is kept
 * twice: in itemChecked by position, which rebinding reads so recycled rows show the right tick,
 * and in each model's selected flag, which getSelectActorList reads to return the picked items in
 * list order.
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
import com.quadenix.android.models.GetFastTrackList;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class Web_Fasttrack_Adapter extends RecyclerView.Adapter<Web_Fasttrack_Adapter.MyViewHolder> {
    Context ctx;
    private int posn;
    /**
     * One slot per item, sized from the list at construction, so it covers positions only while
     * the list keeps that size.
     */
    boolean[] itemChecked;

    private LayoutInflater inflater;
    private ArrayList<GetFastTrackList> clubnameListt;
    private int p_mrp;

    public Web_Fasttrack_Adapter(Context ctx, ArrayList<GetFastTrackList> clubnameListt) {
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.itemChecked=new boolean[clubnameListt.size()];
        this.clubnameListt = clubnameListt;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.events_layouts, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GetFastTrackList datas = clubnameListt.get(position);

        holder.title_Name.setText(datas.getFastTrackTeam());
        // Reset first and then set from itemChecked, so a recycled row never keeps a tick from
        // another item.
        holder.ck_category.setChecked(false);

        if (itemChecked[position])
            holder.ck_category.setChecked(true);
        else
            holder.ck_category.setChecked(false);
        // The listener captures this position and model, and writes the box's new state to both
        // stores.
        holder.ck_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = ((CheckBox) view).isChecked();
                itemChecked[position] = isCheck;
                datas.setSelected(isCheck);
            }
        });

    }


    /**
     * Returns the items that are currently selected.
     */

    public ArrayList<GetFastTrackList> getSelectActorList() {

        // Filters on the model's selected flag rather than itemChecked, so a flag already set on a
        // model before binding counts as well. The result is a new list in the original order.
        ArrayList<GetFastTrackList> topgunnewlist = new ArrayList<>();
        for (int i = 0; i < clubnameListt.size(); i++) {
            if (clubnameListt.get(i).isSelected()) {

                topgunnewlist.add(clubnameListt.get(i));

            }
        }
        return topgunnewlist;
    }

    @Override
    public int getItemCount() {
        return clubnameListt.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts title_Name;
        CheckBox ck_category;

        public MyViewHolder(View itemView) {
            super(itemView);
            title_Name =  itemView.findViewById(R.id.textView_event);
            ck_category = itemView.findViewById(R.id.checkBox_event);
        }
    }

}
