/*
 * Loads an existing post by id from the editpost endpoint, as a CyPublishEditPostVo used to fill
 * the publish page for editing.
 */
package com.ralsavex.module.community.business.publish.request;

import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class CyEditPostRequest extends ParamsRequest<CyPublishEditPostVo> {
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "editpost";
    }

    /**
     * Returns this so the call can be chained on the request before sending.
     */
    public CyEditPostRequest setPostId(String postId) {
        putParam("postId", postId);
        return this;
    }
}
