/*
 * Request for one post's detail, sent to the postdetail path under the community logic base URL
 * and parsed as CyPostDetailVo.
 */
package com.ralsavex.module.community.business.detail.request;

import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class PostDetailRequest extends ParamsRequest<CyPostDetailVo> {
    @Override
    public String getApiPath() {
        return CommunityConfig.COMMUNITY_LOGIC_URL + "postdetail";
    }

    /**
     * Stores the ID as postId and returns this for chaining.
     */
    public PostDetailRequest setPostId(String postId) {
        putParam("postId", postId);
        return this;
    }
}
