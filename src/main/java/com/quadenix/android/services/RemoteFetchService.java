/*
 * Keeps a home-screen app widget filled with one sales user's regional figures. Each start stores
 * the widget id from its intent, and fetchData then sends a request through the API client's
 * observable. It builds RemoteViews from the first element of the response on the main thread and
 * pushes them to that widget, and the service stops itself with that start's id once the stream
 * ends or fails. On API 26 and later, onCreate first moves the service to the foreground with a
 * minimal-priority notification. The nested AsyncTask holds a second path: it posts the user id as
 * JSON over HttpURLConnection, parses the JSON array it gets back into the static list and the
 * month/sp/cycle/img fields, and fills the same layout with them.
 */
package com.quadenix.android.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.signature.StringSignature;
import com.quadenix.android.R;
import com.quadenix.android.models.ListItem;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.SalesWidgetData;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.WidgetApiClient;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Started service only, since onBind returns null. One instance can receive several starts, each
 * with its own startId, and every field below holds whatever the most recent start, response or
 * task wrote to it.
 */
public class RemoteFetchService extends Service {

    /**
     * Set in onStartCommand and used by both the observer and onPostExecute, so either of them
     * only works after at least one start has run.
     */
    AppWidgetManager appWidgetManager;
    /**
     * Rebuilt from the layout each time rather than reused, so every updateAppWidget call carries
     * a freshly filled layout.
     */
    RemoteViews remoteViews;
    private String remoteJsonUrl;
    private int custid;
    /**
     * Holds only the id from the latest start, 0 when the extra is absent. A response that arrives
     * after a newer start updates whichever id is stored at that moment.
     */
    private int appWidgetId;
    /**
     * Static, so other classes can read it. onPostExecute replaces it with a new list on every
     * parse.
     */
    public  static  ArrayList<ListItem> listItemList;
    /**
     * lastResponse is the raw body of the latest POST that was read fully. month, sp, cycle and
     * img come from array element 0; sp and cycle carry the currency string prefix.
     */
    private String lastResponse,month,sp,cycle,img;
    /**
     * The last array parsed by onPostExecute.
     */
    JSONArray ja;
    /**
     * These four are set only in the branch of onPostExecute that handles more than one element.
     * Otherwise they keep whatever an earlier parse left in them.
     */
    private  String month2;
    private  String sp2;
    private  String cycle2;
    private  String img2;

    /**
     * observable holds the latest getWidget call.
     */
    private Observable<ArrayList<SalesWidgetData.Response>> observable,insertobservable;
    /**
     * Kept so onDestroy can unsubscribe. Each fetch overwrites it, so only the newest subscription
     * is cancelled there.
     */
    private Subscription subscription;

