/*
 * Opens the location-tracking screen with fine location permission and checks that it asks for the
 * tracker service. It then runs that service from the recorded intent and simulates a GPS fix. The
 * screen must show the latitude, the longitude and a formatted date, with the customer id blank.
 * After the screen is destroyed, a later fix must not appear on it.
 */
package com.quadenix.android.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.LocationTrackActivity;
import com.quadenix.android.services.GPSTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Location tracking (LocationTrackActivity; nothing in the app starts it): it shows the fix that GPSTracker
 * broadcasts. There is no distributor login (NetsurfApp.getLoggedInUser() is null, as with the sales login),
 * and reverse geocoding and the cell location give nothing here.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackTest {

  @Test
  public void showsLatitudeLongitudeAndTimeOfTheFix() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ActivityController<LocationTrackActivity> opened = Robolectric.buildActivity(LocationTrackActivity.class).setup();
    Activity screen = opened.get();
    // Robolectric records services that an activity starts without running them, so the test takes
    // the recorded intent and builds the service from it.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(GPSTracker.class.getName(), started.getComponent().getClassName());
    // Building from the recorded intent gives the service the same extras the screen sent.
    ServiceController<GPSTracker> tracker = Robolectric.buildService(GPSTracker.class, started).create().startCommand(0, 1);
    try {
      Location fix = new Location(LocationManager.GPS_PROVIDER);
      fix.setLatitude(19.076);
      fix.setLongitude(72.8777);
      fix.setTime(System.currentTimeMillis());
      // The fix goes from the location manager to the tracker, which broadcasts it, and the screen
      // writes it into its labels.
      shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
      Screens.settle(100);

      assertEquals("Latitude:19.076", text(screen, R.id.textView2));
      assertEquals("Longitude:72.8777", text(screen, R.id.textView3));
      // The date comes from the clock, so only its shape, yyyy-MM-dd HH:mm:ss after "Date:", is
      // checked.
      assertTrue(text(screen, R.id.textView_date_time).matches("Date:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
      // Blank because no distributor is logged in.
      assertEquals("", text(screen, R.id.textView_custId));

      // once closed, the screen takes no more fixes
      opened.destroy();
      // The same Location object is reused with a new latitude, so the check below can tell
      // whether this fix reached the closed screen.
      fix.setLatitude(18.5204);
      shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
      Screens.settle(100);
      assertEquals("", text(screen, R.id.textView2));
    } finally {
      // Destroyed in finally so that the tracker's listener and the static canGetLocation flag do
      // not carry into other tests.
      tracker.destroy();
    }
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }
}
