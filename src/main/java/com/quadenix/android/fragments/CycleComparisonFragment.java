/*
 * Shows a countdown to the end of the current cycle, count and turnover figures for the current
 * and last cycles, and a two-line chart of daily amounts for both cycles. onCreateView starts the
 * header request, and its first reply seeds the one-second countdown and requests the comparison
 * details. The first comparison reply fills the text figures, requests the chart data and starts a
 * 15-second timer that repeats both requests. isCurrentCycleApi, isCycleComparisionFirstTime and
 * the two timer fields decide which of these steps run again. RxJava does network work on the io
 * scheduler and delivers results on the main thread, and onDestroy stops the subscriptions and
 * timers.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.quadenix.android.models.CycleCompareChartRequest;
import com.quadenix.android.models.CycleCompareToDetail;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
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
 * Implements the connectivity listener so that a return of connectivity can reload the screen
 * after it fell back to the not-available message.
 */
public class CycleComparisonFragment extends BaseFragment implements LandingActivity.ConnectivityStatusListener {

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

    @BindView(R.id.totalvalue)
    TextViewFonts trcLastTv;

    @BindView(R.id.current)
    TextViewFonts trcCurrentTv;

    @BindView(R.id.trc_current_tv)
    TextViewFonts rrcLastTv;

    @BindView(R.id.rrc_current_tv)
    TextViewFonts rrcCurrentTv;

    @BindView(R.id.tocyclevalue)
    TextViewFonts trtLastTv;

    @BindView(R.id.rrt_last_tv)
    TextViewFonts rrtLastTv;

    @BindView(R.id.rrt_current_tv)
    TextViewFonts rrtCurrentTv;

    @BindView(R.id.current_cycle_tv)
    TextViewFonts currentCycleTv;

    @BindView(R.id.cycle_compare_chart)
    LineChart cycleCompareChart;

    @BindView(R.id.rel_progress_wheel)
    RelativeLayout progressWheelLayout;

    @BindView(R.id.rel_cycle_comparison_data_available)
    RelativeLayout mRelativeLayoutDataAvailable;

    @BindView(R.id.txt_data_not_available)
    TextViewFonts mTextViewFontDataNotAvailable;

