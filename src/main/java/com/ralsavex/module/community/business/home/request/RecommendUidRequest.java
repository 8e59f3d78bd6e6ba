/*
 * Builds the request for recommended user ids at the getRecommendUid path, paged by page number
 * only.
 */
package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyGetRecommendUidVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class RecommendUidRequest extends ParamsRequest<CyGetRecommendUidVo> {
    /**
     * 获取接口地址
     */
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getRecommendUid";
    }

    /**
     * Uses a page size of 12, not the feed requests' 20, and sends no lastTime. Page 2 is sent as
     * pageNo "2".
     */
    public RecommendUidRequest withPageNo(int page) {
        putParam("pageSize", "12");
        putParam("pageNo", String.valueOf(page));
        return this;
    }
}
