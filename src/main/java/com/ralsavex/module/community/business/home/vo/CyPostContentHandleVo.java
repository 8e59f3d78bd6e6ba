/*
 * Holds a post's action counts (comments, likes, views), the like status and share info. Two
 * getters build display text instead of returning raw values: the comment count is formatted and
 * the view count gets a suffix. @Keep tells the Android code shrinker to keep this class and its
 * members under their names.
 */
package com.ralsavex.module.community.business.home.vo;

import androidx.annotation.Keep;

import app.shortvideo.detail.data.NumberFormatter;
import app.util.impl.UtilRegistry;

@Keep
public class CyPostContentHandleVo {
    private String commentNum;
    private String likeNum;
    private String likeStatus;
    private CyShareInfoVo shareInfo;
    private String viewNum;

    public String getCommentNum() {
        // Parses with 0L as the fallback. Whenever the result is 0, including a null input, the
        // text "0" is returned without calling the formatter. Any other value is formatted by
        // NumberFormatter.formatCountWan.
        if (UtilRegistry.getParseUtil().parseLong(commentNum, 0L) == 0L) {
            return "0";
        }
        return NumberFormatter.formatCountWan(commentNum);
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public CyShareInfoVo getShareInfo() {
        return shareInfo;
    }

    public String getViewNum() {
        // An empty value gives "", otherwise the count is followed by the suffix, for example
        // "120" becomes "120人阅读".
        return UtilRegistry.getStringUtil().isEmpty(viewNum) ? "" :
            viewNum + "人阅读";
    }

    /**
     * True only for the exact string "1". likeNum is not consulted.
     */
    public boolean isLike() {
        return "1".equals(likeStatus);
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setShareInfo(CyShareInfoVo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }
}
