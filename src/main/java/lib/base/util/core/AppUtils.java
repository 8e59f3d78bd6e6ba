package lib.base.util.core;

import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.ParseUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the A/B-test mock dialog and the live room call them by; each
 * accessor hands back the one instance UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static CollectionUtil getListHelper() {
        return UtilRegistry.getCollectionUtil();
    }

    public static DeviceUtil display() {
        return UtilRegistry.getDeviceUtil();
    }

    public static ParseUtil parse() {
        return UtilRegistry.getParseUtil();
    }
}
