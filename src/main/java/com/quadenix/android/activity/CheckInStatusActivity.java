/*
 * Shows carnival check-in details by region. The Region column values are requested when the
 * activity is created and loaded into a spinner. Each selection then requests the check-in rows
 * for that region and shows them through a new CarnivalAdapter. Requests run on the io scheduler
 * and report on the main thread, the single subscription field holds the latest one, and fetchData
 * drops any still-active subscription before starting another. An app bar listener trades the
 * collapsed title for the region spinner as the header expands, and the Home image, the up arrow
 * and back all finish the activity.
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
import com.quadenix.android.adapters.CarnivalAdapter;
import com.quadenix.android.models.GetCarnivalCheckInDetail;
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

public class CheckInStatusActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Observable<GetColumnDropDownValues.Response> carnivalResponseObservable;
    private Observable<ArrayList<ValidateSPforDeposite.Response>> insertobservable;
    private Observable<ArrayList<GetCarnivalCheckInDetail.Response>> observable;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Shared by getRegion and fetchData. Each assignment replaces the previous request, and
     * fetchData first unsubscribes the stored one if it is still active.
     */
    private Subscription subscription;

    String name = "", coming_status = "", coming_time = "", ref_no = "", region = "", STRIntRowID = "";
    String Custid = "", sregion = "", PickUptime = "";
    @BindView(R.id.imageView_home)
    ImageView imageView;
    private CarnivalAdapter carnivalAdapter;

    @BindView(R.id.spinner_region)
    Spinner spinner_regions;
    @BindView(R.id.id_down)
    ImageView image;

    private ArrayList<GetColumnDropDownValues.Response> region_list = new ArrayList<>();
    /**
     * Spinner labels, with the Select Region placeholder at position 0 followed by the non-empty
     * regions, so the listener can index this list by spinner position.
     */
    private ArrayList<String> listdetails = new ArrayList<>();
    /**
     * Tables from the latest region response, replaced on each onNext.
     */
    private ArrayList<Table> tablelist = new ArrayList<>();
/**
 * Check-in rows handed to the adapter; the same list object is cleared and refilled for each
 * non-empty response.
 */
