/*
 * Shows one distributor record passed in through the launching Intent, then loads that
 * distributor's target status from the sales API. onCreate reads the serialized record and several
 * strings from the Intent and fills the static detail views. Only when a record is present does it
 * start fetchDetails, whose RxJava subscription runs the call on the io scheduler and reports back
 * on the main thread. Three visibility helpers switch the extra-details area between loading,
 * available and not-available, and displayInfo fills the achieved and required columns when the
 * stream completes. Phone number views become tappable spans that open a contact-action dialog,
 * and onDestroy cancels the stored subscription.
 */
package com.quadenix.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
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
import com.quadenix.android.models.AsmitaStatusModel;
import com.quadenix.android.models.GetClubAsmitaAchiverListForRegionModel;
import com.quadenix.android.utilies.Constants;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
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

public class RegionWiseFastTrackAcheiverMoreActivity extends NetsurfBaseActivity {
    /**
     * Appended after the upper-cased region name in the header, so a region "north" gives "NORTH
     * DISTRIBUTOR DETAILS (".
     */
    private static final String regionPostfix = "DISTRIBUTOR DETAILS (";
    /**
     * Record from the "data" extra; when it is null, onCreate fills no views and sends no request.
     */
    private GetClubAsmitaAchiverListForRegionModel.Response data;

    @BindView(R.id.txt_ref_no_value)
    TextViewFonts textViewFontRefNo;
    @BindView(R.id.txt_phone_number)
    TextViewFonts textViewFontPhoneNo;
    @BindView(R.id.txt_name_value)
    TextViewFonts textViewFontName;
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

    @BindView(R.id.txt_total_records)
    TextViewFonts textViewFontHeaderRefNo;
    @BindView(R.id.txt_region_name)
    TextViewFonts textViewFontRegionName;
    private String regionName;
    /**
     * Number shown in the "DISTRIBUTOR n DETAILS" label; onCreate replaces this 0 with the
     * "position" extra, which defaults to 1.
     */
    private int position = 0;

    @BindView(R.id.txt_total_required_to_from_all_legs)
    TextViewFonts textViewFontTotalRequiredToFromAllLegs;
    @BindView(R.id.txt_extra_details_not_available)
    TextViewFonts textViewFontDataNotAvailable;
    @BindView(R.id.table_extra_details)
    TableLayout tableLayoutExtraDetails;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;


