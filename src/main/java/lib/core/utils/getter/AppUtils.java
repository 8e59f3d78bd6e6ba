package lib.core.utils.getter;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.UriUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the luxury media pager calls them by; each accessor hands back the
 * one instance UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static AppUtil resUtil() {
        return UtilRegistry.getAppUtil();
    }

    public static CollectionUtil listUtil() {
        return UtilRegistry.getCollectionUtil();
    }

    public static UriUtil urlUtil() {
        return UtilRegistry.getUriUtil();
    }

    public static DeviceUtil deviceUtil() {
        return UtilRegistry.getDeviceUtil();
    }

    public static MathUtil dimenUtil() {
        return UtilRegistry.getMathUtil();
    }
}
