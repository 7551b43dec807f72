/*
 * Builds Retrofit clients for NetsurfApiInterface over OkHttp, with a 60-second connect timeout
 * and a shared Gson setup. The two overloads without a url share one static client, created lazily
 * on first use with the endpoint from the server_url resource and reused after that. The url
 * overload builds a new client on every call. With no network, every overload returns null, and
 * the first two can show a no-network dialog on the UI thread.
 */
package com.quadenix.android.utilies;

import android.app.Activity;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.quadenix.android.R;
import com.quadenix.android.widgets.NetsurfDialog;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class ApiForDialog {
  private static final String TAG = NetsurfApiSale.class.getName();
  /**
   * Shared by the first and third overloads. Once created, its endpoint stays fixed for the life
   * of the process.
   */
  private static NetsurfApiInterface netsurfApiInterface;

  public static NetsurfApiInterface getApiClient(final Activity context, boolean showError) {
    if (Utils.isNetworkAvailable(context)) {
      if (netsurfApiInterface == null) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(60, TimeUnit.SECONDS);
        Gson gson = new GsonBuilder()
          .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
          .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
          .registerTypeAdapter(Date.class, new DateTypeAdapter())
          .create();
        RestAdapter.Builder builder = new RestAdapter.Builder()
          .setConverter(new GsonConverter(gson))
          .setClient(new OkClient(client));

        builder.setEndpoint(context.getString(R.string.server_url));

        netsurfApiInterface = builder.build().create(NetsurfApiInterface.class);


      }
      return netsurfApiInterface;
    } else {
      // The dialog appears only when showError is true and a context is given. It is posted
      // through runOnUiThread, so this method may be called from a background thread.
      if (showError && context != null) {
        try {
          context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              new NetsurfDialog(context, context.getString(R.string.no_network),
                context.getString(R.string.no_network_msg), context.getString(R.string.ok), null).show();
            }
          });
        } catch (NullPointerException e) {
          e.printStackTrace();
        }
      }

    }
    return null;
  }

  /**
   * Nothing is cached here: each call creates a new OkHttpClient, Gson and adapter aimed at the
   * given url, and the shared instance is left untouched.
   */
  public static NetsurfApiInterface getApiClient(final Activity context, boolean showError, String url) {
    if (Utils.isNetworkAvailable(context)) {
      OkHttpClient client = new OkHttpClient();
      client.setConnectTimeout(60, TimeUnit.SECONDS);

      Gson gson = new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        .registerTypeAdapter(java.util.Date.class, new DateTypeAdapter())
        .create();

      RestAdapter.Builder builder = new RestAdapter.Builder()
        .setEndpoint(url)
        .setConverter(new GsonConverter(gson)).setClient(new OkClient(client));

      return builder.build().create(NetsurfApiInterface.class);
    } else {
      if (showError && context != null) {
        try {
          context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              new NetsurfDialog(context, context.getString(R.string.no_network),
                context.getString(R.string.no_network_msg), context.getString(R.string.ok), null).show();
            }
          });

        } catch (NullPointerException e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  /**
   * Uses the same shared client as the first overload, but never shows a dialog when the network
   * is unavailable.
   */
  public static NetsurfApiInterface getApiClient(Activity context) {
    if (Utils.isNetworkAvailable(context)) {
      if (netsurfApiInterface == null) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(60, TimeUnit.SECONDS);
        Gson gson = new GsonBuilder()
          .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
          .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
          .registerTypeAdapter(Date.class, new DateTypeAdapter())
          .create();
        RestAdapter.Builder builder = new RestAdapter.Builder()
          .setConverter(new GsonConverter(gson))
          .setClient(new OkClient(client));

        builder.setEndpoint(context.getString(R.string.server_url));
        netsurfApiInterface = builder.build().create(NetsurfApiInterface.class);
      }
      return netsurfApiInterface;
    } else {
      return null;
    }
  }
}
