/*
 * String page types for routing. Each one names a target page, such as publish, topic detail, post
 * detail or search, and is matched by its string value.
 */
package com.ralsavex.module.community.config.router;

public interface PageType {

    /**
     * Sits apart from the in-module page types below, which the divider comment groups separately.
     */
    String MARKET_HOME = "home";


    // -----------------模块内----------------------

    String COMMUNITY_PUBLISH = "publish";// 发布

    String COMMUNITY_PUBLISH_CHOOSE_GOODS = "chooseGoods";// 发布选择交易贴

    String HOME_PAGE = "personHome";// 个人主页

    String COMMUNITY_RECOMMEND_USER = "recommendUser";// 推荐用户列表

    String COMMUNITY_ALL_TOPIC_LIST = "allTopicList";// 全部话题

    String COMMUNITY_TOPIC_DETAIL = "topicDetail";// 话题详情

    String COMMUNITY_POST_DETAIL = "postDetail";// 帖子详情

    String MSG_CENTER_NEW_PAGE = "msgCenter";// 消息中心

    String MEDIA_STUDIO = "MediaStudio";// 创作中心

    String COMMUNITY_HOME = "communityHome";// 社区首页

    String COMMUNITY_HOME_INTEREST = "communityHomeInterest";// 趣味首页

    String COMMUNITY_COLLECT_USER_PORTRAIT = "collectUserPortrait";// 采集用户画像（推荐用户）

    /**
     * Its value "imageTextPost" does not follow the constant's name, so routes must match on the
     * string, not on the name.
     */
    String COMMENT_ARTICLE = "imageTextPost";

    String SEARCH = "search";// 搜索页

    /**
     * 推荐用户id
     */
    String COMMUNITY_RECOMMEND_UID = "recommendUid";

    String COMMUNITY_POST_VIDEO_DETAIL = "postVideoDetail";// 视频帖子详情

}
