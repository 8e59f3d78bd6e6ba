/*
 * Holds a post's like, view and comment counts and its like status, all as strings. Only the like
 * fields have setters, so a like change can be written back here.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyHomePostHandleVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The counts are text, not numbers. Adding one to likeNum means parsing it first.
     */
    private String likeNum;
    private String likeStatus;
    private String viewNum;
    /**
     * No setter exists for commentNum or viewNum.
     */
    private String commentNum;

    public String getCommentNum() {
        return commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }
}
