/*
 * Defines the request for a post's appended content and related information, with the reply typed
 * as CyPostAppendInfoBean. Parameters live in the ParamsRequest base, and only the endpoint is
 * defined here.
 */
package publish.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.bean.CyPostAppendInfoBean;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 获取帖子添加内容等信息
 */

public class PostAppendInfoRequest extends ParamsRequest<CyPostAppendInfoBean> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The endpoint is the community logic base URL followed by "postappendInfo", keeping that
     * mixed case, unless a patch supplies another URL.
     */
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54601, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "postappendInfo");
    }

}
