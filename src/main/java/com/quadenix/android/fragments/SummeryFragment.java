/*
 * Loads and shows a sales summary for the logged-in user. onCreateView binds the layout's views,
 * then starts two independent requests on the same API client: one for summary figures and one for
 * a list of sales executives. Each request runs on an IO thread and delivers its result on the
 * main thread. The summary result fills the text views from its first element, and the executive
 * result becomes the RecyclerView's adapter. Both calls share one progress wheel: each shows it,
 * and each of their callbacks hides it. Both subscriptions are kept so onDestroyView can cancel
 * them.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.ExecutiveAdapter;
import com.quadenix.android.models.GetSummery;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.SalesExecutive;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SummeryFragment extends BaseFragment {
    private View view = null;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @BindView(R.id.txt_district_value1)
    TextViewFonts dist_assigned;

    @BindView(R.id.txt_target_region_value)
    TextViewFonts target_region;
    @BindView(R.id.txt_target_achieved_value)
    TextViewFonts txt_target_achieved_value;
    @BindView(R.id.leaders_value)
    TextViewFonts bal_target;
    @BindView(R.id.leaders_val)
    TextViewFonts leader_assigned;
    @BindView(R.id.no_sp_value)
    TextViewFonts sp_assigned;
    @BindView(R.id.txt_target_achieved)
    TextViewFonts ach_till_date;
    @BindView(R.id.txt_leg_ref_no_value)
    TextViewFonts bal_date;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Handles for the two in-flight requests; onDestroyView cancels them when they are non-null.
     */
    private Subscription subscription;
    private Subscription executiveSubscription;
    /**
     * The request observables are stored in fields, but only the subscriptions made from them are
     * used afterwards.
     */
    private Observable<ArrayList<GetSummery.Response>> summeryObservable;
    private Observable<ArrayList<SalesExecutive.Response>> executiveObservable;

    ArrayList<GetSummery.Response> dataSummery;
    ArrayList<SalesExecutive.Response> executiveOata;

    GetSummery.Response summery = null;
    SalesExecutive.Response summerys = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_summery, container, false);
        // Binding has to come before the fetch calls below, because both of them set the
        // visibility of progressWheel straight away.
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list's size does not change with its content, so RecyclerView can skip re-measuring
        // itself when items change.
        recyclerView.setHasFixedSize(true);

        dataSummery = new ArrayList<GetSummery.Response>();

        // The two requests run at the same time with no ordering between them. Whichever callback
        // arrives first hides the shared wheel, even if the other request is still pending.
        fetchData();
        fetchDataForExecutive();

        return view;
    }


    private void fetchDataForExecutive() {
        // When no client is returned, no request is made, and the wheel set visible on the next
        // line stays shown.
        final NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);

        if (apiInterface != null) {
            SalesExecutive.Request request = new SalesExecutive.Request();
            // Prefixing with an empty string turns the numeric id into text, for example 42
            // becomes "42".
            request.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());

            executiveObservable = apiInterface.getExecutive(request);

            // The network call runs on the IO scheduler, and its callbacks run on the main thread
            // so they can update views directly.
            executiveSubscription = executiveObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SalesExecutive.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "executive request failed");

                            // Exceptions from touching the wheel are caught and logged, so a late
                            // error callback does not crash the fragment.
                            try {
                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException ne) {
                                Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                            } catch (IllegalStateException ne) {
                                Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<SalesExecutive.Response> summery) {
                            // The wheel is hidden before the size check, so an empty response also
                            // clears it.
                            progressWheel.setVisibility(View.INVISIBLE);

                            try {
                                // Only a non-null, non-empty list reaches populateDatasales;
                                // anything else is just logged.
                                if (summery != null && summery.size() > 0) {
                                    populateDatasales(summery);
                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException ne) {
                                ne.printStackTrace();
                            } catch (IllegalStateException ne) {

                            }
                        }
                    });
        }
    }

    private void fetchData() {
        // Same flow as fetchDataForExecutive, but for the summary endpoint; a null client again
        // leaves the wheel visible.
        final NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);

        if (apiInterface != null) {
            GetSummery.Request request = new GetSummery.Request();
            request.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());

            summeryObservable = apiInterface.getSummery(request);

            subscription = summeryObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetSummery.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "summary request failed");

                            try {
                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException ne) {
                                Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                            } catch (IllegalStateException ne) {
                                Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<GetSummery.Response> summery) {
                            progressWheel.setVisibility(View.INVISIBLE);

                            try {
                                // The size check guarantees that populateData can read element 0
                                // without going out of range.
                                if (summery != null && summery.size() > 0) {
                                    populateData(summery);
                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException ne) {
                                ne.printStackTrace();
                            } catch (IllegalStateException ne) {

                            }
                        }
                    });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The requests are cancelled before super.onDestroyView, so no callback runs against views
        // that are being torn down.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (executiveSubscription != null) {
            executiveSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Only the first element is shown; callers pass it a list that has at least one entry.
     */
    public void populateData(ArrayList<GetSummery.Response> data) {

        dist_assigned.setText("" + data.get(0).getTotRegionAssigned());
        target_region.setText("" + data.get(0).getTotTarget());
        txt_target_achieved_value.setText("" + data.get(0).getTargetAchivedTillCurrentCycle());
        bal_target.setText("" + data.get(0).getBalTargetasonCurrentCycle());
        leader_assigned.setText("" + data.get(0).getNoofLeadersAssigned());
        sp_assigned.setText("" + data.get(0).getNoofSPsAssigned());
        // Both labels take the same cycle value, so a cycle of "C5" gives "Target Achieved Till
        // C5" and "Balance Target As On C5".
        ach_till_date.setText("Target Achieved Till " + data.get(0).getCurrentCycle());
        bal_date.setText("Balance Target As On " + data.get(0).getCurrentCycle());
    }

    public void populateDatasales(ArrayList<SalesExecutive.Response> data) {
        // Each response builds a new adapter with the row layout, replacing whatever adapter the
        // list held before.
        ExecutiveAdapter adapter = new ExecutiveAdapter(getActivity(), R.layout.row_executive_list, data);
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
    }
}
