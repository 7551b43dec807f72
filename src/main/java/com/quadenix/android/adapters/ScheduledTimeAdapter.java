/*
 * Shows a list of webinar time slots as cards and turns taps on them into booking, updating or
 * detail lookups. Each row reads its slot from viewitemlists and the chosen date from the static
 * WebinarScheduledActivity.Datestr, which is read when a tap happens, not when the row is bound.
 * Tapping the label of an open slot either opens WebinarCreationActivity with the slot's date and
 * times or, when a webinar id was passed in, shows a confirmation dialog whose button sends an
 * update request and finishes the activity on success. Tapping the card of a taken slot fetches
 * that slot's webinar details and shows them in a dialog with a link to attend.
 */
package com.quadenix.android.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.WebinarServices.WebinarApiInterface;
import com.quadenix.android.WebinarServices.WebinrApiCall;
import com.quadenix.android.activity.WebinarCreationActivity;
import com.quadenix.android.activity.WebinarScheduledActivity;
import com.quadenix.android.models.GetWebinarDetailsByTimesloteId;
import com.quadenix.android.models.GetWebinarTimeSlots;
import com.quadenix.android.models.WebinarUpdateTimeSlot;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduledTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list object is stored as is, and the adapter reads its size and items directly,
     * so changes made by the caller need a notify call before the rows show them.
     */
    private ArrayList<GetWebinarTimeSlots.Response> viewitemlists;
    private Activity activity;
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;
    private String ACCESS_TOKEN = "access_token";
    private String ORGANIZER_KEY = "organizer_key";
    private String ACCOUNT_KEY = "account_key";
    /**
     * Starts empty and is replaced by the body of each successful details response.
     */
    ArrayList<GetWebinarDetailsByTimesloteId.Response> webinardetails = new ArrayList<GetWebinarDetailsByTimesloteId.Response>();
    /**
     * An empty webinarid selects the creation path in the label's click handler and a non-empty
     * one selects the update path; webinarkey is used only by the update request and webinarname
     * only by its confirmation dialog.
     */
    private String webinarid = "", webinarkey = "", webinarname = "";

    public ScheduledTimeAdapter(Activity activity, ArrayList<GetWebinarTimeSlots.Response> viewitemlists, String webinarid, String webinarkey, String webinarname) {
        this.activity = activity;
        this.webinarid = webinarid;
        this.webinarkey = webinarkey;
        this.webinarname = webinarname;
        this.viewitemlists = viewitemlists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout whatever viewType is, so the cast to ItemViewHolder in
        // onBindViewHolder always holds.
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.row_webinar_schedule_time, parent, false);
        return new ItemViewHolder(itemView);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        GetWebinarTimeSlots.Response data = viewitemlists.get(position);
        // Shows the range as start, a spaced dash, then end, e.g. 10:00 and 11:00 give "10:00 -
        // 11:00".
        itemViewHolder.nameTextView.setText(data.getStartTime() + " - " + data.getEndTime());
        // Only an available value of 1 counts as open; any other value gets the not-available
        // style. Both branches set the text, both colors and the underline bit because
        // RecyclerView reuses rows, and a reused row would otherwise keep the look of the slot it
        // showed before.
        if (data.getAvailable() == 1) {
            itemViewHolder.time_available.setText("BOOK A SLOT");
            itemViewHolder.nameTextView.setTextColor(activity.getResources().getColor(R.color.black_text));
            itemViewHolder.time_available.setTextColor(activity.getResources().getColor(R.color.colorwebinar_btn));
            itemViewHolder.time_available.setPaintFlags(itemViewHolder.time_available.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);  // adds an underline
        } else {
            itemViewHolder.time_available.setText("Not Available");
            itemViewHolder.nameTextView.setTextColor(activity.getResources().getColor(R.color.carnival));
            itemViewHolder.time_available.setTextColor(activity.getResources().getColor(R.color.carnival));
            // Clears only the underline bit and leaves every other paint flag as it was.
            itemViewHolder.time_available.setPaintFlags(itemViewHolder.time_available.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }


        // The card reacts only when available is 0, and the label only when it is 1, so a value
        // other than 0 or 1 is styled as not available but does nothing when either view is
        // tapped.
        itemViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getAvailable() == 0) {
                    WebinarGetTimeSlotDetails("" + data.getTimeSlotId(), WebinarScheduledActivity.Datestr);
                }
            }
        });

        itemViewHolder.time_available.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date check comes first, so with no date chosen even an open slot only gets a
                // toast.
                if (WebinarScheduledActivity.Datestr.isEmpty()) {
                    Toast.makeText(activity, "Please select Date", Toast.LENGTH_SHORT).show();

                } else if (data.getAvailable() == 1) {
                    // With a webinarid the slot is sent as an update of that webinar after
                    // confirmation; without one, the creation screen opens.
                    if (!webinarid.isEmpty()) {
                        updateWebinarData("" + data.getTimeSlotId(), data.getStartTime(), data.getEndTime());

                    } else {
                        // Every extra is passed as a String through the "" + prefix, including the
                        // numeric slot id, and WEBINAR_ID is always empty on this branch because
                        // webinarid was just found empty.
                        Intent intent = new Intent(activity, WebinarCreationActivity.class);
                        intent.putExtra("Date", "" + WebinarScheduledActivity.Datestr);
                        intent.putExtra("Time", "" + data.getStartTime());
                        intent.putExtra("TO_Time", "" + data.getEndTime());
                        intent.putExtra("TIME_SLOT_ID", "" + data.getTimeSlotId());
                        intent.putExtra("WEBINAR_ID", "" + webinarid);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return viewitemlists.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView, time_available;
        CardView cardView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.txt_time);
            time_available = (TextView) itemView.findViewById(R.id.txt_available);
            cardView = (CardView) itemView.findViewById(R.id.cardview);

        }
    }


    /**
     * Sends the slot change for the stored webinar and finishes the host activity when the server
     * reports a webinar id above zero. A progress dialog is shown first and each callback path
     * hides it again.
     */
    private void WwbinarUpdateDetails(String slotid, String stime, String etime) {
        Utils.showProgressDialog(activity, false);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("WEBINAR_SALES", Context.MODE_PRIVATE);

        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        WebinarUpdateTimeSlot.Request request = new WebinarUpdateTimeSlot.Request();
        // Start and end are the chosen date and the slot time joined by one space, e.g. date D and
        // start time 10:00 give "D 10:00".
        request.setEndDateTime(WebinarScheduledActivity.Datestr + " " + etime);
        request.setStartDateTime(WebinarScheduledActivity.Datestr + " " + stime);
        request.setTimeSlotId("" + slotid);
        request.setWebinarId("" + webinarid);
        // If AccountType was never stored, getString returns null and the concatenation sends the
        // text "null".
        request.setAccountType("" + sharedPreferences.getString("AccountType", null));
        request.setWebinarKey("" + webinarkey);
        request.setAccess_token("");
        request.setAccount_key("");
        request.setOrganizer_key("");

        Log.wtf("datestr  ", "" + WebinarScheduledActivity.Datestr + " " + stime + " " + WebinarScheduledActivity.Datestr + " " + etime);
        Log.wtf("timeslot_id  ", "" + slotid);
        Log.wtf("webinarkey  ", "" + webinarkey);
        Log.wtf("webinarid  ", "" + webinarid);
        Log.wtf("acctype  ", "" + sharedPreferences.getString("AccountType", null));

        // Retrofit runs the request off the main thread and delivers these callbacks on the main
        // thread, so the toasts and finish() below run on the UI thread.
        wai.updateWebinarEntry(request).enqueue(new Callback<ArrayList<WebinarUpdateTimeSlot.Response>>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<ArrayList<WebinarUpdateTimeSlot.Response>> call, Response<ArrayList<WebinarUpdateTimeSlot.Response>> response) {

                try {
                    Utils.hideProgressDialog();
                    if (response.isSuccessful()) {
                        // Only the first element of the response list is read; a null body or an
                        // empty list throws here and ends in the catch, which shows the success
                        // flag and the exception message.
                        Toast.makeText(activity, " " + response.body().get(0).getRetu_Message(), Toast.LENGTH_SHORT).show();
                        // Only a webinar id above zero closes the host activity; otherwise the
                        // toast is the only feedback.
                        if (response.body().get(0).getWebinarId() > 0) {
                            activity.finish();
                            Log.wtf("timeslotlist  ", "" + response.body().get(0).getWebinarId());
                        }
                    } else {
                        Log.wtf("failed ", "dsddsd ");
                        Toast.makeText(activity, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    Utils.hideProgressDialog();
                    Toast.makeText(activity, "" + response.isSuccessful() + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<ArrayList<WebinarUpdateTimeSlot.Response>> call, Throwable t) {
                // Network and conversion failures end here without changing any adapter or
                // activity state.
                Utils.hideProgressDialog();
                Toast.makeText(activity, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Looks up the webinar booked in one slot on the given date, keyed by the stored AcctId, and
     * opens the details dialog for the first result.
     */
    private void WebinarGetTimeSlotDetails(String slotid, String adte) {
        Utils.showProgressDialog(activity, false);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("WEBINAR_SALES", Context.MODE_PRIVATE);

        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        GetWebinarDetailsByTimesloteId.Request request = new GetWebinarDetailsByTimesloteId.Request();
        // A missing AcctId is sent as the text "null" because of the "" + concatenation.
        request.setAcctId("" + sharedPreferences.getString("AcctId", null));
        request.setWebinarDate("" + adte);
        request.setTimeSlotId("" + slotid);
        Log.wtf("datestr  ", "" + adte);
        Log.wtf("timeslot_id  ", "" + slotid);

        wai.getWebinarDetailsbyslot(request).enqueue(new Callback<ArrayList<GetWebinarDetailsByTimesloteId.Response>>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<ArrayList<GetWebinarDetailsByTimesloteId.Response>> call, Response<ArrayList<GetWebinarDetailsByTimesloteId.Response>> response) {

                try {
                    Utils.hideProgressDialog();
                    if (response.isSuccessful()) {

                        // Stores the response before building the dialog; an empty list throws at
                        // get(0) and shows the catch toast instead of the dialog.
                        webinardetails = response.body();
                        Log.wtf("timeslotlist  ", "" + webinardetails.get(0).getHostedBy());
                        cancleWebinarNotAvialbale(webinardetails);
                    } else {
                        // A non-success HTTP status only logs, so the user sees the progress
                        // dialog close with no message.
                        Log.wtf("failed ", "dsddsd ");

                    }
                } catch (Exception e) {
                    Utils.hideProgressDialog();
                    Toast.makeText(activity, "" + response.isSuccessful() + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<ArrayList<GetWebinarDetailsByTimesloteId.Response>> call, Throwable t) {
                Utils.hideProgressDialog();
                Toast.makeText(activity, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fills a non-cancelable dialog from the first entry of the list, so the caller must pass at
     * least one element; back presses and outside taps do nothing and only the cancel button
     * closes it.
     */
    private void cancleWebinarNotAvialbale(ArrayList<GetWebinarDetailsByTimesloteId.Response> webinardatabytime) {
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogCustom);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_about_webinar);

        TextViewFonts txt_available = dialog.findViewById(R.id.txt_available_dialog);
        TextViewFonts txt_host_name = dialog.findViewById(R.id.txt_host_name);
        TextViewFonts txt_subject_name = dialog.findViewById(R.id.txt_subject_value);
        TextViewFonts txt_speaker_desc = dialog.findViewById(R.id.txt_speaker_desc);
        TextViewFonts txt_portable = dialog.findViewById(R.id.txt_portable);
        Button btn_attend = dialog.findViewById(R.id.btn_attend);
        Button btn_cancle = dialog.findViewById(R.id.button_cancle);


        txt_available.setText(webinardatabytime.get(0).getStartTime() + " - " + webinardatabytime.get(0).getEndTime());
        txt_host_name.setText("" + webinardatabytime.get(0).getHostedBy());
        txt_speaker_desc.setText("" + webinardatabytime.get(0).getTopicDesc());
        txt_subject_name.setText("" + webinardatabytime.get(0).getTopicDesc());
        txt_portable.setText("" + webinardatabytime.get(0).getProbableAttendee());

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        btn_attend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the webinar link in an app that handles ACTION_VIEW for that URI while the
                // dialog stays open behind it; if no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webinardatabytime.get(0).getWebinarLink()));
                activity.startActivity(httpIntent);
            }
        });

        dialog.show();
    }

    /**
     * Shows the chosen date, the slot range and the webinar name for confirmation; the dialog is
     * not cancelable, so the cross image and the booking button are the only ways out.
     */
    private void updateWebinarData(String timesloteid, String stime, String etime) {
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogCustom);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.webinar_update_layout);

        Button btn_book = dialog.findViewById(R.id.btn_update_booking);

        TextViewFonts txt_selected_date = dialog.findViewById(R.id.txt_webinar_selected_date);
        TextViewFonts txt_Selected_time = dialog.findViewById(R.id.txt_webinar_selected_time);
        TextViewFonts txt_Selected_detsiled = dialog.findViewById(R.id.txt_webinar_selected_webinar);

        ImageView crossImage = dialog.findViewById(R.id.cross_dialog_updatecancle);

        txt_selected_date.setText(WebinarScheduledActivity.Datestr);
        txt_Selected_time.setText(stime + " - " + etime);
        txt_Selected_detsiled.setText("" + webinarname);


        crossImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then runs the update with the slot id and times captured when
                // this dialog was built.
                dialog.dismiss();
                WwbinarUpdateDetails(timesloteid, stime, etime);
            }
        });

        dialog.show();
    }
}
