/*
 * Requests the local short-video list: it reuses the recommend request's offset setter, with its
 * fixed page size of 20, and changes only the endpoint name.
 */
package app.shortvideo.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class LocalListRequest extends RecommendListRequest {
    /**
     * This field hides the parent's field, so the inherited setOffset still checks
     * RecommendListRequest's redirect, not this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88126,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getshortvideolocallist");
    }
}
