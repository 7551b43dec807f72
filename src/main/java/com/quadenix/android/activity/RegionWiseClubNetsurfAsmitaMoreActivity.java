/*
 * Shows one distributor's details from a region list, then loads that distributor's fast-track
 * target progress from the server. onCreate reads the list row, region name, sp_parameter, team id
 * and position from the Intent. It fills the fixed fields through applyDataToView and, when an API
 * client is available, fetchDetails sends a target request on an IO thread. onNext keeps the first
 * response row in accountInfo, and onCompleted renders it through displayInfo. setLoadingData,
 * setDataAvailable and setDataNotAvailable switch between the spinner, the details table and the
 * unavailable message, and phone numbers become links that open a call, SMS or add-contact dialog.
 */
package com.quadenix.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.models.GetFastTrackAchiverListForRegion;
import com.quadenix.android.models.GetFastTrackTargets;
import com.quadenix.android.utilies.Constants;
import com.quadenix.android.utilies.NetsurfApiClients;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RegionWiseClubNetsurfAsmitaMoreActivity extends BaseActivity {
    /**
     * The list row passed in as the "data" extra; when it is null, onCreate fills no views and
     * sends no request.
     */
    private GetFastTrackAchiverListForRegion.Response data;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.txt_ref_no_value)
    TextViewFonts textViewFontRefNo;
    @BindView(R.id.txt_name_value)
    TextViewFonts textViewFontName;
    @BindView(R.id.txt_phone_number)
    TextViewFonts textViewFontPhoneNo;
    @BindView(R.id.txt_taluka)
    TextViewFonts textViewFontTaluka;
    @BindView(R.id.txt_self_repurchase_value)
    TextViewFonts textViewFontSelfRepurchase;
    @BindView(R.id.txt_max_leg_to_value)
    TextViewFonts textViewFontMaxLegTo;
    @BindView(R.id.txt_sum_of_other_leg)
    TextViewFonts textViewFontSumOfOtherLeg;
    @BindView(R.id.txt_record_number)
    TextViewFonts textViewFontRecordNumber;
    @BindView(R.id.txt_intro_ref_no_value)
    TextViewFonts textViewFontRefNoIntro;
    @BindView(R.id.txt_intro_name_value)
    TextViewFonts textViewFontNameIntro;
    @BindView(R.id.txt_intro_phone_number)
    TextViewFonts textViewFontPhoneNoIntro;
    @BindView(R.id.txt_max_to_from_leg_value_achieved)
    TextViewFonts textViewFontMaxTOAchieved;
    @BindView(R.id.txt_max_to_from_leg_value_required)
    TextViewFonts textViewFontMaxTORequired;
    @BindView(R.id.txt_to_from_other_leg_value_achieved)
    TextViewFonts textViewFontTOFromOtherAchieved;
    @BindView(R.id.txt_to_from_other_leg_value_required)
    TextViewFonts textViewFontTOFromOtherRequired;
    @BindView(R.id.txt_self_repurchase_value_achieved)
    TextViewFonts textViewFontSelfRepurchaseAchieved;

    @BindView(R.id.txt_self_repurchase_value_required)
    TextViewFonts textViewFontSelfRepurchaseRequired;
    @BindView(R.id.txt_max_leg_ref_no)
    TextViewFonts textViewFontMaxLegRefNumber;
    /**
     * Appended after the upper-cased region name in the header; for example, a region name of
     * "pune" gives "PUNE DISTRIBUTOR DETAILS (".
     */
    private static final String regionPostfix="DISTRIBUTOR DETAILS (";
    @BindView(R.id.txt_region_name)
    TextViewFonts textViewFontRegionName;
    @BindView(R.id.txt_total_records)
    TextViewFonts textViewFontHeaderRefNo;
    @BindView(R.id.txt_total_required_to_from_all_legs)
    TextViewFonts textViewFontTotalRequiredToFromAllLegs;
    @BindView(R.id.txt_extra_details_not_available)
    TextViewFonts textViewFontDataNotAvailable;
    @BindView(R.id.table_extra_details)
    TableLayout tableLayoutExtraDetails;
    /**
     * Number shown in the record heading, taken from the "position" extra and defaulting to 1 when
     * that extra is absent.
     */
    private int position =0;
    /**
     * Kept so onDestroy can cancel the request; it stays null when no request was started.
     */
    private Subscription subscription;

    private String regionName;
    private String spParameter;
    /**
     * Team id sent in the target request, parsed from the "id" extra.
     */
    private int FAST_ID;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_regionwise_cng_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, which sets the layout, and come before any bound
        // view is used below.
        ButterKnife.bind(this);

        Intent intent=getIntent();
        data= (GetFastTrackAchiverListForRegion.Response) intent.getSerializableExtra("data");
        regionName=intent.getStringExtra("region_name");
        spParameter=intent.getStringExtra("sp_parameter");
        // The "id" extra arrives as a string and must hold a decimal integer; Integer.parseInt
        // throws if it is missing or not numeric.
        FAST_ID=Integer.parseInt(intent.getStringExtra("id"));

        String title=intent.getStringExtra("title");
        setUpToolBar(title);
        position=intent.getIntExtra("position",1);
        if(data!=null){
            // The fixed fields are filled first, so they are already visible while the target
            // request loads.
            applyDataToView();
            NetsurfApiInterface apiInterface= NetsurfApiClients.getApiClient(this,true);
            if(apiInterface!=null){
                fetchDetails(apiInterface);
            }else{
                // A null client means no request can be made, so the target section is marked
                // unavailable at once.
                setDataNotAvailable();
            }


        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the callbacks from touching views after the activity is destroyed.
        if(subscription!=null){
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // close this activity and return to previous
                                                        // activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void setUpToolBar(String title) {
        // Uses the toolbar field inherited from BaseActivity; getSupportActionBar returns the bar
        // only after setSupportActionBar has run, so these steps must stay in this order.
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.home_main));
    }
    private void applyDataToView() {
        // Concatenating with an empty string turns each value, whether number or object, into
        // text, and a null getter result shows as "null".
        textViewFontRefNo.setText(""+data.getRefNo());
        textViewFontName.setText(""+data.getName());
        textViewFontPhoneNo.setText(""+data.getPhoneNo());
        textViewFontTaluka.setText(""+data.getTaluka());
        textViewFontSelfRepurchase.setText(""+data.getSelfRepurchase());
        textViewFontMaxLegTo.setText(""+data.getMaxLegTO());
        textViewFontSumOfOtherLeg.setText(""+data.getSumofOtherLegs());
        textViewFontRecordNumber.setText("DISTRIBUTOR "+ position +" DETAILS");
        textViewFontRefNoIntro.setText(""+data.getClusterHead());
        textViewFontNameIntro.setText(""+data.getClusterHeadName());
        textViewFontPhoneNoIntro.setText(""+data.getClusterHeadPhone());
        // These calls must follow the setText calls above, because createSpannableTextView wraps
        // whatever text the view holds at that moment.
        createSpannableTextView(textViewFontPhoneNo,textViewFontName);
        createSpannableTextView(textViewFontPhoneNoIntro,textViewFontNameIntro);
        textViewFontHeaderRefNo.setText(""+data.getRefNo());
        // regionName comes from the "region_name" extra and must not be null here, because
        // toUpperCase is called on it.
        textViewFontRegionName.setText(regionName.toUpperCase()+" "+regionPostfix);



    }

    private void fetchDetails(NetsurfApiInterface apiInterface) {
        // The spinner shows and the table and messages stay hidden until a callback settles the
        // state.
        setLoadingData();
        GetFastTrackTargets.Request request=new GetFastTrackTargets.Request();
        // The request is keyed by the row's parent customer id, not by its own ref number.
        request.setCustID(String.valueOf(data.getParentCustid()));
        request.setFasttrackteamid(FAST_ID);
        request.setSPParameter(spParameter);
        Timber.i("getcng status for cust id %s",""+data.getParentCustid());
        cngStatusInfoObservable=apiInterface.getFastTrackTarget(request);
        // Network work runs on the IO scheduler and the callbacks run on the main thread, so the
        // callbacks below can update views directly.
        subscription=cngStatusInfoObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetFastTrackTargets.Response>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("at onCompleted %s","account info fetched successfully");
                        // onCompleted runs after onNext and never after onError; it renders only
                        // when onNext stored a row with a non-null heading, and otherwise shows
                        // the unavailable message.
                        if(accountInfo!=null){
                            if(accountInfo.getHeadingStr()!=null) {
                                displayInfo(accountInfo);
                            }
                            else{
                                setDataNotAvailable();
                            }
                        }else{
                            setDataNotAvailable();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only switches to the unavailable state, and any exception
                        // raised while doing so is logged and not rethrown.
                        try {
                            Timber.i("at error %s ","login failed "+e.getMessage());
                            setDataNotAvailable();
                        }catch (Exception error){
                            Timber.d("error is %s ",""+error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetFastTrackTargets.Response> response) {
                        progressWheel.setVisibility(View.GONE);
                        // Only the first element of a non-empty list is used, and a null or empty
                        // list counts as no data.
                        if(response!=null && response.size()>0){
                            Timber.i("response size is  %s ",""+response.size());
                            accountInfo = response.get(0);
                            setDataAvailable();
                        }else{
                            setDataNotAvailable();
                        }
                    }
                });
    }
    /**
     * Written by onNext and read by onCompleted; it stays null when the response list is empty.
     */
    private GetFastTrackTargets.Response accountInfo;
    private Observable<ArrayList<GetFastTrackTargets.Response>> cngStatusInfoObservable;
    /**
     * Each of the three state helpers sets all four views, so only one of spinner, table or
     * message shows, and the total-required label stays hidden in every state.
     */
    private void setDataNotAvailable(){
        textViewFontDataNotAvailable.setVisibility(View.VISIBLE);
        progressWheel.setVisibility(View.GONE);
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.GONE);
        tableLayoutExtraDetails.setVisibility(View.GONE);
    }

    private void setDataAvailable(){
        textViewFontDataNotAvailable.setVisibility(View.GONE);
        progressWheel.setVisibility(View.GONE);
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.GONE);
        tableLayoutExtraDetails.setVisibility(View.VISIBLE);
    }
    private void setLoadingData(){
        textViewFontDataNotAvailable.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.GONE);
        tableLayoutExtraDetails.setVisibility(View.GONE);
    }
    // Makes the whole text a blue link that opens the contact actions dialog
    private void createSpannableTextView(final TextViewFonts textView, final TextViewFonts textView_name) {
        // The spans cover the whole current text, from index 0 to its length, so the full number
        // is one tappable link.
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                openAct(widget,textView,textView_name);
            }

        };
        spannable.setSpan(clickSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_button)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Builds the contact actions dialog. The items come from Constants.contactActions, and the tapped
     * index selects the action: 0 adds a contact with the name, 1 opens SMS, 2 starts a call. Any
     * other index does nothing.
     */
    private void openAct(View v, final TextViewFonts textView, final TextViewFonts name) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create();

        builder.setItems(Constants.contactActions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Both texts are read at tap time, so the number and name used are
                        // whatever the two views show then.
                        Utils.AddContact(textView.getText().toString(),name.getText().toString(),RegionWiseClubNetsurfAsmitaMoreActivity.this);
                        break;
                    case 1:
                        Utils.Smst(textView.getText().toString(),RegionWiseClubNetsurfAsmitaMoreActivity.this);
                        break;

                    case 2:
                        Utils.startCalling(textView.getText().toString(),RegionWiseClubNetsurfAsmitaMoreActivity.this);
                        break;

                }

            }
        });
        // show builds the dialog from the builder and displays it.
        builder.show();

    }

    private void displayInfo(GetFastTrackTargets.Response response){
        // The three achieved values are shown as they come, and the required column shows the
        // balances.
        textViewFontMaxTOAchieved.setText(""+response.getMaxLegTO());
        textViewFontTOFromOtherAchieved.setText(""+response.getOtherLegsTO());
        textViewFontSelfRepurchaseAchieved.setText(""+response.getRepurchaseAchived());
        textViewFontTOFromOtherRequired.setText(""+response.getBalance_At_OtherLegs());
        // A negative balance is detected in its text form: for example, -150 contains "-", so "0"
        // is shown in green, while 150 shows "150" in the default colour.
        if(!String.valueOf(response.getBalance_Repurchase()).contains("-")) {
            textViewFontSelfRepurchaseRequired.setText("" + response.getBalance_Repurchase());
        }
        else{
            textViewFontSelfRepurchaseRequired.setText("0");
            textViewFontSelfRepurchaseRequired.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
        }
        Timber.i("getcng 1 %s",""+response.getMaxLegTO());
        Timber.i("getcng 2 %s",""+response.getOtherLegsTO());
        Timber.i("getcng 3 %s",""+response.getBalance_Repurchase());
        Timber.i("getcng 4 %s",""+response.getBalance_At_OtherLegs());
        Timber.i("getcng 5 %s",""+response.getSelfRepurchaseRequired());
        Timber.i("getcng 6 %s",""+response.getTotalAchived());
        Timber.i("getcng 7 %s",""+response.getTotalTurnover());
        // For example, balances of 0, 0 and 0 give "Achieved" in green, while a power-leg balance
        // of 500 shows "500" in bold red.
        if(response.getBalance_At_PowerLeg() == 0 && response.getBalance_Repurchase() == 0 && response.getBalance_At_OtherLegs() == 0){
            textViewFontMaxTORequired.setText("Achieved");
            textViewFontMaxTORequired.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
        }
        else {
            textViewFontMaxTORequired.setText("" + response.getBalance_At_PowerLeg());
            textViewFontMaxTORequired.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            textViewFontMaxTORequired.setTypeface(null, Typeface.BOLD);
        }
        // Appends the max-leg ref number and a closing " )" after the R.string.max_to_from_leg
        // text.
        textViewFontMaxLegRefNumber.setText(getResources().getString(R.string.max_to_from_leg)+" "+response.getMaxLegRefNo()+" )");
    }
}
