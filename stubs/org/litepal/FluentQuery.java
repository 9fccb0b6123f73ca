// Stands in for LitePal's query: the conditions and order given, run over SQLite.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The first condition is the SQL where clause as written; the rest are its ? values. */
public class FluentQuery {

    private String[] conditions = {};
    private String order;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> models = find(modelClass, "1");
        return models.isEmpty() ? null : models.get(0);
    }

    /** 0 when no row matches (SQL SUM is NULL, read as 0 like LitePal); type is Double, Float, Long or Integer. */
    public <T> T sum(Class<?> modelClass, String column, Class<T> type) {
        try (Cursor c = LitePal.db(modelClass).query(LitePal.table(modelClass), new String[]{"SUM(" + column + ")"},
                selection(), args(), null, null, null)) {
            if (!c.moveToFirst()) return null;
            return type.cast(type == Double.class ? (Object) c.getDouble(0) : type == Float.class ? (Object) c.getFloat(0)
                    : type == Long.class ? (Object) c.getLong(0) : (Object) c.getInt(0));
        }
    }

    private <T> List<T> find(Class<T> modelClass, String limit) {
        List<Field> fields = LitePal.columns(modelClass);
        String[] names = new String[fields.size()];
        for (int i = 0; i < names.length; i++) names[i] = LitePal.column(fields.get(i));
        List<T> models = new ArrayList<>();
        try (Cursor c = LitePal.db(modelClass).query(LitePal.table(modelClass), names, selection(), args(),
                null, null, order, limit)) {
            while (c.moveToNext()) models.add(LitePal.read(modelClass, fields, c));
        }
        return models;
    }

    private String selection() {
        return conditions.length == 0 ? null : conditions[0];
    }

    private String[] args() {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
