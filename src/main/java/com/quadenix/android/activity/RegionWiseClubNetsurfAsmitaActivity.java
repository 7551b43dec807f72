/*
 * Shows one region's Asmita list. onCreate reads region, flag, sp_parameter and month from the
 * launching Intent and sets the toolbar title from the flag. fetchData sends region, flag and
 * sp_parameter in one request. On the main thread, a non-empty reply fills dataList, gets a fresh
 * adapter and swaps the progress wheel for the list. An empty or null reply instead hands the same
 * four extras to SpinnaerRegionList and closes this screen, while an error shows the not-available
 * text. onDestroy cancels the pending subscription.
 */
package com.quadenix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadenix.android.R;
import com.quadenix.android.adapters.RegionWiseAsmitaAdapter;
import com.quadenix.android.models.GetClubAsmitaAchiverListForRegionModel;
import com.quadenix.android.utilies.NetsurfApiClients;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RegionWiseClubNetsurfAsmitaActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.txt_data_not_available)
    TextViewFonts textViewFontDataNotAvailable;
    @BindView(R.id.fab_up)
    FloatingActionButton fabUp;

    /**
     * Kept so onDestroy can unsubscribe. It stays null if no API client was returned.
     */
    private Subscription subscription;
    private Observable<ArrayList<GetClubAsmitaAchiverListForRegionModel.Response>> observable;
    private static final String ACHIEVER_TITLE = "ASMITA ACHIEVERS LIST";
    private static final String PROBABLE_TITLE = "ASMITA PROBABLE LIST";

    private String regionName = null;
    private String spParameter=null;
    /**
     * This value is not sent in the request. It is only read from the Intent and passed on when
     * this screen hands over to SpinnaerRegionList.
     */
    private String month=null;
    private String flag = null;
    private Toolbar toolbar;

    private Fragment currentFragment;

    /**
     * Handed to the adapter. Each non-empty reply replaces its contents, so rows never accumulate
     * across replies.
     */
    private ArrayList<GetClubAsmitaAchiverListForRegionModel.Response> dataList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_regionwise_cng;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing keeps a late reply from reaching onNext, where it could set an adapter or
        // start another activity after this one is destroyed.
        if(subscription!=null){
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled here, as a back press. Other items go to the
        // superclass.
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
        // Binding must come before any use of the bound view fields below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        regionName = intent.getStringExtra("region_name");
        flag = intent.getStringExtra("flag");
        spParameter = intent.getStringExtra("sp_parameter");
        month = intent.getStringExtra("month");
        // This must precede fetchData, which leads to applyDataToView reading the toolbar field
        // that setUpToolBar assigns.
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
        // The flag extra must be present, since trim on null would throw. Only "0" after trimming
        // gives the probable title; a value such as "1" gives the achiever title. The untrimmed
        // flag is also what the request sends.
        if(flag.trim().equals("0")){
            toolbar.setTitle(PROBABLE_TITLE);
        }else{
            toolbar.setTitle(ACHIEVER_TITLE);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void fetchData() {
        // Loading state until a reply arrives, an error occurs or the screen hands over.
        progressWheel.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);


        NetsurfApiInterface SO_apiService = NetsurfApiClients.getApiClient(this, true);
        // If no client is returned, nothing is requested and the wheel stays visible.
        if (SO_apiService != null) {
            GetClubAsmitaAchiverListForRegionModel.Request request = new GetClubAsmitaAchiverListForRegionModel.Request();
            request.setRegion(regionName);
            request.setflag(flag);
            request.setSPParameter(spParameter);

            observable = SO_apiService.getClubAsmitaAchiverListForRegion(request);
            // The request runs on the IO scheduler, and callbacks run on the main thread so they
            // can change views and start activities.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetClubAsmitaAchiverListForRegionModel.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            setDataNotAvailable();
                        }

                        @Override
                        public void onNext(ArrayList<GetClubAsmitaAchiverListForRegionModel.Response> response) {
                            // Unlike the error path, an empty reply leaves this screen. For
                            // example, zero rows go to applyDataToViewForActivity, while two rows
                            // replace dataList and show the list.
                            if (response != null && response.size() > 0) {
                                dataList.clear();
                                dataList.addAll(response);
                                applyDataToView();
                                setDataAvailable();
                            } else {
                                applyDataToViewForActivity();
                            }
                        }
                    });
        }
    }

    private void applyDataToView() {
        // The toolbar title is passed on, so the details screen gets the same achievers or
        // probable choice as this list.
        recyclerView.setAdapter(new RegionWiseAsmitaAdapter(this, R.layout.row_regionwise_cng_data,
                dataList, toolbar.getTitle().toString(), spParameter, regionName));
    }

    // Empty result: hand the request over to the region list screen and close this one.
    private void applyDataToViewForActivity() {
        // The extras use the same keys that onCreate reads, so the next screen gets the unchanged
        // request values. finish then removes this screen, so Back does not return to an empty
        // list.
        Intent i = new Intent(this, SpinnaerRegionList.class);
        i.putExtra("region_name", regionName);
        i.putExtra("flag", flag);
        i.putExtra("sp_parameter", spParameter);
        i.putExtra("month", month);
        startActivity(i);
        finish();
    }



    private void setDataNotAvailable() {
        // If a bound view is null, the NullPointerException is caught and logged at info level,
        // and earlier visibility changes remain.
        try {
            progressWheel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            textViewFontDataNotAvailable.setVisibility(View.VISIBLE);
        } catch (NullPointerException ex) {
            Timber.i("error while setting data not available %s ", "" + ex.getMessage());
        }
    }

    private void setDataAvailable() {
        // Shows the list and hides both the wheel and the message, with the same catch-and-log
        // handling as above.
        try {
            progressWheel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            textViewFontDataNotAvailable.setVisibility(View.GONE);
        } catch (NullPointerException ex) {
            Timber.i("error while setting data available %s ", "" + ex.getMessage());
        }
    }   public void enableUp() {
        // Only changes visibility when it differs, and a null button is skipped; disableUp applies
        // the same check for GONE.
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
