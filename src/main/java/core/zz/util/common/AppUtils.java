package core.zz.util.common;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.MathUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the live poster view calls them by; each accessor hands
 * back what UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static MathUtil dimensionUtil() {
        return UtilRegistry.getMathUtil();
    }

    public static AppUtil resourceUtil() {
        return UtilRegistry.getAppUtil();
    }
}
