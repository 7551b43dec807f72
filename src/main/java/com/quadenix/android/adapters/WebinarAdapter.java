/*
 * Lists webinars in a RecyclerView and wires each row's buttons to actions. Edit opens the
 * scheduling screen in update mode. Start asks the meeting service for a host URL and opens it.
 * Join opens the webinar link directly. Share fetches a source list and shows it in a
 * WebinarTopicDialog. Cancel asks for a reason, calls the cancel service, and on success starts
 * WebinarActivity and finishes the current activity. Each service call shows a progress dialog
 * before it is queued, and each callback hides that dialog, including in its catch block.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.WebinarServices.WebinarApiInterface;
import com.quadenix.android.WebinarServices.WebinrApiCall;
import com.quadenix.android.activity.WebinarActivity;
import com.quadenix.android.activity.WebinarScheduledActivity;
import com.quadenix.android.models.StartSalesMeeting;
import com.quadenix.android.models.WebinarCancelEntry;
import com.quadenix.android.models.WebinarGetListForSalesManagers;
import com.quadenix.android.models.WebinarGetSourceList;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.utilies.WebinarTopicDialog;
import com.quadenix.android.widgets.NetsurfDialog;
import com.quadenix.android.widgets.TextViewFonts;
import com.squareup.picasso.Picasso;

import java.net.URL;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class WebinarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the context for inflation, toasts and dialogs, and also to start and finish screens.
     */
    private Activity activity;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private ArrayList<WebinarGetListForSalesManagers.Response> viewitemlists;
    private String ACCESS_TOKEN = "access_token";
    private String ORGANIZER_KEY = "organizer_key";
    private String ACCOUNT_KEY = "account_key";

    public WebinarAdapter(Activity activity, ArrayList<WebinarGetListForSalesManagers.Response> viewitemlists) {

        this.activity = activity;
        this.viewitemlists = viewitemlists;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;


        // The same layout is inflated for every view type, so every holder is an ItemViewHolder
        // and the cast in onBindViewHolder always succeeds.
        v = LayoutInflater.from(activity).inflate(R.layout.row_host_webinar_list, parent, false);

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final WebinarGetListForSalesManagers.Response data = viewitemlists.get(position);
        // Concatenating with "" turns a null getter result into the text "null" instead of
        // throwing.
        itemHolder.subTextView.setText("" + data.getTopicDesc());
        itemHolder.hostedby.setText("" + data.getHostedBy());
        // Gives two lines: the date, then the start and end times joined by " - ", for example
        // "10:00 - 11:00".
        itemHolder.txt_datetime.setText(data.getWebinarDate() + "\n" + data.getStartTime() + " - " + data.getEndTime());
        itemHolder.attendee.setText("" + data.getProbableAttendee());

        // The item's expanded flag alone decides whether the expandable section shows; nothing in
        // this adapter changes the flag.
        final boolean expanded = viewitemlists.get(position).isExpanded();
        itemHolder.expandableLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);