    /**
     * Set by fetchDetails and unsubscribed in onDestroy, so no callback runs against views after
     * the activity is destroyed.
     */
    private Subscription subscription;
    /**
     * First element of the latest response list, written in onNext and read in onCompleted, so
     * onCompleted only sees data when onNext delivered a non-empty list first.
     */
    private AsmitaStatusModel.Response accountInfo;
    private Observable<ArrayList<AsmitaStatusModel.Response>> cngStatusInfoObservable;
    /**
     * Value of the "sp_parameter" extra, carried into the request built by fetchDetails.
     */
    private String spParameter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_regionwise_cng_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before anything below reads an @BindView field, since applyDataToView
        // and the visibility helpers all use them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        data = (GetClubAsmitaAchiverListForRegionModel.Response) intent.getSerializableExtra("data");
        regionName = intent.getStringExtra("region_name");
        spParameter = intent.getStringExtra("sp_parameter");
        String title = intent.getStringExtra("title");
        setUpToolBar(title);
        position = intent.getIntExtra("position", 1);
        // Without a record nothing is filled in and no request is made.
        if (data != null) {
            applyDataToView();
            NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
            // A null API client skips the request and shows the not-available message at once
            // instead of leaving the spinner state.
            if (apiInterface != null) {
                fetchDetails(apiInterface);
            } else {
                setDataNotAvailable();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * This will set up the toolbar on the screen
     */
    private void setUpToolBar(String title) {
        // toolbar is not declared in this class, so it comes from NetsurfBaseActivity.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above is what makes getSupportActionBar return this toolbar's
        // action bar rather than null.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.home_main));
    }


    /**
     * Concatenating with "" turns each getter result into text, so a number shows in decimal form
     * and a null value shows as the word "null".
     */
    private void applyDataToView() {
        textViewFontRefNo.setText(data.getRefNo() + "");
        textViewFontName.setText(data.getName() + "");
        textViewFontPhoneNo.setText(data.getPhoneNo() + "");
        textViewFontTaluka.setText(data.getTaluka() + "");
        textViewFontSelfRepurchase.setText(data.getSelfRepurchase() + "");
        textViewFontMaxLegTo.setText(data.getMaxLegTO() + "");
        textViewFontSumOfOtherLeg.setText(data.getSumofOtherLegs() + "");
        textViewFontRecordNumber.setText("DISTRIBUTOR " + position + " DETAILS");
        textViewFontRefNoIntro.setText(data.getClusterHead() + "");
        textViewFontNameIntro.setText(data.getClusterHeadName() + "");
        textViewFontPhoneNoIntro.setText(data.getClusterHeadPhone() + "");

        // Must run after the texts are set, because createSpannableTextView wraps whatever text
        // the view holds at that moment.
        createSpannableTextView(textViewFontPhoneNo, textViewFontName);
        createSpannableTextView(textViewFontPhoneNoIntro, textViewFontNameIntro);

        textViewFontHeaderRefNo.setText("" + data.getRefNo());
        textViewFontRegionName.setText(regionName.toUpperCase() + " " + regionPostfix);

    }

    /**
     * Shows the spinner, builds a request keyed by the record's parent customer id, and subscribes
     * so the call runs on the io scheduler while every callback runs on the main thread, where
     * views may be changed.
     */
    private void fetchDetails(NetsurfApiInterface apiInterface) {
        setLoadingData();

        AsmitaStatusModel.Request request = new AsmitaStatusModel.Request();

        request.setCustId(String.valueOf(data.getParentCustid()));
        request.setSPParameter("11");
        request.setSPParameter(spParameter);
        Timber.i("getcng status for cust id %s", data.getParentCustid() + "");
        cngStatusInfoObservable = apiInterface.getClubAsmitaTargets(request);


        subscription = cngStatusInfoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AsmitaStatusModel.Response>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("at onCompleted %s", "account info fetched successfully");
                        // A response whose heading text is null is treated as missing data here,
                        // even though onNext already made the table visible.
                        if (accountInfo != null && accountInfo.getHeadingStr() != null) {
                            displayInfo(accountInfo);
                        } else {
                            setDataNotAvailable();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            Timber.i("at error %s ", "login failed " + e.getMessage());
                            setDataNotAvailable();
                        } catch (Exception ex) {
                            Timber.d("error is %s ", ex.getMessage() + "");
                        }
                    }

                    @Override
                    public void onNext(ArrayList<AsmitaStatusModel.Response> accountInformationResponse) {
                        // The spinner is hidden as soon as a result arrives; of a non-empty list
                        // only the first element is kept.
                        progressWheel.setVisibility(View.GONE);
                        if (accountInformationResponse != null && accountInformationResponse.size() > 0) {
                            Timber.i("response size is  %s ", accountInformationResponse.size() + "");
                            accountInfo = accountInformationResponse.get(0);
                            setDataAvailable();
                        } else {
                            setDataNotAvailable();
                        }
                    }
                });

    }

    /**
     * Each of the three state helpers leaves exactly one of message, spinner, or the
     * total-plus-table group visible.
     */
    private void setDataNotAvailable() {
        textViewFontDataNotAvailable.setVisibility(View.VISIBLE);
        progressWheel.setVisibility(View.GONE);
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.GONE);
        tableLayoutExtraDetails.setVisibility(View.GONE);
    }

    private void setDataAvailable() {
        textViewFontDataNotAvailable.setVisibility(View.GONE);
        progressWheel.setVisibility(View.GONE);
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.VISIBLE);
        tableLayoutExtraDetails.setVisibility(View.VISIBLE);
    }

    private void setLoadingData() {
        textViewFontDataNotAvailable.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        textViewFontTotalRequiredToFromAllLegs.setVisibility(View.GONE);
        tableLayoutExtraDetails.setVisibility(View.GONE);
    }

    /**
     * Builds the dialog from Constants.contactActions. Item 0 adds a contact, 1 sends an SMS and 2 places
     * a call; any other index does nothing. Number and name are read from the views when tapped,
     * not when the span is built.
     */
    private void openAct(View v, final TextViewFonts number, final TextViewFonts name) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create();
        builder.setItems(Constants.contactActions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Utils.AddContact(number.getText().toString(), name.getText().toString(),
                                RegionWiseFastTrackAcheiverMoreActivity.this);
                        break;
                    case 1:
                        Utils.Smst(number.getText().toString(), RegionWiseFastTrackAcheiverMoreActivity.this);
                        break;
                    case 2:
                        Utils.startCalling(number.getText().toString(), RegionWiseFastTrackAcheiverMoreActivity.this);
                        break;
                    default:
                        break;

                }
            }
        });

        // show() builds and displays a new dialog on every tap.
        builder.show();
    }


    /**
     * Fills the achieved and required columns; onCompleted calls it only after checking that the
     * response and its heading text are non-null.
     */
    private void displayInfo(AsmitaStatusModel.Response accountInfo) {
        textViewFontMaxTOAchieved.setText(accountInfo.getMaxLegTO() + "");
        textViewFontTOFromOtherAchieved.setText(accountInfo.getOtherLegsTO() + "");
        textViewFontSelfRepurchaseAchieved.setText(accountInfo.getRepurchaseAchived() + "");

        textViewFontTOFromOtherRequired.setText(accountInfo.getBalance_At_OtherLegs() + "");
        // The test is on the text form, so any value printed with a minus sign, such as -250,
        // shows "0" in green, while 250 shows as "250" in the default colour.
        if (!String.valueOf(accountInfo.getBalance_Repurchase()).contains("-")) {
            textViewFontSelfRepurchaseRequired.setText(accountInfo.getBalance_Repurchase() + "");
        } else {
            textViewFontSelfRepurchaseRequired.setText("0");
            textViewFontSelfRepurchaseRequired.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
        }
        Timber.i("getcng 1 %s", accountInfo.getMaxLegTO() + "");
        Timber.i("getcng 2 %s", accountInfo.getOtherLegsTO() + "");
        Timber.i("getcng 3 %s", accountInfo.getBalance_Repurchase() + "");
        Timber.i("getcng 4 %s", accountInfo.getBalance_At_OtherLegs() + "");
        Timber.i("getcng 5 %s", accountInfo.getSelfRepurchaseRequired() + "");
        Timber.i("getcng 6 %s", accountInfo.getTotalAchived() + "");

        Timber.i("getcng 7 %s", accountInfo.getTotalTurnover() + "");

        // "Achieved" appears only when all three balances are exactly zero; with balances 0, 0 and
        // 120 the cell shows "0" in bold red, because only the power-leg balance is printed.
        if (accountInfo.getBalance_At_PowerLeg() == 0 && accountInfo.getBalance_Repurchase() == 0 && accountInfo.getBalance_At_OtherLegs() == 0) {
            textViewFontMaxTORequired.setText("Achieved");
            textViewFontMaxTORequired.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
        } else {
            textViewFontMaxTORequired.setText(accountInfo.getBalance_At_PowerLeg() + "");
            textViewFontMaxTORequired.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            textViewFontMaxTORequired.setTypeface(null, Typeface.BOLD);
        }
        textViewFontTotalRequiredToFromAllLegs.setText(getResources().getString(R.string.total_required_target_from_all_legs) + " " + accountInfo.getTotalTurnover());
        // Appends the max-leg reference number and a closing " )" after the resource text.
        textViewFontMaxLegRefNumber.setText(getResources().getString(R.string.max_to_from_leg) + " " + accountInfo.getMaxLegRefNo() + " )");
    }


    /**
     * Wraps the view's whole current text in one clickable, coloured span; an empty text gives a
     * zero-length span with nothing to tap. LinkMovementMethod is needed for the ClickableSpan to
     * receive touches.
     */
    private void createSpannableTextView(final TextViewFonts textView, final TextViewFonts textViewName) {
        String newSubHeading = textView.getText().toString();
        SpannableString WordToSpan = new SpannableString(newSubHeading);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passing the views rather than strings lets openAct read the number and name at
                // tap time.
                openAct(widget, textView, textViewName);
            }
        };
        WordToSpan.setSpan(clickableSpan, 0, newSubHeading.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordToSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_button)), 0, newSubHeading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(WordToSpan);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
