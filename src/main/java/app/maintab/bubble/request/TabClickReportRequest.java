/*
 * Request definition typed to MyTabBubbleVo, the same response type as MyTabBubbleRequest, but
 * aimed at the reporttabclick path under zzlogic.
 */
package app.maintab.bubble.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.maintab.bean.MyTabBubbleVo;

import app.data.ServerConfig;
import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

public class TabClickReportRequest extends TypedRequestDefiner<MyTabBubbleVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51231, new Class[0], String.class);
        if (result.isSupported)
            return (String) result.result;
        // touches ServerConfig so its class is initialized
        ChangeQuickRedirect changeQuickRedirect = ServerConfig.changeQuickRedirect;
        // The base has no trailing slash, so the path part must begin with one; the single slash
        // between host and path comes from the second argument.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example",
                "/zz/v2/zzlogic/reporttabclick");
    }
}
