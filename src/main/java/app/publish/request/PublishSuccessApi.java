/*
 * Typed request definition whose response type is PublishSuccessVo. url appends
 * getpublishsuccessinfo to ServerUrls.urlPrefixJ, the only prefix of that name used among these
 * request classes. A Robust patch handling url replaces the built address with its own String
 * result.
 */
package app.publish.request;

import app.config.ServerUrls;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringBuilderHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.vo.PublishSuccessVo;

public class PublishSuccessApi extends TypedRequestDefiner<PublishSuccessVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // The prefix is read each time url runs, so the address is rebuilt on every call rather
        // than cached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81011, new Class[0], String.class);
        return proxyResult.isSupported ? (String) proxyResult.result : StringBuilderHelper.concat(new StringBuilder(), ServerUrls.urlPrefixJ, "getpublishsuccessinfo");
    }
}
