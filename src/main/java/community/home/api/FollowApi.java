/*
 * Request for the follow endpoint, typed by CyFollowRespVo. Callers can chain setFollowParams to
 * store a list of object ids and a type as request parameters. Both url() and setFollowParams
 * first let PatchProxy answer, and only then run their own body.
 */
package community.home.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

import java.util.List;

public class FollowApi extends ParamsRequest<CyFollowRespVo> {

    public static ChangeQuickRedirect changeQuickRedirect; @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53861, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl,"follow");
    }

    /**
     * Returns this so the call can be chained. A supported redirect returns its own FollowApi
     * instead, and then neither putParam call runs, so no parameters are stored.
     */
    public FollowApi setFollowParams(List<String> objIds, String type){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{objIds, type}, this, changeQuickRedirect, false, 53862,
                new Class[]{List.class, String.class}, FollowApi.class);
        if (result.isSupported) {
            return (FollowApi) result.result;
        }
        // The list goes in as a single objIdList parameter next to type; null or empty values are
        // passed on unchecked.
        putParam("objIdList",objIds);
        putParam("type",type);
        return this;
    }
}
