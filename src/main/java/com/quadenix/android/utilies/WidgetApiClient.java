/*
 * Builds Retrofit 1.x clients for NetsurfApiInterface that send JSON over an OkHttp 2 client
 * limited to HTTP/1.1 with a one-minute connect timeout. Every overload first checks network
 * availability through Utils and returns null when it is reported unavailable, so callers must
 * null-check the result. The overloads without a base URL share one static instance pointed at the
 * server_url string resource and build it lazily on first use. The overload that takes a base URL
 * builds a fresh client on every call and never touches the shared instance.
 */
package com.quadenix.android.utilies;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.quadenix.android.R;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class WidgetApiClient {

    /**
     * Shared by the two overloads without a base URL, so whichever of them runs first creates the
     * instance and both return it from then on.
     */
    private static NetsurfApiInterface netsurfApiInterface;

    public static NetsurfApiInterface getApiClient(Context context, boolean loggedIn) {
        if (Utils.isNetworkAvailables(context)) {
            // Built only once; later calls reuse the cached instance even if a different Context
            // is passed.
            if (netsurfApiInterface == null) {


                OkHttpClient client = new OkHttpClient();
                // Restricting the protocol list to HTTP/1.1 keeps OkHttp from negotiating HTTP/2
                // or SPDY with the server.
                client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
                client.setConnectTimeout(1, TimeUnit.MINUTES); // connect timeout

                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient.Builder()
                        .connectTimeout(1   , TimeUnit.MINUTES)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .build();

                // IDENTITY naming makes JSON keys match Java field names exactly. Passing an
                // explicit modifier list replaces Gson's default exclusions, so final fields are
                // skipped along with transient and static ones, in both directions. Dates go
                // through Gson's DateTypeAdapter.
                Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .registerTypeAdapter(Date.class, new com.google.gson.internal.bind.DateTypeAdapter())
                        .create();

                RestAdapter.Builder builder = new RestAdapter.Builder().setConverter(new GsonConverter(gson)).setClient(new OkClient(client));
                builder.setEndpoint(context.getString(R.string.server_url));
                RestAdapter restAdapter = builder.build();

                netsurfApiInterface = restAdapter.create(NetsurfApiInterface.class);
            }
            return netsurfApiInterface;
        }
        return null;
    }

    /**
     * Same configuration as the cached client, except that the endpoint is the caller's base URL
     * and nothing is cached, so each call returns a new proxy.
     */
    public static NetsurfApiInterface getApiClient(Context context, boolean loggedIn, String baseurl) {
        if (Utils.isNetworkAvailables(context)) {
            OkHttpClient client = new OkHttpClient();
            client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
            client.setConnectTimeout(1, TimeUnit.MINUTES); // connect timeout

            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .registerTypeAdapter(Date.class, new DateTypeAdapter())
                    .create();

            RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint(baseurl).setConverter(new GsonConverter(gson)).setClient(new OkClient(client));
            RestAdapter restAdapter = builder.build();

            return restAdapter.create(NetsurfApiInterface.class);
        }
        return null;
    }

    public static NetsurfApiInterface getApiClient(Context context) {
        if (Utils.isNetworkAvailables(context)) {
            if (netsurfApiInterface == null) {
                OkHttpClient client = new OkHttpClient();
                client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
                client.setConnectTimeout(1, TimeUnit.MINUTES); // connect timeout

                Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .registerTypeAdapter(Date.class, new DateTypeAdapter())
                        .create();

                RestAdapter.Builder builder = new RestAdapter.Builder().setConverter(new GsonConverter(gson)).setClient(new OkClient(client));
                builder.setEndpoint(context.getString(R.string.server_url));
                RestAdapter restAdapter = builder.build();

                netsurfApiInterface = restAdapter.create(NetsurfApiInterface.class);
            }
            return netsurfApiInterface;
        }
        return null;
    }



}
