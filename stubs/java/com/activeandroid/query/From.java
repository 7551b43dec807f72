/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * The table part of a Select or Delete: where() adds a clause whose "?" are bound to the given
 * arguments; execute() runs it (a Select returns the rows as new model instances), and
 * executeSingle() returns the first row or null.
 */
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class From {

    private final Class<? extends Model> type;
    /** Selected columns, or null for a Delete. */
    private final String columns;
    private String where;
    private final List<Object> args = new ArrayList<>();

    From(Class<? extends Model> type, String columns) {
        this.type = type;
        this.columns = columns;
    }

    public From where(String clause, Object... args) {
        where = where == null ? clause : "(" + where + ") AND (" + clause + ")";
        this.args.addAll(Arrays.asList(args));
        return this;
    }

    /** The matching rows (a raw List of the model type); for a Delete, removes them and returns an empty list. */
    @SuppressWarnings("rawtypes")
    public List execute() {
        TableInfo info = ActiveAndroid.getTableInfo(type);
        String condition = where == null ? "" : " WHERE " + where;
        if (columns == null) {
            SQLiteStatement statement = ActiveAndroid.getDatabase()
                    .compileStatement("DELETE FROM \"" + info.getName() + "\"" + condition);
            try {
                bind(statement);
                statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
            return new ArrayList<Model>();
        }
        return query(info, "SELECT " + selected(info) + " FROM \"" + info.getName() + "\"" + condition, -1);
    }

    public <T extends Model> T executeSingle() {
        if (columns == null) {
            execute();
            return null;
        }
        TableInfo info = ActiveAndroid.getTableInfo(type);
        String condition = where == null ? "" : " WHERE " + where;
        List<T> rows = query(info, "SELECT " + selected(info) + " FROM \"" + info.getName() + "\"" + condition + " LIMIT 1", 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private String selected(TableInfo info) {
        return "*".equals(columns) ? info.allColumns() : columns;
    }

    private <T extends Model> List<T> query(TableInfo info, String sql, int limit) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        Cursor cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
            bind(query);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext() && (limit < 0 || rows.size() < limit)) {
                rows.add(info.<T>fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private void bind(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof Boolean) {
                program.bindLong(index, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof Double || arg instanceof Float) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(index, ((Number) arg).longValue());
            } else {
                program.bindString(index, arg.toString());
            }
        }
    }
}
