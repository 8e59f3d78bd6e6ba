/*
 * Collects the string names used for tracking. These include page identifiers, mostly prefixed
 * with page, and action or event names grouped by screen, such as post detail, topic detail, home,
 * publish, recommended users, media preview and feed cards. As interface fields they are
 * implicitly public, static and final, and each is a compile-time constant, so callers compiled
 * against an old value keep it until they are rebuilt. A value's text is what callers pass on, so
 * editing it changes the recorded name.
 */
package com.ralsavex.module.community.common.utils;

/**
 * 埋点常量
 */

public interface CyLegoConfig {
    //用户画像采集
    String ACTIONTYPE_USERPORTRAITCOLLECT_PAGE_SHOW = "pageShow";
    /**
     * Action names for the user portrait collection page, whose page type is
     * PAGETYPE_USER_PORTRAIT_COLLECT further down.
     */
    String ACTIONTYPE_USERPORTRAITCOLLECT_CLICK_NEXT = "clickNextOrFinishPage";
    String ACTIONTYPE_USERPORTRAITCOLLECT_CLICK_SKIP = "clickSkipPage";
    String ACTIONTYPE_USERPORTRAITCOLLECT_CLICK_ITEM = "clickItem";

    String STAY_TIME = "stayTime";
    /**
     * Page name and show event for the video form of a post detail, separate from PAGE_POST_DETAIL
     * below.
     */
    String PAGE_CY_POST_VIDEO_DETAIL = "pageCommunityPostVideoDetail";
    String ITEM_POST_VIDEO_DETAIL_SHOW = "itemPostVideoDetailShow";

    //动态详情
    String PAGE_POST_DETAIL = "pageCommunityPostDetail";
    String POST_DETAIL_COMMENT_CLICK = "postDetailCommentClick";
    String POST_DETAIL_LIKE_CLICK = "postDetailLikeClick";
    String POST_DETAIL_PORTRAIT_CLICK = "postDetailPortraitClick";
    String POST_DETAIL_SHARE_CLICK = "postDetailShareClick";
    String POST_DETAIL_FOLLOW_CLICK = "postDetailFollowClick";
    String POST_DETAIL_RECOMMEND_GOODS_SHOW = "postDetailRecommendGoodsShow";
    String POST_DETAIL_RECOMMEND_GOODS_CLICK = "postDetailRecommendGoodsClick";
    String POST_DETAIL_SHOW = "postDetailShow";
    String POST_DETAIL_DELETE_CLICK = "postDetailDeleteClick";
    String POST_DETAIL_REPORT_CLICK = "postDetailReportClick";
    String POST_DETAIL_EDIT_CLICK = "postDetailEditClick";
    String POST_DETAIL_DOUBLE_CLICK_LIKE = "postDetailDoubleClickLike";
    String RECOMMEND_POST_IDS = "recommendPostIDS";

    /**
     * These four values lack the postDetail prefix that the rest of this group uses, so a search
     * by that prefix misses them.
     */
    String POST_DETAIL_POST_COMMENT = "commentPost"; //评论回复
    String POST_DETAIL_LIKE_POST = "LikePost"; //喜欢帖子
    String POST_DETAIL_LIKE_COMMENT = "LikeComment"; //喜欢评论
    String POST_DETAIL_COMMENT_COMMENT = "replyCommentPost";  //评论二级回复
    /**
     * Distinct from the recommend-goods pair above, because these values omit the word Recommend.
     */
    String POST_DETAIL_GOODS_SHOW = "postDetailGoodsShow";
    String POST_DETAIL_GOODS_CLICK = "postDetailGoodsClick";

    //话题详情页
    String PAGE_TOPIC_DETAIL = "pageCommunityTopicDetail";
    /**
     * Events for the topic detail page named by PAGE_TOPIC_DETAIL.
     */
    String TOPIC_DETAIL_SHOW = "topicDetailShow";
    String TOPIC_DETAIL_FOLLOW_CLICK = "topicDetailFollowClick";
    String TOPIC_DETAIL_PUBLISH_CLICK = "topicDetailPublishClick";


    //cy首页
    String PAGE_ALL_TOPIC = "pageCommunityAllTopic";
    String ALL_TOPIC_SHOW = "allTopicShow";
    String ALL_TOPIC_ITEM_CLICK = "allTopicItemClick";
    String PAGE_COMMUNITY_HOME = "pageCommunityHome";
    String BANNER_ITEM_CLICK = "bannerItemClick";
    String PAGE_COMMUNITY_ALERT_FOLLOW = "pageCommunityAlertFollow";


    //cy评论
    String PAGE_COMMENT = "pageCommunityComment";

    //cy一级评论
    String COMMENT_SHOW = "commentShow";
    /**
     * Show and level-click events for first-level comments on the PAGE_COMMENT page.
     */
    String COMMENT_CLICK_LEVEL = "commentClickLevel";

