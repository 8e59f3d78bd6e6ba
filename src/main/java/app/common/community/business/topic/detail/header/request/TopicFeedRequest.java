package app.common.community.business.topic.detail.header.request;

import com.ralsavex.module.community.business.topic.detail.vo.CyTopicFeedVo;
import com.ralsavex.module.community.config.CommunityConfig;

import request.params.ParamsRequest;

/**
 * 话题详情页帖子列表接口（topicpostlist）：topicId、tabId、pageNo、pageSize 由调用方 putParam 写入。
 */
public class TopicFeedRequest extends ParamsRequest<CyTopicFeedVo> {

    @Override
    public String url() {
        return CommunityConfig.communityLogicUrl + "topicpostlist";
    }
}
