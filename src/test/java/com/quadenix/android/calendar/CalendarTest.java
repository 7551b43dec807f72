/*
 * Checks the device-calendar events screen against an in-memory provider that stands in for the
 * device's calendar: the test seeds two events through the provider, starts the screen and reads
 * its list rows, then taps add, edit and delete and checks the intents and the table left behind.
 * The provider is registered before each test, and the list rows come from its query method. The
 * seeding helper and the row checks (count, onlyId) read its table directly, so the test sees
 * exactly what the screen would.
 */
package com.quadenix.android.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.widget.ListView;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.CalendarAcivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubs.server.StandInServer;

/**
 * The device-calendar events list (CalendarAcivity with SMSListAdapter; nothing in the app starts it). The
 * device's calendar provider is played by a small in-memory provider registered for this test only.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

  /**
   * The provider instance the screen queries; the test seeds and inspects its table through it.
   */
  private CalendarEvents calendar;

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
    // The authority is the one in Events.CONTENT_URI, so the screen's queries on the calendar URI
    // reach this provider.
    calendar = Robolectric.setupContentProvider(CalendarEvents.class, "com.android.calendar");
  }

  @Test
  public void listsNewestFirstAddsEditsAndDeletesEvents() {
    // The second event starts later, so a newest-first list puts it in row 0.
    long first = calendar.add("Dealer meet", "Stock review", "Pune", at(2027, 2, 3, 10, 30), at(2027, 2, 3, 12, 0));
    long second = calendar.add("Club carnival", "Prize giving", "Satara", at(2027, 2, 4, 17, 5), at(2027, 2, 5, 20, 0));
    Activity screen = Screens.start(CalendarAcivity.class);
    ListView list = screen.findViewById(R.id.listV);
    assertTrue(Screens.waitUntil(() -> list.getChildCount() == 2, 5000));
    // Month 2 passed to at() is March, because Calendar counts months from zero, so the row shows
    // month 3; hour 17 shows as 5:05PM.
    assertEquals("Title: Club carnival\nDescription: Prize giving\nStart Date: 4/3/2027 5:05PM\nEnd Date: 5/3/2027 8:00PM\n"
      + "Location: Satara\nPublish\nEdit\nDelete\n", Screens.visibleTexts(list.getChildAt(0)));
    assertTrue(Screens.visibleTexts(list.getChildAt(1)).startsWith("Title: Dealer meet\n"));

    screen.findViewById(R.id.fab).performClick();
    Intent add = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSERT, add.getAction());
    assertEquals("vnd.android.cursor.item/event", add.getType());

    // Edit on row 0 must open the event whose id the provider returned for the second event.
    list.getChildAt(0).findViewById(R.id.btn_edit).performClick();
    Intent edit = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, edit.getAction());
    assertEquals(ContentUris.withAppendedId(Events.CONTENT_URI, second), edit.getData());

    // Delete finishes the screen; the test follows the activity it started and expects a one-row
    // list.
    list.getChildAt(0).findViewById(R.id.btn_Delete).performClick();
    assertTrue(screen.isFinishing());
    Activity again = Screens.follow(screen);
    ListView listAgain = again.findViewById(R.id.listV);
    assertTrue(Screens.waitUntil(() -> listAgain.getChildCount() == 1, 5000));
    assertTrue(Screens.visibleTexts(listAgain.getChildAt(0)).startsWith("Title: Dealer meet\n"));
    // The table itself must hold only the first event, so the delete removed the right row.
    assertEquals(1, calendar.count());
    assertEquals(first, calendar.onlyId());
  }

  /**
   * clear() zeroes the seconds and milliseconds, so equal arguments always give equal times.
   */
  private static long at(int year, int month, int day, int hour, int minute) {
    Calendar time = Calendar.getInstance();
    time.clear();
    time.set(year, month, day, hour, minute);
    return time.getTimeInMillis();
  }

  /** Stand-in for the device's calendar provider: an in-memory events table answering query, insert and delete. */
  public static class CalendarEvents extends ContentProvider {
    /**
     * Created by SQLiteDatabase.create(null), an in-memory database that lives only as long as
     * this provider.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      // The column names are the values of the Events constants the screen asks for, so its
      // projection matches the table.
      db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT,"
        + " dtstart INTEGER, dtend INTEGER, eventLocation TEXT)");
      return true;
    }

    /**
     * Goes through insert, so the id returned is the one the screen will see in the event's URI.
     */
    long add(String title, String description, String location, long start, long end) {
      ContentValues values = new ContentValues();
      values.put(Events.TITLE, title);
      values.put(Events.DESCRIPTION, description);
      values.put(Events.EVENT_LOCATION, location);
      values.put(Events.DTSTART, start);
      values.put(Events.DTEND, end);
      return ContentUris.parseId(insert(Events.CONTENT_URI, values));
    }

    int count() {
      try (Cursor cursor = db.rawQuery("SELECT _id FROM events", null)) {
        return cursor.getCount();
      }
    }

    /**
     * Reads the first row's id; the test calls it only after checking that exactly one row is
     * left.
     */
    long onlyId() {
      try (Cursor cursor = db.rawQuery("SELECT _id FROM events", null)) {
        cursor.moveToFirst();
        return cursor.getLong(0);
      }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      // The URI is not looked at; projection, selection and sort order go straight to the table,
      // so any ordering comes from the caller.
      return db.query("events", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // The new row id is appended to the events URI, giving the URI form the edit intent is
      // compared with.
      return ContentUris.withAppendedId(Events.CONTENT_URI, db.insert("events", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
      // The selection is ignored; the row to delete is the id in the URI's last path segment.
      return db.delete("events", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      // Updates change nothing and report zero rows.
      return 0;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }
  }
}
