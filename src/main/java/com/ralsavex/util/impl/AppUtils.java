package com.ralsavex.util.impl;

import android.text.TextUtils;

import com.ralsavex.util.interf.DeviceInfo;
import com.ralsavex.util.interf.JsonUtils;
import com.ralsavex.util.interf.MathUtils;
import com.ralsavex.util.interf.NumberParser;

/**
 * The helpers of {@link ServiceRegistry} under the names the web pages use: dp conversion,
 * number parsing, strings, the screen and json.
 */
public final class AppUtils {

    private static final Strings STRINGS = new Strings();

    private AppUtils() {
    }

    public static MathUtils getDimensionConverter() { return ServiceRegistry.getMathUtils(); }
    public static NumberParser getStringParser() { return ServiceRegistry.getNumberParser(); }
    public static Strings getStringUtil() { return STRINGS; }
    public static DeviceInfo getScreenUtil() { return ServiceRegistry.getDeviceInfo(); }
    public static JsonUtils getJsonConverter() { return ServiceRegistry.getJsonUtils(); }

    public static final class Strings {
        public boolean isEmpty(CharSequence s) {
            return TextUtils.isEmpty(s);
        }

        /** True when texts is null or any one of them is null or empty. */
        public boolean isAnyEmpty(CharSequence[] texts) {
            if (texts == null) {
                return true;
            }
            for (CharSequence text : texts) {
                if (TextUtils.isEmpty(text)) {
                    return true;
                }
            }
            return false;
        }
    }
}
