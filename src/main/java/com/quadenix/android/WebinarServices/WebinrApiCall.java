package com.quadenix.android.WebinarServices;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;

import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit 2 client of the webinar service. The base URL is the server setting
 * (R.string.server_url) followed by "/", so the relative paths of WebinarApiInterface are joined
 * to it. JSON follows the same rules as the Retrofit 1 clients: the Java field name is the key,
 * and final, transient and static fields are skipped.
 */
public class WebinrApiCall {

    private static Retrofit retrofit;

    public static Retrofit getWebinarNetsurfApi() {
        if (retrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();

            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .registerTypeAdapter(Date.class, new DateTypeAdapter())
                    .create();

            // Answers reach the callers' callbacks on the main thread, where they touch views (what
            // Retrofit does by itself only when it detects the Dalvik/ART runtime).
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetsurfApp.getInstance().getString(R.string.server_url) + "/")
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
