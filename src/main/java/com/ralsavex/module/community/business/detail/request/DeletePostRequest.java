/*
 * Request that deletes one post, sent to the deletepost path under the community logic base URL
 * and read back as CyDeletePostVo.
 */
package com.ralsavex.module.community.business.detail.request;

import com.ralsavex.module.community.business.detail.vo.CyDeletePostVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

/**
 * 删除帖子
 */
public class DeletePostRequest extends ParamsRequest<CyDeletePostVo> {
    @Override
    public String getApiPath() {
        return CommunityConfig.COMMUNITY_LOGIC_URL + "deletepost";
    }

    /**
     * The ID is sent as the postId parameter; returning this lets the call follow construction
     * directly.
     */
    public DeletePostRequest setPostId(String postId) {
        putParam("postId", postId);
        return this;
    }
}
