package com.ralsavex.util.common;

import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ParseHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;
import com.ralsavex.util.interf.AndroidUtil;

import app.util.impl.UtilRegistry;

/**
 * The dp, list, number, string and resource helpers and the crash reporter of {@link AppUtils} under the names the community
 * publish pages use.
 */
public final class Utils {

    private Utils() {
    }

    public static DimensionHelper getMath() { return AppUtils.getDimensionUtil(); }
    public static ListHelper getList() { return AppUtils.getListUtil(); }
    public static ParseHelper getParser() { return AppUtils.getParseUtil(); }
    public static StringHelper getString() { return AppUtils.getStringUtil(); }
    public static ResHelper getApp() { return AppUtils.getResUtil(); }
    /** The crash reporter, for caught exceptions worth a report. */
    public static AndroidUtil getLog() { return UtilRegistry.getAndroidUtil(); }
}
