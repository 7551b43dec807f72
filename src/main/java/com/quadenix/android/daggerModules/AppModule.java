/*
 * Keeps the NetsurfApp passed to its constructor in a package-visible field.
 */
package com.quadenix.android.daggerModules;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.models.LoggedInUser;

public class AppModule {
    LoggedInUser loggedInUser;
    NetsurfApp netsurfApp;

    public AppModule(NetsurfApp netsurfApp) {
        this.netsurfApp = netsurfApp;
    }
}
