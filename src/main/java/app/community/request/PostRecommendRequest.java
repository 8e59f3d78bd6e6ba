/*
 * Defines the post recommendation request: its URL is built from the community logic base URL and
 * "postrecommend", and its result type is CyPostRecommendVo.
 */
package app.community.request;

import com.ralsavex.module.community.business.detail.vo.CyPostRecommendVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class PostRecommendRequest extends ParamsRequest<CyPostRecommendVo> {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "postrecommend");
    }
}
