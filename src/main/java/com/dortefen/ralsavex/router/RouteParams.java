/*
 * Holds the string keys that screens write into, and read back from, launch bundles and route
 * parameters, grouped by the page they target, plus two int values for the off-shelves entry key.
 * A sender and its receiver must use the same constant, or the value is never found. Many
 * constants share one string, such as infoId, groupId, uid, from, orderId, title, type, cateId and
 * entry, so one bundle holds only the last value written under that string. The class has no state
 * and no methods, and every member is a compile-time constant, so other classes inline the values
 * and must be rebuilt after a value changes.
 */
package com.dortefen.ralsavex.router;

/**
 * 路由参数
 *
 */
public class RouteParams {


    /**
     * 主页tab
     */
    public static final String MAIN_TAB_INDEX = "tabId";

    public static final String GO_BACK = "goback";
    public static final String M_CALLBACK = "m_callback";

    public static final String ORDER_DETAIL_FROM = "orderdetailfrom";
    /**
     * The string orderId is also used by EVALUATION_DETAIL_ORDER_ID and ADD_EVALUATION_ORDER_ID,
     * so these keys overwrite each other in one bundle.
     */
    public static final String ORDER_ID = "orderId";


    // web页启动参数

    public static final String WEB_URL = "url";
    /**
     * This key is written in capitals and is distinct from WEB_TITLE, because bundle keys are
     * case-sensitive.
     */
    public static final String WEB_USE_TITLE = "USE_HTML_TITLE";
    /**
     * The string title is shared with PUBLISH_KEY_TITLE and SYSTEM_MSG_GROUP_NAME.
     */
    public static final String WEB_TITLE = "title";
    public static final String WEB_POP_WIN_DATA = "POP_WIN_DATA";
    /**
     * The Serializable and Parcelable keys differ, so one launch can carry one extra of each kind
     * without overwriting.
     */
    public static final String WEB_SERIALIZABLE_DATA = "EXTEND_SERIALIZABLE_DATA";
    public static final String WEB_PARCELABLE_DATA = "EXTEND_PARCELABLE_DATA";
    /**
     * TO_UID in capitals is a different key from the toUid used by the evaluation constants.
     */
    public static final String WEB_TO_UID = "TO_UID";
    /**
     * GOODS_DETAIL_SKU uses the same string SKU.
     */
    public static final String WEB_SKU = "SKU";
    /**
     * This key is suMetric, which differs from the metric and key_metric keys used by the goods
     * detail and chat pages.
     */
    public static final String WEB_SU_METRCE = "suMetric";
    public static final String WEB_REQUEST_CODE = "REQUEST_CODE";
    public static final String WEB_RESULT_CODE = "RESULT_CODE";

    public static final String WEB_IS_PLAY_ANIM = "IS_PLAY_ANIM";

    // 分享微博
    public static final String SHARE_WEIBO_IMAGE = "image";
    public static final String SHARE_WEIBO_TEXT = "shareText";

    /**
     * 回拨手机的标签
     */
    public static final String ZHIMA_VERIFY_TAG = "zhimaVerifyTag";
    /**
     * 回拨手机的号码
     */
    public static final String ZHIMA_PHONE_NUMBER = "zhimaPhoneNumber";
    /**
     * 回拨手机的来源
     */
    public static final String ZHIMA_FROM = "from";

    public static final String JUMPING_INTENT_LABEL = "jumping_intent_label";
    public static final String JUMPING_INTENT_TARGET = "jumping_intent_target";

    /**
     * 使用String类型来存储IgnoreLogin的标识
     */
    public static final String JUMPING_INTENT_IGNORE_LOGIN = "jumping_intent_ignore_login";
    /**
     * This is a different key from showHeadBar, which LANROTIX_LIST_SHOW_HEADER_BAR uses.
     */
    public static final String JUMPING_INTENT_USE_HEAD_BAR = "jumping_intent_use_head_bar";

    // 我的优惠券页面跳转
    public static final String VOUCHER_ADDRESS_ID = "address_id";
    /**
     * The value jump_from uses snake case and differs from the jumpFrom key of
     * HOME_PAGE_JUMP_FROM.
     */
    public static final String VOUCHER_JUMP_FROM = "jump_from";
    public static final String VOUCHER_PAY_TYPE = "pay_type";
    /**
     * The key string is select_voucher_id, without the ed that the constant name carries.
     */
    public static final String VOUCHER_SELECTED_VOUCHER_ID = "select_voucher_id";
    public static final String VOUCHER_SERVICE_ID = "service_id";
    /**
     * This is info_id, with an underscore, which is distinct from the infoId key that many other
     * pages share.
     */
    public static final String VOUCHER_INFO_ID = "info_id";

