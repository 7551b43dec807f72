package com.quadenix.android.services;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadenix.android.NetsurfApp;

import java.util.List;

/**
 * Location service of the attendance and location screens. It listens to the GPS and network
 * providers and sends each fix as a local "GPSLOCATIONUPDATE" broadcast with the String extras
 * "lat" and "long", which it also keeps in NetsurfApp.Latitude/Longitude.
 * canGetLocation is true while it listens; NetsurfApp.isGPSOn follows whether a provider is on,
 * so a screen stops the service when location has been turned off.
 */
public class GPSTracker extends Service implements LocationListener {

    public static final String ACTION_LOCATION_UPDATE = "GPSLOCATIONUPDATE";
    private static final long MIN_TIME_BW_UPDATES = 10 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    public static boolean canGetLocation = false;

    private LocationManager locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTracking();
        return START_NOT_STICKY;
    }

    /**
     * Without a location permission, or with neither provider on the device, it stops itself.
     * The newest last known fix, if any, is sent at once.
     */
    private void startTracking() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            canGetLocation = false;
            stopSelf();
            return;
        }
        List<String> deviceProviders = locationManager.getAllProviders();
        Location lastKnown = null;
        boolean requested = false;
        for (String provider : PROVIDERS) {
            if (deviceProviders.contains(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                requested = true;
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
        }
        canGetLocation = requested;
        if (!requested) {
            stopSelf();
            return;
        }
        NetsurfApp.isGPSOn = isProviderOn();
        if (lastKnown != null) {
            onLocationChanged(lastKnown);
        }
    }

    private boolean isProviderOn() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        NetsurfApp.Latitude = String.valueOf(location.getLatitude());
        NetsurfApp.Longitude = String.valueOf(location.getLongitude());
        Intent intent = new Intent(ACTION_LOCATION_UPDATE);
        intent.putExtra("lat", NetsurfApp.Latitude);
        intent.putExtra("long", NetsurfApp.Longitude);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onProviderEnabled(String provider) {
        NetsurfApp.isGPSOn = true;
    }

    @Override
    public void onProviderDisabled(String provider) {
        NetsurfApp.isGPSOn = isProviderOn();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        canGetLocation = false;
        super.onDestroy();
    }
}
