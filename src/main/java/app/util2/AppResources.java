package app.util2;

import com.ralsavex.util.interf.UriUtil;

/**
 * The app's shared helpers (app, collection, string, math, parse, url helpers) under the name its
 * callers use: the accessors are those of {@link app.util.impl.UtilRegistry}.
 */
public class AppResources extends app.util.impl.UtilRegistry {

    /** The same accessors, for callers that name them AppResources.UtilRegistry. */
    public static class UtilRegistry extends app.util.impl.UtilRegistry {
    }

    /** The URL helper (query parameters, encoding). */
    public static UriUtil urlUtil() {
        return getUriUtil();
    }
}
