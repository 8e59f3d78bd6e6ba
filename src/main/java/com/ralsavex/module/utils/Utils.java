package com.ralsavex.module.utils;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * Short names for the shared utility services of {@link UtilRegistry}: lists, strings,
 * resources and display sizes.
 */
public final class Utils {

    public static final CollectionUtil LIST = UtilRegistry.getCollectionUtil();
    public static final StringUtil STRING = UtilRegistry.getStringUtil();
    public static final AppUtil RESOURCES = UtilRegistry.getAppUtil();
    public static final MathUtil DISPLAY = UtilRegistry.getMathUtil();

    private Utils() {
    }
}