//Image loading
        try {

            // Spaces are encoded before parsing, so "a b.png" becomes "a%20b.png". A null URL
            // throws here and a malformed one throws in new URL; both fall through to the catch
            // below.
            String ImageU = data.getImageURL().replaceAll(" ", "%20");
            URL imageUrl = new URL(ImageU);
            Log.wtf("imageurl  ","" +imageUrl);
            // Picasso shows the logo placeholder while it loads the image asynchronously; the
            // callbacks take no action.
            Picasso.with(activity).load(Uri.parse(imageUrl.toString())).placeholder(R.drawable.netsurf_logo)
                    .into(itemHolder.img_profile, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {

                        }
                    });

        } catch (Exception e) {
            // Any earlier load still queued for this recycled ImageView is cancelled first, so an
            // older row's image cannot land here later. The logo is then shown in its place.
            Picasso.with(activity).cancelRequest(itemHolder.img_profile);
            itemHolder.img_profile.setImageResource(R.drawable.netsurf_logo);
        }


        // All three controls are hidden first so a recycled row keeps none of its earlier
        // visibility. The branches below show at most one of them.
        itemHolder.join_meeting.setVisibility(View.GONE);
        itemHolder.start_meeting.setVisibility(View.GONE);
        itemHolder.layoutto_disbale.setVisibility(View.GONE);
        // For example, isMeeting 1 and editable 1 with an empty key shows join; the same with a
        // key shows start; isMeeting 0 with editable 1 shows the disable layout; editable 0 shows
        // nothing.
        if (data.getIsMeeting() == 1) {
            if (data.getEditable() == 1) {
                // A null key would throw here. An empty key means the row is joined through its
                // link, and a present key means it is started through the service.
                if (data.getWebinarKey().isEmpty()) {
                    itemHolder.join_meeting.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.start_meeting.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.layoutto_disbale.setVisibility(View.GONE);
            }
        } else {
            if (data.getEditable() == 1) {
                itemHolder.layoutto_disbale.setVisibility(View.VISIBLE);
            } else {
                itemHolder.layoutto_disbale.setVisibility(View.GONE);
            }
        }


        // Listeners are reassigned on every bind, so each one captures the data of the row
        // currently bound to this holder.
        itemHolder.btn_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(activity, WebinarScheduledActivity.class);
                // Id and key are passed as strings, and IS_UPDATE "YES" opens the scheduling
                // screen for an existing webinar.
                in.putExtra("WEBINAR_ID", "" + data.getWebinarId());
                in.putExtra("WEBINAR_KEY", "" + data.getWebinarKey());
                in.putExtra("WEBINAR_NAME", data.getTopicDesc() + " by " + data.getSpeakerName());
                in.putExtra("IS_UPDATE", "YES");
                activity.startActivity(in);

            }
        });
        itemHolder.start_meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The webinar key, not the id, is what startMeeting sends as the meeting ID.
                startMeeting("" + data.getWebinarKey());
            }
        });
        itemHolder.join_meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link with ACTION_VIEW, so the system picks the app that handles the
                // URI.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getWebinarLink()));
                activity.startActivity(intent1);

            }
        });
        itemHolder.btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSrctoShare("" + data.getWebinarId());
            }
        });
        itemHolder.btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSrctoShare("" + data.getWebinarId());
            }
        });
        itemHolder.btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic description only labels the cancel dialog; id and key are what reach
                // the service.
                cancleWebinarDialog("" + data.getWebinarId(), "" + data.getWebinarKey(), data.getTopicDesc());
            }
        });

    }

    @Override
    public int getItemCount() {
        return viewitemlists.size();
    }

    /**
     * Looks up each row view once per inflated layout so that binding does not search the
     * hierarchy again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts subTextView, hostedby, txt_datetime, attendee;
        Button start_meeting, join_meeting, btnshare, btn_cancle, btn_schedule;
        LinearLayout linearLayout, expandableLayout, layoutto_disbale;
        ImageView crosscancle, img_profile;


        public ItemViewHolder(View itemView) {
            super(itemView);
            subTextView = itemView.findViewById(R.id.txt_web_subject);
            hostedby = itemView.findViewById(R.id.txt_web_hostedby);
            txt_datetime = itemView.findViewById(R.id.txt__web_datetime);
            attendee = itemView.findViewById(R.id.txt__web_total_attendee);
            start_meeting = itemView.findViewById(R.id.btn_attend_meeting);
            join_meeting = itemView.findViewById(R.id.btn_join_meeting);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            layoutto_disbale = itemView.findViewById(R.id.layout_disable);
            btnshare = itemView.findViewById(R.id.btn_share);
            crosscancle = itemView.findViewById(R.id.cross_cancle);
            btn_cancle = itemView.findViewById(R.id.btn_cancle);
            btn_schedule = itemView.findViewById(R.id.btn_schedule);
            expandableLayout = itemView.findViewById(R.id.expandedLinearLayout);
            img_profile = itemView.findViewById(R.id.img_profile);
        }
    }


    /**
     * Sends the key as MeetingID and reads only the first response entry. A return flag of 1 opens
     * the host URL and toasts the message. Any other flag shows the message in a dialog whose OK
     * button closes it.
     */
    private void startMeeting(String meetingid) {
        //Calling the service startmeeting...
        Utils.showProgressDialog(activity, false);
        final WebinarApiInterface apiService = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        final StartSalesMeeting.Request requestbody = new StartSalesMeeting.Request();

        requestbody.setMeetingID("" + meetingid);

        apiService.startmeeting(requestbody).enqueue(new retrofit2.Callback<ArrayList<StartSalesMeeting.Response>>() {
            @Override
            public void onResponse(Call<ArrayList<StartSalesMeeting.Response>> call, Response<ArrayList<StartSalesMeeting.Response>> response) {
                try {
                    Utils.hideProgressDialog();
                    if (response.isSuccessful()) {
                        // A null body or an empty list throws here; the catch below hides the
                        // progress dialog and shows nothing else.
                        if (response.body().get(0).getRetu_flag()==1) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().get(0).getMeetingHostUrl()));
                            activity.startActivity(intent1);
                            Toast.makeText(activity, ""+response.body().get(0).getRetu_Message(), Toast.LENGTH_SHORT).show();
                        } else {
                            final NetsurfDialog dialog = new NetsurfDialog(activity, "Goto Meeting", "" + response.body().get(0).getRetu_Message(), activity.getResources().getString(R.string.ok), "");
                            dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();


                        }
                    } else {
                        // A non-2xx HTTP response is only logged; the user sees no message.
                        Log.wtf("failed ", "dsddsd ");
                    }
                } catch (Exception e) {
                    Utils.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<StartSalesMeeting.Response>> call, Throwable t) {
                // Runs on transport failures such as no network, as opposed to an HTTP error
                // response.
                Utils.hideProgressDialog();
                Toast.makeText(activity, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the share sources for one webinar and shows them in a dialog. The log line reads the
     * first entry only when the list has one. If anything throws, the catch hides the progress dialog.
     */
    private void getSrctoShare(String webinarid) {

        Utils.showProgressDialog(activity, false);
        final WebinarApiInterface apiService = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        final WebinarGetSourceList.Request requestbody = new WebinarGetSourceList.Request();

        requestbody.setWebinarId("" + webinarid);

        Log.wtf("webinarid  ", "" + webinarid);
        apiService.getWebinarSourceList(requestbody).enqueue(new retrofit2.Callback<ArrayList<WebinarGetSourceList.Response>>() {
            @Override
            public void onResponse(Call<ArrayList<WebinarGetSourceList.Response>> call, Response<ArrayList<WebinarGetSourceList.Response>> response) {
                try {
                    Utils.hideProgressDialog();
                    if (response.isSuccessful()) {
                        ArrayList<WebinarGetSourceList.Response> timedatelist = response.body();
                        if (!timedatelist.isEmpty()) {
                            Log.wtf("timeslotlist  ", "" + response.body().get(0).getCustName());
                        }

                        // The dialog opens even for an empty list. A null body throws earlier, at
                        // isEmpty, so no dialog appears.
                        showDialogTOSHARE(timedatelist);


                    } else {
                        Log.wtf("failed ", "dsddsd ");
                    }
                } catch (Exception e) {
                    Utils.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<WebinarGetSourceList.Response>> call, Throwable t) {
                Utils.hideProgressDialog();
                Toast.makeText(activity, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the cancel request from the dialog's reason, the id, the key and the account type
     * saved in the WEBINAR_SALES preferences.
     */
    private void cancelWebinar(String webinarid, String cancel_msg, String web_key) {

        //Calling the service cancelWebinarEntry...
        Utils.showProgressDialog(activity, false);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("WEBINAR_SALES", Context.MODE_PRIVATE);
        final WebinarApiInterface apiService = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        final WebinarCancelEntry.Request requestbody = new WebinarCancelEntry.Request();


        requestbody.setReasonForCancel("" + cancel_msg);
        requestbody.setWebinarId("" + webinarid);
        // If AccountType was never saved, concatenating the null default with "" sends the literal
        // text "null".
        requestbody.setAccountType("" + sharedPreferences.getString("AccountType", null));
        requestbody.setWebinarKey("" + web_key);
        // The three token fields are always sent as empty strings.
        requestbody.setAccess_token("");
        requestbody.setAccount_key("");
        requestbody.setOrganizer_key("");
        Log.wtf("webinarid  ", "" + webinarid);
        Log.wtf("cancel_msg  ", "" + cancel_msg);
        Log.wtf("web_key  ", "" + web_key);
        Log.wtf("AccountType  ", "" + sharedPreferences.getString("AccountType", null));

        apiService.cancelWebinarEntry(requestbody).enqueue(new retrofit2.Callback<ArrayList<WebinarCancelEntry.Response>>() {
            @Override
            public void onResponse(Call<ArrayList<WebinarCancelEntry.Response>> call, Response<ArrayList<WebinarCancelEntry.Response>> response) {
                try {
                    Utils.hideProgressDialog();
                    if (response.isSuccessful()) {
                        // The adapter's list is not edited. Instead a fresh WebinarActivity is
                        // started and this activity is finished.
                        Toast.makeText(activity, " " + response.body().get(0).getRetu_Message(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(activity, WebinarActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                        notifyDataSetChanged();
                        Log.wtf("timeslotlist  ", "" + response.body().get(0).getWebinarId());

                    } else {
                        Log.wtf("failed ", "dsddsd ");
                    }
                } catch (Exception e) {
                    Utils.hideProgressDialog();
                    // Shows the success flag and the exception message; for example, an empty body
                    // in a 2xx response yields "true" followed by the index error text.
                    Toast.makeText(activity, response.isSuccessful() + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<WebinarCancelEntry.Response>> call, Throwable t) {
                Utils.hideProgressDialog();
                Toast.makeText(activity, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both the accept and the cancel button simply close the share dialog.
     */
    public void showDialogTOSHARE(ArrayList<WebinarGetSourceList.Response> responseList) {
        final WebinarTopicDialog dialog = new WebinarTopicDialog(activity, responseList);
        dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches don't close it. Only the
     * cross, the cancel text, or a confirm with a reason dismisses it.
     */
    private void cancleWebinarDialog(final String webinarid, final String webinar_key, String topicdesc) {
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogCustom);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_webinar_host);

        final EditText edt_reason = dialog.findViewById(R.id.edt_cancel_reason);
        ImageView crossButton = dialog.findViewById(R.id.cross_dialog_updatecancle);
        TextView txtCancelTo = dialog.findViewById(R.id.txt_cancleto);
        TextView txtCancel = dialog.findViewById(R.id.txt_cancle);
        TextViewFonts txt_topicdesc = dialog.findViewById(R.id.cancel_src_name);

        txt_topicdesc.setText("" + topicdesc);
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        txtCancelTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is not trimmed, so a reason of only spaces passes this check.
                if (edt_reason.getText().toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter cancel reason", Toast.LENGTH_SHORT).show();
                } else {
                    // The cancel request runs asynchronously, so the dialog closes right away and
                    // does not wait for the result.
                    cancelWebinar(webinarid, edt_reason.getText().toString(), webinar_key);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
