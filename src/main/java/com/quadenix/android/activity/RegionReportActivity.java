/*
 * Every request here subscribes on the io scheduler and is observed on the main thread, so the
 * list fields and views are only touched from the main thread. The region chain and the leader
 * report chain share the single subscription field and the one list view. Whichever chain sets an
 * adapter last is what shows, and cancelling subscription stops only the step that stored itself
 * there last. The leader list runs under its own subscription. Submit reads leaders by the
 * spinner's position, so the spinner's items and leaders must stay in the same order.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.R;
import com.quadenix.android.adapters.LeaderWiseAdapter;
import com.quadenix.android.adapters.ReportWiseAdapter;
import com.quadenix.android.models.GetCyclewiseTOComparison;
import com.quadenix.android.models.GetDistrictListUserWise;
import com.quadenix.android.models.GetLeaderListUserWise;
import com.quadenix.android.models.GetLeaderWise_TO;
import com.quadenix.android.models.GetNetsurfPlusDetails;
import com.quadenix.android.models.GetProdwiseTOComparison;
import com.quadenix.android.models.GetRegionDetails;
import com.quadenix.android.models.GetStockPointTOInDistUserWise;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Spinners;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Leader-wise report screen. On create it loads the user's leaders into the spinner. It also starts
 * the chain of region details, then stock points, then the list adapter. Submit shows the picked
 * leader's report in the list.
 */
public class RegionReportActivity extends BaseActivity {

    private static final String PROBABLE_TITLE = "CLUB NETSURF PROBABLE LIST";
    private static final String ACHIEVER_TITLE = "CLUB NETSURF ACHIEVERS LIST";

    @BindView(R.id.spinner)
    Spinner spinnerRegionTypes;
    @BindView(R.id.txt_data_not_available_cng)
    TextViewFonts textViewEmptyText;
    @BindView(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    @BindView(R.id.list_leader)
    RecyclerView listView;
    @BindView(R.id.btn_frag_leader_submit)
    Button buttonSubmit;


    /**
     * Holds only the latest subscription. Each request method except getLeaderList replaces it,
     * and onDestroy unsubscribes whichever one that is.
     */
    private Subscription subscription;
    /**
     * Kept apart from subscription so that later requests, which replace that field, never drop
     * the leader list request; onDestroy cancels both.
     */
    private Subscription leaderListSubscription;
    private String regionName = null;
    private String acheivedStatus = null;
    private Toolbar toolbar;
    private Observable<ArrayList<GetDistrictListUserWise.Response>> observablelist;
    private ArrayList<GetDistrictListUserWise.Response> dataListLeader;
    private Observable<ArrayList<GetRegionDetails.Response>> observabletoregion;
    /**
     * Region detail rows from the last non-empty answer; ReportWiseAdapter reads them with
     * dataListto, so both must be filled before initializeAdapter runs.
     */
    private ArrayList<GetRegionDetails.Response> regiondata;
    private Observable<ArrayList<GetProdwiseTOComparison.Response>> observabletoproduct;
    private ArrayList<GetProdwiseTOComparison.Response> product;

    private Observable<ArrayList<GetStockPointTOInDistUserWise.Response>> observableto;
    /**
     * Stock point rows, refilled by getPhasewiseTO just before it builds the region list from this
     * list and regiondata.
     */
    private ArrayList<GetStockPointTOInDistUserWise.Response> dataListto;

    private Observable<ArrayList<GetCyclewiseTOComparison.Response>> observableplus;
    private ArrayList<GetCyclewiseTOComparison.Response> dataListplus;

    /**
     * Leaders in the order the spinner shows them; onClickSubmit indexes this list by the
     * spinner's selected position.
     */
    private final ArrayList<GetLeaderListUserWise.Response> leaders = new ArrayList<>();
    /**
     * Status rows of the last submitted leader, cleared before each refill so rows of an earlier
     * leader never mix in; the turnover step checks it to decide what to show.
     */
    private final ArrayList<GetNetsurfPlusDetails.Response> leaderPlus = new ArrayList<>();
    /**
     * Turnover rows of the same leader, handed to LeaderWiseAdapter together with leaderPlus.
     */
    private final ArrayList<GetLeaderWise_TO.Response> leaderTurnover = new ArrayList<>();


    private boolean mFirstTime = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the lines below, which use listView; a bound id missing from
        // the layout throws here.
        ButterKnife.bind(this);
        // These lists exist before any request starts, because each onNext clears and refills them
        // rather than creating new ones.
        dataListLeader = new ArrayList<>();
        dataListplus = new ArrayList<>();
        dataListto = new ArrayList<>();
        product = new ArrayList<>();
        regiondata = new ArrayList<>();
        setUpToolBar();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // A RecyclerView shows nothing without a layout manager, so this is set before either
        // chain can set an adapter.
        listView.setLayoutManager(mLayoutManager);

        // Tells RecyclerView that adapter changes don't change its own size, so it can skip a full
        // relayout for them.
        listView.setHasFixedSize(true);

        // One client serves both startup requests; the later chain steps fetch their own client
        // the same way.
        final NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);

