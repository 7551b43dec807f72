/*
 * Shows one region's turnover figures and a colored gauge, with the region chosen by the position
 * passed in the arguments. onCreateView reads the arguments, binds the views and then picks one of
 * three sources: the preloaded list from the arguments, an entry already cached in this instance,
 * or a server request made through RxJava. Every successful source ends in applyDataToView, which
 * fills the text views, configures the gauge through setSpeedoMeter and setSpeedometerColorRange,
 * and sets the paging arrows; failures end in setDataNotAvailable instead. The server subscription
 * is kept in a field so onDestroy can cancel it.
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
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.SpeedoMeterViewDefaultZone;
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

/**
 * Zone watch fragment class
 *
 */
public class ZoneWatchFragment extends Fragment {

    /**
     * Value labels filled by applyDataToView; text_acheived is bound to the repurchase view id but
     * receives the target achieved percentage.
     */
    TextViewFonts text_acheived, textViewFontTotalTO, textViewFontCyclewiseMinTO,
            textViewFontRegularTO,
            textViewFontRepurchaseTO;
    /**
     * Gauge view
     */
    SpeedoMeterViewDefaultZone speedometerView;
    /**
     * color range end points
     */
    double greenEndPoint, orangeEndPoint, redEndPoint;
    /**
     * image view left, right
     */
    ImageView leftArrow, rightArrow;
    /**
     * setDataAvailable hides the wheel and the message and shows the content layout, while
     * setDataNotAvailable shows the message and hides the other two.
     */
    ProgressWheel mProgressWheel;
    TextViewFonts dataNotAvailable;
    LinearLayout dataAvailable;
    /**
     * Sent to the server as text in fetchData; it stays 0 when the arguments can't be read.
     */
    private int cycleId = 0;
    private Observable<ArrayList<GetGaugeDataZoneWise.Response>>
            regionWatchByNameObservable = null;
    /**
     * Held so onDestroy can unsubscribe; each fetchData call replaces it.
     */
    private Subscription regionWatchByNameSubscription = null;
    /**
     * position of current view
     */
    private int position = 0;
    /**
     * layout inflater
     */
    private LayoutInflater mLayoutInflater;
    /**
     * region list
     */
    private ArrayList<RegionListModel> regionList = null;
    /**
     * maximum TO value of all regions.
     */
    private static final int MAX_TO_VALUE = 24000000;
    /**
     * boolean flag which decides if a initial list of data will be displayed
     */
    private boolean loadInitialRegionData = false;
    /**
     * region wise data
     */
    private ArrayList<GetGaugeDataZoneWise.Response> initialRegionWatchData = new ArrayList<>();


    /**
     * cached region wise data by position
     */
    private SparseArray<GetGaugeDataZoneWise.Response> regionWatchInfoList = new SparseArray<>();

    /**
     * Argument reading is wrapped so that missing arguments leave the defaults (position 0, cycle
     * 0, no preloaded data); a failure partway keeps whatever was assigned before it. Views must
     * be bound before initializeRegionWatchData, since every data path writes to them, and any
     * exception from that call, such as an index outside the preloaded list, is swallowed and the
     * view is returned as bound so far.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        try {
            position = getArguments().getInt("position");
            cycleId = getArguments().getInt("cycleId");
            loadInitialRegionData = getArguments().getBoolean("init_region_data", false);
            regionList = getArguments().getParcelableArrayList("regionList");
            // If the key is absent this becomes null, replacing the empty list from the field
            // initializer; the arrow code in applyDataToView checks for that null.
            initialRegionWatchData = getArguments().getParcelableArrayList("regionWatchList");
        } catch (Exception e) {
        }

        mLayoutInflater = (LayoutInflater) getActivity().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the container without attaching, because the fragment framework
        // attaches the returned view itself.
        View rootView = mLayoutInflater.inflate(R.layout.layout_zone_comparison_footer, container, false);
        initializeRegionWatchView(rootView);
        try {
            initializeRegionWatchData();
        } catch (Exception e) {

        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        try {
            // Unsubscribing stops the observer from touching views after the fragment is
            // destroyed; a subscription that has already ended is skipped.
            if (regionWatchByNameSubscription != null
                    && !regionWatchByNameSubscription.isUnsubscribed()) {
                regionWatchByNameSubscription.unsubscribe();
            }
        } catch (Exception e) {
            Timber.d("error while destroying view %s ", "" + e.getMessage());
        }

        super.onDestroy();
    }

    /**
     * method used for initializing  views
     */
    private void initializeRegionWatchView(View view) {
        textViewFontTotalTO = (TextViewFonts) view.findViewById(R.id.txt_total_to_till_date_value);

        text_acheived = (TextViewFonts) view.findViewById(R.id.txt_repurchase_to_till_date);

        speedometerView = (SpeedoMeterViewDefaultZone) view
                .findViewById(R.id.img_region_image); // speedometer view

        leftArrow = (ImageView) view.findViewById(R.id.img_left_region);

        rightArrow = (ImageView) view.findViewById(R.id.img_right_region);


        textViewFontCyclewiseMinTO = (TextViewFonts)
                view.findViewById(R.id.txt_cycle_wise_min_target);
        // data not available view
        dataNotAvailable = (TextViewFonts) view.findViewById(R.id.txt_data_not_available_inner);
        mProgressWheel = (ProgressWheel)
                view.findViewById(R.id.progress_wheel_inner);

        dataAvailable = (LinearLayout) view.findViewById(R.id.to_layout);
        // Content stays hidden until a data path calls setDataAvailable or setDataNotAvailable.
        dataAvailable.setVisibility(View.GONE);

    }


