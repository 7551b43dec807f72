package com.quadenix.android.utilies;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quadenix.android.R;
import com.quadenix.android.models.NotificationModel;

/**
 * Shows a push message as a system notification; tapping it starts the given intent with the
 * message under the "data" extra, which LandingActivity routes.
 */
public class NotificationUtils {

    public static final String CHANNEL_ID = "netsurf_push";
    private static final String CHANNEL_NAME = "Notifications";

    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The model's notification id is the notification's id, so a message with the same id
     * replaces the one shown before.
     */
    public void showNotificationMessage(NotificationModel notificationModel, Intent intent) {
        intent.putExtra("data", notificationModel);
        int notificationId = notificationModel.getNotificationId();
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_sales)
                .setContentTitle(notificationModel.getTitle())
                .setContentText(notificationModel.getAlert())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationModel.getAlert()))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        notificationManager.notify(notificationId, builder.build());
    }
}
