/*
 * Holds the settings of one article: like and comment figures, the post page address, share info,
 * a user flag and the author's details, grouped under two nested beans. Every field is a plain
 * value with a getter and setter and no checks, so any field reads as null until it is set.
 */
package com.ralsavex.module.community.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CyArticleConfigVo {
    /**
     * Static hook field of the Robust patch library; each class in this package declares one,
     * nested classes included.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private HandleBean handle;//处理
    private String postUrl; //帖子页url
    private com.ralsavex.module.community.business.home.vo.CyShareInfoVo shareInfo; //分享信息
    private String userFlag;//用户标志
    private UserInfoBean userInfo;//用户信息

    public HandleBean getHandle() {
        return handle;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public com.ralsavex.module.community.business.home.vo.CyShareInfoVo getShareInfo() {
        return shareInfo;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setHandle(HandleBean handle) {
        this.handle = handle;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public void setShareInfo(com.ralsavex.module.community.business.home.vo.CyShareInfoVo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Comment count, like count and like status are all kept as strings, so a caller must parse
     * them before doing arithmetic; a null or non-numeric value passes through unchanged.
     */
    @Keep
    public static class HandleBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String commentNum; //评论数量
        private String likeNum; //点赞数量
        private String likeStatus; //点赞状态

        public String getCommentNum() {
            return commentNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getLikeStatus() {
            return likeStatus;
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
    }

    /**
     * Author details shown with the article. followStatus here is a raw string, and unlike
     * CyFollowBtnVo this bean has no helpers that interpret its codes.
     */
    @Keep
    public static class UserInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String followStatus; //关注状态
        private String jumpUrl; //页面跳转协议
        private String nickname; //用户昵称
        private String portrait; //头像

        private String uid; //用户id

        public String getFollowStatus() {
            return followStatus;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getUid() {
            return uid;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }


}
