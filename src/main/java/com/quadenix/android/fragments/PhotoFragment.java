/*
 * Fetches the photo media list from the API and displays it in a RecyclerView. onCreateView
 * installs a progress adapter and calls fetchData, whose RxJava request runs on an IO thread and
 * reports back on the main thread. A non-empty result fills photoList, rebuilds the sorted
 * category names and installs the data adapter, while errors, empty results or a missing client
 * install the not-available adapter. onConnectivityStatusChange repeats the fetch after
 * reconnection, and onDestroy cancels the pending request.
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
import com.quadenix.android.adapters.PhotoDataAdapter;
import com.quadenix.android.models.MediaLibraryModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PhotoFragment  extends BaseFragment {

    PhotoDataAdapter mPhotoDataAdapter = null;
    private View view = null;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the latest non-empty response; photoListFiltered stores indexes into this list, so the
     * two must be rebuilt together.
     */
    private ArrayList<MediaLibraryModel.Response> photoList = new ArrayList<>();
    /**
     * The TreeSet keeps category names unique and in natural String order; it is never cleared, so
     * names from earlier fetches of this fragment instance stay in it.
     */
    private SortedSet<String> productTypeListString = new TreeSet<>();
    private ArrayList<Integer> photoListFiltered = new ArrayList<>();
    private ArrayList<String> productTypeArrayListString = new ArrayList<>();

    private Observable<ArrayList<MediaLibraryModel.Response>> mediaLibraryContentObservable;
    private Subscription subscription;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_media_library_recycler_view, null);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The progress adapter goes in before fetchData so the list shows a loading state until a
        // callback replaces it.
        showProgress();
        fetchData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a late response from swapping adapters on a destroyed fragment.
        if (subscription != null) subscription.unsubscribe();

        super.onDestroy();
    }

    private void fetchData() {
        // A null client means no request is made and the not-available adapter is installed
        // directly.
        NetsurfApiInterface apiService =
                NetsurfApiSale.getApiClient(getActivity(), false);

        if (apiService != null) {
            MediaLibraryModel.Request req = new MediaLibraryModel.Request();
            req.setcontaentType("photo");


            mediaLibraryContentObservable = apiService.getMediaContent(req);
            // Any earlier request is cancelled first so only the newest response can update
            // photoList.
            if (subscription != null) subscription.unsubscribe();
            subscription = mediaLibraryContentObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<MediaLibraryModel.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                setDataNotAvailable();
                            } catch (NullPointerException ex) {
                                Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            } catch (IllegalStateException ex) {
                                Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            }

                        }

                        @Override
                        public void onNext(ArrayList<MediaLibraryModel.Response> Responses) {
                            try {
                                // Null and empty lists are both treated as no data. A null
                                // category would make TreeSet.add throw NullPointerException,
                                // which the catch below turns into the not-available state.
                                if (Responses != null && Responses.size() > 0) {
                                    photoList.clear();
                                    photoList.addAll(Responses);
                                    // Categories must be built before the adapter is created,
                                    // because the adapter receives productTypeArrayListString.
                                    getCategoryList();
                                    applyRegionListDataToView();
                                } else {
                                    Timber.d("region list response size is %s ", "empty.");
                                    setDataNotAvailable();
                                }
                            } catch (NullPointerException ex) {
                                ex.printStackTrace();
                                setDataNotAvailable();
                            } catch (IllegalStateException ex) {

                            }

                        }
                    });

        } else {
            setDataNotAvailable();
        }
    }

    private void getCategoryList() {
        // "ALL" is sorted together with the real names by String.compareTo, so with categories
        // Nature and Events the list becomes ALL, Events, Nature.
        productTypeListString.add("ALL");
        for (int i = 0; i < photoList.size(); i++) {
            productTypeListString.add(photoList.get(i).getCategory());
        }

        productTypeArrayListString.clear();
        Iterator<String> iterator = productTypeListString.iterator();
        while (iterator.hasNext()) {
            productTypeArrayListString.add(iterator.next());
        }
    }

    private void showProgress() {
        mPhotoDataAdapter = new PhotoDataAdapter(getActivity(), R.layout.layout_progress,
                null, true, null, null);
        recyclerView.setAdapter(mPhotoDataAdapter);
    }

    /**
     * Uses the same layout as showProgress but with the boolean flag false; this adapter is
     * installed for errors and empty results.
     */
    private void setDataNotAvailable() {
        mPhotoDataAdapter = new PhotoDataAdapter(getActivity(), R.layout.layout_progress,
                null, false, null, null);
        recyclerView.setAdapter(mPhotoDataAdapter);
    }

    private void applyRegionListDataToView() {
        // Keeps the positions of items whose isShow is true: for items shown, hidden, shown the
        // list becomes 0, 2. The adapter receives the full list plus these positions.
        photoListFiltered.clear();
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).isShow()) {
                photoListFiltered.add(i);
            }
        }
        mPhotoDataAdapter = new PhotoDataAdapter(getActivity(), R.layout.row_media_photos,
                photoList, false, productTypeArrayListString, photoListFiltered);
        recyclerView.setAdapter(mPhotoDataAdapter);
    }

    public void onConnectivityStatusChange(boolean isConnected) {
        Timber.d(PhotoFragment.class.getName() + " connectivity status is %s ", "" + isConnected);

        // Refetches only when an activity is attached, the connection is back, an adapter exists
        // and its getCurrentView returns 2; progress is shown again before the request.
        if (getActivity() != null && isConnected && mPhotoDataAdapter != null && mPhotoDataAdapter.getCurrentView() == 2) {
            showProgress();
            fetchData();
        }
    }

}
