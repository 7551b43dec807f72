/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * Base class of the stored models: save() inserts the row, or updates it by its Id once it has
 * one; delete() removes it; load() reads one row back by Id.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

public abstract class Model {

    /** The row id; transient so that it stays out of the JSON the models are also read from. */
    private transient Long mId;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    void setId(Long id) {
        mId = id;
    }

    public Long save() {
        TableInfo info = ActiveAndroid.getTableInfo(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ContentValues values = info.toValues(this);
        String table = "\"" + info.getName() + "\"";
        if (mId != null && db.update(table, values, TableInfo.ID + " = ?",
                new String[]{String.valueOf(mId)}) > 0) {
            return mId;
        }
        if (mId != null) {
            values.put(TableInfo.ID, mId);
        }
        long rowId = db.insertOrThrow(table, null, values);
        // A table made by raw SQL may have a plain "Id INTEGER" column: give the row its rowid.
        db.execSQL("UPDATE " + table + " SET " + TableInfo.ID + " = rowid WHERE rowid = ? AND "
                + TableInfo.ID + " IS NULL", new Object[]{rowId});
        if (mId == null) {
            mId = rowId;
        }
        return mId;
    }

    public void delete() {
        if (mId != null) {
            new Delete().from(getClass()).where(TableInfo.ID + " = ?", mId).execute();
        }
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        return new Select().from(type).where(TableInfo.ID + " = ?", id).executeSingle();
    }
}
