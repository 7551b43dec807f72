/*
 * Runs an attendance screen. It starts a GPS tracking service and listens for its local location
 * broadcasts, reverse-geocodes each fix into address text, and marks it on a map; a map tap can
 * replace that location. On creation it asks the server whether attendance is already done and
 * keeps the flag for the close button. The present button checks the task and location fields,
 * then posts an attendance record with coordinates, city, state and address text, and a first
 * response value of 1 opens the landing activity. The broadcast path and the map-tap path both
 * write latStr, longStr, originaladd, city_new and state_new, which the submit handler reads.
 */
package com.quadenix.android.fragments;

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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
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
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.AttendanceStatus;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.SetAttendance;
import com.quadenix.android.services.GPSTracker;
import com.quadenix.android.utilies.MyProgressDialog;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements OnMapReadyCallback so the map fragment hands its GoogleMap back through onMapReady,
 * which stores it in mGoogleMap for updateUI and the tap handler to draw on.
 */
public class ArrendanceFragment extends BaseFragment implements OnMapReadyCallback {

    View view;
    private ProgressDialog progressDialog;
    SupportMapFragment supportMapFragment;
    GoogleMap mGoogleMap;
    double latitude_val, longitude_val;
    FragmentManager myFM;
    String data;
    Drawable drawable;
    /**
     * Guards the receiver so StartGPSService registers it at most once and StopGPSService
     * unregisters only what was registered.
     */
    boolean isbroadcastReceiverRegistered = false;
    Handler handler;
    static final LatLng KIEL = new LatLng(18.5628, 73.8408);
    /**
     * Initial camera centre used by onMapReady at zoom 13, before any fix or tap moves the map.
     */
    static final LatLng Pune = new LatLng(18.5203, 73.8567);
    static final LatLng KASBA = new LatLng(13.736717, 100.523186);
    private String contactsAddress = null;
    private String city = "pune";
    LoggedInUser loggedInUser;
    LatLng latLng;
    private String strDate = "2015-12-30";
    private ArrayList<SetAttendance.Response> addData = new ArrayList<>();
    private ArrayList<AttendanceStatus.Response> addlocData = new ArrayList<>();
    /**
     * Status value sent by both submitting branches of the present button.
     */
    private String status_present = "1";
    private String status_absent = "0";
    private ArrayList<LatLng> arrayPoints = null;
    LatLng p2;
    private MyProgressDialog pd;
    /**
     * Cid, Lac, mcc and mnc are filled from the telephony service in updateUI after a successful
     * reverse geocode.
     */
    private String Cid;
    private String Lac;
    private String mcc;
    private String mnc;
    private String state_new;
    private String city_new;
    private GoogleApiClient googleApiClient;
    private double d;
    private double d1;


    /**
     * longStr and latStr stay null until the first broadcast; the submit handler sends them only
     * when both are non-null, otherwise it sends empty coordinate, city and state strings.
     */
    private String longStr;
    private String latStr;
    private String cityName;
    private String countryName;
    private String stateName;
    protected LocationManager locationManager;
    LocationManager locManager;
    private String location_add, times;

    private Intent gpsintent;

    @BindView(R.id.text_date_time)
    TextViewFonts text_date_time;
    @BindView(R.id.button_present)
    Button button_present;

    @BindView(R.id.relative_edit)
    LinearLayout relative_edit;

    @BindView(R.id.imageView_cross)
    ImageView imageView;

    @BindView(R.id.edt_location)
    EditText current_location;

    @BindView(R.id.lin_one)
    LinearLayout lin_one;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @BindView(R.id.relativeLayout8)
    LinearLayout linearLayout;

    @BindView(R.id.txt_wait)
    TextViewFonts txt_wait;

    @BindView(R.id.edt_event)
    EditText current_event;

    private Observable<ArrayList<SetAttendance.Response>> observableattendance;
    private Observable<ArrayList<AttendanceStatus.Response>> observable_location;
    /**
     * Holds only the most recent subscription, since sendingLocation and setAttenndance both
     * assign it; onDestroy unsubscribes whichever was started last.
     */
    Subscription subscription;
    /**
     * Defaults to 0 and is set from the first element of the status response; goHome sends STATUS
     * "1" only for the value 1 and "0" for anything else.
     */
    private int status_code;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Holds "line0,line1" address text sent as the actual map location; once it and both
     * coordinate strings are non-null, the receiver stops accepting fixes.
     */
    private String originaladd;
    Location location;
    private Handler h;
    private Runnable r;

