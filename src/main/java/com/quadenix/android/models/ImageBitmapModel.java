package com.quadenix.android.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the full-screen gallery. Only the url travels in a Parcel; the bitmap stays with
 * the instance it was set on.
 */
public class ImageBitmapModel implements Parcelable {
    private String url;
    private Bitmap bitmap;

    public ImageBitmapModel() {
    }

    protected ImageBitmapModel(Parcel in) {
        url = in.readString();
    }

    public static final Creator<ImageBitmapModel> CREATOR = new Creator<ImageBitmapModel>() {
        @Override
        public ImageBitmapModel createFromParcel(Parcel in) {
            return new ImageBitmapModel(in);
        }

        @Override
        public ImageBitmapModel[] newArray(int size) {
            return new ImageBitmapModel[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
