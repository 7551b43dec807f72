/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * Runs a raw SQL statement on the models' database; since it may drop or recreate tables, each
 * model's table is checked again (created, missing columns added) on its next use.
 */
package com.activeandroid.util;

import com.activeandroid.ActiveAndroid;

public final class SQLiteUtils {

    private SQLiteUtils() {
    }

    public static void execSql(String sql) {
        ActiveAndroid.getDatabase().execSQL(sql);
        ActiveAndroid.forgetCheckedTables();
    }
}
