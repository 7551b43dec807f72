/*
 * Shows one distributor record passed in through the launching Intent, then loads extra
 * target-status figures for that customer over the network. onCreate binds the views, reads the
 * extras and fills the top section from the passed record, and only then starts the request,
 * because fetchDetails reads the customer id from that record. The request runs on an IO thread
 * and reports back on the main thread. The first item of the response list is kept in accountInfo
 * and drawn when the stream completes. Three visibility helpers switch the lower section between
 * loading, data and not-available states, and onDestroy drops the subscription.
 */
package com.quadenix.android.activity;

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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.models.AccountRequests;
import com.quadenix.android.models.CNGListForRegionByStatus;
import com.quadenix.android.models.CNGStatusModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RegionWiseClubNetsurfMoreActivity extends BaseActivity {
    @BindView(R.id.txt_ref_no_value) TextViewFonts textViewFontRefNo;
    @BindView(R.id.txt_phone_number) TextViewFonts textViewFontPhoneNo;
    @BindView(R.id.txt_name_value) TextViewFonts textViewFontName;
    @BindView(R.id.txt_taluka) TextViewFonts textViewFontTaluka;
    @BindView(R.id.txt_self_repurchase_value) TextViewFonts textViewFontSelfRepurchase;
    @BindView(R.id.txt_max_leg_to_value) TextViewFonts textViewFontMaxLegTo;
    @BindView(R.id.txt_sum_of_other_leg) TextViewFonts textViewFontSumOfOtherLeg;

    @BindView(R.id.txt_record_number) TextViewFonts textViewFontRecordNumber;

    @BindView(R.id.txt_intro_ref_no_value) TextViewFonts textViewFontRefNoIntro;
    @BindView(R.id.txt_intro_name_value) TextViewFonts textViewFontNameIntro;
    @BindView(R.id.txt_intro_phone_number) TextViewFonts textViewFontPhoneNoIntro;

    @BindView(R.id.txt_max_to_from_leg_value_achieved) TextViewFonts textViewFontMaxTOAchieved;
    @BindView(R.id.txt_max_to_from_leg_value_required) TextViewFonts textViewFontMaxTORequired;

    @BindView(R.id.txt_to_from_other_leg_value_achieved) TextViewFonts textViewFontTOFromOtherAchieved;
    @BindView(R.id.txt_to_from_other_leg_value_required) TextViewFonts textViewFontTOFromOtherRequired;

    @BindView(R.id.txt_self_repurchase_value_achieved) TextViewFonts textViewFontSelfRepurchaseAchieved;
    @BindView(R.id.txt_self_repurchase_value_required) TextViewFonts textViewFontSelfRepurchaseRequired;

    @BindView(R.id.txt_max_leg_ref_no) TextViewFonts textViewFontMaxLegRefNumber;
    @BindView(R.id.txt_region_name) TextViewFonts textViewFontRegionName;
    @BindView(R.id.txt_total_records) TextViewFonts textViewFontHeaderRefNo;

    @BindView(R.id.txt_total_required_to_from_all_legs) TextViewFonts textViewFontTotalRequiredToFromAllLegs;

    @BindView(R.id.txt_extra_details_not_available) TextViewFonts textViewFontDataNotAvailable;

    @BindView(R.id.table_extra_details) TableLayout tableLayoutExtraDetails;

    @BindView(R.id.progress_wheel) ProgressWheel progressWheel;

    /**
     * Record received from the caller; when it is null, onCreate fills nothing and makes no
     * request.
     */
    private CNGListForRegionByStatus.Response data;
    /**
     * First element of the latest status response, set in onNext and read in onCompleted; it stays
     * null when the list is empty or the request fails.
     */
    private CNGStatusModel accountInfo;
    /**
     * Appended after the upper-cased region name, so a region named north shows as NORTH
     * DISTRIBUTOR DETAILS (.
     */
    private static final String regionPostfix = "DISTRIBUTOR DETAILS (";
    private String regionName;

    private Observable<ArrayList<CNGStatusModel>> cngStatusInfoObservable;
    /**
     * Kept so onDestroy can unsubscribe, which stops callbacks from touching views after the
     * screen is gone.
     */
    private Subscription subscription;
    /**
     * Shown in the record heading; onCreate reads it with a default of 1, so a missing extra shows
     * DISTRIBUTOR 1 DETAILS.
     */
    private int position=0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_regionwise_cng_more;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills every @BindView field; the helpers below dereference those fields, so this call
        // has to come first.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        data = (CNGListForRegionByStatus.Response)intent.getSerializableExtra("data");
        regionName = intent.getStringExtra("region_name");
        setUpToolBar(intent.getStringExtra("title"));
        position= intent.getIntExtra("position",1);

        if(data!=null){
            applyDataToView();

            // A null client means no request is made, and the lower section shows the
            // not-available message instead of the progress wheel.
            NetsurfApiInterface nai =  NetsurfApiSale.getApiClient(this,true);
            if(nai!=null){
                fetchDetails(nai);
            }else{
                setDataNotAvailable();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when data was absent or no client was obtained, because fetchDetails never ran in
        // those cases.
        if(subscription!=null){
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow enabled in setUpToolBar arrives with this id; handling it as Back returns
        // to the previous screen.
        if(item.getItemId()== android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpToolBar(String title){
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the two calls
        // below must stay after this one.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.home_main));

    }

    private void applyDataToView(){

        // String concatenation turns every value, numbers included, into text; a null getter
        // result appears as the word null.
        textViewFontRefNo.setText(""+data.getRefNo());
        textViewFontName.setText(""+data.getName());
        textViewFontPhoneNo.setText(""+data.getPhoneNo());
        textViewFontTaluka.setText(""+data.getTaluka());
        textViewFontSelfRepurchase.setText(""+data.getSelfRepurchase());
        textViewFontMaxLegTo.setText(""+data.getMaxLegTO());
        textViewFontSumOfOtherLeg.setText(""+data.getSumofOtherLegs());

        textViewFontRecordNumber.setText("DISTRIBUTOR "+position+" DETAILS");

        textViewFontRefNoIntro.setText(""+ data.getClusterHead());
        textViewFontNameIntro.setText(""+data.getClusterHeadName());
        textViewFontPhoneNoIntro.setText(""+data.getClusterHeadPhone());


        // Must follow the setText calls above, because createSpannableTextView restyles whatever
        // text the view already holds.
        createSpannableTextView(textViewFontPhoneNo, textViewFontName);
        createSpannableTextView(textViewFontPhoneNoIntro, textViewFontNameIntro);


        textViewFontHeaderRefNo.setText(""+data.getRefNo());

        textViewFontRegionName.setText(regionName.toUpperCase()+" "+regionPostfix);

    }


    private void fetchDetails(NetsurfApiInterface nai){
        // Shows the wheel and hides the result views before subscribing, so the loading state
        // stays until one of the callbacks switches it.
        setLoadingData();
        AccountRequests accountRequests = new AccountRequests();
        accountRequests.setCustID(""+data.getCustId());
        Timber.i("getcng status for cust id %s", ""+data.getCustId());

        cngStatusInfoObservable = nai.getCNGStatus(accountRequests);
        // The work runs on an IO thread and results arrive on the main thread, which every
        // callback below needs because each one changes views.
        subscription = cngStatusInfoObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<CNGStatusModel>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("at onCompleted %s","account info fetched successfully");
                        // Rx delivers onNext before onCompleted, so accountInfo is already set
                        // here when a non-empty list arrived; a record without a heading string is
                        // treated like no data.
                        if(accountInfo!=null && accountInfo.getHeadingStr()!=null){
                            displayInfo(accountInfo);
                        }else{
                            setDataNotAvailable();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error onCompleted is not called, so this is the only path out
                        // of the loading state on failure.
                        try{
                            Timber.i("at error %s ", "login failed "+e.getMessage());
                            setDataNotAvailable();
                        }catch (Exception ex){
                            Timber.d("error is %s ",""+ex.getMessage());
                        }

                    }

                    @Override
                    public void onNext(ArrayList<CNGStatusModel> responses) {
                        progressWheel.setVisibility(View.GONE);
                        // Only the first element is used; a null or empty list shows the
                        // not-available message.
                        if(responses!=null && responses.size()>0){

                            Timber.i("response size is  %s ",""+responses.size());
                            accountInfo= responses.get(0);

                            // Makes the table visible now, but its values are filled only later,
                            // by displayInfo from onCompleted.
                            setDataAvailable();
                        }else{
                            setDataNotAvailable();
                        }
                    }
                });
    }


    /**
     * These three helpers set the same four views, each to a different combination, so any new
     * view in the lower section must be added to all three.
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
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.VISIBLE);
        tableLayoutExtraDetails.setVisibility(View.VISIBLE);
    }

    private void setLoadingData(){
        textViewFontDataNotAvailable.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.GONE);
        tableLayoutExtraDetails.setVisibility(View.GONE);
    }


    private void displayInfo(CNGStatusModel cngStatusModel){

        textViewFontMaxTOAchieved.setText(""+ cngStatusModel.getTurnoverAchievedAtMaxLeg());
        textViewFontSelfRepurchaseAchieved.setText(""+ cngStatusModel.getRepurchaseAchived());
        textViewFontTOFromOtherAchieved.setText(""+ cngStatusModel.getTurnoverAchievedOtherLegs());
        textViewFontTOFromOtherRequired.setText(""+ cngStatusModel.getBalanceRquiredAtOtherLegs());
        textViewFontSelfRepurchaseRequired.setText(""+cngStatusModel.getBalanceRequiredAtRepurchase());
        // Example: balances of 0, 0 and 0 give a green Achieved; balances of 500, 0 and 0 give a
        // red bold 500. Only this view depends on all three balances.
        if(cngStatusModel.getBalanceRequiredAtMaxLeg() == 0 && cngStatusModel.getBalanceRequiredAtRepurchase() == 0 &&
                cngStatusModel.getBalanceRquiredAtOtherLegs() == 0 ){
            textViewFontMaxTORequired.setText("Achieved");
            textViewFontMaxTORequired.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
        }else{
            textViewFontMaxTORequired.setText(""+ cngStatusModel.getBalanceRequiredAtMaxLeg());
            textViewFontMaxTORequired.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            // Bold is applied only in this branch; the green branch keeps whatever typeface the
            // view already has.
            textViewFontMaxTORequired.setTypeface(null, Typeface.BOLD);
        }


        textViewFontTotalRequiredToFromAllLegs.setText(getResources().getString(R.string.total_required_target_from_all_legs)+" "+
                cngStatusModel.getTotalRequiredTurnover());

        // Ends with a closing bracket, so a reference R1 gives the string resource text, a space,
        // then R1 ).
        textViewFontMaxLegRefNumber.setText(getResources().getString(R.string.max_to_from_leg)+" "+
                cngStatusModel.getMaxLegRefNo()+" )");

    }


    /**
     * Wraps the view's current text in a clickable span and a blue foreground span across its full
     * length. LinkMovementMethod is what lets a ClickableSpan receive taps. Empty text gives spans
     * from 0 to 0.
     */
    private void createSpannableTextView(TextViewFonts textViewFonts, TextViewFonts textViewFonts1){
        final String text = textViewFonts.getText().toString();
        SpannableString message = new SpannableString(text);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        },0,text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_button)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        textViewFonts.setText(message);
        textViewFonts.setMovementMethod(LinkMovementMethod.getInstance());
    }



}
