/*
 * Lenient conversions from strings and boxed Integers to numbers, which return a caller default
 * (or 0) instead of throwing on null, empty or unparsable input. Parse failures print a stack
 * trace and keep the default. Each method first asks PatchProxy, and a Robust patch result is
 * returned unchanged. parseDouble delegates to parseDoubleOr, while parseInt repeats the
 * parseIntOr logic with 0 as the default.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class StringNumberUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unboxes number, or returns defaultVal when it is null; for example, (null, 5) gives 5 and
     * (7, 5) gives 7.
     */
    public static int intOrDefault(Integer number, int defaultVal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number, new Integer(defaultVal)}, null, changeQuickRedirect, true, 28598, new Class[]{Integer.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (number == null) {
            return defaultVal;
        } else {
            return number.intValue();
        }
    }

    /**
     * Uses 0.0 as the fallback, so "abc", "" and null all give 0.0.
     */
    public static double parseDouble(String number) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number}, null, changeQuickRedirect, true, 28600, new Class[]{String.class}, Double.TYPE);
        if (result.isSupported) {
            return ((Double) result.result).doubleValue();
        }
        return parseDoubleOr(number, 0.0d);
    }

    /**
     * Null or empty input returns defaultVal without parsing. Double.parseDouble trims surrounding
     * whitespace, so " 1.5 " gives 1.5, while "1,5" prints a stack trace and returns defaultVal.
     */
    public static double parseDoubleOr(String number, double defaultVal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number, new Double(defaultVal)}, null, changeQuickRedirect, true, 28601, new Class[]{String.class, Double.TYPE}, Double.TYPE);
        if (result.isSupported) {
            return ((Double) result.result).doubleValue();
        } else if (number == null || number.length() == 0) {
            double doubleVal = defaultVal;
            return doubleVal;
        } else {
            try {
                // defaultVal doubles as the result holder; it is overwritten only when parsing
                // succeeds.
                defaultVal = Double.parseDouble(number);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultVal;
        }
    }

    /**
     * Parses as float but returns a widened double. For example, "0.1" gives 0.10000000149011612,
     * not 0.1.
     */
    public static double parseFloatOr(String number, float defaultVal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number, new Float(defaultVal)}, null, changeQuickRedirect, true, 28603, new Class[]{String.class, Float.TYPE}, Double.TYPE);
        if (result.isSupported) {
            return ((Double) result.result).doubleValue();
        } else if (number == null || number.length() == 0) {
            double doubleVal = (double) defaultVal;
            return doubleVal;
        } else {
            try {
                defaultVal = Float.parseFloat(number);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return (double) defaultVal;
        }
    }

    /**
     * Integer.parseInt does not trim and rejects values outside int range. For example, " 7" and
     * "3000000000" both print a stack trace and return 0.
     */
    public static int parseInt(String number) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number}, null, changeQuickRedirect, true, 28604, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int intVal = 0;
        if (number != null && number.length() != 0) {
            try {
                intVal = Integer.parseInt(number);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return intVal;
    }

    /**
     * For example, ("12", -1) gives 12, ("x", -1) gives -1, and ("", -1) returns -1 without
     * parsing.
     */
    public static int parseIntOr(String number, int defaultVal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number, new Integer(defaultVal)}, null, changeQuickRedirect, true, 28605, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (number == null || number.length() == 0) {
            int intVal = defaultVal;
            return intVal;
        } else {
            try {
                defaultVal = Integer.parseInt(number);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultVal;
        }
    }

    /**
     * Accepts values beyond int range: ("3000000000", 0) gives 3000000000. Decimal text such as
     * "1.0" still fails and returns defaultVal.
     */
    public static long parseLongOr(String number, long defaultVal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number, new Long(defaultVal)}, null, changeQuickRedirect, true, 28599, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        } else if (number == null || number.length() == 0) {
            long longVal = defaultVal;
            return longVal;
        } else {
            try {
                defaultVal = Long.parseLong(number);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultVal;
        }
    }
}
