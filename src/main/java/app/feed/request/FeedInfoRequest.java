/*
 * Describes the request that fetches feed flow info, with responses typed as FeedVo; url() is its
 * only behavior.
 */
package app.feed.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.bean.myselffeed.FeedVo;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class FeedInfoRequest extends TypedRequestDefiner<FeedVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45573, new Class[0], String.class);
        if (result.isSupported)
            return (String) result.result;
        // The helper joins host, path prefix and method name in that order, which gives the full
        // endpoint URL.
        return StringUtils2.appendThreeStringsBuild(new StringBuilder(),"https://app.market.example", "/zz/v2/zzinfoshow/","getfeedflowinfo");
    }
}
