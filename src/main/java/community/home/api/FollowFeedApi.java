/*
 * Request type for the getFollowFeed endpoint, typed by CyHomeFollowFeedVo.
 */
package community.home.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeFollowFeedVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class FollowFeedApi extends ParamsRequest<CyHomeFollowFeedVo> {

    /**
     * Static, so one value is shared by every FollowFeedApi instance; it goes to PatchProxy on
     * each url() call, and nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect; @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53867, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Without a redirect, the address comes from CommunityConfig.communityLogicBaseUrl and the
        // getFollowFeed segment.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),CommunityConfig.communityLogicBaseUrl,"getFollowFeed");
    }
}
