/*
 * Stores received notifications in the UnReadNotification table through ActiveAndroid and passes
 * them between components as a Parcelable. Each row holds a customer id, a notification id, three
 * free-form params, an action code, alert and title text and an isRead flag that starts at 0. The
 * static helpers list every row, mark one row as read and delete rows by notification id.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "UnReadNotification")
public class UnReadNotificationModel extends Model implements Parcelable {

    @Column(name = "custId")
    private int CustId;

    @Column(name = "notificationId")
    private int NotificationId;

    /**
     * Field names are capitalized but the column names are lower-case, so queries must use the
     * column name, as deleteUnReadNotification does with notificationId.
     */
    @Column(name = "param1")
    private String Param1;

    @Column(name = "param2")
    private String Param2;

    @Column(name = "param3")
    private String Param3;

    @Column(name = "action")
    private int action;

    @Column(name = "alert")
    private String alert;

    @Column(name = "title")
    private String title;

    /**
     * 0 means unread; updateUnReadNotification sets it to 1 and keeps the row.
     */
    @Column(name = "isRead")
    private int isRead = 0;

    public UnReadNotificationModel() {
    }

    /**
     * Reads the nine values in exactly the order writeToParcel writes them, so any added field
     * must go into both at the same position.
     */
    protected UnReadNotificationModel(Parcel in) {

        CustId = in.readInt();
        NotificationId = in.readInt();
        Param1 = in.readString();
        Param2 = in.readString();
        Param3 = in.readString();
        action = in.readInt();
        alert = in.readString();
        title = in.readString();
        isRead = in.readInt();
    }

    public static final Creator<UnReadNotificationModel> CREATOR = new Creator<UnReadNotificationModel>() {
        @Override
        public UnReadNotificationModel createFromParcel(Parcel in) {
            return new UnReadNotificationModel(in);
        }

        @Override
        public UnReadNotificationModel[] newArray(int size) {
            return new UnReadNotificationModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    public void setCustId(int custId) {
        this.CustId = custId;
    }

    public void setNotificationId(int notificationId) {
        this.NotificationId = notificationId;
    }

    public void setParam1(String param1) {
        this.Param1 = param1;
    }

    public void setParam2(String param2) {
        this.Param2 = param2;
    }

    public void setParam3(String param3) {
        this.Param3 = param3;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCustId() {
        return CustId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getNotificationId() {
        return NotificationId;
    }

    public String getParam1() {
        return Param1;
    }

    public String getParam2() {
        return Param2;
    }

    public String getParam3() {
        return Param3;
    }

    public int getAction() {
        return action;
    }

    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CustId);
        dest.writeInt(NotificationId);
        dest.writeString(Param1);
        dest.writeString(Param2);
        dest.writeString(Param3);
        dest.writeInt(action);
        dest.writeString(alert);
        dest.writeString(title);
        dest.writeInt(isRead);
    }

    /**
     * Returns read and unread rows alike, so filtering on isRead is left to the caller.
     */
    public static List<UnReadNotificationModel> getAllUnReadNotification() {
        return new Select().all()
                .from(UnReadNotificationModel.class)
                .execute();
    }

    public static void updateUnReadNotification(int notificationId) {
        // load looks the row up by the row Id that ActiveAndroid assigns, so the argument is
        // matched against that Id and not against the notificationId column used by
        // deleteUnReadNotification.
        UnReadNotificationModel unReadNotification = load(UnReadNotificationModel.class, notificationId);
        // An unknown id yields null, and then nothing is saved.
        if (unReadNotification != null) {
            unReadNotification.setIsRead(1);
            unReadNotification.save();
        }
    }

    public static void deleteUnReadNotification(int notificationId) {
        // Removes every row with that notificationId, so duplicates go together; with no match
        // nothing is deleted.
        new Delete().from(UnReadNotificationModel.class).where("notificationId = ?", notificationId).execute();
    }
}
