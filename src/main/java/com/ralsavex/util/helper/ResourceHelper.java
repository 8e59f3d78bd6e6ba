package com.ralsavex.util.helper;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.NumberParser;

/**
 * The helpers of {@link AppUtils} under the names the community pages use: resources, lists,
 * strings, dp conversion and number parsing.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static ResHelper getResUtil() { return AppUtils.getResUtil(); }
    public static ResHelper app() { return AppUtils.getResUtil(); }
    public static ListHelper getListUtil() { return AppUtils.getListUtil(); }
    public static ListHelper collection() { return AppUtils.getListUtil(); }
    public static StringHelper getStringUtil() { return AppUtils.getStringUtil(); }
    public static StringHelper string() { return AppUtils.getStringUtil(); }
    public static DimensionHelper dimension() { return AppUtils.getDimensionUtil(); }
    public static NumberParser getParseUtil() { return ServiceRegistry.getNumberParser(); }
    public static NumberParser parse() { return ServiceRegistry.getNumberParser(); }
}
