/*
 * Carries a user id and a notification id with setters and getters; the int id reads as 0 until
 * set.
 */
package com.quadenix.android.models;

public class MarkASReadNotification  {

    private String UserId;
    private int NotificationId;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setNotificationId(int notificationId) {
        NotificationId = notificationId;
    }

    public String getUserId() {
        return UserId;
    }

    public int getNotificationId() {
        return NotificationId;
    }
}
