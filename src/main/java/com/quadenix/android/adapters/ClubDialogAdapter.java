/*
 * Backs a list of clubs, each row a name with a checkbox, and keeps the selection on the model
 * items rather than in the row views. getView reuses row views through a holder stored in the view
 * tag, sets each checkbox from its item's selected flag and, when a checkbox is clicked, writes
 * the new state back to that item. getSelectActorList then scans the whole list and returns the
 * selected items in list order.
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
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class ClubDialogAdapter extends BaseAdapter {
    /**
     * The caller's list; selection changes are written into its items directly.
     */
    private ArrayList<CategoryModel.Response> leaderWise = null;
    private ArrayList<CategoryModel.Response> checklist = new ArrayList<>();

    Activity context;
    SparseBooleanArray mCheckStates;

    public ClubDialogAdapter(Activity context,
                             ArrayList<CategoryModel.Response> leaderWise) {
        this.context = context;
        this.leaderWise=leaderWise;
    }

    @Override
    public int getCount() {
        return leaderWise.size();
    }

    @Override
    public Object getItem(int position) {
        return leaderWise.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextViewFonts apkName;
        CheckBox ck1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = context.getLayoutInflater();

        // New views are inflated only when there is none to reuse; reused views carry their holder
        // in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.events_layouts, null);
            holder = new ViewHolder();
            holder.apkName = (TextViewFonts) convertView
                    .findViewById(R.id.textView_event);
            holder.ck1 = (CheckBox) convertView
                    .findViewById(R.id.checkBox_event);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CategoryModel.Response rowItem = leaderWise.get(position);

        holder.apkName.setText(rowItem.getClubname());
        holder.ck1.setChecked(false);

        // The state must be set on every bind because a recycled view still shows the checkbox
        // state of its previous row.
        if (rowItem.isSelected())
            holder.ck1.setChecked(true);
        else
            holder.ck1.setChecked(false);


        // A click listener, unlike a change listener, does not fire from the setChecked calls
        // above, so binding never writes back to the model.
        holder.ck1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                boolean checked = cb.isChecked();
                // Uses the position captured at this bind, so a reused view updates the row it
                // shows now.
                leaderWise.get(position).setSelected(checked);
            }
        });
        return convertView;
    }

    public ArrayList<CategoryModel.Response> getSelectActorList() {
        // Builds a new list on each call; for example, if items 0 and 2 of 4 are selected, it
        // returns those two in that order.
        ArrayList<CategoryModel.Response> temp = new ArrayList<>();
        for (int i = 0; i < leaderWise.size(); i++) {
            if(leaderWise.get(i).isSelected()) {
                temp.add(leaderWise.get(i));
             }
         }

         return temp;
    }


}