    /**
     * This page reads userId, while most other user keys in this class use uid.
     */
    public static final String PERSONAL_EVALUATION_USER = "userId";

    //个人评价详情页
    public static final String EVALUATION_DETAIL_UID = "toUid";
    public static final String EVALUATION_DETAIL_ORDER_ID = "orderId";


    // circle_evaluation 页面启动参数

    public static final String ADD_EVALUATION_TO_UID = "toUid";
    /**
     * The string infoId here is the same key that PUBLISH_EDIT_ID describes as shared.
     */
    public static final String ADD_EVALUATION_INFO_ID = "infoId";
    public static final String ADD_EVALUATION_INFO_UID = "infoUid";
    public static final String ADD_EVALUATION_ORDER_ID = "orderId";

    // publish页的数据传递

    public static final String PUBLISH_KEY_FOR_GOODSVO = "key_for_goodsvo";
    public static final String PUBLISH_GOOD_SUPPLY_DESC = "goodSupplyDesc";
    public static final String PUBLISH_GOOD_SUPPLY_PIC = "goodSupplyPic";

    /**
     * infoId is reused by the chat, report, goods detail, lanrotix and evaluation keys, so one
     * bundle can carry only a single infoId.
     */
    public static final String PUBLISH_EDIT_ID = "infoId"; // 编辑传的ID
    public static final String PUBLISH_KEY_TITLE = "title";
    public static final String PUBLISH_FROM_SOURCE = "publishFromSource";
    public static final String PUBLISH_NEED_DRAFT = "needDraft"; // 是否需要存草稿，true or false
    public static final String PUBLISH_GROUP_ID = "groupId";
    public static final String PUBLISH_TYPE = "publishType";
    public static final String PUBLISH_DRAFT_ID = "draftId";
    public static final String PUBLISH_DESC_HINT = "descHint";
    public static final String PUBLISH_TITLE_HINT = "titleHint";
    /**
     * The dynamic publish source goes under source, not from or publishFromSource.
     */
    public static final String PUBLISH_DYNAMIC_FROM = "source";
    public static final String PUBLISH_DYNAMIC_TOPIC_ID = "topicId";
    public static final String PUBLISH_NO_LOGIN_GOOD = "publishNoLoginGoodVo";
    /**
     * final static means the same as static final.
     */
    public final static String KEY_FOR_PUBLISH_LOGICPOST = "publishLogicpost";

    // 搜索使用数据
    public static final String SEARCH_BUSINESS_ID = "SEARCH_BUSINESS_ID";
    public static final String SEARCH_CITY_ID = "cityId";
    public static final String SEARCH_WORD_KEY = "keyword";
    /**
     * This key is the constant's own name in capitals, so it does not clash with the lowercase
     * keys.
     */
    public static final String SEARCH_KEYWORD_FROM = "SEARCH_KEYWORD_FROM";
    /**
     * This key is cateId with a capital I. LANROTIX_HOMEPAGE_CATE_ID uses lowercase cateid, which
     * is a different key.
     */
    public static final String SEARCH_CATE_ID = "cateId";
    /**
     * This is searchType, which differs from the plain type key of SEARCH_TYPE_KEY.
     */
    public static final String SEARCH_TYPE = "searchType";
    public static final String SEARCH_SORT_ID = "sortType";
    /**
     * The price range travels under two keys, startPrice for the lower bound and endPrice for the
     * upper bound.
     */
    public static final String SEARCH_PRICE_MIN = "startPrice";
    public static final String SEARCH_PRICE_MAX = "endPrice";
    /**
     * listType is also the value of LANROTIX_LIST_INPUT_FLAG_MODE.
     */
    public static final String SEARCH_SHOW_TYPE = "listType";
    public static final String SEARCH_AREA_ID = "SEARCH_AREA_ID";
    public static final String SEARCH_SERVICES = "serviceIds";
    /**
     * The key filteritemids is all lowercase, so a reader asking for filterItemIds gets nothing.
     */
    public static final String SEARCH_FILTERIDS = "filteritemids";

    /**
     * The string type is also used by LANROTIX_HOMEPAGE_TYPE and COMMON_FRIENDS_PAGE_TYPE.
     */
    public static final String SEARCH_TYPE_KEY = "type";


    //Home jump param
    public static final String HOME_PAGE_JUMP_FROM = "jumpFrom";
    /**
     * The string cateId is shared with SEARCH_CATE_ID and TOTAL_CLASSIFICATION_CATE_ID.
     */
    public static final String HOME_PAGE_INFO_CATE_ID = "cateId";
    /**
     * The string uid is also used by the friend, chat user, common friends and follower keys.
     */
    public static final String HOME_PAGE_UID = "uid";


