/*
 * Fills an adapter view with photo thumbnails from a list of photo responses and opens a
 * full-screen viewer when one is tapped. The constructor builds a parallel list of
 * ImageBitmapModel entries, one per response in the same order, holding each photo's download path
 * and no bitmap. getView loads the thumbnail path with Glide, and a tap hands the viewer that
 * whole parallel list along with the tapped index.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quadenix.android.R;
import com.quadenix.android.activity.ViewAllImagesActivity;
import com.quadenix.android.models.ImageBitmapModel;
import com.quadenix.android.models.ViewAllPhotos;

import java.util.ArrayList;

import timber.log.Timber;

public class CustomGalleryAdapter extends BaseAdapter {
    private static final String TAG = CustomGalleryAdapter.class.getName();
    private Activity activity = null;
    private LayoutInflater infalter = null;
    private ArrayList<ViewAllPhotos.Response> imageList = new ArrayList<>();
    private ArrayList<ImageBitmapModel> imageBitmapModelArrayList = new ArrayList<>();

    public CustomGalleryAdapter(Activity activity, ArrayList<ViewAllPhotos.Response> imageList) {
        this.activity = activity;
        this.imageList = imageList;

        // imageList must be non-null here, since its size is read before any other use.
        Timber.d(TAG + " image path list is %s","" + imageList.size());
        // Building in the same order keeps index i of both lists on the same photo, which the
        // "position" extra relies on.
        for (int i = 0; i < imageList.size(); i++) {
            ImageBitmapModel imageBitmapModel = new ImageBitmapModel();
            imageBitmapModel.setBitmap(null);
            imageBitmapModel.setUrl(imageList.get(i).getDownloadShareFilePath());
            imageBitmapModelArrayList.add(imageBitmapModel);
        }
        infalter = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public ViewAllPhotos.Response getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.layout_custom_gallery_adapter, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.media_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Set again on each call because a recycled view would otherwise keep the listener with
        // its previous position; for example, tapping the third cell sends position 2.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ViewAllImagesActivity.class);
                intent.putExtra("position", position);
                intent.putParcelableArrayListExtra("data", imageBitmapModelArrayList);
                activity.startActivity(intent);
            }
        });
        // Thumbnails come from getThumbnailPath, while the viewer receives the download paths
        // stored in the constructor.
        Glide.with(activity)
                .load(imageList.get(position).getThumbnailPath())
                .into(holder.imageView);
        return convertView;
    }

    private static class ViewHolder {
        ImageView imageView;
    }

}
