/*
 * Shows a live countdown to the end of the current cycle and two line charts that compare
 * current-cycle and previous-cycle amounts. All data comes from Rx requests that run on io threads
 * and deliver results on the main thread. The first header response does three things: it seeds
 * currentCycleDetails, starts a one-second countdown timer, and triggers both chart requests and
 * the comparison-details request. The first successful comparison-details response then starts a
 * 15-second auto-refresh that re-requests both charts and the header. Three views (progress wheel,
 * data panel, not-available text) show the loading state, and regaining connectivity retries
 * loading while the not-available text is showing.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.CycleCompareChart;
import com.quadenix.android.models.CycleCompareToDetail;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements the activity's connectivity callback, so onConnectivityStatusChange can reload data
 * after a reconnect.
 */
public class TurnOverFragment extends BaseFragment implements LandingActivity.ConnectivityStatusListener {


    /**
     * Countdown fields, filled from the array returned by getRemainingFormatedTime: index 0 for
     * days, 1 for hours, 2 for minutes and 3 for seconds.
     */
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


    /**
     * The upper chart is fed by getcUrrentCycle and the lower chart by getLastCycle; both use the
     * same setup and plotting rules.
     */
    @BindView(R.id.cycle_compare_chart)
    LineChart cycleCompareChart;
    @BindView(R.id.cycle_compare_chart_last)
    LineChart cycleCompareChart_last;

    /**
     * setDataAvailable and setDataNotAvailable each leave exactly one of these three views
     * visible, and onConnectivityStatusChange checks the not-available text before retrying.
     */
    @BindView(R.id.rel_progress_wheel)
    RelativeLayout progressWheelLayout;
    @BindView(R.id.rel_cycle_comparison_data_available)
    RelativeLayout mRelativeLayoutDataAvailable;
    @BindView(R.id.txt_data_not_available)
    TextViewFonts mTextViewFontDataNotAvailable;

    /**
     * Copy of the first header response; item 0 holds the systemDataTime that the countdown
     * advances by 1000 ms per tick.
     */
    private ArrayList<CurrentCycleDetails> currentCycleDetails = new ArrayList<>();
    /**
     * Held so onDestroy can unsubscribe; each new request overwrites its field, so only the latest
     * subscription of each kind is kept.
     */
    private Subscription cycleComaparisionSubscription;
    private Subscription currentCycleSubscription;


    private Subscription cycleCompareChartsubscriber;
    private Subscription cycleCompareChartLastSubscriber;

    private Observable<ArrayList<CurrentCycleDetails>> currentCycleDetailsObservable;
    private View view = null;
    /**
     * Created when the first header arrives and never reset to null, so a non-null value means
     * data has already been seeded.
     */
    private Timer timerCountDown;
    /**
     * Created once, on the first successful comparison-details response, and then fires every 15
     * seconds.
     */
    private Timer timerAutoRefresh;

    private ArrayList<CycleCompareToDetail> cycleCompareToDetail = new ArrayList<>();

    private Observable<ArrayList<CycleCompareToDetail>> cycleCompareToDetailObservable;
    /**
     * True when the next populateCurrentCycleTimerValue call must read the server-sent remaining
     * time and start the countdown, rather than advance the local clock by one second.
     */
    private boolean isCurrentCycleApi = false;
    /**
     * Guards setAutoRefreshTimer so that only one auto-refresh timer is ever created.
     */
    private boolean isCycleComparisionFirstTime = true;
    /**
     * Sentinel meaning no row with a zero current-cycle amount has been found yet while building a
     * chart.
     */
    private final int NOT_SELECTED_POSITION = -1;
    /**
     * Latest rows for the upper and lower charts; each response replaces the list instead of
     * merging into it.
     */
    private ArrayList<CycleCompareChart> cycleCompareCharts;
    private ArrayList<CycleCompareChart> cycleCompareCharts_for_last;
    private Observable<ArrayList<CycleCompareChart>> cycleCompareChartObservable;

    public TurnOverFragment() {

    }

