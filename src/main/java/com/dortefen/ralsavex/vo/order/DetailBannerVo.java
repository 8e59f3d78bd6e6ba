/*
 * Describes one detail-page banner whose bannerType string selects which of three payloads
 * applies: BANNER_DATA "1" goes with dataBanner, BANNER_IMAGE "2" with imageBanner, and
 * BANNER_PROMPT_SELL "11" with promptSellBanner. All fields are public and the class has no logic,
 * so nothing here makes sure only the matching payload is set. Readers should compare bannerType
 * with equals against these constants. Every nested type is marked @Keep like the outer class.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

@Keep
public class DetailBannerVo {
    /**
     * 在售展示官方回收价
     */
    public static final String BANNER_DATA = "1";

    /**
     * 标准广告位
     */
    public static final String BANNER_IMAGE = "2";
    /**
     * 立即卖给我 banner
     */
    public static final String BANNER_PROMPT_SELL = "11";
    /**
     * banner类型
     */
    public String bannerType;
    /**
     * 类型2 标准广告位大banner
     */
    public ImageBannerBean imageBanner;
    /**
     * 类型1 在售展示官方回收价
     */
    public DataBannerBean dataBanner;
    /**
     * 类型11 立即卖给我 banner
     */
    public PromptSellBanner promptSellBanner;

    @Keep
    public static class ImageBannerBean {
        public String imgUrl; // 图片地址
        public String jumpUrl; // 跳转地址
        public String postId;  // 帖子id
    }

    @Keep
    public static class DataBannerBean {
        public String phoneName;//手机名称
        public String phonePrice;//手机回收价格
        public String imgUrl;//图片地址
        public String isFillet;
        public String localPhoneUrl;
        public String highestSale;//最高卖多少
        public String mostValuableUrl;//最保值进入
        public String sellPhoneBtnText;//卖手机入口
        public String postId;  //帖子id
        public String btnJumpUrl;
        public String bannerBgUrl;
    }

    @Keep
    public static class PromptSellBanner {
        public String title;
        public String postId;
        public String priceTitle;
        public String price;
        public String pricePeriod;
        public String priceDesc;
        /**
         * Holds the action button's label and its jump target for the prompt-sell banner.
         */
        public Button button;
    }

    @Keep
    public static class Button {
        public String jumpUrl;
        public String text;
    }

}
