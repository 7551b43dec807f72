/*
 * Collects an event's program type, region, district, date, time, venue and contact number, and
 * posts them as an add-event request for the logged-in sales user. On create it requests that
 * user's regions; a non-empty result fills the region spinner and then requests the user's
 * districts for the district spinner, while a category list loads separately. Both spinners sit
 * invisible behind labels that toggle them, and the date and time come from picker dialogs whose
 * callbacks store formatted strings. On submit, isValidDetails gates insertCallingDetails, which
 * stages the request for addEvents, and a return value of 1 closes the screen.
 */
package com.quadenix.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.R;
import com.quadenix.android.models.AddEvent;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.models.GetProductWiseData;
import com.quadenix.android.models.GetSalesUserDistricts;
import com.quadenix.android.models.GetSalesUserRegions;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Screen to collect event details
 */
public class EventFormActivty extends BaseActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Visible while the region request runs; showProgressWheel and hideProgressWheel toggle it
     * together with the clickability of both spinners and the submit button.
     */
    @BindView(R.id.pw_calling_target)
    protected ProgressWheel progressWheel;

    /**
     * Holds the region names, not call types; it stays INVISIBLE behind textViewFontCallType and
     * is shown only while the user is choosing.
     */
    @BindView(R.id.spinner_calling_types)
    protected NetsurfSpinner spinnerCallingTypes;

    /**
     * Holds the district names and is toggled from txt_district the same way the region spinner is
     * toggled from its label.
     */
    @BindView(R.id.spinner_dist_types)
    protected NetsurfSpinner spinner_dist;

    /**
     * Shows the text built in onDateSet and turns black once a date is set.
     */
    @BindView(R.id.txt_calling_target_date)
    protected TextView textViewFontDate;


    /**
     * isValidDetails checks this label's text, not the time field, to decide whether a time was
     * picked.
     */
    @BindView(R.id.txt_time)
    protected TextView textViewFontTime;

    @BindView(R.id.txt_dist_val)
    protected TextViewFonts txt_district;

    @BindView(R.id.btn_calling_target_submit)
    protected Button buttonSubmit;


    @BindView(R.id.txt_calling_target_call_type)
    protected TextViewFonts textViewFontCallType;


    @BindView(R.id.edt_venue)
    protected EditText edt_venue;

    @BindView(R.id.edt_contact)
    protected EditText edt_contact;


    @BindView(R.id.edt_type_of_program)
    protected EditText type_of_program;

    /**
     * Set by onTimeSet from the 24-hour value: "AM" below 12, otherwise "PM".
     */
    String AM_PM;

    /**
     * Fragment tags for the two picker dialogs shown through the fragment manager.
     */
    private static final String DATE_PICKER = "datePicker";
    private static final String Time_PICKER = "TimePicker";

    /**
     * Stays null until onDateSet runs, and isValidDetails rejects the submit while it is null.
     */
    private String date = null;
    /**
     * Stays null until onTimeSet runs; insertCallingDetails copies it into the request as built
     * there.
     */
    private String time = null;
    /**
     * -1 means no spinner choice has been made yet; otherwise it holds the chosen position plus
     * one, so the first entry is 1.
     */
    private int selectedCallingType = -1;
    /**
     * True while the next onItemSelected call is the automatic one caused by setting up a spinner,
     * so that call only records the name and leaves the label alone.
     */
    private boolean mFirstTime = true;
    private boolean distFirstTime = true;

    private boolean mIsNeedToRefresh = false;
    /**
     * hideProgressWheel restores the views only while both of these flags are false.
     */
    private boolean mIsLoadingContact = false;
    private boolean mIsFetchingContact = false;

    /**
     * Each network call in this class stores its subscription here, so the field holds whichever
     * call was subscribed last.
     */
    private Subscription subscriptionRegionList;
    /**
     * Region names in the same order as districtuserlist, so a spinner position indexes both
     * lists.
     */
    private ArrayList<String> region_data_list = new ArrayList<>();
    /**
     * District names in the same order as regionsuserlist.
     */
    private ArrayList<String> dist_data_list = new ArrayList<>();
    private ArrayList<RegionListModel> regionList = new ArrayList<>();
    /**
     * Filled from the getDistricts response, each entry supplying a district name.
     */
    ArrayList<GetSalesUserDistricts.Response> regionsuserlist = new ArrayList<>();
    /**
     * Filled from the getRegions response, each entry supplying a region name.
     */
    ArrayList<GetSalesUserRegions.Response> districtuserlist = new ArrayList<>();
    /**
     * Replaced with the category list each time fetchClubs gets a non-empty response.
     */
    ArrayList<CategoryModel.Response> executiveOata = new ArrayList<>();
    ArrayList<AddEvent.Response> addlistevent = new ArrayList<>();
    /**
     * The request of the latest submit, at index 0, which is all that addEvents reads.
     */
    private ArrayList<AddEvent.Request> regionListevent = new ArrayList<>();

    /**
     * Set on every region spinner selection, including the automatic first one, so it holds the
     * first region even if the user never opens the spinner; it is null until the spinner has an
     * adapter.
     */
    private String region_name;
    /**
     * Set on every district spinner selection the same way, so it defaults to the first district.
     */
    private String dist_name;

    /**
     * Each call's observable is kept in a field; the subscription, not this field, is what starts
     * the request.
     */
    private Observable<ArrayList<GetSalesUserRegions.Response>> subregionobservable;
    private Observable<ArrayList<RegionListModel>> regionListObservable;
    private Observable<ArrayList<GetSalesUserDistricts.Response>> subdistrictobservable;
    private Observable<ArrayList<CategoryModel.Response>> categoryObservable;
    private Observable<ArrayList<AddEvent.Response>> addeventobservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens so the form is not covered before the
        // user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Starts the region request, whose success goes on to fetch districts, so the spinners
        // fill in that order.
        getRegionList(NetsurfApiSale.getApiClient(EventFormActivty.this, true));
        fetchClubs();
        // Binds the annotated views and sets up the toolbar; the views below are usable only once
        // this has run.
        setToolBar();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_calling_target;
    }

    /**
     * Hides the keyboard using whichever view has focus, and does nothing when no view has focus.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker gives a zero-based month, hence the plus one: monthOfYear 0, dayOfMonth 9
        // gives "1-9-" followed by the year, with no zero padding.
        date = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;
        textViewFontDate.setText("" + date);
        textViewFontDate.setTextColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // hourOfDay comes in 24-hour form because onClickTime opens the picker in 24-hour mode.
        if (hourOfDay < 12) {
            AM_PM = "AM";
        } else {
            AM_PM = "PM";
        }
        // The hour is not converted to 12-hour form and the minute is not padded, so 14:05 becomes
        // "14 : 5PM" in both the field and the label.
        time = "" + hourOfDay + " : " + minute + AM_PM;
        textViewFontTime.setText("" + hourOfDay + " : " + minute + AM_PM);
        textViewFontTime.setTextColor(getResources().getColor(android.R.color.black));
    }

    /**
     * Show progress wheel
     */
    private void showProgressWheel() {
        // Any of these views that is still null throws here, and the catch skips the remaining
        // lines rather than failing.
        try {
            progressWheel.setVisibility(View.VISIBLE);
            spinnerCallingTypes.setClickable(false);
            buttonSubmit.setClickable(false);
            spinner_dist.setClickable(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * hide progress wheel
     */
    private void hideProgressWheel() {
        try {
            // The views are locked again only when no other load is marked as running by the two
            // flags.
            if (!mIsLoadingContact && !mIsFetchingContact) {
                progressWheel.setVisibility(View.GONE);
                spinnerCallingTypes.setClickable(true);
                spinner_dist.setClickable(true);
                buttonSubmit.setClickable(true);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_calling_target_submit)
    public void onClickSubmit(View view) {
        // The keyboard is closed first so a validation snackbar is not hidden behind it.
        hideKeyBoard();
        // The activity finishes once the event is added, so a failed submit can be tried again.
        // The outcome reaches the user through the toasts in addEvents.
        if (isValidDetails()) {
            insertCallingDetails();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Checks fields in a fixed order and shows a snackbar for the first empty one only, returning
     * false; region and district are not checked because the spinner setup already gives them a
     * default.
     */
    private boolean isValidDetails() {
        if (type_of_program.getText().toString().trim().isEmpty()) {
            Utils.showSnackbar(EventFormActivty.this, getResources().getString(R.string.error_fill_up_all_details));
            return false;
        }
        if (date == null) {
            Utils.showSnackbar(EventFormActivty.this, getResources().getString(R.string.error_please_select_date));
            return false;
        }
        if (textViewFontTime.getText().toString().trim().isEmpty()) {
            Utils.showSnackbar(EventFormActivty.this, getResources().getString(R.string.error_please_select_time));
            return false;
        }
        if (edt_contact.getText().toString().trim().isEmpty()) {
            Utils.showSnackbar(EventFormActivty.this, getResources().getString(R.string.error_invalid_mobile_no));
            return false;
        }

        if (edt_venue.getText().toString().trim().isEmpty()) {
            Utils.showSnackbar(EventFormActivty.this, getResources().getString(R.string.enter_venue_details));
            return false;
        }
        return true;
    }

    private void insertCallingDetails() {

        // Trimmed text is only used for validation; the request receives the raw field text.
        AddEvent.Request request = new AddEvent.Request();
        request.setProgramType(type_of_program.getText().toString());

        request.setRegion(region_name);
        request.setDistrict(dist_name);
        request.setProgramDate(date);
        request.setProgramTime(time);
        request.setVenue(edt_venue.getText().toString());
        request.setContactNumber(edt_contact.getText().toString());
        // Clearing first keeps the staged request at index 0, which is the only entry addEvents
        // reads.
        regionListevent.clear();
        regionListevent.add(request);
        addEvents();
    }


    @OnClick(R.id.txt_calling_target_call_type)
    public void selectCallType(View view) {
        hideKeyBoard();
        // Tapping the label shows the hidden spinner and opens its drop-down at once; a second tap
        // while it is visible just hides it again.
        if (spinnerCallingTypes.getVisibility() == View.INVISIBLE) {
            spinnerCallingTypes.setVisibility(View.VISIBLE);
            spinnerCallingTypes.performClick();
        } else
            spinnerCallingTypes.setVisibility(View.INVISIBLE);
    }

    private void addEvents() {
        // When no client is returned the submit does nothing at all, with no toast.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(EventFormActivty.this, true);
        if (netsurfApiInterface != null) {
            AddEvent.Request request = new AddEvent.Request();


            // Builds a fresh request from the staged one so the sales user ID can be added here
            // from the logged-in user.
            request.setRegion(regionListevent.get(0).getRegion());
            request.setContactNumber(regionListevent.get(0).getContactNumber());
            request.setDistrict(regionListevent.get(0).getDistrict());
            request.setSalesUserID(LoggedInUserSales.getLoggedInUsers().getUserId());
            request.setProgramDate(regionListevent.get(0).getProgramDate());
            request.setProgramTime(regionListevent.get(0).getProgramTime());
            request.setProgramType(regionListevent.get(0).getProgramType());
            request.setVenue(regionListevent.get(0).getVenue());


            addeventobservable = netsurfApiInterface.addEvents(request);
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // the toasts and finish are called from the UI thread.
            subscriptionRegionList = addeventobservable.
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<ArrayList<AddEvent.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                Toast.makeText(EventFormActivty.this, "add Failed" + e.getMessage(), Toast.LENGTH_LONG).show();

                            } catch (NullPointerException e2) {
                                Timber.i("error while setting data not available  %s ", "" + e2.getMessage());
                            } catch (IllegalStateException e2) {
                                Timber.i("error while setting data not available  %s ", "" + e2.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<AddEvent.Response> response) {
                            try {
                                if (response != null) {
                                    // The server reports success as a return value of 1 in the
                                    // first response entry; only then is the screen closed.
                                    if (response.get(0).getRetu_Val() == 1) {
                                        Toast.makeText(EventFormActivty.this, "Event added Successfully", Toast.LENGTH_LONG).show();
                                        finish();

                                    } else {
                                        // Any other return value is appended to the failure toast
                                        // and the form stays open for another try.
                                        Toast.makeText(EventFormActivty.this, "Publish Failed" + response.get(0).getRetu_Val(), Toast.LENGTH_LONG).show();

                                    }
                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                            }
                        }
                    });
        }

    }


    @OnClick(R.id.txt_dist_val)
    public void selectDist(View view) {
        hideKeyBoard();
        // Same show-and-open or hide toggle as the region label, for the district spinner.
        if (spinner_dist.getVisibility() == View.INVISIBLE) {
            spinner_dist.setVisibility(View.VISIBLE);
            spinner_dist.performClick();
        } else
            spinner_dist.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.txt_calling_target_date)
    public void onClickDate(View view) {
        hideKeyBoard();
        Calendar now = Calendar.getInstance();
        // The date picker opens preset to the current day.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        try {
            // If the fragment manager refuses to show the dialog, for example after the activity
            // state is saved, the tap has no effect.
            datePickerDialog.show(getFragmentManager(), DATE_PICKER);
        } catch (IllegalStateException e) {
        }
    }


    @OnClick(R.id.txt_time)
    public void onClickTime(View view) {
        hideKeyBoard();
        Calendar calendar = Calendar.getInstance();
        // The final true opens the picker in 24-hour mode, preset to the current hour and minute.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, calendar.get(
                Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        try {
            timePickerDialog.show(getFragmentManager(), Time_PICKER);
        } catch (IllegalStateException e) {
        }
    }

    private void hideKeyBoard() {
        try {
            // Uses the program-type field's window token to close the keyboard; any exception is
            // ignored so a tap handler never fails here.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(type_of_program.getWindowToken(), 0);
        } catch (Exception e) {
        }

    }

    private void setToolBar() {
        // ButterKnife binds every annotated view here and wires the OnClick methods, which is why
        // onCreate must call this.
        ButterKnife.bind(this);
        toolbar.setTitle(getResources().getString(R.string.daily_calling_target));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.media_library));
        setSupportActionBar(toolbar);
        // Enabling the home-as-up arrow is what makes onOptionsItemSelected receive
        // android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void fetchClubs() {
        // Categories load alongside the region request; failures are ignored and leave the current
        // list as it was.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(EventFormActivty.this, true);
        if (netsurfApiInterface != null) {
            GetProductWiseData.Request request = new GetProductWiseData.Request();
            categoryObservable = netsurfApiInterface.getCategory();
            subscriptionRegionList = categoryObservable.
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<ArrayList<CategoryModel.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ArrayList<CategoryModel.Response> response) {
                            try {
                                // A null or empty response keeps the previous list rather than
                                // clearing it.
                                if (response != null && response.size() > 0) {
                                    executiveOata.clear();
                                    executiveOata.addAll(response);

                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                            }
                        }
                    });
        }
    }


    private void fetchDistricts() {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(EventFormActivty.this, true);
        if (netsurfApiInterface != null) {
            GetSalesUserDistricts.Request request = new GetSalesUserDistricts.Request();
            // Districts are requested for the logged-in sales user, so that user must be set
            // before this runs.
            request.setSalesUserID(LoggedInUserSales.getLoggedInUsers().getUserId());
            subdistrictobservable = netsurfApiInterface.getDistricts(request);
            subscriptionRegionList = subdistrictobservable.
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<ArrayList<GetSalesUserDistricts.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ArrayList<GetSalesUserDistricts.Response> response) {
                            try {
                                // Only a non-empty district list replaces the stored one and
                                // rebuilds the district spinner; an empty one is just logged.
                                if (response != null && response.size() > 0) {
                                    regionsuserlist.clear();
                                    regionsuserlist.addAll(response);


                                    // The wheel shown by getRegionList is hidden here, after
                                    // districts arrive, so the form stays locked until both lists
                                    // load.
                                    hideProgressWheel();

                                    distFirstTime = true;

                                    setUpDistSpinners();
                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                            }
                        }
                    });
        }
    }


    private void getRegionList(NetsurfApiInterface netsurfApiService) {
        showProgressWheel();
        hideKeyBoard();
        GetSalesUserRegions.Request request = new GetSalesUserRegions.Request();
        // Requests the logged-in user's regions; unlike the other calls, the service passed in is
        // used without a null check, so callers must pass a non-null client.
        request.setSalesUserID(LoggedInUserSales.getLoggedInUsers().getUserId());

        // The spinners are built only from a non-empty result, and onError is the only path here
        // that hides the wheel.
        subregionobservable = netsurfApiService.getRegions(request);
        subscriptionRegionList = subregionobservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ArrayList<GetSalesUserRegions.Response>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            hideProgressWheel();
                        } catch (NullPointerException e2) {
                            Timber.i("error while setting data not available bar %s ", "" + e2.getMessage());
                        } catch (IllegalStateException e2) {
                            Timber.i("error while setting data not available bar %s ", "" + e2.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetSalesUserRegions.Response> response) {
                        try {
                            if (response != null && response.size() > 0) {
                                districtuserlist.clear();
                                districtuserlist.addAll(response);
                                Timber.d("region list count  is  %s ", "" + districtuserlist.size());
                                // Resetting the flag before the spinner is built makes its
                                // automatic first selection skip the label update.
                                mFirstTime = true;
                                setUpRegionSpinners();
                                // Districts are requested only after regions succeed, so the
                                // district spinner is always set up after the region spinner.
                                fetchDistricts();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * To setup the region spinner
     */
    private void setUpRegionSpinners() {
        region_data_list.clear();
        // Rebuilds the label list from the stored responses so positions in the spinner match
        // districtuserlist.
        for (int i = 0; i < districtuserlist.size(); i++) {
            region_data_list.add(districtuserlist.get(i).getRegion());
        }


        // Creating adapter for spinnerCallingTypes
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, region_data_list);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinnerCallingTypes
        spinnerCallingTypes.setAdapter(dataAdapter);

        // Example with regions North and South: setting up the spinner fires position 0, which
        // sets region_name to North and only clears mFirstTime; picking South later sets
        // region_name, sets selectedCallingType to 2 and shows South on the label.
        spinnerCallingTypes.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                               long id) {
                        // On selecting a spinner items
                        Timber.d("selected calling type position is %s", "" + position);
                        Timber.d("selected calling type name is %s", "" + region_data_list.get(position));
                        region_name = region_data_list.get(position);
                        // Only selections after the automatic first one hide the spinner and copy
                        // the name to the label.
                        if (!mFirstTime) {
                            selectedCallingType = position + 1;
                            spinnerCallingTypes.setVisibility(View.INVISIBLE);
                            textViewFontCallType.setText(region_data_list.get(position));
                        } else
                            mFirstTime = false;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        spinnerCallingTypes.setVisibility(View.INVISIBLE);

                        Timber.d("selected calling type position is %s", "onNothingSelected.");
                        // If no choice was ever made, the label falls back to the first region and
                        // the position counter to 1.
                        if (selectedCallingType == -1) {
                            selectedCallingType = 1;
                            textViewFontCallType.setText(region_data_list.get(0));
                        }
                    }

                });

        // Losing focus hides the spinner so it does not stay visible over the form.
        spinnerCallingTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    spinnerCallingTypes.setVisibility(View.INVISIBLE);
            }
        });
        // Selecting position 0 triggers the automatic first selection that sets region_name to the
        // first region.
        spinnerCallingTypes.setSelection(0);

    }


    private void setUpDistSpinners() {
        dist_data_list.clear();
        // Rebuilds the district labels from regionsuserlist in the same order, so positions in the
        // spinner index that list.
        for (int i = 0; i < regionsuserlist.size(); i++) {
            dist_data_list.add(regionsuserlist.get(i).getDistrict());
        }


        // Creating adapter for spinner_dist
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, dist_data_list);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner_dist
        spinner_dist.setAdapter(dataAdapter);

        // As with regions, every selection sets dist_name, while the label is updated only when
        // the flag check passes.
        spinner_dist.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                               long id) {
                        // On selecting a spinner items
                        Timber.d("selected calling type position is %s", "" + position);
                        Timber.d("selected calling type name is %s", "" + dist_data_list.get(position));
                        // This runs for the automatic selection too, so dist_name defaults to the
                        // first district without user input.
                        dist_name = dist_data_list.get(position);
                        if (!mFirstTime) {
                            selectedCallingType = position + 1;
                            spinner_dist.setVisibility(View.INVISIBLE);
                            txt_district.setText(dist_data_list.get(position));
                        } else
                            mFirstTime = false;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        spinner_dist.setVisibility(View.INVISIBLE);

                        Timber.d("selected calling type position is %s", "onNothingSelected.");
                        // With no choice made yet, the label falls back to the first district and
                        // the counter to 1.
                        if (selectedCallingType == -1) {
                            selectedCallingType = 1;
                            txt_district.setText(dist_data_list.get(0));
                        }
                    }

                });

        // Hides the district spinner when it loses focus, as the region spinner does.
        spinner_dist.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    spinner_dist.setVisibility(View.INVISIBLE);
            }
        });
        // Selecting position 0 fires the first district selection, which fills dist_name.
        spinner_dist.setSelection(0);

    }


}
