package com.quadenix.android.utilies;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Tells whether the app is in the foreground, for the push message service.
 */
public class NotificationUtilsNew {

    private Context mContext;

    public NotificationUtilsNew(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * True unless one of this app's processes runs in the foreground with this package active.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.pkgList != null) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }
}
