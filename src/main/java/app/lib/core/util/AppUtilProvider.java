package app.lib.core.util;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;

/**
 * Hands out the app-level utility (strings, colors, dimensions by resource id): the shared
 * {@link UtilExport#APP} instance.
 */
public final class AppUtilProvider {

    private AppUtilProvider() {
    }

    public static AppUtil get() {
        return UtilExport.APP;
    }
}
