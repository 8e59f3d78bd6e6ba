package app.util;

import android.content.Context;

/**
 * Resource look-up by name for the login page views, which name their pictures at runtime.
 */
public final class AppInstallChecker {

    private AppInstallChecker() {
    }

    /** The id of the drawable called name in the app's resources, or 0 when there is none. */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
