/*
 * Builds the request for a topic's paged post list by appending topicpostlist to the community
 * logic base URL. withFeedParams sets all four parameters and returns this for chaining.
 */
package com.ralsavex.module.community.business.topic.detail.request;

import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.module.community.business.topic.detail.vo.CyTopicFeedVo;
import com.ralsavex.module.community.common.c.ParamsRequest;

public class TopicFeedRequest extends ParamsRequest<CyTopicFeedVo> {

    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "topicpostlist";
    }

    public TopicFeedRequest withFeedParams(String topicId, String tabId, int pageNo, String pageSize) {
        putParam("topicId", topicId);
        putParam("tabId", tabId);
        // pageNo arrives as an int and is converted to text, while pageSize is passed through
        // unchanged.
        putParam("pageNo", String.valueOf(pageNo));
        putParam("pageSize", pageSize);
        return this;
    }
}
