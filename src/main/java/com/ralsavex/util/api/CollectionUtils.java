package com.ralsavex.util.api;

import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * The UI library's access to the app's utilities registered in UtilRegistry: lists, strings,
 * dp/px sizes, screen sizes and colours.
 */
public final class CollectionUtils {

    /** Reads colours by resource id. */
    public interface ColorUtil {
        int getColor(int colorResId);
    }

    private static final ColorUtil COLOR_UTIL = new ColorUtil() {
        @Override
        public int getColor(int colorResId) {
            return UtilRegistry.getAppUtil().getColorById(colorResId);
        }
    };

    private CollectionUtils() {
    }

    public static CollectionUtil getListUtil() {
        return UtilRegistry.getCollectionUtil();
    }

    public static StringUtil getStringUtil() {
        return UtilRegistry.getStringUtil();
    }

    /** dp to px. */
    public static MathUtil getDimensionUtil() {
        return UtilRegistry.getMathUtil();
    }

    public static DeviceUtil getScreenUtil() {
        return UtilRegistry.getDeviceUtil();
    }

    public static ColorUtil getColorUtil() {
        return COLOR_UTIL;
    }
}
