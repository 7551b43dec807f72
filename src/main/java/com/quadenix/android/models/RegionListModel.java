/*
 * Stores region entries in the ActiveAndroid table RegionList, with columns region and
 * SalesUserId, and lets the same objects pass between Android components as Parcelables.
 * getAllRegions reads every stored row. saveDataInDB builds on it to replace the whole stored set
 * with a new list. Parcel writing and the private Parcel constructor must agree on field order.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// Fully qualified: the models package has its own Table class.
@com.activeandroid.annotation.Table(name = "RegionList")
public class RegionListModel extends Model implements Parcelable {

    @Column(name = "region")
    private String Region;

    @Column(name = "SalesUserId")
    private int SalesUserId;

    public String getRegion() {
        return Region;
    }
    public void setRegion(String region) {
        this.Region = region;
    }
    public int getSalesUserId() {
        return SalesUserId;
    }
    public void setSalesUserId(int salesUserId) {
        this.SalesUserId = salesUserId;
    }
    /**
     * The only constructor here; it reads Region and then SalesUserId, the order writeToParcel
     * writes them, so a new field must go at the same position in both.
     */
    private RegionListModel(Parcel in) {
        Region = in.readString();
        SalesUserId = in.readInt();
    }

    public static final Creator<RegionListModel> CREATOR = new Creator<RegionListModel>() {
        @Override
        public RegionListModel createFromParcel(Parcel in) {
            return new RegionListModel(in);
        }

        @Override
        public RegionListModel[] newArray(int size) {
            return new RegionListModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Region);
        parcel.writeInt(SalesUserId);
    }

    public static List<RegionListModel> getAllRegions() {
        return new Select().all().from(RegionListModel.class).execute();
    }
    /**
     * Deletes every existing row one by one, then saves each entry whose region is usable. A null
     * cityList leaves the table untouched, while an empty one clears it and saves nothing.
     */
    public static void saveDataInDB(ArrayList<RegionListModel> cityList) {
        List<RegionListModel> existingData = RegionListModel.getAllRegions();
        if(existingData != null && cityList != null) {
            Timber.d(RegionListModel.class.getSimpleName() + " replacing existing city data ");

            for(int index = 0; index <existingData.size(); index++)
            {
                existingData.get(index).delete();
            }
        }
        if(cityList != null) {
            for (int index = 0; index < cityList.size(); index++) {
                Timber.d("saving city name  %s", cityList.get(index).getRegion()+"");
                // Skips null regions and the literal text "null" in any case, so for the regions
                // North, null and NULL only North is saved.
                if(cityList.get(index).getRegion()!=null && !cityList.get(index).getRegion().equalsIgnoreCase("null")) {
                    cityList.get(index).save();
                }
            }
        }
        // The logged size counts every input entry, skipped ones included, so the example above
        // logs 3.
        Timber.d("saved city data in db, size  %s", (cityList != null ? cityList.size() : 0)+"");
    }
}
