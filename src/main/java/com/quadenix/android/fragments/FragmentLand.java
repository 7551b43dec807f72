/*
 * Builds a landing list with one header row followed by one row per district. The header shows two
 * cycle turnover totals, a cycle picker and per-category figures. The data comes from three
 * requests made one after another: the cycle list, then district turnover, then cycle-wise
 * turnover. Each request starts the next from its onNext, and the last one builds the adapter from
 * the shared fields idCycle, DIST_LIST, current_Cycle and last_Cycle. Until then the list holds a
 * single progress row, and a failure or an empty answer replaces it with a single "not available"
 * row. Picking a cycle in the header fetches that cycle's product-wise sales for the category
 * fields.
 */
package com.quadenix.android.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.CycleCompareChart;
import com.quadenix.android.models.CycleCompareToDetail;
import com.quadenix.android.models.GetCycles;
import com.quadenix.android.models.GetCyclewiseTurnover;
import com.quadenix.android.models.GetDistrictwiseturnover;
import com.quadenix.android.models.GetMonths;
import com.quadenix.android.models.GetProductwiseSale;
import com.quadenix.android.models.NotificationModel;
import com.quadenix.android.models.RegionWiseCNGProbableCount;
import com.quadenix.android.models.RegionWiseCNGProbableCountNew;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Hosts the request chain and the adapter. The adapter is rebuilt for each display state (loading,
 * not available, data) rather than updated in place.
 */
