package shared.base.util.common;

import com.ralsavex.util.interf.DeviceUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's device utility under the name the live comment input calls it by.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static DeviceUtil device() {
        return UtilRegistry.getDeviceUtil();
    }
}
