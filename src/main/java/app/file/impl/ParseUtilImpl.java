/*
 * Turns loosely typed values, such as strings, boxed numbers and color text, into primitives
 * without throwing, and falls back to a default when input is null, empty or unparseable.
 * Overloads without a default either delegate to the two-argument form or repeat its logic with a
 * fixed fallback, and those fallbacks differ: 0 for parseInt and parseDouble, -1 for
 * parseLong(Long) and parseInteger. Each method except rich begins with a Robust PatchProxy check
 * that returns the patched result when isSupported. Parse failures print a stack trace, while
 * color failures are logged through LogUtil2.
 */
package app.file.impl;

import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.interf.ParseUtil;
import app.file.log.LogUtil2;

public final class ParseUtilImpl implements ParseUtil {
    @Override
    public double parseDouble(String valueStr) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueStr}, this, changeQuickRedirect, false, 55512, new Class[]{String.class}, double.class);
        if (proxyResult.isSupported) {
            return (double) proxyResult.result;
        }

        // Zero is the fallback here, so an unparseable string and "0" give the same result.
        return parseDouble(valueStr, 0.0D);
    }

    @Override
    public double parseDouble(String valueStr, double defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueStr, defaultValue}, this, changeQuickRedirect, false, 55513, new Class[]{String.class, double.class}, double.class);
        if (proxyResult.isSupported) {
            return (double) proxyResult.result;
        }

        double value = defaultValue;
        // Null and empty strings are screened out before parsing. Other bad text, such as "abc",
        // throws NumberFormatException, which is caught, so value keeps defaultValue.
        // Double.parseDouble accepts surrounding whitespace and forms like "1e3", which gives
        // 1000.0.
        if (valueStr != null && valueStr.length() != 0) {
            try {
                value = Double.parseDouble(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    @Override
    public long parseLong(Long valueLong) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueLong}, this, changeQuickRedirect, false, 55507, new Class[]{Long.class}, long.class);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        }

        // Minus one, not zero, marks a missing value here.
        return parseLong(valueLong, -1L);
    }

    @Override
    public long parseLong(Long valueLong, long defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueLong,defaultValue}, this, changeQuickRedirect, false, 55508, new Class[]{Long.class,long.class}, long.class);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        }

        // Unboxing happens only on the non-null branch, so a null Long never throws.
        return valueLong != null ? valueLong : defaultValue;
    }

    @Override
    public long parseLong(String valueStr, long defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueStr, defaultValue}, this, changeQuickRedirect, false, 55511, new Class[]{String.class, long.class}, long.class);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        }

        long value = defaultValue;
        if (valueStr != null && valueStr.length() != 0) {
            try {
                // Long.parseLong does not trim, so " 5" falls back to the default, as does
                // "9223372036854775808", which is one past Long.MAX_VALUE.
                value = Long.parseLong(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    @Override
    public int parseInteger(Integer valueInt) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueInt}, this, changeQuickRedirect, false, 55509, new Class[]{Integer.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Like parseLong(Long), this delegates with -1, so null maps to -1 and a present value is
        // unboxed unchanged.
        return parseInteger(valueInt, -1);
    }

    @Override
    public int parseInteger(Integer valueInt, int defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueInt,defaultValue}, this, changeQuickRedirect, false, 55510, new Class[]{Integer.class,int.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        return valueInt != null ? valueInt : defaultValue;
    }

    @Override
    public boolean parseBoolean(Boolean valueBoolean, boolean defaultValue) {
        // Robust passes primitive booleans as a Byte
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueBoolean,new Byte(defaultValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55517, new Class[]{Boolean.class,boolean.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        return valueBoolean != null ? valueBoolean : defaultValue;
    }

    @Override
    public int parseColor(String colorStr, int defaultColor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{colorStr, defaultColor}, this, changeQuickRedirect, false, 55518, new Class[]{String.class, int.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        try {
            // A null colorStr throws NullPointerException here and, like an unknown color, is
            // caught and yields defaultColor.
            if (colorStr.startsWith("#")) {
                return Color.parseColor(colorStr);
            }
            // A leading '#' is added so bare hex works: "FF0000" becomes "#FF0000", which parses
            // as opaque red 0xFFFF0000. Named colors do not survive this: "red" becomes "#red",
            // fails, and returns defaultColor.
            return Color.parseColor("#" + colorStr);
        } catch (Exception e) {
            LogUtil2.error("ParseUtilImpl --> parseColorException:" + colorStr, e);
            return defaultColor;
        }
    }

    @Override
    public RichTextParser rich() {
        // This skips the redirect check and returns the static instance held by RichTextParser.
        return RichTextParser.instance;
    }

    @Override
    public int parseInt(Object value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 55516, new Class[]{Object.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Only a boxed Integer is accepted; null, a Long such as 5L, or the string "5" all give 0
        // without any conversion.
        if (!(value instanceof Integer)) {
            return 0;
        }
        int result = 0;
        try {
            result = (Integer) value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int parseInt(String valueStr) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueStr}, this, changeQuickRedirect, false, 55514, new Class[]{String.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        int value = 0;
        // Integer.parseInt neither trims nor allows overflow, so " 12" and "2147483648" both leave
        // 0, while "-7" gives -7.
        if (valueStr != null && valueStr.length() != 0) {
            try {
                value = Integer.parseInt(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    @Override
    public int parseInt(String valueStr, int defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{valueStr, defaultValue}, this, changeQuickRedirect, false, 55515, new Class[]{String.class, int.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Follows the same rules as parseInt(String) but uses the caller's fallback, so a caller
        // can pick a value such as -1 that differs from a parsed 0.
        int value = defaultValue;
        if (valueStr != null && valueStr.length() != 0) {
            try {
                value = Integer.parseInt(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;
}
