/*
 * Defines the request that adds a new post or updates an existing one. The ParamsRequest base
 * holds the parameters, and the reply is typed as AddOrUpdateResultVo. Only the endpoint URL is
 * defined here.
 */
package publish.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.vo.AddOrUpdateResultVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 新增或更新帖子
 */
public class AddOrUpdatePostRequest extends ParamsRequest<AddOrUpdateResultVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The endpoint is CommunityConfig.communityLogicBaseUrl followed by "addorupdatepost", unless
     * a patch supplies another URL.
     */
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54593, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "addorupdatepost");
    }
}