    /**
     * method used for initializing initial data of  region
     */
    private void initializeRegionWatchData() {
        // Preloaded data is used when the flag is set; otherwise a cached entry for this position
        // is used, and only a cache miss triggers a request.
        if (!loadInitialRegionData) {

            // The cache is filled only by fetchData's onNext, so a hit happens when the view is
            // created again for the same fragment instance.
            if (regionWatchInfoList.get(position) != null) {
                // set cached data
                applyDataToView(regionWatchInfoList.get(position), position);

                setDataAvailable();
            } else {
                // With no client the page shows the not-available message at once; regionList must
                // then hold an entry at position, or the exception reaches onCreateView's catch.
                NetsurfApiInterface connection = NetsurfApiSale.getApiClient(getActivity(), false);

                if (connection != null) {
                    fetchData(connection, position);
                } else {
                    setDataNotAvailable(regionList.get(position).getRegion() + "");
                }
            }

        } else {
            // No cache or network here: the argument list is indexed directly by position, so a
            // shorter list throws into onCreateView's catch.
            applyDataToView(initialRegionWatchData.get(position), position);

        }
    }

    /**
     * method used for making gauge view data visible call
     */
    private void setDataAvailable() {
        // The NullPointerException catch covers views that were not bound, leaving later
        // visibility calls unapplied.
        try {
            dataNotAvailable.setVisibility(View.GONE);
            mProgressWheel.setVisibility(View.GONE);
            dataAvailable.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * method used for setting data not available case
     */
    private void setDataNotAvailable(String region) {
        try {
            dataNotAvailable.setText("data not available for region " + region);
            dataNotAvailable.setVisibility(View.VISIBLE);
            mProgressWheel.setVisibility(View.GONE);
            dataAvailable.setVisibility(View.GONE);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * method used for fetching the zone gauge data from server
     *
     * @param connection api interface
     */
    private void fetchData(NetsurfApiInterface connection, final int position) {

        GetGaugeDataZoneWise.Request request = new GetGaugeDataZoneWise.Request();
        try {
            // The cycle goes out as a decimal string, so a cycleId of 7 becomes "7".
            request.setCycleid("" + cycleId);
        } catch (Exception e) {

        }
        // The reply holds entries for several regions and this page keeps only the element at its
        // own position, so the reply's order must line up with regionList, whose entry at the same
        // position names the region in failure messages.
        regionWatchByNameObservable = connection.getZoneData(request);

        // Work runs on the io scheduler and results arrive on the main thread, so the observer can
        // update views directly.
        regionWatchByNameSubscription = regionWatchByNameObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetGaugeDataZoneWise.Response>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Any request failure shows the not-available message for this page's
                            // region.
                            setDataNotAvailable(regionList.get(position).getRegion() + "");
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetGaugeDataZoneWise.Response>
                            response) {
                        try {
                            // A null reply or one with no element at this position counts as
                            // missing data; for example position 3 with a three-element reply
                            // shows the message.
                            if (response != null && response.size() > position) {
                                // The element at this fragment's position is cached and shown,
                                // stored under that position.
                                regionWatchInfoList.put(position, response.get(position));
                                applyDataToView(response.get(position), position);
                            } else {
                                setDataNotAvailable(regionList.get(position).getRegion() + "");
                            }
                        } catch (NullPointerException e1) {
                            e1.printStackTrace();
                        } catch (IllegalStateException e1) {

                        }
                    }

                });
    }

    /**
     * method used for applying region data in respective views
     *
     * @param position region position
     */
    private void applyDataToView(GetGaugeDataZoneWise.Response
                                         watchInfo, int position) {

        setDataAvailable();

        // English symbols force a '.' decimal separator and the pattern "0" adds no grouping, so
        // 1234567.5 prints as 1234567.5 and 12.0 prints as 12.
        DecimalFormat format = new DecimalFormat("0",
                DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        format.setMaximumFractionDigits(340); // keep all fraction digits of a double


        // The three labels read: the currency string, a space and the total; the min-target label,
        // ": " and the min target; and the achieved value followed by " %".
        textViewFontTotalTO.setText(getActivity().getResources().getString(R.string.rs) + " " +
                format.format(watchInfo.getTotalTOTillDate()));

        textViewFontCyclewiseMinTO.setText(getActivity().getResources().
                getString(R.string.cyclewise_min_targer) + ": " +
                format.format(watchInfo.getCycleWiseMinTarget()));

        text_acheived.setText(format.format(watchInfo.getTargetAchieved()) + " %");

        // set speedometer data

        setSpeedoMeter(watchInfo);

        // Arrows track the position only while showing preloaded data; with 4 entries, position 0
        // hides the left arrow, position 3 hides the right one, and a single entry hides both.
        if (loadInitialRegionData && initialRegionWatchData != null) {
            // last position
            if (position == initialRegionWatchData.size() - 1) {
                rightArrow.setVisibility(View.GONE);
            } else {
                rightArrow.setVisibility(View.VISIBLE);
            }
            // first position
            if (position == 0) {
                leftArrow.setVisibility(View.GONE);
            } else {
                leftArrow.setVisibility(View.VISIBLE);
            }
        }
        // arrows are only shown when paging through the initial region data
        else {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }


    }


    /**
     * method used for setting speedometer values
     *
     * @param watchInfo response
     */
    private void setSpeedoMeter(GetGaugeDataZoneWise.Response watchInfo) {
        // Tick labels round the gauge value to the nearest whole number, so 149.6 shows as 150.
        speedometerView.setLabelConverter(new SpeedoMeterViewDefaultZone.LabelConverter() {
            @Override
            public String getLabelFor(double progress, double maxProgress) {
                return String.valueOf((int) Math.round(progress));
            }
        });

        // The scale runs to 300 with a major tick step of 100 and a minor tick count of 1.
        speedometerView.setMaxSpeed(300);
        speedometerView.setMajorTickStep(100);
        speedometerView.setMinorTicks(1);
        speedometerView.setRegionName(watchInfo.getRegion() + "");
        setSpeedometerColorRange(watchInfo);

        Timber.d("total percentage is %s ", watchInfo.getTotalPercent() + "");
        Timber.d("repurchase percentage is %s ", watchInfo.getRepPercent() + "");
        Timber.d("regular percentage is %s ", watchInfo.getRegPercent() + "");
        // The first value is the total percent divided by 2.4, so 120 gives 50, while the regular
        // and repurchase percents pass through unchanged.
        speedometerView.setSpeed((float) watchInfo.getTotalPercent() / 2.4, (float) watchInfo.getRegPercent(), (float) watchInfo.getRepPercent(), true);


    }

    /**
     * method used for setting the speedometer color range
     *
     * @param watchInfo response
     */
    private void setSpeedometerColorRange(GetGaugeDataZoneWise.Response watchInfo) {

        // Band edges come from the min, orange and black targets, each scaled to a percent of
        // MAX_TO_VALUE; targets of 6, 12 and 18 million give 25, 50 and 75, which yields red 0–25,
        // green 25–50, orange 50–75 and black 75–400.
        double redEndPoint = getRedTarget(watchInfo);
        double greenEndPoint = getGreenTarget(watchInfo);
        double orangeEndPoint = getOrangeTarget(watchInfo);
        double totalTOTillDate = watchInfo.getTotalTOTillDate();


        Timber.d("red color end point is %s ", redEndPoint + "");
        Timber.d("green color end point is %s ", greenEndPoint + "");
        Timber.d("orange color end point is %s ", orangeEndPoint + "");
        // for color red

        speedometerView.addColoredRange(0, redEndPoint,
                Color.RED);

        speedometerView.addColoredRange(redEndPoint, greenEndPoint,
                Color.GREEN);

        speedometerView.addColoredRange(greenEndPoint, orangeEndPoint,
                getActivity().getResources().
                        getColor(android.R.color.holo_orange_dark));

        speedometerView.addColoredRange(orangeEndPoint, 400,
                Color.BLACK);

        // The base color follows where the total falls among the targets, using strict
        // comparisons, so a total of 0 or less, or one exactly equal to a target, matches no
        // branch and init is not called. A total of 10 million with a min of 6 and an orange
        // target of 12 million picks green.
        if (watchInfo.getTotalTOTillDate() > 0 && watchInfo.getTotalTOTillDate() < watchInfo.getCycleWiseMinTarget()) {
            speedometerView.init(Color.RED);
        } else if (totalTOTillDate > watchInfo.getCycleWiseMinTarget()
                && totalTOTillDate < watchInfo.getCycleWiseOrgangeTarget()) {
            speedometerView.init(Color.GREEN);
        } else if (totalTOTillDate > watchInfo.getCycleWiseOrgangeTarget()
                && totalTOTillDate < watchInfo.getCycleWiseBlackTarget()) {
            int orangeColor = Color.parseColor("#FF6600");
            speedometerView.init(orangeColor);
        } else if (totalTOTillDate > watchInfo.getCycleWiseBlackTarget()) {
            speedometerView.init(Color.BLACK);
        }
    }

    /**
     * Returns the min target as a percent of MAX_TO_VALUE, or 0 when the three targets sum to zero
     * or less; 6,000,000 gives 6,000,000 × 100 / 24,000,000 = 25.
     */
    private double getRedTarget(GetGaugeDataZoneWise.Response watchInfo) {
        double targetPercent = 0;
        double redTarget = watchInfo.getCycleWiseMinTarget();
        double targetSum = watchInfo.getCycleWiseMinTarget() + watchInfo.getCycleWiseBlackTarget() +
                watchInfo.getCycleWiseOrgangeTarget();

        if (targetSum > 0) {
            targetPercent = ((redTarget * 100) / MAX_TO_VALUE);
        }
        return targetPercent;
    }

    /**
     * Scales the orange target the same way as getRedTarget to give the end of the green band, so
     * 12,000,000 gives 50.
     */
    private double getGreenTarget(GetGaugeDataZoneWise.Response watchInfo) {
        double targetPercent = 0;
        double targetWiseMinTarget = watchInfo.getCycleWiseOrgangeTarget();

        double targetSum = watchInfo.getCycleWiseMinTarget() + watchInfo.getCycleWiseBlackTarget() +
                watchInfo.getCycleWiseOrgangeTarget();

        if (targetSum > 0) {
            targetPercent = (((targetWiseMinTarget) * 100) / MAX_TO_VALUE);
        }

        return targetPercent;
    }

    /**
     * Scales the black target the same way to give the end of the orange band, so 18,000,000 gives
     * 75; a target sum of zero makes all three edges 0.
     */
    private double getOrangeTarget(GetGaugeDataZoneWise.Response watchInfo) {
        double targetPercent = 0;
        double targetWiseMinTarget = watchInfo.getCycleWiseBlackTarget();

        double targetSum = watchInfo.getCycleWiseMinTarget() + watchInfo.getCycleWiseBlackTarget() +
                watchInfo.getCycleWiseOrgangeTarget();

        if (targetSum > 0) {
            targetPercent = (((targetWiseMinTarget) * 100) / MAX_TO_VALUE);
        }

        return targetPercent;
    }


}