    /**
     * Request code passed to startResolutionForResult, so the settings dialog result is delivered
     * to the host activity with this code.
     */
    static final int REQUEST_LOCATION = 199;

    /**
     * The order matters: views are bound before any listener or later broadcast touches them, and
     * gpsintent is built before StartGPSService starts it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // With a null root, the inflated layout does not take layout parameters from container.
        view = inflater.inflate(R.layout.layout_attendance_main, null);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this, view);
        // Runs asynchronously; until it delivers, status_code stays 0, so an early close sends
        // STATUS "0".
        sendingLocation();


        progressDialog = new ProgressDialog(getActivity());
        // If the GPS provider is off, this opens the location-settings prompt through enableLoc;
        // the return value is not used here.
        noLocation();
        supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        int delay = getResources().getInteger(android.R.integer.config_longAnimTime);
        handler = new Handler();
        // The fragment is kept in a final local so the anonymous Runnable can pass it to
        // getMapAsync.
        final OnMapReadyCallback onMapReadyCallback = this;
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                supportMapFragment.getMapAsync(onMapReadyCallback);
            }
        }, delay);

        // Must be set before StartGPSService, which starts this intent when
        // GPSTracker.canGetLocation is false.
        gpsintent = new Intent(getActivity(), GPSTracker.class);
        NetsurfApp.isGPSOn = true;
        StartGPSService();
        Calendar c = Calendar.getInstance();
        // HH is the 24-hour clock. The single space splits the text
        // into day-month-year and HH:mm:ss.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        strDate = df.format(c.getTime());
        String[] parts = strDate.split("\\s+");
        String date = parts[0];
        String time = parts[1];
        // The shown date and time are taken once at creation and are not refreshed afterwards.
        text_date_time.setText("Date " + date + " & Time " + time);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });


        // Checks run in order: an empty task blocks first, then an empty location; with both
        // filled, known coordinates are sent, otherwise a manually typed location is sent with
        // empty coordinate, city and state strings. Only the coordinate branch shows the progress
        // dialog.
        button_present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (current_event.getText().toString().equals("")) {
                    progressDialog.dismiss();
                    Utils.showSnackbar(getActivity(), "Specify Your Task");
                } else if (current_location.getText().toString().equals("")) {
                    progressDialog.dismiss();
                    Utils.showSnackbar(getActivity(), "Kindly Enable Your GPS or Add Your Location & Try Again");
                } else if (latStr != null && longStr != null) {
                    showProgress();
                    setAttenndance(latStr, longStr, city_new, current_location.getText().toString(), state_new, LoggedInUserSales.getLoggedInUsers().getUserId().toString(),
                            status_present, current_event.getText().toString(), originaladd);
                } else {
                    setAttenndance("", "", "", current_location.getText().toString(), "", LoggedInUserSales.getLoggedInUsers().getUserId().toString(),
                            status_present, current_event.getText().toString(), originaladd);
                }

            }
        });

        return view;
    }

    /**
     * Posts the user id to the attendance-status endpoint on an IO thread and handles the result
     * on the main thread. Errors are ignored, and an empty list makes get(0) throw inside the try,
     * so status_code keeps its previous value.
     */
    public void sendingLocation() {
        NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(getActivity(), true);
        AttendanceStatus.Request request = new AttendanceStatus.Request();
        request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId() + "");
        observable_location = apiInterface.getAttendanceStatus(request);
        subscription = observable_location.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AttendanceStatus.Response>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ArrayList<AttendanceStatus.Response> response) {
                        try {
                            status_code = (response.get(0).getIsAttendanceDone());
                            timber.log.Timber.i(" bar %s ", "" + response);
                        } catch (Exception e) {
                        }
                    }
                });

    }


    /**
     * Returns true and starts the settings prompt when the GPS provider is disabled, false
     * otherwise; the network provider is not considered.
     */
    public boolean noLocation() {
        final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enableLoc();
            return true;
        }
        return false;
    }


    private void initializeMap() {
        if (supportMapFragment != null) {

        }
    }


    /**
     * The receiver listens for the action "GPSLOCATIONUPDATE" through LocalBroadcastManager, so
     * only broadcasts sent in-process through that manager reach it.
     */
    private void StartGPSService() {
        if (!GPSTracker.canGetLocation) {
            getActivity().startService(gpsintent);
        }
        if (!isbroadcastReceiverRegistered) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                    broadcastReceiver,
                    new IntentFilter("GPSLOCATIONUPDATE")
            );
            isbroadcastReceiverRegistered = true;
        }
    }

    /**
     * The receiver is unregistered first with any exception printed; the service is stopped, and
     * the shared coordinates cleared, only when NetsurfApp.isGPSOn is already false and
     * GPSTracker.canGetLocation is true.
     */
    private void StopGPSService() {
        try {
            if (isbroadcastReceiverRegistered) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
                isbroadcastReceiverRegistered = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!NetsurfApp.isGPSOn && GPSTracker.canGetLocation) {
            getActivity().stopService(gpsintent);
            NetsurfApp.isGPSOn = false;
            NetsurfApp.Latitude = "";
            NetsurfApp.Longitude = "";
        }
    }


    /**
     * Copies the nine arguments into the request in order and posts it; onNext stores the response
     * in addData and shows its message, then onCompleted decides navigation from addData. A null
     * or empty response leaves addData as it was, so onCompleted judges by the previous response,
     * if any.
     */
    private void setAttenndance(String latitudeRequest, String longitudeRequest, String cityRequest, String locationRequest, String stateRequest, String userrid, String staRequest, String remarksRequest, String actualmpRequest) {
        NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(getActivity(), true);
        SetAttendance.Request request = new SetAttendance.Request();

        timber.log.Timber.i("lat id is %s ", "" + latitudeRequest);
        timber.log.Timber.i("long id is %s ", "" + longitudeRequest);
        timber.log.Timber.i("city id is %s ", "" + cityRequest);
        timber.log.Timber.i("location id is %s ", "" + locationRequest);
        timber.log.Timber.i("state id is %s ", "" + stateRequest);
        timber.log.Timber.i("status id is %s ", "" + staRequest);
        timber.log.Timber.i("userid id is %s ", "" + userrid);
        timber.log.Timber.i("remark id is %s ", "" + remarksRequest);
        timber.log.Timber.i("actual address id is %s ", "" + actualmpRequest);

        request.setLatitude(latitudeRequest);
        request.setLongitude(longitudeRequest);
        request.setCity(cityRequest);
        request.setLocation(locationRequest);
        request.setState(stateRequest);
        request.setStatus(staRequest);
        request.setUserId(userrid);
        request.setRemarks(remarksRequest);
        // The last argument, originaladd at both call sites, is sent as the actual map location
        // and may be null when no geocode has succeeded.
        request.setActualMapLocation(actualmpRequest);


        if (apiInterface != null) {
            observableattendance = apiInterface.getAttendance(request);
            subscription = observableattendance.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SetAttendance.Response>>() {
                        @Override
                        public void onCompleted() {
                            // Rx delivers onNext before onCompleted, so addData already holds this
                            // response here. For example, a first element with Retu_Value 1 opens
                            // the landing activity and finishes this one; 0 leaves the user on
                            // this screen after the message toast.
                            if (!addData.isEmpty() && addData.get(0).getRetu_Value() == 1) {
                                Intent intent = new Intent(getActivity(), LandingActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only NullPointerException and IllegalStateException are caught here;
                            // any other exception from the dismiss or the toast propagates.
                            try {

                                progressDialog.dismiss();
                                Toast.makeText(getActivity(), "Attendance Failed", Toast.LENGTH_LONG).show();
                            } catch (NullPointerException ex) {
                                timber.log.Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            } catch (IllegalStateException ex) {
                                timber.log.Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<SetAttendance.Response> response) {
                            try {
                                progressDialog.dismiss();
                                if (response != null && response.size() > 0) {
                                    addData.clear();
                                    addData.addAll(response);
                                    Toast.makeText(getActivity(), "" + addData.get(0).getRetu_message(), Toast.LENGTH_LONG).show();


                                } else {

                                    progressDialog.dismiss();
                                    timber.log.Timber.d("region list response%s ", "empty.");

                                    Toast.makeText(getActivity(), "Attendance Failed", Toast.LENGTH_LONG).show();

                                }


                            } catch (NullPointerException np) {
                                np.printStackTrace();
                            } catch (IllegalStateException e) {

                            }


                        }
                    });

        } else {
            Toast.makeText(getActivity(), "" + "", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Created with the fragment and attached by StartGPSService, so it sees broadcasts only
     * between registration and StopGPSService.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fixes are taken until one is geocoded or a place is tapped (both set originaladd).
            // Later broadcasts are then ignored, so neither the map nor the typed location is
            // overwritten.
            if (latStr == null || longStr == null || originaladd == null) {
                updateUI(intent);
            }
        }
    };

    /**
     * Takes the fix from the intent extras, reverse-geocodes it, fills the location text,
     * originaladd and city/state, then draws the marker. The two try blocks are independent: if
     * parsing or geocoding throws, the map block still runs with the previous p2, and a null p2 or
     * a null map is swallowed there.
     */
    private void updateUI(Intent intent) {
        try {

            // Both strings are assigned before parsing, so a fix whose address lookup fails is
            // still sent; a missing extra leaves the field null.
            latStr = intent.getStringExtra("lat");
            longStr = intent.getStringExtra("long");
            // Values are trimmed before parsing, so " 12.5 " gives 12.5; a missing extra throws a
            // NullPointerException that the outer catch absorbs.
            d = Double.parseDouble(latStr.trim());
            d1 = Double.parseDouble(longStr.trim());
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(getActivity());
            // Asks for at most one result; an empty list makes get(0) throw, which skips the rest
            // of this block, so originaladd stays unset and later fixes are still accepted.
            addresses = geocoder.getFromLocation(d, d1, 1);
            cityName = addresses.get(0).getAddressLine(0);
            stateName = addresses.get(0).getAddressLine(1);

            addresses.get(0).getCountryName();

            addresses.get(0).getAddressLine(2);

            DateFormat.getTimeInstance().format(new Date());

            p2 = new LatLng(d, d1);


            current_location.setText(cityName);


            // Together with the coordinate strings set above, this makes the receiver ignore all
            // later broadcasts.
            originaladd = cityName + "," + stateName;

            // City and state come from line 1, split as a map tap splits it.
            try {
                String[] tokens = stateName.split("[,]");
                city_new = tokens[0];
                state_new = tokens.length > 1 ? tokens[1] : null;
            } catch (Exception e) {
            }

            txt_wait.setVisibility(View.GONE);

            // Only SecurityException is caught here. Other failures, such as a non-GSM cell
            // location or a short operator string, fall to the outer catch after the address
            // fields are already set.
            try {
                TelephonyManager tm = (TelephonyManager) getActivity()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                String networkOperator = tm.getNetworkOperator();
                // The operator string is split after its third character, so "12345" gives mcc
                // "123" and mnc "45".
                mcc = networkOperator.substring(0, 3);
                mnc = networkOperator.substring(3);
                int cid = location.getCid();
                int lac = location.getLac();

                Cid = String.valueOf(cid);
                Lac = String.valueOf(lac);
            } catch (SecurityException ex) {
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The camera is moved before clearing, and clearing removes any earlier marker, so only
        // the newest red marker remains.
        try {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(p2, 15));
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.clear();
            MarkerOptions options = new MarkerOptions();
            options.title("Your Location " + cityName);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_red));
            options.position(p2);
            mGoogleMap.addMarker(options);
        } catch (Exception e) {
        }
        // Dismissed on every path, whether or not the geocode or drawing succeeded.
        progressDialog.dismiss();
    }


    /**
     * Both branches open the landing activity and finish this one; they differ only in the STATUS
     * extra, taken from status_code.
     */
    private void goHome() {
        if (status_code == 1) {
            Intent intent = new Intent(getActivity(), LandingActivity.class);
            intent.putExtra("STATUS", "1");
            startActivity(intent);
            getActivity().finish();
        } else {
            Intent intent = new Intent(getActivity(), LandingActivity.class);
            intent.putExtra("STATUS", "0");
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Builds and connects the client only on the first call, then checks the settings for a
     * high-accuracy request with a 30-second interval and a 5-second fastest interval. connect()
     * is asynchronous, and the settings check is queued on the same client.
     */
    private void enableLoc() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                            timber.log.Timber.v("Location error ");
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            timber.log.Timber.v("Location error ");
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            timber.log.Timber.v("Location error " +
                                    connectionResult.getErrorCode());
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
                    // Only RESOLUTION_REQUIRED is handled, by showing the system dialog; success
                    // and other codes do nothing, and a failed send is ignored.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(getActivity(), REQUEST_LOCATION);
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * The subscription is cancelled and the GPS receiver released before the superclass is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        StopGPSService();
        super.onDestroy();
    }


    /**
     * Stores the map for updateUI and the tap handler, centres it on Pune at zoom 13, and installs
     * the tap handler.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Pune, 13));
        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                try {

                    List<Address> result = null;
                    Geocoder geocoder = new Geocoder(getActivity());
                    // A tap reverse-geocodes the point and replaces the location text and marker.
                    // latStr and longStr take the tapped point.
                    result = geocoder.getFromLocation(point.latitude, point.longitude, 1);
                    // An empty result makes get(0) throw; the catch below then sets
                    // contactsAddress to city and leaves the location text, the marker and the
                    // coordinates unchanged.
                    Address a = result.get(0);

                    cityName = result.get(0).getAddressLine(0);
                    stateName = result.get(0).getAddressLine(1);
                    location_add = result.get(0).getCountryName();

                    countryName = result.get(0).getAddressLine(1);

                    try {
                        String delims = "[,]";
                        // Line 1 is split on commas. For example, "A, B" gives city_new "A" and
                        // state_new " B" with its leading space. With no comma, state_new is
                        // cleared.
                        String[] tokens = stateName.split(delims);
                        city_new = tokens[0];
                        state_new = tokens.length > 1 ? tokens[1] : null;

                    } catch (Exception e) {
                    }

                    if (a != null) {
                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < a.getMaxAddressLineIndex(); j++) {
                            sb.append(a.getAddressLine(j) + "\n");
                        }
                        contactsAddress = sb.toString();
                        txt_wait.setVisibility(View.GONE);

                        if (contactsAddress.length() > 10) {
                            current_location.setText("" + contactsAddress);
                        } else {
                            current_location.setText("" + contactsAddress);
                        }

                        if (contactsAddress.equals("")) {
                            current_location.setText("" + cityName);
                        } else {
                            current_location.setText("" + contactsAddress);
                        }
                        // Clears the red GPS marker and any earlier tap marker, so a single blue
                        // marker shows the tapped point.
                        mGoogleMap.clear();
                        MarkerOptions options = new MarkerOptions();
                        options.title("" + contactsAddress);
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_blue));
                        options.position(point);
                        mGoogleMap.addMarker(options);
                        latStr = String.valueOf(point.latitude);
                        longStr = String.valueOf(point.longitude);
                        // Setting originaladd along with the coordinate strings also stops the
                        // receiver from accepting later fixes.
                        originaladd = cityName + "," + stateName;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    contactsAddress = city;
                }
            }
        });
    }

    //Getting latitude and longitude.

    private class GeocoderTask extends AsyncTask<String, Void, List<Address>> {

        /**
         * Forward-geocodes the first name into at most three addresses off the main thread; an
         * IOException is printed and null is returned.
         */
        @Override
        protected List<Address> doInBackground(String... locationName) {


            Geocoder geocoder = new Geocoder(getActivity());
            List<Address> addresses = null;

            try {
                addresses = geocoder.getFromLocationName(locationName[0], 3);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return addresses;
        }

        /**
         * Each pass clears the map and adds one marker, so only the last address keeps a marker
         * and its text stays in the location field, while the camera is animated to the first
         * address. An empty list shows the toast and the loop does not run.
         */
        @Override
        protected void onPostExecute(final List<Address> addresses) {

            if (addresses == null || addresses.size() == 0) {
                Toast.makeText(getActivity(), "No Location found", Toast.LENGTH_SHORT).show();
            }
            // Clears all the existing markers
            mGoogleMap.clear();
            for (int i = 0; i < addresses.size(); i++) {

                Address address = (Address) addresses.get(i);

                latLng = new LatLng(address.getLatitude(), address.getLongitude());

                // Only two %s slots exist, so the extra arguments are ignored. For example, lines
                // "X" and "Y" give "X, Y", and with a maximum line index of 0 the first part is
                // empty.
                String addressText = String.format("%s, %s",
                        address.getMaxAddressLineIndex() > 0 ? address.getAddressLine(0) : "",
                        address.getAddressLine(1), "", address.getCountryName());
                // Built from cityName and stateName as left by the last reverse geocode, not from
                // this address.
                originaladd = cityName + "," + stateName;
                Toast.makeText(getActivity(), "lat is" + cityName + "," + stateName, Toast.LENGTH_LONG).show();
                try {
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    mGoogleMap.setMyLocationEnabled(true);
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    mGoogleMap.clear();
                    MarkerOptions options = new MarkerOptions();
                    options.title("Your Location " + addressText);
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_red));
                    options.position(latLng);
                    mGoogleMap.addMarker(options);
                    current_location.setText("" + addressText);
                } catch (Exception e) {
                }

                if (i == 0)

                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                progressDialog.dismiss();

            }
        }
    }

    /**
     * The dialog can be cancelled by the user, and the later setProgressStyle call sets the
     * spinner style.
     */
    private void showProgress() {
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setProgressStyle(R.style.NewDialog);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

}
