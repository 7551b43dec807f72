/*
 * Shows a live position screen. onCreate finds the text views, sets the application class's GPS
 * flag and starts the GPSTracker service if its static canGetLocation flag is false, then listens
 * for local broadcasts with the action GPSLOCATIONUPDATE. updateUI parses each broadcast's lat and
 * long strings and shows them with the customer id and a timestamp. It then reverse-geocodes them
 * into a place line and adds the GSM cell id and LAC. The isbroadcastReceiverRegistered flag pairs
 * StartGPSService with StopGPSService, and onDestroy does the teardown.
 */
package com.quadenix.android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.models.LocationMod;
import com.quadenix.android.models.LocationModel;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.services.GPSTracker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;

public class LocationTrackActivity extends AppCompatActivity
{

    public static final String PREFS_NAME = "location";
    public static final String PREFS_KEY1 = "Lat_PREFS_String";
    public static final String PREFS_KEY2 = "Lng_PREFS_String";
    private static final String FILENAME = "myFile";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    String hms;
    String latStr,longStr;
    String strDate = "2015-12-30";
    LoggedInUser loggedInUser;
    EditText refno;
    Subscription subscription;

    Location location; // location
    int myLatitude;
    int myLongitude;
    TextView txtLAT,txtLONG,place,custid,date;
    String Mcc, Mnc, Cid,Lac;
    Button send;
    Observable<LocationModel> locationResponseObservable;
    Observable<LocationMod> locationResponse;
    int data;
    /**
     * True between the register call in StartGPSService and the unregister call in StopGPSService,
     * so neither call runs twice for the same receiver.
     */
    boolean isbroadcastReceiverRegistered = false;
    Context context;
    String jsonString;
    String combAddress;
    protected LocationManager locationManager;
    private Intent gpsintent;
    private ProgressBar pb;
   Switch switch1;
    /**
     * One instance, created with the activity, is both registered and unregistered;
     * LocalBroadcastManager delivers on the main thread, which lets updateUI change views
     * directly.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
       @Override
       public void onReceive(Context context, Intent intent) {
           updateUI(intent);
       }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_data);

        txtLAT = (TextView) findViewById(R.id.textView2);
        txtLONG = (TextView) findViewById(R.id.textView3);
        place = (TextView) findViewById(R.id.textView_place);
        custid = (TextView) findViewById(R.id.textView_custId);
        date = (TextView) findViewById(R.id.textView_date_time);
        pb = (ProgressBar) findViewById(R.id.progressBar1);
        pb.setVisibility(View.GONE);

        loggedInUser = ((NetsurfApp) this.getApplication()).getLoggedInUser();

        // Kept in a field so stopService later names the same service that startService started.
        gpsintent = new Intent(this, GPSTracker.class);

        // The flag is set before the service starts, and StopGPSService reads it to decide whether
        // to stop the service.
        NetsurfApp.isGPSOn=true;
        StartGPSService();

    }

    public void StartGPSService()
    {

        // startService is called only while canGetLocation is false, so opening the screen while
        // the tracker already has a location does not call it again.
        if (GPSTracker.canGetLocation == false)
        {
            startService(gpsintent);

        }

        if (isbroadcastReceiverRegistered == false)
        {
            // Only broadcasts sent through LocalBroadcastManager inside this app with exactly this
            // action reach updateUI.
            LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver((broadcastReceiver),
                    new IntentFilter("GPSLOCATIONUPDATE")
            );

            isbroadcastReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy, so no later broadcast reaches updateUI on a
        // destroyed activity.
        StopGPSService();
        super.onDestroy();
    }

    private void StopGPSService() {

        try {
            // The views are cleared and the receiver removed only if it was registered; an
            // exception here is printed, and the service check below still runs.
            if (isbroadcastReceiverRegistered == true) {
                txtLAT.setText("");
                txtLONG.setText("");
                place.setText("");
                custid.setText("");
                date.setText("");


                LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(broadcastReceiver);
                isbroadcastReceiverRegistered = false;
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // The service is stopped only when the global flag is false and the tracker reports it can
        // get a location; the shared coordinates are then reset to empty strings.
        if(NetsurfApp.isGPSOn==false && GPSTracker.canGetLocation ==true)
        {
            stopService(gpsintent);
            NetsurfApp.isGPSOn=false;
            NetsurfApp.Latitude = "";
            NetsurfApp.Longitude = "";
        }
    }


    /**
     * All steps share one try block, so the first exception ends the update: views already set
     * keep their new text and later ones keep their old text. Example: lat "12.5" and long "77.25"
     * show as Latitude:12.5 and Longitude:77.25, and the geocoder is asked for one address near
     * (12.5, 77.25).
     */
    private void updateUI(Intent intent)
    {
        try {

            // Getting Current Location
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // A SecurityException from getLastKnownLocation, thrown when location permission is
        // missing, is swallowed here so the rest of the update still runs.
        try {
            Location lastKnownGpsLocationDuringTrip = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location lastKnownNetworkLocationDuringTrip = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException ex){}

            // A broadcast without these extras leaves them null, trim then throws, and no view
            // changes for that broadcast.
            latStr = intent.getStringExtra("lat");
            longStr = intent.getStringExtra("long");

            // trim lets padded input such as " 12.5 " parse, while the views show the string as
            // received.
            double lat = Double.parseDouble(latStr.trim());
            double lng = Double.parseDouble(longStr.trim());

            // The fix and its time are shown before reverse geocoding, which can fail (no
            // geocoder, no network) and then ends this block.
            txtLAT.setText("Latitude:" + latStr);
            txtLONG.setText("Longitude:" + longStr);
            // Only a distributor login has a LoggedInUser; with the sales login the CustId line
            // stays empty.
            if (loggedInUser != null) {
                data = loggedInUser.getCustId();
                custid.setText("CustId:" +Integer.toString(data));
            }
            Calendar calendar = Calendar.getInstance();
            // HH is a 24-hour clock, so half past two in the afternoon shows as 14:30:00 after the
            // date.
            SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
            strDate = ft.format(calendar.getTime());
            date.setText("Date:" + strDate);

            Geocoder gcd = new Geocoder(LocationTrackActivity.this, Locale.getDefault());
            // At most one result is asked for; an empty list makes get(0) throw, leaving the
            // place, cell id and LAC views unchanged.
            List<Address> addresses = gcd.getFromLocation(lat, lng, 1);
            String Add1 = addresses.get(0).getAddressLine(0);
            String Add2 = addresses.get(0).getAddressLine(1);
            String country = addresses.get(0).getCountryName();
            String state = addresses.get(0).getAddressLine(2);


            DateFormat dateFormat = DateFormat.getTimeInstance();
            String date1 = dateFormat.format(new Date());

            Toast.makeText(getApplicationContext(),"Latitude.."+latStr,Toast.LENGTH_LONG).show();


            combAddress = Add1 + "," + Add2 + "," + state + "," + country;

            place.setText("Place:" + combAddress);

            String address = Add1 + "," + Add2 + "," + state + "," + country;

            String latlng1 = latStr + "," + longStr;

            TextView mcc = (TextView) findViewById(R.id.mcc);
            TextView mnc = (TextView) findViewById(R.id.mnc);

            TextView cid = (TextView) findViewById(R.id.cid);
            TextView lac = (TextView) findViewById(R.id.lac);


            TelephonyManager telephone = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            // The cast expects a GSM cell location; a null or other result throws here, so the
            // cell id and LAC views keep their old text.
            GsmCellLocation cellLocation = (GsmCellLocation) telephone.getCellLocation();
            String networkOperator = telephone.getNetworkOperator();

            int intcid = cellLocation.getCid();
            int intlac = cellLocation.getLac();
            String strCid = String.valueOf(intcid);
            String strLac = String.valueOf(intlac);

            Cid=strCid;
            Lac=strLac;
            cid.setText(" Cell id: " + String.valueOf(intcid));
            lac.setText("LAC: " + String.valueOf(intlac));


            pref = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
            editor = pref.edit();

            String txt = pref.getString("lastKnown", "");

        }
        catch(SecurityException ex) {
         // A SecurityException is printed; every other exception goes to the next catch.
         ex.printStackTrace();
     }
        catch (Exception e) {
            // failures while resolving the address or cell data are ignored
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed with no action; other items get the default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
