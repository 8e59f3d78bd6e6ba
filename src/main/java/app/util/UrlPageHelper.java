/*
 * Appends share and page parameters to URLs. setShareType adds zzsharetype when it is absent,
 * withGoodsDetailPage combines that with zzpage=goodsDetail, and withPageParam adds zzpage only
 * for a letters-only value. The zzpage checks are plain substring tests on the whole URL.
 */
package app.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Pattern;

/**
 * 为链接添加pageType参数
 */
public class UrlPageHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * 为传入的链接添加 zzsharetype参数
     *
     * @param currentUrl 链接
     * @param pType     分享類型
     * @return 值
     */
    public static String setShareType(String currentUrl, String pType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{currentUrl, pType}, null, changeQuickRedirect, true, 28730, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) return (String) proxy.result;
        // Delegates to appendParamIfAbsent, which leaves a URL that already carries zzsharetype as
        // it is.
        return UrlUtil.appendParamIfAbsent(currentUrl, "zzsharetype", pType);
    }
    
    /**
     * 为传入的链接添加 zzsharetype=goodsdetail
     *
     * @param currentUrl 链接
     * @return 值
     */
    public static String withGoodsDetailPage(String currentUrl) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{currentUrl}, null, changeQuickRedirect, true, 28727, new Class[]{String.class}, String.class);
        if (proxy.isSupported)
            return (String) proxy.result;
        
        String onlyShareTypeUrl = setShareType(currentUrl, "goodsdetail");
        
        // TextUtils.isEmpty also covers a null result. Any "zzpage" substring anywhere in the URL
        // blocks the append.
        if (!TextUtils.isEmpty(onlyShareTypeUrl)
                && !onlyShareTypeUrl.contains("zzpage"))
            return UrlUtil.appendParam(onlyShareTypeUrl, "zzpage=goodsDetail");
        
        return onlyShareTypeUrl;
    }
    
    /**
     * 为链接附上 zzpage 参数
     *
     * @param currentUrl 链接
     * @param pType      参数zzpage的值
     * @return 含有 zzpage的链接
     */
    public static String withPageParam(String currentUrl, String pType) {
        
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{currentUrl, pType}, null, changeQuickRedirect, true, 28728, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported)
            return (String) proxy.result;
        
        // A null URL becomes "" here, so callers always get a non-null string.
        if (currentUrl == null)
            return "";
        
        //没有pType 参数，直接回原始url
        if (TextUtils.isEmpty(pType))
            return currentUrl;
        
        //拼接 zzpage参数
        if (Pattern.matches("[a-zA-Z]*", pType)
                && !currentUrl.contains("zzpage")) {
            return UrlUtil.appendParam(currentUrl, "zzpage=" + pType);
        }
        
        return currentUrl;
    }
}