    private Observable<ArrayList<CurrentCycleDetails>> currentCycleDetailsObservable;
    private Subscription currentCycleSubscription;
    private Timer timerCountDown;
    private Timer timerAutoRefresh;
    /**
     * Filled from the first header reply; only element 0 is read, and its systemDataTime is
     * advanced locally on each countdown tick.
     */
    private ArrayList<CurrentCycleDetails> currentCycleDetails = new ArrayList<>();
    /**
     * Kept across onCreateView calls, so a recreated view reuses the inflated layout and its
     * loaded state instead of sending the requests again.
     */
    private View view = null;
    private Observable<ArrayList<CycleCompareToDetail>> cycleCompareToDetailObservable;
    private Subscription cycleComaparisionSubscription;
    private ArrayList<CycleCompareToDetail> cycleCompareToDetail = new ArrayList<>();
    /**
     * True means the next populateCurrentCycleTimerValue call reads the remaining time straight
     * from the stored reply and starts the countdown, instead of advancing the stored time by one
     * tick.
     */
    private boolean isCurrentCycleApi = false;
    /**
     * Lets only the first successful comparison reply start the auto-refresh timer.
     */
    private boolean isCycleComparisionFirstTime = true;
    private Observable<ArrayList<CycleCompareChart>> cycleCompareChartObservable;
    private Subscription cycleCompareChartsubscriber;
    /**
     * Replaced by each chart reply and read by populateChart.
     */
    private ArrayList<CycleCompareChart> cycleCompareCharts;
    /**
     * Sentinel for the index of today in the chart data while no day without a current-cycle
     * amount has been found.
     */
    private final int NOT_SELECTED_POSITION = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_cycle_comparison, null);
            ButterKnife.bind(this, view);

            // A null client sends the screen straight to the not-available message; otherwise the
            // content is hidden and the progress wheel shown while the header request runs.
            NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(getActivity(), true);

            if (netsurfApiInterface != null) {

                showProgressWheel();
                // Set before the request so the first reply takes the seeding branch of
                // populateCurrentCycleTimerValue.
                isCurrentCycleApi = true;
                mRelativeLayoutDataAvailable.setVisibility(View.GONE);
                progressWheelLayout.setVisibility(View.VISIBLE);
                getCurrentCycle(netsurfApiInterface);
            } else {
                setDataNotAvailable();
            }
        } else {
            // Reusing the cached view only rebinds the fields to it and starts no request.
            ButterKnife.bind(this, view);
        }

        // Chart setup runs on every call, for a new view and a reused one alike.
        cycleCompareChart.setDrawGridBackground(true);
        cycleCompareChart.setDescription("");
        cycleCompareChart.setHighlightEnabled(true);
        cycleCompareChart.getAxisRight().setEnabled(false);
        cycleCompareChart.setTouchEnabled(true);
        cycleCompareChart.setDragEnabled(true);
        cycleCompareChart.setScaleYEnabled(false);
        cycleCompareChart.setPinchZoom(false);
        cycleCompareChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        cycleCompareChart.getXAxis().setAvoidFirstLastClipping(true);
        // Opens the chart zoomed three times along X, so only part of the days fit on screen and
        // dragging scrolls horizontally; Y scaling and pinch zoom are off.
        cycleCompareChart.setScaleMinima(3, 1);
        return view;
    }

    private void getCurrentCycle(final NetsurfApiInterface netsurfApiInterface) {

        // The request runs on the io scheduler and its callbacks arrive on the main thread.
        currentCycleDetailsObservable = netsurfApiInterface.getCycleCompHeader();

        currentCycleSubscription = currentCycleDetailsObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<CurrentCycleDetails>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A failed header request switches to the not-available message; a
                            // NullPointerException or IllegalStateException thrown while doing so
                            // is only logged.
                            setDataNotAvailable();
                        } catch (NullPointerException ex) {
                            Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                        } catch (IllegalStateException ex) {
                            Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(final ArrayList<CurrentCycleDetails> currentCycleDetailsValue) {


                        try {

                            if (currentCycleDetailsValue != null) {
                                // Only the first element of the reply is read.
                                currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + currentCycleDetailsValue.get(0).getCurrentCycle());
                                Timber.i(getActivity().getString(R.string.last_updated_on) + " " + currentCycleDetailsValue.get(0).getSystemDate());

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Later replies, such as those from the auto-refresh
                                        // timer, only update this timestamp, because the countdown
                                        // already exists.
                                        lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + currentCycleDetailsValue.get(0).getSystemDate());

                                        // The countdown runs locally once started, so only the first response seeds it
                                        if (timerCountDown == null) {
                                            // The copy comes before
                                            // populateCurrentCycleTimerValue, which reads element
                                            // 0 of currentCycleDetails; the comparison request
                                            // follows the start of the countdown.
                                            currentCycleDetails.clear();
                                            currentCycleDetails.addAll(currentCycleDetailsValue);
                                            populateCurrentCycleTimerValue();
                                            getCycleComaparisonDetails(netsurfApiInterface);
                                        }
                                    }
                                });


                            } else {
                                // A null reply puts the not-available text in all four countdown
                                // fields and shows the not-available message.
                                daysTv.setText(getActivity().getString(R.string.na));
                                hoursTv.setText(getActivity().getString(R.string.na));
                                minutesTv.setText(getActivity().getString(R.string.na));
                                secondsTv.setText(getActivity().getString(R.string.na));
                                setDataNotAvailable();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Called once to seed the countdown, then on each timer tick on the UI thread.
     */
    private void populateCurrentCycleTimerValue() {

        long[] formatedTime = null;

        if (isCurrentCycleApi) {
            // The flag is cleared before the timer starts, so every later tick takes the branch
            // below.
            formatedTime = currentCycleDetails.get(0).getRemainingFormatedTime();
            isCurrentCycleApi = false;
            setTimerCountDown();
        } else {
            // Advance the server time by one countdown tick
            currentCycleDetails.get(0).systemDataTime = currentCycleDetails.get(0).systemDataTime + 1000L;
            // Example: a stored time of 1,000,000 ms becomes 1,001,000 ms, and the remaining time
            // is recomputed from that value, so the display drops by one second per tick without
            // asking the server.
            formatedTime = currentCycleDetails.get(0).getRemainingFormatedTime(currentCycleDetails.get(0).systemDataTime);
        }

        try {
            // The four array slots are shown in order as days, hours, minutes and seconds.
            daysTv.setText("" + formatedTime[0]);
            hoursTv.setText("" + formatedTime[1]);
            minutesTv.setText("" + formatedTime[2]);
            secondsTv.setText("" + formatedTime[3]);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setTimerCountDown() {

        // The null check keeps a single countdown timer, even if seeding runs again.
        if (timerCountDown == null) {
            timerCountDown = new Timer();
            // The first run has no delay and the period of 1000 ms matches the 1000 ms that each
            // tick adds to the stored time.
            timerCountDown.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {

                    // Timer callbacks run on the timer's own thread, so the view update is posted
                    // to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            populateCurrentCycleTimerValue();
                        }
                    });
                }
            }, 0 * 1000, 1000);
        }
    }

    private void setAutoRefreshTimer() {
        // Each run, starting at once and then every 15 seconds, requests the comparison details
        // and the header again, and each request replaces the stored subscription.
        timerAutoRefresh = new Timer();
        timerAutoRefresh.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // If no client is returned, this round is skipped and the timer keeps running.
                NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(getActivity(), false);

                if (netsurfApiInterface != null) {
                    getCycleComaparisonDetails(netsurfApiInterface);
                    getCurrentCycle(netsurfApiInterface);
                }
            }
        }, 0 * 1000, 15 * 1000);
    }

    private void getCycleComaparisonDetails(NetsurfApiInterface netsurfApiInterface) {
        cycleCompareToDetailObservable = netsurfApiInterface.getCycleCompairToDetail();
        cycleComaparisionSubscription = cycleCompareToDetailObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<CycleCompareToDetail>>() {
                    @Override
                    public void onCompleted() {
                        // Completion hides the wheel even when no value arrived.
                        hideProgressWheel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            e.printStackTrace();
                            hideProgressWheel();
                            // A failed request shows a snackbar with the common error text and
                            // then the not-available message.
                            Utils.showSnackbar(getActivity(), getActivity().getString(R.string.common_error_msg));
                            setDataNotAvailable();
                        } catch (NullPointerException ex) {
                            Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                        } catch (IllegalStateException ex) {
                            Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<CycleCompareToDetail> cycleCompareToDetailValue) {

                        try {
                            hideProgressWheel();
                            // The list's contents are replaced in place, so the field keeps
                            // pointing at the same list.
                            cycleCompareToDetail.clear();
                            cycleCompareToDetail.addAll(cycleCompareToDetailValue);
                            setDataAvailable();
                            // The log call has its own try, so a failure there does not stop the
                            // figures from being filled.
                            try {
                                Timber.i("CycleCompareToDetail:" + cycleCompareToDetail.get(0).getCurrentCycleId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Fills the text figures and then requests the chart, so each
                            // comparison reply also redraws the chart.
                            populateReceiptValues();
                            if (isCycleComparisionFirstTime) {
                                // Started only after the first successful reply; the flag keeps
                                // later replies, including the timer's own, from starting more
                                // timers.
                                setAutoRefreshTimer();
                                isCycleComparisionFirstTime = false;
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {

                        }
                    }
                });
    }

    private void getCycleCompareChart() {

        if (cycleCompareToDetail != null) {

            // The request carries the last and current cycle ids from element 0, turned into
            // strings by joining them to an empty string.
            CycleCompareChartRequest cycleCompareChartRequest = new CycleCompareChartRequest("" + cycleCompareToDetail.get(0).getLastCycleId(), "" + cycleCompareToDetail.get(0).getCurrentCycleId());
            cycleCompareChartObservable = NetsurfApiSale.getApiClient(getActivity(), false).getCycleCompChart(cycleCompareChartRequest);


            cycleCompareChartsubscriber = cycleCompareChartObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<CycleCompareChart>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ArrayList<CycleCompareChart> cycleCompareCharts) {
                            try {
                                // The reply is stored in the field first, because populateChart
                                // reads the field rather than a parameter.
                                CycleComparisonFragment.this.cycleCompareCharts = cycleCompareCharts;
                                CycleComparisonFragment.this.populateChart();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {

                            }
                        }
                    });
        }
    }

    private void populateChart() {
        ArrayList<String> days = new ArrayList<>();

        // Index of the first day without a current-cycle amount, i.e. today
        int position = NOT_SELECTED_POSITION;
        int i = 0;

        // One X label per item, in the same order as the entries built below, so entry index i
        // lines up with label i.
        for (CycleCompareChart cycleCompareChart : cycleCompareCharts) {
            days.add(cycleCompareChart.getDaynumber());
            Timber.i(" days asre  %s ", "" + cycleCompareChart.getDaynumber());
        }

        ArrayList<LineDataSet> sets = new ArrayList<>();


        // Pass 0 builds the current-cycle line and pass 1 builds the previous-cycle line.
        for (int j = 0; j < 2; j++) {
            LineDataSet set;
            ArrayList<Entry> values = new ArrayList<>();

            i = 0;

            for (CycleCompareChart cycleCompareChart : cycleCompareCharts) {

                // Set during pass 0 and kept in pass 1, because the sentinel check fails once a
                // position is found.
                if (cycleCompareChart.getCurrentCycleammount() == 0 && position == NOT_SELECTED_POSITION) {
                    position = i;
                }

                if (j == 0) {
                    Timber.i(" to  %s ", "" + position);
                    // Days with no positive current amount get no point, so this line stops at
                    // today while the previous-cycle line has a point for every day. Example:
                    // current amounts 5, 8, 0, 0 give points at indexes 0 and 1 and set position
                    // to 2.
                    if (cycleCompareChart.getCurrentCycleammount() > 0) {
                        values.add(new Entry((float) cycleCompareChart.getCurrentCycleammount(), i));
                    }
                } else {
                    values.add(new Entry((float) cycleCompareChart.getPrevCycleammount(), i));
                }
                i++;
            }

            if (j == 0) {
                Timber.i(" toar1  %s ", "" + j);
                set = new LineDataSet(values, getActivity().getString(R.string.current_cycle));
                set.setColor(getActivity().getResources().getColor(R.color.cycle_comparison));
                set.setCircleColor(getActivity().getResources().getColor(R.color.cycle_comparison));
            } else {
                Timber.i(" toare2  %s ", "" + j);
                set = new LineDataSet(values, getActivity().getString(R.string.previous_cycle));
                set.setColor(getActivity().getResources().getColor(R.color.green));
                set.setCircleColor(getActivity().getResources().getColor(R.color.green));
            }
            set.setLineWidth(3f);
            set.setCircleSize(4f);
            set.setValueTextSize(8f);
            sets.add(set);
        }

        // Both lines share the list of day labels as their X values.
        LineData data = new LineData(days, sets);
        cycleCompareChart.setData(data);
        cycleCompareChart.invalidate();
        Timber.i(" total x items are  %s ", "" + data.getXValCount());
        Timber.i(" position of today in data set is  %s ", "" + position);
        // Scrolls so that the view starts two days before today. For example, a position of 10
        // starts the view at index 8; positions of 1 or less, including the sentinel, leave the
        // view unscrolled.
        if(position > 1) {
            cycleCompareChart.moveViewToX(position-2);
        }
    }

    private void populateReceiptValues() {
        Timber.i("populateReceiptValue");
        if (cycleCompareToDetail != null) {
            // Pattern "0" with up to 340 fraction digits prints at least one integer digit, no
            // grouping and no trailing zeros, so 1234.5 prints as "1234.5" and 1200.0 as "1200".
            DecimalFormat decim = new DecimalFormat("0");
            decim.setMaximumFractionDigits(340);

            rrcLastTv.setText(" " + String.format(decim.format(cycleCompareToDetail.get(0).getCurrentCycleTotalCount())));
            rrtLastTv.setText(getResources().getString(R.string.rs) + " "  +String.format(decim.format(cycleCompareToDetail.get(0).getCurrentCycleTotalTurnover())));
            rrcCurrentTv.setText(" " + String.format(decim.format(cycleCompareToDetail.get(0).getLastCycleTotalCount())));

            // The totals add the current-cycle and last-cycle values; for example, counts of 12
            // and 8 show as 20.
            double totalCountValue = cycleCompareToDetail.get(0).getCurrentCycleTotalCount() + cycleCompareToDetail.get(0).getLastCycleTotalCount();
            double totalTurnOverValue = cycleCompareToDetail.get(0).getCurrentCycleTotalTurnover() + cycleCompareToDetail.get(0).getLastCycleTotalTurnover();

            trtLastTv.setText(" " + String.format(decim.format(totalCountValue)));
            rrtCurrentTv.setText(getResources().getString(R.string.rs) + " "  + String.format(decim.format(cycleCompareToDetail.get(0).getLastCycleTotalTurnover())));
            trcLastTv.setText(getResources().getString(R.string.rs) + " "  + String.format(decim.format(totalTurnOverValue)));

            // Runs after the text figures are set.
            getCycleCompareChart();
        }
    }

    private void showProgressWheel() {
        // A NullPointerException from an unset view field is ignored.
        try {
            progressWheelLayout.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
        }
    }

    private void hideProgressWheel() {
        try {
            // A NullPointerException from an unset view field is ignored.
            progressWheelLayout.setVisibility(View.GONE);
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recently stored subscription of each kind is unsubscribed.
        if (cycleComaparisionSubscription != null) {
            cycleComaparisionSubscription.unsubscribe();
        }

        if (currentCycleSubscription != null) {
            currentCycleSubscription.unsubscribe();
        }

        if (cycleCompareChartsubscriber != null) {
            cycleCompareChartsubscriber.unsubscribe();
        }

        // Cancelling both timers stops further ticks and refreshes from posting view updates.
        if (timerCountDown != null) {
            timerCountDown.cancel();
        }

        if (timerAutoRefresh != null) {
            timerAutoRefresh.cancel();
        }
    }

    /**
     * Content, progress wheel and not-available message are mutually exclusive; this method and
     * the next each leave exactly one of them visible.
     */
    private void setDataNotAvailable() {

        mRelativeLayoutDataAvailable.setVisibility(View.GONE);
        progressWheelLayout.setVisibility(View.GONE);
        mTextViewFontDataNotAvailable.setVisibility(View.VISIBLE);
    }

    private void setDataAvailable() {

        mRelativeLayoutDataAvailable.setVisibility(View.VISIBLE);
        progressWheelLayout.setVisibility(View.GONE);
        mTextViewFontDataNotAvailable.setVisibility(View.GONE);
    }

    @Override
    public void onConnectivityStatusChange(boolean status) {
        Timber.d(CycleComparisonFragment.class.getName() + " connectivity status is %s ",""+status);

        // A reload happens only while an activity is attached, the device is online and the
        // not-available message is showing.
        if(null != getActivity() && status && mTextViewFontDataNotAvailable != null && mTextViewFontDataNotAvailable.getVisibility() == View.VISIBLE) {
            NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(getActivity(), false);
            if (apiInterface != null) {
                // If the countdown already runs, this flag makes its next tick re-read the
                // remaining time from the stored reply without advancing it, and setTimerCountDown
                // then keeps the existing timer.
                isCurrentCycleApi = true;
                mTextViewFontDataNotAvailable.setVisibility(View.GONE);
                mRelativeLayoutDataAvailable.setVisibility(View.GONE);
                progressWheelLayout.setVisibility(View.VISIBLE);
                getCurrentCycle(apiInterface);
                // The header response requests the comparison only before the countdown exists
                if (timerCountDown != null) {
                    getCycleComaparisonDetails(apiInterface);
                }
            }
        }
    }
}
