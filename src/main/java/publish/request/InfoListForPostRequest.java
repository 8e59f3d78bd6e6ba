/*
 * Builds the request for the information list used when posting, with a reply typed as
 * CyInfoList4PostVo. Callers chain setOffsetAndLength and setType to add paging and type
 * parameters through putParam, then send it. The endpoint comes from url().
 */
package publish.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.vo.CyInfoList4PostVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 用于获取发帖用的信息列表
 */

public class InfoListForPostRequest extends ParamsRequest<CyInfoList4PostVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Paging parameters. The int offset is converted to text, while length is passed through as
     * given. For example, offset 20 with length "10" gives offset=20 and length=10. The method
     * returns this so calls can be chained.
     */
    public InfoListForPostRequest setOffsetAndLength(int offset, String length) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(offset), length}, this, changeQuickRedirect, false, 54599, new Class[]{Integer.TYPE, String.class}, InfoListForPostRequest.class);
        if (result.isSupported) {
            return (InfoListForPostRequest) result.result;
        }
        putParam("offset", String.valueOf(offset));
        putParam("length", length);
        return this;
    }

    /**
     * Also chainable. The type value is stored without checks.
     */
    public InfoListForPostRequest setType(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 54600, new Class[]{String.class}, InfoListForPostRequest.class);
        if (result.isSupported) {
            return (InfoListForPostRequest) result.result;
        }
        putParam("type", type);
        return this;
    }

    /**
     * The endpoint is the community logic base URL followed by "infolistforpost", unless a patch
     * supplies another URL.
     */
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54598, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "infolistforpost");
    }
}
