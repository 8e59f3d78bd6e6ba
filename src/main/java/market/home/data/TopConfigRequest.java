/*
 * Describes the request for the market top config. It is typed to MarketTopConfigVo so the
 * response arrives as that class; only the endpoint URL is defined here.
 */
package market.home.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.market.business.home.vo.MarketTopConfigVo;

import app.net.callback2.TypedRequestDefiner;
import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;

public class TopConfigRequest extends TypedRequestDefiner<MarketTopConfigVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65522, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The endpoint joins CommunityConfig.coreCycleLogicBaseUrl with "getmarkettopconfig", the
        // same base the other market requests use.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.coreCycleLogicBaseUrl, "getmarkettopconfig");
    }
}
