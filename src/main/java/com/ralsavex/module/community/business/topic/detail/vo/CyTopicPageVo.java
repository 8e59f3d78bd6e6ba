/*
 * Models a topic detail page: the topic itself (id, title, description, image, participation text,
 * share info and a banner list), a follow button state and a page-level jump URL. The nested types
 * are plain holders read through getters. Only TopicDetailButton's flag can change after loading,
 * through setBtnFlag or its public field. The @Keep annotation stops the build's shrinker from
 * removing or renaming the outer class. It is not placed on the nested classes.
 */
package com.ralsavex.module.community.business.topic.detail.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;

import java.util.List;

@Keep
public class CyTopicPageVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One banner of a topic: the image to show and the URL it links to, identified by bannerId.
     */
    public static class BannerItemVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getBannerId() {
            return bannerId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        private String bannerId;
        private String imgUrl;
        private String jumpUrl;
    }

    public static class TopicDetail {
        public static ChangeQuickRedirect changeQuickRedirect;

        public List<BannerItemVo> getBannerList() {
            return bannerList;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getParticipate() {
            return participate;
        }

        public CyShareInfoVo getShareInfo() {
            return shareInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicId() {
            return topicId;
        }

        private List<BannerItemVo> bannerList;
        private String desc;
        private String img;
        private String participate;
        private CyShareInfoVo shareInfo;
        private String title;
        private String topicId;
    }

    public TopicDetailButton getButton() {
        return button;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public TopicDetail getTopic() {
        return topic;
    }

    private TopicDetailButton button;
    /**
     * Page-level link, separate from the jumpUrl that each banner carries.
     */
    private String jumpUrl;
    private TopicDetail topic;

    public static class TopicDetailButton {
        /**
         * 未关注
         */
        public static final String FLAG_UNFOLLOW = "0";

        /**
         * 已关注
         */
        public static final String FLAG_FOLLOWED = "1";

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Meant to hold FLAG_UNFOLLOW ("0") or FLAG_FOLLOWED ("1"). As a String it can also be
         * null or another value, which matches neither constant. It is public and also has a
         * setter, so it can be changed either way.
         */
        public String btnFlag;

        public String getBtnFlag() {
            return btnFlag;
        }

        public void setBtnFlag(String btnFlag) {
            this.btnFlag = btnFlag;
        }
    }
}