    // 朋友们。 获取uid
    public static final String FRIEND_RECOMMEND_LIST_UID = "uid";
    //好友详情页跳转
    public static final String INPUT_FRIEND_RECOMMEND_UID = "uid";
    /**
     * from is also the key for the zhima, lanrotix homepage, lanrotix question and lanrotix list
     * sources.
     */
    public static final String INPUT_FRIEND_RECOMMEND_FROM = "from";
    public static final String INPUT_FRIEND_RECOMMEND_POSITION = "friend_list_position";

    /**
     * VILLAGE_SOURCE_KEY uses the same string ZZ_SOURCE_KEY.
     */
    public static final String SEARCH_SOURCE_KEY = "ZZ_SOURCE_KEY";
    public static final String SEARCH_WORD_HINT_TEXT = "searchWordHintText";
    public static final String SEARCH_WORD_HINT_JUMP_URL = "searchWordHintJumpUrl";
    /**
     * 来源
     */
    public static final String SEARCH_WORD_HINT_FROM = "searchWordHintFrom";

    public static final String VILLAGE_SOURCE_KEY = "ZZ_SOURCE_KEY";
    public static final String VILLAGE_NAME = "VILLAGE_NAME";
    public static final String VILLAGE_ID = "villageId";
    /**
     * The key is IS_ADD, without a VILLAGE prefix, unlike VILLAGE_NAME.
     */
    public static final String VILLAGE_IS_ADD = "IS_ADD";

    // others
    public static final String REPORT_BEREPORTED_UID = "beReportUid";
    public static final String REPORT_INFO_ID = "infoId";

    /**
     * groupId is also the key for lanrotix manage, lanrotix question, publish group and system
     * message group.
     */
    public static final String LANROTIX_HOMEPAGE_ID = "groupId";
    public static final String LANROTIX_HOMEPAGE_IS_INVITE = "isInvite";
    public static final String LANROTIX_HOMEPAGE_TYPE = "type";
    public static final String LANROTIX_HOMEPAGE_SECTION_ID = "sectionId";
    public static final String LANROTIX_HOMEPAGE_SECTION_NOTE = "sectionNote";
    public static final String LANROTIX_HOMEPAGE_CATE_ID = "cateid";
    public static final String LANROTIX_HOMEPAGE_INFO_ID = "infoId";
    public static final String LANROTIX_HOMEPAGE_KEYWORD = "keyword";
    public static final String LANROTIX_HOMEPAGE_TYPE_ID = "typeId";
    public static final String LANROTIX_HOMEPAGE_FROM = "from";
    public static final String LANROTIX_HOMEPAGE_DESC_HINT = "descHint";
    public static final String LANROTIX_HOMEPAGE_ACTIVITY_ID = "lanrotixActivityId";
    /**
     * 圈内活动的标题，和活动id配合使用
     */
    public static final String LANROTIX_HOMEPAGE_ACTIVITY_TITLE = "lanrotixActivityTitle";
    /**
     * 圈子标签
     */
    public static final String LANROTIX_HOMEPAGE_LANROTIX_LABEL = "lanrotixLabel";
    public final static String LANROTIX_HOMEPAGE_NEED_OPEN_TOPIC = "needOpenTopic";
    /**
     * The key string is publishBtnText, so the receiver must read it through this constant.
     */
    public final static String LANROTIX_HOMEPAGE_IS_FROM_M_PAGE = "publishBtnText";
    public final static String LANROTIX_HOMEPAGE_TUNE_UP_PUBLISH = "tuneUpPublish";

    public static final String LANROTIX_MANAGE_ID = "groupId";

    public static final String LANROTIX_QUESTION_ID = "groupId";
    public static final String LANROTIX_QUESTION_PAGE_FROM = "from";
    /**
     * This uses entry, not isInvite as the lanrotix homepage invite key does.
     */
    public static final String LANROTIX_QUESTION_IS_INVITE = "entry";
    public static final String LANROTIX_LIST_INPUT_FROM = "from";
    public static final String LANROTIX_LIST_INPUT_FLAG_MODE = "listType";
    /**
     * This key is showHeadBar, which is not the same key as JUMPING_INTENT_USE_HEAD_BAR.
     */
    public static final String LANROTIX_LIST_SHOW_HEADER_BAR = "showHeadBar";
    public static final String LANROTIX_RED_PACKAGE_INFO = "lanrotixRedPackageInfo";

    //outer jump to comment , params
    public static final String GOODS_DETAIL_INFO_ID = "infoId";
    public static final String GOODS_DETAIL_COMMENT_ID = "COMMENT_ID";

