package app.webresource.base.util;

import android.content.SharedPreferences;

/**
 * The preferences file of the offline web-resource module, set once when the module is set up
 * (null before that).
 */
public class SpUtils {

    /** Holds the single instance, made on first use. */
    public static class Holder {
        public static final SpUtils INSTANCE = new SpUtils();
    }

    public volatile SharedPreferences preferences;

    private SpUtils() {
    }
}
