/*
 * Feeds a RecyclerView of photo entries, with a category spinner row at position 0 and one detail
 * row for each visible photo after it; a single placeholder row replaces them while loading, when
 * the list is null, or when no photo is shown. Visible rows are reached through photoListFiltered,
 * which maps a detail index (adapter position minus one) to an index in photoList, while each
 * entry's isShow flag drives the row count. The header spinner rebuilds both together and
 * refreshes the adapter. Detail rows load the thumbnail into a Picasso target kept on the row,
 * which saves the bitmap locally on a background thread so sharing can use that copy.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quadenix.android.R;
import com.quadenix.android.activity.CustomGalleryActivity;
import com.quadenix.android.models.MediaLibraryModel;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import timber.log.Timber;

public class PhotoDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity = null;
    private int resourceId = 0;
    /**
     * Source entries, kept by reference; only entries whose isShow flag is true count toward
     * getItemCount.
     */
    private ArrayList<MediaLibraryModel.Response> photoList = null;
    /**
     * Fixed at construction; while true, every position is given type 3, the progress row.
     */
    private boolean isLoadingData = false;
    /**
     * Detail index to photoList index, e.g. [2, 5] means row 1 shows entry 2 and row 2 shows entry
     * 5. The constructor replaces this initial list with the caller's.
     */
    private ArrayList<Integer> photoListFiltered = new ArrayList<>();
    /**
     * Spinner labels; spinner position p selects label p, which filterData matches against each
     * entry's category.
     */
    private ArrayList<String> productTypeArrayListString = new ArrayList<>();
    /**
     * Stays -1 until a selection is handled, then holds the spinner position plus one.
     */
    private int selectedPhotoType = -1;
    /**
     * Belongs to the adapter rather than the holder, so only the first header ever created skips
     * its initial selection callback.
     */
    private boolean mFirstTime = true;
    /**
     * Written as a side effect of every getItemViewType call.
     */
    private int currentView = 3;
    private HeaderViewHolder headerViewHolder = null;

    public PhotoDataAdapter(Activity activity, int resourceId, ArrayList<MediaLibraryModel.Response> photoList,
                            boolean isLoadingData, ArrayList<String> productTypeArrayListString, ArrayList<Integer> photoListFiltered) {
        this.activity = activity;
        this.photoList = photoList;
        this.resourceId = resourceId;
        this.isLoadingData = isLoadingData;
        this.productTypeArrayListString = productTypeArrayListString;
        this.photoListFiltered = photoListFiltered;
    }

    @Override
    public int getItemCount() {
        if (photoList != null) {
            // header row plus the visible items, or header plus the "no data" row
            int TOTAL_ITEMS = getProductCount();
            // Example: 3 visible photos give 4 rows; 0 visible photos give 2 rows, the header and
            // the type 4 row.
            TOTAL_ITEMS = TOTAL_ITEMS == 0 ? TOTAL_ITEMS + 2 : TOTAL_ITEMS + 1;
            return TOTAL_ITEMS;
        } else {
            // With no list there is one row, typed 2, or 3 while loading.
            return 1;
        }
    }

    // 0 = header, 1 = details, 2 = no list, 3 = progress, 4 = no visible items
    @Override
    public int getItemViewType(int position) {
        // Loading is checked first, so a loading adapter reports 3 at every position, including
        // position 0.
        if (!isLoadingData) {
            if (photoList != null) {
                if (position == 0) {
                    currentView = 0;
                    return 0;
                } else if (getProductCount() > 0) {
                    currentView = 1;
                    return 1;
                } else {
                    currentView = 4;
                    return 4;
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Types 2 and 4 share the same not-available layout; any other type yields a null holder.
        switch (viewType) {
            case 0: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_media_photo_header, parent, false);
                viewHolder = new HeaderViewHolder(v);
                // Holds the most recently created header holder.
                headerViewHolder = (HeaderViewHolder) viewHolder;
                break;
            }
            case 1: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(resourceId, parent, false);
                viewHolder = new DetailsViewHolder(v);
                break;
            }
            case 3: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_progress, parent, false);
                viewHolder = new ProgressViewHolder(v);
                break;
            }
            case 2:
            case 4: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_data_not_available, parent, false);
                viewHolder = new DataNotAvailableViewHolder(v);
                break;
            }

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is derived again from the position rather than read from the holder, which also
        // rewrites currentView.
        switch (getItemViewType(position)) {
            case 0:
                break;
            case 1:
                // Subtracts the header, so adapter position 1 reads photoListFiltered index 0.
                initDetailsView((DetailsViewHolder) holder, position - 1);
                break;
            case 3:
                break;
            case 2:
            case 4:
                break;
        }
    }

    private boolean isThisLastElement(int position) {
        // True only for the last index of the full photoList, e.g. position 4 of 5 entries,
        // regardless of filtering.
        if (position + 1 == photoList.size()) {
            return true;
        } else {
            return false;
        }
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewPhotos;
        TextViewFonts textViewFontViewAll;
        ImageView imageViewShare, imageViewDownload;
        TextViewFonts textViewFontPhotoDescription, textViewFontPhotoHeading;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            imageViewPhotos = (ImageView) itemView.findViewById(R.id.img_offer_image);
            textViewFontViewAll = (TextViewFonts) itemView.findViewById(R.id.txt_view_all);
            imageViewShare = (ImageView) itemView.findViewById(R.id.img_share);
            imageViewDownload = (ImageView) itemView.findViewById(R.id.img_download);
            textViewFontPhotoDescription = (TextViewFonts) itemView.findViewById(R.id.txt_photo_description);
            textViewFontPhotoHeading = (TextViewFonts) itemView.findViewById(R.id.content_heading);
        }
    }

    private void initDetailsView(DetailsViewHolder viewHolder, int position) {
        // Example: with photoListFiltered [2, 5], detail index 1 resolves to photoList index 5.
        int listPosition = photoListFiltered.get(position);
        MediaLibraryModel.Response photoDetails = photoList.get(listPosition);
        Uri uri = Uri.parse(photoDetails.getThumbnailPath());
        // Prefixing "" turns a null segment into the text "null"; a thumbnail path ending in
        // "a.jpg" gives "a.jpg".
        String fileName = "" + uri.getLastPathSegment();
        // A recycled row still carries the previous photo's target; cancelling it stops an older
        // bitmap from landing on the reused row.
        if (viewHolder.itemView.getTag() instanceof Target) {
            Picasso.with(activity).cancelRequest((Target) viewHolder.itemView.getTag());
        }
        // The holder keeps the target so it is not collected before it loads.
        viewHolder.itemView.setTag(createTarget(viewHolder, photoDetails, fileName));
        Picasso.with(activity).load(uri).into((Target) viewHolder.itemView.getTag());
        // Glide also loads the same URI straight into the ImageView, while the Picasso target both
        // sets the bitmap and stores a local copy.
        Glide.with(activity).load(uri).into(viewHolder.imageViewPhotos);
        // The "" prefix shows a null heading or description as "null".
        viewHolder.textViewFontPhotoHeading.setText("" + photoDetails.getContentHeading());
        viewHolder.textViewFontPhotoDescription.setText("" + photoDetails.getContentDescription());
        // Each listener is built per bind and captures this entry, so clicks act on the photo the
        // row currently shows.
        viewHolder.textViewFontViewAll.setOnClickListener(new HandleOnClickListener(R.id.txt_view_all, photoDetails));
        viewHolder.imageViewShare.setOnClickListener(new HandleOnClickListener(R.id.img_share, photoDetails));
        viewHolder.imageViewDownload.setOnClickListener(new HandleOnClickListener(R.id.img_download, photoDetails));
    }

    /**
     * Linear scan of every entry's isShow flag, repeated by getItemCount and by every
     * getItemViewType call for a non-header position.
     */
    private int getProductCount() {
        int productCount = 0;
        for (int index = 0; index < photoList.size(); index++) {
            if (photoList.get(index).isShow()) {
                productCount++;
            }
        }
        return productCount;
    }

    /**
     * One listener type serves three views, picking its action by the view id captured at bind
     * time.
     */
    private class HandleOnClickListener implements View.OnClickListener {
        int id = 0;
        MediaLibraryModel.Response photoDetails = null;

        public HandleOnClickListener(int id, MediaLibraryModel.Response photoDetails) {
            this.id = id;
            this.photoDetails = photoDetails;
        }

        @Override
        public void onClick(View v) {
            if (id == R.id.txt_view_all) {
                Intent galleryIntent = new Intent(activity, CustomGalleryActivity.class);
                galleryIntent.putExtra("id", photoDetails.getMediaLibraryContentID());
                galleryIntent.putExtra("header", photoDetails.getContentHeading());
                activity.startActivity(galleryIntent);
            } else if (id == R.id.img_share) {
                // The local path is set only after the target's background thread finishes; until
                // then, or after a failed load, the remote path is shared.
                if (photoDetails.getLocalDownloadedImagePath() != null) {
                    Utils.startImageShareIntent(Uri.parse(photoDetails.getLocalDownloadedImagePath()), activity);
                } else {
                    Utils.startShareIntent(photoDetails.getDownloadShareFilePath(), activity);
                }
            } else if (id == R.id.img_download) {
                // Backslashes become forward slashes, e.g. "media\photo.jpg" becomes
                // "media/photo.jpg".
                String fileURL = photoDetails.getDownloadShareFilePath().replace("\\", "/");
                DownloadManager downloadmanager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                Utils.startDownloadImage(fileURL, activity, downloadmanager, "images");
                Toast.makeText(activity.getApplicationContext(), "Downloading..", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stretches the message to the device height; the cast requires the text view's parent to be a
     * RelativeLayout.
     */
    public class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
        TextViewFonts dataNotAvailable;

        public DataNotAvailableViewHolder(View itemView) {
            super(itemView);
            dataNotAvailable = (TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);
            RelativeLayout.LayoutParams dataNotAvailableLayoutParam = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
            dataNotAvailableLayoutParam.height = Utils.getDeviceHeight(activity);
            dataNotAvailable.setLayoutParams(dataNotAvailableLayoutParam);
        }
    }

    /**
     * Places the wheel using a top margin from Utils.getDeviceCenterPoint; the cast also requires
     * a RelativeLayout parent.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressWheel progressWheel;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
            RelativeLayout.LayoutParams progressLayoutParam = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
            progressLayoutParam.setMargins(0, Utils.getDeviceCenterPoint(activity), 0, 0);
            progressWheel.setLayoutParams(progressLayoutParam);
        }
    }

    /**
     * The header text works as a toggle for a spinner that stays hidden except while a choice is
     * being made.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        NetsurfSpinner spinnerPhotoTypes;
        TextViewFonts textViewFontHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            spinnerPhotoTypes = (NetsurfSpinner) itemView.findViewById(R.id.spinner_photo_types);
            textViewFontHeader = (TextViewFonts) itemView.findViewById(R.id.txt_selected_type);
            // Shown until a spinner selection replaces it with the chosen label.
            textViewFontHeader.setText("GOTO");
            // Must run after spinnerPhotoTypes is found, since it attaches the adapter and
            // listeners to it.
            setUpSpinners();
            textViewFontHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSpinner();
                }
            });
        }

        public void showSpinner() {
            // Showing the spinner also opens its dropdown through performClick; a second tap only
            // hides it.
            if (spinnerPhotoTypes.getVisibility() == View.INVISIBLE) {
                spinnerPhotoTypes.setVisibility(View.VISIBLE);
                spinnerPhotoTypes.performClick();
            } else {
                spinnerPhotoTypes.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Rebuilds photoListFiltered and every isShow flag together. The category "ALL" must match
         * the spinner text exactly and shows every item. The refresh is called inside the loops,
         * once for each shown item, and once more after a category filter.
         */
        private void filterData(String category) {
            // Clearing first drops the previous category's indexes; for categories [A, B, A],
            // filtering "A" gives [0, 2] and flags true, false, true.
            photoListFiltered.clear();
            if (category.equals("ALL")) {
                for (int index = 0; index < photoList.size(); index++) {
                    photoListFiltered.add(index);
                    photoList.get(index).setShow(true);
                    notifyDataSetChanged();
                }
            } else {
                for (int listIndex = 0; listIndex < photoList.size(); listIndex++) {
                    if (photoList.get(listIndex).getCategory().equals(category)) {
                        photoListFiltered.add(listIndex);
                        photoList.get(listIndex).setShow(true);
                        notifyDataSetChanged();
                    } else {
                        photoList.get(listIndex).setShow(false);
                    }
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Picking label p hides the spinner, shows the label in the header text, and filters the
         * rows by that label.
         */
        private void setUpSpinners() {
            ArrayAdapter<String> productTypeArrayAdapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_spinner_item, productTypeArrayListString);
            productTypeArrayAdapter.setDropDownViewResource(R.layout.row_spinner_item);
            spinnerPhotoTypes.setAdapter(productTypeArrayAdapter);

            spinnerPhotoTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentAdapterView, View selectedItemView, int position, long lng) {
                    // the first callback comes from the initial setSelection and is ignored
                    if (!mFirstTime) {
                        // Example: spinner position 0 stores 1.
                        selectedPhotoType = position + 1;
                        spinnerPhotoTypes.setVisibility(View.INVISIBLE);
                        textViewFontHeader.setText(productTypeArrayListString.get(position));
                        filterData(productTypeArrayListString.get(position));
                    } else {
                        mFirstTime = false;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    spinnerPhotoTypes.setVisibility(View.INVISIBLE);
                    // Falls back to the first label only when no selection has been handled yet.
                    if (selectedPhotoType == -1) {
                        selectedPhotoType = 1;
                        textViewFontHeader.setText(productTypeArrayListString.get(0));
                    }
                }
            });

            // Hides the spinner once it loses focus, matching the hidden state that showSpinner
            // expects.
            spinnerPhotoTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        spinnerPhotoTypes.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // Runs after the listener is attached, so it produces the callback consumed by
            // mFirstTime.
            spinnerPhotoTypes.setSelection(0);
        }
    }

    /**
     * The returned target captures the holder, the entry and the file name, so its callback writes
     * to the row and the entry that were bound together.
     */
    private Target createTarget(final DetailsViewHolder viewHolder, final MediaLibraryModel.Response photoDetails, final String fileName) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                viewHolder.imageViewPhotos.setImageBitmap(bitmap);
                Timber.d(PhotoDataAdapter.class.getName() + " image loaded successfully.");

                // store the bitmap locally off the main thread so it can be shared later
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Writes the saved path onto the entry itself, where the share click reads
                        // it.
                        String path = Utils.getLocalBitmapUri(bitmap, fileName);
                        photoDetails.setLocalDownloadedImagePath(path);
                    }
                });
                // The thread is not awaited, so a share tapped soon after loading can still find
                // the path unset.
                thread.start();
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        return target;
    }

    /**
     * Reports the type of the last position queried, not necessarily the row on screen.
     */
    public int getCurrentView(){
        return currentView;
    }
}
