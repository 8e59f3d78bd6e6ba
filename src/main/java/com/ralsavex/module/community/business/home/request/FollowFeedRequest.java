/*
 * Builds the request for the follow feed. The endpoint is the community logic base URL with
 * getFollowFeed appended, and paging values are set through a chainable helper.
 */
package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyHomeFollowFeedVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

/**
 * 关注信息流请求
 */
public class FollowFeedRequest extends ParamsRequest<CyHomeFollowFeedVo> {
    /**
     * 获取接口地址
     */
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getFollowFeed";
    }

    /**
     * The page size is fixed at 20. Page 3 is sent as pageNo "3", and time is passed through
     * unchanged as lastTime.
     */
    public FollowFeedRequest withPageAndTime(int page, String time) {
        putParam("pageSize", "20");
        putParam("pageNo", String.valueOf(page));
        putParam("lastTime", time);
        return this;
    }
}
