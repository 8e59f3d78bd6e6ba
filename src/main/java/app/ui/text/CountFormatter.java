/*
 * Turns a numeric count string into a short label: values of ten thousand or more become a
 * one-decimal count of 万 units, and smaller values come back unchanged.
 */
package app.ui.text;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class CountFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatWanCount(String countStr) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{countStr}, null, changeQuickRedirect, true, 92720, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Null or empty input, and text that Float cannot parse, both yield an empty string.
        if (UtilExport.STRING.isNullOrEmpty(countStr, true)) {
            return "";
        } else {
            float count;
            try {
                count = Float.parseFloat(countStr);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
            // Below 10000 the original text is returned as given, so "42.0" stays "42.0"; at the
            // top end, 99999 rounds up to "10.0万".
            if (count >= 10000) {
                // For example, 12345 becomes 12.345 thousands, is rounded once to 12, giving
                // 1.2, and prints as "1.2万".
                count = Math.round(count / 1000) / 10.0F;
                countStr = String.format("%.1f", count);
                countStr += "万";
            }
        }
        return countStr;
    }
}
