package com.ralsavex.util.services;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;

/**
 * The shared helpers of {@link AppUtils} under the names these views use: lists, strings,
 * resources and dp conversion.
 */
public final class AppServices {

    private AppServices() {
    }

    public static ListHelper listUtil() { return AppUtils.getListUtil(); }

    public static StringHelper stringUtil() { return AppUtils.getStringUtil(); }

    public static ResHelper appUtil() { return AppUtils.getResUtil(); }

    public static DimensionHelper displayUtil() { return AppUtils.dimen(); }
}
