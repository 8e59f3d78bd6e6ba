/*
 * Holds one reply under a root comment as plain fields with getters and setters. The fields cover
 * who wrote the reply, whom it answers, its text, time and avatar, its like state, and a paging
 * offset for loading more replies. Like state is kept as strings, and isLiked turns isLike into a
 * boolean. Several fields, such as postsId, passTime, jumpUrl and posterIcon, have getters but no
 * setters, so nothing in this class writes them. @Keep stops code shrinking from stripping or
 * renaming the class.
 */
package com.ralsavex.module.community.business.comment.vo;

import android.support.annotation.Keep;

/**
 * Description: 二级评论 根评论以下
 * <p>
 */

@Keep
public class CyCommentSecondItemVo {
    private String commentId;
    private String commenterId;  //用户 id
    private String postsId;
    private String commenterName;  //用户昵称
    private String time;     //评论发表时间
    private String beReplyerId;     //被回复者id
    private String parentCommentId;
    private String portrait;         //头像
    private String beReplyerName;  //被回复用户昵称
    private String content;
    private String rootCommentId; //用于子评论显示当前主评论 获取下一级评论
    /**
     * Starts at 0 when never set, because it is a primitive int.
     */
    private int childAddCount;  //子评论增量
    /**
     * Holds the like flag as text, and isLiked treats only "1" as liked.
     */
    private String isLike;
    /**
     * Kept as text, so any arithmetic on the count needs parsing first and the result written back
     * through setLikeCount.
     */
    private String likeCount;
    private boolean needShowChildRV = false;
    /**
     * Stored as text, the same form in which the paged list requests take their offset.
     */
    private String offset;  //子评论偏移量
    private String jumpUrl; //资质标识 跳转路由地址
    private String identifyLiteGradeLabel; //资质标识 文案
    private String passTime;
    /**
     * 发布者角色
     */
    private String posterIcon;

    public String getPosterIcon() {
        return posterIcon;
    }

    public String getIdentifyLiteGradeLabel() {
        return identifyLiteGradeLabel;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getIsLike() {
        return isLike;
    }

    /**
     * Compares against the literal first, so a null isLike gives false instead of throwing. "0",
     * "true" or any other value besides "1" also gives false.
     */
    public boolean isLiked() {
        return "1".equals(isLike);
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public String getPostsId() {
        return postsId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommenterId() {
        return commenterId;
    }

    public void setCommenterId(String commenterId) {
        this.commenterId = commenterId;
    }

    public String getBeReplyerId() {
        return beReplyerId;
    }

    public void setBeReplyerId(String beReplyerId) {
        this.beReplyerId = beReplyerId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getBeReplyerName() {
        return beReplyerName;
    }

    public void setBeReplyerName(String beReplyerName) {
        this.beReplyerName = beReplyerName;
    }

    public String getRootCommentId() {
        return rootCommentId;
    }

    public void setRootCommentId(String rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public int getChildAddCount() {
        return childAddCount;
    }

    /**
     * Replaces the count rather than adding to it. A caller that wants to add to it must read
     * getChildAddCount first.
     */
    public void setChildAddCount(int childAddCount) {
        this.childAddCount = childAddCount;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
