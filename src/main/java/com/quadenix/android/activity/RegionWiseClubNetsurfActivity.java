/*
 * Shows one region's club list for a single status. onCreate reads the region and status from the
 * launching Intent and sets the toolbar title from the status. fetchData then sends both values in
 * one request and subscribes to the reply. On the main thread, a non-empty reply fills dataList,
 * gets a fresh adapter and swaps the progress wheel for the list. An empty or null reply, or an
 * error, shows the not-available text instead. onDestroy cancels the pending subscription, and the
 * up button scrolls the list back to its first row.
 */
package com.quadenix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadenix.android.R;
import com.quadenix.android.adapters.RegionWiseClubNetsurfAdapter;
import com.quadenix.android.models.CNGListForRegionByStatus;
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

public class RegionWiseClubNetsurfActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.txt_data_not_available)
    TextViewFonts textViewFontDataNotAvailable;
    @BindView(R.id.fab_up)
    FloatingActionButton fabUp;

    /**
     * Kept so onDestroy can unsubscribe. It stays null if no API client was returned and so no
     * request was made.
     */
    private Subscription subscription;
    private Observable<ArrayList<CNGListForRegionByStatus.Response>> observable;
    private static final String ACHIEVER_TITLE = "CLUB NETSURF ACHIEVERS LIST";
    private static final String PROBABLE_TITLE = "CLUB NETSURF PROBABLE LIST";

    private String regionName = null;
    private String acheivedStatus=null;
    private Toolbar toolbar;


    /**
     * This list is handed to the adapter. Each non-empty reply replaces its contents rather than
     * appending, so a repeated onNext does not duplicate rows.
     */
    private ArrayList<CNGListForRegionByStatus.Response> dataList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_regionwise_cng;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops a reply that arrives after destruction from reaching onNext or
        // onError and touching this screen's views.
        if(subscription!=null){
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled here, and it acts as a back press. Every other
        // item falls through to the superclass.
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first: recyclerView, progressWheel and fabUp are filled only by it,
        // and the lines below use them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        regionName = intent.getStringExtra("region_name");
        acheivedStatus = intent.getStringExtra("achieved_status");
        // This must run before fetchData, because setUpToolBar assigns the toolbar field and
        // applyDataToView later reads its title.
        setUpToolBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        fabUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        fetchData();
    }

    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.home_main));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        // The status extra must be present, since trim on null would throw. Only "0" after
        // trimming (for example " 0 ") picks the probable title; any other value, such as "1",
        // picks the achiever title.
        if(acheivedStatus.trim().equals("0")){
            toolbar.setTitle(PROBABLE_TITLE);
        }else{
            toolbar.setTitle(ACHIEVER_TITLE);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void fetchData() {
        // Loading state: the wheel is shown and the list hidden until a reply or error decides
        // which view appears.
        progressWheel.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);


        NetsurfApiInterface SO_apiService = NetsurfApiSale.getApiClient(this, true);
        // If no client is returned, no request is made and the screen stays in this loading state.
        if (SO_apiService != null) {
            CNGListForRegionByStatus.Request request = new CNGListForRegionByStatus.Request();
            request.setstatus(acheivedStatus);
            request.setRegion(regionName);

            observable = SO_apiService.getCNGListForRegionByStatus(request);
            // The request runs on the IO scheduler and the callbacks are delivered on the main
            // thread, so onNext and onError can change views directly.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<CNGListForRegionByStatus.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            setDataNotAvailable();
                        }

                        @Override
                        public void onNext(ArrayList<CNGListForRegionByStatus.Response> response) {
                            // A null or empty list is treated like an error. For example, a reply
                            // of three rows replaces dataList with those three and shows the list,
                            // while zero rows shows the not-available text.
                            if (response != null && response.size() > 0) {
                                dataList.clear();
                                dataList.addAll(response);
                                applyDataToView();
                                setDataAvailable();
                            } else {
                                setDataNotAvailable();
                            }
                        }
                    });
        }
    }


    private void applyDataToView() {
        // A new adapter is built for each reply. It receives the current toolbar title, so it sees
        // the same probable or achiever choice that is shown on screen.
        RegionWiseClubNetsurfAdapter areaWiseRegionAdapter = new RegionWiseClubNetsurfAdapter(this,
                R.layout.row_regionwise_cng_data, dataList,toolbar.getTitle().toString(),regionName);
        recyclerView.setAdapter(areaWiseRegionAdapter);
    }



    private void setDataNotAvailable() {
        // If any bound view is null, the NullPointerException is caught and logged at info level.
        // Any visibility changes made before it stay in place.
        try {
            progressWheel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            textViewFontDataNotAvailable.setVisibility(View.VISIBLE);
        } catch (NullPointerException ex) {
            Timber.i("error while setting data not available %s ", "" + ex.getMessage());
        }
    }

    private void setDataAvailable() {
        // This mirrors setDataNotAvailable with the list and the message swapped, and has the same
        // catch-and-log handling for a null view.
        try {
            progressWheel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            textViewFontDataNotAvailable.setVisibility(View.GONE);
        } catch (NullPointerException ex) {
            Timber.i("error while setting data available %s ", "" + ex.getMessage());
        }
    }   public void enableUp() {
        // Visibility is set only when it differs from the wanted state, and a null button is
        // ignored; disableUp below follows the same rule for GONE.
        if (fabUp != null && fabUp.getVisibility() != View.VISIBLE) {
            fabUp.setVisibility(View.VISIBLE);
        }
    }

    public void disableUp(){
        if (fabUp != null && fabUp.getVisibility() != View.GONE) {
            fabUp.setVisibility(View.GONE);
        }
    }



}
