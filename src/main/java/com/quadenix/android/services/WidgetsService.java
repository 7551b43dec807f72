/*
 * Refreshes a home-screen sales widget in the background. enqueueWork queues an intent carrying
 * the widget id, and onHandleWork records that id and calls fetchData. fetchData requests widget
 * data for the logged-in user and fills the widget layout with the first result's region, region
 * sale and cycle sale. It then loads the result's image into the widget through Glide. The worker
 * thread blocks on a latch until the request finishes, so the job stays alive while the main
 * thread updates the widget.
 */
package com.quadenix.android.services;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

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

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WidgetsService extends JobIntentService {
 private String remoteJsonUrl;
 private Subscription subscription;
 private int appWidgetId;
 private Observable<ArrayList<SalesWidgetData.Response>> observable, insertobservable;
 private int custid;
 RemoteViews remoteViews;
 AppWidgetManager appWidgetManager;
 public static ArrayList<ListItem> listItemList;

 /**
  * JobIntentService needs one fixed job id for each service class; every enqueued refresh uses
  * this one.
  */
 public static final int JOB_ID = 1;

 public static void enqueueWork(Context context, Intent work) {
  enqueueWork(context, WidgetsService.class, JOB_ID, work);
 }

 @Override
 protected void onHandleWork(@NonNull Intent intent) {
  appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());

  // Falls back to INVALID_APPWIDGET_ID when the intent carries no widget id.
  appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
    AppWidgetManager.INVALID_APPWIDGET_ID);
  Log.i("service started", "");
  WidgetApiClient.getApiClient(getApplicationContext(), false);
  fetchData();
 }

 private String cycle2, month, sp, img, cycle, rrr, month2, sp2, img2;
 JSONArray ja;

 private void fetchData() {
  NetsurfApiInterface apiClient = WidgetApiClient.getApiClient(getApplicationContext(), true);
  // When no client is returned, the job ends without touching the widget.
  if (apiClient != null) {
   SalesWidgetData.Request request = new SalesWidgetData.Request();
   try {
    // If reading the logged-in user's id throws, a widget layout with a Refresh button is built
    // and a login toast is posted. The request is still sent, with no user id set.
    request.setSalesUserID("" + LoggedInUserSales.getLoggedInUsers().getUserId());

   } catch (Exception e) {
    remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_activity);
    remoteViews.setTextViewText(R.id.textView, month);
    remoteViews.setTextViewText(R.id.button, "Refresh");
    // onHandleWork runs on a worker thread without a Looper, so the toast is shown on the main one.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
     @Override
     public void run() {
      Toast.makeText(getApplicationContext(), "Please Login..", Toast.LENGTH_LONG).show();
     }
    });
   }

   observable = apiClient.getWidget(request);
   // The call runs on the io scheduler. Results arrive on the main thread, where Glide's into()
   // must be called. The work waits for them, so the job does not end before the widget updates.
   final CountDownLatch done = new CountDownLatch(1);
   subscription = observable
     .subscribeOn(Schedulers.io())
     .observeOn(AndroidSchedulers.mainThread())
     .subscribe(new Observer<ArrayList<SalesWidgetData.Response>>() {
      @Override
      public void onCompleted() {
       // Both terminal events release the latch; without them the worker would stay blocked in
       // await.
       done.countDown();
      }

      @Override
      public void onError(Throwable e) {
       done.countDown();
      }

      @Override
      public void onNext(final ArrayList<SalesWidgetData.Response> weights) {
       try {
        if (weights != null) {
         // Only the first response element is used. A null or empty list leaves the widget as it
         // was.
         if (weights.size() > 0) {
          remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_activity);
          remoteViews.setTextViewText(R.id.textView, weights.get(0).getRegion());
          remoteViews.setTextViewText(R.id.button, "Refresh");
          // Each amount is shown as the rs string, a space, then the value, for example "<rs>
          // 1500".
          remoteViews.setTextViewText(R.id.textView2, getResources().getString(R.string.rs) + " " + weights.get(0).getRegionSale());
          remoteViews.setTextViewText(R.id.textView6, getResources().getString(R.string.rs) + " " + weights.get(0).getCycleSale());
          try {
           int[] appWidgetIds = {appWidgetId};
           // The target decodes the image at 400 by 400 pixels into imageView2 and pushes the
           // views to this one widget id when the bitmap is ready.
           AppWidgetTarget target = new AppWidgetTarget(getApplicationContext(), remoteViews, R.id.imageView2, 400, 400, appWidgetIds) {
           };
           Log.i("size of",weights.get(0).getImagepath()+"");
           // random signature forces a fresh image load on every refresh
           Glide
             .with(getApplicationContext())
             .load(weights.get(0).getImagepath())
             .asBitmap()
             .skipMemoryCache(true)
             .diskCacheStrategy(DiskCacheStrategy.NONE)
             .signature(new StringSignature(UUID.randomUUID().toString()))
             .into(target);

           // Pushes the text right away. The image arrives later through the Glide target, which
           // updates the widget again.
           appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


          } catch (Exception e) {
           e.printStackTrace();
          }
         }
        }
       } catch (Exception e) {
       }
      }

     });
   try {
    // Blocks the worker until the request completes or fails. If interrupted, it restores the
    // interrupt flag and lets the job end.
    done.await();
   } catch (InterruptedException e) {
    Thread.currentThread().interrupt();
   }
  }
 }
}
