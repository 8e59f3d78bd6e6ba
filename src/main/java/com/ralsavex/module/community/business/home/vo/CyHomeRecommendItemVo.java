/*
 * A single feed module. Its moduleId is compared against the DELEGATE_ADAPTER_TYPE_* codes, and
 * each module kind has its own nullable field. Most fields have only getters. moduleId and
 * recommendProductModule also have setters.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoListModuleVo;

/**
 * Implements IMultiModule through getModuleId, which returns the moduleId field.
 */
public class CyHomeRecommendItemVo implements IMultiModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The 1000s codes belong to square topic categories.
     */
    public static String DELEGATE_ADAPTER_TYPE_SQUARE_TOPIC_CATE = "1001";
    public static String DELEGATE_ADAPTER_TYPE_SQUARE_TOPIC_CATE_DETAIL = "1002";

    /**
     * The 2000s codes cover home feed modules such as banners, live, users, posts and official
     * content.
     */
    public static String DELEGATE_ADAPTER_TYPE_SQUARE_HOT_TOPIC = "2001";
    public static String DELEGATE_ADAPTER_TYPE_BANNER = "2002";
    public static String DELEGATE_ADAPTER_TYPE_REC_LIVE = "2003";
    public static String DELEGATE_ADAPTER_TYPE_REC_USER = "2004";
    public static String DELEGATE_ADAPTER_TYPE_FELLOW_BLANK = "2005";
    public static String DELEGATE_ADAPTER_TYPE_FOLLOW_REC_USER = "2006";
    public static String DELEGATE_ADAPTER_TYPE_POST_LIVE = "2007";
    public static String DELEGATE_ADAPTER_TYPE_POST_CONTENT = "2008";
    public static String DELEGATE_ADAPTER_TYPE_OFFICIAL = "2009";
    public static String DELEGATE_ADAPTER_TYPE_FELLOW_REC_LIVE = "2010";
    /**
     * Holds the same "2001" string as DELEGATE_ADAPTER_TYPE_SQUARE_HOT_TOPIC, so the two codes
     * cannot be told apart by value.
     */
    public static String DELEGATE_ADAPTER_TYPE_HOT_TOPIC = "2001";

    /**
     * The 3000s codes belong to detail page modules. The detail codes are not in number order:
     * append product is 3000, comments 3001, post content 3002, banner 3003, recommend product
     * 3004.
     */
    public static String DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT = "3002";
    public static String DELEGATE_ADAPTER_TYPE_COMMENTS = "3001";
    public static String DELEGATE_ADAPTER_TYPE_APPEND_PRODUCT = "3000";
    public static String DELEGATE_ADAPTER_TYPE_RECOMMEND_PRODUCT = "3004";
    public static String DELEGATE_ADAPTER_TYPE_DETAIL_BANNER = "3003";
    /**
     * Uses 9000, separate from every other code range.
     */
    public static String DELEGATE_ADAPTER_TYPE_DETAIL_REC_POST_TITLE = "9000";

    /**
     * Uses the same CyHomeBannerModuleVo type as bannerModule, but is stored in its own field.
     */
    private CyHomeBannerModuleVo detailBannerModule;
    private CyCommentVo commentModule;
    private String moduleId;
    private CyHomeBannerModuleVo bannerModule;
    private CyTopicCateConfigVo topicCateConfig;
    private CyLiveRecModeVo liveModule;
    /**
     * Uses the same CyLiveRecModeVo type as liveModule, but with a separate getter.
     */
    private CyLiveRecModeVo headLiveModule;
    /**
     * Uses the same CyPostContentModuleVo type as postContentModule.
     */
    private CyPostContentModuleVo singleLiveModule;
    private CyRecommendUserModuleVo recommendUserModule;
    private CyHomeFollowBlankModuleVo blankModule;
    private CyHomeRecOfficialModuleVo officialModule;
    private CyHotTopicModuleVo hotTopicModule;
    private CyPostContentModuleVo postContentModule;
    private CyHomeRecPostModuleVo recommendPostModule;
    private CyProductInfoListModuleVo appendProductModule;
    private CyTopicCateDetailConfigVo topicCateDetailConfig;
    private CyRecommendProductModuleVo recommendProductModule;

    public CyProductInfoListModuleVo getAppendProductModule() {
        return appendProductModule;
    }

    /**
     * Several getters end in VO while their fields do not. Keep that in mind when searching by
     * name.
     */
    public CyHomeBannerModuleVo getBannerModuleVO() {
        return bannerModule;
    }

    public CyHomeFollowBlankModuleVo getBlankModule() {
        return blankModule;
    }

    public CyCommentVo getCommentModule() {
        return commentModule;
    }

    public CyHomeBannerModuleVo getDetailBannerModule() {
        return detailBannerModule;
    }

    public CyLiveRecModeVo getHeadLiveModule() {
        return headLiveModule;
    }

    public CyHotTopicModuleVo getHotTopicModuleVO() {
        return hotTopicModule;
    }

    public CyLiveRecModeVo getLiveModuleVO() {
        return liveModule;
    }

    /**
     * Returns the stored code as is. A null or unknown value matches none of the constants above.
     */
    @Override
    public String getModuleId() {
        return moduleId;
    }

    public CyHomeRecOfficialModuleVo getOfficialModule() {
        return officialModule;
    }

    public CyPostContentModuleVo getPostContentModule() {
        return postContentModule;
    }

    public CyHomeRecPostModuleVo getRecommendPostModule() {
        return recommendPostModule;
    }

    public CyRecommendProductModuleVo getRecommendProductModule() {
        return recommendProductModule;
    }

    public CyRecommendUserModuleVo getRecommendUserModuleVO() {
        return recommendUserModule;
    }

    public CyPostContentModuleVo getSingleLiveModule() {
        return singleLiveModule;
    }

    public CyTopicCateConfigVo getTopicCateConfig() {
        return topicCateConfig;
    }

    public CyTopicCateDetailConfigVo getTopicCateDetailConfig() {
        return topicCateDetailConfig;
    }

    /**
     * One of only two setters, so moduleId can be rewritten after the object is built.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setRecommendProductModule(CyRecommendProductModuleVo recommendProductModule) {
        this.recommendProductModule = recommendProductModule;
    }

}
