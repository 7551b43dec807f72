/*
 * Fills a RecyclerView with a category header followed by video cards, or with a single kind of
 * placeholder row while loading or when no data exists. The caller's video list, filtered-index
 * list, video code list and thumbnail list are held by reference. The header's spinner rewrites
 * the filtered indices and each video's show flag, and every later count, type and bind reads
 * them. getItemViewType picks the row kind and records it in currentView, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills only video cards by mapping the adapter
 * position through videoListFiltered into videoList. Tapping a card opens the player, share sends
 * a YouTube link, and download hands the server file path to the download manager.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadenix.android.R;
import com.quadenix.android.activity.VideoPlayerActivity;
import com.quadenix.android.models.MediaLibraryModel;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import timber.log.Timber;

public class VideoDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String DOWNLOADMESSAGE = "Downloading...";
    private Activity activity;
    private ArrayList<MediaLibraryModel.Response> videoList;
    private int resourceId;
    /**
     * Last row type returned by getItemViewType, exposed through getCurrentView. It starts at 3,
     * the loading type, and reflects only the most recently queried position.
     */
    private int currentView = 3;
    private ArrayList<String> videoCodeList;
    private final String YOUTUBE_BASE_URL = "https://www.youtube.com/watch?v=";
    private ArrayList<String> videoThumbnailList;
    /**
     * Maps each visible row (adapter position minus one for the header) to an index in videoList.
     * filterData rebuilds it and initDetailsView reads it. The constructor replaces it with the
     * caller's list, so the caller sees the same changes.
     */
    private ArrayList<Integer> videoListFiltered = new ArrayList<>();
    private ArrayList<String> productTypeArrayListString = new ArrayList<>();
    private boolean isLoading = false;
    /**
     * -1 means no category has been chosen yet. A spinner pick stores its position plus one, and
     * onNothingSelected falls back to 1 only while the value is still -1.
     */
    private int selectedVideoType = -1;
    /**
     * Lets the spinner's first onItemSelected call pass without filtering, so setting the initial
     * selection does not rewrite the list.
     */
    private boolean mFirstTime = true;
    /**
     * Holds the header holder created most recently by onCreateViewHolder.
     */
    private HeaderViewHolder headerViewHolder;

    /**
     * Stores every list by reference, without copying. isLoading is set only here and nothing in
     * this class changes it afterwards, so a true value means the adapter shows only progress
     * rows.
     */
    public VideoDataAdapter(Activity activity, int resourceId, ArrayList<MediaLibraryModel.Response> videoList, boolean isLoading,
                            ArrayList<String> prodType, ArrayList<Integer> filteredProducts,
                            ArrayList<String> videoCodeList, ArrayList<String> videoThumbnailList) {
        this.activity = activity;
        this.videoList = videoList;
        this.resourceId = resourceId;
        this.isLoading = isLoading;
        videoListFiltered = filteredProducts;
        productTypeArrayListString = prodType;
        this.videoCodeList = videoCodeList;
        this.videoThumbnailList = videoThumbnailList;
    }

    /**
     * Header row: a text label that toggles a category spinner when tapped. Picking a category
     * relabels the header and filters the videos.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        NetsurfSpinner spinnerVideoTypes;
        TextViewFonts textViewFontHeader;

        public HeaderViewHolder(View view) {
            super(view);
            spinnerVideoTypes = view.findViewById(R.id.spinner_photo_types);
            textViewFontHeader = view.findViewById(R.id.txt_selected_type);
            // Placeholder label until a category is picked or onNothingSelected sets it to ALL.
            textViewFontHeader.setText("GOTO");
            setUpSpinners();
            textViewFontHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSpinner();
                }
            });
        }

        /**
         * Toggles the spinner. When it is hidden, it is shown and performClick opens its dropdown
         * at once; when it is already shown, it is hidden.
         */
        public void showSpinner() {
            if (spinnerVideoTypes.getVisibility() == View.INVISIBLE) {
                spinnerVideoTypes.setVisibility(View.VISIBLE);
                spinnerVideoTypes.performClick();
            } else
                spinnerVideoTypes.setVisibility(View.INVISIBLE);
        }

        /**
         * Rebuilds videoListFiltered from scratch and sets each video's show flag, which
         * getProductCount counts. For categories [A, B, A] and category A, the indices become [0,
         * 2] and the flags become true, false, true, so getItemCount gives 3. The text ALL keeps
         * every video.
         */
        private void filterData(String category) {
            Timber.d("before clone video List size is %s ", "" + videoList.size());
            // Cleared first so indices from the previous filter cannot remain.
            videoListFiltered.clear();
            if (category.equals("ALL")) {
                Timber.d("showing all videos ");
                for (int i = 0; i < videoList.size(); i++) {
                    videoListFiltered.add(i);
                    videoList.get(i).setShow(true);
                    notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < videoList.size(); i++) {
                    // Compared with equals, so the match is exact and case-sensitive; a video
                    // whose category is null throws here.
                    if (videoList.get(i).getCategory().equals(category)) {
                        Timber.d("equals condition satisfied ");
                        videoListFiltered.add(i);
                        videoList.get(i).setShow(true);
                        notifyDataSetChanged();
                    } else {
                        Timber.d("equals condition didn't satisfy ");
                        videoList.get(i).setShow(false);
                    }
                }
                // Refreshes once more after the loop, so hidden rows disappear even when no video
                // matched and the loop never notified.
                notifyDataSetChanged();
            }
        }

        /**
         * Binds the category names to the spinner with a custom dropdown row, then wires
         * selection, nothing-selected and focus-loss handling. setSelection(0) runs last, after
         * the listener is attached.
         */
        private void setUpSpinners() {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, productTypeArrayListString);
            arrayAdapter.setDropDownViewResource(R.layout.row_spinner_item);
            spinnerVideoTypes.setAdapter(arrayAdapter);
            spinnerVideoTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                    Timber.d("selected calling type position is %s", position + "");
                    Timber.d("selected calling type name is %s", productTypeArrayListString.get(position) + "");
                    // Skips the first call once. Every later pick hides the spinner, shows the
                    // picked name on the header and filters by that name.
                    if (!mFirstTime) {
                        selectedVideoType = position + 1;
                        spinnerVideoTypes.setVisibility(View.INVISIBLE);
                        textViewFontHeader.setText(productTypeArrayListString.get(position));
                        filterData(productTypeArrayListString.get(position));
                    } else
                        mFirstTime = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    spinnerVideoTypes.setVisibility(View.INVISIBLE);
                    Timber.d("selected calling type position is %s", "onNothingSelected.");
                    // Only while no choice has been made does the header fall back to ALL and the
                    // type to 1; the list itself is not refiltered.
                    if (selectedVideoType == -1) {
                        selectedVideoType = 1;
                        textViewFontHeader.setText("ALL");
                    }
                }
            });
            spinnerVideoTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Hides the spinner again whenever it loses focus.
                    if (!hasFocus) spinnerVideoTypes.setVisibility(View.INVISIBLE);
                }
            });
            spinnerVideoTypes.setSelection(0);
        }
    }

    /**
     * Counts shown videos plus one row for the header. With three shown videos it returns 4. With
     * none it returns 2, and position 1 then gets type 4. With a null list it reports a single
     * row.
     */
    @Override
    public int getItemCount() {
        if (videoList != null) {
            int listSize = getProductCount();
            if (listSize == 0) {
                return listSize + 1 + 1;
            } else {
                return listSize + 1;
            }
        }
        return 1;
    }

    /**
     * Counts the videos whose show flag is set, walking the whole list on each call, so counts and
     * types follow filterData without a cached size.
     */
    private int getProductCount() {
        int listSize = 0;
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).isShow()) listSize++;
        }
        return listSize;
    }

    /**
     * Types are 0 header, 1 video card, 4 no visible videos, 2 null list and 3 loading. Loading
     * wins over everything, so no header appears while isLoading is true. Each call also stores
     * its result in currentView.
     */
    @Override
    public int getItemViewType(int position) {
        if (!isLoading) {
            if (videoList != null) {
                if (position == 0) {
                    currentView = 0;
                    return 0;
                } else {
                    if (getProductCount() > 0) {
                        currentView = 1;
                        return 1;
                    } else {
                        currentView = 4;
                        return 4;
                    }
                }
            } else {
                currentView = 2;
                return 2;
            }
        } else {
            currentView = 3;
            return 3;
        }
    }

    /**
     * Inflates the layout for the row type; types 2 and 4 share the not-available layout. The
     * header holder is also kept in headerViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            // Header view type
            case 0: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_media_photo_header, viewGroup, false);
                headerViewHolder = new HeaderViewHolder(view);
                return headerViewHolder;
            }
            // Video cards use the layout id the caller passed in, which must contain every view
            // DetailsViewHolder looks up.
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(resourceId, viewGroup, false);
                holder = new DetailsViewHolder(view);
                break;
            case 4: {
                view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.layout_data_not_available, viewGroup, false);
                holder = new DataNotAvailableViewHolder(view);
                break;
            }
            // Data not available case
            case 2: {
                view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.layout_data_not_available, viewGroup, false);
                holder = new DataNotAvailableViewHolder(view);
                break;
            }
            // Show Progress Item Type
            case 3: {
                view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.layout_progress, viewGroup, false);
                holder = new ProgressViewHolder(view);
                break;
            }
        }
        return holder;
    }

    /**
     * Only video cards need binding, because the other holders set themselves up in their
     * constructors. The type is recomputed here from the current data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                break;
            }
            case 1:
                // Subtracts one to skip the header row, giving the index into videoListFiltered.
                initDetailsView((DetailsViewHolder) viewHolder, position - 1);
                break;
            case 4: {
                break;
            }
            case 2: {
                break;
            }
        }
    }

    private boolean isThisLastElement(int index) {
        return index + 1 == videoList.size();
    }

    /**
     * Uses a two-step lookup: row index i picks an entry of videoListFiltered, and that entry is
     * the index into videoList. With filtered [0, 2], adapter row 2 gives i 1 and internalPosition
     * 2. The thumbnail loads through Glide with every disk cache strategy on, and the click
     * handlers capture internalPosition.
     */
    private void initDetailsView(final VideoDataAdapter.DetailsViewHolder holder, int i) {
        final int position = i;
        final int internalPosition = videoListFiltered.get(position);
        final MediaLibraryModel.Response videoDetails = videoList.get(internalPosition);
        // The thumbnail list shares videoList's order too, so it is read at internalPosition.
        Uri thumbnailUrl = Uri.parse(videoThumbnailList.get(internalPosition));

        Timber.d("video thumbnail url is %s ", "" + thumbnailUrl.toString());

        Target target = createTarget(holder.mYouTubeThumbnailView, holder.progressWheel);

        Glide.with(activity)
                .load(thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mYouTubeThumbnailView);
        holder.mYouTubeThumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    // The player receives the video code at the same index as the thumbnail.
                    intent.putExtra("video_code", videoCodeList.get(internalPosition));
                    activity.startActivity(intent);
            }
        });

        // video list on share click listener.
        holder.imageViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared link is the YouTube watch URL followed by the video code.
                Utils.startShareIntent(YOUTUBE_BASE_URL + "" + videoCodeList.get(internalPosition), activity);
            }
        });

        // video list on download click listener.
        holder.imageViewDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server path comes from the video model itself, not from the code list.
                String path = videoDetails.getVideoServerFilePath();
                Timber.d("video thumbnail url is %s ", "" + path.toString());
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // Utils.startDownload receives the system DownloadManager and the subfolder name
                // videos.
                Utils.startDownload(path, activity, downloadManager, "videos");
                Toast.makeText(activity.getApplicationContext(), DOWNLOADMESSAGE, Toast.LENGTH_SHORT).show();
            }
        });
        // Prefixing an empty string turns a null heading or description into the text null.
        holder.textViewFontVideoHeading.setText("" + videoDetails.getContentHeading());
        holder.textViewFontVideoDescription.setText("" + videoDetails.getContentDescription());
    }

    /**
     * Builds a Picasso Target that shows the image view, hides the progress wheel and sets the
     * bitmap once a bitmap arrives; its failure and prepare callbacks do nothing.
     */
    private Target createTarget(final ImageView imageView, final ProgressWheel progressWheel) {
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageView.setVisibility(View.VISIBLE);
                progressWheel.setVisibility(View.GONE);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
    }

    /**
     * Loading row. The cast assumes the wheel sits in a RelativeLayout, and a top margin from
     * Utils.getDeviceCenterPoint pushes the wheel down the screen.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressWheel progressWheel;

        public ProgressViewHolder(View view) {
            super(view);
            progressWheel = view.findViewById(R.id.progress_wheel);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
            layoutParams.setMargins(0, Utils.getDeviceCenterPoint(activity), 0, 0);
            progressWheel.setLayoutParams(layoutParams);
        }
    }

    /**
     * Card row holding the thumbnail, rating bar, share and download icons, heading and
     * description. The rating listener only shows the new value in a toast.
     */
    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        ImageView mYouTubeThumbnailView;
        RatingBar ratingBar;
        ProgressWheel progressWheel;
        ImageView imageViewShare;
        ImageView imageViewDownload;
        TextViewFonts textViewFontVideoDescription;
        TextViewFonts textViewFontVideoHeading;

        public DetailsViewHolder(View view) {
            super(view);
            mYouTubeThumbnailView = view.findViewById(R.id.youtube_view);
            ratingBar = view.findViewById(R.id.video_rating);
            progressWheel = view.findViewById(R.id.progress_wheel);
            imageViewShare = view.findViewById(R.id.img_share);
            imageViewDownload = view.findViewById(R.id.img_download);
            textViewFontVideoDescription = view.findViewById(R.id.txt_video_description);
            textViewFontVideoHeading = view.findViewById(R.id.video_heading);
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    Toast.makeText(activity.getApplicationContext(), "rating : " + String.valueOf(v), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Empty-state row whose message view is stretched to the height from Utils.getDeviceHeight.
     * Like the progress row, it casts to RelativeLayout.LayoutParams.
     */
    public class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts dataNotAvailable;

        public DataNotAvailableViewHolder(View view) {
            super(view);
            dataNotAvailable = view.findViewById(R.id.txt_data_not_available);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
            layoutParams.height = Utils.getDeviceHeight(activity);
            dataNotAvailable.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns the type from the latest getItemViewType call, which may be for whichever position
     * was queried last.
     */
    public int getCurrentView() {
        return currentView;
    }
}