public class FragmentLand extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    ArrayList<String> categories, array1, array2;

    private Observable<ArrayList<RegionWiseCNGProbableCount.Response>> observableRegionWiseProbableCount;
    private Observable<ArrayList<RegionWiseCNGProbableCountNew.Response>> observableRegionWiseProbableCountNew;
    /**
     * Always the adapter currently set on recyclerView. The hosting activity's callbacks check it
     * for null before reaching the header.
     */
    RegionListGridAdapter regionListGridAdapter = null;
    /**
     * Assigned by the adapter's onCreateViewHolder when a header row is inflated, and read back
     * through getHeaderViewHolder. It stays null while a progress or not-available adapter is
     * showing, because those adapters never create a header.
     */
    private RegionListGridAdapter.HeaderViewHolder headerViewHolder = null;
    String forecastJsonStr = null;
    private View view = null;
    private Subscription subscription;
    private boolean isCurrentCycleApi = false;
    private Timer timerAutoRefresh;
    private Timer timerCountDown;
    private Subscription cycleComaparisionSubscription;
    private boolean isCycleComparisionFirstTime = true;
    private ArrayList<GetCyclewiseTurnover.Response> cycleCompareCharts = new ArrayList<>();
    private Observable<ArrayList<GetCyclewiseTurnover.Response>> cycleWise;
    private Observable<ArrayList<CycleCompareChart>> cycleCompareChartObservable;
    /**
     * Created once in onCreateView and shown by fetchData. One of the chain's callbacks has to
     * dismiss it.
     */
    private ProgressDialog progressDialog;
    private CycleCompareToDetail cycleCompareToDetail;
    private Subscription cycleCompareChartsubscriber;
    private Subscription currentCycleSubscription;
    /**
     * Filled by getDistDetails and handed by reference to the data adapter, which turns each entry
     * into one district row. It is cleared and refilled on every fetch.
     */
    private ArrayList<GetDistrictwiseturnover.Response> DIST_LIST = new ArrayList<>();
    private Observable<ArrayList<GetDistrictwiseturnover.Response>> DistWise;
    private Observable<GetMonths> cngStatusInfoObservable;
    private Observable<ArrayList<GetProductwiseSale.Response>> productWise;
    ArrayAdapter<String> dataAdapter;

    private ArrayList<GetProductwiseSale.Response> product = new ArrayList<>();
    /**
     * Formatted header totals set by getCycleComaparisonDetails: the resource string rs, a space,
     * then the amount, for example "<rs> 12345".
     */
    private String current_Cycle;
    private String last_Cycle;
    private GetMonths accountInfo;
    /**
     * Cycle id of the current spinner choice, kept as a string because the product request takes
     * it in that form.
     */
    private String regionName_ao;
    String month;
    private String months;
    private String spParamter;
    /**
     * Cycles from the first request. It is cleared and refilled in place, and the data adapter
     * reads it to fill the spinner and to map a picked position to a cycle id.
     */
    private ArrayList<GetCycles.Response> idCycle = new ArrayList<>();
    private Observable<ArrayList<GetCycles.Response>> cycleList;

    /**
     * The region lists are created here so fetchRegionList can clear them and
     * applyRegionListDataToView can read regionList.size() before any response has arrived.
     */
    public FragmentLand() {
        this.regionList = new ArrayList<>();
        this.regionListNew = new ArrayList<>();
    }

    /**
     * setStatusBarColor exists only from API 21 (Lollipop), which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cyclewise_club_netsurf, null);
        // Fills the @BindView field recyclerView, so it must run before recyclerView is used
        // below.
        ButterKnife.bind(this, view);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.primaryDark));

        // The dialog needs an attached activity, which is available from onCreateView onward.
        progressDialog = new ProgressDialog(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // A single progress row fills the list while the chain runs.
        showProgressView();
        // With 0 the dialog is not dismissed when the cycles arrive. It stays up until the last
        // request finishes or a step fails or answers empty.
        fetchData(0);
        NetsurfApiSale.getApiClient(getActivity(), false);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * First step of the chain. A showval of 1 dismisses the dialog as soon as the cycles arrive,
     * while any other value leaves that to the later steps. If no API client is returned, nothing
     * is requested and the progress row stays.
     */
    private void fetchData(final int showval) {
        NetsurfApiInterface Api = NetsurfApiSale.getApiClient(getActivity(), true);
        if (Api != null) {
            // The dialog cannot be cancelled, so the user waits for the chain to finish. It is
            // dismissed by the last step's onCompleted, by an onError or by an empty answer.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please Wait ...");
            progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
            progressDialog.setProgress(0);
            progressDialog.show();
            cycleList = Api.getCycle();

            // The request runs on the io scheduler and the callbacks run on the main thread, so
            // they can touch views and the dialog. The subscription is stored so onDestroy can
            // cancel it.
            subscription = cycleList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetCycles.Response>>() {
                @Override
                public void onCompleted() {


                }

                @Override
                public void onError(Throwable e) {
                    // These calls fail if the fragment has lost its activity or view. The
                    // exception is only logged, so a late error does not crash the app.
                    try {
                        progressDialog.dismiss();
                        setDataNotAvailable();
                    } catch (NullPointerException error) {
                        Timber.i("error while setting data not available  %s ", "" + error.getMessage());
                    } catch (IllegalStateException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<GetCycles.Response> response) {
                    try {
                        if (response != null && response.size() > 0) {
                            if (showval == 1) {
                                progressDialog.dismiss();
                            }


                            // The list is refilled in place rather than replaced, so an adapter
                            // holding this same reference sees the new cycles.
                            FragmentLand.this.idCycle.clear();
                            FragmentLand.this.idCycle.addAll(response);
                            // Only a non-empty cycle list leads on to the district request.
                            getDistDetails();


                        } else {
                            // No cycles end the chain here, as an empty district list does.
                            progressDialog.dismiss();
                            setDataNotAvailable();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {

                    }
                }
            });
        }
    }

    /**
     * Compare cycle data
     */
    private void getCycleComaparisonDetails() {
        // Last step of the chain, reached only from getDistDetails after districts have arrived.
        NetsurfApiInterface Api = NetsurfApiSale.getApiClient(getActivity(), true);
        if (Api != null) {

            cycleWise = Api.getCycleWise();

            subscription = cycleWise.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetCyclewiseTurnover.Response>>() {
                @Override
                public void onCompleted() {
                    // The dialog is dismissed when the cycle-wise request completes.
                    progressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        progressDialog.dismiss();
                        setDataNotAvailable();
                    } catch (NullPointerException error) {
                        Timber.i("error while setting data not available  %s ", "" + error.getMessage());
                    } catch (IllegalStateException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<GetCyclewiseTurnover.Response> response) {
                    try {
                        if (response != null && response.size() > 0) {
                            cycleCompareCharts.clear();
                            cycleCompareCharts.addAll(response);

                            if (isCycleComparisionFirstTime) {
                                isCycleComparisionFirstTime = false;
                            }

                            // Pattern "0" with English symbols prints plain digits with no
                            // grouping and '.' as the decimal mark. Allowing up to 340 fraction
                            // digits keeps every fraction digit, so 12345.5 prints "12345.5" and
                            // 1000.0 prints "1000".
                            DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                            f.setMaximumFractionDigits(340);


                            // With one entry, that entry becomes current_Cycle and last_Cycle
                            // becomes "0". With more entries, the second-to-last becomes
                            // current_Cycle and the last becomes last_Cycle. For example, with
                            // amounts [100, 250, 400], current_Cycle is "<rs> 250" and last_Cycle
                            // is "<rs> 400".
                            if (cycleCompareCharts.size() == 1) {
                                current_Cycle = getActivity().getResources().getString(R.string.rs) + " " + f.format(cycleCompareCharts.get(cycleCompareCharts.size() - 1).getTotalCycleAmount());
                                last_Cycle = getActivity().getResources().getString(R.string.rs) + " 0";

                            } else {
                                current_Cycle = getActivity().getResources().getString(R.string.rs) + " " + f.format(cycleCompareCharts.get(cycleCompareCharts.size() - 2).getTotalCycleAmount());
                                last_Cycle = getActivity().getResources().getString(R.string.rs) + " " + f.format(cycleCompareCharts.get(cycleCompareCharts.size() - 1).getTotalCycleAmount());
                            }

                            // At this point idCycle, DIST_LIST and both totals are set, so the
                            // data adapter replaces the progress row.
                            applyRegionListDataToView();
                        } else {
                            Timber.d("region list response%s ", "empty.");
                            setDataNotAvailable();
                            Toast.makeText(getActivity(), "data is now ", Toast.LENGTH_LONG).show();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {

                    }
                }
            });
        }
    }

    /**
     * Middle step of the chain. It stores the district turnover, then starts the cycle comparison
     * request. An error or an empty list ends the chain with the not-available row.
     */
    private void getDistDetails() {

        NetsurfApiInterface Api = NetsurfApiSale.getApiClient(getActivity(), true);
        if (Api != null) {

            DistWise = Api.getDistWise();


            // This overwrites subscription, so onDestroy cancels only the step that is currently
            // running.
            subscription = DistWise.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetDistrictwiseturnover.Response>>() {
                @Override
                public void onCompleted() {


                    DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

                    f.setMaximumFractionDigits(340);
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        // The error text is shown to the user before the list changes to the
                        // not-available row.
                        Toast.makeText(getActivity(), "error dist is " + e.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();

                        setDataNotAvailable();
                    } catch (NullPointerException error) {
                        Timber.i("error while setting data not available  %s ", "" + error.getMessage());
                    } catch (IllegalStateException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<GetDistrictwiseturnover.Response> response) {
                    try {
                        if (response != null && response.size() > 0) {
                            DIST_LIST.clear();
                            DIST_LIST.addAll(response);
                            // The comparison request runs only after DIST_LIST is filled, because
                            // that request's onNext builds the adapter from it.
                            getCycleComaparisonDetails();

                        } else {
                            progressDialog.dismiss();
                            setDataNotAvailable();
                            Timber.d("region list response%s ", "empty.");
                            Toast.makeText(getActivity(), "data is now 0", Toast.LENGTH_LONG).show();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {

                    } catch (Exception e) {

                    }
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every chain request assigns subscription, so it holds only the most recent one. That one
        // and the spinner's are cancelled here so their callbacks do not reach the destroyed view.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (currentCycleSubscription != null) {
            currentCycleSubscription.unsubscribe();
        }
    }

    /**
     * The host is cast to LandingActivity, so a different host activity would throw
     * ClassCastException. Returns null while the fragment is detached or when the activity has no
     * details.
     */
    private ArrayList<CurrentCycleDetails> getCurrentCycleDetails() {
        if (getActivity() != null) {
            if (((LandingActivity) getActivity()).getCurrentCycleDetails() != null) {
                return ((LandingActivity) getActivity()).getCurrentCycleDetails();
            }
        }
        return null;
    }

    private ArrayList<RegionWiseCNGProbableCount.Response> regionList;
    private ArrayList<RegionWiseCNGProbableCountNew.Response> regionListNew;
    private final int NOT_SELECTED_POSITION = -1;
    /**
     * Last cycle id passed in by onTimeChange or onChangeLastUpdateTime.
     */
    private int cycleId;

    /**
     * Call when second changes in one of the viewHolder
     *
     * @param timeDifference time difference in days, hours , minutes and seconds
     * @param cycleId        id of the current cycle
     */
    public void onTimeChange(long[] timeDifference, int cycleId) {
        // The id is stored even when no header exists to update.
        this.cycleId = cycleId;
        if (regionListGridAdapter != null) {
            if (regionListGridAdapter.getHeaderViewHolder() != null) {
                Timber.d("header view isn't null");
                RegionListGridAdapter.HeaderViewHolder holder = regionListGridAdapter.getHeaderViewHolder();
                // The array is read as [days, hours, minutes, seconds] and needs at least four
                // entries. For example, {2, 5, 30, 9} shows 2 days, 5 hours, 30 minutes and 9
                // seconds.
                holder.daysTv.setText("" + timeDifference[0]);
                holder.hoursTv.setText("" + timeDifference[1]);
                holder.minutesTv.setText("" + timeDifference[2]);
                holder.secondsTv.setText("" + timeDifference[3]);
            } else {
                Timber.d("header view is null fetching data again");
                showProgressView();
                fetchData(0);
            }
        }
    }

    /**
     * Call when time not available for current cycle
     */
    public void onTimeNotAvailable() {
        // Each countdown field shows the string na. Nothing happens while no header exists.
        if (regionListGridAdapter != null) {
            if (regionListGridAdapter.getHeaderViewHolder() != null) {
                RegionListGridAdapter.HeaderViewHolder holder = regionListGridAdapter.getHeaderViewHolder();
                holder.daysTv.setText(getActivity().getString(R.string.na));
                holder.hoursTv.setText(getActivity().getString(R.string.na));
                holder.minutesTv.setText(getActivity().getString(R.string.na));
                holder.secondsTv.setText(getActivity().getString(R.string.na));
            }
        }
    }

    /**
     * The header update is posted with runOnUiThread, so this method may be called off the main
     * thread. The cycle id is stored even when no header is showing.
     */
    public void onChangeLastUpdateTime(final String lastUpdatedTime, final String currentCycleTime, int cycle) {
        if (regionListGridAdapter != null) {
            if (regionListGridAdapter.getHeaderViewHolder() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RegionListGridAdapter.HeaderViewHolder holder = regionListGridAdapter.getHeaderViewHolder();
                        holder.currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + currentCycleTime);
                        holder.lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + lastUpdatedTime);
                    }
                });
            }
        }
        this.cycleId = cycle;
    }

    /**
     * Fetch region wise probable count list
     */
    private void fetchRegionList() {
        NetsurfApiInterface Api = NetsurfApiSale.getApiClient(getActivity(), false);
        if (Api != null) {

            observableRegionWiseProbableCount = Api.getRegionWiseCNGProbableCount();
            subscription = observableRegionWiseProbableCount.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<RegionWiseCNGProbableCount.Response>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        setDataNotAvailable();
                    } catch (NullPointerException error) {
                        Timber.i("error while setting data not available  %s ", "" + error.getMessage());
                    } catch (IllegalStateException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<RegionWiseCNGProbableCount.Response> response) {
                    try {
                        if (response != null && response.size() > 0) {
                            regionList.clear();
                            regionList.addAll(response);

                            applyRegionListDataToView();
                            setDataAvailable();
                        } else {
                            Timber.d("region list response size is %s ", "empty.");
                            setDataNotAvailable();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {

                    }
                }
            });
        } else {
            // With no API client, the not-available row replaces the current one.
            setDataNotAvailable();
        }
    }


    /**
     * Builds the data adapter from the fields the chain has filled. This requires idCycle,
     * DIST_LIST and both totals to be set first.
     */
    private void applyRegionListDataToView() {
        Timber.d("region list response size is %s ", "" + regionList.size());
        regionListGridAdapter = new RegionListGridAdapter(getActivity(), R.layout.row_land_page, idCycle, DIST_LIST, current_Cycle, last_Cycle, false);
        recyclerView.setAdapter(regionListGridAdapter);
    }

    /**
     * Make the list visible
     */
    private void setDataAvailable() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Display the data not available row in the list
     */
    private void setDataNotAvailable() {
        // Null lists give one row, and with loading off that row is the not-available view.
        regionListGridAdapter = new RegionListGridAdapter(getActivity(), R.layout.row_land_page, null, null, null, null, false);
        recyclerView.setAdapter(regionListGridAdapter);


    }

    private void showProgressView() {
        // Loading on gives one row, and that row is the progress view.
        regionListGridAdapter = new RegionListGridAdapter(getActivity(), R.layout.row_land_page, null, null, null, null, true);
        recyclerView.setAdapter(regionListGridAdapter);


    }


    /**
     * Shows one of three layouts. Loading shows a single progress row, a null district list shows
     * a single not-available row, and otherwise it shows a header followed by one row per
     * district.
     */
    public class RegionListGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Activity activity;
        private ArrayList<GetCycles.Response> cycleList;
        private ArrayList<GetCyclewiseTurnover.Response> copmare_data;
        private String current_Cycle;
        private String last_Cycle;

        private int resourceId;
        private ArrayList<GetDistrictwiseturnover.Response> distList;
        private boolean isLoadingData = false;

        public RegionListGridAdapter(Activity activity, int resourceId, ArrayList<GetCycles.Response> cycleList, ArrayList<GetDistrictwiseturnover.Response> distList, String current_Cycle, String last_Cycle, boolean isLoadingData) {
            this.activity = activity;
            this.cycleList = cycleList;
            this.resourceId = resourceId;
            this.distList = distList;
            this.current_Cycle = current_Cycle;
            this.last_Cycle = last_Cycle;
            this.isLoadingData = isLoadingData;
        }

        @Override
        public int getItemCount() {
            // One extra row for the header, so three districts give four rows.
            if (distList != null) {
                return distList.size() + 1;

            } else {
                return 1;
            }
        }


        /**
         * Types come only from getItemViewType, which returns one of these four values.
         */
        private static final int HEADER = 0;
        private static final int DETAILS = 1;
        private static final int NOT_AVAILABLE = 2;
        private static final int PROGRESS = 3;

        @Override
        public int getItemViewType(int position) {
            // Loading is checked first, so a progress adapter shows its row whatever the lists
            // hold.
            if (isLoadingData) {
                return PROGRESS;
            } else {
                if (distList != null) {
                    if (position == 0) {
                        return HEADER;

                    } else {
                        return DETAILS;
                    }
                } else {
                    return NOT_AVAILABLE;
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case HEADER:
                    View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_land_header, parent, false);
                    // Stored in the fragment's field so the countdown and last-update callbacks
                    // can reach the header's views.
                    headerViewHolder = new HeaderViewHolder(headerView);

                    return headerViewHolder;
                case DETAILS:

                    View view = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);

                    return new DetailsViewHolder(view);
                case NOT_AVAILABLE:
                    View notAvailableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_data_not_available, parent, false);
                    return new DataNotAvailableViewHolder(notAvailableView);
                case PROGRESS:
                    View progressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_land, parent, false);
                    return new ProgressViewHolder(progressView);


            }
            // Reached only for a type outside the four above.
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // The type is recomputed from the position so the cast below matches the holder that
            // onCreateViewHolder built for it.
            final int viewType = getItemViewType(position);
            Timber.d("OnBindViewHolder for position %d", position);
            Timber.d("OnBindViewHolder for view Holder get position %d", holder.getPosition());

            switch (viewType) {
                case HEADER:
                    initialiseHeaderView((HeaderViewHolder) holder);
                    break;
                case NOT_AVAILABLE:
                case PROGRESS:
                    break;

                default:

                    // Row 0 is the header, so adapter row 1 shows distList entry 0.
                    initDetailsView((DetailsViewHolder) holder, position - 1);
                    break;

            }
        }


        private void startLandingActivity(final int position) {
            ((LandingActivity) getActivity()).onClickFragment(position);
        }

        /**
         * Fills the totals and the spinner. A failure here, for example an empty current-cycle
         * list, is swallowed, and the header keeps whatever was already set.
         */
        private void initialiseHeaderView(final HeaderViewHolder viewHolder) {
            try {
                // The last_Cycle string goes to txt_current_to and the current_Cycle string goes
                // to txt_last_to.
                viewHolder.txt_current_to.setText("" + last_Cycle);
                viewHolder.txt_last_to.setText("" + current_Cycle);
                NotificationModel.getAllUnReadNotification();
                ArrayList<String> CycleList = new ArrayList<>();
                // Names are added in cycleList order, so spinner position i refers to cycleList
                // entry i when a cycle is picked.
                for (int i = 0; i < cycleList.size(); i++) {
                    CycleList.add(cycleList.get(i).getCycle());

                }

                CustomSpinnerAdapter cu = new CustomSpinnerAdapter(getActivity(), CycleList);
                viewHolder.spinnerRegionTypes.setAdapter(cu);
                viewHolder.spinnerRegionTypes.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                        // The picked position indexes cycleList directly. That cycle's id is sent
                        // as a string to fetch its product figures.
                        regionName_ao = String.valueOf(cycleList.get(position).getCycleId());

                        fetchDatastock(regionName_ao, viewHolder);


                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> parent) {

                    }
                });


                // Selects the first cycle, so its product figures are requested when the spinner
                // reports that selection.
                viewHolder.spinnerRegionTypes.setSelection(0);

                ArrayList<CurrentCycleDetails> details = getCurrentCycleDetails();
                if (details != null) {
                    // Only the first entry of the activity's details is shown.
                    viewHolder.currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + details.get(0).getCurrentCycle());
                    viewHolder.lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + details.get(0).getSystemDate());
                }
            } catch (Exception e) {

            }

        }

        public HeaderViewHolder getHeaderViewHolder() {
            return headerViewHolder;
        }

        /**
         * True only when position is the last index of distList. For example, with five districts,
         * position 4 gives 4 + 1 == 5 and returns true.
         */
        private boolean isThisLastElement(int position) {
            int lastPosition = position + 1;
            return !(lastPosition != distList.size());
        }

        /**
         * The position parameter is a cycle id string, not a row position. The answer fills the
         * five category fields in the given header holder.
         */
        private void fetchDatastock(String position, final HeaderViewHolder viewHolders) {
            NetsurfApiInterface Api = NetsurfApiSale.getApiClient(getActivity(), true);
            if (Api != null) {
                GetProductwiseSale.Request request = new GetProductwiseSale.Request();
                request.setCycleid(position);

                productWise = Api.getProdSale(request);

                // Only the chosen cycle's request is kept, so an earlier choice's answer is
                // dropped and onDestroy releases the one in flight.
                if (currentCycleSubscription != null) {
                    currentCycleSubscription.unsubscribe();
                }
                currentCycleSubscription = productWise.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetProductwiseSale.Response>>() {
                    // Figures are rendered here because onNext only stores the list. An empty
                    // response leaves product unchanged, so the previously fetched cycle's figures
                    // stay on screen; a failed one shows NA.
                    @Override
                    public void onCompleted() {
                        // nothing to show when no product data has arrived
                        if (product.isEmpty()) {
                            return;
                        }
                        // Pattern "000" pads the whole-number part to at least three digits, so 5
                        // prints "005" and 1234.5 prints "1234.5".
                        DecimalFormat f = new DecimalFormat("000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                        f.setMaximumFractionDigits(340);
                        // Only the first entry of the response is shown.
                        viewHolders.txt_health_care.setText("" + getActivity().getResources().getString(R.string.rs) + " " + f.format(product.get(0).getHealthCareTotalTO()));
                        viewHolders.txt_personal_care.setText("" + getActivity().getResources().getString(R.string.rs) + " " + f.format(product.get(0).getPersonalCareTotalTO()));
                        viewHolders.txt_agriculture.setText("" + getActivity().getResources().getString(R.string.rs) + " " + f.format(product.get(0).getAgricultureTotalTO()));
                        viewHolders.txt_home_care.setText("" + getActivity().getResources().getString(R.string.rs) + " " + f.format(product.get(0).getHomeCareTotalTO()));
                        viewHolders.txt_rangde.setText("" + getActivity().getResources().getString(R.string.rs) + " " + f.format(product.get(0).getRangDeTotTO()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // the chosen cycle's figures are unknown, so the earlier cycle's go
                            String na = getActivity().getString(R.string.na);
                            viewHolders.txt_health_care.setText(na);
                            viewHolders.txt_personal_care.setText(na);
                            viewHolders.txt_agriculture.setText(na);
                            viewHolders.txt_home_care.setText(na);
                            viewHolders.txt_rangde.setText(na);
                        } catch (NullPointerException error) {
                            Timber.i("error while setting data not available  %s ", "" + error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetProductwiseSale.Response> productwiseSale) {
                        try {
                            if (productwiseSale != null && productwiseSale.size() > 0) {

                                // The list is replaced, not appended to, so it always holds the
                                // latest non-empty answer.
                                product.clear();
                                product.addAll(productwiseSale);
                            } else {
                                Timber.d("region list response%s ", "empty.");

                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();

                        } catch (IllegalStateException e) {

                        }
                    }
                });
            }
        }


        /**
         * position is an index into distList, already shifted past the header by onBindViewHolder.
         */
        private void initDetailsView(DetailsViewHolder holder, int position) {

            GetDistrictwiseturnover.Response data = distList.get(position);

            // Uses the same plain-digit format as the header totals, so 98765.25 prints
            // "98765.25".
            DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            f.setMaximumFractionDigits(340);

            // The row shows the district name, then its current total turnover, then its last
            // total turnover.
            holder.txt_cycle_value.setText(data.getDistrict());
            holder.txt_total_value.setText("" + f.format(data.getCurrTotalTurnOver()));
            holder.health_val.setText("" + f.format(data.getLastTotalTurnOver()));
        }


        /**
         * Looks each view up once by id when the holder is created. The fragment's countdown,
         * last-update and product callbacks write into these fields.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts daysTv;
            TextViewFonts hoursTv;
            TextViewFonts minutesTv;
            TextViewFonts secondsTv;
            TextViewFonts lastUpdatedTv;
            TextViewFonts currentCycleTv;
            TextViewFonts txt_current_to, txt_last_to, txt_health_care, txt_personal_care, txt_agriculture, txt_home_care;

            Spinner spinnerRegionTypes;

            TextViewFonts txt_rangde;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                daysTv = (TextViewFonts) itemView.findViewById(R.id.days_tv);
                hoursTv = (TextViewFonts) itemView.findViewById(R.id.hours_tv);
                minutesTv = (TextViewFonts) itemView.findViewById(R.id.minutes_tv);
                secondsTv = (TextViewFonts) itemView.findViewById(R.id.seconds_tv);
                lastUpdatedTv = (TextViewFonts) itemView.findViewById(R.id.last_updated_tv);
                currentCycleTv = (TextViewFonts) itemView.findViewById(R.id.current_cycle_tv);

                txt_current_to = (TextViewFonts) itemView.findViewById(R.id.txt_current_to);
                txt_last_to = (TextViewFonts) itemView.findViewById(R.id.txt_last_to);
                txt_health_care = (TextViewFonts) itemView.findViewById(R.id.txt_health_care_value);
                txt_personal_care = (TextViewFonts) itemView.findViewById(R.id.txt_personal_value);
                txt_agriculture = (TextViewFonts) itemView.findViewById(R.id.txt_agricultuture_value);
                txt_home_care = (TextViewFonts) itemView.findViewById(R.id.txt_home_value);
                spinnerRegionTypes = (Spinner) itemView.findViewById(R.id.spinner);
                txt_rangde = (TextViewFonts) itemView.findViewById(R.id.txt_rangde_value);


            }
        }

        public class DetailsViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts txt_cycle_value, txt_total_value,health_val;

            public DetailsViewHolder(View itemView) {
                super(itemView);
                txt_cycle_value = (TextViewFonts) itemView.findViewById(R.id.txt_district_val);
                txt_total_value = (TextViewFonts) itemView.findViewById(R.id.txt_current_value);
                health_val = (TextViewFonts) itemView.findViewById(R.id.last_cycle_value);
            }
        }

        /**
         * Spinner adapter over the cycle names. Every call builds a new TextView and ignores the
         * view offered for reuse.
         */
        public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
            private final Context activity;
            private ArrayList<String> asr;

            // Constructor
            public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
                this.asr = asr;
                activity = context;
            }

            @Override
            public int getCount() {

                return asr.size();
            }

            @Override
            public Object getItem(int i) {
                return asr.get(i);
            }

            @Override
            public long getItemId(int i) {
                // The position doubles as the item id.
                return i;
            }

            @Override
            public View getDropDownView(int position, View view, ViewGroup parent) {

                // Builds a padded, vertically centred row for the drop-down list.
                TextView txt = new TextView(getActivity());
                txt.setTextColor(getResources().getColorStateList(R.color.cl_white));

                txt.setPadding(16, 16, 16, 16);
                txt.setTextSize(16);
                txt.setGravity(Gravity.CENTER_VERTICAL);
                txt.setText(asr.get(position));
                // This later color call is the one that takes effect, so drop-down rows are white.
                txt.setTextColor(Color.parseColor("#FFFFFFFF"));
                return txt;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewgroup) {

                // Builds the closed spinner's view: centred text with a down-arrow drawable on the
                // right.
                TextView txt = new TextView(getActivity());
                txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
                txt.setGravity(Gravity.CENTER);
                txt.setPadding(16, 16, 16, 16);
                txt.setTextSize(14);
                txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                txt.setText(asr.get(i));
                // This later color call is the one that takes effect, so the selected cycle shows
                // in black.
                txt.setTextColor(Color.parseColor("#000000"));
                return txt;
            }

        }

        public class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts dataNotAvailable;
            public DataNotAvailableViewHolder(View itemView) {
                super(itemView);
                this.dataNotAvailable = (TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);

                // The cast requires the text's parent in the layout to be a RelativeLayout. The
                // top margin comes from Utils.getDeviceCenterPoint and moves the message down the
                // screen.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
                params.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
                dataNotAvailable.setLayoutParams(params);
            }
        }

        public class ProgressViewHolder extends RecyclerView.ViewHolder {
            ProgressWheel progressWheel;
            public ProgressViewHolder(View itemView) {
                super(itemView);
                this.progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);

                // Same margin rule as the not-available row. The wheel's parent must also be a
                // RelativeLayout for the cast to succeed.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
                params.setMargins(0,Utils.getDeviceCenterPoint(getActivity()),0,0);
                progressWheel.setLayoutParams(params);
            }
        }
 }
}
