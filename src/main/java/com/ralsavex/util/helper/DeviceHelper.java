package com.ralsavex.util.helper;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.NumberParser;
import com.ralsavex.util.interf.PriceUtil;

import app.util.impl.UtilRegistry;

/**
 * The helpers of {@link AppUtils} under the names the comment and publish pages use: dp
 * conversion, resources, strings, lists, number parsing and prices.
 */
public final class DeviceHelper {

    private static final Strings STRINGS = new Strings();

    private DeviceHelper() {
    }

    public static DimensionHelper dimen() { return AppUtils.getDimensionUtil(); }
    public static DimensionHelper getMathUtil() { return AppUtils.getDimensionUtil(); }
    public static ResHelper resources() { return AppUtils.getResUtil(); }
    public static ResHelper getAppUtil() { return AppUtils.getResUtil(); }
    public static Strings strings() { return STRINGS; }
    public static ListHelper lists() { return AppUtils.getListUtil(); }
    public static NumberParser parser() { return ServiceRegistry.getNumberParser(); }
    public static NumberParser getParseUtil() { return ServiceRegistry.getNumberParser(); }
    public static PriceUtil getPriceUtil() { return UtilRegistry.getPriceUtil(); }

    public static final class Strings {
        public boolean isEmpty(CharSequence s) {
            return AppUtils.getStringUtil().isEmpty(s);
        }

        public boolean isEqual(String a, String b) {
            return AppUtils.getStringUtil().isEqual(a, b);
        }

        /** True for null or empty text; with trim, also for text of only blanks. */
        public boolean isEmptyOrBlank(String s, boolean trim) {
            return AppUtils.getStringUtil().isEmpty(s, trim);
        }
    }
}