    /**
     * Inflating layout and making network request
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is cached in a field, so a recreated fragment view returns the same
        // hierarchy and only rebinds it; network loading starts only on the first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_turnover_comp, null);
            ButterKnife.bind(this, view);

            // Without a client the screen goes straight to the not-available state, which lets a
            // later reconnection retry.
            NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);
            if (apiClient != null) {

                showProgressWheel();
                // Set before the request so that the first populateCurrentCycleTimerValue call
                // uses the server's remaining time and starts the countdown.
                isCurrentCycleApi = true;
                mRelativeLayoutDataAvailable.setVisibility(View.GONE);
                progressWheelLayout.setVisibility(View.VISIBLE);

                getCurrentCycle(apiClient);
            } else {
                setDataNotAvailable();
            }

        } else ButterKnife.bind(this, view);


        // no description text
        cycleCompareChart.setDrawGridBackground(true);
        // The chart setup below runs on every onCreateView call, including when the cached view is
        // reused.
        cycleCompareChart.setDescription("");
        // enable value highlighting
        cycleCompareChart.setHighlightEnabled(true);

        // disable the right axis
        cycleCompareChart.getAxisRight().setEnabled(false);

        // enable touch gestures
        cycleCompareChart.setTouchEnabled(true);
        // enable dragging
        cycleCompareChart.setDragEnabled(true);
        // disable scaling in the y axis
        cycleCompareChart.setScaleYEnabled(false);
        // disable pinch zoom
        cycleCompareChart.setPinchZoom(false);

        // set X axis position to bottom
        cycleCompareChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        cycleCompareChart.getXAxis().setAvoidFirstLastClipping(true);
        // A minimum X scale of 3 shows about a third of the days at once; dragging scrolls through
        // the rest, and populateChart later moves the view near today.
        cycleCompareChart.setScaleMinima(3f, 1f);

        // no description text
        cycleCompareChart_last.setDrawGridBackground(true);
        cycleCompareChart_last.setDescription("");
        // enable value highlighting
        cycleCompareChart_last.setHighlightEnabled(true);

        // disable the right axis
        cycleCompareChart_last.getAxisRight().setEnabled(false);

        // enable touch gestures
        cycleCompareChart_last.setTouchEnabled(true);
        // enable dragging
        cycleCompareChart_last.setDragEnabled(true);
        // disable scaling in the y axis
        cycleCompareChart_last.setScaleYEnabled(false);
        // disable pinch zoom
        cycleCompareChart_last.setPinchZoom(false);

        // set X axis position to bottom
        cycleCompareChart_last.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        cycleCompareChart_last.getXAxis().setAvoidFirstLastClipping(true);
        cycleCompareChart_last.setScaleMinima(3f, 1f);

        return view;
    }

    /**
     * Get current cycle details
     */
    private void getCurrentCycle(NetsurfApiInterface nai) {
        // The same method serves the first load, auto-refresh and reconnection, and each call
        // replaces currentCycleSubscription.
        currentCycleDetailsObservable = nai.getCycleCompHeader();

        currentCycleSubscription = currentCycleDetailsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<CurrentCycleDetails>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // NullPointerException and IllegalStateException raised while switching
                        // views are only logged, so the error callback itself does not throw.
                        try {
                            setDataNotAvailable();

                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }

                    }

