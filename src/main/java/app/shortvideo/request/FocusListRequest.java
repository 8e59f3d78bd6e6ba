/*
 * Defines the request for the short-video focus list; its URL is built on every call from
 * ShortVideoConfig2.cacheDir and the endpoint name.
 */
package app.shortvideo.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class FocusListRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88113,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads cacheDir on each call rather than caching the URL in a static field.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getshortvideofocuslist");
    }
}
