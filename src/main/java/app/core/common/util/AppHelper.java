package app.core.common.util;

import android.content.Context;

/**
 * The app's resource helpers of {@link app.util.AppHelper} (colors, strings, drawables, the
 * application context), with the names these pages also use, and the app name and version code
 * the about page fills in.
 */
public class AppHelper extends app.util.AppHelper {

    /** The application context, read when this class is first used (after the app has started). */
    public static Context context = appContext;
    /** The app's label, filled in by the about page; null until then. */
    public static String appName;
    /** The app's version code, filled in by the about page; -1 until then. */
    public static int versionCode = -1;
}
