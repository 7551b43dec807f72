/*
 * Lists the credit top-up records for the logged-in user and lets the user filter them by SP ID.
 * onCreateView binds the views, sets up a vertical recycler, wires the search button and starts
 * fetchData, which requests the list for the current user id off the main thread. A non-empty
 * response is copied into SPOata, the unfiltered master list, and shown. A search builds SPOatanew
 * from the SPOata entries whose SP ID matches the typed text, ignoring case, while an empty query
 * shows the whole master list again. onDestroyView cancels the pending subscription.
 */
package com.quadenix.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.CreditTopAdapter;
import com.quadenix.android.models.GetApprovedSPList;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CreditTopRequest extends Fragment {

    private View view = null;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Subscription subscription;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.edit_search)
    EditText edit_sp_id;
    @BindView(R.id.btn_search)
    Button btn_search;


    private String regionName_ao;
    private Observable<ArrayList<GetApprovedSPList.Response>> sptOPObservable;
    /**
     * Master copy of the last non-empty response; every search filters from this list, so an
     * earlier filter never narrows a later one.
     */
    ArrayList<GetApprovedSPList.Response> SPOata = new ArrayList<>();
    /**
     * Holds only the matches from the latest search.
     */
    ArrayList<GetApprovedSPList.Response> SPOatanew = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sp_top, null);

        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size lets the recycler skip re-measuring itself when the adapter's content
        // changes.
        recyclerView.setHasFixedSize(true);

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  SPID_Upper_case=edit_sp_id.getText().toString();

                // start each search with a fresh result list
                SPOatanew = new ArrayList<>();
                // Exact match, not prefix: typing sp01 shows rows whose SP ID is SP01 but not
                // SP012. populateData runs after each match, so the recycler ends up showing every
                // match.
                for (int i=0;i<SPOata.size();i++){
                    if (SPID_Upper_case.equalsIgnoreCase(SPOata.get(i).getSPID())){
                        SPOatanew.add(SPOata.get(i));
                        populateData(SPOatanew);
                    }
                }
                // An empty query restores the full list; a non-empty query with no match leaves
                // the previous contents on screen.
                if (SPID_Upper_case.equals("")) {
                    populateData(SPOata);
                }

                // Closes the keyboard after every search, including one that found nothing.
                hide();

            }
        });


        fetchData();
        return view;
    }

    public void hide() {
        // Needs an attached activity; the search field's window token tells the input manager
        // which window's keyboard to hide.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_sp_id.getWindowToken(), 0);
    }

    private void fetchData() {
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);
        if (apiClient != null) {
            GetApprovedSPList.Request spt_upto = new GetApprovedSPList.Request();
            // Appending an empty string turns the user id into text for the request.
            spt_upto.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId() + "");
            sptOPObservable = apiClient.getCreditList(spt_upto);
            subscription = sptOPObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetApprovedSPList.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                // The toast joins the fixed text and the error message with no
                                // separator between them.
                                Toast.makeText(getActivity(), "Data Not Found" + e.getMessage(), Toast.LENGTH_LONG).show();
                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());

                            } catch (IllegalStateException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            }
                        }

                        @Override
                        public void onNext(final ArrayList<GetApprovedSPList.Response> sptupto) {
                            // Hidden first so the wheel also stops when the response is empty.
                            progressWheel.setVisibility(View.INVISIBLE);
                            try {
                                // A null or empty response keeps the earlier SPOata and leaves the
                                // screen unchanged.
                                if (sptupto != null && sptupto.size() > 0) {
                                    // clear followed by addAll keeps the same list object while
                                    // replacing its contents with this response.
                                    SPOata.clear();
                                    SPOata.addAll(sptupto);
                                    populateData(sptupto);


                                } else

                                    Timber.d("region list response%s ", "empty.");
                            } catch (NullPointerException e) {
                                e.printStackTrace();

                            } catch (IllegalStateException e) {

                            }
                        }

                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here keeps onNext and onError from running against views that are being
        // torn down.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public void populateData(ArrayList<GetApprovedSPList.Response> list) {
        // A new adapter is made on every call, so each search or response redraws the whole list.
        CreditTopAdapter adapter = new CreditTopAdapter(getActivity(), R.layout.layout_credit_topup, list);
        recyclerView.setAdapter(adapter);
    }
}
