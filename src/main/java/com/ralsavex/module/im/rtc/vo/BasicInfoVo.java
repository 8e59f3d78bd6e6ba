/*
 * Read-only value object pairing a user (uid, nickname, portrait) with an item (id, picture URL,
 * price, title). The fields have no setters, so they are filled by reflection, and @Keep on each
 * class stops the shrinker from removing or renaming them.
 */
package com.ralsavex.module.im.rtc.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class BasicInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private User user;
    private Info info;

    public Info getInfo() {
        return info;
    }
    public User getUser() {
        return user;
    }

    @Keep
    public static class User {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String uid;
        private String nickName;
        private String portrait;
        public String getNickName() {
            return nickName;
        }
        public String getPortrait() {
            return portrait;
        }
        public String getUid() {
            return uid;
        }
    }

    @Keep
    public static class Info {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String infoId;
        private String picUrl;
        /**
         * The price arrives as a String, not a number, so callers must parse it and handle null or
         * non-numeric text.
         */
        private String priceFen;
        private String title;
        public String getInfoId() {
            return infoId;
        }
        public String getPicUrl() {
            return picUrl;
        }
        public String getPriceFen() {
            return priceFen;
        }
        public String getTitle() {
            return title;
        }
    }

}
