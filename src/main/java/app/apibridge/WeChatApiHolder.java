/*
 * Gives callers the WeChat IWXAPI from WxApiProvider, unless a patch result supplies one.
 */
package app.apibridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.share.manager.WxApiProvider;

public class WeChatApiHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    //获取微信API
    public static IWXAPI getWxApi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 151, new Class[0], IWXAPI.class);
        if (result.isSupported) {
            return (IWXAPI) result.result;
        }
        // Delegates on each call; nothing is cached here.
        return WxApiProvider.getWxApi();
    }
}
