/*
 * Shortens numeric count strings for display. Both formatters return "" for null, blank or
 * unparsable input. Values below 10000 come back as the original text, and larger values are
 * reduced either to one decimal of 万 or to a whole count followed by "w".
 */
package app.shortvideo.detail.data;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 数字格式化类
 */
public class NumberFormatter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 格式化10W+
     */
    public static String formatCountWan(String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 87129, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(value, true)) {
            return "";
        }

        float intValue;
        try {
            // Float.parseFloat also accepts forms such as "1e5" or "12.5", so these pass the
            // numeric check.
            intValue = Float.parseFloat(value);
        } catch (Exception e) {
            // Unparsable text prints its stack trace and yields "" rather than the raw input.
            e.printStackTrace();
            return "";
        }

        if (intValue >= 10000) {
            // Rounds once to one decimal. For example, 123456 gives 123.456 thousands, which
            // rounds to 123 and prints as "12.3万".
            return String.format("%.1f", Math.round(intValue / 1000) / 10.0F) + "万";
        }
        // The input is returned as written, so "9999.0" stays "9999.0" and is not normalized.
        return value;
    }


    /**
     * 格式化10W+
     */
    @NonNull
    public static String formatCountW(String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 87131, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(value, true)) {
            return "";
        }

        float intValue;
        try {
            intValue = Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        if (intValue >= 10000) {
            // The cast truncates toward zero, so 123456 becomes 12 and 19999 becomes 1, each
            // passed with "w" to concatIntAndString.
            return StringUtils2.concatIntAndString((int) (intValue / 10000), "w");
        }
        return value;
    }


}
