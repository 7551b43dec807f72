/*
 * Shows a region comparison screen that lists regions in a drop-down spinner and pages through
 * watch data for the current cycle. onCreateView starts the region-list request. When the list
 * arrives, the spinner is filled and fetchData loads watch data for the region whose sales user id
 * matches the logged-in sales user, or for the first region if none matches. The host activity
 * pushes countdown and cycle updates through onTimeChange, onTimeNotAvailable and
 * onChangeLastUpdateTime; these set the timer texts and the cycleId sent with later watch
 * requests. setDataAvailable and setDataNotAvailable switch between content, the "not available"
 * text and the progress wheel, and onDestroy releases both subscriptions.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.adapters.AreaComparisonAdapter;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.models.RegionWatchModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Receives countdown and cycle callbacks from LandingActivity through the TimeChangeListener
 * methods below.
 */
public class AreaComparisonFragment extends BaseFragment implements LandingActivity.TimeChangeListener {

    private static final int NOT_FOUND = -1;
    @BindView(R.id.spinner_region_types)
    protected NetsurfSpinner spinnerRegionTypes;
    @BindView(R.id.days_tv)
    TextViewFonts daysTv;
    @BindView(R.id.hours_tv)
    TextViewFonts hoursTv;
    @BindView(R.id.minutes_tv)
    TextViewFonts minutesTv;
    @BindView(R.id.seconds_tv)
    TextViewFonts secondsTv;
    @BindView(R.id.last_updated_tv)
    TextViewFonts lastUpdatedTv;
    @BindView(R.id.current_cycle_tv)
    TextViewFonts currentCycleTv;
    @BindView(R.id.pager_area_comparison)
    ViewPager viewPager;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.rel_my_region_data_available)
    RelativeLayout dataAvailable;
    @BindView(R.id.txt_data_not_available)
    TextViewFonts dataNotAvailable;
    @BindView(R.id.txt_region_name)
    TextViewFonts regionName;
    @BindView(R.id.timer)
    RelativeLayout relativeLayoutTimer;
    /**
     * The selected region shown above the spinner; tapping it toggles the spinner.
     */
    @BindView(R.id.txt_selected_region)
    TextViewFonts textViewFontSelectedRegion;
    /**
     * Holds, as a string, the sales user id of the region last examined in the matching loop of
     * getRegionList.
     */
    String userId;
    private String Reg_name;
    /**
     * Region matched to the logged-in sales user. It stays null when no region matches, which
     * triggers the fallback to the first region, and it is not reset between region-list
     * responses.
     */
    private String regionWise = null;
    private static final String LOADING_MESSAGE = "Please wait...";
    private View view = null;
    /**
     * Stays -1 until the activity supplies a cycle. It is sent as text in each watch request and
     * passed to every pager adapter.
     */
    private int cycleId = -1;
    private NestedScrollView scrollView;
    int position_area = 0;
    /**
     * True at start and set to true again each time a region list arrives. The next spinner
     * selection callback then only clears it, so the programmatic setSelection(0) does not replace
     * the pager adapter. onTimeChange also uses it to run its first-tick check once.
     */
    private boolean mFirstTime = true;
    private LoggedInUser loggedInUser = null;
    /**
     * Region list observable.
     */
    private Observable<ArrayList<RegionListModel>> regionListObservable;
    /**
     * Cleared and refilled from each non-empty region-list response; spinner positions index
     * straight into it.
     */
    private ArrayList<RegionListModel> regionList = new ArrayList<>();

    /**
     * Region list subscription.
     */
    private Subscription subscriptionRegionList;

    /**
     * Region Watch Initial Observable.
     */
    private Observable<ArrayList<RegionWatchModel.Response>> regionWatchInitialListObservable;

    /**
     * RegionWatch Initial Subscription.
     */
    private Subscription regionWatchInitialSubscription;


    /**
     * Watch entries are appended with addAll and never cleared in this class, so each successful
     * fetch adds to the list. The page-change label reads from it by page position.
     */
    private ArrayList<RegionWatchModel.Response> initialRegionWatchData = new ArrayList<>();
    /**
     * After a match, holds only the matched region's name.
     */
    private ArrayList<String> region_name = new ArrayList<>();
    private ArrayList<RegionWatchModel.Response> region_name_data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflating with a null parent attaches nothing to the container. The root is then cast to
        // NestedScrollView, so the layout root must be that type or the cast throws.
        view = inflater.inflate(R.layout.fragment_area_comparison, null);
        scrollView = (NestedScrollView) view;
        // Binding must come before any bound view field is touched below, or those fields are
        // still null.
        ButterKnife.bind(this, view);
        progressWheel.setVisibility(View.VISIBLE);
        // The gap between pager pages comes from an integer resource.
        final int pagerViewGap = getActivity().getResources().getInteger(R.integer.view_pager_page_gap);
        viewPager.setPageMargin(pagerViewGap);


        relativeLayoutTimer.setVisibility(View.GONE);
        regionName.setVisibility(View.GONE);

        // The request starts even when offline; its error path then shows the not-available state
        // as well.
        getRegionList(NetsurfApiSale.getApiClient(getActivity(),true));
        changeRegionNameOnPageChange();
        // With no network the not-available text shows at once and the progress wheel is hidden,
        // because setDataNotAvailable is passed true.
        if (!Utils.isNetworkAvailable(getActivity())) {
            //data is not available
            setDataNotAvailable(true);
        } else {
            dataNotAvailable.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            // Only element 0 of the cycle details is read, so a non-null but empty list would
            // throw IndexOutOfBoundsException here.
            if (((LandingActivity) getActivity()).getCurrentCycleDetails() != null) {
                ArrayList<CurrentCycleDetails> currentCycleDetails = ((LandingActivity) getActivity()).getCurrentCycleDetails();
                onChangeLastUpdateTime(currentCycleDetails.get(0).getSystemDate(), currentCycleDetails.get(0).getCurrentCycle(), currentCycleDetails.get(0).getCycleId());
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops pending callbacks from touching views after the fragment is
        // destroyed; each subscription is checked for null because its request may never have
        // started.
        super.onDestroy();
        //Unsubscribe Region List
        if (subscriptionRegionList != null && !subscriptionRegionList.isUnsubscribed()) {
            subscriptionRegionList.unsubscribe();
        }

        //Unsubscribe RegionWatch Data
        if (regionWatchInitialSubscription != null && !regionWatchInitialSubscription.isUnsubscribed()) {
            regionWatchInitialSubscription.unsubscribe();
        }
    }

    private void changeRegionNameOnPageChange() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Labels the selected page with the region of the entry at the same index in
                // initialRegionWatchData.
                regionName.setText(getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + initialRegionWatchData.get(position).getRegion());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.txt_selected_region)
    public void selectRegionType(View view) {
        // Until the region list has loaded, a tap only shows a wait toast.
        if (regionList == null || regionList.size() <= 0) {
            Toast.makeText(getActivity().getApplicationContext(), LOADING_MESSAGE, Toast.LENGTH_SHORT).show();
            return;
        }
        // Toggles the spinner: when invisible it is shown and its drop-down opened with
        // performClick; otherwise it is hidden again.
        if (spinnerRegionTypes.getVisibility() == View.INVISIBLE) {
            spinnerRegionTypes.setVisibility(View.VISIBLE);
            spinnerRegionTypes.performClick();
        } else {
            spinnerRegionTypes.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Time holds days, hours, minutes and seconds at indexes 0 to 3. The work is posted to the UI
     * thread so the caller may run on any thread, but getActivity() must be non-null when this is
     * called.
     */
    public void onTimeChange(final long[] Time, final int cycleIds) {


        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                daysTv.setText("" + Time[0]);
                hoursTv.setText("" + Time[1]);
                minutesTv.setText("" + Time[2]);
                secondsTv.setText("" + Time[3]);
                cycleId = cycleIds;
                // Runs on the first tick or while the not-available text is showing, and clears
                // mFirstTime. If a user is logged in, the API client from
                // getApiClient(getActivity(), false) is null and loading is still showing, the
                // screen switches to not available.
                if (mFirstTime || dataNotAvailable.getVisibility() == View.VISIBLE) {
                    mFirstTime = false;
                    loggedInUser = ((NetsurfApp) (getActivity().getApplication())).getLoggedInUser();
                    if (loggedInUser != null) {
                        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(getActivity(), false);
                        if (netsurfApiInterface == null) {
                            if (progressWheel.getVisibility() == View.VISIBLE) {
                                setDataNotAvailable(true);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * The try only covers exceptions raised while posting, such as getActivity() returning null;
     * exceptions inside the Runnable happen later and are not caught here.
     */
    public void onTimeNotAvailable() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    daysTv.setText(getActivity().getString(R.string.na));
                    hoursTv.setText(getActivity().getString(R.string.na));
                    minutesTv.setText(getActivity().getString(R.string.na));
                    secondsTv.setText(getActivity().getString(R.string.na));
                    // The not-available state replaces the screen only while the progress wheel is
                    // still showing, so loaded content is left in place.
                    if ((progressWheel).getVisibility() == View.VISIBLE) {
                        setDataNotAvailable(true);
                    }
                }
            });
        } catch (Exception e) {
            Timber.d("error while setting time not available in area comparsion fragment");
        }
    }

    /**
     * Updates the cycle and last-updated labels and stores the cycle id used by the next fetchData
     * call.
     */
    public void onChangeLastUpdateTime(final String date, final String cycle, final int cycleIds) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + cycle);
                lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + date);
                cycleId = cycleIds;
            }
        });
    }

    /**
     * Fetch Data for RegionWatch.
     *
     * @param api    the api
     * @param region the region to fetch
     */
    private void fetchData(NetsurfApiInterface api, String region) {
        // The wheel is shown for every request and hidden again by the success or error callback.
        progressWheel.setVisibility(View.VISIBLE);

        RegionWatchModel.Request request = new RegionWatchModel.Request();
        String.valueOf(cycleId);
        // Both values go out as strings; a null region becomes the text "null" through the
        // concatenation.
        request.setCycleid(cycleId + "");
        request.setRegion(region + "");

        regionWatchInitialListObservable = api.getRegionWatch(request);

        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // observers can touch views directly.
        regionWatchInitialSubscription = regionWatchInitialListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<RegionWatchModel.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // If the views are already gone, NullPointerException or
                            // IllegalStateException are caught and only logged.
                            setDataNotAvailable(true);
                            progressWheel.setVisibility(View.INVISIBLE);
                        } catch (NullPointerException npe) {
                            Timber.i("error while setting data not available bar %s ", npe.getMessage() + "");
                        } catch (IllegalStateException ise) {
                            Timber.i("error while setting data not available bar %s ", ise.getMessage() + "");
                        }
                    }

                    @Override
                    public void onNext(ArrayList<RegionWatchModel.Response> response) {
                        try {
                            // A non-empty response is appended, then a new adapter is built from
                            // the watch list with a null region list and index 0. The pager shows
                            // the first page and the label uses element 0. A null or empty
                            // response shows the not-available state instead.
                            if (response != null && response.size() > 0) {
                                progressWheel.setVisibility(View.INVISIBLE);
                                initialRegionWatchData.addAll(response);
                                Timber.d("initial watch data size is %s ", initialRegionWatchData.size() + "");
                                AreaComparisonAdapter areaComparisonAdapter = new AreaComparisonAdapter(getChildFragmentManager(), initialRegionWatchData, null, 0, cycleId);
                                viewPager.setAdapter(areaComparisonAdapter);
                                viewPager.setCurrentItem(0);
                                setDataAvailable();
                                regionName.setText(getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + initialRegionWatchData.get(0).getRegion());
                            } else {
                                setDataNotAvailable(true);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException ise) {

                        }

                    }

                });
    }

    //region CODE: Region List API

    /**
     * Get Region List from the API
     *
     * @param api the api
     */
    private void getRegionList(NetsurfApiInterface api) {
        // Loads all regions; the success path both fills the spinner and chooses which region's
        // watch data to fetch.
        regionListObservable = api.getRegionList();
        subscriptionRegionList = regionListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<RegionListModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            setDataNotAvailable(true);
                            // The toast text is "data is" followed directly by the error message.
                            Toast.makeText(getActivity(), "data is" + e.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (NullPointerException npe) {
                            Timber.i("error while setting data not available bar %s ", npe.getMessage() + "");
                        } catch (IllegalStateException ise) {
                            Timber.i("error while setting data not available bar %s ", ise.getMessage() + "");
                        }
                    }

                    @Override
                    public void onNext(final ArrayList<RegionListModel> response) {

                        try {
                            if (response != null && response.size() > 0 ) {
                                regionList.clear();
                                regionList.addAll(response);
                                Timber.d("region list count  is  %s ", regionList.size() + "");

                                // Set before setSpinner so the selection callback caused by its
                                // setSelection(0) is swallowed instead of rebuilding the pager.
                                mFirstTime = true;
                                setSpinner();


                                // If getLoggedInUsers() or a list entry yields null, the
                                // NullPointerException is caught below and the rest of this
                                // response is skipped.
                                Timber.d("DB SalesUserId is  %s ", LoggedInUserSales.getLoggedInUsers().getUserId() + "");
                                // Every region is checked. Each match overwrites regionWise,
                                // resets region_name to that one name and starts its own fetchData
                                // call. For example, entries with user ids 7, 3, 7 and a logged-in
                                // id of "7" give two requests, and regionWatchInitialSubscription
                                // keeps only the second.
                                for (int i = 0; i < regionList.size(); i++) {
                                    Timber.d("api fetch region is  %s ", regionList.get(i).getRegion() + ", Userid " + regionList.get(i).getSalesUserId());
                                    Log.d("Region list is :", regionList.get(i).getRegion() + ", Userid " + regionList.get(i).getSalesUserId());
                                    // The numeric sales user id is turned into a string so it can
                                    // be compared with equals against the logged-in user's id.
                                    userId=String.valueOf(regionList.get(i).getSalesUserId());

                                    if (userId.equals(LoggedInUserSales.getLoggedInUsers().getUserId())) {
                                        regionWise = regionList.get(i).getRegion();
                                        region_name.clear();
                                        region_name.add(regionList.get(i).getRegion());
                                        fetchData(api, regionWise);
                                    }
                                }
                                // Because regionWise is a field, this fallback to the first region
                                // runs only if no response so far has matched.
                                if (regionWise == null) {
                                    // No region belongs to the logged-in user, so load the first one
                                    fetchData(api, regionList.get(0).getRegion() + "");

                                }
                            } else {

                                setDataNotAvailable(true);
                                Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException ise) {

                            ise.printStackTrace();
                        }

                    }

                });

    }


    /**
     * regionNames is a snapshot of the region names at this moment, captured by the listener
     * below, so position i maps to both regionNames and regionList.
     */
    private void setSpinner() {
        final ArrayList<String> regionNames = new ArrayList<>();
        for (int i = 0; i < regionList.size(); i++) {
            regionNames.add(regionList.get(i).getRegion());
        }
        ArrayAdapter<String> ArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, regionNames);
        ArrayAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegionTypes.setAdapter(ArrayAdapter);

        //region USECASE: When we select region from spinner
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Timber.d("selected region type position is %s", i + "");
                Timber.d("selected region name is %s", regionNames.get(i) + "");
                // A real user choice sets the label, hides the spinner and rebuilds the pager from
                // regionList at index i, with a null watch list, then labels it with that region.
                if (!mFirstTime) {
                    textViewFontSelectedRegion.setText(regionNames.get(i));
                    spinnerRegionTypes.setVisibility(View.INVISIBLE);
                    Timber.d("setting spinner %s", "");

                    AreaComparisonAdapter areaComparisonAdapter = new AreaComparisonAdapter(getChildFragmentManager(), null, regionList, i, cycleId);
                    viewPager.setAdapter(areaComparisonAdapter);
                    viewPager.setCurrentItem(0);
                    regionName.setText(getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + regionList.get(i).getRegion());
                } else {
                    mFirstTime = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
                Timber.d("selected calling type position is %s", "onNothingSelected.");
            }
        });

        //region USECASE: When the spinner loses focus, hide it
        spinnerRegionTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    spinnerRegionTypes.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The drop-down height is limited before the initial selection is applied.
        setSpinnerDropViewHeight();
        spinnerRegionTypes.setSelection(0);
    }

    /*********************************************************
     * UTILITY: Limits the height of the Spinner's drop-down list
     */
    private void setSpinnerDropViewHeight() {
        try {
            // Reads Spinner's private mPopup field by reflection and sets its height to 300
            // pixels. A missing field, a popup that is not a ListPopupWindow or a denied access is
            // ignored, and the default height stays.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinnerRegionTypes);

            // Set popupWindow height to 300px
            popupWindow.setHeight(300);
        }
        // Handle NoClassDefFoundError silently; an Android update may have removed the useful_but_private_api used.
        catch (NoClassDefFoundError unused) {
            // Handle ClassCastException silently; an Android update may have changed the underlying implementation.
        } catch (ClassCastException unused) {
            // Handle NoSuchFieldException without crashing; an Android update may have removed the useful_but_private_api used
        } catch (NoSuchFieldException unused) {
            // Handle IllegalAccessException without crashing; Java security policies forbid use
        } catch (IllegalAccessException unused) {
        }
    }

    /**
     * Set data available.
     */
    private void setDataAvailable() {
        // Besides showing content, this hides the timer and shows the region label; a
        // NullPointerException from unbound views is only printed.
        try {
            dataAvailable.setVisibility(View.VISIBLE);
            dataNotAvailable.setVisibility(View.GONE);
            progressWheel.setVisibility(View.GONE);
            relativeLayoutTimer.setVisibility(View.GONE);
            regionName.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set data not available.
     *
     * @param isProgress whether to hide the progress wheel
     */
    private void setDataNotAvailable(boolean isProgress) {
        // When isProgress is false the progress wheel keeps its visibility; all callers in this
        // class pass true.
        try {
            dataAvailable.setVisibility(View.GONE);
            dataNotAvailable.setVisibility(View.VISIBLE);
            if (isProgress) {
                progressWheel.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


}
