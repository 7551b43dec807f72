package com.quadenix.android.services;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.quadenix.android.R;

/**
 * The "region sales" home-screen widget (layout widget_activity, info res/xml/sales_widget_info).
 * Every update, and every tap on its Refresh button, starts RemoteFetchService for the widget,
 * which loads the logged-in user's figures and fills the widget.
 */
public class SalesWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent intent = new Intent(context, RemoteFetchService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // On API 26 and later RemoteFetchService puts itself in the foreground in onCreate, as
            // a service started with startForegroundService must.
            ContextCompat.startForegroundService(context, intent);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent refresh = Build.VERSION.SDK_INT >= 26
                    ? PendingIntent.getForegroundService(context, appWidgetId, intent, flags)
                    : PendingIntent.getService(context, appWidgetId, intent, flags);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_activity);
            views.setOnClickPendingIntent(R.id.button, refresh);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
