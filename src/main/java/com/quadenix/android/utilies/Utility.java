package com.quadenix.android.utilies;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * Helpers for the device calendar.
 */
public class Utility {

    /**
     * Deletes the calendar event with the given id; an id that matches no event deletes nothing.
     */
    public static void DeleteCalendarEntry(Activity activity, int eventId) {
        Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        activity.getContentResolver().delete(eventUri, null, null);
    }
}
