/*
 * Handles incoming Firebase Cloud Messaging pushes. It turns each data payload into a saved
 * NotificationModel and shows it as a system notification that opens LandingActivity. Every
 * message reloads the user's notification toggles from the "Setting" preferences, so a changed
 * setting applies to the next push. onMessageReceived converts the payload map to JSON and passes
 * it to handleDataMessage, which builds the model and decides by its action code whether to save
 * and show it. handleDataMessage also sets parseIntent, whose extras showNotificationMessage
 * copies into the tap intent, so the two must run in that order.
 */
package com.quadenix.android.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.NotificationModel;
import com.quadenix.android.utilies.NotificationUtils;
import com.quadenix.android.utilies.NotificationUtilsNew;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    SimpleDateFormat sdf;

    private NotificationUtils notificationUtils;
    private String strDate;
    String key, value;
    private String s_start;
    private String s_end;
    private String test;
    private int noneselect;
    public static final String LOCUPDATE_ACTION = "PUSHER";
    /**
     * These toggles are reloaded from preferences on every message. Of them, club and payout
     * decide whether actions 5 and 6 get through.
     */
    private boolean cycle = false, achieve = false, club = false, login = false, payout = false,
  content = false,DND=false;
    private boolean dadf=true;
    NotificationModel notification;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    private String MyPREFERENCES = "Setting";
    private String MSG;
    private String action;
    /**
     * Created in handleDataMessage and read in showNotificationMessage; if it were still null
     * there, copying its extras would fail.
     */
    private Intent parseIntent;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // Preferences are read per message rather than once. A missing toggle key defaults to
        // true, so a user who never opened the settings gets every category.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        SharedPreferences prefs = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);

        cycle = sharedpreferences.getBoolean("newcycle", true);
        achieve = sharedpreferences.getBoolean("achieversvalue", true);
        club = sharedpreferences.getBoolean("clubchange", true);
        content = sharedpreferences.getBoolean("newcontent", true);
        login = sharedpreferences.getBoolean("newlogin", true);
        payout = sharedpreferences.getBoolean("payout", true);

        // This value comes from a separate preferences file, MY_SHARED_PREF, and defaults to 0
        // when unset.
        noneselect = prefs.getInt("radio", 0);
        s_start = sharedpreferences.getString("start", null);
        s_end = sharedpreferences.getString("end", null);

        DND = sharedpreferences.getBoolean("DND", false);
        Calendar c = Calendar.getInstance();
        // The pattern gives the current local time on a 24-hour clock, for example 14:05:09.
        sdf = new SimpleDateFormat("HH:mm:ss");
        test = sdf.format(c.getTime());


        // Logs each key and value. The key and value fields end up holding whichever entry the map
        // yields last.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            Log.d(TAG, "key, " + key + " value " + value);
        }

        if (remoteMessage == null)
            return;

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                // The data map holds only strings, so each later get(...).toString() returns the
                // sent text unchanged.
                JSONObject json = new JSONObject(remoteMessage.getData());
                handleDataMessage(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    private void handleNotification(String message) {
        if (!NotificationUtilsNew.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");

            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            new NotificationUtilsNew(getApplicationContext());
        }

    }


    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            parseIntent = new Intent();
            parseIntent.putExtra("FIREBASE", "firebase.com");
            Calendar c = Calendar.getInstance();
            // The pattern has exactly one space, so splitting on whitespace always gives two
            // parts: the day-month-year text and a time such as 14:05:09.
            strDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(c.getTime());
            String[] parts = strDate.split("\\s+");
            String part1 = parts[0];
            String part2 = parts[1];
            NotificationModel model = new NotificationModel();
            model.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId());
            // json.get throws JSONException for a missing key. A payload lacking any of action,
            // alert, title, Param1, Param2 or Param3 is therefore logged and nothing is saved or
            // shown.
            model.setAction(json.get("action").toString());
            model.setAlert(json.get("alert").toString());
            model.setTitle(json.get("title").toString());
            model.setParam1(json.get("Param1").toString());
            model.setParam2(json.get("Param2").toString());
            model.setParam3(json.get("Param3").toString());
            // Every model gets the same id, 1.
            model.setNotificationId(1);

            // Produces text such as "(Date:<day-month-year> & Time:14:05:09)" for display with the
            // notification.
            model.setDateTime("(Date:" + part1 + " & Time:" + part2 + ")");


            Timber.d(TAG + " %s", "notification id is  : " + model.getNotificationId());
            action = json.getString("action").toString();
            // Matching is exact string equality, so "01" or " 1" matches nothing. Actions 1–4, 11
            // and 12 always pass. Action 5 passes only with club on and action 6 only with payout
            // on. Any other code, or 5 or 6 with its toggle off, is dropped without being saved.
            if (action.equals("1")) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            } else if (action.equals("2")) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            } else if (action.equals("3")) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            } else if (action.equals("4")) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            } else if (action.equals("5") && club) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            } else if (action.equals("6") && payout) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            } else if (action.equals("11")) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            } else if (action.equals("12")) {
                model.save();
                showNotificationMessage(getApplicationContext(), model);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Push message json exception: " + e.getMessage());
        }
    }

    private void flashMessage(Context context, NotificationModel model) {
        Intent intent = new Intent(LOCUPDATE_ACTION);
        intent.putExtra("MSG", MSG);
        sendBroadcast(intent);
    }

    /**
     * Tapping the notification starts LandingActivity in a fresh task, because CLEAR_TASK removes
     * the existing activities. The intent carries the FIREBASE extra set in handleDataMessage.
     */
    private void showNotificationMessage(Context context, NotificationModel model) {
        Intent resultIntent = new Intent(context, LandingActivity.class);
        notificationUtils = new NotificationUtils(context);
        // getExtras() is not null here, because handleDataMessage always adds the FIREBASE extra
        // before this runs.
        resultIntent.putExtras(parseIntent.getExtras());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(model, resultIntent);

    }

}
