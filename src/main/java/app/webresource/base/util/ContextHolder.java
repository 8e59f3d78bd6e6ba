package app.webresource.base.util;

import android.content.Context;

/**
 * The application context of the offline web-resource module, set when the module is set up.
 */
public final class ContextHolder {

    public static volatile Context context;

    private ContextHolder() {
    }
}
