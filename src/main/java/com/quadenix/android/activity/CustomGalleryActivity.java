/*
 * Loads the photos of one media library item, chosen by the "id" intent extra, from the Netsurf
 * API and shows them in a grid under a header taken from the "header" extra. The request runs on
 * the io scheduler and delivers its result on the main thread, where the progress wheel gives way
 * to either the grid or a not-available message. onStop drops a request that is still pending, and
 * onRestart makes it again. Every call to fetchImageList follows a call to showProgress, so the
 * wheel is visible while a request runs.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.CustomGalleryAdapter;
import com.quadenix.android.models.ViewAllPhotos;
import com.quadenix.android.utilies.NetsurfApiClients;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CustomGalleryActivity extends BaseActivity {

    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.txt_data_not_available)
    TextViewFonts mDataNotAvailable;
    @BindView(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    @BindView(R.id.txt_view_all_header)
    TextViewFonts headerTitleMessage;

    private String headerMessage = null;
    /**
     * The list the adapter reads; each non-empty response replaces its contents rather than adding
     * to them.
     */
    private ArrayList<ViewAllPhotos.Response> photoList = new ArrayList<>();
    private Subscription subscription;
    private Observable<ArrayList<ViewAllPhotos.Response>> allPhotosObservable;
    private CustomGalleryAdapter adapter;
    private int mediaId = 0;
    /**
     * Set only when onStop cancels a request that had not yet finished; onRestart reads it and
     * clears it.
     */
    private boolean requestDropped = false;
    private static final String TAG_IMAGES = "images_uri";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_custom_gallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing "id" extra gives 0, which is then sent as the content id "0".
        mediaId = getIntent().getIntExtra("id", 0);
        headerMessage = getIntent().getStringExtra("header");
        gridView.setFastScrollEnabled(true);
        initToolbar();
        showProgress();
        fetchImageList();
    }

    @Override
    protected void onStop() {
        // Unsubscribing drops any pending response, so its callbacks no longer touch the views
        // once the activity has stopped. A dropped request is made again in onRestart.
        super.onStop();
        // RxJava unsubscribes a subscription once onCompleted or onError has run, so a finished
        // request does not set requestDropped.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            requestDropped = true;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (requestDropped) {
            requestDropped = false;
            showProgress();
            fetchImageList();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        toolbar.setTitle(getResources().getString(R.string.media_library));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.media_library_new));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * With no API client, the not-available message is shown and no request is made. The content
     * id is sent as a string; for example, mediaId 42 becomes "42". Each call replaces
     * subscription, so onStop always cancels the latest request.
     */
    private void fetchImageList() {
        NetsurfApiInterface apiClient = NetsurfApiClients.getApiClient(this, true);
        if (apiClient != null) {
            ViewAllPhotos.Request request = new ViewAllPhotos.Request();
            request.setMediaLibraryContentID("" + mediaId);
            allPhotosObservable = apiClient.getAllPhotosMediaContent(request);
            subscription = allPhotosObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<ViewAllPhotos.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            setDataNotAvailable();
                        }

                        @Override
                        public void onNext(ArrayList<ViewAllPhotos.Response> imagesList) {
                            // A null or empty list is handled like a failed request.
                            if (imagesList != null && imagesList.size() > 0) {
                                photoList.clear();
                                photoList.addAll(imagesList);
                                setDataAvailable();
                            } else {
                                Timber.d("video list response size is %s ", "empty.");
                                setDataNotAvailable();
                            }
                        }
                    });
        } else {
            setDataNotAvailable();
        }
    }

    /**
     * Hides the grid, the header and the message, leaving only the progress wheel visible.
     */
    private void showProgress() {
        mProgressWheel.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        mDataNotAvailable.setVisibility(View.GONE);
        headerTitleMessage.setVisibility(View.GONE);
    }

    private void setDataAvailable() {
        mProgressWheel.setVisibility(View.GONE);
        mDataNotAvailable.setVisibility(View.GONE);
        headerTitleMessage.setVisibility(View.VISIBLE);
        // String concatenation turns a missing "header" extra into the text "null".
        headerTitleMessage.setText("" + headerMessage);
        //Init adapter
        adapter = new CustomGalleryAdapter(this, photoList);
        gridView.setAdapter(adapter);
        gridView.setVisibility(View.VISIBLE);
    }

    private void setDataNotAvailable() {
        // If any of these calls throws a NullPointerException, the exception is logged and the
        // visibility changes after it are skipped.
        try {
            mProgressWheel.setVisibility(View.GONE);
            mDataNotAvailable.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            headerTitleMessage.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            Timber.i("exception while setting data not available %s ", "" + e.getMessage());
        }
    }
}
