/*
 * Shows a table of fast-track achiever and probable counts per region in a RecyclerView, with a
 * header row that holds the column totals, a countdown, cycle info and a zone picker. Data loads
 * through three chained Rx requests, each started from the previous one's onNext on the main
 * thread. First the region counts go into regionList, then the first quarter-master entry sets
 * month_v and spValue, then the zone list fills the index-aligned zone_type and zone_id_String
 * lists, and finally a new adapter is built from all of these. Loading, no-data and the full table
 * are shown by swapping in a whole new adapter each time. Picking a zone restarts the chain for
 * that zone, and tapping a count opens a detail activity for that region, category and achieved or
 * probable flag.
 */
package com.quadenix.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfActivity;
import com.quadenix.android.activity.RegionWiseFastTrackAcheiverActivity;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.GetFastTrackAchiverCountForAllRegion;
import com.quadenix.android.models.GetFastTrackQrterMaster;
import com.quadenix.android.models.GetMonths;
import com.quadenix.android.models.RegionWiseCNGProbableCountNew;
import com.quadenix.android.models.ZoneListModel;
import com.quadenix.android.utilies.NetsurfApiClients;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Receives countdown and cycle-time callbacks from LandingActivity through TimeChangeListener.
 * getCurrentCycleDetails casts the host to LandingActivity, so the fragment expects to live inside
 * that activity.
 */
public class FastTrackNetsurf extends BaseFragment implements LandingActivity.TimeChangeListener {

    /**
     * Bound by ButterKnife in onCreateView, so it is null before the view exists.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Holds whichever adapter is currently set on the list: progress, no-data or full data. It is
     * replaced on every state change, and the time callbacks reach the header through it.
     */
    FastTrackListAdapter regionLisFasttrackAdapter = null;
    private View view = null;

    /**
     * Written by the adapter's onCreateViewHolder when a header is created. Because it lives on
     * the fragment, it is not cleared when the adapter is swapped, so it keeps pointing at the
     * last header created by any adapter.
     */
    private FastTrackListAdapter.HeaderViewHolder headerViewHolder = null;
    String forecastJsonStr = null;
    /**
     * The same list object is handed to the full adapter. Each successful region response clears
     * and refills it in place instead of replacing it.
     */
    private ArrayList<GetFastTrackAchiverCountForAllRegion.Response> regionList = new ArrayList<>();
    private ArrayList<RegionWiseCNGProbableCountNew.Response> regionListNew = new ArrayList<>();
    /**
     * Raw zone response rows. zone_type and zone_id_String are rebuilt from these so that index i
     * holds the name and id of the same zone, which the header spinner relies on.
     */
    private ArrayList<ZoneListModel.Response> zone_list = new ArrayList<>();
    private ArrayList<String> zone_type = new ArrayList<>();
    private ArrayList<Integer> zone_id_String = new ArrayList<>();
    /**
     * Quarter-master rows; only the first entry is read, to supply month_v and spValue.
     */
    private ArrayList<GetFastTrackQrterMaster.Response> qtr_data = new ArrayList<>();

    private GetMonths accountInfo;
    ArrayList<String> array1;
    ArrayList<String> array2;
    ArrayList<String> categories;
    ArrayAdapter<String> dataAdapter;
    private String lastMonth;
    private String month_v;
    private String months;
    private String spParamter;
    /**
     * Set from the first quarter entry in fetchQtrvalue and passed to the adapter as the SP
     * parameter sent with every detail click.
     */
    public String spValue;

