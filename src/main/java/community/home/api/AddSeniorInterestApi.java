/*
 * Request type for the addSeniorInterest endpoint, typed by CyEmptyVo. Its one method, url(),
 * first asks the Robust PatchProxy whether a redirect answers the call, and builds the address
 * itself only when none does.
 */
package community.home.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.common.vo.CyEmptyVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/*
 *
 * @description:添加兴趣数据到后端接口

 */
public class AddSeniorInterestApi extends ParamsRequest<CyEmptyVo> {

    public static ChangeQuickRedirect changeQuickRedirect; @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53877, new Class[0],
                String.class);
        // When a redirect supports the call, its result is cast to String and returned, and the
        // URL building below is skipped.
        if (result.isSupported) {
            return (String) result.result;
        }
        // The address is built from CommunityConfig.communityLogicBaseUrl and the
        // addSeniorInterest segment, using a new StringBuilder on each call.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),CommunityConfig.communityLogicBaseUrl,"addSeniorInterest");
    }

}
