/*
 * Shows a dialog that lists clubs and sends a publish status for one event to the clubs the user
 * ticks. onCreate fills a ListView with a ClubDialogAdapter over the club list. The accept button
 * joins the selected club names with commas into sel_cat and, if any are selected, calls
 * sendPublishStatus and dismisses the dialog. sendPublishStatus sends sel_cat, the program id of
 * the event at position in old_event and the flag. On a return value of 1 it starts
 * LandingActivity and finishes the host activity.
 */
package com.quadenix.android.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.adapters.ClubDialogAdapter;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.models.GetCrTopupLimitDetail;
import com.quadenix.android.models.GetEventListRegionWise;
import com.quadenix.android.models.GetMCMOCMList;
import com.quadenix.android.models.GetSPListforTopUpApproval;
import com.quadenix.android.models.PublishUnpublishMCMProgram;
import com.quadenix.android.models.RejectModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class EventDialogs extends Dialog {

    private Subscription subscription;
    private Observable<ArrayList<RejectModel>> reject;
    private Observable<ArrayList<PublishUnpublishMCMProgram.Response>> topObservable;
    private ArrayList<GetMCMOCMList.Response> mcmList = new ArrayList<>();
    private ArrayList<GetCrTopupLimitDetail.Response> credit_list = new ArrayList<>();
    private ArrayList<GetEventListRegionWise.Response> old_event = new ArrayList<>();
    private String regionName = null;
    private String acheivedStatus = null;

    Drawable drawable;
    String message;
    String positiveButtonText, negativeButtonText;
    ArrayList<GetMCMOCMList.Response> am, ocm;
    GetSPListforTopUpApproval.Response datas;
    NetsurfTextView titleTextView_one;
    NetsurfTextView ammount_txt, date_value, bal_val, limit_val, used_val, ref_val;
    Button buttonAccept, buttonCancel;
    EditText remark_edit;
    ImageView titleImage;
    NetsurfTextView titleTextView;
    ArrayList<CategoryModel.Response> list;
    RadioGroup grop;
    RadioButton mcm, ams, ocms;
    Cursor cursor;
    String Details, ok, name, type_value, ammount, second_bal, first_bal, custId;
    NetsurfTextView messageTextView;
    Spinner spinnerRegionTypes;
    View.OnClickListener onAcceptButtonClickListener;
    View.OnClickListener onCancelButtonClickListener;

    private Observable<ArrayList<GetMCMOCMList.Response>> observablelist;
    private Observable<ArrayList<GetCrTopupLimitDetail.Response>> observablelist_credit;
    String title, id;
    /**
     * Comma-joined club names from the last accept tap, for example "A,B". It is written by the
     * click handler and read by sendPublishStatus.
     */
    String sel_cat = null;
    ListView lv;
    Activity activity;
    ArrayList<CategoryModel.Response> mcms;
    /**
     * Index into old_event that picks the event whose program id is sent. It must be within
     * old_event's bounds when accept is tapped.
     */
    int position;
    /**
     * Sent unchanged as the request's status flag.
     */
    String flag;


    /**
     * Takes an Activity directly. It is used for the adapter, the toasts, the API client and
     * starting LandingActivity. The lists are kept by reference, not copied.
     */
    public EventDialogs(Activity context, ArrayList<CategoryModel.Response> mcms, ArrayList<GetEventListRegionWise.Response> old_event
            , int position, String flag,
                        String positiveButton
    ) {
        super(context, android.R.style.Theme_Translucent);
        this.activity = context;
        this.mcms = mcms;
        this.old_event = old_event;
        this.position = position;
        this.flag = flag;
        this.positiveButtonText = positiveButton;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clubs_dialog);

        lv = (ListView) findViewById(R.id.listView_club);
        ClubDialogAdapter clubDialogAdapter = new ClubDialogAdapter(activity, mcms);
        lv.setAdapter(clubDialogAdapter);


        buttonAccept = findViewById(R.id.button_accept);


        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because onCreate attached a ClubDialogAdapter and nothing here
                // replaces it. The selection is read back from that adapter at tap time.
                ClubDialogAdapter adapter = (ClubDialogAdapter) lv.getAdapter();
                ArrayList<CategoryModel.Response> selectedList = adapter.getSelectActorList();

                ArrayList<String> mCatNames = new ArrayList<>();
                StringBuilder catName = new StringBuilder();
                mCatNames.clear();
                // String.valueOf turns a null club name into the text null, so it still takes a
                // slot in the joined list.
                for (int i = 0; i < selectedList.size(); i++) {
                    mCatNames.add(String.valueOf(selectedList.get(i).getClubname()));
                }


                // The delimiter is empty for the first name and a comma afterwards. For example,
                // A, B and C give "A,B,C", and a single club gives just its name.
                String delimiter = "";
                for (String i : mCatNames) {
                    catName.append(delimiter).append(i);
                    delimiter = ",";
                }

                sel_cat = catName.toString();
                // No selection gives an empty string, so only the toast is shown and the dialog
                // stays open.
                if (sel_cat.equals("")) {
                    Toast.makeText(activity, "Please Select Clubs", Toast.LENGTH_LONG).show();
                } else {
                    // The request starts and the dialog is dismissed at once, so the reply is
                    // handled after the dialog has closed.
                    sendPublishStatus();
                    EventDialogs.this.dismiss();
                }

            }
        });
    }

    /**
     * Casts the activity to LandingActivity, so it throws if the dialog was built with any other
     * activity.
     */
    private void startLandingActivity(int index) {

        ((LandingActivity) activity).onClickFragment(index);
    }


    public String getTitle() {
        return title;
    }

    /**
     * Nothing in onCreate looks up titleTextView, so unless a view was assigned, only the field is
     * stored.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleTextView == null) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
    }


    /**
     * Builds the request from sel_cat, the event at position and flag, then subscribes on the io
     * scheduler and observes on the main thread. Nothing is sent when getApiClient returns null.
     */
    @SuppressLint("CheckResult")
    private void sendPublishStatus() {


        NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(activity, true);
        if (apiInterface != null) {

            PublishUnpublishMCMProgram.Request request = new PublishUnpublishMCMProgram.Request();
            request.setClub(sel_cat);
            // get(position) throws if position is outside old_event.
            request.setMCMProgramId("" + old_event.get(position).getMCMProgramId());
            request.setStatusFlag(flag);

            topObservable = apiInterface.publishEvent(request);

            subscription = topObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<PublishUnpublishMCMProgram.Response>>() {

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // The error message is appended straight after the text with no
                                // separator.
                                Toast.makeText(getContext(), "Approve Failed" + e.getMessage(), Toast.LENGTH_LONG).show();
                            } catch (NullPointerException n1) {
                                Timber.i("error while setting data not available  %s ", "" + n1.getMessage());
                            } catch (IllegalStateException n1) {
                                Timber.i("error while setting data not available  %s ", "" + n1.getMessage());
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(ArrayList<PublishUnpublishMCMProgram.Response> remarkList) {

                            try {
                                if (remarkList != null) {
                                    // Only the first element is checked, and 1 means success. Any
                                    // other value is appended to the failure toast, so 0 shows
                                    // "Publish Failed0".
                                    if (remarkList.get(0).getRetu_Val() == 1) {
                                        Toast.makeText(getContext(), "Event Publish Successfully", Toast.LENGTH_LONG).show();
                                        // LandingActivity is started with param1 set to "13", and
                                        // then the current activity is finished.
                                        Intent i = new Intent(activity, LandingActivity.class);
                                        i.putExtra("param1", "13");
                                        activity.startActivity(i);
                                        activity.finish();
                                    } else {
                                        Toast.makeText(getContext(), "Publish Failed" + remarkList.get(0).getRetu_Val(), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }

                            } catch (NullPointerException n) {
                                // Null pointers are printed and illegal-state errors are dropped.
                                // No toast is shown for either.
                                n.printStackTrace();
                            } catch (IllegalStateException n1) {
                            }

                        }
                    });
        }
    }


    /**
     * buttonAccept exists only after onCreate. Before that the listener is only stored, and
     * onCreate installs its own handler.
     */
    public void setOnAcceptButtonClickListener(View.OnClickListener onAcceptButtonClickListener) {
        this.onAcceptButtonClickListener = onAcceptButtonClickListener;
        if (buttonAccept != null) {
            buttonAccept.setOnClickListener(onAcceptButtonClickListener);
        }
    }

    /**
     * This class never looks up buttonCancel, so the listener is only stored unless the field has
     * been set.
     */
    public void setOnCancelButtonClickListener(View.OnClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
        if (buttonCancel != null) {
            buttonCancel.setOnClickListener(onCancelButtonClickListener);
        }
    }
}
