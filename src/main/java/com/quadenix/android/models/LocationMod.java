/*
 * Maps rows of an ActiveAndroid table and implements Parcelable, so an instance can travel between
 * Android components. Two static helpers query the table. One returns the rows whose isRead is 0;
 * the other deletes rows whose Retu_val equals that of a given object.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

import timber.log.Timber;

/**
 * Persisted through ActiveAndroid in table locationdetails, with the columns Retu_val and isRead.
 */
@com.activeandroid.annotation.Table(name = "locationdetails")
public class LocationMod extends Model implements Parcelable {
    @Column
    private int Retu_val;
    /**
     * isRead starts at 0, so a row saved without changing it is picked up by
     * getAllUnReadNotification.
     */
    @Column(name = "isRead")
    private int isRead = 0;
    public LocationMod() {
    }

    public void setRetu_val(int Retu_val) {
        this.Retu_val=Retu_val;
    }
    public int getRetu_val() { return Retu_val; }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only Retu_val is written, so an instance rebuilt from the parcel has isRead at its
        // default 0.
        dest.writeInt(this.Retu_val);
    }


    /**
     * Must read fields in the same order writeToParcel writes them; a new parcelled field has to
     * be added at the same spot in both.
     */
    protected LocationMod(Parcel in) {
        this.Retu_val = in.readInt();
    }

    public static final Parcelable.Creator<LocationMod> CREATOR = new Parcelable.Creator<LocationMod>() {
        @Override
        public LocationMod createFromParcel(Parcel source) {
            return new LocationMod(source);
        }

        @Override
        public LocationMod[] newArray(int size) {
            return new LocationMod[size];
        }
    };

    public static List<LocationMod> getAllUnReadNotification(){
        try {
            // Any exception is logged through Timber and turned into a null return, so callers
            // check for null as well as for an empty list.
            return new Select().all().from(LocationMod.class).where("isRead = ?", 0).execute();
        }catch (Exception e){
            Timber.d("error while fetchin notifications : %s ","" + e.getMessage());
            return null;
        }
    }

    public static void deleteNotification(LocationMod notifications){
        try {
            // Deletes every row with the same Retu_val, not only the row behind this object. A
            // null argument throws NullPointerException at getRetu_val, which is caught and
            // printed.
            new Delete().from(LocationMod.class).where("Retu_val = ?", notifications.getRetu_val()).execute();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
