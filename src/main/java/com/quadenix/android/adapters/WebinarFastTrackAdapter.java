/*
 * Backs a list widget with fast track team rows, each a text label and a checkbox, and reuses row
 * views through a ViewHolder kept in the view's tag. As in the club adapter, check state lives in
 * a position-indexed itemChecked array, which is read on every getView so reused rows display
 * correctly. It is also kept in each item's selected flag, which getSelectActorList reads. The
 * array is sized once from the list passed in, so the list must not grow afterwards.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.quadenix.android.R;
import com.quadenix.android.models.GetFastTrackList;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class WebinarFastTrackAdapter extends BaseAdapter {

    private ArrayList<GetFastTrackList> fastrackWise = null;
    Activity context;
    boolean[] itemChecked;
    SparseBooleanArray mCheckStates;


    public WebinarFastTrackAdapter(Activity mContext, ArrayList<GetFastTrackList> data) {

       context = mContext;
        fastrackWise = data;

        // One entry per team, all false to start; only user clicks set an entry.
        itemChecked = new boolean[data.size()];

}

    @Override
    public int getCount() {
        return fastrackWise.size();
    }

    @Override
    public Object getItem(int position) {
        return fastrackWise.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        ViewHolder holder;

        // A row is inflated and its views are looked up only when no reusable view is offered; a
        // reused view carries its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.events_layouts, null);
            holder = new ViewHolder();
            holder.apkName = (TextViewFonts) convertView.findViewById(R.id.textView_event);
            holder.ck1 = convertView.findViewById(R.id.checkBox_event);
            convertView.setTag(holder);

        }
        else
            {
            holder = (ViewHolder) convertView.getTag();
        }

        final GetFastTrackList dto = fastrackWise.get(position);

        holder.apkName.setText(dto.getFastTrackTeam());

        // A reused row still shows another position's check state, so the state is overwritten
        // from itemChecked.
        holder.ck1.setChecked(false);

        if (itemChecked[position]) {
            holder.ck1.setChecked(true);
        } else {
            holder.ck1.setChecked(false);
        }

        // A click listener is not fired by setChecked, so only user taps reach it; it sets the
        // item flag and the array entry together for this position.
        holder.ck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                fastrackWise.get(position).setSelected(checked);
                itemChecked[position] = checked;
            }
        });


        return convertView;
    }

    /**
     * Returns a new list, in adapter order, of the teams whose selected flag is set, or an empty
     * list if none are; a team already marked selected before reaching the adapter counts too.
     */
    public ArrayList<GetFastTrackList> getSelectActorList(){
        ArrayList<GetFastTrackList> selectedActorList=new ArrayList<>();
        for(int i=0;i<fastrackWise.size();i++){
            if(fastrackWise.get(i).isSelected()){
                selectedActorList.add(fastrackWise.get(i));
            }
        }
        return selectedActorList;
    }

    private class ViewHolder {
        TextViewFonts apkName;
        CheckBox ck1;
    }
}
