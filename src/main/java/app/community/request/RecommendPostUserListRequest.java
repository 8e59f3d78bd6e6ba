/*
 * Defines the request for the recommended post user list: its URL is the community logic base URL
 * with "getRecommendPostUserList" appended, and its result type is CyRecommendPostUserListVo.
 */
package app.community.request;

import com.ralsavex.module.community.business.detail.vo.CyRecommendPostUserListVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class RecommendPostUserListRequest extends ParamsRequest<CyRecommendPostUserListVo> {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "getRecommendPostUserList");
    }

}
