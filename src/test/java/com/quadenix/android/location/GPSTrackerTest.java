/*
 * Checks that the tracker service broadcasts the last known network fix as soon as it starts, then
 * each new fix, with latitude and longitude as string extras, and copies the newest fix into
 * NetsurfApp's static fields. A second test starts the service with no location permission and
 * expects it to stop itself. The static GPSTracker.canGetLocation flag is shared between the
 * service and both tests: it is true while a permitted tracker runs and false after destroy or
 * when permission is missing.
 */
package com.quadenix.android.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.Screens;
import com.quadenix.android.services.GPSTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** GPSTracker: each fix goes out as the local "GPSLOCATIONUPDATE" broadcast the location screens listen to. */
@RunWith(RobolectricTestRunner.class)
public class GPSTrackerTest {

  @Test
  public void sendsTheLastKnownFixAtOnceThenEachNewFixWithLatAndLong() {
    Application app = RuntimeEnvironment.getApplication();
    // The grant must come before the service starts, because the service checks permission on
    // start and stops itself when it is missing.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // The service sends this network fix as soon as it starts, so the first broadcast carries
    // 18.5/73.8 before any fix is simulated.
    shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 18.5, 73.8));
    List<Intent> received = new ArrayList<>();
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        received.add(intent);
      }
    };
    // The receiver is registered before the service starts so that the broadcast sent on start is
    // not missed.
    LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("GPSLOCATIONUPDATE"));
    ServiceController<GPSTracker> tracker = Robolectric.buildService(GPSTracker.class).create().startCommand(0, 1);
    try {
      assertTrue(GPSTracker.canGetLocation);
      // Gives queued broadcasts time to be delivered before the count is checked.
      Screens.settle(100);
      assertEquals(1, received.size());
      // The extras are strings, so the double 18.5 arrives as the text "18.5".
      assertEquals("18.5", received.get(0).getStringExtra("lat"));
      assertEquals("73.8", received.get(0).getStringExtra("long"));

      shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 16.705, 74.2433));
      Screens.settle(100);
      assertEquals(2, received.size());
      assertEquals("16.705", received.get(1).getStringExtra("lat"));
      assertEquals("74.2433", received.get(1).getStringExtra("long"));
      // The static fields hold the newest fix, 16.705/74.2433, and no longer the first one,
      // 18.5/73.8.
      assertEquals("16.705", NetsurfApp.Latitude);
      assertEquals("74.2433", NetsurfApp.Longitude);
    } finally {
      // Cleanup runs in finally so that a failed assertion does not leave a running tracker or a
      // registered receiver for later tests, since LocalBroadcastManager is one instance per
      // application.
      tracker.destroy();
      LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
    }
    // Checked after destroy, because destroying the service clears the static flag.
    assertFalse(GPSTracker.canGetLocation);
  }

  @Test
  public void withoutLocationPermissionItStopsItself() {
    // No permission is granted in this test, so the service sees location access denied.
    ServiceController<GPSTracker> tracker = Robolectric.buildService(GPSTracker.class).create().startCommand(0, 1);
    assertFalse(GPSTracker.canGetLocation);
    // With permission denied, the service calls stopSelf instead of staying up without updates.
    assertTrue(shadowOf(tracker.get()).isStoppedBySelf());
    tracker.destroy();
  }

  private static Location fix(String provider, double latitude, double longitude) {
    Location location = new Location(provider);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    return location;
  }
}
