/*
 * Builds the request that loads one page of video posts from the community logic service's
 * getVideoPostList endpoint, parsed into a CyVideoPostFeedVo.
 */
package com.ralsavex.module.community.business.postvideo.feed;

import com.ralsavex.module.community.business.postvideo.vo.CyVideoPostFeedVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

/**
 * 视频作品列表请求
 */
public class CyVideoPostListRequest extends ParamsRequest<CyVideoPostFeedVo> {
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getVideoPostList";
    }

    /**
     * The page size is fixed at 20. postId and offset pass through unchanged, and the method
     * returns this so it can be chained before sending.
     */
    public CyVideoPostListRequest setPageParams(String postId, String offset) {
        putParam("pageSize", "20");
        putParam("postId", postId);
        putParam("offset", offset);
        return this;
    }
}
