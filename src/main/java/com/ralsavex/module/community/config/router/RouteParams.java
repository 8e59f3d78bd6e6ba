/*
 * Holds the string keys for route and intent parameters passed between community pages, plus
 * option keys for publishing, picture and video picking. Only the string values matter when a
 * parameter is read. So constants with equal values name one and the same parameter: several keys
 * map to "from", others to "postId", "topicId" or "type". A single route or bundle can hold only
 * one value under each of those shared strings.
 */
package com.ralsavex.module.community.config.router;

/**
 * Every key here is an implicitly public static final String, so it is a compile-time constant
 * inlined at each use.
 */
public interface RouteParams {

    /**
     * 社区首页tab id
     */
    String HOME_PAGE_TAB = "tab";

    /**
     * 社区主页uid
     */
    String HOME_PAGE_UID = "uid";

    /**
     * 社区首页跳转来源
     */
    String HOME_PAGE_JUMP_FROM = "jumpFrom";

    /**
     * 集市 页面id
     */
    String MARKET_FEED_TAB_ID = "tabId";

    /**
     * 集市 rootCateId
     */
    String MARKET_ROOT_CATE_ID = "rootCateId";

    /**
     * 搜索页来源
     */
    String SEARCH_PAGE_FROM = "from";

    /**
     * 搜索页来源 - 首页
     */
    String SEARCH_FROM_MARKET_HOME = "17";

    /**
     * 搜索页的上报id key
     */
    String SEARCH_REPORT_ID = "init_from";

    /**
     * 发布页来源
     */
    String PUBLISH_FROM = "from";

    /**
     * 话题带过来的topicId
     */
    String PUBLISH_TOPIC_ID = "topicId";

    /**
     * 话题带过来的话题标题
     */
    String PUBLISH_TOPIC_TITLE = "topicTitle";

    /**
     *是否允许用户切换话题
     */
    String PUBLISH_TOPIC_CHANGE = "changeTopic";

    /**
     * 话题带过来的resourceId
     */
    String PUBLISH_RESOURCE_ID = "resourceId";

    /**
     * 话题带过来的resourceType
     */
    String PUBLISH_RESOURCE_TYPE = "resourceType";

    /**
     * 帖子接口的postId
     */
    String PUBLISH_POST_ID = "postId";

    /**
     * 从动态添加来的addedInfoId
     */
    String PUBLISH_ADDED_INFO_ID = "addedInfoId";
    /**
     * 选择帖子集合的参数名
     */
    String PARAM_SELECTED_NAME = "selectedParamName";
    /**
     * 选择帖子集合的json
     */
    String PARAM_SELECTED_JSON = "selectedParamInfo";
    /**
     * 交易贴标题
     */
    String PUBLISH_TRADE_TITLE = "title";
    /**
     * 交易贴的type
     */
    String PUBLISH_TRADE_TYPE = "type";

    /**
     * 是否为M站发布
     */
    String PUBLISH_FOR_M = "publishForM";

    /**
     * 发布是否具有发贴权限
     */
    String PUBLISH_HAVE_POST_AUTHORITY = "havePostAuthority";

    /**
     * 话题详情-页面id
     */
    String TOPIC_DETAIL_TOPIC_ID = "topicId";

    /**
     * 话题详情-来源
     */
    String TOPIC_DETAIL_FROM = "from";

    /**
     * 话题详情-页面类型 聚合页和详情页
     */
    String TOPIC_ITEM_CLICK_BEHAVIOUR = "topicItemClickBehaviour";

    /**
     * 话题来源
     */
    String TOPIC_FROM = "from";

    /**
     * 用户画像页面的页面类型Key
     */
    String COLLECT_USER_PORTRAIT_PAGE_TYPE = "type";

    /**
     * 视频详情页的建的from
     */
    String POST_VIDEO_DETAIL_FROM = "from";

    /**
     * 视频详情页的建的视频分类
     */
    String POST_VIDEO_DETAIL_BUSINESS = "business";

    /**
     * 帖子详情
     */
    String POST_DETAIL_POST_ID = "postId";

    /**
     * Same "from" string as SEARCH_PAGE_FROM, PUBLISH_FROM, TOPIC_DETAIL_FROM, TOPIC_FROM and
     * POST_VIDEO_DETAIL_FROM, so any of them reads this parameter.
     */
    String POST_DETAIL_FROM = "from";

