/*
 * Builds the URL for the getRecommendUid endpoint, typed by CyGetRecommendUidVo. PatchProxy may
 * answer url() first; otherwise the address is assembled locally.
 */
package community.home.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyGetRecommendUidVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/*
 *
 * @description: 获取推荐uid的接口

 */
public class RecommendUidApi extends ParamsRequest<CyGetRecommendUidVo> {

    public static ChangeQuickRedirect changeQuickRedirect; @Override
    public String url() {
        // The shared static changeQuickRedirect and this instance are handed over, with
        // String.class as the return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53874, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The getRecommendUid segment is joined to CommunityConfig.communityLogicBaseUrl.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),CommunityConfig.communityLogicBaseUrl,"getRecommendUid");

    }


}
