/*
 * Shows carnival submission details for a chosen region. On creation it requests the values of the
 * Region column and fills a spinner with them. Each spinner selection then requests that region's
 * submissions and shows them in the RecyclerView through a fresh CarnivalSubmissionAdapter. Both
 * network calls run on the io scheduler, report on the main thread and store their Subscription in
 * the one subscription field, which onDestroy unsubscribes along with the adapter. An app bar
 * listener swaps the collapsed title for the region spinner as the header scrolls, and the Home
 * image, the toolbar up arrow and the back key all finish the activity.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadenix.android.R;
import com.quadenix.android.adapters.CarnivalSubmissionAdapter;
import com.quadenix.android.models.GetCarnivalSubmissionDetails;
import com.quadenix.android.models.GetColumnDropDownValues;
import com.quadenix.android.models.Table;
import com.quadenix.android.models.ValidateSPforDeposite;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CarnivalSubmissionActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Observable<GetColumnDropDownValues.Response> carnivalResponseObservable;
    private Observable<ArrayList<ValidateSPforDeposite.Response>> insertobservable;
    private Observable<ArrayList<GetCarnivalSubmissionDetails.Response>> observable;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Holds whichever request was subscribed last: first the region lookup from getRegion, then
     * each fetchData call. Unsubscribing it therefore affects only the most recent request.
     */
    private Subscription subscription;

    String name = "", coming_status = "", coming_time = "", ref_no = "", region = "", STRIntRowID = "";
    String Custid = "", sregion = "", PickUptime = "";
    @BindView(R.id.imageView_home)
    ImageView imageView;
    private CarnivalSubmissionAdapter carnivalAdapter;

    @BindView(R.id.spinner_region)
    Spinner spinner_regions;
    @BindView(R.id.id_down)
    ImageView image;

    private ArrayList<GetColumnDropDownValues.Response> region_list = new ArrayList<>();
    /**
     * Spinner labels, with the Select Region placeholder at position 0 followed by each non-empty
     * region, so a spinner position indexes straight into this list.
     */
    private ArrayList<String> listdetails = new ArrayList<>();
    /**
     * Tables from the latest region response, cleared and refilled on each onNext.
     */
    private ArrayList<Table> tablelist = new ArrayList<>();
/**
 * Rows currently shown; the same list object is cleared, refilled and passed to each new adapter.
 */