    /**
     * The flag also has a second key, "commentClick", below. Readers that want to honour both must
     * check both strings.
     */
    String POST_DETAIL_SHOW_COMMENT = "showComment";
    /**
     * 进入详情页是否展示评论 兼容参数
     */
    String POST_DETAIL_SHOW_COMMENT_COMPATIBLE = "commentClick";

    /**
     * 跳转到h5的链接
     */
    String WEB_URL = "url";


    /**
     * 搜索页面热词hint来源
     */
    String SEARCH_WORD_HINT_FROM = "searchWordHintFrom";

    /**
     * 搜索页面热词hint跳转链接
     */
    String SEARCH_WORD_HINT_JUMP_URL = "searchWordHintJumpUrl";

    /**
     * 搜索页面热词hint文案
     */
    String SEARCH_WORD_HINT_TEXT = "searchWordHintText";

    /**
     * 搜索页面热词hint文案2
     */
    String SEARCH_WORD_HINT_TEXT_TWO = "searchWordHintTextTwo";

    // ------------------常量 ---------------------------

    String JUMP = "jump";

    /**
     * Different value from ARTICLE_SHOW_KEY_BOARD below, so the two are independent keys.
     */
    String ARTICLE_COMMENT = "articleComment";
    //弹窗键盘
    String ARTICLE_SHOW_KEY_BOARD = "showKeyBoard";
    // 直接给出图片
    String KEY_FOR_IMAGE_VO = "imageVo";

    /**
     * From here the picture keys use snake_case values with a "key_" prefix. They cannot collide
     * with the camelCase route keys above.
     */
    String KEY_FOR_CAN_CLICK_BEN_WHEN_NO_PIC = "key_can_click_btn_when_no_pic";

    String KEY_PICTURE_REQUEST_CODE = "key_for_request_code";

    String KEY_SELECT_PIC_PATH = "key_for_pic_paths";

    /**
     * Separate from KEY_SELECT_PIC_PATH, so paths and upload entities travel under two distinct
     * keys.
     */
    String KEY_SELECT_PIC_UPLOAD_ENTITY_LIST = "key_for_upload_entity_list";

    String KEY_PERFORM_TAKE_PICTURE = "key_perform_take_picture";

    String KEY_MAX_COUNT_INCLUDE_VIDEO = "key_max_count_include_video";

    String KEY_MAX_PIC_TIP = "key_max_pic_tip";

    /**
     * HOME_INTEREST and HOME_INTEREST_RESULT are distinct strings, so reading one never returns
     * the other's value.
     */
    String HOME_INTEREST = "homeInterest";
    String HOME_INTEREST_RESULT = "homeInterestResult";

    /**
     * 是否允许从素材库选择视频
     */
    String ALLOW_CHOOSE_VIDEO_FROM_STORE = "allowChooseVideoFromStore";

    /**
     * Its value is "fromSource", not "from", so it does not share a parameter with the other
     * source keys.
     */
    String FROM_SOURCE = "fromSource";
    //是否允许不选图片
    String ALLOW_EMPTY_PIC = "allowEmptyPic";

    // 以下为图片选择相关
    String IS_PIC_VIDEO_EXCLUSIVE_MODE = "IsPicVideoExclusiveMode";
    // 下一步路由跳转
    String SELECT_PIC_NEXT_INTENT = "key_for_next_step";
    // 图片选择器可以选择的最大个数
    String SELECT_PIC_MAX_SIZE = "SIZE";
    // 是否需要展示tip窗口
    String SHOW_TIP_WIN = "SHOW_TIP_WIN";
    // 是否要且仅需展示第一页
    String SELECT_PIC_NEED_SHOW_FIRST_PAGE = "KEY_FOR_SHOULD_SHOW_FIRST_PAGE";
    // 是否满足视频使用权限
    String CAN_TAKE_VIDEO = "can_take_video";

    // 视频相关
    String KEY_FOR_VIDEO = "videoData";
    // 视频最小时长
    String VIDEO_MIN_DURATION = "videoMinDuration";
    // 视频最大时长
    String VIDEO_MAX_DURATION = "videoMaxDuration";

    // 多媒体创作中心编辑模式
    String MEDIA_STUDIO_MODE = "studioMode";

    // 帖子id
    String CY_POST_ID = "postId";

    /**
     * 话题聚合页类型(普通/交易)
     */
    String TOPIC_CATE_ID = "topicCateId";

}
