/*
 * Keeps a team's name and numeric id as a row of the TeamList table through ActiveAndroid, and
 * moves the same two values between components as a Parcelable. saveDataInDB first reads every
 * stored row through getAllRegions and deletes each one, then saves the new entries, so the table
 * is replaced rather than merged. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Table(name = "TeamList")
public class TeamList extends Model implements Parcelable {

    @Column(name = "TeamName")
    private String TeamName;
    @Column(name = "TeamId")
    private int TeamId;

    public TeamList() {
        super();
    }

    /**
     * Reads in the order writeToParcel writes, the name string first and then the id int; changing
     * one side without the other shifts every value read back.
     */
    private TeamList(Parcel in) {
        TeamName = in.readString();
        TeamId = in.readInt();
    }

    public static final Creator<TeamList> CREATOR = new Creator<TeamList>() {
        @Override
        public TeamList createFromParcel(Parcel in) {
            return new TeamList(in);
        }

        @Override
        public TeamList[] newArray(int size) {
            return new TeamList[size];
        }
    };

    public void setTeamName(String teamName) {
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamId(int TeamId) {
    }

    public int getTeamId() {
        return TeamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TeamName);
        dest.writeInt(TeamId);
    }

    /**
     * Returns every TeamList row, with no filter and no ordering.
     */
    public static List<TeamList> getAllRegions() {
        return new Select().all().from(TeamList.class).execute();
    }

    public static void saveDataInDB(ArrayList<TeamList> teamList) {
        List<TeamList> listData = getAllRegions();
        // Old rows are cleared only when a new list is given, so a null argument leaves the table
        // as it was.
        if (listData != null && teamList != null) {
            Timber.d(TeamList.class.getSimpleName() + " replacing existing city data ");
            for (int i = 0; i < listData.size(); i++) {
                TeamList data = listData.get(i);
                data.delete();
            }
        }
        if (teamList != null) {
            for (int i = 0; i < teamList.size(); i++) {
                Timber.d("saving city name  %s", "" + teamList.get(i).getTeamName());
                // Skips entries whose name is null or the text "null" in any case; for example
                // names "A", null and "NULL" save only "A".
                if (teamList.get(i).getTeamName() != null && !teamList.get(i).getTeamName().equalsIgnoreCase("null")) {
                    teamList.get(i).save();
                }
            }
        }
        // The logged size counts every entry passed in, including those skipped above.
        Timber.d("saved city data in db, size  %s", "" + (teamList == null ? 0 : teamList.size()));
    }
}
