/*
 * Shows one region's fast-track team list, either the probable or the achievers version, for the
 * team id and flag passed in the launching Intent. onCreate reads the extras, sets the toolbar
 * title and wires the scroll-to-top button, then calls fetchData. fetchData sends a request on an
 * IO thread and handles the reply on the main thread. A non-empty list fills dataList and a new
 * adapter. An empty or null list hands the same extras to SpinnaerRegionList and closes this
 * screen, while an error shows the "not available" text. The subscription is kept so onDestroy can
 * cancel a pending request.
 */
package com.quadenix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.quadenix.android.adapters.RegionWiseClubNetsurfAsmitaAdapter;
import com.quadenix.android.models.GetFastTrackAchiverListForRegion;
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

public class RegionWiseFastTrackAcheiverActivity extends BaseActivity{
    /**
     * setUpToolBar picks a probable title when flag is 0 and an achiever title otherwise, keyed by
     * the id "1" to "7"; for example flag 1 with id "3" gives "CORE TEAM 2 ACHIEVERS LIST".
     */
    private static final String PROBABLE_CORE_1_TITLE = "CORE TEAM 1 PROBABLE LIST";
    private static final String ACHIEVER_CORE_1_TITLE = "CORE TEAM 1 ACHIEVERS LIST";
    private static final String PROBABLE_EXE_1_TITLE = "EXECUTION 1 TEAM PROBABLE LIST";
    private static final String ACHIEVER_EXE_1_TITLE = "EXECUTION 1 TEAM ACHIEVERS LIST";
    private static final String PROBABLE_IMNEXT_TITLE = "I'M NEXT PROBABLE LIST";
    private static final String ACHIEVER_IMNEXT_TITLE = "I'M NEXT ACHIEVERS LIST";
    private static final String PROBABLE_EXE_2_TITLE = "EXECUTION 2 TEAM PROBABLE LIST";
    private static final String ACHIEVER_EXE_2_TITLE = "EXECUTION 2 TEAM ACHIEVERS LIST";

    private static final String PROBABLE_CORE_2_TITLE = "CORE TEAM 2 PROBABLE LIST";
    private static final String ACHIEVER_COEW_2_TITLE = "CORE TEAM 2 ACHIEVERS LIST";
    private static final String PROBABLE_PRIVILEGE_1_TITLE = "PRIVILEGE CLUB TEAM 1 PROBABLE LIST";
    private static final String ACHIEVER_PRIVILEGE_1_TITLE = "PRIVILEGE CLUB TEAM 1 ACHIEVERS LIST";
    private static final String PROBABLE_PRIVILEGE_2_TITLE = "PRIVILEGE CLUB TEAM 2  PROBABLE LIST";
    private static final String ACHIEVER_PRIVILEGE_2_TITLE = " PRIVILEGE CLUB TEAM 2 ACHIEVERS LIST";


    private Fragment currentFragment;
    private Toolbar toolbar;

    /**
     * These fields are package-private so the generated binding class can assign them directly;
     * ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.txt_data_not_available)
    TextViewFonts textViewFontDataNotAvailable;
    @BindView(R.id.fab_up)
    FloatingActionButton fabUp;


    /**
     * Copied from the launching Intent in onCreate and passed on unchanged to the request, the
     * adapter and the region picker.
     */
    private String regionName = null;
    private String spParameter = null;
    private String month = null;
    private String FAST_ID = null;
    /**
     * Zero selects the probable titles; any other value selects the achiever titles. It is also
     * sent as the request's achieved status.
     */
    private int flag = 0;
    /**
     * Stays null when no API client is available, so onDestroy null-checks it before
     * unsubscribing.
     */
    private  Subscription subscription;
    private Observable<ArrayList<GetFastTrackAchiverListForRegion.Response>> observable;
    /**
     * The same list instance is given to each adapter; onNext clears and refills it instead of
     * replacing it.
     */
    private ArrayList<GetFastTrackAchiverListForRegion.Response> dataList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_regionwise_cng;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the bound views are used below; the generated binding throws if a
        // required view id is missing from the layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        regionName = intent.getStringExtra("region_name");
        // The "flag" extra must be a decimal integer string, e.g. "1" parses to 1; it is turned
        // back into a string when forwarded.
        flag = Integer.parseInt(intent.getStringExtra("flag"));
        FAST_ID  = intent.getStringExtra("id");
        spParameter = intent.getStringExtra("sp_parameter");
        month = intent.getStringExtra("month");
        Log.d("sp value is",""+flag);
        // Must run before fetchData, because applyDataToView reads the toolbar title that this
        // sets.
        setUpToolBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        fabUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // The list stays hidden behind the progress wheel until the response arrives.
        fetchData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription exists only if fetchData obtained an API client; unsubscribing drops a
        // late result so it cannot touch this finished activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This handles the up arrow that setUpToolBar turns on.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.home_main));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        // An id outside "1" to "7" matches no branch, and the toolbar keeps its existing title.
        // Note that id "1" is execution team 1 while "2" is core team 1.
        if(flag == 0) {
            if (FAST_ID.equals("1")) {
                toolbar.setTitle(PROBABLE_EXE_1_TITLE);
            }
            else if(FAST_ID.equals("2")) {
                toolbar.setTitle(PROBABLE_CORE_1_TITLE);
            }
           else if (FAST_ID.equals("3")) {
                toolbar.setTitle(PROBABLE_CORE_2_TITLE);
            }

            else if (FAST_ID.equals("4")) {
                toolbar.setTitle(PROBABLE_PRIVILEGE_1_TITLE);
            }
            else if (FAST_ID.equals("5")) {
                toolbar.setTitle(PROBABLE_PRIVILEGE_2_TITLE);
            }
            else if (FAST_ID.equals("6")) {
                toolbar.setTitle(PROBABLE_EXE_2_TITLE);
            }
            else if (FAST_ID.equals("7")) {
                toolbar.setTitle(PROBABLE_IMNEXT_TITLE);
            }
    }
        else{
        if (FAST_ID.equals("1")) {
            toolbar.setTitle(ACHIEVER_EXE_1_TITLE);
        } else if (FAST_ID.equals("2")) {
            toolbar.setTitle(ACHIEVER_CORE_1_TITLE);
        } else if (FAST_ID.equals("3")) {
            toolbar.setTitle(ACHIEVER_COEW_2_TITLE);
        }
        else if (FAST_ID.equals("4")) {
            toolbar.setTitle(ACHIEVER_PRIVILEGE_1_TITLE);
        }
        else if (FAST_ID.equals("5")) {
            toolbar.setTitle(ACHIEVER_PRIVILEGE_2_TITLE);
        }
        else if (FAST_ID.equals("6")) {
            toolbar.setTitle(ACHIEVER_EXE_2_TITLE);
        }
        else if (FAST_ID.equals("7")) {
            toolbar.setTitle(ACHIEVER_IMNEXT_TITLE);
        }
    }
        // The title is set on the toolbar before it becomes the action bar; the home options below
        // need getSupportActionBar, which only returns it after this call.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void fetchData() {
        progressWheel.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // If no client is returned, no request is made and the progress wheel stays visible.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(this, true);

