package app.chat.im.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Reads and writes the IM SDK's own preferences file, "im_shared_file".
 */
public final class SharedPrefsUtils {
    /**
     * Read by callers that inline this class's reads and writes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String FILE_NAME = "im_shared_file";

    private static final SharedPrefsUtils INSTANCE = new SharedPrefsUtils();

    private SharedPrefsUtils() {
    }

    public static SharedPrefsUtils getInstance() {
        return INSTANCE;
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Stores value under key by its type (Boolean, Integer, Long, Float, else its String form)
     * and commits at once, so it is written before this returns.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.commit();
    }
}
