package app.main.core.util;

import android.content.Context;

/**
 * The app's resource helpers of {@link app.util.AppHelper} (colors, strings, drawables, the
 * application context), with the names these pages also use.
 */
public class AppHelper extends app.util.AppHelper {

    /** The application context, read when this class is first used (after the app has started). */
    public static Context context = appContext;
    public static Context app = appContext;
}