    /**
     * Each request stage overwrites this, so it always refers to the stage started most recently.
     */
    private Subscription subscription;
    private Observable<ArrayList<GetFastTrackAchiverCountForAllRegion.Response>> observableRegionWiseProbableCount;
    private Observable<ArrayList<ZoneListModel.Response>> observableRegionWiseProbableCountNew;
    private Observable<GetMonths> cngStatusInfoObservable;
    private Observable<ArrayList<GetFastTrackQrterMaster.Response>> observableRegionWiseqtr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        view = inflater.inflate(R.layout.fragment_cyclewise_club_netsurf, null);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // The progress adapter goes in before any request so the list shows a spinner while
        // waiting. If no API client is available, nothing replaces it.
        showProgressView();
        if (NetsurfApiClients.getApiClient(getActivity(), false) != null) {
            // Initial load uses zone id 0, the label "All" and no SP parameter. The label is
            // carried through the chain to the header's zone text.
            fetchAll(0, "All", null);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the stage stored last is cancelled here; stages that have already finished have
        // nothing left to cancel.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Returns null when the fragment is detached or the host has no cycle details, and callers
     * check for that.
     */
    private ArrayList<CurrentCycleDetails> getCurrentCycleDetails() {
        if (getActivity() != null && ((LandingActivity) getActivity()).getCurrentCycleDetails() != null) {
            return ((LandingActivity) getActivity()).getCurrentCycleDetails();
        }
        return null;
    }

    private int cycleId;

    /**
     * diffArray is read as days, hours, minutes, seconds at indexes 0 to 3. cycleId is stored
     * before the header check, so it is kept even when there is no header yet.
     */
    public void onTimeChange(long[] diffArray, int cycleId) {
        this.cycleId = cycleId;
        FastTrackListAdapter.HeaderViewHolder headerViewHolder = regionLisFasttrackAdapter.getHeaderViewHolder();
        // The header only exists once the data rows have been shown
        if (headerViewHolder == null) {
            return;
        }
        // For example, {2, 5, 30, 9} shows 2 days, 5 hours, 30 minutes and 9 seconds.
        // Concatenating with "" turns each long into text.
        headerViewHolder.daysTv.setText("" + diffArray[0]);
        headerViewHolder.hoursTv.setText("" + diffArray[1]);
        headerViewHolder.minutesTv.setText("" + diffArray[2]);
        headerViewHolder.secondsTv.setText("" + diffArray[3]);
    }

    /**
     * Replaces all four countdown fields with the NA string. It does nothing until an adapter with
     * a created header exists.
     */
    public void onTimeNotAvailable() {
        if (regionLisFasttrackAdapter != null && regionLisFasttrackAdapter.getHeaderViewHolder() != null) {
            FastTrackListAdapter.HeaderViewHolder headerViewHolder = regionLisFasttrackAdapter.getHeaderViewHolder();
            headerViewHolder.daysTv.setText(getActivity().getString(R.string.na));
            headerViewHolder.hoursTv.setText(getActivity().getString(R.string.na));
            headerViewHolder.minutesTv.setText(getActivity().getString(R.string.na));
            headerViewHolder.secondsTv.setText(getActivity().getString(R.string.na));
        }
    }

    public void onChangeLastUpdateTime(String dateString, String currentCycleTime, int cycleId) {
        if (regionLisFasttrackAdapter != null && regionLisFasttrackAdapter.getHeaderViewHolder() != null) {
            // Copied into final locals so the anonymous Runnable below can capture them.
            final String localDateString = dateString;
            final String localCycleDateString = currentCycleTime;
            // Posts the update to the UI thread, so this callback may arrive from any thread. The
            // header is fetched again inside run because the adapter may have changed by then.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FastTrackListAdapter.HeaderViewHolder headerViewHolder = regionLisFasttrackAdapter.getHeaderViewHolder();
                    headerViewHolder.currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + localCycleDateString);
                    headerViewHolder.lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + localDateString);
                }
            });
        }
        // Stored whether or not the header could be updated.
        this.cycleId = cycleId;
    }

    /**
     * Sends the same request as fetchAll, but with the month name as the SP parameter. On success
     * the chain continues with the label "All", whatever zone id was passed.
     */
    private void fetchbymonth(int zone_id, final String monthname) {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), false);
        GetFastTrackAchiverCountForAllRegion.Request request = new GetFastTrackAchiverCountForAllRegion.Request();
        request.setSPParameter(monthname);

        request.setZoneId(zone_id);
        if (netsurfApiInterface != null) {
            observableRegionWiseProbableCount = netsurfApiInterface.getFastAll(
                    request);

            // The network call runs on the io scheduler and the results come back on the main
            // thread, so the callbacks below can touch views.
            subscription = observableRegionWiseProbableCount.subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new rx.Observer<ArrayList<GetFastTrackAchiverCountForAllRegion.Response>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        setDataNotAvailable();
                        // The error's message is added to the toast text.
                        Toast.makeText(getActivity(), "Dataddddd.. " + e.getMessage(), Toast.LENGTH_LONG).show();

                    } catch (NullPointerException ne) {
                        //reason for ne is getActivity return null
                        Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                    } catch (IllegalStateException ine) {
                        //reason for ine is fragment not connected to activity
                        Timber.i("error while setting data not available  %s ", "" + ine.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<GetFastTrackAchiverCountForAllRegion.Response> listResponse) {
                    try {
                        if (listResponse != null && listResponse.size() > 0) {
                            regionList.clear();
                            regionList.addAll(listResponse);
                            // The size check above guarantees that index 0 exists.
                            Toast.makeText(getActivity(), "Data.. " + regionList.get(0).getRegion(), Toast.LENGTH_LONG).show();
                            fetchQtrvalue("All");

                        } else {
                            Timber.d("region list response size is %s ", "empty.");
                            setDataNotAvailable();
                        }
                    } catch (NullPointerException np) {
                        np.printStackTrace();
                    } catch (IllegalStateException ie) {
                    }
                }
            });
        } else {
            setDataNotAvailable();
        }
    }

    /**
     * First stage of the load chain. zone_name is used only as the header label passed down the
     * chain, and both callers in this class pass null for sp_param.
     */
    private void fetchAll(int zone_id, final String zone_name, final String sp_param) {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), false);
        GetFastTrackAchiverCountForAllRegion.Request request = new GetFastTrackAchiverCountForAllRegion.Request();
        request.setSPParameter(sp_param);
        request.setZoneId(zone_id);
        if (netsurfApiInterface != null) {
            observableRegionWiseProbableCount = netsurfApiInterface.getFastAll(
                    request);

            subscription = observableRegionWiseProbableCount.subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new rx.Observer<ArrayList<GetFastTrackAchiverCountForAllRegion.Response>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request shows the no-data cell. The catches cover the fragment
                    // being detached by the time the result arrives.
                    try {
                        setDataNotAvailable();
                    } catch (NullPointerException ne) {
                        //reason for ne is getActivity return null
                        Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                    } catch (IllegalStateException ine) {
                        //reason for ine is fragment not connected to activity
                        Timber.i("error while setting data not available  %s ", "" + ine.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<GetFastTrackAchiverCountForAllRegion.Response> listResponse) {
                    try {
                        // A null or empty response ends the chain here with the no-data cell.
                        if (listResponse != null && listResponse.size() > 0 ) {
                            // Refilled in place because an adapter may hold this same list object.
                            regionList.clear();
                            regionList.addAll(listResponse);
                            // The second stage runs only after region counts are stored, because
                            // the final adapter reads regionList.
                            fetchQtrvalue(zone_name);

                        } else {
                            Timber.d("region list response size is %s ", "empty.");

                            setDataNotAvailable();
                        }
                    } catch (NullPointerException np) {
                        // A NullPointerException is printed and an IllegalStateException is
                        // ignored. Either way the chain stops and the current adapter, often the
                        // progress cell, stays on screen.
                        np.printStackTrace();
                    } catch (IllegalStateException ie) {
                    }
                }
            });
        } else {
            setDataNotAvailable();
        }
    }

    /**
     * Third stage; asks the server for the values of the "Zone" column.
     */
    private void fetchZoneList(final String zoneName) {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), false);
        ZoneListModel.Request request = new ZoneListModel.Request();
        request.setColumnName("Zone");

        if (netsurfApiInterface != null) {
            observableRegionWiseProbableCountNew = netsurfApiInterface.getZoneList(
                    request);

            subscription = observableRegionWiseProbableCountNew.subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new rx.Observer<ArrayList<ZoneListModel.Response>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        setDataNotAvailable();
                        Toast.makeText(getActivity(), "Data.. " + e.getMessage(), Toast.LENGTH_LONG).show();

                    } catch (NullPointerException ne) {
                        //reason for ne is getActivity return null
                        Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                    } catch (IllegalStateException ine) {
                        //reason for ine is fragment not connected to activity
                        Timber.i("error while setting data not available  %s ", "" + ine.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<ZoneListModel.Response> listResponse) {
                    try {
                        if (listResponse != null && listResponse.size() > 0) {
                            zone_list.clear();
                            zone_list.addAll(listResponse);
                            // Both lists are cleared and refilled in one loop, so repeated loads
                            // don't pile up entries and the indexes stay aligned. For example,
                            // zones North (id 4) and South (id 7) give zone_type [North, South]
                            // and zone_id_String [4, 7].
                            zone_type.clear();
                            zone_id_String.clear();
                            for (int i = 0; i < zone_list.size(); i++) {
                                zone_type.add(zone_list.get(i).getZone());
                                zone_id_String.add(zone_list.get(i).getZoneid());
                            }

                            // Combines results from all three stages: regionList from the first,
                            // month_v and spValue from the second, and the zone lists from this
                            // one.
                            applyRegionListDataToView(zone_type,zone_id_String, month_v, spValue,zoneName);
                            // Makes the list visible; the adapter has already been set above.
                            setDataAvailable();

                        } else {
                            Timber.d("region list response size is %s ", "empty.");
                            setDataNotAvailable();
                        }
                    } catch (NullPointerException np) {
                        np.printStackTrace();
                    } catch (IllegalStateException ie) {
                    }
                }
            });
        } else {
            setDataNotAvailable();
        }
    }

    /**
     * Second stage; the quarter request takes no body. zonename is only passed on to the zone-list
     * stage.
     */
    private void fetchQtrvalue(final String zonename) {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), false);
        if (netsurfApiInterface != null) {
            observableRegionWiseqtr = netsurfApiInterface.getQtr();

            subscription = observableRegionWiseqtr.subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new rx.Observer<ArrayList<GetFastTrackQrterMaster.Response>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        Toast.makeText(getActivity(), "qtr list.. " + e.getMessage(), Toast.LENGTH_LONG).show();
                        setDataNotAvailable();
                    } catch (NullPointerException ne) {
                        //reason for ne is getActivity return null
                        Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                    } catch (IllegalStateException ine) {
                        //reason for ine is fragment not connected to activity
                        Timber.i("error while setting data not available  %s ", "" + ine.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<GetFastTrackQrterMaster.Response> listResponse) {
                    try {
                        if (listResponse != null && listResponse.size() > 0 ) {
                            qtr_data.clear();
                            qtr_data.addAll(listResponse);
                            // Only the first quarter entry is used, and its month name and SP
                            // parameter travel with every row's click intent.
                            month_v = qtr_data.get(0).getMthName();
                            spValue = qtr_data.get(0).getSPParameter();
                            Log.d("before sp value is",spValue);
                            fetchZoneList(zonename);

                        } else {
                            Timber.d("region list response size is %s ", "empty.");
                            setDataNotAvailable();
                        }
                    } catch (NullPointerException np) {
                        np.printStackTrace();
                    } catch (IllegalStateException ie) {
                    }
                }
            });
        } else {
            setDataNotAvailable();
        }
    }

    /**
     * Adds "ALL" to zone_type before the zone names but adds no matching id, so a name at index i
     * pairs with the id at index i - 1. It also appends without clearing first.
     */
    private void getZoneList() {
        zone_type.add("ALL");
        for (int i = 0; i < zone_list.size(); i++) {
            zone_type.add(zone_list.get(i).getZone());
            zone_id_String.add(zone_list.get(i).getZoneid());
        }
        for (String temp : zone_type) {
            zone_type.add(temp);
        }
    }

    /**
     * The zone_list parameter shadows the field of the same name; here it holds zone names, not
     * response rows.
     */
    private void applyRegionListDataToView(ArrayList<String> zone_list,ArrayList<Integer> zoneid,String month_v,String spval,String zonename) {
        Timber.d("region list response size is %s ", "" + regionList.size());

        int totalfastrackExecutionAchievers = 0;
        int totalfastrackcoreTeamOneAchievers = 0;
        int totalfastrackcoreTeamTwoAchievers = 0;
        int totalfastrackClubOneAchievers = 0;
        int totalfastrackClubTwoAchievers = 0;
        int totalfastrackexecutiontwo=0;
        int totalfastrackimnxt=0;
        // Adds each region's counts into seven column totals for the header. For example,
        // execution counts of 3 and 5 give a header total of 8.
        for (int i = 0; i < regionList.size(); i++) {

            totalfastrackExecutionAchievers = totalfastrackExecutionAchievers + regionList.get(i).getExecutoinAchievedCnt();
            totalfastrackcoreTeamOneAchievers = totalfastrackcoreTeamOneAchievers + regionList.get(i).getCoreTeamOneAchievedCnt();
            totalfastrackcoreTeamTwoAchievers = totalfastrackcoreTeamTwoAchievers + regionList.get(i).getCoreTeamTwoAchievedCnt();
            totalfastrackClubOneAchievers = totalfastrackClubOneAchievers + regionList.get(i).getPrivClubOneAchievedCnt();
            totalfastrackClubTwoAchievers = totalfastrackClubTwoAchievers + regionList.get(i).getPrivClubTwoAchievedCnt();
            totalfastrackexecutiontwo     = totalfastrackexecutiontwo     + regionList.get(i).getExecutionTwoAchievedCnt();
            totalfastrackimnxt            = totalfastrackimnxt            + regionList.get(i).getIamNextAchievedCnt();
        }
        // isLoadingData is false, so the adapter shows a header followed by one row per region.
        regionLisFasttrackAdapter = new FastTrackListAdapter(getActivity(),
                R.layout.row_fastrack_list,
                regionList,qtr_data,zone_list,zoneid,month_v, spval, zonename,
                totalfastrackExecutionAchievers, totalfastrackcoreTeamOneAchievers, totalfastrackcoreTeamTwoAchievers
                , totalfastrackClubOneAchievers, totalfastrackClubTwoAchievers, totalfastrackexecutiontwo, totalfastrackimnxt,false);
        // Setting a new adapter makes the list create a new header, which gets a fresh mFirstTime
        // flag and spinner setup.
        recyclerView.setAdapter(regionLisFasttrackAdapter);
    }


    private void setDataAvailable() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Null lists make getItemCount return 1 and getItemViewType return TYPE_NO_DATA_AVAILABLE, so
     * a single message cell is shown.
     */
    private void setDataNotAvailable() {
        regionLisFasttrackAdapter = new FastTrackListAdapter(getActivity(),
                R.layout.row_fastrack_list,
                null,null,null,null, null, null, null, 0, 0, 0, 0, 0,0
                , 0, false);
        recyclerView.setAdapter(regionLisFasttrackAdapter);
    }

    /**
     * isLoadingData true makes every position TYPE_PROGRESS, and the null list limits the count to
     * 1, so a single progress cell is shown.
     */
    private void showProgressView() {
        regionLisFasttrackAdapter = new FastTrackListAdapter(getActivity(),
                R.layout.row_fastrack_list,
                null,null,null,null, null, null, null, 0, 0, 0, 0, 0,0
                , 0, true);
        recyclerView.setAdapter(regionLisFasttrackAdapter);
    }

    /**
     * Position 0 is the header and positions 1 to n are region rows. As a non-static inner class,
     * it reads and writes fragment members such as headerViewHolder, getActivity, fetchAll and
     * showProgressView.
     */
    public class FastTrackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Activity activity;
        private ArrayList<GetFastTrackAchiverCountForAllRegion.Response> regionList;
        private ArrayList<GetFastTrackQrterMaster.Response> qtr_details;
        private int resourceId;
        private ArrayList<String> zone_List_adapter=new ArrayList<>();
        private ArrayList<String> mon_List_adapter=new ArrayList<>();
        private ArrayList<Integer> zone_id_adapter=new ArrayList<>();
        private int fastrackExecutionAchievers = 0;
        private int fastrackCoreTeamOneAchievers = 0;
        private int fastrackCoreTeamTwoAchievers = 0;
        private int fastrackClubOneAchievers = 0;
        private int fastrackClubTwoAchievers = 0;
        private int fastrackExecutionTwoAchievers = 0;
        private int fastrackImnxtAchievers = 0;
        /**
         * Stays -1 until the user first picks a zone or the spinner reports nothing selected;
         * after that it holds a 1-based position.
         */
        private int selectedPhotoType = -1;
        private int selectedmonth = -1;
        private boolean isLoadingData = false;
        /**
         * Belongs to each adapter instance, so every new adapter skips the first selection event
         * of its own header spinner.
         */
        private boolean mFirstTime = true;
        private String mon_adt_val;
        private String sp_adpt_val;
        private String Zone_name;



        /**
         * Stores the passed lists as references. The loading and no-data adapters pass nulls and
         * zeros, and only applyRegionListDataToView passes real lists.
         */
        public FastTrackListAdapter(Activity activity,
                                    int resourceId,
                                    ArrayList<GetFastTrackAchiverCountForAllRegion.Response> regionList,
                                    ArrayList<GetFastTrackQrterMaster.Response> qtr_details,
                                    ArrayList<String> zone_List_adapter,
                                    ArrayList<Integer> zone_id_adapter,
                                    String month_v,String spValue,String zonename, int fastTrackExecutionAchievers,
                                    int fastTrackcoreTeamOneAchievers, int fastTrackcoreTeamTwoAchievers,
                                    int fastTrackClubOneAchievers, int fastTrackClubTwoAchievers,
                                    int fastTrackExecutionTwoAchievers, int fastTrackImnxtAchievers,
                                    boolean isLoadingData) {

            this.activity = activity;
            this.regionList = regionList;
            this.Zone_name=zonename;
            this.zone_List_adapter = zone_List_adapter;
            this.zone_id_adapter=zone_id_adapter;

            this.resourceId = resourceId;
            this.fastrackExecutionAchievers = fastTrackExecutionAchievers;
            this.qtr_details=qtr_details;

            this.mon_adt_val=month_v;
            this.sp_adpt_val=spValue;
            this.fastrackCoreTeamOneAchievers = fastTrackcoreTeamOneAchievers;
            this.fastrackClubTwoAchievers = fastTrackClubTwoAchievers;
            this.fastrackCoreTeamTwoAchievers = fastTrackcoreTeamTwoAchievers;
            this.fastrackClubOneAchievers = fastTrackClubOneAchievers;
            this.fastrackExecutionTwoAchievers = fastTrackExecutionTwoAchievers;
            this.fastrackImnxtAchievers = fastTrackImnxtAchievers;
            this.isLoadingData = isLoadingData;
        }

        /**
         * One extra slot for the header. For example, 4 regions give 5 items, and a null list
         * gives the single progress or no-data cell.
         */
        @Override
        public int getItemCount() {
            if (regionList != null) {
                return regionList.size() + 1;
            } else {
                return 1;
            }
        }

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ROW = 1;
        private static final int TYPE_NO_DATA_AVAILABLE = 2;
        private static final int TYPE_PROGRESS = 3;

        /**
         * The loading flag takes priority over the rest. A null list means no data, and otherwise
         * position 0 is the header and every other position is a row.
         */
        @Override
        public int getItemViewType(int position) {
            if (!isLoadingData) {
                if (regionList != null) {
                    if (position == 0) {
                        return TYPE_HEADER;
                    } else {
                        return TYPE_ROW;
                    }
                } else {
                    return TYPE_NO_DATA_AVAILABLE;
                }
            } else {
                return TYPE_PROGRESS;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case TYPE_HEADER:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.layout_fasttrack_list_header, parent, false);
                    // Stored on the fragment so that onTimeChange and the other time callbacks can
                    // write to the header's text views.
                    headerViewHolder = new HeaderViewHolder(view);
                    return headerViewHolder;

                case TYPE_ROW:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(resourceId, parent, false);
                    return new DetailsViewHolder(view);

                case TYPE_NO_DATA_AVAILABLE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.layout_data_not_available, parent, false);
                    return new DataNotAvailableViewHolder(view);

                case TYPE_PROGRESS:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.layout_progress, parent, false);
                    return new ProgressViewHolder(view);
            }
            // Reached only for a type outside the four above, which getItemViewType never returns.
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            int viewType = getItemViewType(position);

            Timber.d("OnBindViewHolder for position %d", position);
            Timber.d("OnBindViewHolder for view Holder get position %d", holder.getPosition());

            switch (viewType) {
                case TYPE_HEADER:
                    initialiseHeaderView((HeaderViewHolder) holder);
                    break;
                case TYPE_ROW:
                    // Subtracts one for the header. For example, position 1 binds regionList entry
                    // 0.
                    initDetailsView((DetailsViewHolder) holder, position - 1);
                    break;
                case TYPE_NO_DATA_AVAILABLE:
                    break;
                case TYPE_PROGRESS:
                    break;
            }
        }

        /**
         * Totals come from the constructor. Cycle text comes from the first entry of the host's
         * cycle details, when there are any.
         */
        private void initialiseHeaderView(HeaderViewHolder holder) {

            holder.textViewFontTotalFastrackExecutionTeam.setText("" + fastrackExecutionAchievers);
            holder.textViewFontTotalFastrackcoreTeamOne.setText("" + fastrackCoreTeamOneAchievers);
            holder.textViewFontTotalFastTrackcoreTeamTwo.setText("" + fastrackCoreTeamTwoAchievers);
            holder.textViewFontTotalFastTrackClubOne.setText("" + fastrackClubOneAchievers);
            holder.textViewFontTotalFastTrackClubTwo.setText("" + fastrackClubTwoAchievers);
            holder.textViewFontTotalFastTrackexecutiontwo.setText("" + fastrackExecutionTwoAchievers);
            holder.textViewFontTotalFastTrackClubimnxt.setText("" + fastrackImnxtAchievers);
            // Gives the header its first cycle text; later changes arrive through
            // onChangeLastUpdateTime.
            ArrayList<CurrentCycleDetails> currentCycleDetails = getCurrentCycleDetails();
            if (currentCycleDetails != null) {
                holder.currentCycleTv.setText(getActivity().getString(R.string.current_cycle) + " " + currentCycleDetails.get(0).getCurrentCycle());
                holder.lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on) + " " + currentCycleDetails.get(0).getSystemDate());
            }
        }

        /**
         * Returns the fragment-level field, which may have been set by an earlier adapter's
         * header.
         */
        public HeaderViewHolder getHeaderViewHolder() {
            return headerViewHolder;
        }



        /**
         * For example, with 4 regions, index 3 is the last.
         */
        private boolean isThisLastElement(int position) {
            return (position + 1) == regionList.size();
        }

        /**
         * Each category has an achieved cell with flag "1" and a probable cell with flag "0". Ids
         * "1" to "7" follow the column order execution1, core1, core2, privil1, privil2,
         * execution2, imnxt.
         */
        private void initDetailsView(DetailsViewHolder holder, int position) {
            GetFastTrackAchiverCountForAllRegion.Response response = regionList.get(position);

            // Listeners are created anew on every bind, so a recycled holder always opens the
            // region it now shows.
            holder.textViewFontAchievers_execution1.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "1","1",sp_adpt_val));
            holder.textViewFontProbable_execution1.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "0","1",sp_adpt_val));

            holder.textViewFontAchievers_core1.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "1","2",sp_adpt_val));
            holder.textViewFontProbable_core1.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "0","2",sp_adpt_val));

            holder.textViewFontAchievers_core2.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "1","3",sp_adpt_val));
            holder.textViewFontProbable_core2.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "0","3",sp_adpt_val));

            holder.textViewFontAchievers_privil1.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "1","4",sp_adpt_val));
            holder.textViewFontProbable_privil1.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "0","4",sp_adpt_val));

            holder.textViewFontAchievers_privil2.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "1","5",sp_adpt_val));
            holder.textViewFontProbable_privil2.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "0","5",sp_adpt_val));

            holder.textViewFontAchievers_execution2.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "1","6",sp_adpt_val));
            holder.textViewFontProbable_execution2.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "0","6",sp_adpt_val));

            holder.textViewFontAchievers_imnxt.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "1","7",sp_adpt_val));
            holder.textViewFontProbable_imnxt.setOnClickListener(new HandleClickListenerAsmita(response.getRegion(), "0","7",sp_adpt_val));


            // Adding "" turns each count into text.
            holder.textViewFontAchievers_execution1.setText(response.getExecutoinAchievedCnt() + "");
            holder.textViewFontProbable_execution1.setText(response.getExecutoinProbableCnt() + "");

            holder.textViewFontAchievers_core1.setText(response.getCoreTeamOneAchievedCnt() + "");
            holder.textViewFontProbable_core1.setText(response.getCoreTeamOneProbableCnt() + "");

            holder.textViewFontAchievers_core2.setText(response.getCoreTeamTwoAchievedCnt() + "");
            holder.textViewFontProbable_core2.setText(response.getCoreTeamTwoProbableCnt() + "");

            holder.textViewFontAchievers_privil1.setText(response.getPrivClubOneAchievedCnt() + "");
            holder.textViewFontProbable_privil1.setText(response.getPrivClubOneProbableCnt() + "");

            holder.textViewFontAchievers_privil2.setText(response.getPrivClubTwoAchievedCnt() + "");
            holder.textViewFontProbable_privil2.setText(response.getPrivClubTwoProbableCnt() + "");

            holder.textViewFontAchievers_execution2.setText(response.getExecutionTwoAchievedCnt() + "");
            holder.textViewFontProbable_execution2.setText(response.getExecutionTwoProbableCnt() + "");

            holder.textViewFontAchievers_imnxt.setText(response.getIamNextAchievedCnt() + "");
            holder.textViewFontProbable_imnxt.setText(response.getIamNextProbableCnt() + "");
            // The image path is parsed as a Uri and loaded by Glide into the row's region image.
            // Glide.with(activity) ties the load to that activity's lifecycle.
            Uri uri = Uri.parse(response.getImagepath());
            Glide.with(activity)
                    .load(uri)
                    .into(holder.imageViewRegion);

        }

        /**
         * Opens RegionWiseClubNetsurfActivity with the region name and achieved status as extras.
         */
        public class HandleClickListener implements View.OnClickListener {
            private String regionName;
            private String achievedStatus;


            public HandleClickListener(String regionName, String achievedStatus) {
                this.regionName = regionName;
                this.achievedStatus = achievedStatus;
            }

            @Override
            public void onClick(View v) {
                Intent activityIntent = new Intent(activity, RegionWiseClubNetsurfActivity.class);
                activityIntent.putExtra("region_name", regionName);
                activityIntent.putExtra("achieved_status", achievedStatus);
                activity.startActivity(activityIntent);
            }
        }

        /**
         * Click handler for each count cell; opens RegionWiseFastTrackAcheiverActivity for one
         * region and category.
         */
        public class HandleClickListenerAsmita implements View.OnClickListener {
            private String regionName;
            private String flag;
            private String fastid;
            private String spParameter;

            public HandleClickListenerAsmita(String regionName, String flag, String id,String spParameter) {
                this.regionName = regionName;
                this.flag = flag;
                this.spParameter = spParameter;
                this.fastid = id;
            }

            @Override
            public void onClick(View v) {
                try {
                    Intent activityIntent = new Intent(activity, RegionWiseFastTrackAcheiverActivity.class);
                    activityIntent.putExtra("region_name", regionName);
                    activityIntent.putExtra("flag", flag);
                    activityIntent.putExtra("id", fastid);
                    // Both sp_parameter and month come from the adapter's sp_adpt_val and
                    // mon_adt_val, so every row sends the same quarter values.
                    activityIntent.putExtra("sp_parameter", sp_adpt_val);
                    activityIntent.putExtra("month", mon_adt_val);

                    // Any exception thrown while building or starting the intent is caught and
                    // dropped without a message.
                    activity.startActivity(activityIntent);
                } catch (Exception e) {
                }
            }
        }

        /**
         * Holds fourteen count cells in achieved and probable pairs for seven categories, plus the
         * region image and five table rows.
         */
        public class DetailsViewHolder extends RecyclerView.ViewHolder {

            ImageView imageViewRegion;
            TextViewFonts textViewFontProbable_execution1,textViewFontAchievers_execution1,
                    textViewFontProbable_execution2,textViewFontAchievers_execution2,
                    textViewFontProbable_core1,textViewFontAchievers_core1,
                    textViewFontProbable_core2,textViewFontAchievers_core2,
                    textViewFontAchievers_privil1,textViewFontProbable_privil1,
                    textViewFontAchievers_privil2,textViewFontProbable_privil2,
                    textViewFontAchievers_imnxt,textViewFontProbable_imnxt;
            TableRow table_one, table_two, table_three, table_four, table_five;

            public DetailsViewHolder(View itemView) {
                super(itemView);

                textViewFontProbable_execution1 = (TextViewFonts) itemView.findViewById(R.id.txt_prob_execution1);
                // Uses the fragment's getResources, so the fragment must be attached when row
                // holders are created.
                textViewFontProbable_execution1.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontAchievers_execution1 = (TextViewFonts) itemView.findViewById(R.id.txt_achi_execution1);
                textViewFontAchievers_execution1.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontProbable_execution2 = (TextViewFonts) itemView.findViewById(R.id.txt_prob_execution2);
                textViewFontProbable_execution2.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontAchievers_execution2 = (TextViewFonts) itemView.findViewById(R.id.txt_achi_execution2);
                textViewFontAchievers_execution2.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontProbable_core1= (TextViewFonts) itemView.findViewById(R.id.txt_prob_core1);
                textViewFontProbable_core1.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontAchievers_core1= (TextViewFonts) itemView.findViewById(R.id.txt_achi_core1);
                textViewFontAchievers_core1.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontProbable_core2 = (TextViewFonts) itemView.findViewById(R.id.txt_prob_core2);
                textViewFontProbable_core2.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontAchievers_core2 = (TextViewFonts) itemView.findViewById(R.id.txt_achi_core2);
                textViewFontAchievers_core2.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontAchievers_privil1= (TextViewFonts) itemView.findViewById(R.id.txt_achi_priv1);
                textViewFontAchievers_privil1.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontProbable_privil1 = (TextViewFonts) itemView.findViewById(R.id.txt_prob_prev1);
                textViewFontProbable_privil1.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontAchievers_privil2= (TextViewFonts) itemView.findViewById(R.id.txt_achi_prev2);
                textViewFontAchievers_privil2.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontProbable_privil2 = (TextViewFonts) itemView.findViewById(R.id.txt_prob_prev2);
                textViewFontProbable_privil2.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontAchievers_imnxt = (TextViewFonts) itemView.findViewById(R.id.txt_achi_imnxt);
                textViewFontAchievers_imnxt.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

                textViewFontProbable_imnxt = (TextViewFonts) itemView.findViewById(R.id.txt_prob_imnxt);
                textViewFontProbable_imnxt.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
                imageViewRegion = (ImageView) itemView.findViewById(R.id.img_region_list_image);
                table_one = (TableRow) itemView.findViewById(R.id.tab_fast_one);
                table_two = (TableRow) itemView.findViewById(R.id.tab_fast_two);
                table_three = (TableRow) itemView.findViewById(R.id.tab_fast_three);
                table_four = (TableRow) itemView.findViewById(R.id.tab_fast_four);
                table_five = (TableRow) itemView.findViewById(R.id.tab_fast_five);

            }
        }

        /**
         * Shows the countdown, cycle text, column totals and the zone label with its hidden
         * spinner.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts daysTv, hoursTv, minutesTv, secondsTv;
            TextViewFonts lastUpdatedTv;
            TextViewFonts currentCycleTv;

            TextViewFonts textViewFontTotalFastrackExecutionTeam, textViewFontTotalFastrackcoreTeamOne,textViewFontTotalFastTrackcoreTeamTwo ;

            TextViewFonts textViewFontTotalFastTrackClubOne, textViewFontTotalFastTrackClubTwo, textViewFontTotalFastTrackexecutiontwo, textViewFontTotalFastTrackClubimnxt;

            TextViewFonts textViewFont_mon_name,textViewFont_zone_name;

            NetsurfSpinner netsurfSpinner_mon;
            NetsurfSpinner netsurfSpinner_zone;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                daysTv = (TextViewFonts) itemView.findViewById(R.id.days_tv);
                hoursTv = (TextViewFonts) itemView.findViewById(R.id.hours_tv);
                minutesTv = (TextViewFonts) itemView.findViewById(R.id.minutes_tv);
                secondsTv = (TextViewFonts) itemView.findViewById(R.id.seconds_tv);
                lastUpdatedTv = (TextViewFonts) itemView.findViewById(R.id.last_updated_tv);
                currentCycleTv = (TextViewFonts) itemView.findViewById(R.id.current_cycle_tv);

                textViewFontTotalFastrackExecutionTeam = (TextViewFonts) itemView.findViewById(R.id.txt_fastrack_regions_achievers_execution_team);
                textViewFontTotalFastrackcoreTeamOne = (TextViewFonts) itemView.findViewById(R.id.txt_fastrack_regions_achievers_count_core_one);
                textViewFontTotalFastTrackcoreTeamTwo = (TextViewFonts) itemView.findViewById(R.id.txt_asmita_regions_achievers_count_core_two);
                textViewFontTotalFastTrackClubOne = (TextViewFonts) itemView.findViewById(R.id.txt_fast_two_achievers_count_club_one);
                textViewFontTotalFastTrackClubTwo = (TextViewFonts) itemView.findViewById(R.id.txt_fast_three_achievers_count_club_two);
                textViewFont_zone_name=(TextViewFonts)itemView.findViewById(R.id.zone_list_type);
                netsurfSpinner_zone = (NetsurfSpinner) itemView.findViewById(R.id.zone_spinner);
                textViewFontTotalFastTrackexecutiontwo = (TextViewFonts) itemView.findViewById(R.id.txt_fastrack_regions_achievers_execution2_team);
                textViewFontTotalFastTrackClubimnxt = (TextViewFonts) itemView.findViewById(R.id.txt_fast_three_achievers_count_imnxt);
                // Zone_name is the label carried down the load chain, so it reads "All" after the
                // first load and the chosen zone after a pick.
                textViewFont_zone_name.setText(Zone_name);

                // The spinner is set up inside the constructor, so its adapter and listeners exist
                // before the user can tap the zone label.
                setUpSpinners();

                textViewFont_zone_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSpinner();
                    }
                });
            }

            /**
             * Toggles the spinner. When it is hidden, it is shown and clicked so the dropdown
             * opens at once; otherwise it is hidden again.
             */
            public void showSpinner() {
                if (netsurfSpinner_zone.getVisibility() == View.INVISIBLE) {
                    netsurfSpinner_zone.setVisibility(View.VISIBLE);
                    netsurfSpinner_zone.performClick();
                } else {
                    netsurfSpinner_zone.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Backed by zone_List_adapter. Headers are only created by the full-data adapter, so
             * this list is the non-null zone_type list from fetchZoneList.
             */
            private void setUpSpinners() {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                        android.R.layout.simple_spinner_item, zone_List_adapter);
                adapter.setDropDownViewResource(R.layout.row_spinner_item);
                netsurfSpinner_zone.setAdapter(adapter);

                netsurfSpinner_zone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (!mFirstTime) {
                            // Saved as a 1-based position.
                            selectedPhotoType = position + 1;
                            netsurfSpinner_zone.setVisibility(View.INVISIBLE);
                            // Replaces the whole adapter with the progress cell, which discards
                            // this header before the new data arrives.
                            showProgressView();
                            // Reads the same index from both aligned lists. For example, picking
                            // position 1 reloads with zone_id_adapter[1] and labels the result
                            // with zone_List_adapter[1].
                            fetchAll(zone_id_adapter.get(position),zone_List_adapter.get(position),null);

                            textViewFont_zone_name.setText(zone_List_adapter.get(position));

                        } else {
                            // The initial selection made while setting up the spinner is ignored
                            mFirstTime = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        netsurfSpinner_zone.setVisibility(View.INVISIBLE);
                        // Sets a default only if no selection has happened yet, labelling the
                        // header with the first zone.
                        if (selectedPhotoType == -1) {
                            selectedPhotoType = 1;
                            textViewFont_zone_name.setText(zone_List_adapter.get(0));
                        }
                    }
                });

                // Hides the spinner again when it loses focus, for example when the dropdown
                // closes elsewhere.
                netsurfSpinner_zone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            netsurfSpinner_zone.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                // Starts on the first zone; the selection event this causes is absorbed by
                // mFirstTime.
                netsurfSpinner_zone.setSelection(0);
            }
        }

        public class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts dataNotAvailable;

            public DataNotAvailableViewHolder(View itemView) {
                super(itemView);
                dataNotAvailable = (TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);
                // The cast requires the text's parent in layout_data_not_available to be a
                // RelativeLayout. Its top margin is set to the value Utils.getDeviceCenterPoint
                // returns.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
                layoutParams.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
                dataNotAvailable.setLayoutParams(layoutParams);
            }
        }

        public class ProgressViewHolder extends RecyclerView.ViewHolder {
            ProgressWheel progressWheel;

            public ProgressViewHolder(View itemView) {
                super(itemView);
                // Same positioning as the no-data cell: the cast requires a RelativeLayout parent,
                // and the top margin comes from Utils.getDeviceCenterPoint.
                progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
                layoutParams.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
                progressWheel.setLayoutParams(layoutParams);
            }
        }
    }
}