private ArrayList<GetCarnivalSubmissionDetails.Response> listdetails_submission = new ArrayList<>();

    @BindView(R.id.collapsing_toolbar_recycler_view)
    RecyclerView recyclerView;

    /**
     * ButterKnife.bind must run right after setContentView, since every bound view field used
     * below is null until then. The region request starts here, and submissions are fetched only
     * once the spinner reports a selection.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carnival_submission);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);

        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);

        // Show the title when collapsed, the region picker when expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow starts true, so the first offset that is not fully collapsed shows the
            // spinner. It is then cleared and set again only by a collapse, so the visible branch
            // runs once per expand.
            boolean isShow = true;
            // The value -1 marks the range as not yet read; it is cached on the first callback and
            // not read again afterwards.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the total range when
                // collapsed. For example, with a range of 300, an offset of -300 sums to 0 and
                // takes the collapsed branch.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("Submission Details");
                    spinner_regions.setVisibility(View.INVISIBLE);
                    image.setVisibility(View.INVISIBLE);
                    isShow = true;
                } else if (isShow) {

                    spinner_regions.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });

        setUpToolBar();
        getRegion();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * The empty toolbar title leaves the visible title to the collapsing layout. The
     * getSupportActionBar calls must follow setSupportActionBar, which makes this toolbar the
     * action bar they configure.
     */
    private void setUpToolBar() {

        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Requests the Region column values and shows the progress bar until the call completes or
     * fails; the values reach the spinner through setUpRegion.
     */
    public void getRegion() {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(this, true);
        GetColumnDropDownValues.Request request = new GetColumnDropDownValues.Request();
        request.setColumnName("Region");
        progressBar.setVisibility(View.VISIBLE);

        carnivalResponseObservable = netsurfApiInterface.getDropColumn(request);
        subscription = carnivalResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<GetColumnDropDownValues.Response>() {
                    @Override
                    public void onCompleted() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            Timber.i("error while showing snack bar %s ", "" + e1.getMessage());

                        }

                    }

                    @Override
                    public void onNext(GetColumnDropDownValues.Response namesResponse) {
                        // A null response is ignored; otherwise the new tables replace the old
                        // ones. addAll throws NullPointerException when getTables returns null,
                        // and that or any failure inside setUpRegion lands in the catch and is
                        // shown as a toast.
                        if (namesResponse != null) {
                            try {
                                tablelist.clear();
                                tablelist.addAll(namesResponse.getTables());
                                setUpRegion(tablelist);

                            } catch (Exception e) {

                                Timber.i("error while showing snack bar %s ", "" + e.getMessage());
                                Toast.makeText(CarnivalSubmissionActivity.this, "error is" + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

    }


    /**
     * Rebuilds the spinner labels from the tables. A table whose region is null makes toString
     * throw, and that exception propagates to the catch in getRegion's onNext.
     */
    private void setUpRegion(ArrayList<Table> tablelist) {
        listdetails.clear();
        listdetails.add("Select Region");
        for (int i = 0; i < tablelist.size(); i++) {

            // Empty region names are skipped; for example, the regions North, empty and All give
            // the labels Select Region, North and All.
            if (!tablelist.get(i).getRegion().toString().isEmpty())
                listdetails.add(tablelist.get(i).getRegion().toString());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listdetails);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_regions.setAdapter(adapter);
        // Preselects the entry labelled All, which is index 2 in the example above; indexOf
        // returns -1 when no region carries that label.
        spinner_regions.setSelection(listdetails.indexOf("All"));

        spinner_regions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Every selection, including the placeholder at position 0, passes its label to
            // fetchData as the region, and any exception is swallowed without a message.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                try {
                    sregion = "";
                    sregion = listdetails.get(position);
                    fetchData(sregion);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }


    /**
     * Requests the submissions for one region and replaces the shown rows when they arrive;
     * nothing is sent when the API client is null.
     */
    private void fetchData(String region) {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(this, true);

        if (netsurfApiInterface != null) {
            GetCarnivalSubmissionDetails.Request mRequest = new GetCarnivalSubmissionDetails.Request();
            mRequest.setRegion(region);

            // A set observable means the stored subscription belongs to an earlier selection.
            if (observable != null && subscription != null) {
                // On the first selection, observable is still null, so this call is skipped and
                // the region lookup's subscription is only overwritten in the field below.
                subscription.unsubscribe();
            }
            observable = netsurfApiInterface.getRegionCarnival(mRequest);


            subscription = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<ArrayList<GetCarnivalSubmissionDetails.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is logged and shown as a toast, and the rows already on
                            // screen stay as they are.
                            Timber.i("error while loading submission details %s ", "" + e.getMessage());
                            Toast.makeText(CarnivalSubmissionActivity.this, "error is" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(ArrayList<GetCarnivalSubmissionDetails.Response> response) {
                            try {
                                // A null or empty response clears the previous rows.
                                if (response != null && response.size() > 0) {
                                    listdetails_submission.clear();
                                    listdetails_submission.addAll(response);
                                    applyRegionListDataToView(listdetails_submission);
                                } else {
                                    listdetails_submission.clear();
                                    applyRegionListDataToView(listdetails_submission);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }

    }


    /**
     * sregion, set by the spinner listener just before fetchData, goes to the adapter along with
     * the rows. The last argument is false here and true only in showProgressView.
     */
    private void applyRegionListDataToView(ArrayList<GetCarnivalSubmissionDetails.Response> listdetails_submission) {

        // A new adapter is built for every response.
        carnivalAdapter = new CarnivalSubmissionAdapter(this, R.layout.row_carnival_items, listdetails_submission, sregion, false);
        recyclerView.setAdapter(carnivalAdapter);

    }
    private void setDataAvailable() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Installs an adapter with neither rows nor a region.
     */
    private void setDataNotAvailable() {

        carnivalAdapter = new CarnivalSubmissionAdapter(this, R.layout.row_carnival_items, null, null, false);
        recyclerView.setAdapter(carnivalAdapter);

    }

    private void showProgressView() {
        carnivalAdapter = new CarnivalSubmissionAdapter(this, R.layout.row_carnival_items, null, null, true);
        recyclerView.setAdapter(carnivalAdapter);


    }

    /**
     * The toolbar up arrow carries android.R.id.home and is routed to onBackPressed, which
     * finishes the activity; all other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int identifier = item.getItemId();
        if (identifier == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Stops the latest request so its callbacks no longer reach the views, and asks the current
     * adapter to unsubscribe too, before the superclass teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (carnivalAdapter != null) {
            carnivalAdapter.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Logs the fragment back stack size and then finishes whatever that size is, so back never
     * pops a fragment here.
     */
    @Override
    public void onBackPressed() {

        Timber.d("trying to stop activity count is %s ", "" + getSupportFragmentManager().getBackStackEntryCount());
        finish();
    }
}
