/*
 * Defines the topic list request: its URL is built from the community logic base URL and
 * "topiclist", and its result type is CyAllTopicListVo.
 */
package app.community.request;

import com.ralsavex.module.community.business.detail.vo.CyAllTopicListVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class TopicListRequest extends ParamsRequest<CyAllTopicListVo> {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "topiclist");
    }
}
