/*
 * Lists offers in a RecyclerView by requesting media library content of type scheme from the API,
 * and installs a new adapter for each state. onCreateView binds the views, shows a loading row and
 * calls fetchData. The response is observed on the main thread and either fills the list or
 * switches to the data-not-available row. When connectivity returns while that row is showing,
 * onConnectivityStatusChange runs the same progress-then-fetch sequence again. The subscription is
 * kept so that onDestroy can cancel a pending request.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.OfferDataAdapter;
import com.quadenix.android.models.MediaLibraryModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class OfferFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    OfferDataAdapter mOfferDataAdapter = null;
    private View view = null;
    /**
     * Filled in place on each non-empty response and handed to the adapter, so the adapter and the
     * fragment refer to the same list instance.
     */
    private ArrayList<MediaLibraryModel.Response> offerList = new ArrayList<>();
    private Subscription subscription;
    private Observable<ArrayList<MediaLibraryModel.Response>> mediaLibraryContentObservable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_media_library_recycler_view, null);
        // Must come before recyclerView is used, since ButterKnife assigns that field here.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        showProgress();
        fetchData();

        return view;
    }




    @Override
    public void onDestroy() {
        //unsubscribe the subscriber
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void fetchData() {
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), false);
        // A null client means no request can be made, so the data-not-available row is shown
        // instead of waiting.
        if (apiClient != null) {
            MediaLibraryModel.Request request = new MediaLibraryModel.Request();
            request.setcontaentType("scheme");
            mediaLibraryContentObservable = apiClient.getMediaContent(request);
            // Network work runs on the io scheduler and results come back on the main thread, so
            // the callbacks may touch views directly.
            subscription = mediaLibraryContentObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<MediaLibraryModel.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // Any failure ends on the data-not-available row. Exceptions from
                                // touching views after the fragment is detached are logged rather
                                // than rethrown.
                                setDataNotAvailable();
                            } catch (NullPointerException ne) {
                                Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                            } catch (IllegalStateException ne) {
                                Timber.i("error while setting data not available  %s ", "" + ne.getMessage());
                            }

                        }

                        @Override
                        public void onNext(ArrayList<MediaLibraryModel.Response> response) {
                            try {
                                // Null and empty both count as no data; for example, a list of
                                // size 0 takes the else branch and shows the data-not-available
                                // row.
                                if (response != null && response.size() > 0) {
                                    offerList.clear();
                                    offerList.addAll(response);
                                    applyRegionListDataToView();

                                } else {
                                    Timber.d("region list response size is %s ", "empty.");
                                    setDataNotAvailable();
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
        Timber.d("region list response size is %s ", "" + offerList.size());
        mOfferDataAdapter = new OfferDataAdapter(getActivity(), R.layout.row_media_offers, offerList, false);
        recyclerView.setAdapter(mOfferDataAdapter);
    }

    /**
     * These three helpers differ only in the list and loading flag passed to a fresh adapter.
     * Loading uses null with true, data-not-available uses null with false, and results use
     * offerList with false.
     */
    private void showProgress() {
        mOfferDataAdapter = new OfferDataAdapter(getActivity(), R.layout.row_media_offers, null, true);
        recyclerView.setAdapter(mOfferDataAdapter);
    }

    private void setDataNotAvailable(){
        mOfferDataAdapter = new OfferDataAdapter(getActivity(), R.layout.row_media_offers, null, false);
        recyclerView.setAdapter(mOfferDataAdapter);
    }

    public void onConnectivityStatusChange(boolean connected) {
        Timber.d(OfferFragment.class.getName() + " connectivity status is %s ", "" + connected);
        // 2: the adapter is showing the data-not-available view
        if(getActivity()!=null && connected && mOfferDataAdapter!=null && mOfferDataAdapter.getCurrentView()==2){
            showProgress();
            fetchData();
        }
    }


}
