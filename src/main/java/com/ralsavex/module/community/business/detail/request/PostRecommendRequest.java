/*
 * Request for a paged list of posts recommended alongside a given post, sent to postrecommend and
 * parsed as CyPostRecommendVo.
 */
package com.ralsavex.module.community.business.detail.request;

import com.ralsavex.module.community.business.detail.vo.CyPostRecommendVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

import java.util.List;

public class PostRecommendRequest extends ParamsRequest<CyPostRecommendVo> {


    @Override
    public String getApiPath() {
        return CommunityConfig.COMMUNITY_LOGIC_URL + "postrecommend";
    }

    /**
     * The page size is fixed at 20 and the page number is sent as its decimal string, so pageNo 3
     * is sent as "3".
     */
    public PostRecommendRequest setRecommendParams(int pageNo, String postId, List<String> topicIdList) {
        putParam("pageSize", "20");
        putParam("pageNo", String.valueOf(pageNo));
        putParam("postId", postId);
        // Unlike the other parameters, the topic IDs are passed as a list rather than a string.
        putParam("topicIdList", topicIdList);
        return this;
    }
}
