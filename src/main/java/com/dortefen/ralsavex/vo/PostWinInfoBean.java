/*
 * Describes the content of the post window as public fields. These are a display value, an entry
 * button for ordinary posting, an entry for the business publishing center, extra
 * vertical-category posting info and an activity banner. Every class is marked @Keep, so code
 * shrinking keeps these names.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PostWinInfoBean {
    public String display;
    public PostBtnBean postBtn;
    public BusinessBtnBean businessBtn;
    public ExtraInfoBean extraInfo;
    public ActBannerVo actBanner;

    /**
     * 发帖进入信息
     */
    @Keep
    public static class PostBtnBean {
        public String title;
        public String jumpUrl;
    }

    /**
     * 商家发布中心进入信息
     */
    @Keep
    public static class BusinessBtnBean {
        public String title;
        public String subTitle;
        public List<ItemListBean> itemList;
    }

    /**
     * 垂类发帖信息
     */
    @Keep
    public static class ExtraInfoBean {
        /**
         * Same title, subtitle and item list shape as BusinessBtnBean, filled for
         * vertical-category posting.
         */
        public String title;
        public String subTitle;
        public List<ItemListBean> itemList;
    }

}
