package com.dortefen.ralsavex.vo;

/**
 * One moment (post) of a user shown on the user's home page: its text and pictures ("a|b|c"), when
 * it was added (epoch milliseconds as text), its like and comment counts (as text), whether the
 * viewer liked it, and the page it opens.
 */
public class DynamicVo {
    private String momentId;
    private String content;
    private String pics;
    private String addTime;
    private String likeNum;
    private String commentNum;
    private boolean liked;
    private String url;

    public String getMomentId() {
        return momentId;
    }

    public String getContent() {
        return content;
    }

    public String getPics() {
        return pics;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getUrl() {
        return url;
    }
}
