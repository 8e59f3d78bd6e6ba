/*
 * Helpers for comparing edited values and checking prices; a missing value counts the same as "0".
 */
package app.publish.helper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

public class PublishValueUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 判断编辑前的值和编辑后的值是否相同
     *
     * @param before 编辑前的值
     * @param after  编辑后的值
     * @return 结果
     */
    public static boolean isSameValue(@Nullable String before, @Nullable String after) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{before, after}, null, changeQuickRedirect, true, 83294, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Null or empty values on either side become "0" first, so null, "" and "0" all compare
        // equal. The final comparison is delegated to the registry's string utility.
        if (TextUtils.isEmpty(before)) {
            before = "0";
        }
        if (TextUtils.isEmpty(after)) {
            after = "0";
        }
        return UtilRegistry.getStringUtil().isEqual(before, after);
    }

    /**
     * 判断价格是否为空或为零
     *
     * @param price 价格
     * @return 是否为空或为零
     */
    public static boolean isEmptyOrZero(String price) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{price}, null, changeQuickRedirect, true, 83295, new Class[]{String.class}, Boolean.TYPE);
        // Only the literal "0" counts as zero, so "0.0" or "00" give false.
        return proxyResult.isSupported ? (boolean) proxyResult.result : (TextUtils.isEmpty(price) || "0".equals(price));
    }
}
