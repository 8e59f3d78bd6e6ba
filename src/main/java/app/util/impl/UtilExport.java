package app.util.impl;

import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.module.coreutils.interf.DeviceUtil;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.coreutils.interf.ParseUtil;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.module.coreutils.interf.UriUtil;

/**
 * Static accessors for the shared utility implementations: each returns the single instance
 * that {@link com.ralsavex.module.coreutils.impl.UtilExport} holds (gson and android come from
 * {@link app.lib.utils.export.UtilExport}). Several names stand for one utility
 * (string/getStringUtil/stringUtil, collection/getCollectionUtil/getArrayUtil, app/getApp,
 * device/getDevice).
 */
public final class UtilExport {

    public static final SharePreferenceUtil PREFERENCE = com.ralsavex.module.coreutils.impl.UtilExport.SHARE_PREFERENCE;

    private UtilExport() {
    }

    public static StringUtil string() {
        return com.ralsavex.module.coreutils.impl.UtilExport.STRING;
    }

    public static StringUtil getStringUtil() {
        return string();
    }

    public static StringUtil stringUtil() {
        return string();
    }

    public static CollectionUtil collection() {
        return com.ralsavex.module.coreutils.impl.UtilExport.ARRAY;
    }

    public static CollectionUtil getCollectionUtil() {
        return collection();
    }

    public static CollectionUtil getArrayUtil() {
        return collection();
    }

    public static AppUtil app() {
        return com.ralsavex.module.coreutils.impl.UtilExport.APP;
    }

    public static AppUtil getApp() {
        return app();
    }

    public static DeviceUtil device() {
        return com.ralsavex.module.coreutils.impl.UtilExport.DEVICE;
    }

    public static DeviceUtil getDevice() {
        return device();
    }

    public static ParseUtil parse() {
        return com.ralsavex.module.coreutils.impl.UtilExport.PARSE;
    }

    public static UriUtil getUri() {
        return com.ralsavex.module.coreutils.impl.UtilExport.URI;
    }

    public static MathUtil getMathUtil() {
        return com.ralsavex.module.coreutils.impl.UtilExport.MATH;
    }

    public static com.ralsavex.util.interf.GsonUtil gson() {
        return app.lib.utils.export.UtilExport.gson();
    }

    public static com.ralsavex.util.interf.AndroidUtil getAndroidUtil() {
        return app.lib.utils.export.UtilExport.android();
    }
}
