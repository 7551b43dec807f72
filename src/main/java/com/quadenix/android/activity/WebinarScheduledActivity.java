/*
 * Lets the user pick a webinar date and shows the bookable time slots for that date in a
 * two-column grid. Tapping the date label opens a picker. Its callback, onDateSet, stores the date
 * in the static Datestr, updates the label and calls WebinarGetTimeSlot. That method posts the
 * account id and date to the webinar API and passes the slots whose availability is not -1 to
 * initializeRecyclerView. onResume repeats the request while Datestr is set, and onCreate and
 * onDestroy reset it.
 */
package com.quadenix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.R;
import com.quadenix.android.WebinarServices.WebinarApiInterface;
import com.quadenix.android.WebinarServices.WebinrApiCall;
import com.quadenix.android.adapters.ScheduledTimeAdapter;
import com.quadenix.android.models.GetWebinarTimeSlots;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebinarScheduledActivity extends AppCompatActivity implements
        DatePickerDialog.OnDateSetListener {
    /**
     * Shared across instances, and non-empty only after a date has been picked. While it is set,
     * onResume reloads the slots for it.
     */
    public static String Datestr = "";
    ScheduledTimeAdapter adapter;
    @BindView(R.id.layout_calender)
    LinearLayout lin_layout;
    @BindView(R.id.pw_webinar_list)
    protected ProgressWheel progressWheel;
    @BindView(R.id.txt_webinar_date)
    protected TextView textViewwebinarDate;
    RecyclerView recyclerView;
    SharedPreferences sharedpreferences;
    private Toolbar toolbar;
    private static final String DATE_PICKER = "datePicker";
    private String Timeestr = "";
    private SharedPreferences.Editor editor;
    /**
     * Replaced by each successful response body, so it holds the unfiltered slot list.
     */
    ArrayList<GetWebinarTimeSlots.Response> webinarArrayList = new ArrayList<>();
    /**
     * Holds the slots kept after dropping those with availability -1. This is the list the grid
     * shows, and it is cleared before each refill.
     */
    ArrayList<GetWebinarTimeSlots.Response> webinarArrayList_timeexpired = new ArrayList<>();
    /**
     * Preferences key under which WebinarGetTimeSlot reads the account id.
     */
    private String ACCOUNTID = "AcctId";
    /**
     * These stay empty unless IS_UPDATE is YES, and are handed unchanged to every
     * ScheduledTimeAdapter built here.
     */
    private String param_webinarid = "";
    private String param_webinarkey = "";
    private String param_webinarname = "";
    private String param_isupdate = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_webinar_list);
        // Binding must come before any use of lin_layout, progressWheel or the date label. It also
        // wires label taps to onClickDate.
        ButterKnife.bind(this);

        lin_layout.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Cleared so that a date left by an earlier instance cannot trigger a reload in onResume
        // before the user picks one here.
        Datestr = "";
        // The intent is expected to carry IS_UPDATE. A value of YES, in any letter case, pulls the
        // webinar id, key and name from the intent as well.
        param_isupdate = intent.getStringExtra("IS_UPDATE");

        if (param_isupdate.equalsIgnoreCase("YES")) {
            param_webinarid = intent.getStringExtra("WEBINAR_ID");
            param_webinarkey = intent.getStringExtra("WEBINAR_KEY");
            param_webinarname = intent.getStringExtra("WEBINAR_NAME");
        }

        Log.wtf("param_webinarid  ", "" + param_webinarid);
        Log.wtf("param_webinarkey  ", "" + param_webinarkey);
        Log.wtf("param_webinarnamep  ", "" + param_webinarname);


        // WebinarGetTimeSlot reads the account id from these preferences on every request.
        sharedpreferences = getSharedPreferences("WEBINAR_SALES", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();

        setUpToolBar();

        // Looked up directly rather than bound. It gets an adapter only once a slot response
        // arrives.
        recyclerView = findViewById(R.id.webinardataRecyclerview);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in setUpToolBar arrives as android.R.id.home and closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen comes back to the foreground with a date already chosen, the slots are
        // fetched again so availability is current.
        if (!Datestr.isEmpty()) {
            WebinarGetTimeSlot(Datestr);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared value so the next instance starts without a date.
        Datestr = "";
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports zero-based months, and nothing is zero-padded. Month index 2 and day
        // 5 give year-3-5, which is the exact text sent to the API.
        Datestr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        try {
            Date date = new SimpleDateFormat("yyyy-mm-dd").parse(Datestr);

            String reformattedStr = new SimpleDateFormat("dd MMM yyyy").format(date);

            System.out.println(reformattedStr);
        } catch (Exception e) {
        }

        //hit Api to get TimeSlot.
        WebinarGetTimeSlot(Datestr);

        // DateFormater turns year-3-5 into 05-Mar-year for display, and the leading space is part
        // of the label text.
        textViewwebinarDate.setText(" " + DateFormater(Datestr));
        textViewwebinarDate.setTextColor(getResources().getColor(android.R.color.black));
    }


    /**
     * Parses yyyy-MM-dd and rewrites it as dd-MMM-yyyy in the default locale. Unpadded input such
     * as year-3-5 still parses because the fields are separated by hyphens. If parsing fails, the
     * stack trace is printed and an empty string is returned.
     */
    public String DateFormater(String date) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        java.text.SimpleDateFormat inputFormat = new java.text.SimpleDateFormat(inputPattern);
        java.text.SimpleDateFormat outputFormat = new java.text.SimpleDateFormat(outputPattern);

        String str = "";

        try {
            Date d = inputFormat.parse(date);
            str = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    @OnClick(R.id.txt_webinar_date)
    public void onClickDate(View v) {

        // The picker opens on today's date, and this activity receives the choice through
        // onDateSet.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get
                (Calendar.DAY_OF_MONTH));


        try {
            // If show throws IllegalStateException, the exception is swallowed and the tap simply
            // has no effect.
            dpd.show(getFragmentManager(), DATE_PICKER);
        } catch (IllegalStateException e) {

        }
    }


    /**
     * Shows the wheel, then sends the account id and date asynchronously. Every callback path
     * hides the wheel again.
     */
    private void WebinarGetTimeSlot(String datestr) {
        showProgressWheel();
        WebinarApiInterface apiService = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        GetWebinarTimeSlots.Request request = new GetWebinarTimeSlots.Request();
        request.setAcctId("" + sharedpreferences.getString(ACCOUNTID, null));
        request.setWebinarDate("" + datestr);

        Log.wtf("accid  ", "" + sharedpreferences.getString(ACCOUNTID, null));
        Log.wtf("datestr  ", "" + datestr);


        // The callback runs after this method has returned. If requests from the picker and from
        // onResume overlap, each one rebuilds the grid when it finishes.
        apiService.getTimeSlot(request).enqueue(new Callback<ArrayList<GetWebinarTimeSlots.Response>>() {
            @Override
            public void onResponse(Call<ArrayList<GetWebinarTimeSlots.Response>> call,
                                   Response<ArrayList<GetWebinarTimeSlots.Response>> response) {
                try {
                    if (response.isSuccessful()) {
                        hideProgressWheel();
                        // Cleared first so that slots from a previously chosen date do not stay in
                        // the grid.
                        webinarArrayList_timeexpired.clear();
                        // A null body makes the isEmpty call throw, and the catch below then
                        // reports it.
                        webinarArrayList = response.body();
                        if (!webinarArrayList.isEmpty()) {
                            Log.wtf("timeslotlist  ", "" + response.body().get(0).getAvailable());
                        }

                        // Removing the available = -1 Time Slots.
                        for (int i = 0; i < webinarArrayList.size(); i++) {
                            if (webinarArrayList.get(i).getAvailable() != -1) {
                                webinarArrayList_timeexpired.add(webinarArrayList.get(i));
                            }
                        }


                        initializeRecyclerView(webinarArrayList_timeexpired);
                    } else {
                        hideProgressWheel();
                        Log.wtf("failed ", "dsddsd ");
                    }
                } catch (Exception e) {
                    hideProgressWheel();
                    // The toast shows the success flag together with the exception message.
                    Toast.makeText(WebinarScheduledActivity.this, response.isSuccessful() + " " + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetWebinarTimeSlots.Response>> call, Throwable t) {
                // Network and conversion failures end here, and the grid keeps whatever it last
                // showed.
                progressWheel.setVisibility(View.GONE);
                Toast.makeText(WebinarScheduledActivity.this, "Something went wrong...Please try later!",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Initialize the recycler view
     */
    public void initializeRecyclerView(ArrayList<GetWebinarTimeSlots.Response> webinarArrayList) {
        // A new adapter is built for every response instead of the old one being updated. The
        // webinar id, key and name are passed on so the slot items can use them.
        adapter = new ScheduledTimeAdapter(WebinarScheduledActivity.this, webinarArrayList, param_webinarid,
                param_webinarkey, param_webinarname);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.setAdapter(adapter);
    }


    private void showProgressWheel() {
        try {
            // The catch handles a progressWheel that is null, such as after the bindings have been
            // cleared.
            progressWheel.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void hideProgressWheel() {
        try {
            progressWheel.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Set the tool bar
     */
    private void setUpToolBar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorwebinar_btn));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Schedule your Webinar");
        // setSupportActionBar must run before getSupportActionBar, which would otherwise return
        // null here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