    //选择商品
    String PAGE_CHOOSE_GOODS = "pageCommunityChooseGoods";
    /**
     * Show and complete events for the goods selection page.
     */
    String CHOOSE_GOODS_SHOW = "chooseGoodsShow";
    String CHOOSE_GOODS_COMPLETE = "chooseGoodsComplete";

    //发布
    String PAGE_COMMUNITY_PUBLISH = "pageCommunityPublish";
    /**
     * Bare community page name, distinct from PAGE_COMMUNITY_HOME and PAGE_COMMUNITY_PUBLISH.
     */
    String PAGE_COMMUNITY = "pageCommunity";

    //cy热门
    String TAB_ITEM_CLICK = "tabItemClick";
    /**
     * Click events for items on the hot tab, one per item kind: post, user, official, topic
     * category, topic module and topic module item.
     */
    String POST_ITEM_CLICK = "postItemClick";
    String USER_ITEM_CLICK = "userItemClick";
    String OFFICIAL_ITEM_CLICK = "officialItemClick";
    String TOPIC_CATE_ITEM_CLICK = "topicCateItemClick";
    String TOPIC_MODULE_CLICK = "topicModuleClick";
    String TOPIC_MODULE_ITEM_CLICK = "topicModuleItemClick";

    //cy兴趣采集相关
    String PAGE_INTEREST_COLLECT = "pageInterestCollect";
    /**
     * Jump, expose and click events come in first- and second-category pairs, one for each of the
     * two levels of interest categories.
     */
    String INTEREST_FIRST_CATEGORY_JUMP = "interestFirstCategoryJump";
    String INTEREST_SECOND_CATEGORY_JUMP = "interestSecondCategoryJump";
    String INTEREST_FIRST_CATEGORY_EXPOSE = "interestFirstCategoryExpose";
    String INTEREST_FIRST_CATEGORY_CLICK = "interestFirstCategoryClick";
    String INTEREST_SECOND_CATEGORY_EXPOSE = "interestSecondCategoryExpose";
    String INTEREST_SECOND_CATEGORY_CLICK = "interestSecondCategoryClick";
    String INTEREST_NEXT_CLICK = "interestNextClick";

    String INTEREST_COLLECT_COMPLETE = "interestCollectComplete";

    String MANTLE_SHOW = "communityMantleShow";
    String HOT_TOPIC_ITEM_CLICK  = "hotTopicItemClick";


    //cy发布相关
    String PAGE_SHARE_ORDER = "pageShareOrder";

    /**
     * Events on the publish page run from show, through the title and content edits and the topic
     * and goods choices, to complete or cancel.
     */
    String PUBLISH_SHOW = "publishShow";

    String PUBLISH_TITLE_EDIT_CLICK = "publishTitleEditClick";
    String PUBLISH_CONTENT_EDIT_Click = "publishContentEditClick";
    String PUBLISH_TOPIC_CLICK = "publishTopicClick";
    String PUBLISH_CHOOSE_GOODS_CLICK = "publishChooseGoodsClick";
    String PUBLISH_COMPLETE_CLICK = "publishCompleteClick";
    String PUBLISH_CANCEL = "publishCancel";

    //cy社群加关注/引导关注
    String PAGE_RECOMMEND_USER = "pageRecommendUser";
    /**
     * Recommended-user page events come first, followed by two follow prompts, an alert and a
     * guide, each with a show, a close and an action value.
     */
    String RECOMMEND_USER_SHOW = "recommendUserShow";
    String REC_USER_ITEM_CLICK = "recUserItemClick";
    String REC_HEAD_LIVE_ITEM_CLICK = "recHeadLiveItemClick";
    String REC_LIVE_ITEM_CLICK = "recLiveItemClick";
    String FOLLOW_ALERT_SHOW = "alertFollowShow";
    String FOLLOW_ALERT_CLOSE = "alertFollowClose";
    String FOLLOW_ALERT_EXECUTE = "alertFollowExecute";
    String FOLLOW_GUIDE_SHOW = "followGuideShow";
    String FOLLOW_GUIDE_CLOSE = "followGuideClose";
    String FOLLOW_GUIDE_CLICK = "followGuideFollowClick";

    //cy首页
    String HOMEPAGE_SHOW = "homePageShow";
    /**
     * Home page events; several values here, such as publishClick and followClick, carry no page
     * prefix.
     */
    String HOMEPAGE_TOP_TAB_CLICK = "topTabClick";
    String HOMEPAGE_PUBLISH_CLICK = "publishClick";
    String HOMEPAGE_BECOME_SENIOR_CLICK = "becomeSeniorClick";
    String HOMEPAGE_BOTTOM_POST_TOPIC_CLICK = "bottomPostTopicClick";
    String HOMEPAGE_BOTTOM_POST_HANDLE_CLICK = "bottomPostHandleClick";
    String HOMEPAGE_BOTTOM_BANNER_CLICK = "bottomBannerClick";
    String HOMEPAGE_BOTTOM_FOLLOW_NOTIFY_CLICK = "bottomFollowNotifyClick";
    String HOMEPAGE_BOTTOM_ENTER_DETAIL_CLICK = "bottomEnterDetailClick";
    String HOMEPAGE_BOTTOM_AVATAR_CLICK = "seniorAvatarClick";
    String HOMEPAGE_BOTTOM_LIVE_SENIOR_CLICK = "bottomLiveSeniorClick";
    String HOMEPAGE_BOTTOM_RECOMMEND_SENIOR_CLICK = "recommendSeniorClick";
    String HOMEPAGE_BOTTOM_FOLLOW_CLICK = "followClick";

