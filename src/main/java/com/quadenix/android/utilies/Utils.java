/*
 * Static helpers for an Android app: they check connectivity, validate phone numbers, launch
 * share, dial, SMS, contact and download intents, write shared images to the public Downloads
 * folder, rebuild three SQLite tables, format amounts and count days between dd/MM/yyyy dates.
 * Several helpers keep static state. One loading dialog is shared by showProgressDialog and
 * hideProgressDialog, and the screen measurements are cached after their first read.
 * getShareFilePath returns the same Downloads prefix that getLocalBitmapUri and getImageFromView
 * use for their PNG files, so callers can rebuild a written file's path from its name.
 */
package com.quadenix.android.utilies;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import com.activeandroid.util.SQLiteUtils;
import com.gc.materialdesign.widgets.SnackBar;
import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.models.ExpectedTOFromStatusChange;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.widgets.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import timber.log.Timber;

public class Utils {

    /**
     * The one loading dialog the app holds at a time; showProgressDialog replaces it and
     * hideProgressDialog sets it back to null.
     */
    private static LoadingDialog progressDialog;
    /**
     * Cached result of getDeviceCenterPoint; 0 means it has not been computed yet.
     */
    private static int centerPoint;
    /**
     * Cached screen height in pixels; 0 means not read yet, so a real height of 0 would be read
     * again on every call.
     */
    private static int deviceHeight;

    /**
     * Optional +91 prefix with an optional dash or space, then a 7, 8 or 9 and nine more digits,
     * so ten digits after the prefix, e.g. "+91 9000000000".
     */
    private static final String MOBILE_NUMBER_MATCHER = "^(\\+91[\\-\\s]?)?[789]\\d{9}$";
    /**
     * One digit, then 2 to 4 digits as an area code, then an optional dash or space and 6 to 8
     * digits, e.g. "022-12345678" matches as "0", "22", "-", eight digits.
     */
    private static final String LANDLINE_NUMBER_MATCHER = "^[0-9]\\d{2,4}[\\-\\s]?\\d{6,8}$";

