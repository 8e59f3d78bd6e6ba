/*
 * Builds the recommended feed request. It matches the follow feed request except for the
 * getRecommendFeed path and its response type.
 */
package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyHomeRecommendFeedVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class RecommendFeedRequest extends ParamsRequest<CyHomeRecommendFeedVo> {

    /**
     * 获取接口地址
     *
     * @return 接口地址
     */
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getRecommendFeed";
    }

    /**
     * The page size is fixed at 20, and pageNo is the page as text, so page 1 gives "1". The time
     * value is sent as lastTime.
     */
    public RecommendFeedRequest withPageAndTime(int page, String time) {
        putParam("pageSize", "20");
        putParam("pageNo", String.valueOf(page));
        putParam("lastTime", time);
        return this;
    }
}
