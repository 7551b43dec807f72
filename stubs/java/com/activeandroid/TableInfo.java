/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * Internal helper: maps a Model subclass to its table (name from @Table, columns from @Column
 * fields, plus the row id column "Id"), turns a model into column values and a cursor row back
 * into a new model instance by reflection.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds the mapping of one model class for the other helpers and checks each column's type while
 * doing so, so a field of an unsupported type fails on the model's first use rather than at a
 * later save or load.
 */
public final class TableInfo {

    public static final String ID = "Id";

    private final Class<? extends Model> type;
    private final String name;
    private final Map<String, Field> fields = new LinkedHashMap<>();

    TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        this.name = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String columnName = column.name().isEmpty() ? field.getName() : column.name();
                sqlTypeOf(field.getType(), columnName);
                field.setAccessible(true);
                fields.put(columnName, field);
            }
        }
    }

    public String getName() {
        return name;
    }

    Set<String> getColumns() {
        return fields.keySet();
    }

    String sqlType(String column) {
        return sqlTypeOf(fields.get(column).getType(), column);
    }

    /**
     * The Id and every mapped column, named one by one: a cached "SELECT *" statement could keep
     * the column order of a table that raw SQL has since dropped and recreated.
     */
    public String allColumns() {
        StringBuilder sql = new StringBuilder("\"").append(ID).append("\"");
        for (String column : fields.keySet()) {
            sql.append(", \"").append(column).append("\"");
        }
        return sql.toString();
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name)
                .append("\" (\"").append(ID).append("\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : fields.keySet()) {
            sql.append(", \"").append(column).append("\" ").append(sqlType(column));
        }
        return sql.append(")").toString();
    }

    private static String sqlTypeOf(Class<?> t, String column) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        // Only strings, whole numbers, booleans and floating-point fields map here; any other
        // type, such as a Model reference, an enum or a byte array, throws, whereas ActiveAndroid
        // stores those too.
        throw new IllegalArgumentException("Unsupported type " + t.getName() + " of column " + column);
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : fields.entrySet()) {
                Object value = e.getValue().get(model);
                String column = e.getKey();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** A new instance of the model holding the current row; columns not selected keep their defaults. */
    public <T extends Model> T fromCursor(Cursor cursor) {
        @SuppressWarnings("unchecked")
        T model = (T) newInstance(type);
        try {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String column = cursor.getColumnName(i);
                if (ID.equalsIgnoreCase(column)) {
                    model.setId(cursor.isNull(i) ? null : cursor.getLong(i));
                    continue;
                }
                Field field = fieldFor(column);
                if (field == null) {
                    continue;
                }
                Class<?> t = field.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (t == String.class) {
                    field.set(model, cursor.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    field.set(model, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    field.set(model, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    field.set(model, cursor.getShort(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(model, cursor.getLong(i) != 0);
                } else if (t == double.class || t == Double.class) {
                    field.set(model, cursor.getDouble(i));
                } else {
                    field.set(model, cursor.getFloat(i));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return model;
    }

    private Field fieldFor(String column) {
        Field field = fields.get(column);
        if (field == null) {
            for (Map.Entry<String, Field> e : fields.entrySet()) {
                if (e.getKey().equalsIgnoreCase(column)) {
                    return e.getValue();
                }
            }
        }
        return field;
    }

    /** Uses the no-argument constructor; models that have only a Parcel constructor are allocated without one. */
    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // Unlike ActiveAndroid, which needs a no-argument constructor, this allocates the
            // object without running any constructor, so field initializers are skipped and
            // columns that are not selected leave their fields zero, false or null.
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                return unsafeClass.getMethod("allocateInstance", Class.class)
                        .invoke(theUnsafe.get(null), type);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Cannot create " + type.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
