package com.ralsavex.util.core;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.Logger;

/**
 * The dp, resource, list and log helpers under the names the custom views use.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static DimensionHelper getDimensionUtil() { return AppUtils.getDimensionUtil(); }
    public static DimensionHelper getDimension() { return AppUtils.getDimensionUtil(); }
    public static ResHelper getResourceUtil() { return AppUtils.getResUtil(); }
    public static ListHelper getListUtil() { return AppUtils.getListUtil(); }
    public static Logger getLogger() { return ServiceRegistry.getLogger(); }
}