        if (netsurfApiInterface != null) {
            final GetFastTrackAchiverListForRegion.Request request = new GetFastTrackAchiverListForRegion.Request();
            request.setAchievedstatus(flag);
            request.setFasttrackteamid(FAST_ID);
            request.setSPParameter(spParameter);
            request.setRegion(regionName);
            request.setIssalesUSer(1);
            observable = netsurfApiInterface.getFastAcheivers(request);


            // The request runs on an IO thread, and the results come back on the main thread so
            // the callbacks can change views directly.
            subscription = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetFastTrackAchiverListForRegion.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                         // Any failure hides both the wheel and the list and shows the "not
                         // available" text.
                         setDataNotAvailable();
                        }

                        @Override
                        public void onNext(ArrayList<GetFastTrackAchiverListForRegion.Response> listt) {
                            // For a reply of three rows, dataList ends up holding exactly those
                            // three; a new adapter is set and the list is shown.
                            if(listt!=null && listt.size() > 0) {
                                dataList.clear();
                                dataList.addAll(listt);
                                applyDataToView();
                                setDataAvailable();
                            }else{
                                // No data for this region: switch to the region picker
                                applyDataToViewForActivity();
                            }
                        }
                    });

        }
    }

    private void applyDataToView() {
        // The adapter also gets the current toolbar title and every request parameter, with flag
        // passed as a string.
        final RegionWiseClubNetsurfAsmitaAdapter adapter = new RegionWiseClubNetsurfAsmitaAdapter(this, R.layout.row_regionwise_cng_data,
                dataList, toolbar.getTitle().toString(),spParameter,regionName,""+flag,FAST_ID,month);
        recyclerView.setAdapter(adapter);
    }
    private void applyDataToViewForActivity() {
        // The extras go out under the same keys that onCreate reads, with flag and id as strings.
        // finish removes this screen, so going back skips it.
        Intent intent = new Intent(this,SpinnaerRegionList.class);
        intent.putExtra("region_name",regionName);
        intent.putExtra("flag",""+flag);
        intent.putExtra("id",""+FAST_ID);
        intent.putExtra("sp_parameter",spParameter);
        intent.putExtra("month",month);
        startActivity(intent);
        finish();
    }
    private void setDataNotAvailable() {
        // If a bound view is null, as happens after the binding's unbind, the NullPointerException
        // is logged through Timber instead of crashing.
        try {
            progressWheel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            textViewFontDataNotAvailable.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            Timber.i("error while setting data not available %s ", e.getMessage() + "");
        }
    }
    private void setDataAvailable() {

        try {
            progressWheel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            textViewFontDataNotAvailable.setVisibility(View.GONE);

        } catch (NullPointerException e) {
            Timber.i("error while setting data available %s ", e.getMessage() + "");
        }
    }
    /**
     * This changes visibility only when needed, and the null check covers bindings that have
     * already been cleared.
     */
    public void enableUp() {
        if (fabUp != null && fabUp.getVisibility() != View.VISIBLE) {
            fabUp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This hides the button only if it is not already gone, with the same null guard as enableUp.
     */
    public void disableUp() {
        if (fabUp != null && fabUp.getVisibility() != View.GONE) {
            fabUp.setVisibility(View.GONE);
        }
    }

}
