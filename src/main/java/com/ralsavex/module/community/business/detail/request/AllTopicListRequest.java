/*
 * Request for the topic list, sent to the topiclist path under the community logic base URL and
 * parsed as CyAllTopicListVo.
 */
package com.ralsavex.module.community.business.detail.request;

import com.ralsavex.module.community.business.detail.vo.CyAllTopicListVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class AllTopicListRequest extends ParamsRequest<CyAllTopicListVo> {
    @Override
    public String getApiPath() {
        return CommunityConfig.COMMUNITY_LOGIC_URL + "topiclist";
    }


    /**
     * Sends the category as topicCateId and returns this so the call can be chained after
     * construction.
     */
    public AllTopicListRequest setTopicCateId(String topicCateId) {
        putParam("topicCateId", topicCateId);
        return this;
    }

}
