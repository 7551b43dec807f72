/*
 * Shows club names, each with a checkbox, through a BaseAdapter and tracks which ones are ticked.
 * A tick is recorded both in itemChecked, which sets the checkbox state whenever a view is
 * recycled, and in the model's selected flag, which getSelectActorList reads to return the chosen
 * entries.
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
import com.quadenix.android.models.GetClubnameList;
import com.quadenix.android.models.TopicList;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class WebinarTopicAdapter extends BaseAdapter {
    private ArrayList<GetClubnameList> topicWise = null;
    boolean[] itemChecked;
    SparseBooleanArray mCheckStates;
    Activity context;
    private ArrayList<TopicList> checklist = new ArrayList<>();

    public WebinarTopicAdapter(Activity context, ArrayList<GetClubnameList> topwiseModels) {
        this.context = context;
        this.topicWise = topwiseModels;
        // Holds one flag per entry and is sized only once, so getView relies on the list not
        // growing afterwards.
        itemChecked = new boolean[topwiseModels.size()];
    }


    @Override
    public int getCount() {
        return topicWise.size();
    }

    @Override
    public Object getItem(int position) {
        return topicWise.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        ViewHolder holder;

        // Reuses a recycled row when one is given, keeping its holder in the view tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.events_layouts, null);

            holder = new ViewHolder();

            holder.apkName = (TextViewFonts) convertView.findViewById(R.id.textView_event);

            holder.ck1 = (CheckBox) convertView.findViewById(R.id.checkBox_event);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GetClubnameList model = topicWise.get(position);
        holder.apkName.setText(model.getClubname());

        // A recycled row may still show another position's tick, so its state is reset from
        // itemChecked on every bind.
        holder.ck1.setChecked(false);
        if (itemChecked[position])
            holder.ck1.setChecked(true);
        else
            holder.ck1.setChecked(false);

        // The listener is replaced on each bind so it refers to the current position; updating
        // both the array and the model keeps the display and getSelectActorList in agreement.
        holder.ck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                itemChecked[position] = checked;
                topicWise.get(position).setSelected(checked);
            }
        });

        return convertView;
    }

    /**
     * Returns, in list order, the entries whose selected flag is set, or an empty list when none
     * are.
     */
    public ArrayList<GetClubnameList> getSelectActorList() {
        ArrayList<GetClubnameList> selectedActorModels = new ArrayList<GetClubnameList>();
        for (int i = 0; i < topicWise.size(); i++) {
            if (topicWise.get(i).isSelected()) {
                selectedActorModels.add(topicWise.get(i));
            }
        }
        return selectedActorModels;
    }

    private class ViewHolder {
        TextViewFonts apkName;
        CheckBox ck1;
    }
}
