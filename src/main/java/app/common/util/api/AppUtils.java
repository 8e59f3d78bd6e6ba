package app.common.util.api;

import com.ralsavex.util.interf.AndroidUtil;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.ParseUtil;
import com.ralsavex.util.interf.StringUtil;
import com.ralsavex.util.interf.UriUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the original-image pager calls them by; each accessor hands back the
 * one instance UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static AppUtil appUtil() {
        return UtilRegistry.getAppUtil();
    }

    public static StringUtil strings() {
        return UtilRegistry.getStringUtil();
    }

    public static CollectionUtil collections() {
        return UtilRegistry.getCollectionUtil();
    }

    public static UriUtil urls() {
        return UtilRegistry.getUriUtil();
    }

    public static DeviceUtil network() {
        return UtilRegistry.getDeviceUtil();
    }

    public static ParseUtil numbers() {
        return UtilRegistry.getParseUtil();
    }

    public static AndroidUtil errorReporter() {
        return UtilRegistry.getAndroidUtil();
    }
}
