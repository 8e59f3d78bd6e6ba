/*
 * Builds a follow request against the follow endpoint, typed by CyFollowRespVo, with targets and
 * type set through one chainable helper.
 */
package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

import java.util.List;

public class FollowRequest extends ParamsRequest<CyFollowRespVo> {
    /**
     * 获取接口地址
     *
     * @return 接口地址
     */
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "follow";
    }

    /**
     * The whole id list goes under objIdList in a single request, together with one shared type.
     */
    public FollowRequest withObjIdsAndType(List<String> objId, String type) {
        putParam("objIdList", objId);
        putParam("type", type);
        return this;
    }
}
