/*
 * Defines a request typed to FilterVo whose url() returns the fixed transfer API base followed by
 * the getvideocatebanner endpoint name.
 */
package app.video.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.search.entity.FilterVo;

import app.apibridge.AppConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class VideoCateBannerRequest  extends TypedRequestDefiner<FilterVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // When a loaded patch supports this method, its string is returned as the URL instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46156, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // The URL is the base concatenated with the endpoint name, with no query parameters added.
        return StringUtils2.appendTwoStringsBuild(builder, "https://app.example/api/transfer/", "getvideocatebanner");
    }
}
