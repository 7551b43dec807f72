/*
 * Fills a list row for each TODetail with its leg and three amounts: last total turnover, carry
 * forward and current turnover. The adapter keeps its own list and overrides getCount and getItem
 * to read from it, because the super constructor is called without items. Rows are reused through
 * convertView, with a ViewHolder stored as the view's tag.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TableLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.models.TODetail;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

import timber.log.Timber;

public class TOAdapter extends ArrayAdapter<TODetail> {
    Activity activity = null;
    ArrayList<TODetail> toDetails = null;
    private LayoutInflater layoutInflater = null;
    private int resourceId = 0;

    public TOAdapter(Activity activity, int resourceId, ArrayList<TODetail> to_details) {
        // No list is given to ArrayAdapter, so its own storage stays empty and inherited methods
        // that are not overridden here, such as add or getPosition, do not see toDetails.
        super(activity, resourceId);
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.toDetails = to_details;
        this.resourceId = resourceId;
    }

    @Override
    public int getCount() {
        return toDetails.size();
    }

    @Override
    public TODetail getItem(int position) {
        return toDetails.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TODetail toDetail = getItem(position);

        ViewHolder holder;
        // A row is inflated and bound only when there is no view to reuse; a reused view already
        // carries its holder in the tag, so the id lookups run once per inflated row.
        if (convertView == null) {
            convertView = layoutInflater.inflate(resourceId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        Timber.i("leg:" + toDetail.getLeg());
        holder.legRefTv.setText(toDetail.getLeg());
        // Each amount gets the rupee_char string and a space in front, e.g. a formatted value of
        // 1,200 shows as that string followed by " 1,200".
        holder.totalToTv.setText(activity.getString(R.string.rupee_char) + " " + toDetail.getFormatedLastTotalTurnOver());
        holder.carryForwardValueTv.setText(activity.getString(R.string.rupee_char) + " " + toDetail.getFormatedCarryForward());
        holder.currentToValueTv.setText(activity.getString(R.string.rupee_char) + " " + toDetail.getFormatedCurrentTurnOver());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.leg_ref_tv)
        TextViewFonts legRefTv;
        @BindView(R.id.total_to_tv)
        TextViewFonts totalToTv;
        @BindView(R.id.current_to_tv)
        TextViewFonts currentToTv;
        @BindView(R.id.current_to_value_tv)
        TextViewFonts currentToValueTv;
        @BindView(R.id.carry_forward_tv)
        TextViewFonts carryForwardTv;
        @BindView(R.id.carry_forward_value_tv)
        TextViewFonts carryForwardValueTv;
        @BindView(R.id.to_table)
        TableLayout toTable;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
