package com.quadenix.android;

import android.app.Application;
import android.graphics.Typeface;

import com.activeandroid.ActiveAndroid;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;

/**
 * The application object: opens the ActiveAndroid store and holds the logged-in sales user and
 * the distributor user, each read from its table the first time it is asked for.
 */
public class NetsurfApp extends Application {

    /**
     * Last fix written by GPSTracker, as text; the screens reset them to "" when they stop it.
     */
    public static String Latitude = "";
    public static String Longitude = "";

    /**
     * Set by the screens that start GPSTracker, and by GPSTracker when the location providers are
     * turned on or off.
     */
    public static boolean isGPSOn;

    private static NetsurfApp instance;

    private LoggedInUserSales loggedInUsers;
    private LoggedInUser loggedInUser;
    private Typeface typefaceRobotoRegular;

    public static NetsurfApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ActiveAndroid.initialize(this);
    }

    /**
     * The cached sales user, or the stored row when none is cached; null when nobody is logged in.
     */
    public LoggedInUserSales getLoggedInUsers() {
        if (loggedInUsers == null) {
            loggedInUsers = LoggedInUserSales.getLoggedInUsers();
        }
        return loggedInUsers;
    }

    /**
     * Caches the given user; null (on logout) makes the next read go to the table again.
     */
    public void setLoggedInUsers(LoggedInUserSales loggedInUsers) {
        this.loggedInUsers = loggedInUsers;
    }

    public LoggedInUser getLoggedInUser() {
        if (loggedInUser == null) {
            loggedInUser = LoggedInUser.getLoggedInUser();
        }
        return loggedInUser;
    }

    /**
     * Reads the stored distributor user again, e.g. after it was saved with a new club id.
     */
    public void reInitializeLoggedInUser() {
        loggedInUser = LoggedInUser.getLoggedInUser();
    }

    public Typeface getTypefaceRobotoRegular() {
        if (typefaceRobotoRegular == null) {
            typefaceRobotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return typefaceRobotoRegular;
    }
}
