/*
 * Drives the attendance screen through the real LandingActivity, with the server reset before each
 * test. Both tests log the demo user in, wait for the status answer that decides what the drawer
 * row opens, open that row and press the present button. The first grants fine location and feeds
 * GPSTracker a fix; the second has no permission and also walks through the input errors.
 */
package com.quadenix.android.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.fragments.ArrendanceFragment;
import com.quadenix.android.fragments.AttendanceData;
import com.quadenix.android.services.GPSTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.StandInServer;

/** Daily attendance (drawer position 11): the status check, the GPS fix, the input checks and /SetAttendance. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

  /**
   * Drawer position of the attendance row; open also uses it as the fragment tag to look up.
   */
  private static final int ATTENDANCE = 11;

  @Before
  public void setUp() {
    // reset restores the server data, so attendance marked in one test does not change the status
    // the next test sees.
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void markAttendanceWithTheGpsFixThenTheDrawerShowsItDone() {
    Application app = RuntimeEnvironment.getApplication();
    // The second test runs without this grant and so gets no fix.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Activity landing = Screens.loginDemo();
    waitForAttendanceStatus(landing);
    Fragment attendance = open(landing, ATTENDANCE);
    assertTrue(attendance instanceof ArrendanceFragment);

    // The screen starts GPSTracker; the system would run it, and the device reports a fix.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(GPSTracker.class.getName(), started.getComponent().getClassName());
    // Robolectric does not run a started service by itself, so the test builds the tracker from
    // the intent the screen sent and delivers onStartCommand.
    ServiceController<GPSTracker> tracker = Robolectric.buildService(GPSTracker.class, started).create().startCommand(0, 1);
    try {
      // The shadow LocationManager passes this fix to its registered listeners; settling the main
      // looper lets the screen take it in.
      shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(18.5204, 73.8567));
      Screens.settle(200);

      // Reverse geocoding gives no address here, so the user types the location.
      View screen = attendance.getView();
      ((EditText) screen.findViewById(R.id.edt_location)).setText("Shivajinagar, Pune");
      ((EditText) screen.findViewById(R.id.edt_event)).setText("Dealer visits in Kothrud");
      screen.findViewById(R.id.button_present).performClick();
      // Only a request with the GPS fix shows the progress dialog.
      ProgressDialog sending = (ProgressDialog) ShadowDialog.getLatestDialog();
      assertTrue(sending.isShowing());
      assertEquals("Please Wait ...", shadowOf(sending).getMessage().toString());

      assertTrue(Screens.waitUntil(landing::isFinishing, 10000));
      assertEquals("Attendance marked successfully.", ShadowToast.getTextOfLatestToast());
      // After marking, LandingActivity finishes and starts a new LandingActivity; follow builds
      // that instance from its intent.
      Activity home = Screens.follow(landing);
      assertTrue(home instanceof LandingActivity);
      waitForAttendanceStatus(home);
      // Once attendance is marked, the same drawer row opens AttendanceData instead of the entry
      // form.
      assertTrue(open(home, ATTENDANCE) instanceof AttendanceData);
    } finally {
      // Runs even when an assertion fails, so the tracker service is torn down before the next
      // test.
      tracker.destroy();
    }
  }

  @Test
  public void attendanceNeedsATaskThenALocationAndGoesWithoutAFix() {
    Activity landing = Screens.loginDemo();
    waitForAttendanceStatus(landing);
    View screen = open(landing, ATTENDANCE).getView();
    View present = screen.findViewById(R.id.button_present);

    // Both fields are empty on this first press; the task check is made first.
    present.performClick();
    assertEquals("Specify Your Task", lastSnackbar(landing));

    ((EditText) screen.findViewById(R.id.edt_event)).setText("Stock point audit");
    present.performClick();
    assertEquals("Kindly Enable Your GPS or Add Your Location & Try Again", lastSnackbar(landing));
    assertFalse(landing.isFinishing());

    // No location permission here, so no fix: a typed location is sent without coordinates.
    ((EditText) screen.findViewById(R.id.edt_location)).setText("Satara");
    present.performClick();
    assertTrue(Screens.waitUntil(landing::isFinishing, 10000));
    assertEquals("Attendance marked successfully.", ShadowToast.getTextOfLatestToast());
  }

  /** Taps a drawer row of LandingActivity and returns the fragment it shows. */
  static Fragment open(Activity landing, int position) {
    ((ListView) landing.findViewById(R.id.list_left_drawer)).performItemClick(null, position, position);
    FragmentManager fragments = ((LandingActivity) landing).getSupportFragmentManager();
    String tag = String.valueOf(position);
    // The fragment transaction commits on the main looper, and getView stays null until the
    // fragment has built its view, so the wait checks both. After 5 seconds it gives up and
    // returns whatever the lookup finds, possibly null.
    Screens.waitUntil(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null, 5000);
    return fragments.findFragmentByTag(tag);
  }

  /** LandingActivity asks /GetAttendanceStatus when it starts; the drawer row depends on the answer. */
  private static void waitForAttendanceStatus(Activity landing) {
    // status_code is read by reflection and stays null until the status answer has arrived.
    assertTrue(Screens.waitUntil(() -> field(landing, "status_code") != null, 10000));
  }

  private static Object field(Object owner, String name) {
    try {
      // getDeclaredField searches only the runtime class, not its superclasses, so the field must
      // be declared on the landing activity's own class.
      Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The text of the newest snackbar (the SnackBar stand-in adds its bar last to the content view). */
  private static String lastSnackbar(Activity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    // If no snackbar was added, this last child is the screen's own layout, and all its texts come
    // back joined by newlines.
    return Screens.visibleTexts(content.getChildAt(content.getChildCount() - 1)).trim();
  }

  private static Location fix(double latitude, double longitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    return location;
  }
}
