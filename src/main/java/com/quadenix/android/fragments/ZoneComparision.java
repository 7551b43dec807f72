/*
 * Shows zone-wise gauge data for one cycle as pages of a ViewPager, with a header naming the
 * region of the current page. onCreateView takes the first current-cycle entry from the host
 * LandingActivity to fill the cycle labels and cycle id, then starts fetchZoneData. fetchZoneData
 * requests the zone data on an IO thread and, on the main thread, either builds a
 * ZoneComparsionAdapter or shows the not-available message. The public time callbacks update the
 * countdown labels and cycleId through runOnUiThread. cycleId is read when the adapter is built,
 * and both subscriptions are cancelled in onDestroy.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.adapters.ZoneComparsionAdapter;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.RegionListModel;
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

public class ZoneComparision extends BaseFragment implements LandingActivity.TimeChangeListener {

    private static final int NOT_FOUND = -1;
    private static final String LOADING_MESSAGE = "Please wait...";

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

    private String regionWise = null;
    private View view = null;
    private Subscription subscriptionRegionList;
    /**
     * Set by onChangeLastUpdateTime and onTimeChange; whatever value it holds when the zone
     * response arrives is passed to the adapter.
     */
    private int cycleId = -1;
    /**
     * Stays -1 when the host has no current-cycle details, and that value is then sent as the
     * request's cycle id.
     */
    private int parent_cycleId = -1;
    private NestedScrollView scrollView;
    private Observable<ArrayList<RegionListModel>> regionListObservable;
    int position_area = 0;

    /**
     * True until the first onTimeChange tick; after that, the client check there runs only while
     * the not-available message is showing.
     */
    private boolean mFirstTime = true;
    private LoggedInUser loggedInUser = null;
    private Subscription regionWatchInitialSubscription;
    private Observable<ArrayList<GetGaugeDataZoneWise.Response>> zoneWatchInitialListObservable;

    private ArrayList<RegionListModel> regionList = new ArrayList<RegionListModel>();
    /**
     * The same list instance is given to the adapter and read by the page listener, so it is
     * cleared and refilled rather than replaced.
     */
    private ArrayList<GetGaugeDataZoneWise.Response> initialZoneWatchData = new ArrayList<>();
    String userId;
    private String Reg_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zone_compare, null);
        // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
        scrollView = (NestedScrollView) view;
        ButterKnife.bind(this, view);
        progressWheel.setVisibility(View.VISIBLE);
        viewPager.setPageMargin(getActivity().getResources().getInteger(R.integer.view_pager_page_gap));
        relativeLayoutTimer.setVisibility(View.GONE);
        regionName.setVisibility(View.GONE);

        NetsurfApiInterface service = NetsurfApiSale.getApiClient(getActivity(), true);
        // The cast requires the host activity to be a LandingActivity, and only the first entry of
        // its cycle details is read.
        if (getActivity() != null && ((LandingActivity) getActivity()).getCurrentCycleDetails() != null) {
            ArrayList<CurrentCycleDetails> response = ((LandingActivity) getActivity()).getCurrentCycleDetails();
            onChangeLastUpdateTime(response.get(0).getSystemDate(), response.get(0).getCurrentCycle(), response.get(0).getCycleId());
            parent_cycleId = response.get(0).getCycleId();
        }
        // The request is sent even when offline; the check below only decides whether the
        // not-available message shows at once.
        fetchZoneData(service, String.valueOf(parent_cycleId));
        changeRegionNameOnPageChange();

        if (Utils.isNetworkAvailable(getActivity())) {
            dataNotAvailable.setVisibility(View.GONE);
        } else {
            setDataNotAvailable(true);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (subscriptionRegionList != null && !subscriptionRegionList.isUnsubscribed()) {
            subscriptionRegionList.unsubscribe();
        }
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
                try {
                    // The page index is used directly as an index into initialZoneWatchData, one
                    // page per zone entry. Any exception, such as from a detached fragment, is
                    // swallowed and the header keeps its previous text.
                    String region = getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + initialZoneWatchData.get(position).getRegion();
                    regionName.setText(region);
                } catch (Exception r) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * days must hold at least four values, read as days, hours, minutes and seconds at indexes 0
     * to 3.
     */
    public void onTimeChange(final long[] days, final int cycle_Id) {
        // runOnUiThread lets the caller invoke this from a background thread, but getActivity()
        // must be non-null at call time.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                daysTv.setText("" + days[0]);
                hoursTv.setText("" + days[1]);
                minutesTv.setText("" + days[2]);
                secondsTv.setText("" + days[3]);

                cycleId = cycle_Id;

                // The block runs on the first tick, and again on any tick while the not-available
                // message is visible. With a logged-in user, it switches to the not-available
                // state only when no API client can be built and the spinner is still showing.
                if (mFirstTime || dataNotAvailable.getVisibility() == View.VISIBLE) {
                    mFirstTime = false;
                    loggedInUser = ((NetsurfApp) getActivity().getApplication()).getLoggedInUser();

                    if (loggedInUser != null) {
                        NetsurfApiInterface service = NetsurfApiSale.getApiClient(getActivity(), false);

                        if (service == null) {
                            if(progressWheel.getVisibility() == View.VISIBLE)
                                setDataNotAvailable(true);
                        }
                    }
                }
            }
        });
    }

    public void onTimeNotAvailable() {
        // Failures while posting, such as getActivity() returning null after the fragment is
        // detached, are caught and logged.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    daysTv.setText(getActivity().getString(R.string.na));
                    hoursTv.setText(getActivity().getString(R.string.na));
                    minutesTv.setText(getActivity().getString(R.string.na));
                    secondsTv.setText(getActivity().getString(R.string.na));

                    // Only an in-progress load is turned into the not-available state; after a
                    // success or an error the spinner is no longer VISIBLE, so this check does
                    // nothing.
                    if(progressWheel.getVisibility() == View.VISIBLE)
                        setDataNotAvailable(true);
                }
            });
        } catch (Exception e) {
            Timber.d("error while setting time not available in area comparsion fragment");
        }
    }

    /**
     * Also called directly from onCreateView with the first cycle entry; it sets cycleId too, so
     * the latest id from either source is the one the adapter later receives.
     */
    public void onChangeLastUpdateTime(final String updateTime, final String cTime, final int cycle_id) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + cTime);
                lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + updateTime);
                cycleId = cycle_id;
            }
        });
    }

    //-----------------Get Initial Watch Screen Data----------------------------------------
    private void fetchZoneData(NetsurfApiInterface service, String cyclid) {
        progressWheel.setVisibility(View.VISIBLE);

        GetGaugeDataZoneWise.Request request = new GetGaugeDataZoneWise.Request();
        // The cycle id travels as a String; onCreateView passes String.valueOf(parent_cycleId),
        // for example "-1" when no cycle details exist.
        request.setCycleid(cyclid);

        zoneWatchInitialListObservable = service.getZoneData(request);
        // Subscribed on an IO thread and observed on the main thread, so onNext and onError can
        // touch views directly.
        regionWatchInitialSubscription = zoneWatchInitialListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetGaugeDataZoneWise.Response>>() {
                    @Override
                    public void onError(Throwable e) {
                        try {
                            setDataNotAvailable(true);
                            // setDataNotAvailable(true) has just hidden the spinner with GONE, and
                            // this line changes it to INVISIBLE. Either way the VISIBLE checks in
                            // the time callbacks no longer trigger.
                            progressWheel.setVisibility(View.INVISIBLE);
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available bar %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available bar %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ArrayList<GetGaugeDataZoneWise.Response> response) {
                        try {
                            if (response != null && response.size() > 0) {
                                progressWheel.setVisibility(View.INVISIBLE);

                                initialZoneWatchData.clear();
                                initialZoneWatchData.addAll(response);
                                Timber.d("initial watch data size is %s ", "" + initialZoneWatchData.size());

                                // The adapter receives the cycleId current at delivery time, a
                                // null third argument and 0, and the pager is reset to the first
                                // page.
                                ZoneComparsionAdapter adapter = new ZoneComparsionAdapter(getChildFragmentManager(), initialZoneWatchData, null, 0, cycleId);
                                viewPager.setAdapter(adapter);
                                viewPager.setCurrentItem(0);

                                setDataAvailable();

                                String region = getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + initialZoneWatchData.get(0).getRegion();
                                regionName.setText(region);
                            } else {
                                // A null or empty response shows the not-available message and
                                // hides the spinner.
                                setDataNotAvailable(true);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                        }
                    }
                });
    }

    /**
     * The timer row is hidden here as in onCreateView, and the region header becomes visible for
     * the first time.
     */
    private void setDataAvailable() {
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
     * The flag decides whether the spinner is hidden as well; every call in this class passes
     * true.
     */
    private void setDataNotAvailable(boolean setProgessWheel) {
        try {
            dataAvailable.setVisibility(View.GONE);
            dataNotAvailable.setVisibility(View.VISIBLE);
            if (setProgessWheel)
                progressWheel.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



}
