/*
 * Checks that an array of log level names is non-empty and that each entry is exactly one of
 * debug, verbose, info, warn or mparam.
 */
package app.log.compress;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LogLevelValidator {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isValidLevels(String[] levels) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{levels}, null, changeQuickRedirect, true, 49985, new Class[]{String[].class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (levels == null || levels.length <= 0) {
            return false;
        }
        for (String str : levels) {
            // Matching is exact and case-sensitive, so {"info", "Warn"} is rejected because of
            // Warn, as is any null or empty entry.
            if (TextUtils.isEmpty(str) || !str.equals("debug") && !str.equals("verbose") && !str.equals("info") && !str.equals("warn") && !str.equals("mparam")) {
                return false;
            }
        }
        return true;
    }
}
