package com.ralsavex.util.api;

import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;

/**
 * The helpers of {@link com.ralsavex.util.common.AppUtils} under the names these views use:
 * resources, dp conversion, null-safe lists and strings.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static ResHelper res() { return com.ralsavex.util.common.AppUtils.getResUtil(); }
    public static ResHelper resources() { return res(); }
    public static ResHelper app() { return res(); }

    public static DimensionHelper math() { return com.ralsavex.util.common.AppUtils.dimen(); }
    public static DimensionHelper dimension() { return math(); }
    public static DimensionHelper dimenUtil() { return math(); }

    public static ListHelper list() { return com.ralsavex.util.common.AppUtils.getListUtil(); }

    public static StringHelper string() { return com.ralsavex.util.common.AppUtils.getStringUtil(); }
    public static StringHelper getStringUtils() { return string(); }

    /** split(text, regex): the parts of text as a list. */
    public static com.ralsavex.util.core.AppUtils.Lists getSplitUtils() { return com.ralsavex.util.core.AppUtils.getListUtil(); }

    /** closeStream(stream): closes a stream, ignoring null and close errors. */
    public static com.ralsavex.util.interf.FileUtils io() { return com.ralsavex.util.impl.ServiceRegistry.getFileUtils(); }
}