    @Override
    public void onCreate() {
        // Going foreground in onCreate happens once per service instance, before its first
        // onStartCommand.
        super.onCreate();
        startServiceOreoCondition();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Obtained again on every start, so the observer and onPostExecute always use a non-null
        // manager once any start has run.
        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        // Get the widget Id from the intent.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

        Log.i("service started","");
        // The client returned here is discarded. fetchData asks for it again with the flag set to
        // true and uses that one.
        WidgetApiClient.getApiClient(getApplicationContext(),false);
        // startId is passed down so that stopSelf(startId) in the observer stops the service only
        // when no newer start has arrived in the meantime.
        fetchData(startId);

        // A restart after the process dies hands this intent back, with its widget id, not null.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }


    /**
     * Asks the API for the logged-in sales user's widget data and shows only the first element of
     * the response. If no client is returned, nothing is sent and the widget keeps its contents.
     * The service stops once the answer for its latest start is in.
     */
    private void fetchData(final int startId) {
        // When this is null, this start sends no request and calls no stopSelf. The service then
        // stays up until a later start stops it or it is destroyed.
        NetsurfApiInterface apiClient = WidgetApiClient.getApiClient(getApplicationContext(),true);


        if (apiClient != null) {
           SalesWidgetData.Request request=new SalesWidgetData.Request();


        // The numeric id becomes a string, for example 42 becomes "42". If no logged-in user can
        // be read, the catch below runs instead.
        try{request.setSalesUserID(LoggedInUserSales.getLoggedInUsers().getUserId() + "");}
          catch (Exception e)
          {

              // Only assigns the field, and no updateAppWidget call follows in this block. The
              // request below is still sent, without a user id set.
              remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_activity);
              remoteViews.setTextViewText(R.id.textView, month);
              remoteViews.setTextViewText(R.id.button, "Refresh");
              // onStartCommand runs on the main thread, so a Toast can be shown directly from
              // here.
              Toast.makeText(getApplicationContext(),"Please Login..",Toast.LENGTH_LONG).show();
          }
            observable = apiClient.getWidget(request);
            // The network call runs on an I/O thread. Results arrive on the main thread, where
            // RemoteViews, Toast and the widget update are handled.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SalesWidgetData.Response>>() {
                        @Override
                        public void onError(Throwable e) {
                            // Shows the throwable's message, then releases this start, the same
                            // way onCompleted does.
                            Toast.makeText(getApplicationContext(),"error  is "+e.getMessage(),Toast.LENGTH_LONG).show();
                            stopSelf(startId);
                        }

                        @Override
                        public void onNext(ArrayList<SalesWidgetData.Response> response) {
                            try {
                                // A null or empty list leaves the widget unchanged. onCompleted
                                // still follows and stops the service.
                                if (response != null && response.size() > 0) {
                                    remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_activity);

                                    // Only element 0 is read. With three elements, the second and
                                    // third are ignored.
                                    remoteViews.setTextViewText(R.id.textView, response.get(0).getRegion());
                                    remoteViews.setTextViewText(R.id.button, "Refresh");
                                    // Each sale value is prefixed with the rs string resource and
                                    // a space, for example the prefix followed by " 1500".
                                    remoteViews.setTextViewText(R.id.textView2, getResources().getString(R.string.rs) + " " + response.get(0).getRegionSale());
                                    remoteViews.setTextViewText(R.id.textView6, getResources().getString(R.string.rs) + " " + response.get(0).getCycleSale());
                                    try {
                                        // The target needs an array of ids, and here it holds the
                                        // single id from the latest start.
                                        int[] appWidgetIds = {appWidgetId};
                                        // Once the bitmap is ready, AppWidgetTarget puts it into
                                        // imageView2 at 400 by 400 pixels and pushes these same
                                        // views to the listed widget ids by itself.
                                        AppWidgetTarget appWidgetTarget = new AppWidgetTarget(getApplicationContext(), remoteViews, R.id.imageView2, 400, 400, appWidgetIds) {
                                        };
                                        Log.i("size of", "" + response.get(0).getImagepath());
                                        // A random signature bypasses Glide's caches so the image is always reloaded
                                        Glide.with(getApplicationContext()).load(response.get(0).getImagepath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).signature(new StringSignature(UUID.randomUUID()
                                                .toString())).into(appWidgetTarget);
                                        // The text goes to the widget here without waiting for the
                                        // image. The image follows in the target's own update.
                                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                                    } catch (Exception e) {
                                        // A failure while setting up the image or the update is
                                        // only printed. Stopping is still left to onCompleted or
                                        // onError.
                                        e.printStackTrace();
                                    }


                                }

                            } catch (Exception ss) {

                            }

                        }

                        @Override
                        public void onCompleted() {
                            // Normal end of the stream. Together with onError, this is the only
                            // place where a start that sent a request releases the service.
                            stopSelf(startId);
                        }


                    });
        }
    }


    /**
     * Blocking download, so it must not run on the main thread. It returns null on IOException,
     * and BitmapFactory also returns null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Does nothing below API 26, where the service runs without a notification.
     */
    private void startServiceOreoCondition() {

        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "my_service";
            // Channels with IMPORTANCE_NONE do not show their notifications. Creating a channel
            // again with an id that already exists keeps its existing importance.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "My Field Sales Background Service",
                    NotificationManager.IMPORTANCE_NONE);

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            // The second setSmallIcon call replaces the first, so the drawable icon is the one
            // used as the small icon.
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_sales)
                    .setContentTitle("Field Sales")
                    .setContentText("Sehat Barkat Muskurahat")
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_sales))
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setSmallIcon(R.drawable.netsurf)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .build();

            // startForeground needs a non-zero id, and 101 fixes which notification belongs to
            // this service.
            startForeground(101, notification);
        }


    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null refuses every bind request.
        return null;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the observer from touching the widget or calling stopSelf once the
        // service is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }


    /**
     * Only the mobile data state is read. A device on Wi-Fi with mobile data off therefore returns
     * false.
     */
    private boolean checkConnectivityState(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getDataState();

        if (simState == TelephonyManager.DATA_CONNECTED) {
            return true;
        }
        return false;
    }
    /**
     * An inner, non-static class: it reads and writes the service's fields. doInBackground runs on
     * a worker thread and onPostExecute on the main thread.
     */
    private class PostDataAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // Kept as a URI and turned into a URL only when the connection is opened.
                URI url = new URI("https://apidev.widgetservice.example/Service1.svc/SalesWidget");

                JSONObject postDataParams = new JSONObject();
                // A missing logged-in user throws here. The catch below then makes the task return
                // whatever lastResponse already holds.
                postDataParams.put("salesUserID", LoggedInUserSales.getLoggedInUsers().getUserId());

                //Set up connection

                HttpURLConnection connection = (HttpURLConnection) url.toURL().openConnection();

                connection.setRequestProperty("Content-Type","application/json; charset=utf-8");

                connection.setRequestProperty( "Accept","application/json");

                connection.setRequestProperty("User-Agent", "Pigeon");

                // A chunk length of 0 streams the body in chunks of the default size, so no
                // Content-Length has to be known in advance.
                connection.setChunkedStreamingMode(0);

                connection.setDoInput( true );

                // Needed before getOutputStream can be used to send a POST body.
                connection.setDoOutput( true );

                connection.setRequestMethod( "POST" );

                // Connecting before asking for the output stream is allowed. getOutputStream would
                // otherwise connect on its own.
                connection.connect();



                //Sending request

                DataOutputStream wr = new DataOutputStream(connection.getOutputStream());

                // The body is a single JSON field, for example {"salesUserID":42}, written as
                // bytes in the platform charset.
                String val = postDataParams.toString();
                wr.write(val.getBytes());
                wr.flush();



                //get server response

                connection.getResponseCode();

                // The status code and message are ignored. For an error status, getInputStream
                // below throws IOException, which falls to the outer catch and returns the older
                // lastResponse.
                connection.getResponseMessage();



                //Read server response

                InputStream inputStream = connection.getInputStream();

                // Synchronized buffer that collects the body one byte at a time.
                StringBuffer responseStringBuffer = new StringBuffer();

                try {

                    int data;

                    // Each byte read becomes exactly one char, so a 120-byte body yields a
                    // 120-char string.
                    while ((data = inputStream.read()) != -1) {

                        responseStringBuffer.append((char) data);

                    }
                     // lastResponse is a field of the service, so its value outlives this task and is
                     // returned again if a later run fails early.
                     lastResponse=responseStringBuffer.toString();

                    Log.i("val ",lastResponse.toString());



                } finally {

                    // Runs whether reading succeeded or threw, so the stream is closed either way.
                    inputStream.close();

                }
            } catch (Exception e) {

            }
           // Returns null when no body has ever been read fully by this service instance.
           return lastResponse;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // A fresh list replaces the static one, so anyone still holding the old reference
                // keeps the old items.
                listItemList = new ArrayList<ListItem>();
                listItemList.clear();
                // A null result or text that is not a JSON array throws here, and the outer catch
                // leaves the widget as it was.
                ja = new JSONArray(result);

                for (int i = 0; i < ja.length(); i++) {
                    ja.getJSONObject(i);
                    JSONObject j = ja.getJSONObject(i);
                    final ListItem item = new ListItem();
                    // heading takes CycleSale, content takes Region, cycle takes RegionSale and
                    // image takes imagepath. A missing key makes getString throw, which abandons
                    // the whole parse.
                    item.heading = j.getString("CycleSale");
                    item.content = j.getString("Region");
                    item.cycle = j.getString("RegionSale");
                    item.image = j.getString("imagepath");

                    // The test depends on the array length, not on i, so each pass rewrites the
                    // same fields from elements 0 and 1. With three elements, all three passes set
                    // month from element 0 and month2 from element 1; the third element only adds
                    // a list item.
                    if (ja.length() == 1) {
                        month = ja.getJSONObject(0).getString("Region");
                        sp = getResources().getString(R.string.rs) + " " + ja.getJSONObject(0).getString("RegionSale");


                        cycle = getResources().getString(R.string.rs) + " " + ja.getJSONObject(0).getString("CycleSale");
                        img = ja.getJSONObject(0).getString("imagepath");


                    } else {
                        month = ja.getJSONObject(0).getString("Region");
                        sp = getResources().getString(R.string.rs) + " " + ja.getJSONObject(0).getString("RegionSale");

                        cycle = getResources().getString(R.string.rs) + " " + ja.getJSONObject(0).getString("CycleSale");
                        img = ja.getJSONObject(0).getString("imagepath");

                        month2 = ja.getJSONObject(1).getString("Region");
                        sp2 = getResources().getString(R.string.rs) + " " + ja.getJSONObject(1).getString("RegionSale");

                        cycle2 = getResources().getString(R.string.rs) + " " + ja.getJSONObject(0).getString("CycleSale");
                        img2 = ja.getJSONObject(1).getString("imagepath");
                    }
                    listItemList.add(item);
                    Log.i("size of", img + "");
                }


                // One element takes this layout. Every other count, including an empty array,
                // takes the else branch.
                if (listItemList.size() == 1) {

                    remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_activity);

                    remoteViews.setTextViewText(R.id.textView, month);

                    remoteViews.setTextViewText(R.id.button, "Refresh");
                    remoteViews.setTextViewText(R.id.textView2, sp);
                    remoteViews.setTextViewText(R.id.textView6, cycle);

                    try {
                        // Any failure here, including a null img, is printed. The image view then
                        // stays as the layout defines it, and the texts set above still go out.
                        URL url = new URL(img);
                        HttpURLConnection connection = (HttpURLConnection) url
                                .openConnection();
                        InputStream is = connection.getInputStream();
                        Bitmap bmp = BitmapFactory.decodeStream(is);
                        remoteViews.setImageViewBitmap(R.id.imageView2, bmp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null month throws on the comparison below, and the outer catch then skips
                    // the widget update.
                    String str1 = month;

                    // Known regions replace the downloaded image with a bundled one
                    if(str1.equalsIgnoreCase("pune")){
                        // The comparison ignores case, so "PUNE" matches too. Any name not in this
                        // chain keeps the downloaded bitmap.
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.pune);
                    }
                    else if(str1.equalsIgnoreCase("ahmedabad")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.ahmedabad);
                    }  else if(str1.equalsIgnoreCase("bangalore")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.bangalore);
                    } else if(str1.equalsIgnoreCase("aurangabad")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.aurangabad);
                    } else if(str1.equalsIgnoreCase("belgaum")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.belgaum);
                    } else if(str1.equalsIgnoreCase("bhuwaneshwar")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.bhuwaneshwar);
                    } else if(str1.equalsIgnoreCase("delhi")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.delhi);
                    }  else if(str1.equalsIgnoreCase("hydrabad")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.hydrabad);
                    } else if(str1.equalsIgnoreCase("indore")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.indore);
                    }  else if(str1.equalsIgnoreCase("jaipur")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.jaipur);
                    }  else if(str1.equalsIgnoreCase("jodhpur")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.jodhpur);
                    }  else if(str1.equalsIgnoreCase("kolhapur")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.kolhapur);
                    }  else if(str1.equalsIgnoreCase("kolkata")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.kolkata);
                    }  else if(str1.equalsIgnoreCase("Mumbai")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.mumbai);
                    } else if(str1.equalsIgnoreCase("nagpur")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.nagpur);
                    }  else if(str1.equalsIgnoreCase("north-east")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.northeast);
                    }  else if(str1.equalsIgnoreCase("rajkot")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.rajkot);
                    }  else if(str1.equalsIgnoreCase("ranchi")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.ranchi);
                    }  else if(str1.equalsIgnoreCase("solapur")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.solapur);
                    }  else if(str1.equalsIgnoreCase("surat")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.surat);
                    }  else if(str1.equalsIgnoreCase("tamilnadu")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.tamilnadu);
                    } else if(str1.equalsIgnoreCase("raipur")){
                        remoteViews.setImageViewResource(R.id.imageView2,R.drawable.raipur);
                    }
                    Log.i("caled service", img);


                } else {

                    // textView6 is written twice in this branch. The second call wins, so the
                    // widget shows sp2 there.
                    remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_activity);
                    remoteViews.setTextViewText(R.id.textView, month);
                    remoteViews.setTextViewText(R.id.textView6, sp);
                    remoteViews.setTextViewText(R.id.textView5, month2);
                    remoteViews.setTextViewText(R.id.textView6, sp2);
                    // Chooses the drawable for imageView5 from the second element's region.
                    String str2 = month2;
                    if(str2.equalsIgnoreCase("pune")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.pune);
                    }
                    else if(str2.equalsIgnoreCase("ahmedabad")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.ahmedabad);
                    }  else if(str2.equalsIgnoreCase("bangalore")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.bangalore);
                    } else if(str2.equalsIgnoreCase("aurangabad")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.aurangabad);
                    } else if(str2.equalsIgnoreCase("belgaum")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.belgaum);
                    } else if(str2.equalsIgnoreCase("bhuwaneshwar")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.bhuwaneshwar);
                    } else if(str2.equalsIgnoreCase("delhi")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.delhi);
                    }  else if(str2.equalsIgnoreCase("hydrabad")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.hydrabad);
                    } else if(str2.equalsIgnoreCase("indore")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.indore);
                    }  else if(str2.equalsIgnoreCase("jaipur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.jaipur);
                    }  else if(str2.equalsIgnoreCase("jodhpur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.jodhpur);
                    }  else if(str2.equalsIgnoreCase("kolhapur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.kolhapur);
                    }  else if(str2.equalsIgnoreCase("kolkata")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.kolkata);
                    }  else if(str2.equalsIgnoreCase("Mumbai")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.mumbai);
                    } else if(str2.equalsIgnoreCase("nagpur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.nagpur);
                    }  else if(str2.equalsIgnoreCase("north-east")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.northeast);
                    }  else if(str2.equalsIgnoreCase("rajkot")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.rajkot);
                    }  else if(str2.equalsIgnoreCase("ranchi")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.ranchi);
                    }  else if(str2.equalsIgnoreCase("solapur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.solapur);
                    }  else if(str2.equalsIgnoreCase("surat")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.surat);
                    }  else if(str2.equalsIgnoreCase("tamilnadu")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.tamilnadu);
                    } else if(str2.equalsIgnoreCase("raipur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.raipur);
                    }

                    // This chain also targets imageView5 and runs after the one above, so a match
                    // on the first region wins. For example, "pune" first and "delhi" second
                    // leaves the pune drawable in imageView5.
                    String str3 = month;

                    if(str3.equalsIgnoreCase("pune")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.pune);
                    }
                    else if(str3.equalsIgnoreCase("ahmedabad")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.ahmedabad);
                    }  else if(str3.equalsIgnoreCase("bangalore")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.bangalore);
                    } else if(str3.equalsIgnoreCase("aurangabad")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.aurangabad);
                    } else if(str3.equalsIgnoreCase("belgaum")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.belgaum);
                    } else if(str3.equalsIgnoreCase("bhuwaneshwar")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.bhuwaneshwar);
                    } else if(str3.equalsIgnoreCase("delhi")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.delhi);
                    }  else if(str3.equalsIgnoreCase("hydrabad")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.hydrabad);
                    } else if(str3.equalsIgnoreCase("indore")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.indore);
                    }  else if(str3.equalsIgnoreCase("jaipur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.jaipur);
                    }  else if(str3.equalsIgnoreCase("jodhpur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.jodhpur);
                    }  else if(str3.equalsIgnoreCase("kolhapur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.kolhapur);
                    }  else if(str3.equalsIgnoreCase("kolkata")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.kolkata);
                    }  else if(str3.equalsIgnoreCase("Mumbai")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.mumbai);
                    } else if(str3.equalsIgnoreCase("nagpur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.nagpur);
                    }  else if(str3.equalsIgnoreCase("north-east")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.northeast);
                    }  else if(str3.equalsIgnoreCase("rajkot")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.rajkot);
                    }  else if(str3.equalsIgnoreCase("ranchi")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.ranchi);
                    }  else if(str3.equalsIgnoreCase("solapur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.solapur);
                    }  else if(str3.equalsIgnoreCase("surat")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.surat);
                    }  else if(str3.equalsIgnoreCase("tamilnadu")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.tamilnadu);
                    } else if(month.equalsIgnoreCase("raipur")){
                        remoteViews.setImageViewResource(R.id.imageView5,R.drawable.raipur);
                    }



                }




                Log.i("caled service", img);
                // Pushes whichever layout was built. Nothing is sent if an exception occurred
                // earlier in the parse.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                // Runs after the update, so an index error from a one-element list is caught
                // without undoing the widget update.
                Log.i("Heading", listItemList.get(0).content+"  "+listItemList.get(1).content);
                Log.i("caled service", result.toString());
            } catch (Exception e) {

            }
        }
    }

}
