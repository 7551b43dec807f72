/*
 * Drives a RecyclerView of media-library entries through three view types, chosen from two
 * constructor inputs. While the loading flag is set, every counted position is a progress row.
 * With no list, the single counted position is a no-data row. Otherwise each entry gets a detail
 * row inflated from resourceId, showing heading and description, loading its thumbnail with
 * Picasso into a Target kept as the image view's tag, and wiring share and download buttons. The
 * Target writes a local copy path back onto the model from a background thread, and sharing
 * prefers that path once it is set.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.MediaLibraryModel;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import timber.log.Timber;

/**
 *
 * Adapter class for offer & media library.
 */

public class OfferDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    //Activity
    private Activity activity=null;
    //Layout resource id
    private int resourceId=0;
    //Offer list
    private ArrayList<MediaLibraryModel.Response> offerList=null;
    /**
     * Fixed at construction; when true, getItemViewType reports the progress type for every
     * position, whatever the list holds.
     */
    private boolean isLoadingData=false;
    /**
     * Last type returned by getItemViewType. It starts at 3, and because the type never depends on
     * position it matches every row.
     */
    private int currentView=3;
    /**
     * Constructor
     * @param activity : Activity
     * @param resourceId : Row's Layout resource id
     * @param offerList : Offer List
     */
    public OfferDataAdapter(Activity activity, int resourceId, ArrayList<MediaLibraryModel.Response> offerList,boolean isLoadingData)
    {
        this.activity=activity;
        this.offerList=offerList;
        this.resourceId=resourceId;
        this.isLoadingData=isLoadingData;
    }

    @Override
    public int getItemCount() {
        // A null list still counts one row so the no-data or progress holder has a position to
        // appear at; an empty non-null list counts zero rows.
        if(offerList!=null)
            return offerList.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type codes: 1 detail row, 2 no-data row, 3 progress row. Loading wins over list state,
        // e.g. loading with a 5-entry list yields five progress rows.
        if(!isLoadingData)
        {
            if(offerList!=null) {
                currentView = 1;
                return 1;
            }
            else {
                currentView = 2;
                return 2;
            }
        }
        else {
            currentView = 3;
            return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //Inflated View
        View inflatedView=null;
        RecyclerView.ViewHolder viewHolder=null;

        switch (viewType)
        {
            case 1:
                // Only detail rows use the caller's resourceId; the two placeholder rows use fixed
                // layouts.
                inflatedView=LayoutInflater.from(parent.getContext()).inflate(resourceId,parent,false);
                viewHolder= new OfferDataAdapter.DetailsViewHolder(inflatedView);
                break;
            case 2:
                inflatedView=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_data_not_available,parent,false);
                viewHolder=new OfferDataAdapter.DataNotAvailableViewHolder(inflatedView);
                break;
            case 3:
                inflatedView=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress,parent,false);
                viewHolder=new OfferDataAdapter.ProgressViewHolder(inflatedView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Re-derives the type from the same constructor state that chose the holder, so the cast
        // to DetailsViewHolder matches. Placeholder holders set themselves up in their
        // constructors and need no binding.
        switch (getItemViewType(position))
        {
            case 1:
                initDetailsView((DetailsViewHolder)holder,position);
                break;
            case 2:
            case 3:
                break;
        }

    }

    /**
     * Code to check last data element
     * @param position
     * @return
     */
    private boolean isThisLastElement(int position)
    {
        //Check last element or not
        if(position+1==this.offerList.size())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private void initDetailsView(final DetailsViewHolder holder, final int position)
    {
        final MediaLibraryModel.Response offerDetails=this.offerList.get(position);

        // Concatenation shows "null" for a missing heading or description instead of throwing.
        holder.textViewFontContentHeading.setText(""+offerDetails.getContentHeading());
        holder.textViewFontContentDescription.setText(""+offerDetails.getContentDescription());

        Uri uri=Uri.parse(offerDetails.getThumbnailPath());

        Timber.d(OfferDataAdapter.class.getName() + " image path is %s ", ""+uri.toString());

        // The last path segment of the thumbnail URI becomes the file name for the local copy the
        // target saves.
        final Target target=createTarget(holder,offerDetails,""+uri.getLastPathSegment());
        // Picasso keeps only a weak reference to a Target, so the tag keeps it alive until the
        // load ends; the tag also lets onBitmapLoaded tell whether this holder was rebound.
        holder.imageViewOffer.setTag(target);

        Picasso.with(activity.getApplicationContext()).load(uri).into(target);

        holder.imageViewShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The local path exists only after a thumbnail has loaded and its background save
                // finished; until then sharing uses the remote download path.
                if(offerDetails.getLocalDownloadedImagePath()!=null)
                {
                    Utils.startImageShareIntent(Uri.parse(offerDetails.getLocalDownloadedImagePath()),activity);
                }
                else
                {
                    Utils.startShareIntent(offerDetails.getDownloadShareFilePath(),activity);
                }
            }
        });

        holder.imageViewDownload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Downloads always use the remote path, not the local copy; the toast appears as
                // soon as startDownloadImage returns.
                String fileName=offerDetails.getDownloadShareFilePath();
                DownloadManager downloadManager=(DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE);
                Utils.startDownloadImage(fileName,activity,downloadManager,"images");
                Toast.makeText(activity.getApplicationContext(),"Downloading..",Toast.LENGTH_SHORT).show();
                Timber.d("file name  is %s ", ""+fileName);
            }
        });
    }

    /**
     * The target shows the loaded bitmap in the holder captured here, if the holder still carries this
     * target as its tag, and records a local copy on
     * the model. Failures and placeholders are ignored.
     */
    private Target createTarget(final DetailsViewHolder viewHolder, final MediaLibraryModel.Response offerDetails, final String fileName)
    {
        Target target=new Target()
        {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from)
            {
                // Holders are recycled, so after a rebind the tag is a newer target and a late
                // bitmap from an older load is not drawn into the wrong row. The local copy is
                // still saved on this target's own model.
                if(viewHolder.imageViewOffer.getTag()==this)
                    viewHolder.imageViewOffer.setImageBitmap(bitmap);
                Timber.d(OfferDataAdapter.class.getName()+" image loaded successfully.");

                // Saving the bitmap runs off the main thread; a share tapped before the path is
                // set falls back to the remote path.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        offerDetails.setLocalDownloadedImagePath(Utils.getLocalBitmapUri(bitmap,fileName));
                    }
                }).start();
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
     * Returns the type from the most recent getItemViewType call, or 3 before any call.
     */
    public int getCurrentView() {
        return currentView;
    }

    /**
     * View holder class for no data.
     */
    private class DataNotAvailableViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Not static because it reads the adapter's activity to size the message.
         */
        TextViewFonts dataNotAvailable;

        public DataNotAvailableViewHolder(View itemView) {
            super(itemView);

            dataNotAvailable=(TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)dataNotAvailable.getLayoutParams();
            // Stretches the message to the full device height; the cast requires the view's parent
            // to be a RelativeLayout.
            layoutParams.height=Utils.getDeviceHeight(activity);
            dataNotAvailable.setLayoutParams(layoutParams);

        }
    }

    /**
     * Progress bar view holder class.
     */
    private class ProgressViewHolder extends RecyclerView.ViewHolder
    {
        ProgressWheel progressWheel;

        public ProgressViewHolder(View itemView)
        {
            super(itemView);

            progressWheel=(ProgressWheel)itemView.findViewById(R.id.progress_wheel);
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)progressWheel.getLayoutParams();
            // Pushes the wheel down by the device centre point as a top margin; the cast assumes a
            // RelativeLayout parent.
            layoutParams.setMargins(0,Utils.getDeviceCenterPoint(activity),0,0);
            progressWheel.setLayoutParams(layoutParams);
        }
    }

    /**
     * Holder class for offer list.
     */
    private static class DetailsViewHolder extends  RecyclerView.ViewHolder
    {
        //View offer image
        ImageView imageViewOffer;
        //Offer share option
        ImageView imageViewShare;
        //Download option
        ImageView imageViewDownload;
        //Offer content heading.
        TextViewFonts textViewFontContentHeading;
        //Offer content description.
        TextViewFonts textViewFontContentDescription;


        /**
         * Constructor
         * @param view
         */
        public DetailsViewHolder(View view)
        {
            // Static, as it needs no adapter state; all five views are looked up once here and
            // reused on each bind.
            super(view);

            imageViewOffer=(ImageView)view.findViewById(R.id.img_offer_image);
            imageViewShare=(ImageView)view.findViewById(R.id.img_share);
            imageViewDownload=(ImageView)view.findViewById(R.id.img_download);
            textViewFontContentHeading=(TextViewFonts)view.findViewById(R.id.content_heading);
            textViewFontContentDescription=(TextViewFonts)view.findViewById(R.id.txt_offer_description);
        }
    }
}
