/*
 * Shows one region's turnover figures and a speedometer gauge for a given cycle, with the region
 * picked by the "position" argument. Data comes from one of three sources: a preloaded list passed
 * in the arguments, a per-position cache kept in this fragment instance, or an RxJava request. The
 * request runs on the io scheduler, and its result comes back on the main thread. Every source
 * ends in applyDataToView, which fills the text views, builds the gauge through setSpeedoMeter and
 * setSpeedometerColorRange, and sets the navigation arrows. The live subscription is kept in a
 * field so that onDestroy can cancel it.
 */
package com.quadenix.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quadenix.android.R;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.models.RegionWatchModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.SpeedoMeterViewDefault;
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

public class RegionWatchFragment extends Fragment {

    private LayoutInflater mLayoutInflater = null;
    TextViewFonts textViewFontTotalTO;
    TextViewFonts textViewFontRegularTO;
    TextViewFonts textViewFontRepurchaseTO;
    SpeedoMeterViewDefault speedometerView;
    ImageView leftArrow;
    ImageView rightArrow;
    TextViewFonts textViewFontCyclewiseMinTO;

    TextViewFonts dataNotAvailable;
    ProgressWheel mProgressWheel;
    LinearLayout dataAvailable;
    private int cycleId = 0;
    double greenEndPoint;
    double redEndPoint;
    double orangeEndPoint;
    private Observable<ArrayList<RegionWatchModel.Response>> regionWatchByNameObservable = null;
    private Subscription regionWatchByNameSubscription = null;
    private int position = 0;
    /**
     * Divisor that turns a rupee target into a gauge percentage. For example, 2,400,000 * 100 /
     * 24,000,000 gives 10.
     */
    private static final int MAX_TO_VALUE = 24000000;
    private boolean loadInitialRegionData = false;
    private ArrayList<RegionListModel> regionList = null;
    /**
     * Preloaded responses indexed by position. It is read only when loadInitialRegionData is true.
     */
    private ArrayList<RegionWatchModel.Response> initialRegionWatchData = new ArrayList<>();
    /**
     * First response fetched for each position. It lasts as long as this fragment instance, so a
     * view that is re-created for the same instance skips the network.
     */
    private SparseArray<RegionWatchModel.Response> regionWatchInfoList = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        try {
            // Any failure here is swallowed. Fields read before the failure keep their new values,
            // and the rest keep their defaults. A key that is missing from the bundle returns null
            // for the two lists.
            position = getArguments().getInt("position");
            cycleId = getArguments().getInt("cycleId");
            loadInitialRegionData = getArguments().getBoolean("init_region_data", false);
            regionList = getArguments().getParcelableArrayList("regionList");
            initialRegionWatchData = getArguments().getParcelableArrayList("regionWatchList");
        } catch (Exception e) {

        }
        // Uses the activity's inflater service rather than the inflater parameter. Attach is false
        // because the fragment manager adds the returned view itself.
        mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.layout_area_comparison_footer, container,
                false);
        initializeRegionWatchView(view);
        try {
            initializeRegionWatchData();
        } catch (Exception e) {

        }
        return view;
    }


    @Override
    public void onDestroy() {
        try {
            // Cancelling stops onNext and onError from touching the views of a destroyed fragment.
            if (regionWatchByNameSubscription != null && !regionWatchByNameSubscription.isUnsubscribed()) {
                regionWatchByNameSubscription.unsubscribe();
            }
        } catch (Exception e) {
            Timber.d("error while destroying view %s ", "" + e.getMessage());
        }
        super.onDestroy();
    }

    private void initializeRegionWatchView(View view) {
        textViewFontTotalTO = (TextViewFonts) view.findViewById(R.id.txt_total_to_till_date_value);
        textViewFontRegularTO = (TextViewFonts) view.findViewById(R.id.txt_regular_to_till_date_value);
        textViewFontRepurchaseTO = (TextViewFonts) view.findViewById(R.id.txt_repurchase_to_till_date_value);
        speedometerView = (SpeedoMeterViewDefault) view.findViewById(R.id.img_region_image);
        leftArrow = (ImageView) view.findViewById(R.id.img_left_region);
        rightArrow = (ImageView) view.findViewById(R.id.img_right_region);
        textViewFontCyclewiseMinTO = (TextViewFonts) view.findViewById(R.id.txt_cycle_wise_min_target);
        dataNotAvailable = (TextViewFonts) view.findViewById(R.id.txt_data_not_available_inner);
        mProgressWheel = (ProgressWheel) view.findViewById(R.id.progress_wheel_inner);
        dataAvailable = (LinearLayout) view.findViewById(R.id.to_layout);
        // The data layout stays hidden until setDataAvailable runs, so nothing shows before a
        // result exists.
        dataAvailable.setVisibility(View.GONE);
    }

    private void initializeRegionWatchData() {
        // The preloaded path takes priority. Otherwise the cache is checked before a network
        // request is made.
        if (!loadInitialRegionData) {
            if (regionWatchInfoList.get(position) != null) {
                applyDataToView(regionWatchInfoList.get(position), position);
                // Redundant but harmless, because applyDataToView already calls setDataAvailable
                // first.
                setDataAvailable();
            } else {
                NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);
                if (apiClient != null) {
                    fetchData(apiClient, position);
                } else {
                    // No API client means there is no request to wait on, so the "not available"
                    // message is shown at once.
                    setDataNotAvailable("" + regionList.get(position).getRegion());
                }
                // Logged for both outcomes of this branch, including the case where a fetch has
                // just started.
                Timber.d("data not available for region %s ", "" + regionList.get(position).getRegion());
            }
        } else {
            applyDataToView(initialRegionWatchData.get(position), position);
        }
    }

    /**
     * Hides the message and spinner and shows the data layout. A NullPointerException from a
     * missing view is printed and ignored.
     */
    private void setDataAvailable() {
        try {
            dataNotAvailable.setVisibility(View.GONE);
            mProgressWheel.setVisibility(View.GONE);
            dataAvailable.setVisibility(View.VISIBLE);
        } catch (NullPointerException nPe) {
            nPe.printStackTrace();
        }
    }

    private void setDataNotAvailable(String regionName) {
        try {
            // The region name is added as given, so a null region prints "null".
            dataNotAvailable.setText("data not available for region " + regionName);
            dataNotAvailable.setVisibility(View.VISIBLE);
            mProgressWheel.setVisibility(View.GONE);
            dataAvailable.setVisibility(View.GONE);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void fetchData(NetsurfApiInterface mNetsardApiInterface, final int position) {
        RegionWatchModel.Request request = new RegionWatchModel.Request();
        // If regionList is null or too short, the exception is swallowed and the request is still
        // sent with whatever fields were set before it.
        try {
            request.setRegion("" + regionList.get(position).getRegion());
            request.setCycleid("" + cycleId);
            Log.d("CCCCCC", "" + cycleId);
            Log.d("CCCCCC", "" + regionList.get(position).getRegion());
        } catch (Exception e) {

        }
        regionWatchByNameObservable = mNetsardApiInterface.getRegionWatchInfo(request);
        // Network work runs on Schedulers.io and callbacks run on the main thread, so the view
        // updates in onNext and onError happen on the UI thread. The subscription is stored for
        // onDestroy.
        regionWatchByNameSubscription = regionWatchByNameObservable.subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<RegionWatchModel.Response>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any request error shows the "not available" text for this region.
                // NullPointerException and IllegalStateException from that call are logged and
                // dropped.
                try {
                    setDataNotAvailable("" + regionList.get(position).getRegion());
                } catch (NullPointerException e1) {
                    Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                }
                catch (IllegalStateException e2){
                    Timber.i("error while setting data not available  %s ", "" + e2.getMessage());
                }
            }

            @Override
            public void onNext(ArrayList<RegionWatchModel.Response>
                                       regionWatchModel) {
                try {
                    // Only the first element is used. It is cached under this position before
                    // being shown, so a later call to initializeRegionWatchData for the same
                    // position reuses it. A null or empty list shows the "not available" text.
                    if (regionWatchModel != null && regionWatchModel.size() > 0) {
                        regionWatchInfoList.put(position, regionWatchModel.get(0));
                        applyDataToView(regionWatchModel.get(0), position);
                    } else {
                        setDataNotAvailable("" + regionList.get(position).getRegion());
                    }
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                } catch (IllegalStateException ise) {

                }
            }
        });
    }

    private void applyDataToView(RegionWatchModel.Response responseModel, int position) {
        setDataAvailable();
        // Pattern "0" with English symbols prints the full value with no grouping, no exponent and
        // a dot as the decimal separator. For example, 15000000.0 prints as "15000000" and 1234.5
        // prints as "1234.5".
        DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        decimalFormat.setMaximumFractionDigits(340);
        // The repurchase view gets the yearly balance target, the regular view gets the quarterly
        // balance target, and the total view gets getRepTOTillDate. Each value follows the rs
        // string and a space.
        textViewFontRepurchaseTO.setText(getActivity().getResources().getString(R.string.rs)
                + " " + decimalFormat.format(responseModel.getYearlyBalaceTarget()));
        textViewFontRegularTO.setText(getActivity().getResources().getString(R.string.rs)
                + " " + decimalFormat.format(responseModel.getQtrlyBalanceTarget()));
        textViewFontTotalTO.setText(getActivity().getResources().getString(R.string.rs)
                + " " + decimalFormat.format(responseModel.getRepTOTillDate()));
        textViewFontCyclewiseMinTO.setText(getActivity().getResources()
                .getString(R.string.cyclewise_min_targer) + ": " + decimalFormat.
                format(responseModel.getCycleWiseMinTarget()));
        setSpeedoMeter(responseModel);
        // Arrows appear only in preloaded mode, at the list's ends. With 3 entries, position 0
        // hides the left arrow, position 2 hides the right arrow, and position 1 shows both.
        // Fetched or cached data hides both arrows.
        if (loadInitialRegionData && initialRegionWatchData != null) {
            if (position == initialRegionWatchData.size() - 1) {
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

    private void setSpeedoMeter(RegionWatchModel.Response responseModel) {
        // Tick labels are the progress value rounded to a whole number, so 149.6 shows as "150".
        speedometerView.setLabelConverter(new SpeedoMeterViewDefault.LabelConverter() {
            @Override
            public String getLabelFor(double progress, double maxProgress) {
                return String.valueOf((int) Math.round(progress));
            }
        });
        // The scale runs from 0 to 300 with a major tick every 50.
        speedometerView.setMaxSpeed(300);
        speedometerView.setMajorTickStep(50);
        speedometerView.setMinorTicks(2);
        speedometerView.setRegionName("" + responseModel.getRegion());
        setSpeedometerColorRange(responseModel);
        Timber.d("total percentage is %s ", "" + responseModel.getTotalPercent());
        Timber.d("repurchase percentage is %s ", "" + responseModel.getRepPercent());
        Timber.d("regular percentage is %s ", "" + responseModel.getRegPercent());
        // The total percent is divided by 2.4 before it is passed to the gauge. For example, 120
        // becomes 50. The regular and repurchase percents are passed unscaled.
        speedometerView.setSpeed((float) responseModel.getTotalPercent() / 2.4,
                (float) responseModel.getRegPercent(), (float) responseModel.getRepPercent(), true);
    }

    /**
     * Splits the gauge into four bands bounded by the three cycle targets as percentages of
     * MAX_TO_VALUE, then picks an init colour from where total turnover falls. With targets of
     * 2.4M (min), 4.8M (orange) and 7.2M (black), the bands are red 0–10, green 10–20, orange
     * 20–30 and black 30–100.
     */
    private void setSpeedometerColorRange(RegionWatchModel.Response responseModel) {
        double redColorEndPoint = getRedTarget(responseModel);
        double greenColorEndPoint = getGreenTarget(responseModel);
        double orangeColorEndPoint = getOrangeTarget(responseModel);
        double totalTO = responseModel.getTotalTOTillDate();
        Timber.d("red color end point is %s ", "" + redColorEndPoint);
        Timber.d("green color end point is %s ", "" + greenColorEndPoint);
        Timber.d("orange color end point is %s ", "" + orangeColorEndPoint);
        speedometerView.addColoredRange(0, redColorEndPoint, android.graphics.Color.RED);
        speedometerView.addColoredRange(redColorEndPoint, greenColorEndPoint, android.graphics.Color.GREEN);
        speedometerView.addColoredRange(greenColorEndPoint, orangeColorEndPoint,
                getActivity().getResources().getColor(android.R.color.holo_orange_dark));
        speedometerView.addColoredRange(orangeColorEndPoint, 100, android.graphics.Color.BLACK);
        // Each comparison is strict. A total of 0 or less, or a total exactly equal to a target,
        // matches no branch, so init is not called. For example, with a min of 2.4M, an orange
        // target of 4.8M and a total of 3M, the init colour is GREEN.
        if (responseModel.getTotalTOTillDate() > 0 && responseModel.getTotalTOTillDate() <
                responseModel.getCycleWiseMinTarget()) {
            speedometerView.init(Color.RED);
            Timber.d("red color end point is %s ", "" + redColorEndPoint);
        } else if (totalTO > responseModel.getCycleWiseMinTarget() &&
                totalTO < responseModel.getCycleWiseOrgangeTarget()) {
            speedometerView.init(Color.GREEN);
            Timber.d("green color end point is %s ", "" + greenColorEndPoint);
        } else if (totalTO > responseModel.getCycleWiseOrgangeTarget() &&
                totalTO < responseModel.getCycleWiseBlackTarget()) {
            // The needle colour comes from this hex string, separate from the holo_orange_dark
            // resource used for the orange band.
            int holoOrangeDark = Color.parseColor("#FF6600");
            speedometerView.init(holoOrangeDark);
            Timber.d("orange color end point is %s ", "" + orangeColorEndPoint);
        } else if (totalTO > responseModel.getCycleWiseBlackTarget()) {
            speedometerView.init(Color.BLACK);
        }
    }

    /**
     * Returns the min target as a percentage of MAX_TO_VALUE, or 0 when the three targets sum to 0
     * or less. For example, a min of 6,000,000 gives 25. The log at the next line shows the raw
     * target before scaling.
     */
    private double getRedTarget(RegionWatchModel.Response responseModel) {
        double redEndPoint = responseModel.getCycleWiseMinTarget();
        DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        decimalFormat.setMaximumFractionDigits(340);
        Timber.d("red format end point is %s ", "" + decimalFormat.format(redEndPoint));
        if (responseModel.getCycleWiseBlackTarget() + responseModel.getCycleWiseMinTarget()
                + responseModel.getCycleWiseOrgangeTarget() > 0) {
            redEndPoint = (redEndPoint * 100) / MAX_TO_VALUE;
        } else {
            redEndPoint = 0;
        }
        return redEndPoint;
    }

    /**
     * Same rule applied to the orange target. This value is the upper bound of the green band.
     */
    private double getGreenTarget(RegionWatchModel.Response responseModel) {
        double greenEndPoint = responseModel.getCycleWiseOrgangeTarget();
        if (responseModel.getCycleWiseBlackTarget() + responseModel.getCycleWiseMinTarget()
                + responseModel.getCycleWiseOrgangeTarget() > 0) {
            greenEndPoint = (greenEndPoint * 100) / MAX_TO_VALUE;
        } else {
            greenEndPoint = 0;
        }
        return greenEndPoint;
    }

    /**
     * Same rule applied to the black target. This value is the upper bound of the orange band, and
     * the black band runs from it to 100.
     */
    private double getOrangeTarget(RegionWatchModel.Response responseModel) {
        double orangeEndPoint = responseModel.getCycleWiseBlackTarget();

        if (responseModel.getCycleWiseBlackTarget() + responseModel.getCycleWiseMinTarget()
                + responseModel.getCycleWiseOrgangeTarget() > 0) {
            orangeEndPoint = (orangeEndPoint * 100) / MAX_TO_VALUE;
        } else {
            orangeEndPoint = 0;
        }
        return orangeEndPoint;
    }
}
