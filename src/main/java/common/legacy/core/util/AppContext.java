package common.legacy.core.util;

import android.content.Context;

/**
 * The application context, set when the application initializer starts.
 */
public final class AppContext {

    private static volatile Context context;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }
}
