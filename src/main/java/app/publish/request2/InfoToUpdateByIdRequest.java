/*
 * Defines the request for "getInfoToUpdateById" on ServerUrls.baseHostTertiary, extending
 * TypedRequestDefiner without a type argument.
 */
package app.publish.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;
import app.config.server.url.ServerUrls;
import app.util.text.StringUtils2;

public class InfoToUpdateByIdRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // A supported patch result replaces the URL; otherwise the tertiary host and the path are
        // combined.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81452, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerUrls.baseHostTertiary, "getInfoToUpdateById");
    }
}
