/*
 * Holds an article's configuration: a user flag, a post URL, the author's profile, share
 * information and the article's interaction counts. Two nested types group the author fields and
 * the comment and like figures. Every value, counts and statuses included, is kept as a String and
 * is never parsed here. @Keep stops code shrinking from removing or renaming the classes and their
 * members.
 */
package com.ralsavex.module.community.business.home.vo.aritcle;

import androidx.annotation.Keep;

import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;

@Keep
public class CyArticleConfigVo {

    private String userFlag;
    private String postUrl;
    private UserInfoBean userInfo;
    private CyShareInfoVo shareInfo;
    /**
     * Comment and like figures for the article; null until they are set.
     */
    private HandleBean handle;

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public CyShareInfoVo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(CyShareInfoVo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public HandleBean getHandle() {
        return handle;
    }

    public void setHandle(HandleBean handle) {
        this.handle = handle;
    }

    @Keep
    public static class HandleBean {
        private String commentNum;
        private String likeStatus;
        private String likeNum;

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }
    }

    @Keep
    public static class UserInfoBean {
        private String uid;
        private String followStatus;
        private String nickname;
        private String portrait;
        private String jumpUrl;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
