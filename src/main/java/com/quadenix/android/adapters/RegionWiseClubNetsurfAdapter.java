/*
 * Shows a region's distributor list as a RecyclerView with one header row followed by one details
 * row per response. getItemViewType marks position 0 as the header. onCreateViewHolder inflates
 * the fixed header layout there and the caller-supplied resourceId layout for every other
 * position, and onBindViewHolder shifts detail positions down by one before reading the list. Each
 * details row turns its phone number into a tappable call link, and its more-details view opens
 * RegionWiseClubNetsurfMoreActivity with that row's response, the title and the region name.
 * Binding also toggles the hosting activity's up control, so the activity must be a
 * RegionWiseClubNetsurfActivity.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.activity.RegionWiseClubNetsurfActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfMoreActivity;
import com.quadenix.android.models.CNGListForRegionByStatus;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class RegionWiseClubNetsurfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_DETAILS = 1;
    /**
     * Host activity, used for resources and for starting calls and activities, and cast to
     * RegionWiseClubNetsurfActivity on every details bind.
     */
    private Activity activity = null;
    /**
     * Layout inflated for every details row, while the header always uses
     * row_regionwise_cng_header.
     */
    private int resourceId = 0;
    /**
     * Source rows, where adapter positions 1 to size map to list indexes 0 to size-1.
     */
    private ArrayList<CNGListForRegionByStatus.Response> responseArrayList = null;
    /**
     * Only forwarded to the more-details screen as the "title" extra.
     */
    private String title = null;
    private String regionName = null;

    //constructor
    public RegionWiseClubNetsurfAdapter(Activity activity, int resourceId,  ArrayList<CNGListForRegionByStatus.Response> responseArrayList,String title,String regionName) {
        this.title = title;
        this.activity = activity;
        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        this.regionName = regionName;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so 3 responses give 4 rows at positions 0 to 3.
        return responseArrayList.size()+1;
    }

    //instantiate view object based on viewType
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 gets the fixed header layout and type 1 gets the resourceId layout.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_regionwise_cng_header, parent, false);
                return new ViewHolderHeader(header);
            case VIEW_TYPE_DETAILS:
                View details = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
                return new ViewHolderDetails(details);
        }
        return null;
    }

    //bind data to view object
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final int viewType = getItemViewType(position);

        // Detail positions are shifted back by one to index the list, so position 1 binds index 0.
        if (viewType != VIEW_TYPE_HEADER)
            initDetailsView(position-1, ((ViewHolderDetails) holder));
        else {
            ViewHolderHeader viewHolderHeader = ((ViewHolderHeader) holder);
            // The header shows the full response count, and an empty list shows 0 with no detail
            // rows below it.
            viewHolderHeader.textViewFontTotalRecords.setText(""+responseArrayList.size());
            viewHolderHeader.textViewFontRegionName.setText(this.regionName+"(");
        }


    } // onBindViewHolder()

    /**
     * Binds one response to a details row, where position is the 0-based list index; the displayed
     * record number and the more-details position are both position+1.
     */
    private void initDetailsView(final int position, final ViewHolderDetails viewHolderDetails) {

        final CNGListForRegionByStatus.Response response = responseArrayList.get(position);
        viewHolderDetails.textViewFontRefNo.setText(""+response.getRefNo());
        viewHolderDetails.textViewFontName.setText(""+response.getName());
        viewHolderDetails.textViewFontPhoneNo.setText(""+response.getPhoneNo());
        // Must follow the setText above, because the span is built from the text already in the
        // view.
        createSpannableTextView(viewHolderDetails.textViewFontPhoneNo);
        viewHolderDetails.textViewFontTaluka.setText(""+response.getTaluka());
        viewHolderDetails.textViewFontSelfRepurchase.setText(""+response.getSelfRepurchase());
        viewHolderDetails.textViewFontMaxTo.setText(""+response.getMaxLegTO());
        viewHolderDetails.textViewFontSumOfOtherLeg.setText(""+response.getSumofOtherLegs());
        // Index 0 shows as "DISTRIBUTOR 1 DETAILS", index 2 as "DISTRIBUTOR 3 DETAILS".
        viewHolderDetails.textViewFontRecordNumber.setText("DISTRIBUTOR "+(position+1)+" DETAILS");
        // A new listener is attached on each bind and replaces the one from the view's previous
        // row, so a recycled view opens the response it now shows.
        viewHolderDetails.textViewFontDetails.setOnClickListener(new HandleOnClickListener(R.id.txt_more_details,position+1,response));

        // From the sixth record (index 5) on, the activity's up control is enabled, otherwise it
        // is disabled; the most recently bound row decides, so binding an early row again disables
        // it.
        if (position >= 5)
            ((RegionWiseClubNetsurfActivity) activity).enableUp();
        else
            ((RegionWiseClubNetsurfActivity) activity).disableUp();

    } // initDetailsView()

    /**
     * Turns the view's current text into a colored call link that covers the whole string; an
     * empty text gives zero-length spans.
     */
    private void createSpannableTextView(final TextViewFonts textView) {

        SpannableString spannableString = new SpannableString(textView.getText().toString());
        String mobile_number = textView.getText().toString();

        //click on mobile number to call directly.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Reads the view's text at tap time, not the string captured when the span was
                // built.
                Utils.startCalling(textView.getText().toString(), activity);
            }
        }, 0, mobile_number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Set Fore Ground Color to mobile number text.
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue_button)),
                0, mobile_number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Click handler for a details row, where the id picks the action and the position is the
     * 1-based record number passed to the next screen.
     */
    public class HandleOnClickListener implements View.OnClickListener{

        private int mId = 0;
        private int mPosition = 0;
        private CNGListForRegionByStatus.Response data = null;


        public HandleOnClickListener(int id,int position,CNGListForRegionByStatus.Response _data) {
            mId = id;
            mPosition = position;
            data = _data;
        }

        @Override
        public void onClick(View v) {
            // Only txt_more_details has an action, so any other id does nothing.
            switch (mId){
                case R.id.txt_more_details:
                    showMoreDetails();break;
            }
        }

        //start RegionWiseClubNetsurfMoreActivity
        private void showMoreDetails() {
            // Passes the row's response, its 1-based number, the adapter title and the region name
            // as extras.
            Intent intent = new Intent(activity,RegionWiseClubNetsurfMoreActivity.class);
            intent.putExtra("data",data);
            intent.putExtra("position",mPosition);
            intent.putExtra("title",title);
            intent.putExtra("region_name",regionName);
            activity.startActivity(intent);
        }
    }

    //show header view
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        TextViewFonts textViewFontRegionName,textViewFontTotalRecords;

        public ViewHolderHeader(View v) {
            super(v);
            textViewFontRegionName = (TextViewFonts) v.findViewById(R.id.txt_region_name);
            textViewFontTotalRecords = (TextViewFonts) v.findViewById(R.id.txt_total_records);
        }
    }

    //show details view
    public static class ViewHolderDetails extends RecyclerView.ViewHolder {

        /**
         * textViewFontDetails is the more-details trigger, and the other views receive the
         * response fields.
         */
        TextViewFonts textViewFontDetails, textViewFontRecordNumber;
        TextViewFonts textViewFontRefNo, textViewFontName, textViewFontPhoneNo, textViewFontTaluka,textViewFontSelfRepurchase,textViewFontMaxTo,textViewFontSumOfOtherLeg;

        public ViewHolderDetails(View v) {
            super(v);
            textViewFontDetails = (TextViewFonts) v.findViewById(R.id.txt_more_details);
            textViewFontRefNo = (TextViewFonts) v.findViewById(R.id.txt_ref_no_value);
            textViewFontName = (TextViewFonts) v.findViewById(R.id.txt_name_value);
            textViewFontPhoneNo = (TextViewFonts) v.findViewById(R.id.txt_phone_number);
            textViewFontTaluka = (TextViewFonts) v.findViewById(R.id.txt_taluka);
            textViewFontSelfRepurchase = (TextViewFonts) v.findViewById(R.id.txt_self_repurchase_value);
            textViewFontMaxTo = (TextViewFonts) v.findViewById(R.id.txt_max_leg_to_value);
            textViewFontSumOfOtherLeg = (TextViewFonts) v.findViewById(R.id.txt_sum_of_other_leg);
            textViewFontRecordNumber = (TextViewFonts) v.findViewById(R.id.txt_record_number);

        }

    }

    //return current view type
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and every other position is a details row.
        if (position == 0)
            return VIEW_TYPE_HEADER;
        else
            return VIEW_TYPE_DETAILS;
    }
}
