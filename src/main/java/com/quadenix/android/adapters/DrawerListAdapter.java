/*
 * Draws navigation drawer rows, each with a title and icon from a DrawerModel, and colors each row
 * by whether its model is marked selected. getView reuses recycled rows through a tagged
 * ViewHolder, then sets the text, icon and every color on each call. The row count comes from
 * ArrayAdapter, which is given the same objects list this adapter indexes into.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quadenix.android.R;
import com.quadenix.android.models.DrawerModel;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class DrawerListAdapter extends ArrayAdapter<DrawerModel> {
    private int resourceId = 0;
    private Activity activity = null;
    private ArrayList<DrawerModel> data = new ArrayList<DrawerModel>();
    private LayoutInflater layoutInflater = null;

    public DrawerListAdapter(Activity context, int resource, ArrayList<DrawerModel> objects) {
        super(context, resource, objects);
        // With a null context the inflater, list, layout id and activity all stay at their
        // defaults.
        if (context != null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            data = objects;
            resourceId = resource;
            activity = context;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The model is read before the view is prepared, so the position must lie within the list.
        DrawerModel drawerModel = data.get(position);
        if (convertView == null) {
            convertView = layoutInflater.inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.textViewTitle = (TextViewFonts) convertView.findViewById(R.id.txt_drawer_list_title);
            viewHolder.imageViewIcon = (ImageView) convertView.findViewById(R.id.img_drawer_list_icon);
            viewHolder.relativeLayoutImage = (RelativeLayout) convertView.findViewById(R.id.rel_img_row);
            viewHolder.relativeLayoutImagebase = (RelativeLayout) convertView.findViewById(R.id.rel_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textViewTitle.setText(drawerModel.getTitle());
        // getImageId must return a drawable resource id; it is resolved through the activity's
        // resources on every bind.
        viewHolder.imageViewIcon.setImageDrawable(activity.getResources().getDrawable(drawerModel.getImageId()));

        // Every color is set in both branches because a recycled row keeps the colors of the row
        // it last showed. For example, a selected row reused for an unselected one would otherwise
        // stay drawer_selected_color with black text.
        if (drawerModel.isSelected() == false) {
            viewHolder.relativeLayoutImagebase.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));
            viewHolder.relativeLayoutImage.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));
            viewHolder.textViewTitle.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));
            viewHolder.textViewTitle.setTextColor(activity.getResources().getColor(android.R.color.white));
        } else {
            viewHolder.relativeLayoutImage.setBackgroundColor(activity.getResources().getColor(R.color.drawer_selected_color));
            viewHolder.relativeLayoutImagebase.setBackgroundColor(activity.getResources().getColor(R.color.drawer_selected_color));
            viewHolder.textViewTitle.setBackgroundColor(activity.getResources().getColor(R.color.drawer_selected_color));
            viewHolder.textViewTitle.setTextColor(activity.getResources().getColor(android.R.color.black));
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextViewFonts textViewTitle;
        private ImageView imageViewIcon;
        private RelativeLayout relativeLayoutImage;
        private RelativeLayout relativeLayoutImagebase;

    }
}
