package app.resource;

import com.ralsavex.util.interf.AppUtil;

import app.util.impl.UtilRegistry;

/**
 * Access to the app's resource helpers (strings with format arguments, colors, dimensions) under
 * the name the address pages use.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static AppUtil get() {
        return UtilRegistry.getAppUtil();
    }
}
