/*
 * Shows an attendance screen with a map that follows the device's location, turns it into address
 * fields, and lets the user tap the map to choose a different place. onCreate asks the user to
 * turn on GPS if it is off, starts the GPSTracker service and registers a local receiver. Each
 * "GPSLOCATIONUPDATE" broadcast goes through updateUI, which fills latStr/longStr, the city and
 * state fields and the location box. Once onMapReady has stored the map, updateUI also centres it
 * with a red marker. A map tap overwrites the same fields with the tapped point and sets
 * placePicked, after which broadcasts are ignored. setAttenndance sends those fields to the
 * attendance API, and onDestroy unregisters the receiver and disconnects the settings client.
 */
package com.quadenix.android.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.SetAttendance;
import com.quadenix.android.services.GPSTracker;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AttendanceAcivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    static final LatLng Pune = new LatLng(18.5646, 73.8404);
    static final LatLng KASBA = new LatLng(13.736717, 100.523186);
    static final LatLng KIEL = new LatLng(18.5628, 73.8408);
    @BindView(R.id.button_present)
    Button button_present;
    @BindView(R.id.edt_event)
    EditText current_event;
    @BindView(R.id.imageView_cross)
    ImageView imageView_cross;
    @BindView(R.id.edt_location)
    EditText current_location;
    @BindView(R.id.text_date_time)
    TextViewFonts text_date_time;
    @BindView(R.id.text_daily)
    TextViewFonts text_daily;
    SupportMapFragment supportMapFragment;
    private GoogleApiClient googleApiClient;
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code passed to startResolutionForResult when the system location-settings dialog is
     * shown.
     */
    final static int REQUEST_LOCATION = 199;
    private Intent gpsintent;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    GoogleMap mGoogleMap;
    protected LocationManager locationManager;
    LocationManager locManager;
    /**
     * Numeric coordinates of the current fix or of the tapped point. They are parsed from, or
     * written alongside, latStr/longStr.
     */
    private double latitude, longitude;
    /**
     * String coordinates taken from the broadcast extras or from a map tap. latStr stays null
     * until one of them succeeds, and the present button checks that.
     */
    private String latStr, longStr, loc_new;
    Location location;
    LatLng currentLatLng;
    Handler handler;
    private Observable<ArrayList<SetAttendance.Response>> observableattendance;
    /**
     * Guards against registering broadcastReceiver twice and lets StopGPSService unregister only
     * what was registered.
     */
    boolean isbroadcastReceiverRegistered = false;
    private ProgressDialog progressDialog;
    private String contactsAddress = null,
            cityName, stateName,
            location_add, city_new, state_new;
    /**
     * city is the fallback value given to contactsAddress when geocoding a map tap fails.
     */
    private String city = "pune",
            countryName;
    Subscription subscription;

    String data;
    private String strDate = "2015-12-30";
    private ArrayList<SetAttendance.Response> addData = new ArrayList<>();
    /**
     * Remark codes for attendance: "1" for present and "0" for absent.
     */
    private String status_present = "1",
            status_absent = "0";
    private String combAddress;
    LoggedInUser loggedInUser;
    Drawable drawable;
    /**
     * Becomes true after a successful map tap. From then on updateUI returns at once, so GPS
     * broadcasts no longer replace the user's chosen place.
     */
    private boolean placePicked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views are bound right after the base class set-up. The location check and the
        // progress spinner come before the map and GPS start, so the spinner covers the wait for
        // the first fix.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        noLocation();
        showProgress();
        initializeMap();
        gpsintent = new Intent(this, GPSTracker.class);
        NetsurfApp.isGPSOn = true;
        // Starts location delivery. The spinner shown above is only dismissed once a broadcast has
        // been geocoded and the map has been updated.
        StartGPSService();


        imageView_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        button_present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty task field blocks the action. So does a null latStr, which means no
                // broadcast has been parsed and no map tap has succeeded yet. Otherwise the
                // current location text is shown in a toast.
                if (current_event.getText().toString().equals("") || latStr == null) {
                    progressDialog.dismiss();
                    Utils.showSnackbar(AttendanceAcivity.this, "Specify Your Task First");
                } else {
                    Toast.makeText(AttendanceAcivity.this, "" + current_location.getText().toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Returns true when the GPS provider is disabled, after starting the enable-location prompt.
     * It returns false when GPS is already on, and then no prompt is shown.
     */
    public boolean noLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enableLoc();
            return true;
        }
        return false;
    }


    /**
     * The dialog is cancelable, so the user can dismiss it before a location arrives. updateUI and
     * the button handler also dismiss it.
     */
    private void showProgress() {
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    /**
     * Builds the map only once, guarded by the null check on supportMapFragment. getMapAsync is
     * posted through a Handler on the main looper instead of being called directly, and this
     * activity receives the map in onMapReady.
     */
    private void initializeMap() {

        if (supportMapFragment == null) {
            supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);

            handler = new Handler();
            final OnMapReadyCallback handler_readyCallback = this;
            Runnable runnable = new Runnable() {
                // The callback is copied into a field of the Runnable so that run() can pass this
                // activity to getMapAsync.
                OnMapReadyCallback readyCallback = handler_readyCallback;

                public void run() {

                    supportMapFragment.getMapAsync(readyCallback);
                }
            };

            handler.postAtTime(runnable, getResources().getInteger(
                    android.R.integer.config_longAnimTime));
        }
    }

    /**
     * The service is started only when GPSTracker.canGetLocation is false. The receiver is
     * registered only once, guarded by isbroadcastReceiverRegistered. It must use the same
     * LocalBroadcastManager instance, from the application context, that StopGPSService later
     * unregisters from.
     */
    public void StartGPSService() {
        if (!GPSTracker.canGetLocation) {
            startService(gpsintent);
        }

        if (!isbroadcastReceiverRegistered) {
            LocalBroadcastManager.getInstance(
                    getApplicationContext()).registerReceiver(broadcastReceiver,
                    new IntentFilter("GPSLOCATIONUPDATE"));
            isbroadcastReceiverRegistered = true;
        }


    }

    /**
     * Always tries to unregister the receiver, and logs any failure instead of throwing it.
     */
    private void StopGPSService() {
        try {

            if (isbroadcastReceiverRegistered) {
                // The receiver was registered with the LocalBroadcastManager, so unregister it there
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
                isbroadcastReceiverRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // onCreate sets NetsurfApp.isGPSOn to true, so this branch runs only if that flag has been
        // cleared since then and GPSTracker.canGetLocation is true. It then stops the service and
        // blanks the shared coordinate strings.
        if (NetsurfApp.isGPSOn == false && GPSTracker.canGetLocation) {
            stopService(gpsintent);
            NetsurfApp.isGPSOn = false;


            NetsurfApp.Latitude = "";
            NetsurfApp.Longitude = "";
        }
    }

    /**
     * Passes every local "GPSLOCATIONUPDATE" intent to updateUI on the main thread.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    /**
     * Works in two stages. The first stage parses the "lat" and "long" extras, reverse-geocodes
     * them into one address, and fills the date/time text and the location box. Any failure there,
     * such as a missing extra, an unparsable number, a geocoder error or an empty address list,
     * ends the call without touching the map. The second stage moves the map and dismisses the
     * spinner. It fails silently while mGoogleMap is still null, so the spinner stays until a
     * later broadcast arrives after onMapReady.
     */
    private void updateUI(Intent intent) {
        if (placePicked) return;
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            try {
                // A SecurityException, thrown when location permission is missing, is ignored.
                // Only the GPS last-known location is kept in the location field.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException e) {
            }


            latStr = intent.getStringExtra("lat");
            longStr = intent.getStringExtra("long");

            // trim() strips surrounding whitespace from the extras before parsing. A null extra
            // throws here and ends the update through the outer catch.
            latitude = Double.parseDouble(latStr.trim());
            longitude = Double.parseDouble(longStr.trim());

            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(this, Locale.ENGLISH);

            // Asks for at most one result. get(0) below therefore throws when the geocoder finds
            // nothing, which also exits through the outer catch.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);


            cityName = addresses.get(0).getAddressLine(0);
            stateName = addresses.get(0).getAddressLine(1);
            location_add = addresses.get(0).getCountryName();
            countryName = addresses.get(0).getAddressLine(2);
            DateFormat df = DateFormat.getTimeInstance();
            df.format(new Date());

            currentLatLng = new LatLng(latitude, longitude);

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            // The pattern puts one space between date and time, so splitting on whitespace gives
            // exactly two parts. The label then reads "Date:<dd-MM-yyyy> & Time:<HH:mm:ss>".
            strDate = df2.format(c.getTime());
            String[] parts = strDate.split("\\s+");
            String date = parts[0];
            String time = parts[1];
            text_date_time.setText("Date:" + date + " & Time:" + time);
            try {
                // Expects address line 1 in the form "City, State". If the line is null, the
                // exception is swallowed and city_new/state_new keep their earlier values. If it
                // has no comma, state_new is cleared.
                String[] split = stateName.split(",");
                city_new = split[0];
                state_new = split.length > 1 ? split[1] : null;
            } catch (Exception e) {
            }
            current_location.setText(cityName + "," + stateName);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        try {


            // Zoom level 15 centres the map on the fix at street scale. The map is cleared first
            // so that only one red marker marks the latest fix.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.clear();
            MarkerOptions options = new MarkerOptions()
                    .title("Your Location " + cityName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_red))
                    .position(currentLatLng);
            mGoogleMap.addMarker(options);
            progressDialog.dismiss();
        } catch (Exception e) {

        }

    }

    /**
     * Runs only once, while googleApiClient is null. It connects a Play Services client and checks
     * the device settings against a high-accuracy request with a 30 s interval and a 5 s fastest
     * interval. setAlwaysShow(true) asks for the settings dialog to be shown without a "never"
     * option.
     */
    private void enableLoc() {

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                            Timber.v("Location error ");
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            Timber.v("Location error ");
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            Timber.v("Location error " + result.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED is handled, by opening the system dialog under
                    // REQUEST_LOCATION. Success and other status codes need no action here, and a
                    // failure to send the intent is ignored.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(AttendanceAcivity.this, REQUEST_LOCATION);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                }
            });
        }
    }


    /**
     * Builds the request from the latest coordinates, the split city and state, and the location
     * box text. The eventData argument goes into the request's status and the status argument into
     * its remarks. The call runs on the io scheduler and its results come back on the main thread.
     */
    private void setAttenndance(String eventData, String status) {
        NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(this, true);
        SetAttendance.Request request = new SetAttendance.Request();
        request.setLatitude(latStr);
        Timber.i("lat id is %s ", latStr);
        Timber.i("long id is %s ", longStr);
        Timber.i("city id is %s ", city_new);
        Timber.i("status id is %s ", state_new);
        Timber.i("location id is %s ", cityName);
        Timber.i("task id is %s ", eventData);
        Timber.i("userid id is %s ", LoggedInUserSales.getLoggedInUsers().getUserId());
        Timber.i("remark id is %s ", status);
        request.setLongitude(longStr);
        request.setCity(city_new);
        request.setLocation(current_location.getText().toString());
        request.setState(state_new);
        request.setStatus(eventData);
        request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId());
        request.setRemarks(status);

        if (apiService != null) {
            observableattendance = apiService.getAttendance(request);
            subscription = observableattendance.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SetAttendance.Response>>() {
                        @Override
                        public void onCompleted() {
                            // Navigation from onCompleted happens only when addData holds a first
                            // element whose return value is 1.
                            if (!addData.isEmpty() && addData.get(0).getRetu_Value() == 1) {
                                Intent intent = new Intent(AttendanceAcivity.this, LandingActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                progressDialog.dismiss();
                            } catch (NullPointerException ex) {
                                Timber.i("error while setting data not available  %s ", ex.getMessage());
                            } catch (IllegalStateException exl) {
                                Timber.i("error while setting data not available  %s ", exl.getMessage());
                            }
                            Toast.makeText(AttendanceAcivity.this, "Attendance could not be marked, please try again", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(ArrayList<SetAttendance.Response> response) {
                            Toast.makeText(AttendanceAcivity.this, "" + response.get(0).getRetu_message(), Toast.LENGTH_LONG).show();

                            try {
                                progressDialog.dismiss();
                                if (response.get(0).getRetu_Value() == 1) {
                                    Intent intent = new Intent(AttendanceAcivity.this, LandingActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException exl) {

                            }
                        }
                    });
        } else
            Toast.makeText(AttendanceAcivity.this, "", Toast.LENGTH_LONG).show();
    }


    /**
     * Opens LandingActivity and finishes this activity, so going back does not return to the
     * attendance screen.
     */
    private void goHome() {
        Intent intent = new Intent(this, LandingActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver so that broadcasts stop reaching a destroyed activity. It then
        // disconnects the settings client if enableLoc created one.
        super.onDestroy();
        StopGPSService();
        if (googleApiClient != null) googleApiClient.disconnect();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Storing the map lets the second stage of updateUI work, since until this point it fails
        // on the null map.
        mGoogleMap = googleMap;
        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                ArrayList<Address> addresses = new ArrayList<Address>();
                Geocoder geocoder;
                List<Address> addressList;

                try {
                    geocoder = new Geocoder(AttendanceAcivity.this, Locale.ENGLISH);
                    addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    Address place = addressList.get(0);
                    cityName = addressList.get(0).getAddressLine(0);
                    stateName = addressList.get(0).getAddressLine(1);
                    location_add = addressList.get(0).getCountryName();
                    countryName = addressList.get(0).getAddressLine(1);
                    try {
                        String[] split = stateName.split(",");
                        city_new = split[0];
                        state_new = split.length > 1 ? split[1] : null;
                    } catch (Exception e) {
                        //do nothing
                    }
                    if (place != null) {
                        StringBuilder addressBuilder = new StringBuilder();
                        // Joins every address line, from 0 through getMaxAddressLineIndex, with a
                        // newline after each one. The full text is used for the toast and the
                        // marker title.
                        for (int y = 0; y <= place.getMaxAddressLineIndex(); y++)
                            addressBuilder.append(place.getAddressLine(y) + "\n");

                        contactsAddress = addressBuilder.toString();
                        Toast.makeText(AttendanceAcivity.this, "" + contactsAddress, Toast.LENGTH_LONG).show();
                        // Keeps the location box short. A 55-character address becomes its first
                        // 40 characters followed by "...", while an address of 40 characters or
                        // fewer is shown whole.
                        if (contactsAddress.length() > 40) {
                            current_location.setText(contactsAddress.substring(0, 40) + "...");
                        } else {
                            current_location.setText("" + contactsAddress);
                        }
                        // Replaces any earlier marker with a single blue one at the tapped point.
                        mGoogleMap.clear();
                        MarkerOptions options = new MarkerOptions().title("" + contactsAddress)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_blue))
                                .position(latLng);
                        mGoogleMap.addMarker(options);
                        latitude = latLng.latitude;
                        longitude = latLng.longitude;
                        // These strings are what the present-button check and setAttenndance read.
                        // Setting them here lets a tapped place stand in for a GPS fix.
                        latStr = String.valueOf(latLng.latitude);
                        longStr = String.valueOf(latLng.longitude);
                        currentLatLng = latLng;
                        // Freezes the selection. updateUI returns early from now on, so later GPS
                        // broadcasts cannot move the marker or rewrite the fields.
                        placePicked = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    contactsAddress = city;
                }


            }
        });
    }

    private ArrayList<LatLng> arrayPoints = null;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Makes the toolbar up arrow behave like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_all_mapp;
    }
}
