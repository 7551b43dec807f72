/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * Opens the one SQLite database file that stores every Model, and creates or widens each model's
 * table from its @Table/@Column annotations the first time that model is used.
 */
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ActiveAndroid {

    private static final String DATABASE_NAME = "models.db";

    private static SQLiteDatabase database;
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();
    private static final Set<Class<?>> CHECKED = new HashSet<>();

    private ActiveAndroid() {
    }

    /** Opens (or reopens, for a new application) the database in the app's private storage. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = app.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        CHECKED.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) has not been called");
        }
        return database;
    }

    /**
     * The mapping of a model class, with its table made ready: created when missing, and given any
     * annotated column that the existing table lacks (a table made by raw SQL, or shared by two models).
     */
    public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
        SQLiteDatabase db = getDatabase();
        TableInfo info = TABLES.get(type);
        if (info == null) {
            info = new TableInfo(type);
            TABLES.put(type, info);
        }
        if (!CHECKED.contains(type)) {
            db.execSQL(info.createSql());
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + info.getName() + "\")", null);
            try {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            } finally {
                cursor.close();
            }
            for (String column : info.getColumns()) {
                if (!existing.contains(column.toLowerCase())) {
                    db.execSQL("ALTER TABLE \"" + info.getName() + "\" ADD COLUMN \"" + column + "\" "
                            + info.sqlType(column));
                }
            }
            CHECKED.add(type);
        }
        return info;
    }

    /** Raw SQL may have dropped or recreated tables: check each again on its next use. */
    public static synchronized void forgetCheckedTables() {
        CHECKED.clear();
    }
}
