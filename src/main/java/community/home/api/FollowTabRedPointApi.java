/*
 * Request type for the followTabRedPoint endpoint, typed by CyFollowTabRedVo. url() defers to
 * PatchProxy first and otherwise builds the address from the community base URL.
 */
package community.home.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyFollowTabRedVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class FollowTabRedPointApi extends ParamsRequest<CyFollowTabRedVo> {

    public static ChangeQuickRedirect changeQuickRedirect; @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53864, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl,"followTabRedPoint");
    }

    /**
     * Nested class that holds only its own static redirect field, which is separate from the outer
     * class's field.
     */
    public static class RedPointHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
