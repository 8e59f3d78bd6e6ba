package app.base.common.util;

import android.content.Context;

import app.util.AppUtil2;

/**
 * The app's resource and file helpers of {@link app.util.AppHelper} (colors, strings, drawables,
 * the cache folder, the application context), with the names these pages also use.
 */
public class AppHelper extends app.util.AppHelper {

    /** The application context, read when this class is first used (after the app has started). */
    public static Context app = appContext;
    public static Context context = appContext;

    public static String getString2(int id) {
        return getString4(id);
    }

    /** The device id of the app's device util. */
    public static String getDeviceId2() {
        return AppUtil2.getDeviceId2();
    }
}
