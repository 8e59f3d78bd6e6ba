/*
 * Describes the request for the "quickhintsets" endpoint on top of TypedRequestDefiner, and its
 * only override supplies the url.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class QuickHintSetsRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the properly-formatted request url.
     */
    @Override
    public String url() {
        // When a patch applies, its string is returned in place of the built url.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 60384, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Otherwise the url is built from ImConfig.rawUrl and the endpoint segment.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
                ImConfig.rawUrl,
                "quickhintsets");
    }
}