                    @Override
                    public void onNext(final ArrayList<CurrentCycleDetails> currentCycleDetailsValue) {

                        try {
                            // A non-null list is expected to hold at least one item, because
                            // get(0) is read without a size check.
                            if (currentCycleDetailsValue != null) {
                                Timber.i(getActivity().getString(R.string.last_updated_on) + " " + currentCycleDetailsValue.get(0).getSystemDate());
                                // observeOn already delivers on the main thread, so runOnUiThread
                                // runs this Runnable immediately.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Refreshed on every header response, including
                                        // auto-refresh calls that change nothing else.
                                        lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + currentCycleDetailsValue.get(0).getSystemDate());
                                        // Only the first response seeds the model, starts the
                                        // countdown, loads both charts and asks for the comparison
                                        // details, whose answer shows the charts and starts the
                                        // refresh. The timer field is never reset to null, so later
                                        // responses (auto-refresh or reconnection) only update the
                                        // "last updated" text.
                                        if (timerCountDown == null) {
                                            currentCycleDetails.clear();
                                            currentCycleDetails.addAll(currentCycleDetailsValue);
                                            populateCurrentCycleTimerValue();
                                            getCycleCompareChart();
                                            getCycleCompareChartforLast();
                                            getCycleComaparisonDetails(nai);
                                        }
                                    }
                                });
                            } else {

                                // A null body shows N/A in all four countdown fields before
                                // switching to the not-available state.
                                daysTv.setText(getActivity().getString(R.string.na));
                                hoursTv.setText(getActivity().getString(R.string.na));
                                minutesTv.setText(getActivity().getString(R.string.na));
                                secondsTv.setText(getActivity().getString(R.string.na));

                                // show that data is not available
                                setDataNotAvailable();

                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    /**
     * Adding remaining time of the current cycle on textviews
     */
    private void populateCurrentCycleTimerValue() {

        // Two modes: seed from the server value once, then advance a local clock. Example: if
        // systemDataTime starts at T, later ticks set it to T+1000, T+2000 and so on, and
        // recompute days, hours, minutes and seconds from that time without any network call.
        long[] remainingFormatedTime;
        if (isCurrentCycleApi) {
            // The first call uses the no-argument form; later ticks call the overload with the
            // advanced systemDataTime.
            remainingFormatedTime = currentCycleDetails.get(0).getRemainingFormatedTime();
            isCurrentCycleApi = false;
            // Starts the one-second ticker; setTimerCountDown does nothing when a timer already
            // exists.
            setTimerCountDown();

        } else {
            currentCycleDetails.get(0).systemDataTime += 1000L;
            remainingFormatedTime = currentCycleDetails.get(0).getRemainingFormatedTime(currentCycleDetails.get(0).systemDataTime);
        }
        // Expects an array of at least four values, in the order days, hours, minutes, seconds.
        try {
            daysTv.setText("" + (remainingFormatedTime[0]));
            hoursTv.setText("" + (remainingFormatedTime[1]));
            minutesTv.setText("" + (remainingFormatedTime[2]));
            secondsTv.setText("" + (remainingFormatedTime[3]));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    /**
     * Set timer for countdown of current cycle
     */
    private void setTimerCountDown() {
        if (timerCountDown == null) {
            timerCountDown = new Timer();
            // The task runs on the Timer's own thread, so each tick is posted to the UI thread
            // before it touches views or currentCycleDetails. With an initial delay of 0, the
            // first tick is posted at once, so the clock advances one second right after the
            // seeded value appears.
            timerCountDown.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            populateCurrentCycleTimerValue();
                        }
                    });
                }

            }, 0, 1000L);
        }
    }

    /**
     * Auto refresh timer calling getCycleCompareChart(), getCycleCompareChartforLast() and getCurrentCycle() every 15sec
     */
    private void setAutoRefreshTimer() {
        timerAutoRefresh = new Timer();
        // The first refresh runs at once, then every 15000 ms. The task runs off the main thread,
        // and the requests it starts deliver their results on the main thread through observeOn.
        timerAutoRefresh.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                final NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);
                // A tick with no available client is skipped, and the next tick tries again.
                if (apiClient != null) {
                    getCycleCompareChart();
                    getCycleCompareChartforLast();
                    // timerCountDown already exists at this point, so the header response only
                    // refreshes the last-updated text.
                    getCurrentCycle(apiClient);
                }
            }

        }, 0, 15000L);
    }


    /**
     * Making network request of cycle comparison details.
     */
    private void getCycleComaparisonDetails(NetsurfApiInterface nai) {

        // Called from the first header response, and from reconnection when a countdown already
        // exists.
        cycleCompareToDetailObservable = nai.getCycleCompairToDetail();

        cycleComaparisionSubscription = cycleCompareToDetailObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<CycleCompareToDetail>>() {
                    @Override
                    public void onCompleted() {

                        // Hides the wheel on completion as well, so it disappears even when no
                        // item was emitted.
                        hideProgressWheel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            e.printStackTrace();
                            // On failure the wheel is hidden, a snackbar with the common error
                            // message is shown and the screen moves to not-available, which arms a
                            // retry on reconnection.
                            hideProgressWheel();
                            Utils.showSnackbar(getActivity(), getActivity().getString(R.string.common_error_msg));
                            setDataNotAvailable();
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }

                    }

                    @Override
                    public void onNext(ArrayList<CycleCompareToDetail> cycleCompareToDetail) {
                        try {

                            hideProgressWheel();
                            // The parameter shadows the field, hence the qualified name; the
                            // field's list is cleared and refilled rather than replaced.
                            TurnOverFragment.this.cycleCompareToDetail.clear();
                            TurnOverFragment.this.cycleCompareToDetail.addAll(cycleCompareToDetail);
                            setDataAvailable();
                            // This inner try only protects the log of item 0, so an empty list
                            // still reaches the auto-refresh step.
                            try {

                                Timber.i("CycleCompareToDetail:" + TurnOverFragment.this.cycleCompareToDetail.get(0).getCurrentCycleId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            if (isCycleComparisionFirstTime) {
                                setAutoRefreshTimer();
                                isCycleComparisionFirstTime = false;
                            }

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            //Ignoring the exception
                        }
                    }
                });
    }

    private void getCycleCompareChart() {
         final NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);
        // cycleCompareChartObservable is also overwritten by getCycleCompareChartforLast; it is
        // subscribed to immediately, so only the stored subscription matters afterwards.
        cycleCompareChartObservable = apiClient.getcUrrentCycle();

        cycleCompareChartsubscriber = cycleCompareChartObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<CycleCompareChart>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors appear as a long Toast with the exception message, and the screen
                        // state is left unchanged.
                        Toast.makeText(getActivity(),"error is" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(final ArrayList<CycleCompareChart> cycleCompareChartArrayList) {
                        try {
                            if (!cycleCompareChartArrayList.isEmpty())
                                Timber.i("first day is %s", cycleCompareChartArrayList.get(0).getDaynumber());

                            // The response list is kept by reference and fully replaces the
                            // previous rows.
                            cycleCompareCharts = cycleCompareChartArrayList;
                            populateChart();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            //Ignoring the exception
                        }
                    }
                });
    }
    /**
     * Builds two datasets over one shared x axis and replaces the upper chart's data; runs on each
     * getcUrrentCycle response.
     */
    private void populateChart() {


        // X labels are the day numbers in response order, and each entry's x index is its position
        // in this list.
        ArrayList<String> xVals = new ArrayList<>();
        for (CycleCompareChart cycleCompareChart : cycleCompareCharts) {
            xVals.add(cycleCompareChart.getDaynumber());
        }


        ArrayList<LineDataSet> lineDataSets1 = new ArrayList<>();
        int todayPositionInDataSet = NOT_SELECTED_POSITION;
        // first data set is the current cycle, second the previous cycle
        for (int dataSetIndex = 0; dataSetIndex < 2; dataSetIndex++) {

            // x axis values start from index 0. So that pos is start from index 0.
            int pos = 0;
            ArrayList<Entry> entries1 = new ArrayList<>();
            for (CycleCompareChart cycleCompareChart : cycleCompareCharts) {
                // The first row whose current-cycle amount is exactly 0 is treated as today's
                // position; the check also runs on the second pass but no longer changes the value
                // once it is set.
                if (cycleCompareChart.getCurrentCycleammount() == 0f && todayPositionInDataSet == NOT_SELECTED_POSITION) {
                    todayPositionInDataSet = pos;
                }
                if (dataSetIndex == 0) {
                    // Current-cycle points skip amounts of 0 or less, so that line stops at the
                    // last positive day while every point keeps its original x index.
                    if (cycleCompareChart.getCurrentCycleammount() > 0f)
                        entries1.add(new Entry((float) cycleCompareChart.getCurrentCycleammount(), pos));
                } else {
                    // Previous-cycle points include every row, zeros included.
                    entries1.add(new Entry((float) cycleCompareChart.getPrevCycleammount(), pos));
                }
                pos++;
            }
            LineDataSet dataSetRed;
            if (dataSetIndex == 0) {
                dataSetRed = new LineDataSet(entries1, getActivity().getString(R.string.current_cycle)); // add entries to dataset
                dataSetRed.setColor(getActivity().getResources().getColor(R.color.cycle_comparison));
                dataSetRed.setCircleColor(getActivity().getResources().getColor(R.color.cycle_comparison));
            } else {
                dataSetRed = new LineDataSet(entries1, getActivity().getString(R.string.previous_cycle)); // add entries to dataset
                dataSetRed.setColor(getActivity().getResources().getColor(R.color.npk));
                dataSetRed.setCircleColor(getActivity().getResources().getColor(R.color.npk));
            }
            // Both lines share width 3, circle size 4 and value text size 8; only the label and
            // colour differ.
            dataSetRed.setLineWidth(3f);
            dataSetRed.setCircleSize(4f);
            dataSetRed.setValueTextSize(8f);
            lineDataSets1.add(dataSetRed);
        }


        LineData data = new LineData(xVals, lineDataSets1);
        // invalidate redraws the chart with the new data.
        cycleCompareChart.setData(data);
        cycleCompareChart.invalidate();
        Timber.i(" total x items are  %s ", "" + data.getXValCount());
        Timber.i(" position of today in data set is  %s ", "" + todayPositionInDataSet);
        // Scrolls so that today sits two days from the left edge. Example: amounts 5, 7, 9, 0 give
        // a today of 3 and moveViewToX(1); a today of 0 or 1, or -1 when no row is 0, leaves the
        // view unscrolled.
        if (todayPositionInDataSet > 1) {
            cycleCompareChart.moveViewToX(todayPositionInDataSet - 2);
        }
    }

    /**
     * Same request pattern as getCycleCompareChart, but for getLastCycle and the lower chart;
     * errors here are silently ignored.
     */
    private void getCycleCompareChartforLast() {

        final NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);

        cycleCompareChartObservable = apiClient.getLastCycle();

        cycleCompareChartLastSubscriber = cycleCompareChartObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<CycleCompareChart>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(final ArrayList<CycleCompareChart> cycleCompareChartArrayList) {

                        try {

                            cycleCompareCharts_for_last = cycleCompareChartArrayList;
                            populateChartforLast();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            //Ignoring the exception
                        }
                    }
                });
    }

    /**
     * Mirrors populateChart for the lower chart, with the same dataset, today-detection and
     * scrolling rules.
     */
    private void populateChartforLast() {


        ArrayList<String> xVals_for_last = new ArrayList<>();
        for (CycleCompareChart cycleCompareChart : cycleCompareCharts_for_last) {
            xVals_for_last.add(cycleCompareChart.getDaynumber());
        }


        ArrayList<LineDataSet> lineDataSets1_last = new ArrayList<>();
        int todayPositionInDataSet = NOT_SELECTED_POSITION;
        // first data set is the current cycle, second the previous cycle
        for (int dataSetIndex = 0; dataSetIndex < 2; dataSetIndex++) {

            // x axis values start from index 0. So that pos is start from index 0.
            int pos = 0;
            ArrayList<Entry> entries1 = new ArrayList<>();
            for (CycleCompareChart cycleCompareChart : cycleCompareCharts_for_last) {
                if (cycleCompareChart.getCurrentCycleammount() == 0f && todayPositionInDataSet == NOT_SELECTED_POSITION) {
                    todayPositionInDataSet = pos;
                }
                if (dataSetIndex == 0) {
                    if (cycleCompareChart.getCurrentCycleammount() > 0f)
                        entries1.add(new Entry((float) cycleCompareChart.getCurrentCycleammount(), pos));
                } else {
                    entries1.add(new Entry((float) cycleCompareChart.getPrevCycleammount(), pos));
                }
                pos++;
            }
            LineDataSet dataSetRed;
            if (dataSetIndex == 0) {
                dataSetRed = new LineDataSet(entries1, getActivity().getString(R.string.current_cycle)); // add entries to dataset
                dataSetRed.setColor(getActivity().getResources().getColor(R.color.cycle_comparison));
                dataSetRed.setCircleColor(getActivity().getResources().getColor(R.color.cycle_comparison));
            } else {
                dataSetRed = new LineDataSet(entries1, getActivity().getString(R.string.previous_cycle)); // add entries to dataset
                dataSetRed.setColor(getActivity().getResources().getColor(R.color.npk));
                dataSetRed.setCircleColor(getActivity().getResources().getColor(R.color.npk));
            }
            dataSetRed.setLineWidth(3f);
            dataSetRed.setCircleSize(4f);
            dataSetRed.setValueTextSize(8f);
            lineDataSets1_last.add(dataSetRed);
        }


        LineData data = new LineData(xVals_for_last, lineDataSets1_last);
        cycleCompareChart_last.setData(data);
        cycleCompareChart_last.invalidate();
        Timber.i(" total x items are  %s ", "" + data.getXValCount());
        Timber.i(" position of today in data set is  %s ", "" + todayPositionInDataSet);
        if (todayPositionInDataSet > 1) {
            cycleCompareChart_last.moveViewToX(todayPositionInDataSet - 2);
        }
    }



    /**
     * A NullPointerException from an unbound view is ignored, so both helpers can be called after
     * the fields have been cleared.
     */
    private void showProgressWheel() {
        try {
            progressWheelLayout.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            //Ignoring the exception
        }
    }

    private void hideProgressWheel() {
        try {

            progressWheelLayout.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            //Ignoring the exception
        }
    }

    /**
     * Unsubscribing network request subscription
     */
    @Override
    public void onDestroy() {
        // Releases the latest stored subscription of each kind and cancels both timers, so no tick
        // or result touches the fragment after destruction.
        super.onDestroy();
        if (cycleComaparisionSubscription != null)
            cycleComaparisionSubscription.unsubscribe();
        if (currentCycleSubscription != null)
            currentCycleSubscription.unsubscribe();

        if (cycleCompareChartsubscriber != null)
            cycleCompareChartsubscriber.unsubscribe();
        if (cycleCompareChartLastSubscriber != null)
            cycleCompareChartLastSubscriber.unsubscribe();

        if (timerCountDown != null)
            timerCountDown.cancel();
        if (timerAutoRefresh != null)
            timerAutoRefresh.cancel();
    }

    /**
     * The not-available text also acts as the retry flag that onConnectivityStatusChange checks.
     */
    private void setDataNotAvailable() {
        mRelativeLayoutDataAvailable.setVisibility(View.GONE);
        progressWheelLayout.setVisibility(View.GONE);
        mTextViewFontDataNotAvailable.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the comparison-details response, which is the point where the charts' panel
     * becomes visible.
     */
    private void setDataAvailable() {
        mRelativeLayoutDataAvailable.setVisibility(View.VISIBLE);
        progressWheelLayout.setVisibility(View.GONE);
        mTextViewFontDataNotAvailable.setVisibility(View.GONE);
    }

    /**
     * this method will be called when connectivity status change
     * and connectivity is available
     *
     * @param hasConnectivity boolean true when connectivity available , false when it goes down
     */
    @Override
    public void onConnectivityStatusChange(final boolean hasConnectivity) {
        Timber.d(CycleComparisonFragment.class.getName() + " connectivity status is %s ", "" + hasConnectivity);

        // getActivity() is null while the fragment is detached, and the event is then ignored.
        if (getActivity() != null) {
            // if connectivity available when we don't have data available
            // than make api call to fetch data
            if (hasConnectivity &&
                    mTextViewFontDataNotAvailable != null
                    && mTextViewFontDataNotAvailable.getVisibility() ==
                    View.VISIBLE) {
                NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);
                if (apiClient != null) {
                    // Set only while no countdown timer exists, since onNext seeds data
                    // only then.
                    isCurrentCycleApi = timerCountDown == null;
                    mTextViewFontDataNotAvailable.setVisibility(View.GONE);
                    mRelativeLayoutDataAvailable.setVisibility(View.GONE);
                    progressWheelLayout.setVisibility(View.VISIBLE);
                    // With a countdown already running, only the comparison details are reloaded,
                    // because a header response would not reseed data; otherwise the full
                    // first-load path through getCurrentCycle runs.
                    if (timerCountDown == null)
                        getCurrentCycle(apiClient);
                    else
                        getCycleComaparisonDetails(apiClient);

                }

            }
        }
    }
}
