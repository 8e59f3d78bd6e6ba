/*
 * Builds the unfollow request for one target at the unfollow path, with the target and its type
 * set through a chainable helper.
 */
package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyUnFollowRespVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

/**
 * 取消关注请求
 */
public class UnfollowRequest extends ParamsRequest<CyUnFollowRespVo> {
    /**
     * 获取接口地址
     */
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "unfollow";
    }

    /**
     * Takes a single objId, whereas FollowRequest sends an objIdList. The type is sent alongside
     * it, and the builder returns this for chaining.
     */
    public UnfollowRequest withObjIdAndType(String objId, String type) {
        putParam("objId", objId);
        putParam("type", type);
        return this;
    }
}
