/*
 * Loads the media library's video entries from the API and shows them in a vertical RecyclerView,
 * swapping in a new adapter for each state. onCreateView installs a loading adapter and calls
 * fetchData. fetchData sends the request on an IO thread and handles the result on the main
 * thread. A non-empty list is copied into videoList, getCategoryList builds the sorted category
 * names, and applyRegionListDataToView derives per-item codes, thumbnails and visible indexes
 * before installing a data adapter. An error, an empty list or a missing API client installs a
 * not-available adapter instead.
 */
package com.quadenix.android.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.VideoDataAdapter;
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

public class VideoFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Replaced by a new instance on every state change rather than updated in place;
     * onConnectivityStatusChange reads its current view to decide whether to refetch.
     */
    VideoDataAdapter mVideoDataAdapter = null;

    private Observable<ArrayList<MediaLibraryModel.Response>> mediaLibraryContentObservable;
    private View view = null;
    private Subscription subscription;

    private ArrayList<MediaLibraryModel.Response> videoList = new ArrayList<>();
    /**
     * Indexes into videoList of the entries whose isShow() is true, not the entries themselves.
     */
    private ArrayList<Integer> videoListFiltered = new ArrayList<>();
    /**
     * Parallel to videoList: entry i holds the last path segment of item i's share path, and entry
     * i of videoThumnailsList holds its thumbnail path.
     */
    private ArrayList<String> videoCodeList = new ArrayList<>();
    private ArrayList<String> videoThumnailsList = new ArrayList<>();
    /**
     * TreeSet drops duplicate categories and keeps them in natural String order;
     * productTypeArrayListString holds the same content copied into a list for the adapter.
     */
    private SortedSet<String> productTypeListString = new TreeSet();
    private ArrayList<String> productTypeArrayListString = new ArrayList<String>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_media_library_recycler_view, null);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The loading adapter is installed before the request starts, so the list shows it until a
        // callback replaces the adapter.
        showProgressView();
        fetchData();

        return view;
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void fetchData() {
        NetsurfApiInterface service = NetsurfApiSale.getApiClient(getActivity(), false);

        if (service != null) {
            MediaLibraryModel.Request request = new MediaLibraryModel.Request();
            request.setcontaentType("video");
            mediaLibraryContentObservable = service.getMediaContent(request);
            // Network work runs on an IO thread while onNext and onError run on the main thread,
            // which they need because both replace the RecyclerView adapter.
            subscription = mediaLibraryContentObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<MediaLibraryModel.Response>>() {
                        @Override
                        public void onError(Throwable e) {
                            try {
                                setDataNotAvailable();
                            } catch (NullPointerException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            } catch (IllegalStateException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(ArrayList<MediaLibraryModel.Response> responses) {
                            try {
                                if (responses != null && responses.size() > 0) {
                                    videoList.clear();
                                    videoList.addAll(responses);
                                    // getCategoryList must run first because
                                    // applyRegionListDataToView hands productTypeArrayListString
                                    // to the new adapter.
                                    getCategoryList();
                                    applyRegionListDataToView();
                                } else {
                                    Timber.d("region list response size is %s ", "empty.");
                                    setDataNotAvailable();
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                setDataNotAvailable();
                            } catch (IllegalStateException e) {
                            }
                        }
                    });
        } else {
            setDataNotAvailable();
        }
    }

    private void getCategoryList() {
        productTypeListString.clear();
        productTypeArrayListString.clear();
        // ALL is sorted with the other names, not forced first: a category named AB would come
        // before it, while Music would come after it.
        productTypeListString.add("ALL");
        for (int i = 0; i < videoList.size(); i++) {
            productTypeListString.add(videoList.get(i).getCategory());
        }
        Iterator<String> iterator = productTypeListString.iterator();
        while (iterator.hasNext()) {
            productTypeArrayListString.add(iterator.next());
        }
    }

    private void showProgressView() {
        // Built with no data and the boolean true; setDataNotAvailable builds the same adapter
        // with false, and applyRegionListDataToView passes false plus the derived lists.
        mVideoDataAdapter = new VideoDataAdapter(getActivity(), R.layout.row_media_videos, null, true, null, null, null, null);
        recyclerView.setAdapter(mVideoDataAdapter);
    }

    private void setDataNotAvailable() {
        mVideoDataAdapter = new VideoDataAdapter(getActivity(), R.layout.row_media_videos, null, false, null, null, null, null);
        recyclerView.setAdapter(mVideoDataAdapter);
    }

    private void applyRegionListDataToView() {
        videoListFiltered.clear();
        videoCodeList.clear();
        videoThumnailsList.clear();
        // Every item gets a code and a thumbnail entry whether or not it is shown, so these lists
        // stay index-aligned with videoList.
        for (int i = 0; i < videoList.size(); i++) {
            String downLoadURLPath = videoList.get(i).getDownloadShareFilePath();
            // strip "watch?v=" so the video code becomes the last path segment
            if (downLoadURLPath.contains("watch?v="))
                downLoadURLPath = downLoadURLPath.replace("watch?v=", "");

            Uri linkuri = Uri.parse(downLoadURLPath);
            Timber.d("video  url is %s ", "" + linkuri.toString());
            Timber.d("video  url last path segment is %s ", "" + linkuri.getLastPathSegment());

            // Without the replacement the query would hide the code: a path ending in
            // /watch?v=abc123 parses with last segment watch, but after the replacement it ends in
            // /abc123 and the last segment is abc123.
            videoCodeList.add(linkuri.getLastPathSegment());
            videoThumnailsList.add(videoList.get(i).getThumbnailPath());

            if (videoList.get(i).isShow()) {
                // For example, isShow flags true, false, true give videoListFiltered [0, 2].
                videoListFiltered.add(i);
            }
        }

        mVideoDataAdapter = new VideoDataAdapter(getActivity(), R.layout.row_media_videos, videoList, false, productTypeArrayListString, videoListFiltered, videoCodeList, videoThumnailsList);
        recyclerView.setAdapter(mVideoDataAdapter);
    }

    public void onConnectivityStatusChange(boolean state) {
        Timber.d(VideoFragment.class.getName() + " connectivity status is %s ", "" + state);
        if (state && mVideoDataAdapter != null && mVideoDataAdapter.getCurrentView() == 2)
            // state true means internet is available
            // refetch only while the adapter shows view 2
        {
            // showProgressView runs before fetchData so the loading adapter is visible while the
            // new request is pending.
            showProgressView();
            fetchData();
        }
    }
}
