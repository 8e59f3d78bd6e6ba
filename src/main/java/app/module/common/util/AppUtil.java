package app.module.common.util;

import app.util.impl.UtilRegistry;

/**
 * Access to the app's helper for resources and app facts under the name the logistics pages use.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static com.ralsavex.util.interf.AppUtil getInstance() {
        return UtilRegistry.getAppUtil();
    }
}
