/*
 * Defines the request that asks whether the user may post. Its reply is typed as
 * CyUserAddPostFlagVo, which PublishFlagCallback uses to decide the jump. PublishJumpHelper sets
 * queryType and sends it.
 */
package publish.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.vo.CyUserAddPostFlagVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 获取用户是否可以发帖的标志
 */

public class UserAddPostFlagRequest extends ParamsRequest<CyUserAddPostFlagVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stores queryType as an int, unlike the string values the other requests here pass.
     * PublishJumpHelper sends 1. The method returns this so calls can be chained.
     */
    public UserAddPostFlagRequest setQueryType(int queryType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(queryType)}, this, changeQuickRedirect, false, 54608, new Class[]{Integer.TYPE}, UserAddPostFlagRequest.class);
        if (result.isSupported) {
            return (UserAddPostFlagRequest) result.result;
        }
        putParam("queryType", queryType);
        return this;
    }


    /**
     * The endpoint is the community logic base URL followed by "useraddpostflag", unless a patch
     * supplies another URL.
     */
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54606, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "useraddpostflag");
    }

}
