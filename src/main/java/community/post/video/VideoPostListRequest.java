/*
 * Request for the video post feed, typed to CyVideoPostFeedVo. The only part defined here is the
 * URL, which is "getVideoPostList" appended to CommunityConfig.communityLogicBaseUrl.
 */
package community.post.video;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.postvideo.vo.CyVideoPostFeedVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 视频帖子列表
 *
 */
public class VideoPostListRequest extends ParamsRequest<CyVideoPostFeedVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54345, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A new builder is made on each call, so the URL always uses the base URL's value at call
        // time.
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "getVideoPostList");
        return url;

    }
}
