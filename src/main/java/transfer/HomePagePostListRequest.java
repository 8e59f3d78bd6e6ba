/*
 * Defines the home-page post list call, typed with HomePagePostAndShortVideoVo. Unlike its
 * neighbours, it extends ParamsRequest instead of TypedRequestDefiner.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.HomePagePostAndShortVideoVo;

import app.util.text.StringUtils2;
import app.profile.api.ParamsRequest;

/**
 * description:首页帖子列表
 */
public class HomePagePostListRequest extends ParamsRequest<HomePagePostAndShortVideoVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16462, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Here the helper joins the bare host with a full community-logic path, instead of a
        // shared prefix with a short endpoint name.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example", "/zzopen/zzcommunitylogic/homepagepostlist");
    }
}
