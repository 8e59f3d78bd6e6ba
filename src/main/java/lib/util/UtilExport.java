package lib.util;

import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.coreutils.interf.DeviceUtil;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.module.coreutils.interf.UriUtil;

/**
 * Getter-style access to the shared utilities of com.ralsavex.module.coreutils.impl.UtilExport:
 * the same instances, under the names these callers use.
 */
public final class UtilExport {

    public static final SharePreferenceUtil PREFERENCE = com.ralsavex.module.coreutils.impl.UtilExport.SHARE_PREFERENCE;

    private UtilExport() {
    }

    public static AppUtil getApp() {
        return com.ralsavex.module.coreutils.impl.UtilExport.APP;
    }

    public static DeviceUtil getDevice() {
        return com.ralsavex.module.coreutils.impl.UtilExport.DEVICE;
    }

    public static StringUtil getStringUtil() {
        return com.ralsavex.module.coreutils.impl.UtilExport.STRING;
    }

    public static MathUtil getMathUtil() {
        return com.ralsavex.module.coreutils.impl.UtilExport.MATH;
    }

    public static MathUtil math() {
        return getMathUtil();
    }

    public static UriUtil uri() {
        return com.ralsavex.module.coreutils.impl.UtilExport.URI;
    }
}
