/*
 * A recommended-posts module: a reason text, a user, and a list of recommended post items. Only
 * getters exist.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeRecPostModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String reason;

    private CyPostContentUserVo user;

    /**
     * Returned as stored, so it can be null.
     */
    private List<CyRecommendPostItemVo> recommendPostList;

    public String getReason() {
        return reason;
    }

    public List<CyRecommendPostItemVo> getRecommendPostList() {
        return recommendPostList;
    }

    public CyPostContentUserVo getUser() {
        return user;
    }
}
