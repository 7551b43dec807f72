/*
 * Shows the list returned by the top-up approval request for the logged-in user and lets the user
 * filter it by exact SP id. fetchData keeps a full copy of each non-empty response in SPOata and
 * hands the response to populateData. populateData builds a new TopUpAdapter around that list plus
 * the MCM, OCM and AM lists. fetchDataMcm, fetchDataOcm and fetchDataAM fill those three lists;
 * they call the same endpoint and differ only in the type value sent. Every request subscribes on
 * the io scheduler and delivers on the main thread, and each one overwrites the single
 * subscription field.
 */
package com.quadenix.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.TopUpAdapter;
import com.quadenix.android.models.GetMCMOCMList;
import com.quadenix.android.models.GetSPListforTopUpApproval;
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

public class SpTopFragment extends Fragment {
    /**
     * Holds only the most recent subscription, because every fetch method assigns to it.
     */
    private Subscription subscription;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_search)
    EditText edit_sp_id;
    @BindView(R.id.btn_search)
    Button btn_search;


    private View view = null;
    private Observable<ArrayList<GetSPListforTopUpApproval.Response>> sptOPObservable;
    private String regionName_ao;
    /**
     * Shared by the MCM, OCM and AM fetches. Each reassigns it before subscribing, so it refers
     * only to the latest of those requests.
     */
    private Observable<ArrayList<GetMCMOCMList.Response>> observablelist;
    /**
     * Copy of the last non-empty fetchData response; the search filters against this list.
     */
    private ArrayList<GetSPListforTopUpApproval.Response>SPOata =new ArrayList<>();
    /**
     * Search results, cleared at the start of each search and rebuilt from SPOata.
     */
    private ArrayList<GetSPListforTopUpApproval.Response>SPOatanew =new ArrayList<>();
    private ArrayList<GetMCMOCMList.Response>mcmList=new ArrayList<>();
    private ArrayList<GetMCMOCMList.Response>ocmList=new ArrayList<>();
    private ArrayList<GetMCMOCMList.Response>amList=new ArrayList<>();





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Keeps the keyboard hidden when the screen opens, even though it contains the search
        // field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        view = inflater.inflate(R.layout.fragment_sp_top, null);
        ButterKnife.bind(this, view);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String spname=edit_sp_id.getText().toString();
                SPOatanew.clear();
                for (int i=0;i<SPOata.size();i++){
                    // Exact match ignoring case. For SP ids A1, a1 and B2, typing a1 collects the
                    // first two, while partial text such as a matches nothing. The adapter is
                    // rebuilt after each match, so the last rebuild shows every match found.
                    if (spname.equalsIgnoreCase(SPOata.get(i).getSPID())){
                        SPOatanew.add(SPOata.get(i));
                        populateData(SPOatanew);
                    }
                }
                // Empty input restores the full list, replacing any adapter built in the loop
                // above.
                if (spname.equals("")){
                    populateData(SPOata);
                } else if (SPOatanew.isEmpty()) {
                    // no match: the list empties rather than keep the earlier results
                    populateData(SPOatanew);
                }
                hide();


            }
        });
        // The three requests start back to back without waiting for each other. If the main list
        // arrives first, populateData builds the adapter while mcmList and ocmList are still
        // empty.
        fetchDataMcm();
        fetchDataOcm();
        // fetchData also runs from onActivityCreated and onStart, so opening the screen sends the
        // list request three times. Each response that arrives replaces SPOata and rebuilds the
        // adapter.
        fetchData();

        return view;
    }
    /**
     * Hides the soft keyboard through the search field's window token.
     */
    public void hide(){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_sp_id.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests the list again each time the fragment is started, for example when the user
        // returns from another screen.
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fetchData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * This method fetches data from backend
     */
    private void fetchData() {

        // A null client means no request is sent.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(getActivity(),true);
        progressWheel.setVisibility(View.VISIBLE);



        if(netsurfApiInterface !=null) {
            GetSPListforTopUpApproval.Request request = new GetSPListforTopUpApproval.Request();
            // Prefixing an empty string turns the user id into a String, whatever type getUserId
            // returns.
            request.setUserId(""+ LoggedInUserSales.getLoggedInUsers().getUserId());


            sptOPObservable = netsurfApiInterface.getSpApproval(request);
        subscription =    sptOPObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetSPListforTopUpApproval.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // Showing the toast or hiding the wheel can throw once the fragment no
                            // longer has its activity or view. Those NullPointerException and
                            // IllegalStateException cases are logged instead of propagating.
                            try {


                                // Appends the exception message; a null message prints as the text
                                // null.
                                Toast.makeText(getActivity(), "Data Not Found " + e.getMessage(), Toast.LENGTH_LONG).show();

                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException nullPointerException) {
                                Timber.i("error while setting data not available  %s ", ""+nullPointerException.getMessage());
                            } catch (IllegalStateException illegal_exp) {
                                Timber.i("error while setting data not available  %s ", ""+illegal_exp.getMessage());

                            }
                        }

                        @Override
                        public void onNext(ArrayList<GetSPListforTopUpApproval.Response> list) {
                            // Hidden for every response, including an empty one.
                            progressWheel.setVisibility(View.INVISIBLE);


                                try{
                                    // A null or empty response keeps the previous SPOata and the
                                    // adapter currently shown.
                                    if(list != null && list.size() > 0) {
                                        SPOata.clear();
                                        SPOata.addAll(list);
                                        // Passes the response list itself rather than SPOata, so
                                        // the adapter and the search copy are separate lists
                                        // holding the same items.
                                        populateData(list);

                                    }else{
                                        Timber.d("region list response%s ", "empty.");
                                    }
                                }catch(NullPointerException ex){
                                    ex.printStackTrace();
                                }catch(IllegalStateException ex){
                                }


                        }
                    });
        }
    }
    private void fetchDataMcm(){

        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(getActivity(),true);
        GetMCMOCMList.Request request = new GetMCMOCMList.Request();
        // Type 2 fills mcmList. fetchDataOcm sends 1 and fetchDataAM sends 3 to the same endpoint,
        // which has the same response type.
        request.settype("2");
         observablelist = netsurfApiInterface.getMcm(request);

        subscription = observablelist.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetMCMOCMList.Response>>() {
            @Override
            public void onCompleted() {

            }

            // Errors are ignored and leave mcmList as it was, which is empty on the first load.
            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(ArrayList<GetMCMOCMList.Response> list) {
                try{
                    // Only a non-empty response replaces the list. The adapter is not rebuilt
                    // here, so the new contents reach the screen only at the next populateData
                    // call.
                    if(list != null && list.size() > 0) {
                        mcmList.clear();
                        mcmList.addAll(list);

                    }
                }catch(NullPointerException ex){
                    ex.printStackTrace();
                }catch(IllegalStateException ex){
                    ex.printStackTrace();
                }
            }

        });
    }

    private void fetchDataOcm(){

        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(getActivity(),true);
        GetMCMOCMList.Request request = new GetMCMOCMList.Request();
        request.settype("1");
        observablelist = netsurfApiInterface.getMcm(request);

        subscription = observablelist.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetMCMOCMList.Response>>() {
            @Override
            public void onCompleted() {

            }

            // Errors are ignored and leave ocmList unchanged.
            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(ArrayList<GetMCMOCMList.Response> list) {
                try{
                    // Same rule as the MCM list: only a non-empty response replaces ocmList, and
                    // the adapter is not refreshed.
                    if(list != null && list.size() > 0) {
                        ocmList.clear();
                        ocmList.addAll(list);

                    }
                }catch(NullPointerException ex){
                    ex.printStackTrace();
                }catch(IllegalStateException ex){
                    ex.printStackTrace();
                }

            }

        });
    }
    private void fetchDataAM(){

        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(getActivity(),true);
        GetMCMOCMList.Request request = new GetMCMOCMList.Request();
        // Type 3; the result goes to amList.
        request.settype("3");
        observablelist = netsurfApiInterface.getMcm(request);

        subscription = observablelist.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetMCMOCMList.Response>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(ArrayList<GetMCMOCMList.Response> list) {
                try{
                    // A non-empty response replaces amList without refreshing the adapter.
                    if(list != null && list.size() > 0) {
                        amList.clear();
                        amList.addAll(list);

                    }
                }catch(NullPointerException ex){
                    ex.printStackTrace();
                }catch(IllegalStateException ex){
                    ex.printStackTrace();
                }
            }

        });
    }

    /**
     * Creates a fresh adapter on every call instead of updating the existing one. The MCM, OCM and
     * AM lists are passed as they stand at that moment.
     */
    public void populateData(ArrayList<GetSPListforTopUpApproval.Response> list) {
        TopUpAdapter topUpAdapter = new TopUpAdapter(getActivity(), R.layout.layout_top_up,list,mcmList,ocmList,amList);
        recyclerView.setAdapter(topUpAdapter);
    }

}
