package com.ralsavex.util.common;

import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;

/**
 * The string and screen helpers of {@link AppUtils} under the names the search views use.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringHelper getInstance() { return AppUtils.getStringUtil(); }
    public static DimensionHelper getDimensionUtil() { return AppUtils.getDimensionUtil(); }
    public static DimensionHelper getDeviceUtil() { return AppUtils.getDimensionUtil(); }
}
