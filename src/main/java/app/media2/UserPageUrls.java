/*
 * Adds sharing parameters to a personal-page link. It adds zzsharetype=userpage unless the url
 * already contains zzsharetype, then adds zzpage=personalPage unless the result already contains
 * zzpage. Two extra PatchProxy lookups, one on this class's redirect and one on ShareUrlUtil's,
 * can each supply the share-type step's result in place of the built-in logic.
 */
package app.media2;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserPageUrls {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 为个人主页链接补充分享类型和页面参数
     */
    public static String addUserPageParams(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 38937, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return  (String) proxyResult.result;
        }
        String result = url;
        // A patched result replaces only the share-type step; the zzpage check below still runs on
        // it.
        PatchProxyResult pageProxyResult = PatchProxy.proxy(new Object[]{url, "userpage"}, null, changeQuickRedirect, true, 38942, new Class[]{String.class, String.class}, String.class);
        if (pageProxyResult.isSupported) {
            result = (String) pageProxyResult.result;
        } else {
            PatchProxyResult shareTypeProxyResult = PatchProxy.proxy(new Object[]{url, "zzsharetype", "userpage"}, null, ShareUrlUtil.changeQuickRedirect, true, 38933, new Class[]{String.class, String.class, String.class}, String.class);
            if (shareTypeProxyResult.isSupported) {
                result = (String) shareTypeProxyResult.result;
            } else if (!TextUtils.isEmpty(url) && !url.contains("zzsharetype")) {
                result = ShareUrlUtil.addParamToUrl(url, "zzsharetype=userpage");
            }
        }
        // The test is made on result rather than url, so zzpage is also added to a patched or
        // share-type-extended link.
        if (!TextUtils.isEmpty(result) && !result.contains("zzpage")) {
            result = ShareUrlUtil.addParamToUrl(result, "zzpage=personalPage");
        }
        return result;
    }
}
