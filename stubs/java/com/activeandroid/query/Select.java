/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * Starts a SELECT: new Select() or new Select("*") reads every column, new Select("a", "b") only those.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    private final String columns;

    public Select() {
        this("*");
    }

    public Select(String... columns) {
        this.columns = columns.length == 0 ? "*" : String.join(", ", columns);
    }

    public Select all() {
        return this;
    }

    public From from(Class<? extends Model> type) {
        return new From(type, columns);
    }
}
