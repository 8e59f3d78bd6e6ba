/*
 * Request type for the unfollow endpoint, typed by CyUnFollowRespVo. Unlike FollowApi, it defines
 * no parameter setter, only url().
 */
package community.home.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyUnFollowRespVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class UnfollowApi extends ParamsRequest<CyUnFollowRespVo> {

    public static ChangeQuickRedirect changeQuickRedirect; @Override
    public String url() {
        // The shared static changeQuickRedirect decides through PatchProxy whether url() is
        // answered elsewhere.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53885, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Otherwise the unfollow segment is combined with CommunityConfig.communityLogicBaseUrl.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),CommunityConfig.communityLogicBaseUrl,"unfollow");
    }


}
