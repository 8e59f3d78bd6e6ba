/*
 * Defines the post detail request, whose URL is the community logic base URL plus "postdetail";
 * callers set the post id parameter before sending.
 */
package app.community.request;

import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class PostDetailRequest extends ParamsRequest<CyPostDetailVo> {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "postdetail");
    }

    /**
     * Returns this so the call can be chained when the request is built.
     */
    public PostDetailRequest setPostId(String postId) {
        putParam("postId", postId);
        return this;
    }
}
