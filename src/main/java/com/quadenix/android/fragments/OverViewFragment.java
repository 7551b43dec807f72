/*
 * Lets the user search CRM customers by the number typed into a text field and lists the matches,
 * each of which opens CrmActivity with that customer's number and id. The search button checks the
 * field, shows a loading row and calls fetchCrmData. fetchCrmData cancels any earlier request,
 * subscribes to the API on an io thread and handles the result on the main thread. Every state
 * change installs a new CrmAdapter, whose loading flag and list decide whether it draws one
 * progress row, one data-not-available row or a row per result.
 */
package com.quadenix.android.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.activity.CrmActivity;
import com.quadenix.android.models.GetCrmDetails;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.NotificationModel;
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

public class OverViewFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.spid)
    TextViewFonts text_search;

    @BindView(R.id.btn_search)
    Button btn_search;

    @BindView(R.id.edit_search)
    EditText edit_search;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    CrmAdapter crmAdapter = null;
    private View view = null;
    private ProgressDialog progressDialog;
    /**
     * Cleared and refilled in place for each result and passed to the results adapter as the same
     * instance.
     */
    private ArrayList<GetCrmDetails.Response> crmList = new ArrayList<>();
    private Subscription subscription;
    private Observable<ArrayList<GetCrmDetails.Response>> crmdataobserable;
    private LoggedInUser mLoggedInUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        hideKeyboard();
        view = inflater.inflate(R.layout.crm_search, null);
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialog(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // Starts on the data-not-available row with the heading reset, so nothing is listed before
        // the first search.
        setDataNotAvailable();
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // An empty field is rejected with a snackbar, while any other text, including only
                // spaces, is sent as the customer number. For example, typing 123 sets the heading
                // to SEARCH RESULTS FOR: 123 before the request starts.
                if (edit_search.getText().toString().equals("")) {
                    Utils.showSnackbar(getActivity(),"Please Enter Fields");
                    setDataNotAvailable();
                } else {
                    text_search.setText("SEARCH RESULTS FOR: " + edit_search.getText().toString());
                    showProgressView();
                    fetchCrmData();
                }
            }
        });

        return view;
    }
    
    /**
     * Sets the soft-input mode on the hosting activity's window, so it affects the whole window
     * and not only this fragment. getActivity is not null here because this runs from
     * onCreateView.
     */
    private void hideKeyboard()
    {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight so that its callbacks do not touch views after the
        // fragment is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
       

    }

    private void fetchCrmData() {
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);
        if (apiClient != null) {
            // The bound progress wheel is shown alongside the adapter's loading row. It is hidden
            // again in both onNext branches and in onError.
            progressWheel.setVisibility(View.VISIBLE);
            GetCrmDetails.Request request = new GetCrmDetails.Request();
            request.setCustNo(edit_search.getText().toString());
            crmdataobserable = apiClient.getCrm(request);
            // Cancels the previous search first, so results from an older query cannot arrive
            // after a newer one and overwrite its results.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = crmdataobserable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetCrmDetails.Response>>() {
                        @Override
                        public void onCompleted() {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is logged, then the view falls back to the empty state
                            // with a retry prompt; exceptions from a detached fragment are
                            // swallowed.
                            Timber.e(e, "crm search request failed");
                            try {
                                setDataNotAvailable();
                                progressWheel.setVisibility(View.GONE);
                                Utils.showSnackbar(getActivity(), "Unable to fetch data, please try again");
                            } catch (NullPointerException e1) {
                                e1.printStackTrace();
                            } catch (IllegalStateException e1) {
                                // fragment not attached to a context.
                            }

                        }

                        @Override
                        public void onNext(ArrayList<GetCrmDetails.Response> response) {
                            try {
                                progressDialog.dismiss();
                                // A non-empty list fills crmList and replaces the adapter. Null or
                                // an empty list shows the data-not-available row and resets the
                                // heading to SEARCH RESULTS FOR:.
                                if (response != null && response.size() > 0) {
                                    crmList.clear();
                                    crmList.addAll(response);
                                    applyRegionListDataToView();
                                    setDataAvailable();
                                    progressWheel.setVisibility(View.GONE);
                                } else {
                                    Timber.d("region list response size is %s ", "empty.");
                                    setDataNotAvailable();
                                    progressWheel.setVisibility(View.GONE);
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                // fragment not attached to a context.
                            }


                        }
                    });
        } else {
            setDataNotAvailable();
        }
    }


    private void applyRegionListDataToView() {
        Timber.d("region list response size is %s ", "" + crmList.size());
        crmAdapter = new CrmAdapter(getActivity(), R.layout.crm_list, crmList, false);
        recyclerView.setAdapter(crmAdapter);
    }

    /**
     * Only sets visibility; the rows themselves come from applyRegionListDataToView, which runs
     * just before this.
     */
    private void setDataAvailable() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Also resets the heading, so an empty or failed search no longer shows the earlier search
     * text.
     */
    private void setDataNotAvailable() {
        text_search.setText("SEARCH RESULTS FOR:");
        crmAdapter = new CrmAdapter(getActivity(), R.layout.crm_list, null, false);
        recyclerView.setAdapter(crmAdapter);
    }

    private void showProgressView() {

        crmAdapter = new CrmAdapter(getActivity(), R.layout.crm_list, null, true);
        recyclerView.setAdapter(crmAdapter);

    }

    /**
     * Draws one of three row kinds chosen by getItemViewType: 1 for a result row, 2 for
     * data-not-available and 3 for the loading row. The list and the loading flag are fixed at
     * construction, so the fragment swaps whole adapters rather than updating one.
     */
    public class CrmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity activity;
        private ArrayList<GetCrmDetails.Response> unReadNotificationList;
        private int resourceId;
        private boolean isLoadingData = false;
        public CrmAdapter(Activity context, int resourceId, ArrayList<GetCrmDetails.Response> unReadList, boolean isLoadingData) {
            activity = context;
            unReadNotificationList = unReadList;
            this.resourceId = resourceId;
            this.isLoadingData = isLoadingData;
        }

        /**
         * Never returns zero, so a state row always shows. A list of three gives 3, while null or
         * an empty list gives 1 for the single placeholder row.
         */
        @Override
        public int getItemCount() {
            if (unReadNotificationList != null) {
                // since we are showing  a empty data not available view.
                if (unReadNotificationList.size() > 0) {
                    return unReadNotificationList.size();
                } else {
                    return 1;
                }
            } else {
                return 1;
            }


        }


        /**
         * The loading flag wins over the list: with isLoadingData true, every position is type 3.
         * Otherwise a non-empty list gives type 1 at every position, and null or empty gives type
         * 2.
         */
        @Override
        public int getItemViewType(int position) {
            if (!isLoadingData) {
                if (unReadNotificationList != null) {
                    // since we are showing  a empty data not available view.
                    if (unReadNotificationList.size() > 0) {
                        return 1;
                    } else {
                        return 2;
                    }
                } else {
                    return 2;
                }
            } else {
                return 3;
            }
        }

        /**
         * Type 1 inflates the layout id passed to the constructor, while types 2 and 3 use fixed
         * layouts. Any other type returns null, and getItemViewType never produces one.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    // create a new view
                    View v = LayoutInflater.from(parent.getContext())
                            .inflate(resourceId, parent, false);
                    return new DetailsViewHolder(v);
                case 2:
                    View v1 = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.layout_data_not_available, parent, false);
                    return new DataNotAvailableViewHolder(v1);
                case 3:
                    View v3 = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.crm_progress, parent, false);
                    return new ProgressViewHolder(v3);
                default:
                    return null;
            }


        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Recomputes the type rather than checking the holder class. Only result rows need
            // binding, since the placeholder rows are fully set up in their holder constructors.
            final int viewType = getItemViewType(position);
            Timber.d("OnBindViewHolder for position %d", position);
            Timber.d("OnBindViewHolder for view Holder get position %d", holder.getPosition());
            switch (viewType) {
                case 1:
                    initDetailsView((DetailsViewHolder) holder, position);
                    break;
                case 2:
                    break;
                case 3:
                    break;
            }
        }

        private void initDetailsView(final DetailsViewHolder vh, final int position) {
            // position indexes unReadNotificationList directly, which holds because type 1 is only
            // returned when that list is non-empty and getItemCount then equals its size.
            // Concatenating with an empty string turns each value into text, so a null field shows
            // as the text null.
            GetCrmDetails.Response response = unReadNotificationList.get(position);
            vh.text_ref_no.setText("" + response.getCustNo());
            vh.text_name.setText("" + response.getCustName());
            vh.text_club_name.setText("" + response.getClubName());
            vh.text_status.setText("" + response.getAbrevation());
            vh.text_region.setText("" + response.getDistrict());
            vh.text_state.setText("" + response.getState());
        }


        /**
         * Holds the six text views of a result row and acts as its own click listener, registered
         * on the whole row in the constructor.
         */
        public class DetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextViewFonts text_ref_no;
            TextViewFonts text_name;
            TextViewFonts text_club_name;
            TextViewFonts text_status;
            TextViewFonts text_region;
            TextViewFonts text_state;

            public DetailsViewHolder(View v) {
                super(v);
                text_ref_no = (TextViewFonts) v.findViewById(R.id.txt_ref_value);
                text_name = (TextViewFonts) v.findViewById(R.id.txt_name_value);
                text_club_name = (TextViewFonts) v.findViewById(R.id.txt_club_value);
                text_status = (TextViewFonts) v.findViewById(R.id.txt_status_value);
                text_region = (TextViewFonts) v.findViewById(R.id.txt_region_value);
                text_state = (TextViewFonts) v.findViewById(R.id.txt_state_val);

                v.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position at click time. If that index is out
                // of range, the exception is caught and printed and no activity starts. The extra
                // keys RefNo and custids, both holding strings, are the ones NetworkView reads
                // with getStringExtra from its activity's intent.
                try {
                    GetCrmDetails.Response unReadNotification = unReadNotificationList.get(getAdapterPosition());

                    Intent intent = new Intent(activity, CrmActivity.class);
                    intent.putExtra("RefNo", unReadNotification.getCustNo());
                    intent.putExtra("custids", String.valueOf(unReadNotification.getCustId()));
                    activity.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void handleNotificationAction(NotificationModel unReadNotification) {
                Timber.d("fragment to for action %s ", unReadNotification.getAction());
                Timber.d(" before deleting : total notifications are %s ", "" + NotificationModel.getAllUnReadNotification().size());
                NotificationModel.deleteNotification(unReadNotification);
                Timber.d(" after deleting : total notifications are %s ", "" + NotificationModel.getAllUnReadNotification().size());
            }

        }

        public class ProgressViewHolder extends RecyclerView.ViewHolder {

            ProgressWheel progressWheel;

            public ProgressViewHolder(View v) {
                super(v);
                progressWheel = (ProgressWheel) v.findViewById(R.id.progress_wheel);
                // Pushes the progress wheel down by a top margin taken from
                // Utils.getDeviceCenterPoint. The cast requires the wheel's layout params in
                // crm_progress to be RelativeLayout params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
                params.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
                progressWheel.setLayoutParams(params);


            }


        }


        public class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {

            TextViewFonts dataNotAvailable;

            public DataNotAvailableViewHolder(View v) {
                super(v);
                dataNotAvailable = (TextViewFonts) v.findViewById(R.id.txt_data_not_available);
                // Uses the same top-margin offset as the progress row, so the empty-state text
                // sits at the same height. The cast again requires RelativeLayout layout params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
                params.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
                dataNotAvailable.setLayoutParams(params);


            }


        }


    }
}
