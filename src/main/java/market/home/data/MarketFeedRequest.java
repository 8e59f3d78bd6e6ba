/*
 * Describes the request that fetches the market feed. It is typed to MarketFeedVo so the response
 * is delivered as that class; only the URL is defined here.
 */
package market.home.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.market.business.home.vo.MarketFeedVo;

import app.net.callback2.TypedRequestDefiner;
import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;

public class MarketFeedRequest extends TypedRequestDefiner<MarketFeedVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65514, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The endpoint is CommunityConfig.coreCycleLogicBaseUrl joined with the path "marketfeed";
        // a patch, when present, returns its own URL first.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.coreCycleLogicBaseUrl, "marketfeed");
    }
}
