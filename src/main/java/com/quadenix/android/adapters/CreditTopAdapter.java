/*
 * Shows credit top-up records in a RecyclerView, one card per entry of the list passed to the
 * constructor. getItemViewType reports every position as TYPE_HEADER, so onCreateViewHolder always
 * inflates layout_credit_topup into a HeaderViewHolder, and onBindViewHolder copies the record's
 * fields into that holder's text views. Tapping any of seven of the values copies the text shown
 * at that moment to the system clipboard. An image marker shows whether money for the entry was
 * received. The adapter keeps the caller's list object itself, so the count and the rows follow
 * whatever that list holds when RecyclerView asks.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetApprovedSPList;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CreditTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<String> list;
    List<String> list2;
    List<String> months;
    Subscription subscription;
    private String rate_after;
    private String resl;

    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder both index into it,
     * so a position is valid only while it is below the list's current size.
     */
    private ArrayList<GetApprovedSPList.Response> responseArrayList = null;
    private int resourceId = 0;
    private Activity activity = null;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private int custid;
    ArrayList<GetApprovedSPList.Response> dataList = new ArrayList<>();
    ArrayList<String> selchkboxlist = new ArrayList<>();
    ArrayList<String> mannschaftsnamen = new ArrayList<>();
    ArrayList<GetApprovedSPList.Response> selectedStrings = null;
    private ArrayList<String> itemChecked = new ArrayList<String>();
    Context context;
    //THIS CONSTRUCTOR IS USED TO GET ALL VALUES FOR THE FIRST TIME


    public CreditTopAdapter(Context context, int resourceId,
                            ArrayList<GetApprovedSPList.Response> responseArrayList) {
        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        // Every click listener later reuses this context to reach the clipboard service and to
        // show the confirmation toast.
        this.context = context;
    }


    //THIS METHOD IS USED TO INITIALISE THE VIEW THAT BIND DATA TO A THE ROW

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType never returns anything but TYPE_HEADER, so this branch is taken for
        // every row.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_credit_topup, viewGroup, false);
            return new HeaderViewHolder(v);
        }
        return null;
    }

    private GetApprovedSPList.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    //TODO WHEN WE NEED TO SET DATA IN THE ROW ON THE LIST THIS METHOD GETS CALLED
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        list = new ArrayList<>(responseArrayList.size());
        // Every holder created by onCreateViewHolder is a HeaderViewHolder, so this check passes
        // for each bound row.
        if (viewHolder instanceof HeaderViewHolder) {
            final GetApprovedSPList.Response datamodel_up = responseArrayList.get(position);
            final HeaderViewHolder genericViewHolder = (HeaderViewHolder) viewHolder;

            // Prefixing "" turns each value into a String, so a null field shows as the text
            // "null" and a number such as 250 shows as "250".
            genericViewHolder.name.setText("" + datamodel_up.getName());
            genericViewHolder.ref_no.setText("" + datamodel_up.getSPID());
            genericViewHolder.ammount.setText("" + datamodel_up.getAmount());
            // This line has no "" prefix, so a null type leaves the view empty rather than showing
            // "null".
            genericViewHolder.trans_type.setText(datamodel_up.getTransactionType());
            genericViewHolder.date.setText("" + datamodel_up.getTopUpDateDDMMYY());
            genericViewHolder.credit_given.setText("" + datamodel_up.getCreditGivenBy());
            genericViewHolder.amt_pending.setText("" + datamodel_up.getPendingAmount());
            // approvedstatus, leaderefno, cabinaterefno and mentorrefno are filled but get no
            // copy-on-tap listener; only the seven views below do.
            genericViewHolder.approvedstatus.setText("" + datamodel_up.getApprovedStatus());
            genericViewHolder.leaderefno.setText("" + datamodel_up.getLeaderRefNo());
            genericViewHolder.cabinaterefno.setText("" + datamodel_up.getCabinetRefNo());
            genericViewHolder.mentorrefno.setText("" + datamodel_up.getMentorRefNo());
            // Tapping a value copies its text to the clipboard
            genericViewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard service is fetched on every click through the adapter's
                    // context, so no clipboard reference is held between taps.
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.name.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.ref_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.ref_no.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.ammount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.ammount.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.trans_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.trans_type.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.credit_given.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.credit_given.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.amt_pending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.amt_pending.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.date.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });


            // The Boolean is unboxed by the comparison below, so getMoneyReceived must not return
            // null here.
            Boolean status_money = datamodel_up.getMoneyReceived();

            // The cross marker is made visible when money has not been received, and hidden otherwise.
            if(status_money == false)
            {
                // VISIBLE and GONE are both set explicitly because a recycled holder keeps
                // whatever visibility the row it showed before left behind.
                genericViewHolder.cross_image_credit.setVisibility(View.VISIBLE);
            }
            else
            {
                genericViewHolder.cross_image_credit.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return TYPE_HEADER, so position 0 and, say, position 5 get the same layout
        // and holder type.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {

        // The row count is the list's current size; an empty list shows no rows.
        return responseArrayList.size();

    }


    /**
     * True only for position 0, but getItemViewType returns the same type either way.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    //THIS VIEW HOLDER IS USED TO KEEP A REFERENCE OF THE VIEW SO THAT WE ONLY INITIALISE THE VIEW THE FIRST TIME
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled once in the constructor by id lookups and then rewritten on each
         * bind.
         */
        TextViewFonts approvedstatus;
        TextViewFonts leaderefno;
        TextViewFonts cabinaterefno;
        TextViewFonts mentorrefno;
        TextViewFonts name;
        TextViewFonts ref_no;
        TextViewFonts ammount;
        TextViewFonts trans_type;
        TextViewFonts date;
        TextViewFonts credit_given;
        TextViewFonts amt_pending;
        TextViewFonts mpney_received;
        ImageView cross_image_credit;


        /**
         * Each view is looked up once when the row is inflated, so binding does not repeat
         * findViewById calls.
         */
        public HeaderViewHolder(View view) //This is a constructor used to initialise the view
        {
            super(view);
            approvedstatus = (TextViewFonts) view.findViewById(R.id.txt_appr_value);
            leaderefno = (TextViewFonts) view.findViewById(R.id.txt_leader_value);
            cabinaterefno = (TextViewFonts) view.findViewById(R.id.txt_cab_value);
            mentorrefno = (TextViewFonts) view.findViewById(R.id.txt_mentor_val);
            name = (TextViewFonts) view.findViewById(R.id.txt_name_value);
            ref_no = (TextViewFonts) view.findViewById(R.id.txt_ref_value);

            ammount = (TextViewFonts) view.findViewById(R.id.txt_amt_value);
            // trans_type is looked up by txt_top_date and is filled with the transaction type.
            trans_type = (TextViewFonts) view.findViewById(R.id.txt_top_date);
            date = (TextViewFonts) view.findViewById(R.id.txt_credit_date);
            credit_given = (TextViewFonts) view.findViewById(R.id.txt_credit_given_value);
            amt_pending = (TextViewFonts) view.findViewById(R.id.txt_pending_amt);
            // This is the marker whose visibility onBindViewHolder switches from the
            // money-received flag.
            cross_image_credit = (ImageView) view.findViewById(R.id.cross_image_credit);
        }

    }



}
