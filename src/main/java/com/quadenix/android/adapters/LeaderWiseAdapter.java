/*
 * Feeds a RecyclerView with one header followed by one row per cycle total. The header, inflated
 * from layout_leader_header, shows the first GetNetsurfPlusDetails.Response: name, reference,
 * enrollment date, club, turnover, leg and repurchase figures and an achieved status. Each later
 * row shows one GetLeaderWise_TO.Response from leaderwiseto. getItemViewType marks position 0 as
 * the header, onCreateViewHolder picks the layout from that type, and onBindViewHolder tells the
 * two holders apart by class, shifting item positions down by one to index leaderwiseto.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetLeaderWise_TO;
import com.quadenix.android.models.GetNetsurfPlusDetails;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

public class LeaderWiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    List<String> months;
    private int custid;
    private String resl, rate_after;
    Subscription subscription;
    /**
     * The header binding reads only index 0 of this list.
     */
    private ArrayList<GetNetsurfPlusDetails.Response> responseArrayList = null;
    /**
     * Element i is shown at adapter position i + 1, after the header.
     */
    private ArrayList<GetLeaderWise_TO.Response> leaderwiseto = null;


    private ArrayList<String> itemChecked = new ArrayList<>();
    private int resourceId = 0;
    private Activity activity = null;
    GenericViewHolder genericViewHolder;

    /**
     * Both lists are kept by reference, so changes the caller makes to them show once the adapter
     * is notified. Neither may be null while the adapter is bound, since getItemCount and the
     * header binding read them directly.
     */
    public LeaderWiseAdapter(Activity activity, int resourceId, ArrayList<GetNetsurfPlusDetails.Response> responseArrayList, ArrayList<GetLeaderWise_TO.Response> leaderwiseto) {
        this.responseArrayList = responseArrayList;
        this.leaderwiseto = leaderwiseto;
        this.resourceId = resourceId;
        this.activity = activity;

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder based on viewType

        if (viewType == TYPE_HEADER) {
            // Type 0 is returned only for position 0, so a single header holder is ever needed.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_leader_header, parent, false);
            return new HeaderViewHolder(view);
        }
        // Any viewType other than TYPE_HEADER falls through to resourceId's layout and a
        // GenericViewHolder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(resourceId, parent, false);
        return new GenericViewHolder(view);
    }

    private GetNetsurfPlusDetails.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvh, int position) {

//check what type of view our position is
        if (rvh instanceof HeaderViewHolder) {
            // A header holder is bound only at position 0, so this always reads the first
            // response; that list must hold at least one entry.
            GetNetsurfPlusDetails.Response menu = responseArrayList.get(position);

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) rvh;
            DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            decimalFormat.setMaximumFractionDigits(340);

            headerViewHolder.textViewFontName.setText(menu.getCustName());
            headerViewHolder.textViewFont_refno.setText("Ref. No." + menu.getMaxLegRefNo());
            headerViewHolder.textViewFontNam_reference_value.setText(menu.getMaxLegRefNo());
            headerViewHolder.textViewFont_enrollment_date_val.setText(menu.getEnrollmentDate());
            headerViewHolder.textViewFont_club_value.setText(menu.getClubName());
            // Header figures are joined to the currency string by plain string conversion, with no
            // DecimalFormat applied.
            headerViewHolder.txt_total_targetleg_value.setText(activity.getResources().getString(R.string.rs)+" "+menu.getTotalTurnover());

            headerViewHolder.txt_leg_header_val.setText(menu.getMaxLegTO() + "");
            headerViewHolder.txt_leg_achieved_val.setText(activity.getResources().getString(R.string.rs)+" "+menu.getRnRAchieved());

            headerViewHolder.txt_leg_balance_val.setText(activity.getResources().getString(R.string.rs)+" "+menu.getRnRBalance());
            headerViewHolder.txt_other_leg.setText(menu.getOtherLegsTO() + "");

            headerViewHolder.txt_other_leg_achieved.setText(activity.getResources().getString(R.string.rs)+" "+menu.getTotalAchived());


            headerViewHolder.txt_other_leg_balance.setText(activity.getResources().getString(R.string.rs)+" "+menu.getBalance_At_OtherLegs());
            headerViewHolder.txt_repurchase_value.setText(activity.getResources().getString(R.string.rs)+" "+menu.getBalanceRepurchase());
            headerViewHolder.txt_required_value.setText(activity.getResources().getString(R.string.rs)+" "+menu.getTotalRequired());
            headerViewHolder.text_self_bal_val.setText(activity.getResources().getString(R.string.rs)+" "+menu.getSelfRepurchase());



            // Only status 1 reads "Achieved"; only the text changes, and the badge background
            // stays as the header layout defines it.
            if (menu.getAchievedStatus() == 1) {

                headerViewHolder.txt_status_color.setText("Achieved");
            } else {

                headerViewHolder.txt_status_color.setText("Not Achieved");
            }
        } else {
            // Every non-header holder is a GenericViewHolder, since onCreateViewHolder creates no
            // other kind.
            GenericViewHolder genericViewHolder = (GenericViewHolder) rvh;
            try {
                // Item rows start at position 1, so position 3 reads leaderwiseto index 2. An
                // index past the list's end is ignored, and the row keeps whatever its views
                // already show.
                GetLeaderWise_TO.Response menu = leaderwiseto.get(position - 1);

                genericViewHolder.txt_cycle_value.setText(menu.getCycleName());
                // Figures are turned into text by concatenation, so they appear in their default
                // string form.
                genericViewHolder.txt_total_value.setText("" + menu.getTotal());
                genericViewHolder.health_val.setText(menu.getHealthCare() + "");
                genericViewHolder.care_val.setText(menu.getPersonalCare() + "");
                genericViewHolder.agricultr_val.setText(menu.getAgricultureCare() + "");

                genericViewHolder.home_val.setText(menu.getHomeCare() + "");
            } catch (IndexOutOfBoundsException ignored) {

            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the only header; every other position is a plain item.
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        return position == responseArrayList.size() + 1;
    }

    /**
     * One header plus one row per leaderwiseto entry. For example, 3 cycle totals give 4 rows,
     * at positions 0 to 3. Item rows read leaderwiseto, so it is that list's size that sets the
     * count.
     */
    @Override
    public int getItemCount() {
        return leaderwiseto.size() + 1;
    }


    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Looks up the six cycle-row text views once, when resourceId's layout is inflated, so binding
     * only has to set text.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts txt_cycle_value;
        TextViewFonts txt_total_value;
        TextViewFonts health_val;
        TextViewFonts care_val;
        TextViewFonts agricultr_val;
        TextViewFonts home_val;

        public GenericViewHolder(View view) {
            super(view);
            txt_cycle_value = view.findViewById(R.id.txt_cycle_value);
            txt_total_value = view.findViewById(R.id.txt_total_value);
            health_val = view.findViewById(R.id.health_val);
            care_val = view.findViewById(R.id.care_val);
            agricultr_val = view.findViewById(R.id.agricultr_val);
            home_val = view.findViewById(R.id.home_val);


        }
    }

    //View Holder for Header view
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts textViewFontName;
        TextViewFonts textViewFont_refno;
        TextViewFonts textViewFontNam_reference_value;
        TextViewFonts textViewFont_enrollment_date_val;
        TextViewFonts textViewFont_club_value;
        TextViewFonts txt_total_targetleg_value;
        TextViewFonts txt_leg_header_val;
        TextViewFonts txt_leg_achieved_val;
        TextViewFonts txt_leg_balance_val;
        TextViewFonts txt_other_leg;
        TextViewFonts txt_other_leg_achieved;
        TextViewFonts txt_other_leg_balance;
        TextViewFonts txt_repurchase_value;
        TextViewFonts txt_required_value;
        TextViewFonts text_self_bal_val;
        TextViewFonts txt_status_color;




        /**
         * Resolves the header's sixteen text views once per inflation. Some field names differ
         * from their ids; for example, textViewFontName holds leader_name.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.textViewFontName = itemView.findViewById(R.id.leader_name);
            this.textViewFont_refno = itemView.findViewById(R.id.leader_ref_no);
            this.textViewFontNam_reference_value = itemView.findViewById(R.id.reference_value);
            this.textViewFont_enrollment_date_val = itemView.findViewById(R.id.enrollment_date_val);
            this.textViewFont_club_value = itemView.findViewById(R.id.club_value);
            this.txt_total_targetleg_value = itemView.findViewById(R.id.txt_total_targetleg_value);
            this.txt_leg_header_val = itemView.findViewById(R.id.txt_leg_header_val);
            this.txt_leg_achieved_val = itemView.findViewById(R.id.txt_leg_achieved_val);
            this.txt_leg_balance_val = itemView.findViewById(R.id.txt_leg_balance_val);
            this.txt_other_leg = itemView.findViewById(R.id.txt_other_leg);
            this.txt_other_leg_achieved = itemView.findViewById(R.id.txt_other_leg_achieved);
            this.txt_other_leg_balance = itemView.findViewById(R.id.txt_other_leg_balance);
            this.txt_repurchase_value = itemView.findViewById(R.id.txt_repurchase_value);
            this.txt_required_value = itemView.findViewById(R.id.txt_required_value);
            this.text_self_bal_val = itemView.findViewById(R.id.text_self_bal_val);
            this.txt_status_color = itemView.findViewById(R.id.txt_status_color);


        }
    }

}