    //chat param
    public static final String INPUT_TARGET_UID = "INPUT_TARGET_UID";
    public static final String INPUT_FLAG_MODE = "INPUT_FLAG_MODE";

    /**
     * Chat uses key_source and key_metric, which do not collide with the source or metric keys of
     * other pages.
     */
    public static final String CHAT_SOURCE = "key_source";
    /**
     * The string infoId is shared with the publish, report, goods detail and lanrotix keys.
     */
    public static final String CHAT_INFO_ID = "infoId";
    public static final String CHAT_INFO_PAGE_TYPE = "info_page_type";
    public static final String CHAT_USER_ID = "uid";
    public static final String CHAT_USER_NAME = "name";
    public static final String CHAT_USER_PORTRAIT = "portrait";
    public static final String CHAT_METRIC = "key_metric";
    public static final String CHAT_LANROTIX_MANAGER_PROMPT = "chat_lanrotix_manager_prompt";
    public static final String CHAT_LANROTIX_ID = "CHAT_LANROTIX_ID";
    public static final String CHAT_USER_INSTANCE = "CHAT_USER_INSTANCE";
    public static final String CHAT_GOODS_INSTANCE = "CHAT_GOODS_INSTANCE";
    public static final String CHAT_SAY_HELLO = "CHAT_SAY_HELLO";

    public static final String GOODS_DETAIL_SKU = "SKU";
    /**
     * FROM in capitals is a different key from the lowercase from.
     */
    public static final String GOODS_DETAIL_FROM = "FROM";
    public static final String GOODS_DETAIL_EXTRA = "EXTRA";
    public static final String GOODS_DETAIL_SOLE_ID = "SOLE_ID";
    public static final String GOODS_DETAIL_LANROTIX_SECTION = "LANROTIX_SECTION";
    /**
     * These two keys differ only in a trailing S, one for a single section and one for several.
     */
    public static final String GOODS_DETAIL_LANROTIX_SECTIONS = "LANROTIX_SECTIONS";
    public static final String GOODS_DETAIL_METRIC = "metric";

    /**
     * The order detail extra key is payextdatavo, all lowercase.
     */
    public static final String ORDER_DETAIL_EXTRA_VO = "payextdatavo";


    // system_msg 页面启动参数

    public static final String SYSTEM_MSG_GROUP_ID = "groupId";
    /**
     * The group name is read under title, the same string as WEB_TITLE.
     */
    public static final String SYSTEM_MSG_GROUP_NAME = "title";

    // 全部分类页面
    public static final String TOTAL_CLASSIFICATION_CATE_ID = "cateId";
    public static final String TOTAL_CLASSIFICATION_CATE_NAME = "cateName";
    /**
     * The key is isSubType, while the constant name ends in SUBTYPE.
     */
    public static final String TOTAL_CLASSIFICATION_SUBTYPE = "isSubType";

    //邀请码
    public static final String INVITE_CODE_URL = "codeUrl";

    //朋友圈日志
    public static final String DYNAMIC_REPORT_MOMENTID = "momentId";

    public static final String CHANGE_PHONE_SUCCESS_STRATEGY = "change_phone_success_strategy";

    //圈子标签页面
    public static final String LANROTIX_DYNAMIC_INFO_IDS = "infoIds";

    //服务地址列表页
    public static final String SERVICE_ADDRESS_VOS = "serviceAddressVos";

    //录音
    public static final String RECORD_FROM_SOURCE = "recordFromSource";
    public static final String RECORD_TIME = "recordTime";
    public static final String RECORD_TYPE = "recordType";
    public static final String RECORD_FOLDER = "recordFolder";

    // 共同好友
    public static final String COMMON_FRIENDS_TARGET_UID = "uid";
    /**
     * The string type here is shared with SEARCH_TYPE_KEY and LANROTIX_HOMEPAGE_TYPE.
     */
    public static final String COMMON_FRIENDS_PAGE_TYPE = "type";

    // 粉丝和关注页面
    public static final String FOLLOWER_AND_FAN_USER_ID = "uid";
    /**
     * The string entry is shared with OFF_SHELVES_LIST_ENTRY and LANROTIX_QUESTION_IS_INVITE.
     */
    public static final String FOLLOWER_AND_FAN_ENTRY = "entry";
    public static final String FOLLOWER_AND_FAN_IS_FAN = "isFan";

    /**
     * The key holds an int, one of the two values below, not a string.
     */
    public static final String OFF_SHELVES_LIST_ENTRY = "entry";
    /**
     * The two entry values are 0 and 1, so any other number matches neither of them.
     */
    public static final int OFF_SHELVES_LIST_ENTRY_VALUE_PRICE = 0;
    public static final int OFF_SHELVES_LIST_ENTRY_VALUE_NO_PRICE = 1;
}
