/*
 * Defines the request address for the shake-shake endpoint by overriding url() of
 * TypedRequestDefiner; the rest of the request setup comes from that base class.
 */
package app.task.network;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 摇摇晃晃
 */
public class ShakeShakeRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25005, new Class[0], String.class);
        // When the PatchProxy guard is not supported, the URL is joined from a versioned base path
        // and the endpoint path on every call.
        return proxy.isSupported ? (String) proxy.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/v2/", "zzlogic/shakeshake");
    }
}
