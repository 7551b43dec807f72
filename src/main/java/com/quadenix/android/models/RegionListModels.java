/*
 * Stores region names in the ActiveAndroid table RegionList through a region column only, and lets
 * them pass between Android components as Parcelables. It declares the same table name as
 * RegionListModel. saveDataInDB replaces the stored rows with a new list after getAllRegions has
 * fetched the old ones.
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
public class RegionListModels extends Model implements Parcelable {

    @Column(name = "region")
    private String Region;

    public String getRegion() {
        return Region;
    }
    public void setRegion(String region) {
        this.Region = region;
    }

    /**
     * Reads only Region, matching the single write in writeToParcel.
     */
    private RegionListModels(Parcel in) {
        Region = in.readString();
    }

    public static final Creator<RegionListModels> CREATOR = new Creator<RegionListModels>() {
        @Override
        public RegionListModels createFromParcel(Parcel in) {
            return new RegionListModels(in);
        }

        @Override
        public RegionListModels[] newArray(int size) {
            return new RegionListModels[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Region);
    }

    public static List<RegionListModels> getAllRegions() {
        return new Select().all().from(RegionListModels.class).execute();
    }
    /**
     * Nothing is deleted when cityList is null; otherwise all fetched rows are deleted before the
     * new entries are saved, even if cityList is empty.
     */
    public static void saveDataInDB(ArrayList<RegionListModels> cityList) {
        List<RegionListModels> existingData = RegionListModels.getAllRegions();
        if(existingData != null && cityList != null) {
            Timber.d(RegionListModels.class.getSimpleName() + " replacing existing city data ");

            for(int index = 0; index <existingData.size(); index++)
            {
                existingData.get(index).delete();
            }
        }
        if(cityList != null) {
            for (int index = 0; index < cityList.size(); index++) {
                Timber.d("saving city name  %s", cityList.get(index).getRegion()+"");
                // Entries whose region is null or equals "null" ignoring case are not saved,
                // though the debug line above still logs them as the text null.
                if(cityList.get(index).getRegion()!=null && !cityList.get(index).getRegion().equalsIgnoreCase("null")) {
                    cityList.get(index).save();
                }
            }
        }
        Timber.d("saved city data in db, size  %s", (cityList != null ? cityList.size() : 0)+"");
    }
}
