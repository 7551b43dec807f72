/*
 * Stores notifications as rows of the ActiveAndroid table notificationModel and also passes them
 * between Android components as a Parcelable. isRead is an int flag starting at 0, and
 * getAllUnReadNotification fetches rows by matching it. The parcel constructor and writeToParcel
 * must handle the fields in the same order and with the same types, or values land in the wrong
 * fields. deleteNotification removes rows by their action value, not by id.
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

import timber.log.Timber;

@Table(name = "notificationModel")
public class NotificationModel extends Model implements Parcelable {

    @Column(name = "UserId")
    private String UserId;

    @Column(name = "action")
    private String action;

    @Column(name = "alert")
    private String alert;

    @Column(name = "title")
    private String title;

    @Column(name = "Param1")
    private String Param1;

    @Column(name = "Param2")
    private String Param2;

    @Column(name = "Param3")
    private String Param3;

    @Column(name = "NotificationId")
    private int NotificationId;

    @Column(name = "DateTime")
    private String DateTime;

    /**
     * A new notification starts at 0, and the unread query matches exactly 0, so any other value,
     * not only 1, counts as read.
     */
    @Column(name = "isRead")
    private int isRead = 0;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParam1(String param1) {
        Param1 = param1;
    }

    public void setParam2(String param2) {
        Param2 = param2;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public void setParam3(String param3) {
        Param3 = param3;
    }

    public void setNotificationId(int notificationId) {
        NotificationId = notificationId;
    }

    public String getUserId() {
        return UserId;
    }

    public String getAction() {
        return action;
    }

    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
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

    public String getDateTime() {
        return DateTime;
    }

    public int getNotificationId() {
        return NotificationId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Reads fields in the order writeToParcel writes them: seven Strings, the int id, DateTime,
     * then isRead. A new field must be added at the same position in both places. The inherited
     * row id is not in the parcel, so an object rebuilt here has no row id of its own.
     */
    protected NotificationModel(Parcel in) {
        UserId = in.readString();
        action = in.readString();
        alert = in.readString();
        title = in.readString();
        Param1 = in.readString();
        Param2 = in.readString();
        Param3 = in.readString();
        NotificationId = in.readInt();
        DateTime = in.readString();
        isRead = in.readInt();
    }

    /**
     * ActiveAndroid builds objects loaded from the table through a no-argument constructor, and
     * new notifications are created with it before save.
     */
    public NotificationModel() {

    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserId);
        dest.writeString(action);
        dest.writeString(alert);
        dest.writeString(title);
        dest.writeString(Param1);
        dest.writeString(Param2);
        dest.writeString(Param3);
        dest.writeInt(NotificationId);
        dest.writeString(DateTime);
        dest.writeInt(isRead);
    }

    /**
     * Android calls this to rebuild objects, and arrays of them, when reading a parcel.
     */
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };


    /**
     * Returns the rows whose isRead equals 0. If the query throws, the message is logged and null
     * is returned, so callers must check for null.
     */
    public static List<NotificationModel> getAllUnReadNotification() {

        try {
            List<NotificationModel> notificationModelList = (List<NotificationModel>)
                    new Select()
                            .all()
                            .from(NotificationModel.class)
                            .where("isRead = ?", 0)
                            .execute();
            return notificationModelList;
        } catch (Exception e) {
            Timber.d("error while fetchin notifications : %s ", "" + e.getMessage());
            return null;
        }
    }

    /**
     * Deletes every row whose action equals the model's action, so other notifications with that
     * action are deleted too. A null model throws at getAction, and that exception is caught and
     * printed; other exceptions propagate to the caller.
     */
    public static void deleteNotification(NotificationModel model) {
        try {
            new Delete().from(NotificationModel.class)
                    .where("action = ?", model.getAction())
                    .execute();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

}
