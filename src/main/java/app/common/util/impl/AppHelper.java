package app.common.util.impl;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities as registered in UtilRegistry.
 */
public final class AppHelper {

    /** Preferences that are cleared with the user's data. */
    public static final SharePreferenceUtil prefs = UtilRegistry.prefsEnabled;

    private AppHelper() {
    }

    public static StringUtil getStringUtil() {
        return UtilRegistry.getStringUtil();
    }

    public static MathUtil getMathUtil() {
        return UtilRegistry.getMathUtil();
    }

    public static AppUtil getAppUtil() {
        return UtilRegistry.getAppUtil();
    }

    public static CollectionUtil getCollectionUtil() {
        return UtilRegistry.getCollectionUtil();
    }
}
