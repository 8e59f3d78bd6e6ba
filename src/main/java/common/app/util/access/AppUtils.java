package common.app.util.access;

import com.ralsavex.util.interf.AndroidUtil;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.UriUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the local media pager calls them by; each accessor hands back the
 * one instance UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static AppUtil app() {
        return UtilRegistry.getAppUtil();
    }

    public static CollectionUtil list() {
        return UtilRegistry.getCollectionUtil();
    }

    public static UriUtil url() {
        return UtilRegistry.getUriUtil();
    }

    public static DeviceUtil device() {
        return UtilRegistry.getDeviceUtil();
    }

    public static AndroidUtil crash() {
        return UtilRegistry.getAndroidUtil();
    }
}