    public static boolean isNetworkAvailable(Activity activity) {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Connected means there is an active network that is both available and connected; if
            // there is no active network, this returns false, and so does any exception, through
            // the catch.
            return connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isAvailable()
                    && connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Sends the text as EXTRA_TEXT in a plain-text chooser titled "Share via"; the link is not
     * checked for null.
     */
    public static void startShare(String link, Activity activity) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Same check as isNetworkAvailable, but it takes any Context, so it can be called where no
     * Activity is at hand.
     */
    public static boolean isNetworkAvailables(Context activity) {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isAvailable()
                    && connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void showSnackbar(Activity context, String text, String actionText, View.OnClickListener
            onClickListener) {
        try {
            // A null context or view surfaces as a NullPointerException here; it is caught and
            // printed so a missing screen does not crash the caller.
            SnackBar snackbar = new SnackBar(context, text, actionText, onClickListener);
            snackbar.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void showSnackbar(Activity context, String text) {
        try {
            SnackBar snackbar = new SnackBar(context, text);
            // The short form has no action button, so it dismisses itself after 5000 ms.
            snackbar.setDismissTimer(5000);
            snackbar.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Context mContext, View v) {
        try {
            InputMethodManager imd = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With a null view there is no window token to hide from, so nothing happens;
            // otherwise the keyboard is hidden and focus is dropped so it does not reopen.
            if (v != null) {
                imd.hideSoftInputFromWindow(v.getWindowToken(), 0);
                v.clearFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the action bar height dimension in pixels as a float, or 0 when the context is null.
     */
    public static float getFragmentTopMargin(Context mContext) {

        float scaleHeight = 0;

        if (mContext != null) {

            scaleHeight = mContext.getResources().getDimension(R.dimen.action_bar_height);

            Timber.d("fragment top margin becomes 1", scaleHeight + "");

        }
        return scaleHeight;
    }

    /**
     * A number passes if it matches either pattern; the mobile check runs first, so it strips
     * spaces and the landline check does not.
     */
    public static boolean validateContactNumber(String contactNumber) {

        boolean isValidMobileNumber = validateMobileNumber(contactNumber);

        if (isValidMobileNumber) {
            return true;
        }

        boolean isValidLandLineNumber = validateLandLineNumber(contactNumber);

        if (isValidLandLineNumber) {
            return true;
        }

        return false;
    }

    public static boolean validateMobileNumber(String contactNumber) {

        // Every space is removed before matching, so "90000 00000" is tested as "9000000000" and
        // passes; a null number throws here.
        contactNumber = contactNumber.replace(" ", "");

        boolean isValidNumber = contactNumber.matches(MOBILE_NUMBER_MATCHER);

        if (isValidNumber) {

            Timber.d(contactNumber + " is valid mobile number");

        } else {
            Timber.d(contactNumber + " is invalid mobile number");
        }

        return isValidNumber;
    }

    public static boolean validateLandLineNumber(String contactNumber) {

        // Unlike the mobile check, spaces are not stripped, so the pattern allows at most the
        // single separator between area code and number.
        boolean isValidNumber = contactNumber.matches(LANDLINE_NUMBER_MATCHER);

        if (isValidNumber) {

            Timber.d(contactNumber + " is valid landline number");

        } else {
            Timber.d(contactNumber + " is invalid landline number");
        }

        return isValidNumber;
    }

    /**
     * Drops the three tables, then recreates them empty through createTables; any failure is only
     * logged, and a failure partway leaves the later tables as they were.
     */
    public static void reCreateTables() {

        try {

            SQLiteUtils.execSql("DROP TABLE IF EXISTS " + "clubwise_phase_target");
            Timber.w("DROPPED TABLE %s ", "clubwise_phase_target");

            SQLiteUtils.execSql("DROP TABLE IF EXISTS " + "LoggedInUserDetail");
            Timber.w("DROPPED TABLE %s ", "LoggedInUserDetail");

            SQLiteUtils.execSql("DROP TABLE IF EXISTS " + "phase_wise_to");
            Timber.w("DROPPED TABLE %s ", "phase_wise_to");

            createTables();

        } catch (Exception e) {
            Timber.e("unable to recreate tables : %s ", "" + e.getMessage());
        }

    }

    private static void createTables() {

        // "if not exists" makes these statements harmless if a table survived the drops.
        SQLiteUtils.execSql("create table if not exists " + "clubwise_phase_target" +
                "( Id INTEGER," +
                " AchievedCalling INTEGER," +
                " AchievedTO INTEGER," +
                " CNStatus VARCHAR," +
                " DailyCallingTarget  INTEGER," +
                " HeadingStr VARCHAR," +
                " Leg1 INTEGER," +
                " Leg2 INTEGER," +
                " RemainingCalling INTEGER," +
                " RemainingTO INTEGER," +
                " Repurchases INTEGER," +
                " TOTargetForPhase INTEGER);");
        Timber.w("CREATED TABLE %s ", "clubwise_phase_target");

        SQLiteUtils.execSql("create table if not exists " + "LoggedInUserDetail" +
                "( Id INTEGER," +
                " ClubId INTEGER," +
                " CustId INTEGER," +
                " DistrictId INTEGER," +
                " IsTeamLeader INTEGER," +
                " LoginID VARCHAR," +
                " Name VARCHAR," +
                " Password VARCHAR," +
                " RefNo INTEGER," +
                " StateId INTEGER," +
                " TeamId INTEGER);");
        Timber.w("CREATED TABLE %s ", "LoggedInUserDetail");

        SQLiteUtils.execSql("create table if not exists " + "phase_wise_to" +
                "( Id INTEGER," +
                " CurrArchive INTEGER," +
                " CycleName VARCHAR," +
                " Cycleid INTEGER," +
                " Flag INTEGER," +
                " Leg1TO INTEGER," +
                " Leg2TO INTEGER," +
                " Leg3TO INTEGER," +
                " Leg4TO INTEGER," +
                " Leg5TO INTEGER," +
                " Payout INTEGER," +
                " QuarterName VARCHAR," +
                " RepurchaseTO INTEGER);");
        Timber.w("CREATED TABLE %s ", "phase_wise_to");

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     * The number is trimmed first, and a null number throws.
     */
    public static void startCalling(String contactToCall, Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactToCall.trim())));
        }
    }


    /**
     * Looks up one download by id and toasts its status, adding the failure or pause reason where
     * there is one.
     */
    public static void CheckDwnloadStatus(DownloadManager dwnManager, Activity activity, long id) {

        DownloadManager.Query query = new DownloadManager.Query();

        query.setFilterById(id);

        Cursor cur = dwnManager.query(query);
        int col = cur.getColumnIndex(DownloadManager.COLUMN_STATUS);
        int col_reason = cur.getColumnIndex(DownloadManager.COLUMN_REASON);

        // An id with no matching download gives an empty cursor, so nothing is shown and the
        // cursor is only closed.
        if (cur.moveToFirst()) {

            int status = cur.getInt(col);
            int reason = cur.getInt(col_reason);

            String reasonTxt = "";

            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    switch (reason) {
                        case DownloadManager.ERROR_CANNOT_RESUME:
                            reasonTxt = "ERROR_CANNOT_RESUME";
                            break;
                        case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                            reasonTxt = "ERROR_DEVICE_NOT_FOUND";
                            break;
                        case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                            reasonTxt = "ERROR_FILE_ALREADY_EXISTS";
                            break;
                        case DownloadManager.ERROR_FILE_ERROR:
                            reasonTxt = "ERROR_FILE_ERROR";
                            break;
                        case DownloadManager.ERROR_HTTP_DATA_ERROR:
                            reasonTxt = "ERROR_HTTP_DATA_ERROR";
                            break;
                        case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                            reasonTxt = "ERROR_INSUFFICIENT_SPACE";
                            break;
                        case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                            reasonTxt = "ERROR_TOO_MANY_REDIRECTS";
                            break;
                        case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                            reasonTxt = "ERROR_UNHANDLED_HTTP_CODE";
                            break;
                        case DownloadManager.ERROR_UNKNOWN:
                            reasonTxt = "ERROR_UNKNOWN";
                            break;
                        default:
                            reasonTxt = "unknown reason";
                            break;
                    }
                    Toast.makeText(activity, "FAILED: " + reasonTxt, Toast.LENGTH_LONG).show();
                    break;
                case DownloadManager.STATUS_PAUSED:
                    // A pause reason outside these four leaves reasonTxt empty, so the toast reads
                    // "PAUSED: ".
                    switch (reason) {
                        case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                            reasonTxt = "PAUSED_QUEUED_FOR_WIFI";
                            break;
                        case DownloadManager.PAUSED_UNKNOWN:
                            reasonTxt = "PAUSED_UNKNOWN";
                            break;
                        case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                            reasonTxt = "PAUSED_WAITING_FOR_NETWORK";
                            break;
                        case DownloadManager.PAUSED_WAITING_TO_RETRY:
                            reasonTxt = "PAUSED_WAITING_TO_RETRY";
                            break;
                    }
                    Toast.makeText(activity, "PAUSED: " + reasonTxt, Toast.LENGTH_LONG).show();
                    break;
                case DownloadManager.STATUS_PENDING:
                    Toast.makeText(activity, "PENDING", Toast.LENGTH_LONG).show();
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Toast.makeText(activity, "RUNNING", Toast.LENGTH_LONG).show();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Toast.makeText(activity, "SUCCESSFUL", Toast.LENGTH_LONG).show();
                    break;
            }

        }
        cur.close();
    }

    /**
     * The previous dialog is dismissed first, so only one loader is on screen and the static field
     * always refers to the visible one. A null activity shows nothing and leaves the old dialog
     * untouched.
     */
    public static void showProgressDialog(Activity activity, boolean loaderCancellable) {

        if (activity != null) {

            hideProgressDialog();

            progressDialog = new LoadingDialog(activity);

            progressDialog.setCanceledOnTouchOutside(false);

            // Tapping outside never closes it; the back key closes it only when loaderCancellable
            // is true.
            progressDialog.setCancelable(loaderCancellable);

            progressDialog.show();

        }

    }

    public static LoadingDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Errors from dismissing, such as a window that is already detached, are swallowed on purpose,
     * and the finally block clears the reference in every case, so calling this twice or with no
     * dialog does nothing.
     */
    public static void hideProgressDialog() {

        try {

            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (final IllegalArgumentException e) {

        } catch (final Exception e) {

        } finally {

            progressDialog = null;
        }

    }

    /**
     * Computed once from the first context and cached: the screen height in pixels is divided by 4
     * (integer division) and then by the density. For example, 1920 px at density 3.0 gives 480 /
     * 3 = 160.
     */
    public static int getDeviceCenterPoint(Context context) {

        if (centerPoint == 0) {

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int pixel = metrics.heightPixels;
            centerPoint = (int) (pixel / 4 / metrics.density);
        }

        Timber.d("center point of device is %s ", "" + centerPoint);

        return centerPoint;

    }

    /**
     * Read once and cached, so later calls ignore their context and return the first height.
     */
    public static int getDeviceHeight(Context context) {

        if (deviceHeight == 0) {

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            deviceHeight = metrics.heightPixels;
        }

        Timber.d("height of device is %s ", "" + deviceHeight);

        return deviceHeight;

    }

    public static void startShareIntent(String stringText, Activity activity) {

        if (stringText != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "" + stringText);
            share.setType("text/*");
            activity.startActivity(Intent.createChooser(share, "Share Image"));
        } else {
            Toast.makeText(activity, "Failed share", Toast.LENGTH_SHORT).show();
        }

    }


    public static void startImageShareIntent(Uri localUri, Activity activity) {

        try {

            if (localUri != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, localUri);
                Timber.d(" sharing file intent %s ", "" + localUri);
                activity.startActivity(Intent.createChooser(share, "Share Image"));
            } else {

                Toast.makeText(activity, "Image doesn't exist on local disk.", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            Timber.d("exception while sharing file intent %s ", "" + e.getMessage());
        }

    }

    public static String getLocalBitmapUri(Bitmap bmp, String Image_name) {
        if (bmp == null)
            return null;
        Uri bmpUri = null;
        try {

            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "share_image_" + Image_name + ".png");

            // Creates the Downloads folder if it is missing, since FileOutputStream cannot open a
            // file in a missing directory.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            bmpUri = Uri.fromFile(file);


        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bmpUri != null) {
            return bmpUri.toString();
        }

        return null;
    }

    /**
     * Returns only the path prefix ending in "share_image_"; appending the name and ".png" gives
     * the file that getLocalBitmapUri and getImageFromView write.
     */
    public static String getShareFilePath() {

        String externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
                + "/share_image_";

        Timber.d("share file path is %s ", "" + externalStoragePublicDirectory);

        return externalStoragePublicDirectory;
    }

    public static String getImageFromView(ImageView imgv, String image_name) {

        // The drawing cache has to be enabled before getDrawingCache, which returns the view's
        // current rendering as a bitmap.
        imgv.setDrawingCacheEnabled(true);
        Bitmap bitmap = imgv.getDrawingCache();

        try {

            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "share_image_" + image_name + ".png");

            file.getParentFile().mkdirs();

            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The finally block closes the stream even when compression throws; failures,
                // including a null cache bitmap, are printed by the outer catch.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } finally {
                fos.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Enqueues the URL only when it looks like a video; in every other case, and for a null URL,
     * it returns 0, so 0 means nothing was queued.
     */
    public static long startDownload(String url, Activity activity, DownloadManager manager,
                                     String folder) {

        long downloadId = 0;

        if (url != null) {

            Uri videoUri = Uri.parse(url);

            String fileName = videoUri.getLastPathSegment();

            Timber.d("file uri is %s ", videoUri + " . " + url);

            Timber.d("download directory path is %s ", "" + Environment.DIRECTORY_DOWNLOADS);

            Timber.d("file name  is %s ", "" + fileName);

            // The extension is read from the URL text, e.g. "mp4" for a URL ending in "/clip.mp4".
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);

            if (extension != null) {

                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                // A MIME type must be known even for the mov and mp4 checks; an extension the
                // device does not recognise is never downloaded.
                if (type != null) {

                    // The "3gp" test is on the MIME type and the other two are on the extension.
                    // For example "video/mp4" with "mp4" passes, while "jpg" does not.
                    if (type.toLowerCase().contains("3gp") || extension.toLowerCase().contains("mov") ||
                            extension.toLowerCase().contains("mp4")) {

                        DownloadManager.Request request = new DownloadManager.Request(videoUri);
                        // The request will not run while roaming, and a notification shows its
                        // progress.
                        request.setAllowedOverRoaming(false);
                        request.setTitle(fileName);
                        File video = new File(Environment.getExternalStorageDirectory(), videoUri.getLastPathSegment());
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        String path = "NetsurfMedia" + File.separator + folder;
                        // The file is saved in NetsurfVideo under the public Downloads directory
                        // (Android 10 accepts only a standard directory), named by the URL's last
                        // path segment.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "NetsurfVideo/" + fileName);

                        // The returned id is the one CheckDwnloadStatus takes to look up the
                        // download later.
                        downloadId = manager.enqueue(request);

                    }

                }
            }


        }

        return downloadId;

    }

    /**
     * Enqueues any non-null URL without checking its type and saves it under Downloads/NetsurfImage. It
     * returns 0 for a null URL.
     */
    public static long startDownloadImage(String url, Activity activity, DownloadManager manager, String
            image_folder) {

        long downloadId = 0;

        if (url != null) {

            Uri videoUri = Uri.parse(url);

            String fileName = videoUri.getLastPathSegment();

            DownloadManager.Request request = new DownloadManager.Request(videoUri);
            request.setAllowedOverRoaming(false);
            request.setTitle(fileName);

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

            Timber.d("file name of image is %s ", "" + fileName);

            // Files with the same last path segment share one destination name in NetsurfImage.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "NetsurfImage/" + fileName);

            downloadId = manager.enqueue(request);

        }

        return downloadId;

    }

    /**
     * DecimalFormat uses only the last grouping interval in a pattern, so digits are grouped in
     * threes with no decimals. For example, 1234567.6 becomes "1,234,568", rounded half-even.
     */
    public static String getFormattedAmount(double amount) {

        try {

            DecimalFormat decimalFormat = new DecimalFormat("##,##,##0");
            return decimalFormat.format(amount);

        } catch (NumberFormatException e) {
            return amount + "";

        } catch (NullPointerException e) {
            return amount + "";
        }

    }

    /**
     * Each date is read by position as dd/MM/yyyy: characters 0 to 1 are the day, 3 to 4 the
     * month, and everything from 6 on the year. A shorter string throws.
     */
    public static int numberOfDays(String startDate, String endDate) {

        // Both calendars start at the current time and only the date fields are set, so both keep
        // almost the same time of day and the difference is in whole days.
        Calendar firstDateCalendar = new GregorianCalendar();
        Calendar secondDateCalendar = new GregorianCalendar();

        // dates are given as dd/MM/yyyy; Calendar months are zero-based
        StringBuffer start = new StringBuffer(startDate);
        String Dyear = start.substring(6);
        String Dmonth = start.substring(3, 5);
        String Dday = start.substring(0, 2);

        firstDateCalendar.set(Integer.parseInt(Dyear), Integer.parseInt(Dmonth) - 1, Integer.parseInt(Dday));

        StringBuffer start1 = new StringBuffer(endDate);

        String end_date = start1.substring(6);
        String end_month = start1.substring(3, 5);
        String end_day = start1.substring(0, 2);

        secondDateCalendar.set(Integer.parseInt(end_date), Integer.parseInt(end_month) - 1, Integer.parseInt(end_day));

        // For day 1 to day 15 of the same month the result is 14; an end before the start gives a
        // negative count.
        return daysBetween(firstDateCalendar.getTime(), secondDateCalendar.getTime());

    }


    private static int daysBetween(Date d1, Date d2) {
        // One day is 86,400,000 ms, which fits in an int; the integer division truncates any part
        // day toward zero.
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * "ALL" and the spinner hint "Select Leg" mean no filter and return the same list object; any
     * other leg returns a new list of items whose leg reference matches, ignoring case.
     */
    public static ArrayList<ExpectedTOFromStatusChange> applyLegFilter(String selectedLeg, ArrayList<ExpectedTOFromStatusChange>
            statusChangeArrayList) {

        if (selectedLeg.equals("ALL") || selectedLeg.equals("Select Leg")) {

            return statusChangeArrayList;

        } else {

            ArrayList<ExpectedTOFromStatusChange> tempList = new ArrayList<>();

            for (int i = 0; i < statusChangeArrayList.size(); i++) {

                if (statusChangeArrayList.get(i).getLegReferenceNo().equalsIgnoreCase(selectedLeg)) {

                    tempList.add(statusChangeArrayList.get(i));

                }

            }

            return tempList;
        }

    }

    /**
     * Opens the contacts app's insert screen with the phone and name filled in; nothing is saved
     * until the user confirms.
     */
    public static void AddContact(String phone, String name, Activity activity) {

        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
            activity.startActivity(intent);

        }

    }

    /**
     * An "sms:" URI built from the number opens a messaging app addressed to it.
     */
    public static void Smst(String phone, Activity activity) {

        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null)));
        }

    }

    /**
     * Parses and saves the new club id, re-initializes the app's logged-in user, and returns the
     * app's user, which may be a different object from the one passed in. It returns null for null
     * input or a club id that is not an integer.
     */
    public static LoggedInUser updateClubId(LoggedInUser loggedInUser, String clubId, NetsurfApp app) {

        if (loggedInUser != null && clubId != null) {

            Timber.d(" before  update club id is %s ", "" + loggedInUser.getClubId());

            try {
                // A value that is not a number throws here, before save, so the stored user is
                // left unchanged.
                loggedInUser.setClubId(Integer.parseInt(clubId));
                loggedInUser.save();
                app.reInitializeLoggedInUser();
                Timber.d(" after update club id is %s ", "" + loggedInUser.getClubId());

                return app.getLoggedInUser();

            } catch (NumberFormatException e) {

                e.printStackTrace();

                Timber.d(" failed to update club id to %s ", "" + clubId);

            }

        }
        return null;
    }

}