    /**
     * Unlike the page names, this page type value is upper case; the three values after it name
     * category exposure and duration events.
     */
    String HOMEPAGE_CATEGORY_PAGE_TYPE = "METRIC";
    String HOMEPAGE_CATEGORY_EXPOSE = "categoryInfoExpose";
    String HOMEPAGE_CATEGORY_TIME_DURATION = "categoryTimeDuration";
    String HOMEPAGE_DETAIL_TIME_DURATION = "detailTimeDuration";

    /**
     * Show and click pairs for three card kinds on the second home page version: live, post and
     * shop.
     */
    String HOMEPAGE_V2_LIVE_CARD_SHOW = "homePageV2LiveCardShow";
    String HOMEPAGE_V2_LIVE_CARD_CLICK = "homePageV2LiveCardClick";
    String HOMEPAGE_V2_POST_CARD_SHOW = "homePageV2PostCardShow";
    String HOMEPAGE_V2_POST_CARD_CLICK = "homePageV2PostCardClick";
    String HOMEPAGE_V2_SHOP_CARD_SHOW = "homePageV2ShopCardShow";
    String HOMEPAGE_V2_SHOP_CARD_CLICK = "homePageV2ShopCardClick";

    //cy 大图预览页
    String MEDIA_BIG_PIC_SHOW = "mediaBigPicShow";
    /**
     * These two values match the literals that CyImagePreviewGoodsAdapter passes when a goods row
     * is tapped. The adapter uses the literals, so editing these constants does not change its
     * log.
     */
    String MEDIA_BIG_PIC_GOODS_CLICK = "mediaBigPicGoodsClick";
    String PAGE_MEDIA_VIEW = "pageCommunityMediaView";


    //cy卡片
    String PAGETYPE_USER_PORTRAIT_COLLECT = "userPortraitCollect";
    /**
     * Events for feed card kinds: vote, resource, activity, interest choice and hot topic.
     */
    String VOTE_CARD_INFO_CLICK = "communtiyVoteCardInfo";
    String VOTE_CARD_RESULT_CLICK = "communityVoteTopicCardClick";
    String TOPIC_CARD_RESULT_SHOW = "communityVoteTopicCardShow";
    String RESOURCE_CARD_SHOW = "'communityResourceCardShow";
    String RESOURCE_CARD_CLICK = "'communityResourceCardClick";
    String ACTIVITY_CARD_SHOW = "communityActivityCardShow";
    String ACTIVITY_CARD_CLICK = "communityActivityCardClick";
    String INTEREST_CHOICE_CARD_SHOW = "communityInterestChoiceCardShow";
    String INTEREST_CHOICE_CARD_CLICK = "communityInterestChoiceCardClick";
    String HOT_TOPIC_CARD_SHOW = "communityHotTopicCardShow";
    String HOT_TOPIC_CARD_CLICK = "communityHotTopicCardClick";

    //图文
    String ARTICLE_FOLLOW_CLICK = "communtiyImgTextPostAttationClick";
    /**
     * Events for image-and-text posts on the PAGE_ARTICLE_HOME page.
     */
    String ARTICLE_COMMENT_CLICK = "communtiyImgTextPostCommentClick";
    String PAGE_ARTICLE_HOME = "pageCommunityImgTextPost";
    String ARTICLE_CARD_SHOW = "communtiyImgTextPostCardShow";
    String ARTICLE_CARD_CLICK = "communtiyImgTextPostCardClick";
    String POST_EXPOSE = "postExpose";
    String ARTICLE_SHOW = "communtiyImgTextPostShow";

    //投票
    String VOTE_SHOW = "communtiyVoteCardShow";
    String VOTE_CLICK = "communtiyVoteClick";

    /**
     * Show and click pair for a group view.
     */
    String WE_CHAT_GROUP_VIEW_SHOW = "weChatGroupViewShow";
    String WE_CHAT_GROUP_VIEW_CLICK = "weChatGroupViewClick";

    /**
     * Second-version topic, banner and activity events, each as a click and show pair.
     */
    String V2_TOPIC_CLICK = "communityV2TopicClick";
    String V2_TOPIC_SHOW = "communityV2TopicShow";
    String V2_BANNER_CARD_CLICK = "communityV2BannerCareClick";
    String V2_BANNER_CARD_SHOW = "communityV2BannerCareShow";
    String V2_ACTIVITY_CLICK = "communityV2ActivityClick";
    String V2_ACTIVITY_SHOW = "communityV2ActivityShow";
}
