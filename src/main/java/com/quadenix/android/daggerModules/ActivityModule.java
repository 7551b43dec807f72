/*
 * Keeps the given Activity in a private final field and exposes nothing.
 */
package com.quadenix.android.daggerModules;

import android.app.Activity;

public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
