/*
 * Carries a show time string and a nested user record of nickname, portrait, uid, jump URL, desc
 * and introduction, every field a plain string set and read through unchecked getters and setters.
 * Both the outer class and the nested class carry @Keep, so code shrinking leaves their names and
 * members in place.
 */
package com.ralsavex.module.community.business.player.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CyBottomFollowVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as given; nothing here parses the text or checks its format.
     */
    private String showTime;
    /**
     * Null until setUserInfo is called, and getUserInfo returns that null, so callers must check
     * before reading the user's fields.
     */
    private UserInfoBean userInfo;

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Keep
    public static class UserInfoBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String desc;
        private String introduction;
        private String jumpUrl;
        private String nickname;
        private String portrait;
        /**
         * Holds whatever string the setter received; no format or non-empty check is made.
         */
        private String uid;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
