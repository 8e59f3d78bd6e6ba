/*
 * Requests the recommended short-video list, paged by an offset with a fixed page size of 20; the
 * URL is built once and kept in a static field.
 */
package app.shortvideo.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class RecommendListRequest extends app.net.callback2.RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Computed at class initialization, so cacheDir is read once, and url() returns this same
     * string without a patch check.
     */
    public static final String recommendListUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getshortvideorecommendlist");

    public RecommendListRequest setOffset(String offset){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 88124,
                new Class[]{String.class}, RecommendListRequest.class);
        if (result.isSupported) {
            return (RecommendListRequest) result.result;
        }
        // A null entity means neither parameter is added.
        if (entity != null) {
            entity.addParam("offset", offset);
            entity.addParam("pagesize", "20");
        }
        return this;
    }

    @Override
    public String url() {
        return recommendListUrl;
    }
}
