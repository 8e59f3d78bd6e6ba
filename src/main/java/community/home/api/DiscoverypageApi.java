/*
 * Request type for the getdiscoverypage endpoint, typed by CyHomeSquareVo, with url() as its only
 * override.
 */
package community.home.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeSquareVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class DiscoverypageApi extends ParamsRequest<CyHomeSquareVo> {

    public static ChangeQuickRedirect changeQuickRedirect; @Override
    public String url() {
        // PatchProxy receives an empty argument array, this instance and the shared static
        // changeQuickRedirect, with String.class as the return type of url().
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53866, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reached only when no redirect handled the call.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl,"getdiscoverypage");
    }
}
