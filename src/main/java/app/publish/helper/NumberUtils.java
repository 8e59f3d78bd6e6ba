/*
 * Small checks on numeric text: whether a string parses to a value above zero, and whether it
 * contains the app's localized dot symbol.
 */
package app.publish.helper;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.StringResources;
import app.util.impl.UtilRegistry;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * Resolved during class initialization, so the utility registry must be ready before
     * NumberUtils is first used.
     */
    public static final String dotSymbol = UtilRegistry.getAppUtil().getStringById(StringResources.dot);
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isPositiveNumber(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 83333, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        BigDecimal bigDecimal = null;
        // Null or empty input, and any text BigDecimal rejects such as "abc" or "1,5", leaves
        // bigDecimal null, so the result is false.
        if (!TextUtils.isEmpty(str)) {
            try {
                bigDecimal = new BigDecimal(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // compareTo ignores scale, so "0.00" counts as zero and "0.01" as positive.
        return bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) > 0;
    }

    public static boolean containsDot(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 83334, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : !TextUtils.isEmpty(str) && str.contains(dotSymbol);
    }
}
