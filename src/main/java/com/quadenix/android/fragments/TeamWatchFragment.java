/*
 * Shows one team's gauge data for a cycle: an amount with a percentage, a five-band speedometer,
 * and left and right arrows when paging through a preloaded list. onCreateView reads the position,
 * cycle id and lists from the arguments, binds the views, then either draws the preloaded entry at
 * that position or shows a cached response or starts an API request. The request runs on the io
 * scheduler and its result is delivered on the main thread. There the first response element is
 * cached by position and drawn by applyDataToView, which builds the gauge through setSpeedoMeter
 * and setSpeedometerColorRange. onDestroy unsubscribes any pending request.
 */
package com.quadenix.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.quadenix.android.R;
import com.quadenix.android.models.GetGaugeDataTeamWises;
import com.quadenix.android.models.TeamList;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.SpeedoMeterViewDefaultTeam;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TeamWatchFragment extends Fragment {
    /**
     * Amount that maps to the top of the 0 to 100 gauge scale; the band getters divide by it, so
     * 12,000,000 would sit at 50.
     */
    private static final int MAX_TO_VALUE = 24000000;
    SpeedoMeterViewDefaultTeam speedometerView;
    ImageView rightArrow, leftArrow;
    ProgressWheel mProgressWheel;
    LinearLayout dataAvailable;
    TextViewFonts textViewFontTotalTO,
            textViewFontRegularTO, textViewFontCyclewiseMinTO, dataNotAvailable;
    double greenEndPoint;
    private int cycleId = 0;
    /**
     * Kept alongside the subscription so onDestroy can cancel the request started by the latest
     * fetchData call.
     */
    private Observable<ArrayList<GetGaugeDataTeamWises.Response>> regionWatchByNameObservable = null;
    private Subscription regionWatchByNameSubscription = null;
    private int position = 0;
    private boolean loadInitialRegionData = false;
    private ArrayList<TeamList> regionList = null;
    private ArrayList<GetGaugeDataTeamWises.Response> initialRegionWatchData = new ArrayList<>();
    /**
     * Cache of the first response per position; it is filled only in onNext, so it helps only when
     * this same fragment instance rebuilds its view.
     */
    private SparseArray<GetGaugeDataTeamWises.Response> regionWatchInfoList = new SparseArray<>();
    double orangeEndPoint;
    double redEndPoint;
    private LayoutInflater mLayoutInflater;

    public TeamWatchFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The arguments must be present: position indexes regionList on the fetch path and
        // regionWatchList on the preloaded path.
        position = getArguments().getInt("position");
        cycleId = getArguments().getInt("cycleId");
        loadInitialRegionData = getArguments().getBoolean("init_region_data", false);
        regionList = getArguments().getParcelableArrayList("regionList");
        initialRegionWatchData = getArguments().getParcelableArrayList("regionWatchList");
        mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The data layout starts hidden (initializeRegionWatchView) and is shown only once
        // applyDataToView or setDataAvailable runs.
        View rootView = mLayoutInflater.inflate(R.layout.layout_team_comparion_footer, container, false);
        initializeRegionWatchView(rootView);
        initializeRegionWatchData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        try {
            // Stops the io request so onNext or onError cannot touch views after the fragment is
            // gone.
            if (regionWatchByNameSubscription != null && !regionWatchByNameSubscription.isUnsubscribed()) {
                regionWatchByNameSubscription.unsubscribe();
            }
        } catch (Exception e) {
            Timber.d("error while destroying view %s ", "" + e.getMessage());
        }
        super.onDestroy();
    }

    private void initializeRegionWatchView(View rootView) {
        textViewFontTotalTO = (TextViewFonts) rootView.findViewById(R.id.txt_total_to_till_date_value);
        textViewFontRegularTO = (TextViewFonts) rootView.findViewById(R.id.txt_regular_to_till_date_value);
        speedometerView = (SpeedoMeterViewDefaultTeam) rootView.findViewById(R.id.img_region_image);
        leftArrow = (ImageView) rootView.findViewById(R.id.img_left_region);
        rightArrow = (ImageView) rootView.findViewById(R.id.img_right_region);
        textViewFontCyclewiseMinTO = (TextViewFonts) rootView.findViewById(R.id.txt_cycle_wise_min_target);
        dataNotAvailable = (TextViewFonts) rootView.findViewById(R.id.txt_data_not_available_inner);
        mProgressWheel = (ProgressWheel) rootView.findViewById(R.id.progress_wheel_inner);
        dataAvailable = (LinearLayout) rootView.findViewById(R.id.to_layout);
        dataAvailable.setVisibility(View.GONE);
    }

    private void initializeRegionWatchData() {
        // With preloaded data the entry is drawn directly, with no network call and no caching.
        if (!loadInitialRegionData) {
            if (regionWatchInfoList.get(position) != null) {
                applyDataToView(regionWatchInfoList.get(position), position);
                setDataAvailable();
            } else {
                // A null client skips the request and shows the not-available message instead.
                NetsurfApiInterface nai = NetsurfApiSale.getApiClient(getActivity(), false);
                if (nai != null) {
                    fetchData(nai, position);

                } else {
                    setDataNotAvailable(String.valueOf(regionList.get(position).getTeamName()));
                }
                // Logged whenever the cache misses, whether or not a request was started.
                Timber.d("data not available for region %s ", "" + regionList.get(position).getTeamName());
            }
        } else {
            applyDataToView(initialRegionWatchData.get(position), position);
        }
    }

    /**
     * Hides the message and wheel and shows the data layout; the NullPointerException catch covers
     * views that are not bound yet.
     */
    private void setDataAvailable() {
        try {
            dataNotAvailable.setVisibility(View.GONE);
            mProgressWheel.setVisibility(View.GONE);
            dataAvailable.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setDataNotAvailable(String regionName) {
        try {
            // Exactly one of the message or the data layout ends up visible, and the wheel is
            // hidden either way.
            dataNotAvailable.setText("data not available for region " + regionName);
            dataNotAvailable.setVisibility(View.VISIBLE);
            mProgressWheel.setVisibility(View.GONE);
            dataAvailable.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void fetchData(NetsurfApiInterface nai, final int position) {
        GetGaugeDataTeamWises.Request request = new GetGaugeDataTeamWises.Request();
        // The ids are sent as strings, built by concatenating with an empty string, so an id of 7
        // becomes "7".
        request.setTeamId("" + regionList.get(position).getTeamId());
        request.setCycleid("" + cycleId);
        regionWatchByNameObservable = nai.getTeamWise(request);
        // The network call runs on the io scheduler, and results are observed on the main thread
        // because the callbacks change views.
        regionWatchByNameSubscription = regionWatchByNameObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetGaugeDataTeamWises.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request only switch the view to the not-available
                        // message for this position's team name.
                        try {
                            setDataNotAvailable("" + regionList.get(position).getTeamName());
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetGaugeDataTeamWises.Response> response) {
                        try {
                            // Only the first element is used; a null or empty list is shown as not
                            // available rather than cached.
                            if (response != null && response.size() > 0) {
                                regionWatchInfoList.put(position, response.get(0));
                                applyDataToView(response.get(0), position);
                            } else {
                                setDataNotAvailable("" + regionList.get(position).getTeamName());
                            }
                        } catch (NullPointerException e) {
                            // applyDataToView calls getActivity(), so a response arriving after
                            // detachment can throw here; the exception is swallowed instead of
                            // crashing.
                            e.printStackTrace();
                        } catch (IllegalStateException e) {

                        }
                    }
                });
    }

    private void applyDataToView(GetGaugeDataTeamWises.Response response, int position) {
        setDataAvailable();
        // ENGLISH symbols fix '.' as the decimal separator. Pattern "0" has no grouping, and 340
        // fraction digits keep every decimal. So 1234567.5 prints as "1234567.5" and 3000000.0
        // prints as "3000000".
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        DecimalFormat decimalFormat = new DecimalFormat("0", otherSymbols);
        decimalFormat.setMaximumFractionDigits(340);
        textViewFontRegularTO.setText(getActivity().getResources().getString(R.string.rs) + " "
                + decimalFormat.format(response.getTotalamt())
                + "  (" + response.getTotalTo() + " %)");
        textViewFontCyclewiseMinTO.setText("Team Watch");
        textViewFontRegularTO.setVisibility(View.VISIBLE);
        textViewFontTotalTO.setVisibility(View.GONE);
        setSpeedoMeter(response);
        // Arrows show only in preloaded mode: the left arrow is hidden at position 0 and the right
        // at the last index, so with 3 entries position 2 shows only the left arrow.
        if (loadInitialRegionData && initialRegionWatchData != null) {
            int initRegionCount = initialRegionWatchData.size();
            if (position == initRegionCount - 1) {
                rightArrow.setVisibility(View.GONE);
            } else {
                rightArrow.setVisibility(View.VISIBLE);
            }
            if (position == 0) {
                leftArrow.setVisibility(View.GONE);
            } else {
                leftArrow.setVisibility(View.VISIBLE);
            }
        } else {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }
    }

    private void setSpeedoMeter(GetGaugeDataTeamWises.Response res) {
        // Tick labels are the scale value rounded to a whole number, so 41.67 shows as "42".
        speedometerView.setLabelConverter(new SpeedoMeterViewDefaultTeam.LabelConverter() {
            @Override
            public String getLabelFor(double progress, double maxProgress) {
                return String.valueOf((int) Math.round(progress));
            }
        });

        // A 0 to 100 scale with a major tick every 20 gives labels at 0, 20, 40, 60, 80 and 100.
        speedometerView.setMaxSpeed(100);
        speedometerView.setMajorTickStep(20);
        speedometerView.setMinorTicks(2);
        speedometerView.setRegionName("" + res.getTeamname());
        setSpeedometerColorRange(res);
        Timber.d("total percentage is %s ", "" + res.getTotalamt());
        Timber.d("repurchase percentage is %s ", "" + res.getRepurchaseTotal());
        Timber.d("regular percentage is %s ", "" + res.getRegular());
        // The first value is getTotalTo divided by 2.4, so a total of 120 puts the needle at 50 on
        // the 100 scale.
        speedometerView.setSpeed(
                ((float) res.getTotalTo()) / 2.4,
                (float) res.getRegularTotal(),
                (float) res.getRepurchaseTotal(), true);
    }

    private void setSpeedometerColorRange(GetGaugeDataTeamWises.Response res) {
        double redColorEndPoint = getRedTarget(res);
        double greenColorEndPoint = getGreenTarget(res);
        double orangeColorEndPoint = getOrangeTarget(res);
        double violetEndPoint = getViolet(res);
        double speedValue = res.getTotalamt();

        Timber.d("red color end point is %s ", "" + redColorEndPoint);
        Timber.d("green color end point is %s ", "" + greenColorEndPoint);
        Timber.d("orange color end point is %s ", "" + orangeColorEndPoint);
        int purpleColor = Color.parseColor("#9932CC");
        int violetColor = Color.parseColor("#EE82EE");
        // The bands on the 0 to 100 scale are 0 to 12.5 red, 12.5 to 41.67 green, 41.67 to 62.5
        // orange, 62.5 to 83.33 violet and 83.33 to 100 purple.
        speedometerView.addColoredRange(0, redColorEndPoint, Color.RED);
        speedometerView.addColoredRange(redColorEndPoint, greenColorEndPoint, Color.GREEN);
        speedometerView.addColoredRange(greenColorEndPoint, orangeColorEndPoint,
                getActivity().getResources().getColor(android.R.color.holo_orange_dark));
        speedometerView.addColoredRange(orangeColorEndPoint, violetEndPoint, violetColor);
        speedometerView.addColoredRange(violetEndPoint, 100, purpleColor);
        // The init colour is chosen from the raw amount using the same thresholds as the bands.
        // For example, 12,000,000 falls in the range above 10,000,000 up to 15,000,000 and gets
        // the orange colour; an amount of 0 or below calls no init at all.
        if (res.getTotalamt() > 0 && res.getTotalamt() <= 3000000) {
            speedometerView.init(Color.RED);
        } else if (speedValue > 3000000 && speedValue <= 10000000) {
            speedometerView.init(Color.GREEN);
        } else if (speedValue > 10000000 && speedValue <= 15000000) {
            int orangeColor = Color.parseColor("#FF6600");
            speedometerView.init(orangeColor);
        } else if (speedValue > 15000000 && speedValue <= 20000000) {
            int voilet = Color.parseColor("#EE82EE");
            speedometerView.init(voilet);
        } else if (speedValue > 20000000) {
            int purple = Color.parseColor("#9932CC");
            speedometerView.init(purple);
        }
    }

    private double getGreenTarget(GetGaugeDataTeamWises.Response res) {
        double greenTo = 10000000;
        // 10,000,000 × 100 / 24,000,000 = 41.67, the end of the green band.
        return (greenTo * 100) / MAX_TO_VALUE;
    }

    private double getOrangeTarget(GetGaugeDataTeamWises.Response res) {
        double orangeTo = 15000000;
        // 15,000,000 / 24,000,000 × 100 = 62.5, the end of the orange band.
        return ((orangeTo) / MAX_TO_VALUE) * 100;
    }

    private double getRedTarget(GetGaugeDataTeamWises.Response res) {
        double redTo = 3000000;
        // 3,000,000 / 24,000,000 × 100 = 12.5, the end of the red band.
        return ((redTo) / MAX_TO_VALUE) * 100;
    }

    private double getViolet(GetGaugeDataTeamWises.Response res) {
        double voiletTo = 20000000;
        // 20,000,000 × 100 / 24,000,000 = 83.33, the end of the violet band; purple then fills the
        // rest up to 100.
        return (voiletTo * 100) / MAX_TO_VALUE;
    }
}
