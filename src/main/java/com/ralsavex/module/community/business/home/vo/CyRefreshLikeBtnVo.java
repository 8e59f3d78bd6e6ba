/*
 * Carries a like button's state, like status and like count as strings, set once in the
 * constructor and read only afterwards.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyRefreshLikeBtnVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 点赞数
     */
    private String likeNum;
    /**
     * 是否点赞
     */
    private String likeStatus;

    /**
     * Argument order is status, then count.
     */
    public CyRefreshLikeBtnVo(String likeStatus, String likeNum) {
        this.likeStatus = likeStatus;
        this.likeNum = likeNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getLikeStatus() {
        return likeStatus;
    }
}
