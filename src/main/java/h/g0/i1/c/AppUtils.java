package h.g0.i1.c;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the live floating window calls them by; each accessor hands
 * back what UtilRegistry holds. preferenceStore is a {@link LiveRouter}.
 */
public final class AppUtils {

    public static final SharePreferenceUtil preferenceStore = new LiveRouter();

    private AppUtils() {
    }

    public static MathUtil getScreenUtil() {
        return UtilRegistry.getMathUtil();
    }

    public static DeviceUtil getDeviceUtil() {
        return UtilRegistry.getDeviceUtil();
    }

    public static StringUtil getStringUtil() {
        return UtilRegistry.getStringUtil();
    }

    public static AppUtil getResourceUtil() {
        return UtilRegistry.getAppUtil();
    }
}
