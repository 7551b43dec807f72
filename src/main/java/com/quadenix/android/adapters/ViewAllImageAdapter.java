/*
 * Pages through full-screen photos, one fragment per image, each built from a base URL plus the
 * model's relative URL. The image list and view pager are static, so the latest constructor call
 * replaces them for every page and fragment. Each fragment loads its photo with Picasso into a
 * Target that shows it, writes a local copy in the background and then reveals the share button;
 * sharing sends that local copy. Zooming in locks paging through the shared pager, and the close,
 * share and download buttons act through the host activity.
 */
package com.quadenix.android.adapters;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.ImageBitmapModel;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.CustomViewPager;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewAllImageAdapter extends FragmentStatePagerAdapter {
    public static final String URL = "url";
    private static final String BASE_URL = "http://cms.media-portal.example/";
    public static ArrayList<ImageBitmapModel> imageBitmapModelArrayList = new ArrayList<>();
    /**
     * Static so the static fragment class can reach it; each fragment's listener calls
     * setPagingEnabled on whichever pager was set last.
     */
    private static CustomViewPager viewPager;

    public ViewAllImageAdapter(FragmentManager fm, ArrayList<ImageBitmapModel> imageBitmapModels,
                               CustomViewPager viewPager) {
        super(fm);
        imageBitmapModelArrayList = imageBitmapModels;
        ViewAllImageAdapter.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return imageBitmapModelArrayList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so a replaced list is shown anew.
        return POSITION_NONE;
    }

    /**
     * Each page gets its full URL and its position as arguments. For a model URL of photos/x1, the
     * fragment loads BASE_URL followed by photos/x1.
     */
    @Override
    public Fragment getItem(int position) {
        ViewImageFragment myFragment = new ViewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, (BASE_URL + imageBitmapModelArrayList.get(position).getUrl()));
        bundle.putInt("position", position);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Callback the fragments use to turn swiping on or off.
     */
    interface ViewPagerListener {
        void setViewPagerEnable(boolean enable);
    }

    public static class ViewImageFragment extends Fragment
            implements View.OnClickListener {
        TextViewFonts mTextViewFont;
        ProgressWheel mProgressWheel;
        ImageView imageViewClose;
        ImageView imageViewShare;
        ImageView imageViewDownload;
        /**
         * Full URL taken from the arguments. shareImage and downloadImage both read it, so
         * onCreateView must have run first.
         */
        private String imageUrl = null;
        int position = 0;

        ViewPagerListener pagerListener = new ViewPagerListener() {
            @Override
            public void setViewPagerEnable(boolean enable) {
                viewPager.setPagingEnabled(enable);
            }
        };

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflated with a null parent, so no container is used to apply the root's layout
            // parameters.
            View view = inflater.inflate(R.layout.fragment_view_image, null);
            final PhotoView imageView = view.findViewById(R.id.img_photo);
            mTextViewFont = view.findViewById(R.id.txt_data_not_available);
            imageViewClose = view.findViewById(R.id.img_close);
            imageViewClose.setOnClickListener(this);
            imageViewShare = view.findViewById(R.id.img_share);
            imageViewShare.setOnClickListener(this);
            imageViewDownload = view.findViewById(R.id.img_download);
            imageViewDownload.setOnClickListener(this);
            imageUrl = getArguments().getString(URL);

            Uri thumbnailUrl = Uri.parse(imageUrl);
            position = getArguments().getInt("position");

            Timber.d("image url  new is %s ", "" + thumbnailUrl.toString());

            mProgressWheel = view.findViewById(R.id.progress_wheel);
            // The target shows the photo and saves it under the name that shareImage hands over.
            Target target = createTarget(imageView, mProgressWheel, imageViewShare,
                    "" + thumbnailUrl.getLastPathSegment(), position);
            // Picasso keeps only a weak reference to a Target; the view's tag keeps it until the
            // load finishes.
            imageView.setTag(target);
            Picasso.with(getActivity()).load(imageUrl).into(target);
            // Swiping to another photo is locked while this one is zoomed in.
            imageView.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
                @Override
                public void onMatrixChanged(RectF rect) {
                    // The 0.01 margin lets a scale a hair above the minimum, from float rounding,
                    // still count as not zoomed.
                    pagerListener.setViewPagerEnable(imageView.getScale() <= imageView.getMinimumScale() + 0.01f);
                }
            });

            return view;
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        /**
         * Puts the page back into its loading look: wheel shown, photo hidden, error text removed.
         */
        private void makeProgressVisible(PhotoView photoView) {
            mProgressWheel.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.INVISIBLE);
            mTextViewFont.setVisibility(View.GONE);
        }

        public void shareImage() {
            Timber.d("image url to share is %s ", "" + imageUrl);
            Uri thumbnailUrl = Uri.parse(imageUrl);
            // Share path is the share directory plus the URL's last segment plus ".png". For
            // example, ".../photos/x1" gives share dir + "x1.png", the file that createTarget
            // writes once the photo has loaded.
            Uri thumbnailSharePath = Uri.fromFile(new File(Utils.getShareFilePath()+thumbnailUrl.getLastPathSegment()+".png"));
            Timber.d("improved image path to share is %s ", "" + thumbnailSharePath.toString());
            Utils.startImageShareIntent(thumbnailSharePath, getActivity());
        }

        /**
         * Backslashes in the URL become forward slashes before the download, so a\b.jpg becomes
         * a/b.jpg. The file goes into the images folder through Utils.startDownloadImage.
         */
        public void downloadImage() {
            String path = imageUrl.replace("\\", "/");
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            Utils.startDownloadImage(path, getActivity(), downloadManager, "images");
            Toast.makeText(getActivity().getApplicationContext(), "Downloading..", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onClick(View view) {
            // Dispatches the three buttons by id. Close finishes the whole host activity, not only
            // this page.
            switch (view.getId()) {
                case R.id.img_close:
                    getActivity().finish();
                    break;
                case R.id.img_share:
                    shareImage();
                    break;
                case R.id.img_download:
                    downloadImage();
                    break;
            }
        }

        /**
         * Saving runs on a new thread, off the main thread, and then posts back through the share
         * view to show the share button. Sharing therefore becomes possible only after
         * Utils.getLocalBitmapUri has returned for fileName.
         */
        private Target createTarget(final PhotoView photoView, final ProgressWheel progressWheel,
                                    final ImageView imageViewShare, final String fileName,
                                    final int position) {
            return new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    photoView.setVisibility(View.VISIBLE);
                    progressWheel.setVisibility(View.GONE);
                    photoView.setImageBitmap(bitmap);
                    // The download button appears only after a successful load.
                    imageViewDownload.setVisibility(View.VISIBLE);
                    Timber.d(PhotoDataAdapter.class.getName() + " image loaded successfully.");
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String path = Utils.getLocalBitmapUri(bitmap, fileName);
                            Timber.d(ViewAllImageAdapter.class.getName() + " path is " + path);
                            imageViewShare.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageViewShare.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });
                    thread.start();
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    progressWheel.setVisibility(View.GONE);
                    mTextViewFont.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
        }
    }
}
