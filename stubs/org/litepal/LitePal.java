// Stands in for the LitePal ORM: each model class is a table of Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The table of a model is named after its simple class name and made on first use. Its columns are the
 * model's non-static, non-transient fields of type String, int, long, short, boolean, float or double
 * (boxed or not), up to LitePalSupport; a field named id (any case) is the INTEGER PRIMARY KEY "id".
 */
public class LitePal {

    /** Opened by LitePalApplication. */
    static SQLiteDatabase database;

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    /** 0 when no row matches. */
    public static <T> T sum(Class<?> modelClass, String column, Class<T> type) {
        return new FluentQuery().sum(modelClass, column, type);
    }

    /** Sets the given columns of row id; empty values change nothing. Returns the rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        if (values.size() == 0) return 0;
        return db(modelClass).update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The work of LitePalSupport.save(): inserts the model when its id is 0 (or it has no id field) and
     * sets the new id; otherwise writes it over the row with its id. Returns whether the row was written.
     */
    public static boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        List<Field> fields = columns(modelClass);
        ContentValues values = values(model, fields);
        Long id = values.getAsLong("id");
        if (id != null && id == 0) values.remove("id");
        long row = db(modelClass).insertWithOnConflict(table(modelClass), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (row == -1) return false;
        try {
            for (Field f : fields) {
                if (isId(f)) f.set(model, f.getType() == long.class || f.getType() == Long.class ? (Object) row : (Object) (int) row);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The database, with the table of modelClass created if missing. */
    static SQLiteDatabase db(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) {
            if (!isId(f)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        }
        database.execSQL(sql.append(')').toString());
        return database;
    }

    /** The fields stored as columns, the model's own first. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id");
    }

    static String column(Field f) {
        return isId(f) ? "id" : f.getName();
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        return null;
    }

    /** The model's column values; booleans as 0/1. */
    static ContentValues values(Object model, List<Field> fields) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields) {
                Object v = f.get(model);
                String key = column(f);
                if (v == null) values.putNull(key);
                else if (v instanceof String) values.put(key, (String) v);
                else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) values.put(key, ((Number) v).doubleValue());
                else values.put(key, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /** A model made with its no-argument constructor from the cursor's row, whose columns follow fields. */
    static <T> T read(Class<T> modelClass, List<Field> fields, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                Class<?> t = f.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == String.class) f.set(model, cursor.getString(i));
                else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
                else f.set(model, cursor.getDouble(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
