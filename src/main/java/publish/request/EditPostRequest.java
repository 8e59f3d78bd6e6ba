/*
 * Defines the request that edits a post. The ParamsRequest base holds the parameters, and the
 * reply is typed as CyPublishEditPostVo. Only the endpoint URL is defined here.
 */
package publish.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 编辑帖子
 */
public class EditPostRequest extends ParamsRequest<CyPublishEditPostVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The endpoint is the community logic base URL followed by "editpost", unless a patch supplies
     * another URL.
     */
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54596, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "editpost");
    }

}
