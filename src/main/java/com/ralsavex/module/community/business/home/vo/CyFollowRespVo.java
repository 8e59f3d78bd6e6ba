/*
 * Response to a follow request, with a description text and the resulting follow status in the
 * same "0"/"1" codes; it exposes only getters and has no setters.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 类描述：关注响应类
 */
public class CyFollowRespVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 返回描述信息
     */
    private String desc;
    /**
     * 关注状态 0--未关注；1--已关注
     */
    private String followStatus;

    public String getDesc() {
        return desc;
    }

    public String getFollowStatus() {
        return followStatus;
    }
}
