/*
 * Converts route parameter strings into boxed numbers or booleans, returning null instead of
 * throwing when the text is empty or does not parse. Each method first lets an installed Robust
 * patch supply the result, then handles the empty string. It then parses inside a try block that
 * prints the exception and logs it to ZLog on failure. The floating-point parsers also turn NaN
 * and infinite results into zero.
 */
package app.route;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;

public final class ParseUtils {

    public static Boolean parseBoolean(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 96927, new Class[]{String.class}, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (str.length() == 0) {
            return null;
        } else {
            try {
                // Boolean.parseBoolean does not throw. "true" in any letter case gives true, and
                // every other text, such as "yes" or "1", gives false.
                return Boolean.parseBoolean(str);
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.info("[ZZRouter] ParseUtils: " + e);
                return null;
            }
        }
    }

    public static Double parseDouble(String str) {
        double parseDouble;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 96929, new Class[]{String.class}, Double.class);
        if (result.isSupported) {
            return (Double) result.result;
        } else if (str.length() == 0) {
            return null;
        } else {
            try {
                parseDouble = Double.parseDouble(str);
                // NaN and infinity become 0.0 rather than null. So "NaN" or an out-of-range value
                // such as "1e400" yields 0.0, while "abc" yields null.
                if (Double.isNaN(parseDouble) || Double.isInfinite(parseDouble)) {
                    return Double.valueOf(0.0d);
                }
                return Double.valueOf(parseDouble);
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.info("[ZZRouter] ParseUtils: " + e);
                return null;
            }
        }
    }

    public static Float parseFloat(String str) {
        float parseFloat;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 96928, new Class[]{String.class}, Float.class);
        if (result.isSupported) {
            return (Float) result.result;
        } else if (str.length() == 0) {
            return null;
        } else {
            try {
                parseFloat = Float.parseFloat(str);
                // Float overflows sooner than double: "1e40" parses to infinity and is returned as
                // 0.0f.
                if (Float.isNaN(parseFloat) || Float.isInfinite(parseFloat)) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(parseFloat);
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.info("[ZZRouter] ParseUtils: " + e);
                return null;
            }
        }
    }

    public static Integer parseInteger(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 96925, new Class[]{String.class}, Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (str.length() == 0) {
            return null;
        } else {
            try {
                // Integer.parseInt accepts no surrounding spaces or decimal point, so " 5" or
                // "5.0" gives null. So does "2147483648", which overflows int.
                return Integer.valueOf(Integer.parseInt(str));
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.info("[ZZRouter] ParseUtils: " + e);
                return null;
            }
        }
    }

    public static Long parseLong(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 96926, new Class[]{String.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        } else if (str.length() == 0) {
            return null;
        } else {
            try {
                // Values beyond the long range, such as "9223372036854775808", throw inside the
                // try and come back as null.
                return Long.valueOf(Long.parseLong(str));
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.info("[ZZRouter] ParseUtils: " + e);
                return null;
            }
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