        // Both requests run at once, and their results may arrive on the main thread in either
        // order. The second call's subscription is the one kept in subscription. The spinner
        // lists the user's leaders, whose report the submit button shows.
        getLeaderList(apiInterface);


        getDetailRegion(apiInterface);
    }

    /**
     * Asks for the region details of a fixed district id. A non-empty answer is kept in regiondata
     * and starts getPhasewiseTO; an empty or null answer ends the chain with no list.
     */
    private void getDetailRegion(final NetsurfApiInterface apiInterface) {
        GetRegionDetails.Request request = new GetRegionDetails.Request();
        request.setDistrictId("82");

        observabletoregion = apiInterface.getDetailRegion(request);

        // Assigning here replaces whatever subscription held, so onClickSubmit and onDestroy can
        // cancel this step while it is in flight.
        subscription = observabletoregion.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<GetRegionDetails.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is shown as a toast; if making the toast throws one of the
                        // two caught types, only a log line remains. Either way the chain stops
                        // here.
                        try {
                            Toast.makeText(RegionReportActivity.this, "to is " + e.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetRegionDetails.Response> response) {
                        try {
                            // The get(0) below is only reached when there is at least one row.
                            if (response != null && response.size() > 0) {
                                regiondata.clear();
                                regiondata.addAll(response);
                                Toast.makeText(RegionReportActivity.this, "Region   is " + regiondata.get(0).getTotalTarget(), Toast.LENGTH_LONG).show();
                                final NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(RegionReportActivity.this, true);
                                // The next step starts only from here, so stock points are never
                                // fetched without region rows, and initializeAdapter never runs
                                // with an empty regiondata.
                                getPhasewiseTO(apiInterface);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {

                        }
                    }
                });

    }


    /**
     * Fetches product turnover for a fixed district id into product. On rows it starts
     * getDetailRegion, which replaces subscription with its own request.
     */
    private void getProduct(final NetsurfApiInterface apiInterface) {
        GetProdwiseTOComparison.Request request = new GetProdwiseTOComparison.Request();
        request.setDistrictId("82");

        observabletoproduct = apiInterface.getTOcomp(request);

        subscription = observabletoproduct.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<GetProdwiseTOComparison.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            Toast.makeText(RegionReportActivity.this, "to is " + e.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetProdwiseTOComparison.Response> response) {
                        try {
                            if (response != null && response.size() > 0) {
                                product.clear();
                                product.addAll(response);
                                Toast.makeText(RegionReportActivity.this, "Product  is " + product.get(0).getTotal(), Toast.LENGTH_LONG).show();
                                final NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(RegionReportActivity.this, true);
                                getDetailRegion(apiInterface);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {

                        }
                    }
                });

    }



    /**
     * Fetches cycle turnover for a fixed district id into dataListplus; it starts no further step
     * and only toasts the first cycle name.
     */
    private void getLeaderWiseTo(final NetsurfApiInterface apiInterface) {
        GetCyclewiseTOComparison.Request request = new GetCyclewiseTOComparison.Request();
        request.setDistrictId("82");

        observableplus = apiInterface.getDistCycle(request);

        subscription = observableplus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<GetCyclewiseTOComparison.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            Toast.makeText(RegionReportActivity.this, "to is " + e.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetCyclewiseTOComparison.Response> response) {
                        try {
                            if (response != null && response.size() > 0) {
                                dataListplus.clear();
                                dataListplus.addAll(response);
                                Toast.makeText(RegionReportActivity.this, "cycle is " + dataListplus.get(0).getCycleName(), Toast.LENGTH_LONG).show();

                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {

                        }
                    }
                });

    }

    /**
     * Second step of the region chain: fetches stock points for a fixed district id and user id,
     * then builds the region report list from them.
     */
    private void getPhasewiseTO(final NetsurfApiInterface apiInterface) {
        GetStockPointTOInDistUserWise.Request request = new GetStockPointTOInDistUserWise.Request();
        request.setDistrictId("82");
        request.setUserId("16");

        observableto = apiInterface.getSP(request);

        subscription = observableto.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<GetStockPointTOInDistUserWise.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is dropped without a message, so the list keeps whatever adapter
                    // it had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<GetStockPointTOInDistUserWise.Response> response) {
                        try {
                            if (response != null && response.size() > 0) {
                                dataListto.clear();
                                dataListto.addAll(response);
                                Toast.makeText(RegionReportActivity.this, "stock is" + dataListto.size(), Toast.LENGTH_LONG).show();

                                // ReportWiseAdapter is built from regiondata and dataListto, both
                                // non-empty by this point.
                                initializeAdapter(dataListplus);

                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {

                        }
                    }
                });

    }


    /**
     * Fetches the logged-in user's districts into dataListLeader and rebuilds the spinner from
     * their region names; a null or empty answer leaves the spinner as it was.
     */
    private void getRegionList(final NetsurfApiInterface apiInterface) {
        GetDistrictListUserWise.Request request = new GetDistrictListUserWise.Request();

        request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId() + "");

        observablelist = apiInterface.getRegions(request);

        subscription = observablelist.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetDistrictListUserWise.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<GetDistrictListUserWise.Response> response) {
                        try {
                            if (response != null && response.size() > 0) {
                                dataListLeader.clear();
                                dataListLeader.addAll(response);
                                Timber.d("region list count  is  %s ", "" + dataListLeader.size());
                                mFirstTime = true;
                                setSpinner();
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
     * Fills the spinner with each dataListLeader row's region name in the same order, so a
     * position maps straight back to its row.
     */
    private void setSpinner() {
        final ArrayList<String> regionNames = new ArrayList<String>();
        for (int i = 0; i < dataListLeader.size(); i++) {
            regionNames.add(dataListLeader.get(i).getRegion());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, regionNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegionTypes.setAdapter(spinnerAdapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                Timber.d("selected region type position is %s", "" + position);
                Timber.d("selected region name is %s", "" + regionNames.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Both an empty selection and lost focus hide the spinner; nothing in this screen
                // makes it visible again.
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
                Timber.d("selected calling type position is %s", "" + "onNothingSelected.");
            }
        });
        spinnerRegionTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    spinnerRegionTypes.setVisibility(View.INVISIBLE);
                }
            }
        });

        setSpinnerDropViewHeight();
        // Starts on the first region. The only caller fills dataListLeader from a non-empty
        // answer, so position 0 is there.
        spinnerRegionTypes.setSelection(0);
    }

    /**
     * Limits the dropdown to a fixed height by reaching Spinner's private popup through
     * reflection. In dialog mode, or where the field is missing or can't be reached, one of the
     * caught errors is thrown and the dropdown keeps its default height.
     */
    private void setSpinnerDropViewHeight() {
        try {
            final Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            final ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinnerRegionTypes);
            // Set popupWindow height to 300px
            popupWindow.setHeight(300);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    /**
     * Replaces the list's adapter with one built from the regiondata and dataListto fields.
     */
    private void initializeAdapter(ArrayList<GetCyclewiseTOComparison.Response> data) {
        ReportWiseAdapter adapter = new ReportWiseAdapter(this, R.layout.row_list_report_details, regiondata, dataListto);
        listView.setAdapter(adapter);

    }

    /**
     * Attached to the submit button by the binding class, which ignores repeat clicks that come in
     * quick succession. Loads the report of the leader picked in the spinner, by its ref no.
     */
    @OnClick(R.id.btn_frag_leader_submit)
    protected void onClickSubmit(View view) {
        // Until the leader list has arrived with rows, leaders is empty and a click does nothing.
        if (leaders.isEmpty()) {
            return;
        }
        // The spinner position indexes leaders directly; for example, picking the third name reads
        // leaders.get(2).
        String refNo = leaders.get(spinnerRegionTypes.getSelectedItemPosition()).getCustNo();
        // Cancelling the step in flight keeps an earlier leader's answer, or a pending region
        // step, from reaching the list once this leader's report starts.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        getLeaderPlus(NetsurfApiSale.getApiClient(this, true), refNo);
    }

    /**
     * Loads the user's leaders into the spinner, by name.
     */
    private void getLeaderList(final NetsurfApiInterface apiInterface) {
        GetLeaderListUserWise.Request request = new GetLeaderListUserWise.Request();
        request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId() + "");

        leaderListSubscription = apiInterface.getLeader(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetLeaderListUserWise.Response>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure leaders stays empty, so submit keeps doing nothing.
                        Timber.i("leader list failed %s ", "" + e.getMessage());
                    }

                    @Override
                    public void onNext(ArrayList<GetLeaderListUserWise.Response> response) {
                        // A null or empty answer leaves both the spinner and leaders untouched.
                        if (response != null && response.size() > 0) {
                            leaders.clear();
                            leaders.addAll(response);
                            // The new adapter shows each leader's name from the same list that
                            // onClickSubmit reads, so spinner positions line up with leaders.
                            spinnerRegionTypes.setAdapter(Spinners.adapter(RegionReportActivity.this, leaders,
                                    GetLeaderListUserWise.Response::getCustName));
                            // Applies the dropdown height limit once the leaders are in.
                            setSpinnerDropViewHeight();
                        }
                    }
                });
    }

    /**
     * The leader's Netsurf Plus status (the report's header), then its cycle turnover.
     */
    private void getLeaderPlus(final NetsurfApiInterface apiInterface, final String refNo) {
        GetNetsurfPlusDetails.Request request = new GetNetsurfPlusDetails.Request();
        request.setrefno(refNo);

        startLeaderRequest(apiInterface.getLeaderplus(request), response -> {
            leaderPlus.clear();
            // A null answer counts as no rows and leaves leaderPlus empty.
            if (response != null) {
                leaderPlus.addAll(response);
            }
            // Turnover is fetched even when there are no status rows, and the result then shows
            // the empty text. Because it starts inside this callback, its subscription replaces
            // this one in subscription.
            getLeaderTurnover(apiInterface, refNo);
        });
    }

    /**
     * Shows the leader's report: LeaderWiseAdapter builds its header from the first status row,
     * so with none the empty text shows instead.
     */
    private void getLeaderTurnover(final NetsurfApiInterface apiInterface, String refNo) {
        GetLeaderWise_TO.Request request = new GetLeaderWise_TO.Request();
        request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId() + "");
        request.setrefno(refNo);

        startLeaderRequest(apiInterface.getLeaderTO(request), response -> {
            leaderTurnover.clear();
            if (response != null) {
                leaderTurnover.addAll(response);
            }
            // For example, one status row with zero turnover rows still shows the list, while zero
            // status rows with five turnover rows hide it and show the empty text.
            boolean available = !leaderPlus.isEmpty();
            textViewEmptyText.setVisibility(available ? View.GONE : View.VISIBLE);
            // Setting a null adapter clears any earlier report from the list.
            listView.setAdapter(available ? new LeaderWiseAdapter(RegionReportActivity.this,
                    R.layout.row_leader_cycle_to, leaderPlus, leaderTurnover) : null);
        });
    }

    /**
     * Runs a request of the leader's report, kept as the subscription: its answer reaches next on
     * the main thread, and a failure is toasted.
     */
    private <T> void startLeaderRequest(Observable<T> observable, Action1<T> next) {
        // An error goes to the toast and skips next, so a failed status request never starts the
        // turnover request.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, e -> Toast.makeText(RegionReportActivity.this, "to is " + e.getMessage(),
                        Toast.LENGTH_LONG).show());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Cancelling both drops any answer not yet delivered, so no callback runs for this
        // activity after it is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (leaderListSubscription != null) {
            leaderListSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpToolBar() {
        // The toolbar comes from the current layout, so a layout without R.id.toolbar fails on the
        // next line.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.club_net_surf));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Leader Wise Report");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // lines must stay below it.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutResource() {
        // This layout must hold every id bound in onCreate, since each of those bindings is
        // required.
        return R.layout.fragment_region_wise;
    }

}
