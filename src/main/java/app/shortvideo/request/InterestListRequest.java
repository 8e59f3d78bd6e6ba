/*
 * Builds the request for the short-video interest list: chained setters add offset, page size and
 * type parameters to the inherited entity, and url() names the endpoint under
 * ShortVideoConfig2.cacheDir. Every setter returns this so calls can be chained, and each one is
 * first offered to an installed Robust patch.
 */
package app.shortvideo.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class InterestListRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    public InterestListRequest setOffset(String offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 88119,
                new Class[]{String.class}, InterestListRequest.class);
        if (result.isSupported) {
            return (InterestListRequest) result.result;
        }
        // Passes a page size of "10", so the call also goes through the patch check in
        // setOffsetAndPageSize.
        return setOffsetAndPageSize(offset, "10");
    }

    public InterestListRequest setOffsetAndPageSize(String offset, String pageSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{offset, pageSize}, this, changeQuickRedirect, false,
                88118, new Class[]{String.class, String.class}, InterestListRequest.class);
        if (result.isSupported) {
            return (InterestListRequest) result.result;
        }
        // When entity is null the values are dropped silently and the request is returned
        // unchanged.
        if (entity != null) {
            entity.addParam("offset", offset);
            entity.addParam("pagesize", pageSize);
        }
        return this;
    }

    public InterestListRequest setType(String type){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 88120,
                new Class[]{String.class}, InterestListRequest.class);
        if (result.isSupported) {
            return (InterestListRequest) result.result;
        }
        // A null entity likewise means the type is not added.
        if (entity != null) {
            entity.addParam("type", type);
        }
        return this;
    }
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88117,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads cacheDir on each call rather than caching the URL in a static field.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getshortvideointerestlist");
    }
}
