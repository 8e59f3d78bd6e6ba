/*
 * Builds the request for a topic's page data at the topicpage path on the community logic base
 * URL. withTopicId sets its one parameter and returns this for chaining.
 */
package com.ralsavex.module.community.business.topic.detail.request;

import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.module.community.business.topic.detail.vo.CyTopicPageVo;
import com.ralsavex.module.community.common.c.ParamsRequest;

public class TopicPageRequest extends ParamsRequest<CyTopicPageVo> {

    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl+"topicpage";
    }

    public TopicPageRequest withTopicId(String topicId) {
        putParam("topicId", topicId);
        return this;
    }
}
