/*
 * Handles sign-in. onCreate binds the views and fonts, requests any missing runtime permissions,
 * registers a receiver for finished downloads and makes Enter in the password field submit. A tap
 * on the login button or Enter checks the trimmed id and password, builds a LoginRequest and sends
 * it through the sales API client with RxJava, on the IO scheduler with results on the main
 * thread. A response with a user name or user id is saved. If the application object then returns
 * a logged-in sales user, LandingActivity opens and this screen closes. The current subscription
 * is kept in a field so a new attempt or onDestroy can cancel it.
 */
package com.quadenix.android.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.LoginRequest;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Login activity
 */
public class LoginActivity extends AppCompatActivity {


    private static final String CUSTOMER_ID = "custId";
    private static final String NETSURF = "Netsurf";
    private static final String NETSURF_APP_DOWNLOAD_TITLE = "Netsurf- updating application...";
    /**
     * Request code that tags the single combined permission request made by
     * checkAndRequestPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    @BindView(R.id.username_et)
    EditText editTextUserName;

    @BindView(R.id.password_et)
    EditText editTextPassword;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @BindView(R.id.login_bt)
    Button buttonLogin;

    /**
     * Hold the trimmed input from the last submit; startLoginProcedureSale copies them into the
     * request, so they must be set before it runs.
     */
    private String mLoginId;
    private String mPassword;
    Observable<LoggedInUser> loginResponseObservable;

