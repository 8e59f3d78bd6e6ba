/*
 * Defines the request for "confirmtobaomai" on ServerUrls.baseHostPrimary, typed with
 * CatePennyStateVo; building the URL is all it does.
 */
package app.publish.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.CatePennyStateVo;

import app.net.callback2.TypedRequestDefiner;
import app.config.server.url.ServerUrls;
import app.util.text.StringUtils2;

public class ConfirmToBaomaiRequest extends TypedRequestDefiner<CatePennyStateVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // If a patch reports the call as supported, its string is used and the host and path are
        // not combined.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81376, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerUrls.baseHostPrimary, "confirmtobaomai");
    }
}
