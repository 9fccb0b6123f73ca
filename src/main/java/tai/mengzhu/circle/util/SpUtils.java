/*
 * Wraps one SharedPreferences file, opened private to the app under the name given. Each getter
 * returns the given default when the key is absent. Each setter writes through apply().
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file.
 */
public class SpUtils {
    private final SharedPreferences sp;

    public SpUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getInt right after sees the new value.
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getValue(String key, String def) {
        // A key stored with another type, such as one written by putInt, makes getString throw
        // ClassCastException rather than return def.
        return sp.getString(key, def);
    }

    public void putValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
