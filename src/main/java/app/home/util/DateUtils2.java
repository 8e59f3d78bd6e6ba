/*
 * Gives today's date as an eight-digit string: year, then month, then day. The format uses the
 * device's default locale.
 */
package app.home.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils2 {
    public static String getCurrentDateString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 45725, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A fresh SimpleDateFormat is created on each call, so no formatter instance is shared
        // between callers.
        return StringUtils2.formatCurrentDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
