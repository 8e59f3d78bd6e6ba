/*
 * Checks whether one query parameter of a URL string equals an expected value. The work runs in
 * three stages: the whole call, the parsed Uri, then the parameter lookup. Each stage is guarded
 * by a Robust PatchProxy hook, and when a patch reports isSupported, its result replaces the
 * built-in code for that stage.
 */
package app.caltania;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

public class UrlParamChecker {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 判断url的某个参数的值和指定的值相同
     *
     * @param firstJumpUrl  当前的url
     * @param paramKey      参数
     * @param paramValueStr 参数的值
     * @return 当前url的参数和指定的值相同返回true；否则false
     */
    public static boolean isQueryParamEqual(String firstJumpUrl, String paramKey, String paramValueStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{firstJumpUrl, paramKey, paramValueStr}, null, changeQuickRedirect, true, 34141, new Class[]{String.class, String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null URL stays a null Uri, so the lookup below is skipped and the parameter counts as
        // absent.
        Uri firstUri = firstJumpUrl == null ? null : Uri.parse(firstJumpUrl);
        PatchProxyResult uriResult = PatchProxy.proxy(new Object[]{firstUri, paramKey, paramValueStr}, null, changeQuickRedirect, true, 34142, new Class[]{Uri.class, String.class, String.class}, Boolean.TYPE);
        if (uriResult.isSupported) {
            return (Boolean) uriResult.result;
        }
        String firstUrlParam = null;
        PatchProxyResult paramResult = PatchProxy.proxy(new Object[]{firstUri, paramKey}, null, changeQuickRedirect, true, 34140, new Class[]{Uri.class, String.class}, String.class);
        if (paramResult.isSupported) {
            firstUrlParam = (String) paramResult.result;
        } else if (firstUri != null && !UtilRegistry.getStringUtil().isEmpty(paramKey)) {
            try {
                firstUrlParam = firstUri.getQueryParameter(paramKey);
            } catch (Exception ignore) {
                // 无法解析参数时视为没有该参数
            }
        }
        return UtilRegistry.getStringUtil().isEqual(firstUrlParam, paramValueStr);
    }
}
