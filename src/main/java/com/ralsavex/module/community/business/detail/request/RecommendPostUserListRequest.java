/*
 * Request for a paged list of users, sent to the getRecommendPostUserList path and parsed as
 * CyRecommendPostUserListVo.
 */
package com.ralsavex.module.community.business.detail.request;

import com.ralsavex.module.community.business.detail.vo.CyRecommendPostUserListVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class RecommendPostUserListRequest extends ParamsRequest<CyRecommendPostUserListVo> {


    @Override
    public String getApiPath() {
        return CommunityConfig.COMMUNITY_LOGIC_URL + "getRecommendPostUserList";
    }

    /**
     * Fixes the page size at 20 and sends pageNo as its decimal string, so 2 becomes "2"; no other
     * filter is added.
     */
    public RecommendPostUserListRequest setPageNo(int pageNo) {
        putParam("pageSize", "20");
        putParam("pageNo", String.valueOf(pageNo));

        return this;
    }

}
