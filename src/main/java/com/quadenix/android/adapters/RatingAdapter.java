/*
 * Shows a checklist of categories by club name below a button row at position 0, so adapter
 * position p shows entry p - 1. Each checkbox writes its state into its entry's selected flag, and
 * the button walks the list, reporting the club ids of selected entries in toasts. The selected
 * flags on the shared entries are the only state linking the checkboxes to the button.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Subscription subscription;
    GenericViewHolder genericViewHolder;
    private int custid;
    private String resl;
    private int resourceId = 0;
    private String rate_after;
    private ArrayList<CategoryModel.Response> responseArrayList = null;
    List<String> months;
    List<String> list,list2;
    private Activity activity = null;
    ArrayList<String> selchkboxlist = new ArrayList<>();
    ArrayList<String> selectedClubIds = new ArrayList<>();

    ArrayList<CategoryModel.Response> selectedStrings = null;
    private ArrayList<String> itemChecked = new ArrayList<>();

    /**
     * Keeps the caller's list by reference; checkbox changes write their selected flags onto those
     * same objects.
     */
    public RatingAdapter(Activity activity, int resourceId, ArrayList<CategoryModel.Response> responseArrayList) {
        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        this.activity = activity;
    }

    public int getItemCount() {
        // One extra row for the button, e.g. 3 categories give 4 rows.
        return responseArrayList.size()+1;
    }


    /**
     * Position 0 is typed TYPE_FOOTER even though it sits at the top; every other position is
     * TYPE_ITEM.
     */
    public int getItemViewType(int position) {
        if (isPositionFooter(position))
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        return position == 0;
    }

    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 0;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bottom_header, parent, false);
            viewHolder = new FooterViewHolder(v);
            return viewHolder;
        }

        // Item rows use the caller's layout, which must contain checkBox_event and textView_event.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(resourceId, parent, false);
        viewHolder = new GenericViewHolder(v);
        return viewHolder;
    }

    private CategoryModel.Response getItem(int position) {
        // Shifts by one for the button row, so position 1 reads index 0.
        return responseArrayList.get(position-1);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        list = new ArrayList<String>(responseArrayList.size());

        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // The tag is always 0, since only position 0 holds the button.
            footerHolder.button_rate.setTag(position);
            footerHolder.button_rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each pass over a checked category appends its club id to selectedClubIds and
                    // shows a toast with every id gathered so far, e.g. ids 7 and 9 give "7,9". The
                    // list is emptied at the start of each click.
                    selectedClubIds.clear();
                    for(int i=0; i<responseArrayList.size(); i++) {
                        // Only entries whose selected flag is set add an id and produce a toast.
                        if (!responseArrayList.get(i).isSelected()) continue;
                        String.valueOf(responseArrayList.get(i).getClubid());


                        StringBuilder stringBuilder = new StringBuilder();
                        selectedClubIds.add(String.valueOf(responseArrayList.get(i).getClubid()));
                        // joins the collected club ids with commas
                        while (selectedClubIds.size() > 0) {
                            String separator = "";
                            for (String name : selectedClubIds) {
                                stringBuilder.append(separator);
                                separator = ",";
                                stringBuilder.append(name);
                            }
                            break;
                        }
                        String rest = stringBuilder.toString();
                        // Example: with ids 7 then 9 selected, the first toast reads "7Please add
                        // ALL rating7" and the second "7,9Please add ALL rating9".
                        Toast.makeText(activity, rest+"Please add ALL rating"+responseArrayList.get(i).getClubid(), Toast.LENGTH_LONG).show();
                    }


                }
            });

        } else  if (holder instanceof GenericViewHolder) {
            final CategoryModel.Response response = responseArrayList.get(position - 1);
            // This field holds whichever item holder was bound most recently.
            genericViewHolder = (GenericViewHolder) holder;
            genericViewHolder.textViewFontName.setText(response.getClubname());

            int i;

            for (i = 0; i < responseArrayList.size(); i++) {

            }
            selectedStrings = new ArrayList<CategoryModel.Response>();
            selectedStrings.clear();
            // Rebuilt as a copy of responseArrayList on each bind, so index position - 1 matches
            // the same entry in both lists.
            selectedStrings.addAll(responseArrayList);
            try {
                genericViewHolder.ratingBar.setTag(selectedStrings . get (position - 1)) ;
                // Clearing the listener first keeps setChecked on a recycled checkbox from firing
                // the previous row's listener and overwriting another entry's flag.
                genericViewHolder.ratingBar.setOnCheckedChangeListener(null);
                genericViewHolder.ratingBar.setChecked(selectedStrings.get(position - 1).isSelected());
            }
            catch (Exception ignored)
            {

            }
            // The new listener captures this bind's position, and getItem maps it back to the
            // entry shown.
            genericViewHolder.ratingBar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    CategoryModel.Response s = getItem(position);
                   s.setSelected(isChecked);
                    // Each toggle appends the entry again; the button reads the isSelected flags
                    // on responseArrayList, not this list.
                    selectedStrings.add(s);
                }
            });
        }
    }

    /**
     * Wraps the button_accept view inflated from bottom_header.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder  {


        Button button_rate;
        public FooterViewHolder(View itemView) {
            super(itemView);
            button_rate=(Button) itemView.findViewById(R.id.button_accept);


        }


    }

    /**
     * Holds the item checkbox, named ratingBar, and the club name text.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts textViewFontName;
        CheckBox ratingBar;

        public GenericViewHolder(View itemView) {
            super(itemView);
            ratingBar = (CheckBox) itemView.findViewById(R.id.checkBox_event);
            textViewFontName = (TextViewFonts) itemView.findViewById(R.id.textView_event);
        }
    }



}
