package app.lib.util.impl;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DeviceUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities as registered in UtilRegistry.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static AppUtil getAppUtil() {
        return UtilRegistry.getAppUtil();
    }

    public static DeviceUtil getDeviceUtil() {
        return UtilRegistry.getDeviceUtil();
    }

    public static CollectionUtil getCollectionUtil() {
        return UtilRegistry.getCollectionUtil();
    }
}
