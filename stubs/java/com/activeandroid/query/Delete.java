/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * Starts a DELETE: new Delete().from(X.class)[.where(...)].execute().
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public Delete() {
    }

    public From from(Class<? extends Model> type) {
        return new From(type, null);
    }
}
