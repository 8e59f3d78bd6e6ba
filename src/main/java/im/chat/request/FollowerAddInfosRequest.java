/*
 * Builds a paged request for follower-add infos, typed to GetFollowerAddInfosResp. Callers chain
 * setPageNumber, setPageSize and setRstMark, each of which writes one string parameter into the
 * inherited entity and returns the same instance, and then send it to the URL from url().
 */
package im.chat.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.GetFollowerAddInfosResp;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Description: request FollowerAddInfos from server
 */
public class FollowerAddInfosRequest extends TypedRequestDefiner<GetFollowerAddInfosResp> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public FollowerAddInfosRequest setPageNumber(int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 60318, new Class[]{Integer.TYPE}, FollowerAddInfosRequest.class);
        if (proxyResult.isSupported) {
            return (FollowerAddInfosRequest) proxyResult.result;
        } else if (super.entity != null) {
            // The int is sent as its decimal text, so page 3 becomes "3"; nothing checks for zero
            // or negative values.
            this.entity.addParam("pagenumber", String.valueOf(i));
        }
        return this;
    }

    public FollowerAddInfosRequest setPageSize(int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 60319, new Class[]{Integer.TYPE}, FollowerAddInfosRequest.class);
        if (proxyResult.isSupported) {
            return (FollowerAddInfosRequest) proxyResult.result;
        } else if (super.entity != null) {
            // Uses the same conversion as the page number; when entity is null the setter does
            // nothing but still returns this.
            this.entity.addParam("pagesize", String.valueOf(i));
        }
        return this;
    }

    public FollowerAddInfosRequest setRstMark(long j) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Long.valueOf(j)}, this, changeQuickRedirect, false, 60320, new Class[]{Long.TYPE}, FollowerAddInfosRequest.class);
        if (proxyResult.isSupported) {
            return (FollowerAddInfosRequest) proxyResult.result;
        } else if (super.entity != null) {
            // The long is sent as decimal text, so 12345L becomes "12345", with no range check.
            this.entity.addParam("rstmark", String.valueOf(j));
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60321, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getfolloweraddinfos");
    }
}