    private boolean mUptoDate=false;
    private boolean mPerformedChecking=false;
    private DownloadManager downloadManager;
    /**
     * Id of the download to install; the receiver acts only on a completion broadcast carrying
     * this id.
     */
    private long downloadReference;
    Observable<LoggedInUserSales> loginResponseObservableSale;
    /**
     * The login call in flight, cancelled before a new call and in onDestroy so a late response
     * does not touch a destroyed activity.
     */
    Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_actvity);
        // Must follow setContentView so the annotated fields exist before the typeface calls below
        // use them.
        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        buttonLogin.setTypeface(NetsurfApp.getInstance().getTypefaceRobotoRegular());
        editTextUserName.setTypeface(NetsurfApp.getInstance().getTypefaceRobotoRegular());
        editTextPassword.setTypeface(NetsurfApp.getInstance().getTypefaceRobotoRegular());

        // check and request permissions
        checkAndRequestPermissions();
        // Registered here and unregistered in onDestroy; the two must stay paired, because
        // unregisterReceiver throws for a receiver that is not registered.
        registerDownloadReceiver();
        mUptoDate=false;
        Utils.isNetworkAvailable(this);
        setUpDoneKeyListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first login attempt, hence the check.
        if (subscription != null)
        {
            subscription.unsubscribe();
        }
        unregisterReceiver(downloadReceiver);

    }

    @OnClick(R.id.login_bt)
    public void startLoginProcedure() {

        Utils.hideKeyboard(this,editTextPassword);
        // The client is fetched before the form is read, and a null client ends the method without
        // validating anything.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(this, true);
        if (netsurfApiInterface == null) {
            return;
        }

            // Both flags are set true on every submit before the checks, so a filled-in form goes
            // straight to startLoginProcedureSale.
            mUptoDate=true;
            mPerformedChecking=true;

            mLoginId = editTextUserName.getText().toString().trim();
            mPassword = editTextPassword.getText().toString().trim();
            // Checked in order: empty id, then empty password, each with its own snackbar;
            // trimming first means input made only of spaces counts as empty.
            if (TextUtils.isEmpty(mLoginId)) {
                Utils.showSnackbar(this, getResources().getString(R.string.username_empty_msg));
            } else if (TextUtils.isEmpty(mPassword)) {
                Utils.showSnackbar(this, getResources().getString(R.string.password_empty_msg));
            } else if (mUptoDate && mPerformedChecking) {
                startLoginProcedureSale(netsurfApiInterface);//Attempt login

            } else if (mPerformedChecking) {
                Utils.showSnackbar(this, "Wait...");
            }
    }

    private void getLoggedInUser()
    {

        // Reads the user back from the application object; if it returns null nothing happens and
        // the login screen stays open.
        LoggedInUserSales loggedInUser=((NetsurfApp)this.getApplication()).getLoggedInUsers();
        if (loggedInUser != null)
        {
            Intent backToHome = new Intent(this, LandingActivity.class);
            backToHome.putExtra("check_update", false);
            backToHome.putExtra("from_login",true);
            ((NetsurfApp)this.getApplication()).setLoggedInUsers(loggedInUser);

            // finish removes the login screen from the back stack, so Back from the landing screen
            // does not return here.
            startActivity(backToHome);
            finish();
        }
    }



    public void startLoginProcedureSale(NetsurfApiInterface netsurfApiInterface)
    {
        //show progress wheel
        progressWheel.setVisibility(View.VISIBLE);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLoginID(mLoginId);
        loginRequest.setPassword(mPassword);


        // Cancelling the earlier call first means two quick submits cannot both deliver results;
        // only the latest response changes the screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        loginResponseObservableSale = netsurfApiInterface.loginSale(loginRequest);

        // The request runs on an IO thread and the callbacks run on the main thread, which they
        // need because they change views and show toasts.
        subscription = loginResponseObservableSale.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoggedInUserSales>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // A failure shows the raw error message in a toast and a generic failure snackbar,
                // then hides the progress wheel.
                String str = e.getMessage();
                Toast.makeText(LoginActivity.this, "failed  " + str, Toast.LENGTH_SHORT).show();
                Utils.showSnackbar(LoginActivity.this, getString(R.string.login_failed_msg));

                progressWheel.setVisibility(View.GONE);
            }

            @Override
            public void onNext(LoggedInUserSales loggedInUser) {

                progressWheel.setVisibility(View.GONE);
                if (loggedInUser != null)
                {
                    // A response counts as failed only when both user name and user id are null; a
                    // response with a name but no id is still saved and passed on to
                    // getLoggedInUser.
                    if (loggedInUser.getUserName() == null && loggedInUser.getUserId() == null) {
                        Utils.showSnackbar(LoginActivity.this, getString(R.string.login_failed_msg));
                    } else {
                        loggedInUser.save();
                        getLoggedInUser();


                    }
                } else {
                    Utils.showSnackbar(LoginActivity.this, getString(R.string.login_failed_msg));
                }
            }
        });
    }


    private void registerDownloadReceiver() {
        IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered on the activity, so completions are received only between onCreate and
        // onDestroy.
        registerReceiver(downloadReceiver, downloadFilter);
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is returned when the broadcast carries no id, so such a broadcast matches only if
            // downloadReference is -1.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadReference == reference) {
                Timber.d(LandingActivity.class.getName() + " %s ", "Downloading of the new app version complete");

                // The download status is checked before the install intent is built.
                Utils.CheckDwnloadStatus(downloadManager,LoginActivity.this,downloadReference);

                //start the installation of the latest version
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                // The package-archive MIME type makes the system package installer open the
                // downloaded file.
                installIntent.setDataAndType(downloadManager.getUriForDownloadedFile(downloadReference),
                        "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(installIntent);
            }
        }
    };

    private void setUpDoneKeyListener() {

        editTextPassword.setOnKeyListener(new View.OnKeyListener() {
            // Only ACTION_DOWN is handled, so one press of Enter, which also sends ACTION_UP,
            // starts one login.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER))) {
                    // Perform action on key press
                    InputMethodManager imm = (InputMethodManager) getSystemService(getBaseContext().INPUT_METHOD_SERVICE);
                    // Login starts only when some view has focus, but Enter is consumed either
                    // way.
                    View view = LoginActivity.this.getCurrentFocus();
                    if (view != null) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                        startLoginProcedure();
                    }
                    // Returning true consumes Enter, so the field gets no default handling for it.
                    return true;
                }
                // Other keys return false and are handled normally.
                return false;
            }
        });
    }
    /**
     * Checks the required permissions and requests any that are not granted.
     */
    private boolean checkAndRequestPermissions()
    {
        // Each permission is checked on its own; missing ones are collected in this order: storage
        // read, storage write, fine location, coarse location, calendar read, calendar write,
        // phone state, camera.
        int storagePermission_READ = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int storagePermission_WRITE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int locationPermission_coarse = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int locationPermission_fine = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        int readCalendarPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CALENDAR);
        int writeCalendarPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_CALENDAR);
        int readPhoneState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagePermission_READ != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (storagePermission_WRITE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (locationPermission_fine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (locationPermission_coarse != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (readCalendarPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CALENDAR);
        }
        if (writeCalendarPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            // All missing permissions go into one request. Example: with only phone state and
            // camera denied, the array is [READ_PHONE_STATE, CAMERA] and the method returns false;
            // with none missing, no request is made and it returns true.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]),REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }
}