private ArrayList<GetCarnivalCheckInDetail.Response> listdetails_submission = new ArrayList<>();

    @BindView(R.id.collapsing_toolbar_recycler_view)
    RecyclerView recyclerView;

    /**
     * The bound views exist only after ButterKnife.bind, so it must precede the RecyclerView
     * setup. The region request starts here, and check-in rows are fetched only after the spinner
     * reports a selection.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_status);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);

        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);

        // Show the title when collapsed, the region picker when expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starting true lets the first non-collapsed offset reveal the spinner. Resetting it
            // only on collapse makes the reveal run once per expand instead of on every scroll
            // step.
            boolean isShow = true;
            // The value -1 means not yet read; the total range is read once on the first callback
            // and reused.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset is 0 when fully expanded and minus the total range when fully
                // collapsed; for example, a range of 250 and an offset of -250 sum to 0, which
                // selects the collapsed branch.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("Check In Status Details");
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
     * Clears the toolbar's own title so the collapsing layout controls it. setSupportActionBar
     * must come before the getSupportActionBar calls that enable the up arrow.
     */
    private void setUpToolBar() {
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Asks for the Region column values with the progress bar shown. The bar is hidden on
     * completion or error, and an error is also shown as a toast, with any failure of those two
     * calls only logged.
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
                            Toast.makeText(CheckInStatusActivity.this, "error is" + e.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (Exception e1) {
                            Timber.i("error while showing snack bar %s ", "" + e1.getMessage());

                        }

                    }

                    @Override
                    public void onNext(GetColumnDropDownValues.Response namesResponse) {
                        // Null responses are skipped. Otherwise the old tables are replaced; a
                        // null getTables result makes addAll throw, and that or any failure in
                        // setUpRegion is caught, logged and shown as a toast.
                        if (namesResponse != null) {
                            try {
                                tablelist.clear();
                                tablelist.addAll(namesResponse.getTables());
                                setUpRegion(tablelist);

                            } catch (Exception e) {

                                Timber.i("error while showing snack bar %s ", "" + e.getMessage());
                                Toast.makeText(CheckInStatusActivity.this, "error is" + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

    }


    /**
     * Rebuilds the spinner from the tables and installs the selection listener. A null region in
     * any table throws out of this method into the caller's catch.
     */
    private void setUpRegion(ArrayList<Table> tablelist) {
        listdetails.clear();
        listdetails.add("Select Region");
        for (int i = 0; i < tablelist.size(); i++) {

            // Regions with an empty name get no entry; for example, the regions East, empty and
            // All produce Select Region, East and All.
            if (!tablelist.get(i).getRegion().toString().isEmpty())
                listdetails.add(tablelist.get(i).getRegion().toString());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listdetails);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_regions.setAdapter(adapter);
        // Preselects the All entry, index 2 in that example; indexOf gives -1 when no such label
        // exists.
        spinner_regions.setSelection(listdetails.indexOf("All"));

        spinner_regions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The label at the chosen position, the placeholder included, is stored in sregion and
            // used as the region for fetchData; exceptions are dropped.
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
     * Fetches the check-in rows for one region and updates the list when they arrive; nothing
     * happens when the API client is null.
     */
    private void fetchData(String region) {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(this, true);

        if (netsurfApiInterface != null) {
            GetCarnivalCheckInDetail.Request mRequest = new GetCarnivalCheckInDetail.Request();
            mRequest.setRegion(region);

            observable = netsurfApiInterface.getCheckIInDetails(mRequest);


            // Drops the subscription held from getRegion or from an earlier selection before
            // replacing it.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<ArrayList<GetCarnivalCheckInDetail.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a toast is shown, and the previously shown rows remain.
                            Toast.makeText(CheckInStatusActivity.this, "error is" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(ArrayList<GetCarnivalCheckInDetail.Response> response) {
                            try {
                                // A null or empty response shows the no-data view.
                                if (response != null && response.size() > 0) {
                                    listdetails_submission.clear();
                                    listdetails_submission.addAll(response);
                                    applyRegionListDataToView(listdetails_submission);
                                } else {
                                    setDataNotAvailable();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }

    }


    /**
     * Builds a new adapter over the shared row list and the selected region; the last argument is
     * false here and true only in showProgressView.
     */
    private void applyRegionListDataToView(ArrayList<GetCarnivalCheckInDetail.Response> listdetails_submission) {

        carnivalAdapter = new CarnivalAdapter(this, R.layout.row_carnival_items, listdetails_submission, sregion, false);
        recyclerView.setAdapter(carnivalAdapter);

    }
    private void setDataAvailable() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Installs an adapter with no rows and no region; fetchData uses this for null or empty
     * responses.
     */
    private void setDataNotAvailable() {

        carnivalAdapter = new CarnivalAdapter(this, R.layout.row_carnival_items, null, null , false);
        recyclerView.setAdapter(carnivalAdapter);

    }

    private void showProgressView() {
        carnivalAdapter = new CarnivalAdapter(this, R.layout.row_carnival_items, null,null, true);
        recyclerView.setAdapter(carnivalAdapter);


    }

    /**
     * The up arrow's android.R.id.home goes through onBackPressed and so finishes the activity;
     * other items fall through to the superclass.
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
     * Unsubscribes the latest request so no callback reaches the destroyed views, then asks the
     * current adapter to unsubscribe, all before the superclass teardown.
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
     * Logs the fragment back stack size, then finishes whatever that size is.
     */
    @Override
    public void onBackPressed() {

        Timber.d("trying to stop activity count is %s ", "" + getSupportFragmentManager().getBackStackEntryCount());
        finish();
    }


}
