package lib.util.core.common;

import com.ralsavex.util.interf.AndroidUtil;
import com.ralsavex.util.interf.MathUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the live views call them by; each accessor hands back what
 * UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static MathUtil dimension() {
        return UtilRegistry.getMathUtil();
    }

    public static AndroidUtil crashReport() {
        return UtilRegistry.getAndroidUtil();
    }
}
