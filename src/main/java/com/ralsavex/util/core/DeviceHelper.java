package com.ralsavex.util.core;

import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (app, display, list, lists, math, parser, prefs, string, strings).
 */
public final class DeviceHelper extends UtilRegistry {

    private DeviceHelper() {
    }

    public static DeviceUtil display() {
        return getDeviceUtil();
    }

    public static CollectionUtil lists() {
        return getCollectionUtil();
    }

    public static SharePreferenceUtil prefs() {
        return prefs;
    }
}
