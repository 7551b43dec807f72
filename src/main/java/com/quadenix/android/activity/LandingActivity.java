/*
 * Runs the main screen: a toolbar, a drawer whose fourteen rows come from parallel title, image
 * and color lists, three bottom buttons and a fragment container. Drawer taps, bottom buttons, the
 * position extra and the MetroLandFragment callback all open screens through setFragment, which
 * builds a new fragment per position and keeps the back stack at the landing fragment plus one
 * screen; onBackPressed pops back to landing. Fetched cycle data drives a one-second local
 * countdown and a fifteen-second refetch, whose values reach a LandingFragment or MyRegionFragment
 * only while it is currentFragment. Each onResume also compares the installed version with the
 * store's.
 */
package com.quadenix.android.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.adapters.DrawerListAdapter;
import com.quadenix.android.fragments.ActionReportsFragment;
import com.quadenix.android.fragments.AddNewDistributorFragment;
import com.quadenix.android.fragments.ArrendanceFragment;
import com.quadenix.android.fragments.AttendanceData;
import com.quadenix.android.fragments.ClubCarnivalFragment;
import com.quadenix.android.fragments.CycleComparisonFragment;
import com.quadenix.android.fragments.CycleWiseClubNetsurfFragment;
import com.quadenix.android.fragments.EventFragmentOrganised;
import com.quadenix.android.fragments.FastTrackNetsurf;
import com.quadenix.android.fragments.FragmentLand;
import com.quadenix.android.fragments.HelpFragment;
import com.quadenix.android.fragments.HomeFragment;
import com.quadenix.android.fragments.HostWebinarFragment;
import com.quadenix.android.fragments.LandingFragment;
import com.quadenix.android.fragments.MediaLibraryFragment;
import com.quadenix.android.fragments.MetroLandFragment;
import com.quadenix.android.fragments.MyAccountFragment;
import com.quadenix.android.fragments.MyRegionFragment;
import com.quadenix.android.fragments.OverViewFragment;
import com.quadenix.android.fragments.PanFragment;
import com.quadenix.android.fragments.SettingsFragment;
import com.quadenix.android.fragments.ShopOnlineFragment;
import com.quadenix.android.fragments.StockParentFragment;
import com.quadenix.android.fragments.TeamComparisionFragment;
import com.quadenix.android.fragments.TopFragmnt;
import com.quadenix.android.fragments.TurnOverFragment;
import com.quadenix.android.models.AttendanceStatus;
import com.quadenix.android.models.CategorizedContactModel;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.DrawerModel;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.LoginRequest;
import com.quadenix.android.models.NotificationModel;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.NetsurfDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LandingActivity extends NetsurfBaseActivity implements MetroLandFragment.FragmentPositionListener {

    private static final String TAG = LandingActivity.class.getCanonicalName();
    /**
     * Static, so it holds the toolbar of the LandingActivity created most recently; onCreate
     * assigns it before initDrawer, which uses it as the toggle's anchor, and hideKeyBoard takes
     * its window token.
     */
    public static Toolbar toolbar;
    /**
     * Parallel lists: entry i of titles, images and colors together make drawer row i, and i is
     * also the position constant passed to setFragment. getIds fills fourteen images and fourteen
     * colors and reads titles by the same index, so the title array resource must hold at least
     * fourteen entries.
     */
    private ArrayList<String> titlesArrayList = new ArrayList<>();
    private ArrayList<Integer> imageIdsArrayList = new ArrayList<>();
    private ArrayList<Integer> colorIdsArrayList = new ArrayList<>();
    /**
     * One DrawerModel per row, shared with DrawerListAdapter; only the selected flag changes after
     * getIds, and at most one row is selected at a time because every place that selects a row
     * first clears them all.
     */
    private ArrayList<DrawerModel> drawerModels = new ArrayList<>();
    /**
     * Position 14 (LANDING) marks the landing screen everywhere in this class. It has no drawer
     * row, because getIds builds rows 0 to 13 only. So 14 must never be used to index
     * drawerModels, colorIdsArrayList or titlesArrayList.
     */
    private int currentFragmentPosition = LANDING;
    private DrawerListAdapter drawerListAdapter;
    /**
     * The fragment setFragment built most recently, or after a back press the one found in
     * R.id.container. The cycle code checks it with instanceof before calling LandingFragment or
     * MyRegionFragment, so timer updates go only to whichever of the two currentFragment is.
     */
    private Fragment currentFragment;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Fields for positions handled in setFragment are overwritten with a new instance each time
     * that position is chosen, so each holds the latest instance built, which may already have
     * been popped from the back stack; the cycle callbacks therefore also check currentFragment
     * before calling them.
     */
    private HomeFragment homeFragment = null;
    private ArrendanceFragment arrendanceFragment = null;
    private AttendanceData attendanceData = null;
    private CycleComparisonFragment cycleComparisonFragment = null;
    private TopFragmnt topAcheiversFragment = null;
    private MyRegionFragment myRegionFragment = null;
    private AddNewDistributorFragment addNewDistributorFragment = null;
    private ShopOnlineFragment shopOnlineFragment = null;
    private StockParentFragment stockPointFragment = null;
    private MyAccountFragment myAccountFragment = null;
    private ActionReportsFragment actionReportsFragment = null;
    private ClubCarnivalFragment clubCarnivalFragment = null;
    private HostWebinarFragment hostWebinarFragment = null;
    private MediaLibraryFragment mediaLibraryFragment = null;
    private HelpFragment helpFragment = null;
    private EventFragmentOrganised eventFragment = null;
    private FragmentLand land = null;
    private TeamComparisionFragment teamComparisionFragment = null;
    private TurnOverFragment turnOverFragment = null;
    private MetroLandFragment metroFragment = null;
    private SettingsFragment settingsFragment = null;
    private LandingFragment landinPageFragment = null;
    private OverViewFragment crmFragment = null;
    private PanFragment panFragment = null;
    /**
     * Tells populateCurrentCycleTimerValue that a fresh server reply is in currentCycleDetails.
     * That call reads the remaining time from the reply, clears the flag and starts the timers;
     * every later tick advances the stored time locally instead.
     */
    private boolean isCurrentCycleApi = false;
    /**
     * The cycle reply; only element 0 is read. It is filled only while timerSubscribption is null,
     * so the first non-null reply seeds the countdown, and later replies refresh the last-update
     * text without resetting it. getCurrentCycleDetails hands out this same list.
     */
    private ArrayList<CurrentCycleDetails> currentCycleDetails = new ArrayList<>();
    private ArrayList<AttendanceStatus.Response> addlocData = new ArrayList<>();
    /**
     * Request code sent with the permission request in checkAndRequestPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    Observable<LoggedInUserSales> loginResponseObservableSale;
    @BindView(R.id.list_left_drawer)
    ListView listView;
    @BindView(R.id.navigation_drawer)
    DrawerLayout drawerLayout;
    Timer timerCountDown = null;
    /**
     * Non-null once the one-second countdown is running; onNext tests it to decide whether a reply
     * may reseed currentCycleDetails. onDestroy, onBackPressed and logout unsubscribe it.
     */
    private Subscription timerSubscribption = null;
    /**
     * Fifteen-second refetch. It may be started in onCreate when no API client is available, in
     * onError, or when the first reply is processed; the last two check it for null first, so a
     * second timer is not started once one exists.
     */
    private Subscription autoRefreshSubscribption = null;
    private Observable<ArrayList<CurrentCycleDetails>> currentCycleDetailsObservable;
    /**
     * Reassigned by every getCurrentCycle call, including each refetch, so onDestroy and
     * onBackPressed cancel only the latest request.
     */
    private Subscription currentCycleSubscription;
    private boolean skipBusinessAnalyticsFragment = false;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private SharedPreferences pref;
    private String regIds;

    private Observable<ArrayList<RegionListModel>> regionListObservable;
    private Subscription regionListSubscription;
    /**
     * Reloaded from local storage on every onResume; the field gets a new list each time, so a
     * caller that kept the earlier list from the getter keeps the old contents.
     */
    private ArrayList<CategorizedContactModel> categorizedContactModelArrayList = new ArrayList<>();
    LoggedInUserSales logged_user = new LoggedInUserSales();

    /**
     * Shifted sideways as the drawer slides so the content moves with the drawer instead of being
     * covered.
     */
    @BindView(R.id.mainView)
    LinearLayout mainView;

    /**
     * The three bottom buttons open HOST_WEBINAR, METRO and MY_REGION. setFragment hides all three
     * for MEDIA_LIB, EVENTS and HOST_WEBINAR, and onBackPressed shows them again when leaving
     * those screens.
     */
    @BindView(R.id.btn_home)
    Button home_butn;
    @BindView(R.id.btn_report_details)
    Button report_butn;
    @BindView(R.id.btn_my_profile)
    Button profile_butn;


    /**
     * Text of getIsAttendanceDone from the first attendance reply, or null until one arrives. In
     * setFragment, "1" opens AttendanceData and any other value, null included, opens
     * ArrendanceFragment; so ATTENDANCE picked before the reply arrives gets ArrendanceFragment.
     */
    private String status_code;

    @Override
    protected void onResume() {
        super.onResume();
        // A new task is built each time because an AsyncTask instance can run only once; the check
        // therefore repeats on every resume and may show the update sheet again.
        new GetVersionCode().execute();
        // Registered here and unregistered in onPause, so the receiver lives only while the
        // activity is resumed; the two calls must stay paired, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(internetStatusChangeReceiver, intentFilter);
        // The cast needs the returned list to be an ArrayList at run time, otherwise it throws
        // ClassCastException.
        categorizedContactModelArrayList = (ArrayList<CategorizedContactModel>) CategorizedContactModel.getAllCategorizedContacts();

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(internetStatusChangeReceiver);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d(TAG + " onCreate");
        // Fallback for the position int extra: without that extra the toolbar title is left alone
        // and initUi opens the landing fragment.
        int position = LANDING;
        getIntent().getStringExtra("position");
        // A failure to read the Firebase registration id is caught so startup continues; the id is
        // only logged.
        try {
            pref = getApplicationContext().getSharedPreferences("firebase", MODE_PRIVATE);
            regIds = pref.getString("regId", null);
            Log.e(TAG, "Firebase reg id: " + regIds);

        } catch (Exception e) {

        }

        // The attendance request needs no views, so it can start before binding; its reply arrives
        // later on the main thread and sets status_code.
        sendingLocation();
        // Binding must come before initDrawer, initUi and the button listeners, which use the
        // bound drawer, list, content view and buttons.
        ButterKnife.bind(this);
        // Re-checks the stored credentials with the server; a rejected login can send the user to
        // AuthorizedUserActivity and finish this activity.
        notifyToALLauthorized();
        // Titles must be loaded before getIds, which reads titlesArrayList by row index.
        titlesArrayList.addAll(Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.drawer_menu_list)));

        getIds();
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Any position other than LANDING indexes titlesArrayList directly, so the extra must be a
        // row index; for example position 6 takes the title of row 6, CYCLE_COMPARISON.
        if (getIntent().getIntExtra("position", position) != LANDING) {
            toolbar.setTitle("" + titlesArrayList.get(getIntent().getIntExtra("position", position)));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // initDrawer needs the toolbar found above as the toggle's anchor, and initUi needs
        // drawerModels from getIds; initUi also commits the first fragment.
        initDrawer();
        initUi();

       // Asks once, in a single request, for whichever of the seven permissions are not yet
       // granted.
       checkAndRequestPermissions();


        // get current cycle details from the server, or fall back to the auto refresh timer
        NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
        if (apiInterface != null) {
            isCurrentCycleApi = true;
            getCurrentCycle(apiInterface);
        } else {
            // currentFragment is whatever initUi has just opened; if that is a LandingFragment it
            // is told no time is available, and the refetch timer started next keeps retrying
            // every fifteen seconds.
            if (landinPageFragment != null && currentFragment instanceof LandingFragment)
                landinPageFragment.onTimeNotAvailable();
            setAutoRefreshTimer();
        }


        skipBusinessAnalyticsFragment = false;
        if (getIntent() != null) {
            // A notification extra takes precedence: param1 and param2 are read only when there is
            // none. After handling, the notification is deleted from local storage and the unread
            // count is logged before and after.
            NotificationModel notificationModel = getIntent().getParcelableExtra("data");
            if (notificationModel != null) {
                handleNotificationAction(notificationModel);
                Timber.d(" before deleting : total notifications are %s ", NotificationModel.getAllUnReadNotification().size() + "");
                NotificationModel.deleteNotification(notificationModel);
                Timber.d(" after deleting : total notifications are %s ", NotificationModel.getAllUnReadNotification().size() + "");
            } else {
                Intent intent = getIntent();
                String param_1 = intent.getStringExtra("param1");
                String param2 = intent.getStringExtra("param2");
                Timber.d(" before deleting : total advertise are %s ", "" + param2);
                // handleActivities runs only when at least one of the two extras is present; it
                // and handleNotificationAction run after initUi, so any screen they open is placed
                // above the one initUi added.
                if (param_1 != null || param2 != null) {
                    handleActivities(param_1, param2, notificationModel);
                }
            }

            // Button taps go through setFragment like drawer taps but do not change the drawer
            // highlight.
            home_butn.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    setFragment(HOST_WEBINAR);

                }
            });

            report_butn.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    setFragment(METRO);
                }
            });

            profile_butn.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    setFragment(MY_REGION);
                }
            });


        }
    }

    private void registerfirebase() {
        // Reacts to broadcasts by action string: registrationComplete logs the stored id again,
        // and pushNotification reads the message extra.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {

                    displayFirebaseRegId();

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");

                }
            }
        };

        displayFirebaseRegId();

    }

    /**
     * Reads regId from the private "firebase" preferences (mode 0 is MODE_PRIVATE) and logs it,
     * null when none is stored.
     */
    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("firebase", 0);

        String regId = pref.getString("regId", null);

        Log.e(TAG, "Firebase reg id: " + regId);


    }

    /**
     * Checks seven permissions and collects those not granted in a fixed order: read storage,
     * write storage, fine location, coarse location, read calendar, write calendar, camera. If
     * only camera and fine location are missing, it requests [ACCESS_FINE_LOCATION, CAMERA] with
     * code 1 and returns false; when nothing is missing it requests nothing and returns true. The
     * user's answer arrives later, not in this call.
     */
    private boolean checkAndRequestPermissions() {

        int readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int coarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        int readCalendar = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);
        int writeCalendar = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (readStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (fineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (coarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (readCalendar != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CALENDAR);
        }
        if (writeCalendar != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }


    /**
     * Set from the application object in the logout dialog; non-null there means a user was logged
     * in and the full logout runs.
     */
    LoggedInUserSales loggedInUser;

    /**
     * Runs only when a stored user has a user name; login ID and password are then turned into
     * text with toString, so both must be non-null in that case.
     */
    private void notifyToALLauthorized() {
        if(LoggedInUserSales.getLoggedInUsers().getUserName()!=null){
            checkLoginProcedure(NetsurfApiSale.getApiClient(this, true),LoggedInUserSales.getLoggedInUsers().getLoginID().toString(),LoggedInUserSales.getLoggedInUsers().getPassword().toString());
        }
    }

    /**
     * Shared by checkLoginProcedure and sendingLocation. onCreate calls sendingLocation first, so
     * when the login check subscribes it replaces the attendance subscription, and onDestroy
     * cancels only the one assigned last.
     */
    Subscription subscription;
    /**
     * Builds the login request and subscribes with network work on the io scheduler and callbacks
     * on the main thread. If building throws, for example because apiInterface is null, the error
     * is logged and nothing is subscribed.
     */
    public void checkLoginProcedure(NetsurfApiInterface apiInterface, String id, String pass) {
        try {
            final LoginRequest loginRequest = new LoginRequest();
            loginRequest.setLoginID(id);
            loginRequest.setPassword(pass);
            loginResponseObservableSale = apiInterface.loginSale(loginRequest);
        } catch (Exception e) {
            Timber.e(e, "error while building login request");
            return;
        }
        subscription = loginResponseObservableSale.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Observer<LoggedInUserSales>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                try {
                    if(e.getMessage()==null){
                        Intent i = new Intent(LandingActivity.this,AuthorizedUserActivity.class);
                        startActivity(i);
                        finish();
                    }
                } catch (Exception t) {
                    Timber.i("error while showing snack bar %s ", t.getMessage() + "");
                }
            }

            @Override
            public void onNext(LoggedInUserSales value) {
                Timber.i("user id is %s ", value.getUserId() + "");
                Timber.i("login id is %s ", value.getUserName() + "");

                if (value.getUserName() == null && value.getPassword() == null) {
                    Intent authorize = new Intent(LandingActivity.this, AuthorizedUserActivity.class);
                    startActivity(authorize);
                    finish();
                }

            }
        });

    }

    /**
     * Cancels both timers and the pending cycle, region and last-assigned shared requests so their
     * callbacks stop once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerSubscribption != null)
            timerSubscribption.unsubscribe();
        if (autoRefreshSubscribption != null)
            autoRefreshSubscribption.unsubscribe();
        if (currentCycleSubscription != null)
            currentCycleSubscription.unsubscribe();
        if (regionListSubscription != null)
            regionListSubscription.unsubscribe();
        if (subscription != null)
            subscription.unsubscribe();
    }

    /**
     * The LOLLIPOP requirement comes from setStatusBarColor. A back press pops the top screen when
     * one sits above landing, which makes the back stack count 2. The activity finishes when
     * landing is on top, or when the count is 1 because the activity was opened with a position
     * extra and that screen is the only entry; for example, opened at METRO, one back press
     * finishes the activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBackPressed() {
        Timber.d("trying to stop activity count is %s ", getSupportFragmentManager().getBackStackEntryCount() + "");
        if (currentFragmentPosition != LANDING && getSupportFragmentManager().getBackStackEntryCount() != 1) {


            // For MEDIA_LIB, ATTENDANCE, EVENTS and HOST_WEBINAR the bottom buttons are shown again.
            if(currentFragmentPosition == ATTENDANCE || currentFragmentPosition == MEDIA_LIB){
                home_butn.setVisibility(View.VISIBLE);
                profile_butn.setVisibility(View.VISIBLE);
                report_butn.setVisibility(View.VISIBLE);
                setNothingSelectedInDrawer();
            }

            if(currentFragmentPosition == EVENTS){
                home_butn.setVisibility(View.VISIBLE);
                profile_butn.setVisibility(View.VISIBLE);
                report_butn.setVisibility(View.VISIBLE);
                setNothingSelectedInDrawer();
            }
            if(currentFragmentPosition == HOST_WEBINAR){
                home_butn.setVisibility(View.VISIBLE);
                profile_butn.setVisibility(View.VISIBLE);
                report_butn.setVisibility(View.VISIBLE);
                setNothingSelectedInDrawer();
            }


            if (currentFragmentPosition == PAN) {

                // For PAN the web view's own history is used first; the fragment is popped only
                // when the page cannot go back further.
                if (((PanFragment) currentFragment).webView.canGoBack()) {

                    ((PanFragment) currentFragment).webView.goBack();

                } else {
                    Timber.d("removing fragment from backstack count is %s ", getSupportFragmentManager().getBackStackEntryCount() + "");
                    //removing top of the fragments from stack and showing lower one whenever back button is pressed
                    currentFragmentPosition = LANDING;
                    // popBackStackImmediate runs the pop now, so findFragmentById below already
                    // sees the fragment beneath, normally the landing fragment.
                    getSupportFragmentManager().popBackStackImmediate();
                    // Landing shows no toolbar and uses the primaryDark status bar, undoing the
                    // colors setFragment applied for the popped screen.
                    toolbar.setVisibility(View.GONE);
                    getWindow().setStatusBarColor(getResources().getColor(R.color.primaryDark));
                    setNothingSelectedInDrawer();
                }

            } else {
                Timber.d("removing fragment from backstack count is %s ", getSupportFragmentManager().getBackStackEntryCount() + "");
                //removing top of the fragments from stack and showing lower one whenever back button is pressed
                currentFragmentPosition = LANDING;
                getSupportFragmentManager().popBackStackImmediate();
                toolbar.setVisibility(View.GONE);
                getWindow().setStatusBarColor(getResources().getColor(R.color.primaryDark));
                setNothingSelectedInDrawer();
            }
            // The screen now on top gets the countdown: the landing page again after a pop.
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (currentFragment instanceof LandingFragment) landinPageFragment = (LandingFragment) currentFragment;

        } else {

            // No screen above landing to pop: stop the timers and the cycle and region requests,
            // then finish.
            if (timerSubscribption != null)
                timerSubscribption.unsubscribe();

            if (autoRefreshSubscribption != null)
                autoRefreshSubscribption.unsubscribe();

            if (currentCycleSubscription != null)
                currentCycleSubscription.unsubscribe();

            if (regionListSubscription != null)
                regionListSubscription.unsubscribe();
            finish();
        }
    }

    /**
     * Supplies activity_landing; that layout must hold the views bound or found in this class,
     * including R.id.container for fragments.
     */
    @Override
    protected int getLayoutResource() {
        Timber.d(TAG + " get layout Resource()");
        return R.layout.activity_landing;
    }

    /**
     * The toggle links the toolbar's drawer button to drawerLayout with open and close description
     * strings; opening or closing hides the keyboard.
     */
    private void initDrawer() {
        toolbar.setTitleTextColor(getResources().getColor(R.color.cl_white));
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                hideKeyBoard();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the content by the open fraction times the drawer width: a 300 px drawer
                // half open shifts mainView 150 px. Bringing the drawer to front and a transparent
                // scrim keep it drawn over the shifted content without dimming it.
                mainView.setTranslationX(slideOffset * drawerView.getWidth());
                drawerLayout.bringChildToFront(drawerView);
                drawerLayout.requestLayout();
                drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                hideKeyBoard();
            }

        };

        drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so drawerToggle already exists; syncing puts the toolbar indicator
        // in step with the drawer's current open or closed state.
        drawerToggle.syncState();
    }


    /**
     * Clears every row's highlight; used when landing is shown, since landing has no drawer row.
     */
    public void setNothingSelectedInDrawer() {
        for (int i = 0; i < drawerModels.size(); i++) {

            drawerModels.get(i).setSelected(false);
        }

        drawerListAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the soft keyboard using the toolbar's window token; any failure is caught and
     * ignored.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initUi() {

        drawerListAdapter = new DrawerListAdapter(this, R.layout.row_drawer_item, drawerModels);
        listView.setAdapter(drawerListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                for (int i = 0; i < drawerModels.size(); i++) {

                    drawerModels.get(i).setSelected(false);
                }

                drawerModels.get(position).setSelected(true);

                drawerListAdapter.notifyDataSetChanged();
                setFragment(position);
                drawerLayout.closeDrawer(listView);
            }
        });

        final Intent intent = getIntent();
        if (intent != null) {
            // A position extra opens that screen directly without a landing fragment beneath it,
            // so it becomes the only back stack entry. It also indexes drawerModels, so it must be
            // a row index from 0 to 13.
            int fragmentPosition = intent.getIntExtra("position", LANDING);
            if (fragmentPosition != LANDING) {
                Timber.d("fragment position is %s ", "" + fragmentPosition);
                for (int i = 0; i < drawerModels.size(); i++) {

                    drawerModels.get(i).setSelected(false);
                }

                drawerModels.get(fragmentPosition).setSelected(true);
                drawerListAdapter.notifyDataSetChanged();
                setFragment(fragmentPosition);
            } else {
                setFragment(LANDING);
            }
        } else {
            Timber.d(" intent data is null ", " setting club netsurf fragment ");
            setFragment(LANDING);
        }
    }


    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    // adding the images and titles
    private void getIds() {
        imageIdsArrayList.add(R.drawable.home);
        imageIdsArrayList.add(R.drawable.hostwebinar);
        imageIdsArrayList.add(R.drawable.main_menu);
        imageIdsArrayList.add(R.drawable.crm);
        imageIdsArrayList.add(R.drawable.pan);
        imageIdsArrayList.add(R.drawable.registration);
        imageIdsArrayList.add(R.drawable.to_comparision);
        imageIdsArrayList.add(R.drawable.stock_point_to);
        imageIdsArrayList.add(R.drawable.team_comparision);
        imageIdsArrayList.add(R.drawable.top_achievers);
        imageIdsArrayList.add(R.drawable.offersmedia);
        imageIdsArrayList.add(R.drawable.attendance);
        imageIdsArrayList.add(R.drawable.calendar_event);
        imageIdsArrayList.add(R.drawable.ic_logout);

        colorIdsArrayList.add(R.color.primary);
        colorIdsArrayList.add(R.color.colorwebinar_btn);
        colorIdsArrayList.add(R.color.top_up);
        colorIdsArrayList.add(R.color.crm);
        colorIdsArrayList.add(R.color.pan);
        colorIdsArrayList.add(R.color.home_main);
        colorIdsArrayList.add(R.color.cycle_comparison);
        colorIdsArrayList.add(R.color.shop_online);
        colorIdsArrayList.add(R.color.team_comp);
        colorIdsArrayList.add(R.color.top_achievers);
        colorIdsArrayList.add(R.color.media_library_new);
        colorIdsArrayList.add(R.color.cl_black);
        colorIdsArrayList.add(R.color.media_library);
        colorIdsArrayList.add(R.color.settings);


        // The loop runs over the fourteen images, so colors must have the same count and titles at
        // least as many.
        for (int i = 0; i < imageIdsArrayList.size(); i++) {

            DrawerModel drawerModel = new DrawerModel();
            drawerModel.setColorId(colorIdsArrayList.get(i));
            drawerModel.setImageId(imageIdsArrayList.get(i));
            drawerModel.setTitle(titlesArrayList.get(i));
            drawerModel.setSelected(false);

            drawerModels.add(drawerModel);

        }
    }

    // drawer positions of the fragments
    private static final int HOME = 0;
    private static final int HOST_WEBINAR = 1;
    private static final int METRO = 2;
    private static final int CRM = 3;
    private static final int PAN = 4;
    private static final int MY_REGION = 5;
    private static final int CYCLE_COMPARISON = 6;
    private static final int STOCK_POINT = 7;
    private static final int TEAM_COMPARISION = 8;
    private static final int TOP_ACHEIVERS = 9;
    private static final int MEDIA_LIB = 10;
    private static final int ATTENDANCE = 11;
    private static final int EVENTS = 12;
    private static final int LOG_OUT = 13;
    private static final int LANDING = 14;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setFragment(int position) {
        // Opens a screen with no notification or redirect URL; only MEDIA_LIB reads those two
        // values.
        setFragment(position, null, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setFragment(int position, NotificationModel notificationModel, String redirectURL) {
        // Compared before currentFragmentPosition is overwritten; when true for a non-landing
        // position, no transaction is committed and the shown screen stays.
        boolean sameFragment = currentFragmentPosition == position;
        switch (position) {
            case HOST_WEBINAR:
                hostWebinarFragment = new HostWebinarFragment();
                currentFragment = hostWebinarFragment;
                break;
            case METRO:
                metroFragment = new MetroLandFragment();
                currentFragment = metroFragment;
                break;
            case CRM:
                crmFragment = new OverViewFragment();
                currentFragment = crmFragment;
                break;
            case PAN:
                panFragment = new PanFragment();
                currentFragment = panFragment;
                break;
            case MY_REGION:
                myRegionFragment = new MyRegionFragment();
                currentFragment = myRegionFragment;
                break;
            case CYCLE_COMPARISON:
                cycleComparisonFragment = new CycleComparisonFragment();
                currentFragment = cycleComparisonFragment;
                break;


            case STOCK_POINT:
                stockPointFragment = new StockParentFragment();
                currentFragment = stockPointFragment;
                break;
            case TEAM_COMPARISION:
                teamComparisionFragment = new TeamComparisionFragment();
                currentFragment = teamComparisionFragment;
                break;
            case TOP_ACHEIVERS:
                topAcheiversFragment = new TopFragmnt();
                currentFragment = topAcheiversFragment;
                break;
            case MEDIA_LIB:
                mediaLibraryFragment = new MediaLibraryFragment();
                Bundle bundle = new Bundle();
                // The media fragment receives the redirect URL under "param" and the notification
                // under "data"; either may be null, and both are null when called through
                // setFragment(int).
                bundle.putString("param", redirectURL);
                bundle.putParcelable("data", notificationModel);
                mediaLibraryFragment.setArguments(bundle);
                currentFragment = mediaLibraryFragment;
                break;
            case ATTENDANCE:
                if ("1".equals(status_code)) {
                    attendanceData = new AttendanceData();
                    currentFragment = attendanceData;
                } else {
                    arrendanceFragment = new ArrendanceFragment();
                    currentFragment = arrendanceFragment;
                }
                break;
            case EVENTS:
                eventFragment = new EventFragmentOrganised();
                currentFragment = eventFragment;
                break;
            case LOG_OUT:
                try {
                    showLogoutDialog();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Logout only opens a dialog and returns before currentFragmentPosition changes,
                // so the screen beneath and its position stay as they were.
                return;
            // Every other value lands here, HOME (0) included: setFragment(0) builds a
            // LandingFragment but stores position 0, so the HOME branch below hides the toolbar,
            // the fragment is pushed like any non-landing screen with color entry 0, and cycle
            // updates reach it because it is a LandingFragment.
            default:
                try {
                    landinPageFragment = new LandingFragment();
                    currentFragment = landinPageFragment;
                } catch (NullPointerException e) {
                    break;
                }
                break;
        }
        currentFragmentPosition = position;
        // Visible by default for non-landing screens; HOME and MEDIA_LIB hide it again below.
        if (currentFragmentPosition == LANDING) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }

        Timber.d("before setting fragment there are total %s fragments in backstack ", getSupportFragmentManager().getBackStackEntryCount() + "");

        if (position != LANDING) {
            if (!sameFragment) {
                if (position == HOME) {
                    toolbar.setVisibility(View.GONE);
                } else if (position == PAN) {
                    // PAN's title is built from the stored user name instead of the title list.
                    toolbar.setTitle("WELCOME: " + LoggedInUserSales.getLoggedInUsers().getUserName());

                } else if (position == MEDIA_LIB) {
                    toolbar.setVisibility(View.GONE);

                    home_butn.setVisibility(View.GONE);
                    profile_butn.setVisibility(View.GONE);
                    report_butn.setVisibility(View.GONE);
                }else {
                    toolbar.setTitle("" + titlesArrayList.get(position));
                }

                if(position == EVENTS){
                    home_butn.setVisibility(View.GONE);
                    profile_butn.setVisibility(View.GONE);
                    report_butn.setVisibility(View.GONE);
                }
                if(position == HOST_WEBINAR){
                    home_butn.setVisibility(View.GONE);
                    profile_butn.setVisibility(View.GONE);
                    report_butn.setVisibility(View.GONE);
                }

                // Only non-landing positions reach this branch; a value outside 0 to 14 reaches
                // default and then throws IndexOutOfBoundsException here at the latest.
                toolbar.setBackgroundColor(getResources().getColor(colorIdsArrayList.get(position)));
                getWindow().setStatusBarColor(getResources().getColor(colorIdsArrayList.get(position)));
                // The back stack holds at most two entries: the landing fragment and one screen
                // above it. onCreate's setFragment(LANDING) adds landing as entry 1. The first screen
                // picked from landing is added as entry 2. Picking another screen pops entry 2 and
                // adds the new one, so the count stays at 2.
                if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    // Fragments are added, not replaced, so the landing fragment's view stays in
                    // the container under the new one; the tag is the position as text, such as
                    // "6".
                    Timber.d("adding fragment in back stack ");
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.container, currentFragment, String.valueOf(position))
                            .addToBackStack(null)
                            .commit();
                } else {
                    Timber.d("replacing fragment in back stack ");
                    // popBackStack and commit are both queued and run later in order, pop first;
                    // so the count logged at the end still shows the count from before these
                    // operations.
                    getSupportFragmentManager().popBackStack();

                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.container, currentFragment, String.valueOf(position))
                            .addToBackStack(null)
                            .commit();
                }
            } else {
                Timber.d("same fragment detected for position %s ", position + "");
            }
        } else {
            // Landing is pushed without the same-screen test; initUi's first call adds it as the
            // bottom back stack entry.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, currentFragment, String.valueOf(position))
                    .addToBackStack(null)
                    .commit();
        }
        Timber.d("after setting fragment there are total %s fragments in backstack ", getSupportFragmentManager().getBackStackEntryCount() + "");
    }

    /**
     * Builds a dialog saying attendance is already recorded; both buttons only dismiss it.
     */
    private void show_already() {

        final NetsurfDialog dialog = new NetsurfDialog(this, "Daily Attendance!",
                "Your Attandance is already Recorded",
                "Ok",
                "");

        dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    private void showLogoutDialog() {


        final NetsurfDialog dialog = new NetsurfDialog(this,
                getResources().getString(R.string.logout_header),
                getResources().getString(R.string.logout_msg),
                getResources().getString(R.string.logout_ok),
                getResources().getString(R.string.cancel));


        // Accept always clears stored user rows and timers; the rest of the logout runs only if
        // the application object still had a logged-in user, and the dialog is dismissed either
        // way.
        dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loggedInUser = ((NetsurfApp) getApplication()).getLoggedInUsers();
                removeAllInformationFromDB();
                if (loggedInUser != null) {
                    // Clears the WEBINAR_SALES preferences, drops the in-memory user, then starts
                    // MainActivity with NEW_TASK and CLEAR_TASK so the existing task, this
                    // activity included, is removed and back cannot return here.
                    loggedInUser = null;
                    getSharedPreferences("WEBINAR_SALES", Context.MODE_PRIVATE).edit().clear().apply();
                    ((NetsurfApp) getApplication()).setLoggedInUsers(loggedInUser);
                    Intent intent = new Intent(LandingActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // LANDING (14) has no drawer row, so all highlights are cleared instead of
                // calling drawerModels.get(14). For other screens, the row of the screen still
                // shown is highlighted again, because the logout row was highlighted by the tap.
                if (currentFragmentPosition == LANDING) {
                    setNothingSelectedInDrawer();
                } else {
                    for (int i = 0; i < drawerModels.size(); i++) {
                        drawerModels.get(i).setSelected(false);
                    }
                    drawerModels.get(currentFragmentPosition).setSelected(true);
                    drawerListAdapter.notifyDataSetChanged();
                }
            }
        });

        dialog.show();
    }

    /**
     * Deletes every LoggedInUserSales row and stops the refetch and countdown timers so refetching
     * and counting stop after logout; other requests are left running.
     */
    private void removeAllInformationFromDB() {

        new Delete().from(LoggedInUserSales.class).execute();

        if (autoRefreshSubscribption != null)
            autoRefreshSubscribption.unsubscribe();

        if (timerSubscribption != null)
            timerSubscribption.unsubscribe();
        Timber.d(TAG + " %s ", " delete all user data.");
    }

    private void getCurrentCycle(NetsurfApiInterface netsurfApiInterface) {
        // Each reply updates the last-update text on whichever of LandingFragment or
        // MyRegionFragment is current; only the first non-null reply also seeds the countdown.
        currentCycleDetailsObservable = netsurfApiInterface.getCycleCompHeader();
        currentCycleSubscription = currentCycleDetailsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<CurrentCycleDetails>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the refetch timer is started if none runs yet, so a failed
                        // first request is retried every fifteen seconds; only MyRegionFragment is
                        // told here that no time is available.
                        try {
                            if (autoRefreshSubscribption == null)
                                setAutoRefreshTimer();


                            if (myRegionFragment != null && currentFragment instanceof MyRegionFragment)
                                myRegionFragment.onTimeNotAvailable();
                        } catch (NullPointerException e1) {

                        }
                    }

                    @Override
                    public void onNext(final ArrayList<CurrentCycleDetails> value) {

                        if (value != null) {
                            // Element 0 supplies the system date, current cycle text and cycle id
                            // used below.
                            Timber.i(getString(R.string.last_updated_on) + " " + value.get(0).getSystemDate());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    FastTrackNetsurf fastTrackNetsurf = new FastTrackNetsurf();
                                    CycleWiseClubNetsurfFragment cycleWiseClubNetsurfFragment = new CycleWiseClubNetsurfFragment();

                                    if (myRegionFragment != null && currentFragment instanceof MyRegionFragment) {
                                        try {
                                            myRegionFragment.onChangeLastUpdateTime(value.get(0).getSystemDate(), value.get(0).getCurrentCycle(), value.get(0).getCycleId());
                                        } catch (NullPointerException e) {
                                        }
                                    }

                                    if (landinPageFragment != null && currentFragment instanceof LandingFragment) {
                                        try {
                                            landinPageFragment.onChangeLastUpdateTime(value.get(0).getSystemDate(), value.get(0).getCurrentCycle(), value.get(0).getCycleId());
                                        } catch (NullPointerException e) {
                                        }
                                    }

                                    // Only before the countdown exists: copy the reply in place,
                                    // mark it as fresh and show it at once, which also starts the
                                    // countdown and, if needed, the refetch timer.
                                    if (timerSubscribption == null) {
                                        currentCycleDetails.clear();
                                        currentCycleDetails.addAll(value);
                                        isCurrentCycleApi = true;
                                        populateCurrentCycleTimerValue();
                                    }
                                }
                            });
                        } else {

                            // A null reply tells whichever of the two fragments is current that no
                            // time is available.
                            try {
                                if (myRegionFragment != null && currentFragment instanceof MyRegionFragment)
                                    myRegionFragment.onTimeNotAvailable();
                                if (landinPageFragment != null && currentFragment instanceof LandingFragment)
                                    landinPageFragment.onTimeNotAvailable();
                            } catch (NullPointerException e) {

                            }

                        }
                    }
                });
    }


    /**
     * Two modes. Right after a reply it reads the remaining time from the server values, clears
     * the flag and starts the one-second countdown plus, if missing, the refetch. On every tick it
     * adds 1000 ms to the stored systemDataTime and recomputes from that clock. The countdown
     * ticks first with no delay, so the value shown right after a reply is the server time plus
     * 1000 ms; after ten ticks the stored clock is 10000 ms ahead of the reply.
     */
    private void populateCurrentCycleTimerValue() {

        long remainingFormatedTime[] = null;

        if (isCurrentCycleApi) {
            remainingFormatedTime = currentCycleDetails.get(0).getRemainingFormatedTime();
            isCurrentCycleApi = false;
            setTimerCountDown();
            if (autoRefreshSubscribption == null)
                setAutoRefreshTimer();
        } else {
            CurrentCycleDetails cycleDetails = currentCycleDetails.get(0);
            cycleDetails.systemDataTime = cycleDetails.systemDataTime + 1000L;
            remainingFormatedTime = cycleDetails.getRemainingFormatedTime(currentCycleDetails.get(0).systemDataTime);
        }
        try {
            if (myRegionFragment != null && currentFragment instanceof MyRegionFragment) {
                // The array and element 0's cycle id go only to a current MyRegionFragment or
                // LandingFragment; a NullPointerException from these calls is caught and the
                // update skipped.
                myRegionFragment.onTimeChange(remainingFormatedTime, currentCycleDetails.get(0).getCycleId());

            }

            if (landinPageFragment != null && currentFragment instanceof LandingFragment) {
                landinPageFragment.onTimeChange(remainingFormatedTime, currentCycleDetails.get(0).getCycleId());
            }
        } catch (NullPointerException e) {

        }
    }


    /**
     * Callbacks with these names are what the cycle code calls on the landing and region
     * fragments: onTimeNotAvailable when there is no cycle data, onChangeLastUpdateTime with
     * element 0's date, cycle and id on each reply, and onTimeChange on each countdown tick.
     */
    public interface TimeChangeListener {
        void onTimeNotAvailable();

        void onChangeLastUpdateTime(String systemDate, String currentCycle, int cycleId);

        void onTimeChange(long[] timeArray, int cycleId);
    }

    /**
     * notifyToAllFragments calls this with true on each non-null fragment field it checks.
     */
    public interface ConnectivityStatusListener {
        void onConnectivityStatusChange(boolean isOnline);
    }

    /**
     * Shows a bottom sheet that cannot be cancelled by back or outside taps: its close icon
     * dismisses it and finishes the activity, and the view with id
     * fragment_history_bottom_sheet_delete opens the store listing for this package, first through
     * the market scheme and, when no app handles that, through the web store page.
     */
    private void updateApp() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(LandingActivity.this);

        View sheetView = getLayoutInflater().inflate(R.layout.new_update_available, null);
        mBottomSheetDialog.setContentView(sheetView);

        mBottomSheetDialog.setCancelable(false);

        mBottomSheetDialog.show();

        LinearLayout updateView = (LinearLayout) sheetView.findViewById(R.id.fragment_history_bottom_sheet_edit);
        LinearLayout deleteView = (LinearLayout) sheetView.findViewById(R.id.fragment_history_bottom_sheet_delete);
        ImageView closeView = (ImageView) sheetView.findViewById(R.id.img_close);


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
                finish();
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    mBottomSheetDialog.dismiss();
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }

        });

    }

    private void setTimerCountDown() {
        // Emits 0, 1, 2 and so on every 1000 ms starting at once; each tick runs
        // populateCurrentCycleTimerValue on the main thread. Errors are ignored.
        timerSubscribption = Observable
                .timer(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long time_count) {
                        populateCurrentCycleTimerValue();
                    }
                });
    }


    private void setAutoRefreshTimer() {
        // Ticks at 0, 15 and 30 seconds and so on; each tick asks for a client with the second
        // argument false and, when one is returned, refetches the cycle header.
        autoRefreshSubscribption = Observable
                .timer(0, 15000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long time_count) {
                        NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(LandingActivity.this, false);
                        if (apiInterface != null) {
                            getCurrentCycle(apiInterface);
                        }
                    }
                });
    }

    /**
     * Called by MetroLandFragment with a drawer row index; it replays a drawer tap, so
     * highlighting, setFragment and closing the drawer run exactly as for a user tap. Any
     * exception is logged and ignored.
     */
    @Override
    public void onClickFragment(int position) {
        try {
            listView.performItemClick(listView.getAdapter().getView(position, null, null), position, listView.getAdapter().getItemId(position));
        } catch (Exception e) {
            Timber.d("error while selecting fragment from onClickFragment() position was %s ", position + "");
        }
    }

    ////region broadcast receiver for active network status
    private BroadcastReceiver internetStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            connectivityStatusChanged();
        }
    };

    private void connectivityStatusChanged() {
        boolean isConnected = Utils.isNetworkAvailable(this);
    }

    /**
     * Calls onConnectivityStatusChange(true) on every listed fragment field that is non-null,
     * casting the fields whose declared type needs it.
     */
    private void notifyToAllFragments() {

        if (metroFragment != null)
            metroFragment.onConnectivityStatusChange(true);

        if (homeFragment != null && homeFragment instanceof LandingActivity.ConnectivityStatusListener)
            homeFragment.onConnectivityStatusChange(true);

        if (cycleComparisonFragment != null && cycleComparisonFragment instanceof LandingActivity.ConnectivityStatusListener)
            cycleComparisonFragment.onConnectivityStatusChange(true);

        if (addNewDistributorFragment != null && addNewDistributorFragment instanceof LandingActivity.ConnectivityStatusListener)
            ((LandingActivity.ConnectivityStatusListener) addNewDistributorFragment).onConnectivityStatusChange(true);

        if (shopOnlineFragment != null && shopOnlineFragment instanceof LandingActivity.ConnectivityStatusListener)
            ((LandingActivity.ConnectivityStatusListener) shopOnlineFragment).onConnectivityStatusChange(true);

        if (myRegionFragment != null && myRegionFragment instanceof LandingActivity.ConnectivityStatusListener)
            ((LandingActivity.ConnectivityStatusListener) myRegionFragment).onConnectivityStatusChange(true);

        if (myAccountFragment != null && myAccountFragment instanceof LandingActivity.ConnectivityStatusListener)
            myAccountFragment.onConnectivityStatusChange(true);

        if (actionReportsFragment != null && actionReportsFragment instanceof LandingActivity.ConnectivityStatusListener)
            ((LandingActivity.ConnectivityStatusListener) actionReportsFragment).onConnectivityStatusChange(true);

        if (mediaLibraryFragment != null && mediaLibraryFragment instanceof LandingActivity.ConnectivityStatusListener)
            mediaLibraryFragment.onConnectivityStatusChange(true);

        if (helpFragment != null && helpFragment instanceof LandingActivity.ConnectivityStatusListener)
            ((LandingActivity.ConnectivityStatusListener) helpFragment).onConnectivityStatusChange(true);

        if (settingsFragment != null && settingsFragment instanceof LandingActivity.ConnectivityStatusListener)
            ((LandingActivity.ConnectivityStatusListener) settingsFragment).onConnectivityStatusChange(true);
    }

    /**
     * Returns the activity's own list, not a copy: it is empty until the first reply and is filled
     * in place, so a caller keeps seeing current contents.
     */
    public ArrayList<CurrentCycleDetails> getCurrentCycleDetails() {
        return currentCycleDetails;
    }

    ////endregion
    public Toolbar getToolbar() {
        return toolbar;
    }

    public ArrayList<CategorizedContactModel> getCategorizedContactModelArrayList() {
        return categorizedContactModelArrayList;
    }

    /**
     * Reads the store page for this package in the background with a 30 second timeout and takes
     * the own text of one selected element as the store version; any failure returns null.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {
        @Override
        protected String doInBackground(Void... voids) {
            String newVersion = null;
            try {
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(7)
                        .ownText();
                return newVersion;
            } catch (Exception e) {
                return newVersion;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            try {
                String preVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.toString();
                Log.d("update 1 ", "Current version " + preVersion + "playstore version " + onlineVersion);
                if (!onlineVersion.equalsIgnoreCase(preVersion)) {
                    Log.d("update 2 ", "Current version " + preVersion + "playstore version " + onlineVersion);
                    updateApp();
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (Exception ignored) {
            }

        }
    }


    /**
     * Fetches the region list; a non-empty reply is saved to the local database, and then every
     * stored region is logged, whether or not anything new was saved. Errors are ignored.
     */
    private void initializeCityList() {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(this, false);

        if (netsurfApiInterface != null) {
            regionListObservable = netsurfApiInterface.getRegionList();
            regionListSubscription = regionListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<ArrayList<RegionListModel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ArrayList<RegionListModel> regionList) {
                            if (regionList != null && regionList.size() > 0) {
                                RegionListModel.saveDataInDB(regionList);
                            }

                            List<RegionListModel> cityListModels = RegionListModel.getAllRegions();
                            for (int i = 0; i < cityListModels.size(); i++) {
                                Timber.d(TAG + " Boom! Boom! city name is %s ", "" + cityListModels.get(i).getRegion());
                            }
                        }
                    });
        }


    }


    /**
     * Requests the attendance status of the stored user. The first entry's getIsAttendanceDone is
     * stored as text in status_code, which ATTENDANCE reads. An empty or failing reply leaves
     * status_code unchanged.
     */
    public void sendingLocation() {
        final NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
        // Without a client no request is made and status_code stays as it was.
        if (apiInterface == null)
            return;
        final AttendanceStatus.Request request = new AttendanceStatus.Request();
        request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId() + "");
        subscription = apiInterface.getAttendanceStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AttendanceStatus.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<AttendanceStatus.Response> attendanceStatus) {
                        try {
                            status_code = String.valueOf(attendanceStatus.get(0).getIsAttendanceDone());
                            Timber.i(" bar %s ", attendanceStatus + "");
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void handleActivities(String param_1, String param2, NotificationModel notificationModel) {
        // param_1 chooses the action: "1" opens RegionWiseClubNetsurfActivity with param2 as
        // region_name and param_1 as achieved_status, "2" opens MEDIA_LIB with param2 as redirect
        // URL, "3" opens CYCLE_COMPARISON and "13" opens EVENTS; any other value does nothing.
        if (param_1.equalsIgnoreCase("1")) {
            Intent intent = new Intent(LandingActivity.this, RegionWiseClubNetsurfActivity.class);
            intent.putExtra("region_name", param2);
            intent.putExtra("achieved_status", param_1);
            startActivity(intent);
        } else if (param_1.equalsIgnoreCase("2")) {
            setFragment(MEDIA_LIB, null, param2);
        } else if (param_1.equalsIgnoreCase("3")) {
            setFragment(CYCLE_COMPARISON);
        } else if (param_1.equalsIgnoreCase("13")){
            setFragment(EVENTS);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void handleNotificationAction(NotificationModel notificationModel) {
        // Codes "1" to "3" act as in handleActivities, except that "1" takes region and status
        // from param1 and param2; "4" opens AdditionalTopUpActivity, "5" shows the notification's
        // title and alert in a one-button dialog, and any other action shows a short toast.
        // getAction must be non-null.
        if (notificationModel.getAction().equalsIgnoreCase("1")) {
            Intent intent = new Intent(LandingActivity.this, RegionWiseClubNetsurfActivity.class);
            intent.putExtra("region_name", notificationModel.getParam1());
            intent.putExtra("achieved_status", notificationModel.getParam2());
            startActivity(intent);
        } else if (notificationModel.getAction().equalsIgnoreCase("2")) {
            setFragment(MEDIA_LIB, null, notificationModel.getParam1());
        } else if (notificationModel.getAction().equalsIgnoreCase("3")) {
            setFragment(CYCLE_COMPARISON);
        } else if (notificationModel.getAction().equalsIgnoreCase("4")) {
            startActivity(new Intent(LandingActivity.this, AdditionalTopUpActivity.class));
        } else if (notificationModel.getAction().equalsIgnoreCase("5")) {
            // Errors while building or showing the dialog are caught, so a bad notification does
            // not stop onCreate.
            try {
                final NetsurfDialog dialog = new NetsurfDialog(this,
                        notificationModel.getTitle(),
                        notificationModel.getAlert(),
                        getResources().getString(R.string.ok), "");

                dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(getApplicationContext(), "feature not available", Toast.LENGTH_SHORT).show();
        }
    }


}
