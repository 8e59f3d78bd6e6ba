package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.impl.UtilRegistry;

/**
 * Private preferences of the one-key login (AID, operator privacy links, logo settings, saved
 * scrip), in the application context.
 */
public final class Storage2 {
    private static final String NAME = "onekey_login_storage";

    private Storage2() {
    }

    private static SharedPreferences prefs() {
        Context context = UtilRegistry.getAppUtil().getApplicationContext();
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Several changes in one go; the caller commits editor. */
    public static EditorWrapper edit() {
        return new EditorWrapper(prefs().edit());
    }

    public static final class EditorWrapper {
        public final SharedPreferences.Editor editor;

        public EditorWrapper(SharedPreferences.Editor editor) {
            this.editor = editor;
        }
    }
}
