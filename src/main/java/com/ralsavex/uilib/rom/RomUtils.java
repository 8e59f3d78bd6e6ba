package com.ralsavex.uilib.rom;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor system the phone runs: MIUI (Xiaomi) or Flyme (Meizu), read once from system
 * properties and the build display id.
 */
public final class RomUtils {

    private static Boolean sIsMiui;
    private static Boolean sIsFlyme;

    private RomUtils() {
    }

    public static boolean isMiui() {
        if (sIsMiui == null) {
            sIsMiui = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
        }
        return sIsMiui;
    }

    public static boolean isFlyme() {
        if (sIsFlyme == null) {
            String display = Build.DISPLAY;
            sIsFlyme = (display != null && display.toLowerCase().contains("flyme"))
                    || !TextUtils.isEmpty(getSystemProperty("ro.flyme.published"));
        }
        return sIsFlyme;
    }

    /** The property's value, or null when it is unset or cannot be read. */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Exception e) {
            return null;
        }
    }
}
