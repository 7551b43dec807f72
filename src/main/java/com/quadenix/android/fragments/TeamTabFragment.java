/*
 * Shows a team comparison screen: it loads the list of teams, fills a dropdown with their names,
 * then fetches gauge data for the first team and pages through it in a ViewPager. Both network
 * calls subscribe on the io scheduler and deliver on the main thread, and the gauge request is
 * only started from the team-list result, so it always follows it. The public on... methods update
 * the countdown labels and the cycleId that later requests send. setDataAvailable and
 * setDataNotAvailable switch between the progress wheel, the data panel and the not-available
 * text.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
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
import com.quadenix.android.adapters.TeamComparisionAdapter;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.GetGaugeDataTeamWises;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.TeamList;
import com.quadenix.android.models.TeamListResponse;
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

public class TeamTabFragment extends BaseFragment {

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.txt_data_not_available)
    TextViewFonts dataNotAvailable;
    @BindView(R.id.rel_my_region_data_available)
    RelativeLayout dataAvailable;
    @BindView(R.id.txt_region_name)
    TextViewFonts regionName;

    @BindView(R.id.timer)
    RelativeLayout relativeLayoutTimer;

    /**
     * Toast text shown when the dropdown is tapped before any team has been loaded.
     */
    private static final String LOADING_MESSAGE = "Please wait...";


    /**
     * Root of the inflated layout; it is also cast to NestedScrollView, so the layout root must be
     * one or onCreateView throws ClassCastException.
     */
    private View view = null;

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

    /**
     * Cycle sent with each gauge request; it stays -1 until a tick or cycle details arrive, and
     * then the request carries "-1".
     */
    private int cycleId = -1;

    private int teamId = -1;


    private NestedScrollView scrollView;

    @BindView(R.id.pager_area_comparison)
    ViewPager viewPager;

    private Observable<ArrayList<TeamListResponse.Response>> regionListTeam;

    @BindView(R.id.spinner_region_types)
    protected NetsurfSpinner spinnerRegionTypes;

    int position_area = 0;
    private static final int NOT_FOUND = -1;
    /**
     * Set to true just before the spinner is filled so that the first onItemSelected callback is
     * swallowed instead of rebuilding the pager; onTimeChange also reads and clears it.
     */
    private boolean mFirstTime = true;

    private Observable<ArrayList<TeamList>> regionListObservable;
    private Subscription subscriptionRegionList;

    /**
     * Created once in the constructor and refilled in place, so the page-change listener and the
     * adapter built in fetchData read the same list instance.
     */
    private ArrayList<GetGaugeDataTeamWises.Response> initialRegionWatchData;

    private Observable<ArrayList<GetGaugeDataTeamWises.Response>> regionWatchInitialListObservable;

    private Subscription regionWatchInitialSubscription;

    private String Reg_name;

    private LoggedInUser loggedInUser = null;

    /**
     * Teams from the last successful list call; while it is empty, selectRegionType only shows the
     * loading toast.
     */
    private ArrayList<TeamList> regionList = new ArrayList<>();

    private ArrayList<TeamListResponse.Response> regionListNEW = new ArrayList<>();

    @BindView(R.id.txt_selected_region)
    TextViewFonts textViewFontSelectedRegion;

    /**
     * Id of the first team in regionList as a string, used for the initial gauge request.
     */
    private String regionWise;

    public TeamTabFragment() {
        initialRegionWatchData = new ArrayList<>();
    }

    /**
     * Binds the views, shows the wheel and starts the team-list call, which in turn triggers the
     * gauge fetch. It then shows cycle details that the host activity already holds.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_team_comp, null);
        scrollView = (NestedScrollView) view;
        ButterKnife.bind(this, view);

        progressWheel.setVisibility(View.VISIBLE);
        // Gap between pager pages, read from an integer resource.
        viewPager.setPageMargin(getActivity().getResources().getInteger(R.integer.view_pager_page_gap));

        relativeLayoutTimer.setVisibility(View.GONE);
        regionName.setVisibility(View.GONE);

        getRegionList(NetsurfApiSale.getApiClient(getActivity(), true));

        changeRegionNameOnPageChange();

        // This only sets the first visible state; the team-list request above has already started
        // either way.
        if (Utils.isNetworkAvailable(getActivity())) {
            dataNotAvailable.setVisibility(View.GONE);
        } else {
            setDataNotAvailable(true);
        }
        if (getActivity() != null) {
            // The host must be a LandingActivity, or the cast throws; only the first cycle-details
            // entry is shown.
            if (((LandingActivity) getActivity()).getCurrentCycleDetails() != null) {
                ArrayList<CurrentCycleDetails> currentCycleDetails = ((LandingActivity) getActivity()).getCurrentCycleDetails();
                onChangeLastUpdateTime(currentCycleDetails.get(0).getSystemDate(), currentCycleDetails.get(0).getCurrentCycle(), currentCycleDetails.get(0).getCycleId());

            }
        }

        return view;

    }

    /**
     * Unsubscribes any live request so that its callbacks no longer touch views once the fragment
     * is destroyed.
     */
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

    /**
     * change region name on page change
     */
    private void changeRegionNameOnPageChange() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes initialRegionWatchData, which holds the rows from the last
                // gauge fetch.
                regionName.setText(getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + initialRegionWatchData.get(position).getTeamname());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Toggles the dropdown: from INVISIBLE it makes it visible and opens it with performClick;
     * otherwise it hides it.
     */
    @OnClick(R.id.txt_selected_region)
    public void selectRegionType(View view) {
        if (regionList != null && regionList.size() > 0) {
            if (spinnerRegionTypes.getVisibility() == View.INVISIBLE) {
                spinnerRegionTypes.setVisibility(View.VISIBLE);
                spinnerRegionTypes.performClick();
            } else {
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
            }
        } else {
            Toast.makeText(getActivity().getApplicationContext(), LOADING_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the four countdown parts into the labels on the UI thread: timeLeft {2, 5, 30, 9}
     * shows days 2, hours 5, minutes 30 and seconds 9. It also records the cycle id.
     */
    public void onTimeChange(final long[] timeLeft, final int Cycleid) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //set all the data.
                daysTv.setText(timeLeft[0] + "");
                hoursTv.setText(timeLeft[1] + "");
                minutesTv.setText(timeLeft[2] + "");
                secondsTv.setText(timeLeft[3] + "");
                cycleId = Cycleid;

                //on the first tick, or while data is unavailable, show the unavailable state if there is no API client yet
                if (mFirstTime || dataNotAvailable.getVisibility() == View.VISIBLE) {
                    mFirstTime = false;
                    // Re-reads the logged-in user on each check; with no user, the not-available
                    // state is never forced here.
                    loggedInUser = ((NetsurfApp) getActivity().getApplication()).getLoggedInUser();
                    if (loggedInUser != null && NetsurfApiSale.getApiClient(getActivity(), false) == null &&
                            progressWheel.getVisibility() == View.VISIBLE) {
                        setDataNotAvailable(true);
                    }
                }
            }
        });
    }

    /**
     * Puts the NA string in every countdown label. Any exception, for example from a null activity
     * once detached, is only logged.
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

                    // The wheel is still visible only while no data has loaded, so a pager that is
                    // already filled stays on screen.
                    if (progressWheel.getVisibility() == View.VISIBLE) {
                        setDataNotAvailable(true);
                    }
                }
            });
        } catch (Exception e) {
            Timber.d("error while setting time not available in area comparsion fragment");
        }
    }

    /**
     * Shows the current cycle name and the last-update time, and records the cycle id for later
     * gauge requests.
     */
    public void onChangeLastUpdateTime(final String time, final String cycle, final int Cycleid) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + cycle);
                lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + time);
                cycleId = Cycleid;

            }
        });

    }

    /**
     * Requests gauge data for one team and the current cycleId. On a non-empty result it replaces
     * the shared list, builds a new pager adapter and shows page 0.
     */
    private void fetchData(NetsurfApiInterface netsurfApiInterface, String regionId) {
        progressWheel.setVisibility(View.VISIBLE);
        GetGaugeDataTeamWises.Request request = new GetGaugeDataTeamWises.Request();
        // With cycleId 7 and regionId "12", the request carries cycleid "7" and teamId "12".
        request.setCycleid("" + String.valueOf(cycleId));
        request.setTeamId("" + regionId);

        regionWatchInitialListObservable = netsurfApiInterface.getTeamWise(request);
        regionWatchInitialSubscription = regionWatchInitialListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetGaugeDataTeamWises.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call shows the not-available text and hides the wheel.
                        // Exceptions from views or a detached fragment are logged and dropped.
                        try {
                            setDataNotAvailable(true);
                            progressWheel.setVisibility(View.INVISIBLE);
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available bar %s ", "" + e1.getMessage());
                        } catch (IllegalStateException exception) {
                            Timber.i("error while setting data not available bar %s ", "" + exception.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetGaugeDataTeamWises.Response> initialRegionWatchData) {
                        try {
                            // A null or empty result switches to the not-available state and
                            // leaves the previous pager adapter as it was.
                            if (initialRegionWatchData != null && initialRegionWatchData.size() > 0) {
                                progressWheel.setVisibility(View.INVISIBLE);
                                // Clearing and refilling, instead of reassigning, keeps the field
                                // pointing at the list the page listener indexes.
                                TeamTabFragment.this.initialRegionWatchData.clear();
                                TeamTabFragment.this.initialRegionWatchData.addAll(initialRegionWatchData);
                                Timber.d("initial watch data size is %s ", "" + TeamTabFragment.this.initialRegionWatchData.size());
                                // Built from gauge rows with a null team list and index 0; the
                                // spinner path passes the opposite pair.
                                TeamComparisionAdapter mTeamComparisionAdapter = new TeamComparisionAdapter(getChildFragmentManager(), TeamTabFragment.this.initialRegionWatchData, null, 0, cycleId);
                                viewPager.setAdapter(mTeamComparisionAdapter);
                                viewPager.setCurrentItem(0);
                                setDataAvailable();
                                // Labels the first page, to match setCurrentItem(0) above.
                                regionName.setText(getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + TeamTabFragment.this.initialRegionWatchData.get(0).getTeamname());
                            } else {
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
     * Loads all teams. On a non-empty result it fills the dropdown and then fetches gauge data for
     * the first team.
     */
    private void getRegionList(NetsurfApiInterface netsurfApiInterface) {
        regionListObservable = netsurfApiInterface.getTeam();
        subscriptionRegionList = regionListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<TeamList>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    setDataNotAvailable(true);
                    // Shows the error message to the user in addition to the not-available text.
                    Toast.makeText(getActivity(), "data is" + e.getMessage(), Toast.LENGTH_LONG).show();
                } catch (NullPointerException e1) {
                    Timber.i("error while setting data not available bar %s ", "" + e1.getMessage());
                } catch (IllegalStateException exception) {
                    Timber.i("error while setting data not available bar %s ", "" + exception.getMessage());
                }
            }

            @Override
            public void onNext(ArrayList<TeamList> regionList) {
                try {
                    // On an empty list nothing changes and the wheel keeps spinning, until a timer
                    // callback may switch to not-available.
                    if (regionList != null && regionList.size() > 0) {
                        TeamTabFragment.this.regionList.clear();
                        TeamTabFragment.this.regionList.addAll(regionList);
                        Timber.d("region list count  is  %s ", "" + TeamTabFragment.this.regionList.size());

                        // Re-arms the flag so that the selection set at the end of setSpinner does
                        // not rebuild the pager over the data about to be fetched.
                        mFirstTime = true;
                        setSpinner();
                        regionWise = String.valueOf(TeamTabFragment.this.regionList.get(0).getTeamId());
                        fetchData(netsurfApiInterface, regionWise);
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
     * Fills the dropdown with team names in the same order as regionList, so that a spinner index
     * is also a regionList index.
     */
    private void setSpinner() {
        ArrayList<String> regionNames = new ArrayList<>();

        for (int i = 0; i < regionList.size(); i++) {
            regionNames.add(regionList.get(i).getTeamName());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, regionNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerRegionTypes.setAdapter(dataAdapter);

        //set the on item selected listener
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Timber.d("selected region type position is %s", "" + i);
                Timber.d("selected region name is %s", "" + regionNames.get(i));

                // After the swallowed first callback, picking a team shows its name, hides the
                // dropdown and rebuilds the pager from the team list at index i.
                if (!mFirstTime) {
                    textViewFontSelectedRegion.setText(regionNames.get(i));
                    spinnerRegionTypes.setVisibility(View.INVISIBLE);
                    Timber.d("setting spinner %s", "");
                    TeamComparisionAdapter mTeamComparisionAdapter = new TeamComparisionAdapter(getChildFragmentManager(), null, regionList, i, cycleId);
                    viewPager.setAdapter(mTeamComparisionAdapter);
                    viewPager.setCurrentItem(0);
                    regionName.setText(getActivity().getResources().getString(R.string.current_cycle_to_for) + " " + regionList.get(i).getTeamName());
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

        // Losing focus hides the dropdown again, like a selection or no selection does.
        spinnerRegionTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    spinnerRegionTypes.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Adjusts the popup before the first selection is set.
        setSpinnerDropViewHeight();

        // Selects the first team; the listener callback this causes is skipped by mFirstTime.
        spinnerRegionTypes.setSelection(0);
    }

    /**
     * Reaches the Spinner's private mPopup field by reflection and limits the dropdown height. Any
     * lookup, access or cast failure is caught, and the spinner keeps its default height.
     */
    private void setSpinnerDropViewHeight() {
        try {
            Field field = Spinner.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) field.get(spinnerRegionTypes);
            // The value is in pixels, so its visual size depends on screen density.
            popupWindow.setHeight(300);
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        } catch (ClassCastException e) {

        } catch (NoClassDefFoundError noClassDefFoundError) {

        }
    }

    /**
     * Shows the pager panel and region label and hides the wheel, the not-available text and the
     * timer block.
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
     * Hides the data panel and shows the not-available text; the wheel is hidden only when asked.
     * Every caller in this class passes true.
     */
    private void setDataNotAvailable(boolean hideProgressWheel) {
        try {
            dataAvailable.setVisibility(View.GONE);
            dataNotAvailable.setVisibility(View.VISIBLE);
            if (hideProgressWheel)
                progressWheel.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
