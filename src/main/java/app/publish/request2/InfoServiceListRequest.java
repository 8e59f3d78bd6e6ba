/*
 * Defines the request for "infoServiceList" on ServerUrls.baseHostTertiary, typed with
 * PublishServiceAndSuggestPriceVo; the URL is its only behaviour.
 */
package app.publish.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.vo.PublishServiceAndSuggestPriceVo;

import app.net.callback2.TypedRequestDefiner;
import app.config.server.url.ServerUrls;
import app.util.text.StringUtils2;

public class InfoServiceListRequest extends TypedRequestDefiner<PublishServiceAndSuggestPriceVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // When the patch proxy reports support, its string is returned instead of the tertiary
        // host combined with "infoServiceList".
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81465, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerUrls.baseHostTertiary, "infoServiceList");
    }
}
