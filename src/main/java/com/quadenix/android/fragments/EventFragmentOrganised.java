/*
 * Shows the events of one sales region in a list, with a region spinner above it. Regions and
 * categories are fetched as Rx requests on the io scheduler and handled on the main thread. The
 * region reply fills the spinner and picks the logged-in user's region, and that spinner selection
 * then requests the region's events. The list shows either a single progress or 'not available'
 * row or one row per event, by setting a new EventAdapter for each state. Event rows open a
 * publish dialog fed with the fetched categories, or a cancel confirmation that posts a status
 * change and restarts the landing screen.
 */
package com.quadenix.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadenix.android.R;
import com.quadenix.android.activity.EventFormActivty;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.models.GetEventListRegionWise;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.PublishUnpublishMCMProgram;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.EventDialogs;
import com.quadenix.android.widgets.NetsurfDialog;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The fetched regions, categories and events sit in fields shared by the Rx callbacks, the spinner
 * listener and the inner adapter. All of these run on the main thread, so the lists are only
 * changed there.
 */
public class EventFragmentOrganised extends BaseFragment {

    private LoggedInUser mLoggedInUser;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spinner)
    Spinner spinnerRegionTypes;
    /**
     * Replaced rather than updated: each state change builds a new adapter and sets it on the
     * recycler view.
     */
    EventAdapter eventAdapter;

    private Observable<ArrayList<RegionListModel>> executiveObservable;
    private Observable<ArrayList<GetEventListRegionWise.Response>> event_data;
    private Observable<ArrayList<PublishUnpublishMCMProgram.Response>> publishObservable;
    /**
     * Holds only the subscription of the most recent request, because each fetch overwrites it.
     */
    private Subscription subscription;

    private View view = null;
    private String userId;
    private String regionWise;
    /**
     * Region name of the current spinner choice, sent as the region of the event request.
     */
    private String regionName_ao_data;
    /**
     * Filled only from a non-empty event reply. The data-mode adapter reads this same list object,
     * so clearing it changes what that adapter shows.
     */
    private ArrayList<GetEventListRegionWise.Response> event_list = new ArrayList<>();
    /**
     * Copy of the last non-empty region reply, scanned for the logged-in user's entry.
     */
    ArrayList<RegionListModel> regionlist=new ArrayList<>();
    /**
     * Categories from fetchClubs. The list stays empty until that reply arrives, so a publish
     * dialog opened earlier gets an empty list.
     */
    ArrayList<CategoryModel.Response> clubdata=new ArrayList<>();
    /**
     * Index of the last region whose sales user id matches the logged-in user's id, used as the
     * spinner's start selection. It stays 0, or keeps its previous value, when no region matches.
     */
    int posn;
    private Observable<ArrayList<CategoryModel.Response>> categoryObservable;;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the layout_ attributes of the layout root are not resolved against a
        // container.
        view = inflater.inflate(R.layout.row_event_details, null);
        // Fills recyclerView and spinnerRegionTypes, which must exist before the fetches below
        // because their callbacks use both.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        // The progress row is shown first; it stays until an event request ends in data, an empty
        // list or an error, or the region request ends without regions.
        showProgressView();
        //============Api For Fetch RegionList Values===================//
        fetchData();
        ///===================Api For Fetch Club Values===============================//
        fetchClubs();

        // Opens the event form. On return, the list is reloaded only through the region request in
        // onResume.
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moveIntent = new Intent(getActivity(), EventFormActivty.class);
                startActivity(moveIntent);
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreateView, so the first display requests the region list twice,
        // and each reply rebuilds the spinner.
        fetchData();
    }

    /**
     * Loads categories for the publish dialog. A non-empty reply replaces clubdata as a whole,
     * while an error or an empty reply leaves it as it was. When no api client is returned,
     * nothing is requested.
     */
    private void fetchClubs() {
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);


        if (apiClient != null) {

            categoryObservable = apiClient.getCategory();
            subscription = categoryObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<CategoryModel.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ArrayList<CategoryModel.Response> notificationModels) {
                            try {
                                if (notificationModels != null && notificationModels.size() > 0) {
                                    clubdata.clear();
                                    clubdata.addAll(notificationModels);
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
     * Loads regions, marks the logged-in user's region and builds the spinner from the reply. An
     * empty reply switches the list to the 'not available' row. A null api client changes nothing,
     * so a progress row already shown stays.
     */
    private void fetchData() {
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);
        if (apiClient != null) {
            executiveObservable = apiClient.getRegionList();
            subscription = executiveObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<RegionListModel>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Without regions no events load, so the progress row gives way.
                            try {
                                setDataNotAvailable();
                            } catch (NullPointerException e1) {
                                e1.printStackTrace();
                            } catch (IllegalStateException e2) {
                            }
                        }

                        @Override
                        public void onNext(ArrayList<RegionListModel> notificationModels) {
                            try {
                                if (notificationModels != null && notificationModels.size() > 0) {
                                    regionlist.clear();
                                    regionlist.addAll(notificationModels);
                                    // Scans every entry without stopping, so the last match wins.
                                    // With sales user ids 5, 7, 7 and a logged-in id of "7"
                                    // (compared as text), regionWise takes the third region and
                                    // posn becomes 2.
                                    for(int i=0;i<regionlist.size();i++){
                                        userId= String.valueOf(regionlist.get(i).getSalesUserId());
                                        if(userId.equals(LoggedInUserSales.getLoggedInUsers().getUserId())){
                                            regionWise = regionlist.get(i).getRegion();
                                            posn=i;
                                        }
                                    }
                                    // Passes the reply itself rather than regionlist, so the
                                    // listener's positions index this same list.
                                    initSimpleSpinner(notificationModels);
                                } else {
                                    Timber.d("region list response%s ", "empty.");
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

    //==============Spinner For Regions===========
    private void initSimpleSpinner(final ArrayList<RegionListModel> respons) {

        // Labels follow the reply order, so spinner position i is index i of respons.
        ArrayList<String> regionNames =new ArrayList<>();
        for(int i=0;i<respons.size();i++){
            regionNames.add(respons.get(i).getRegion());
        }

        EventFragmentOrganised.CustomSpinnerAdapter mAdapter = new EventFragmentOrganised.CustomSpinnerAdapter(getActivity(), regionNames);
        spinnerRegionTypes.setAdapter(mAdapter);
        // Each selection shows the progress row and requests that region's events, including the
        // start selection set below.
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // String.valueOf turns a null region name into the text "null", which is then sent
                // as the region.
                regionName_ao_data=String.valueOf(respons.get(position).getRegion());
                showProgressView();
                fetchEvents(regionName_ao_data);


            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The listener set above receives this position, which starts the first event request for
        // the user's region.
        spinnerRegionTypes.setSelection(posn);
    }


    /**
     * Requests the events of one region. A non-empty reply is copied into event_list and shown as
     * one row per event. An empty reply, an error or a null api client shows the 'not available'
     * row instead.
     */
    private void fetchEvents(String regionName) {

        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);
        if (apiClient != null) {

            GetEventListRegionWise.Request request = new GetEventListRegionWise.Request();
            request.setRegion(regionName);

            event_data = apiClient.getEvents(request);
            subscription = event_data
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetEventListRegionWise.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                setDataNotAvailable();
                            } catch (NullPointerException e1) {
                                e1.printStackTrace();
                            } catch (IllegalStateException e2) {

                            }
                        }

                        @Override
                        public void onNext(ArrayList<GetEventListRegionWise.Response> notificationModels) {
                            try {
                                if (notificationModels != null && notificationModels.size() > 0) {
                                    event_list.clear();
                                    event_list.addAll(notificationModels);
                                    // Both calls set a new data-mode adapter over event_list, and
                                    // setDataAvailable also makes the recycler view visible.
                                    applyRegionListDataToView();
                                    setDataAvailable();
                                } else {
                                    Timber.d("region list response size is %s ", "empty.");
                                    setDataNotAvailable();
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e2) {
                            }
                        }
                    });
        }else{
            setDataNotAvailable();
        }
    }


    List items;

    private void applyRegionListDataToView() {
        items = new ArrayList<>();
        Timber.d("region list response size is %s ", "" + event_list.size());
        eventAdapter = new EventAdapter(getActivity(), R.layout.row_data_event, event_list, false);
        recyclerView.setAdapter(eventAdapter);
    }


    /**
     * Shows one row per entry of event_list. The adapter holds the same list, not a copy.
     */
    private void setDataAvailable() {
        recyclerView.setVisibility(View.VISIBLE);
        eventAdapter = new EventAdapter(getActivity(), R.layout.row_data_event, event_list, false);
        recyclerView.setAdapter(eventAdapter);
    }


    /**
     * A null list with loading off gives a count of 1 and view type 2, so a single 'not available'
     * row is shown. event_list keeps its previous events.
     */
    private void setDataNotAvailable() {
        eventAdapter = new EventAdapter(getActivity(), R.layout.row_data_event, null, false);
        recyclerView.setAdapter(eventAdapter);
    }


    /**
     * A null list with loading on gives one row of type 3, which is the progress wheel.
     */
    private void showProgressView() {

        eventAdapter = new EventAdapter(getActivity(), R.layout.row_data_event, null, true);
        recyclerView.setAdapter(eventAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Works in one of three modes, fixed at construction: progress, 'not available' or details.
     * Its list and flag never change afterwards, so the fragment swaps adapters instead of
     * notifying this one.
     */
    public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int resourceId;
        private ArrayList<GetEventListRegionWise.Response> event_details;
        private Activity activity;
        private boolean isLoadingData = false;

        public EventAdapter(Activity activity, int resourceId, ArrayList<GetEventListRegionWise.Response> event_details, boolean isLoadingData) {
            this.activity = activity;
            this.event_details = event_details;
            this.resourceId = resourceId;
            this.isLoadingData = isLoadingData;
        }

        /**
         * A null or empty list still counts one row: the placeholder that getItemViewType turns
         * into progress or 'not available'.
         */
        @Override
        public int getItemCount() {
            if (event_details != null) {
                if (event_details.size() > 0) {
                    return event_details.size();
                }
                return 1;
            } else {
                return 1;
            }
        }


        // 1 = details, 2 = data not available, 3 = progress
        @Override
        public int getItemViewType(int position) {
            // The loading flag is checked first, so a loading adapter shows progress even with a
            // non-empty list. Every position of one adapter gets the same type.
            if (!isLoadingData) {
                if (event_details != null) {
                    if (event_details.size() > 0) {
                        return 1;
                    }
                    return 2;
                } else {
                    return 2;
                }
            } else {
                return 3;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case 1:
                    View detailsView = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
                    viewHolder = new DetailsViewHolder(detailsView);
                    break;

                case 3:
                    View progressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress, parent, false);
                    viewHolder = new ProgressViewHolder(progressView);
                    break;

                case 2:
                    View dataNotAvailableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_data_not_available, parent, false);
                    viewHolder = new DataNotAvailableViewHolder(dataNotAvailableView);
                    break;
            }
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed here rather than read from the holder. This matches the
            // holder's type because all positions of one adapter share a type.
            final int viewType = getItemViewType(position);
            Timber.d("OnBindViewHolder for position %d", position);
            Timber.d("OnBindViewHolder for view Holder get position %d", holder.getPosition());
            switch (viewType) {
                case 1:
                    initDetailsView((DetailsViewHolder) holder, position);
                    break;

                case 3:
                    break;

                case 2:
                    break;
            }
        }


        /**
         * Binds one event and wires its two buttons. The listeners capture this position and this
         * row's model, so they act on the event bound last to the holder.
         */
        private void initDetailsView(DetailsViewHolder holder, final int position) {
            final GetEventListRegionWise.Response readNotificationModel = event_details.get(position);

            // Concatenating with "" turns a null field into the text "null" and a number into its
            // decimal form.
            holder.text_heading.setText("" + readNotificationModel.getTypeofProgram());
            holder.text_date.setText("" + readNotificationModel.getAppDate());
            holder.text_time.setText("" + readNotificationModel.getTime());
            holder.text_contact_no.setText("" + readNotificationModel.getMoreInfoContact());
            holder.location.setText("" + readNotificationModel.getArea());
            holder.text_desp.setText("" + readNotificationModel.getVenue());
            holder.status.setText("" + readNotificationModel.getEventStatus());


            holder.totalAttend.setText(readNotificationModel.getTotalAttendees());
            holder.total_attend.setText(readNotificationModel.getTotalAttendees());
            holder.club.setText(""+readNotificationModel.getClub());

            // Flag 0 shows both publish and cancel, flag 1 shows only cancel, and flags 2 and 3
            // show neither. Any other value leaves both buttons as a reused row last had them.
            if(readNotificationModel.getStatusFlag()==0) {
                holder.text_view_delete.setVisibility(View.VISIBLE);
                holder.text_view_publish.setVisibility(View.VISIBLE);
            }else if(readNotificationModel.getStatusFlag()==1){
                holder.text_view_delete.setVisibility(View.VISIBLE);
                holder.text_view_publish.setVisibility(View.GONE);
            } else if(readNotificationModel.getStatusFlag()==2||readNotificationModel.getStatusFlag()==3){
                holder.text_view_publish.setVisibility(View.GONE);
                holder.text_view_delete.setVisibility(View.GONE);
            }
            holder.text_view_publish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets the full event list and this row's position, together with
                    // a copy of the categories loaded by fetchClubs: its adapter needs a list whose
                    // length does not change while it is open.
                    final EventDialogs dialog = new EventDialogs(getActivity(),new ArrayList<>(clubdata),event_details,position,"1","");
                    // Both buttons here only dismiss the dialog, and the list is not refreshed.
                    dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialog.dismiss();
                        }
                    });
                    dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });


            //===================Cancel Button======================//
            holder.text_view_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final NetsurfDialog dialog=new NetsurfDialog(getActivity(),"Cancel Event","Are you sure want to Cancel Event?","Yes","No");
                    dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends status flag "2" with this event's program id. The request runs
                            // in the background while the landing screen restarts with param1 "13"
                            // and this activity finishes, so its reply is only shown as a toast.
                            sendPublishStatus("2",""+readNotificationModel.getMCMProgramId());
                            Intent mMoveIntent=new Intent(activity, LandingActivity.class);
                            mMoveIntent.putExtra("param1","13");
                            activity.startActivity(mMoveIntent);
                            activity.finish();
                            dialog.dismiss();
                        }
                    });

                    dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });

        }


        /**
         * The cast needs the hosting activity to be a LandingActivity and throws
         * ClassCastException otherwise.
         */
        private void startLandingActivity(int position) {
            ((LandingActivity) activity).onClickFragment(position);
        }

        /**
         * Looks up all row views once per holder. The layout passed as resourceId must hold each
         * of these ids as a TextViewFonts view.
         */
        public class DetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextViewFonts text_heading;
            TextViewFonts text_contact_no;
            TextViewFonts text_date;
            TextViewFonts text_time;
            TextViewFonts text_desp;
            TextViewFonts text_view_publish;
            TextViewFonts text_view_delete;
            TextViewFonts location;
            TextViewFonts status;
            TextViewFonts club;
            TextViewFonts totalAttend;
            TextViewFonts total_attend;


            public DetailsViewHolder(View itemView) {
                super(itemView);
                text_heading = (TextViewFonts) itemView.findViewById(R.id.txt_heading);
                text_contact_no = (TextViewFonts) itemView.findViewById(R.id.txt_phone_number);
                text_date = (TextViewFonts) itemView.findViewById(R.id.txt_date_no_value);
                text_time = (TextViewFonts) itemView.findViewById(R.id.txt_time_value);

                text_desp = (TextViewFonts) itemView.findViewById(R.id.description_txt);
                text_view_publish = (TextViewFonts) itemView.findViewById(R.id.txt_publish_details);
                text_view_delete = (TextViewFonts) itemView.findViewById(R.id.txt_view_delete);

                location = (TextViewFonts) itemView.findViewById(R.id.txt_area);
                status = (TextViewFonts) itemView.findViewById(R.id.status_txt);
                club= (TextViewFonts) itemView.findViewById(R.id.club_txt);
                totalAttend = (TextViewFonts) itemView.findViewById(R.id.txt_total_comers);
                total_attend = (TextViewFonts) itemView.findViewById(R.id.total_attend_txt);



                // The row itself reacts to clicks with an empty handler, so only the two buttons
                // act.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
            }
        }

        public class ProgressViewHolder extends RecyclerView.ViewHolder {
            ProgressWheel progressWheel;

            public ProgressViewHolder(View itemView) {
                super(itemView);
                progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
                // The cast requires the wheel's parent in layout_progress to be a RelativeLayout.
                // The top margin pushes the wheel down by the value that
                // Utils.getDeviceCenterPoint returns.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
                layoutParams.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
                progressWheel.setLayoutParams(layoutParams);
            }
        }

        public class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts dataNotAvailable;

            public DataNotAvailableViewHolder(View itemView) {
                super(itemView);
                dataNotAvailable = (TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);
                // Same placement as the progress wheel, so this layout's text also needs a
                // RelativeLayout parent.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
                layoutParams.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
                dataNotAvailable.setLayoutParams(layoutParams);
            }
        }


        /**
         * Posts a status flag for one program with an empty club. It reports the return value of
         * the first reply item by toast: 1 gives the success text, and any other value gives the
         * failure text with that value appended.
         */
        private void sendPublishStatus(String valueStatusFlag, String id) {
            NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(activity, true);
            if (apiClient != null) {
                PublishUnpublishMCMProgram.Request request = new PublishUnpublishMCMProgram.Request();
                request.setClub("");
                request.setMCMProgramId(id);
                request.setStatusFlag(valueStatusFlag);

                publishObservable = apiClient.publishEvent(request);
                subscription = publishObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<PublishUnpublishMCMProgram.Response>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The landing screen is already restarted, so this tells the
                                // user that the event stays.
                                Toast.makeText(activity, "Cancel Failed", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onNext(ArrayList<PublishUnpublishMCMProgram.Response> notificationModels) {
                                try {
                                    if (notificationModels != null) {
                                        // Example: a first item with return value 0 produces the
                                        // toast "Publish Failed0".
                                        if(notificationModels.get(0).getRetu_Val()==1){
                                            Toast.makeText(getContext(),"Event Canceled",Toast.LENGTH_LONG).show();
                                        }else{
                                            Toast.makeText(getContext(),"Publish Failed"+notificationModels.get(0).getRetu_Val(),Toast.LENGTH_LONG).show();
                                        }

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

    }


    /**
     * Serves region names as plain TextViews built on every call, without reusing convertView.
     * getItem returns the name string and getItemId returns the position.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> values;

        public CustomSpinnerAdapter(Context context, ArrayList<String> values) {
            this.values = values;
            activity = context;
        }

        public int getCount() {
            return values.size();
        }

        public Object getItem(int i) {
            return values.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(values.get(position));
            txt.setTextColor(Color.parseColor("#FFFFFFFF"));
            return txt;
        }

        /**
         * Builds the closed-spinner view: centered text at 14 sp with R.drawable.ic_arrow_down to
         * its right. As in the dropdown, the parsed color set later overrides the resource color.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);

            txt.setTextSize(14);

            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);

            txt.setText(values.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }


}
