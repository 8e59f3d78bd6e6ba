package lib.module.util.common;

import android.content.Context;

import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the live room calls them by; each accessor hands back what
 * UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static Context getContext() {
        return UtilRegistry.getContext();
    }

    /** The string utility, whose fromJson parses off the caller's thread and answers through a callback. */
    public static StringUtil getJsonUtil() {
        return UtilRegistry.getStringUtil();
    }
}
