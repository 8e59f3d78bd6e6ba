/*
 * Lazily creates and registers the WeChat API object and keeps it in the shared
 * SharedInitState.wxApi field, so every caller after creation gets the same instance.
 */
package app.share.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.init.SharedInitState;
import app.util.impl.UtilRegistry;

public class WxApiProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static void initWXAPI() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Any exception is printed and swallowed; if registerApp fails, the created object stays
        // in the field unregistered.
        try {
            SharedInitState.wxApi = WXAPIFactory.createWXAPI(UtilRegistry.getContext().getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
            SharedInitState.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static IWXAPI getWxApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38391, new Class[0], IWXAPI.class);
        if (proxy.isSupported) {
            return (IWXAPI) proxy.result;
        }
        // Creation is retried on each call while the field is null, and null is returned if it
        // fails again.
        if (SharedInitState.wxApi == null) {
            initWXAPI();
        }
        return SharedInitState.wxApi;
    }
}
