package com.ralsavex.util.facade;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;

/**
 * The list and dp/screen helpers of {@link AppUtils} under the names the feed pages use.
 */
public final class UtilFacade {

    private UtilFacade() {
    }

    public static ListHelper listUtil() { return AppUtils.getListUtil(); }
    public static DimensionHelper mathUtil() { return AppUtils.getDimensionUtil(); }
    public static DimensionHelper appUtil() { return AppUtils.getDimensionUtil(); }
}
