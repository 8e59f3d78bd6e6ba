/*
 * Collects the string ids used by event logging: page names, action names, parameter keys and
 * fixed parameter values, each a public static final String, plus one small helper that chooses
 * between two of them. Every field is a compile-time constant, so javac copies its value into each
 * class that reads it, and a changed value reaches a caller only once that caller is recompiled.
 * Nothing here holds mutable state or depends on the order of calls. Values follow no single form
 * (camelCase, all capitals, numeric strings, one with an underscore), and several different names
 * carry the same value. Anything reading these strings back sees only the value, never the Java
 * name.
 */
package com.dortefen.ralsavex.log;

/**
 * No constructor is declared, so javac supplies a public no-argument one. Every member is static,
 * so callers write LogConfig.NAME and never need an instance.
 */
public class LogConfig {
    /**
     * Names and values differ in case and spelling, so code that compares ids must test the value,
     * for example "singleLabelClick" for SINGLE_LABEL_CLICK. String.equals is case-sensitive, so
     * "SingleLabelClick" would not match.
     */
    public static final String AGGREGATE_LABEL_CLICK = "aggregateLabelClick";//聚合标签点击
    public static final String SINGLE_LABEL_CLICK = "singleLabelClick";//单个标签点击弹出标签选择框
    /**
     * The HOMEPAGE_ part exists only in the Java names of this constant and the next two. Their
     * values begin with "markLabel", so a search for "homepage" in the values finds none of the
     * three.
     */
    public static final String HOMEPAGE_MARK_LABEL_POPUP_SHOW_PV = "markLabelPopupShowPV";//标签选择弹框出现pv
    public static final String HOMEPAGE_MARK_LABEL_CLICK = "markLabelClick";//标记标签点击
    public static final String HOMEPAGE_MARK_LABEL_CLOSE_CLICK = "markLabelCloseClick";//标签关闭点击

    /**
     * Lower-case "runtime" and the upper-case "METRIC" below and "MODULERUNTIME" further down are
     * three separate strings. Because equals is case-sensitive, a caller passing "RUNTIME" would
     * match none of them.
     */
    public static final String RUNTIME = "runtime";
    /**
     * "METRIC" is also the opening text of five later ids, METRIC_GOODS_BANNER,
     * METRIC_HOME_RECOMMEND, METRIC_NEARBY_ITEM, METRIC_SEARCH and METRIC_SEARCH_RECOMMEND. A
     * startsWith("METRIC") test therefore matches six values, while equals matches only this one.
     */
    public static final String METRIC = "METRIC";

    /**
     * The key "type" is held by five constants: this one, PAGE_ORDER_ALERT_TYPE,
     * KEY_FOR_BUTTON_TYPE, KEY_FOR_TOTAL_STATION_INFO and VOUCHER_LIST_TYPE_KEY. They are
     * interchangeable wherever only the key text matters. They even compare equal with ==, because
     * the JVM interns string constants.
     */
    public static final String TYPE = "type";
    /**
     * This value and the next both begin with "invate". INVITE_FRIEND_CLICK further down holds
     * "inviteFriendClick", so INVITE_FRIEND_CLICK_PV and INVITE_FRIEND_CLICK are two unrelated
     * strings, not a PV and click pair of one id. A search for "invite" finds neither of these
     * two.
     */
    public static final String INVITE_BANNER_CLICK_PV = "invateBannerClickPV";
    public static final String INVITE_FRIEND_CLICK_PV = "invateFriendClickPV";//点击邀请好友
    /**
     * Page ids in this class often take the form "page" plus a capitalised stem, as here and in
     * "pagePhotoAlbumChoose" and "pageVideoRecord". The action ids that follow carry no such
     * prefix, so a startsWith("page") test separates the two kinds only for ids written in this
     * form.
     */
    public static final String PTYPE_PAGE_NEW_PUBLISH = "pageNewPublish";
    /**
     * Not every id in this publish block starts with "newPublish". A startsWith("newPublish")
     * filter misses "publishFriendSettingShow", the "publishMobile..." ids, "phoneButtonClick",
     * "descHasFocus", "titleFocus", "checkFailReason" and "publishBindMobileTipViewShow". Any
     * count of publish-page events has to list those values explicitly.
     */
    public static final String LOG_NEW_PUBLISH_NEW_TAG = "newPublishNewTag";
    public static final String LOG_NEW_PUBLISH_SHOW_PV = "newPublishShowPV";//发布页曝光
    public static final String LOG_NEW_PUBLISH_POSITION_CLICK = "newPublishPositionClick";//发布页位置选择
    public static final String LOG_NEW_PUBLISH_CANCEL = "newPublishCancel";
    public static final String LOG_NEW_PUBLISH_ADD_PHOTOS = "newPublishAddPhotos";
    public static final String LOG_NEW_PUBLISH_GROUP_SECTION_CLICK = "newPublishGroupSectionClick";
    public static final String LOG_NEW_PUBLISH_HISTORY_RECORD = "newPublishHistoryRecord";
    public static final String LOG_NEW_PUBLISH_CATEGORY_CLICK = "newPublishCategoryClick";
    public static final String LOG_NEW_PUBLISH_TITLE_EDIT = "newPublishTitleEdit";
    public static final String LOG_NEW_PUBLISH_DESCRIPTION_EDIT = "newPublishDescriptionEdit";
    public static final String LOG_NEW_PUBLISH_PROPERTY_FAIL = "newPublishPropertyFail";//未选择分类
    public static final String LOG_NEW_PUBLISH_PRICE_CLICK = "newPublishPriceClick";//点击周转价格
    public static final String LOG_NEW_FRIEND_SETTING_SHOW = "publishFriendSettingShow";//发布页有设置朋友圈
    public static final String LOG_NEW_PUBLISH_BASE_PARAMS_CLICK = "newPublishBaseParamsClick";//点击基础参数
    public static final String LOG_NEW_PUBLISH_PUBLISH = "newPublishPublish";//点击发布
    public static final String LOG_NEW_PUBLISH_PHONE_QUALITY_SERVICE_FAIL_REASON = "newPublishPhoneQualityServiceFailReason";//手机质检发布失败原因
    public static final String LOG_NEW_PUBLISH_MOBILE_QUESTION_CLICK = "publishMobileQuestionButtonClick";//手机质检问题点击
    public static final String LOG_NEW_PUBLISH_PRICE_SUGGEST = "newPublishPriceSuggest";//点击价格下面建议价格
    /**
     * Like "titleFocus" on the next line, this value names neither a page nor the publish flow.
     * The text alone cannot tell a focus event sent from this screen from one sent elsewhere under
     * the same string.
     */
    public static final String LOG_NEW_PUBLISH_DESC_HAS_FOCUS = "descHasFocus";//描述输入框获焦
    public static final String LOG_NEW_PUBLISH_TITLE_FOCUS = "titleFocus";//标题输入框获焦
    public static final String LOG_NEW_PUBLISH_MOBILE_EXCHANGE_BUTTON_CLICK = "publishMobileExchangeButtonClick";//点击额度兑换按钮
    public static final String LOG_PUBLISH_GOOD_INFO_OMITTED = "publishGoodInfoOmitted";//宝贝信息支持省略
    public static final String LOG_NEW_PUBLISH_MOBILE_EXCHANGED_SUCCESS = "publishMobileExchangedSuccess";//兑换额度成功
    public static final String LOG_NEW_PUBLISH_MOBILE_CHECKED = "publishMobileChecked";//发布页检测手机
    public static final String LOG_NEW_PUBLISH_MOBILE_OPTION_SHOW = "publishMobileOptionShow";//手机选项卡显示
    /**
     * Despite the LOG_NEW_PUBLISH_ name, the value begins with "phone". It shares only its
     * "ButtonClick" ending with "publishMobileQuestionButtonClick" and
     * "publishMobileExchangeButtonClick", so an endsWith("ButtonClick") test picks up all three
     * and more besides.
     */
    public static final String LOG_NEW_PUBLISH_BUTTON_CLICK = "phoneButtonClick";//手机质检按钮点击
    public static final String LOG_NEW_PUBLISH_CUSTOM_LABEL_ISEMPTY_CLICK = "newPublishCustomLabelIsEmptyClick";
    public static final String LOG_NEW_PUBLISH_FINAL_SELECT_GROUP_LABEL = "newPublishFinalSelectGroupLabel";
    public static final String LOG_NEW_PUBLISH_GUIDE_CLOSE = "newPublishGuideClose";//发布引导关闭
    public static final String LOG_NEW_PUBLISH_GUIDE_TOCHECK = "newPublishGuideToCheck";//从引导页跳到质检
    /**
     * "checkFailReason" and "newPublishPhoneQualityServiceFailReason" are different ids. The
     * shorter one carries no publish or phone prefix, so a search on either of those words misses
     * it.
     */
    public static final String LOG_NEW_PUBLISH_CHECK_FAIL_REASON = "checkFailReason";
    public static final String LOG_NEW_PUBLISH_BIND_MOBILE_TIP_VIEW_SHOW = "publishBindMobileTipViewShow";
    // 分类页
    public static final String LOG_CATEGORY_PAGE = "categoryPage";
    /**
     * This constant holds "backClick", the same string as REPORT_GOODS_BACK_CLICK, so both names
     * produce one identical id. A switch over ids cannot list both as case labels, because javac
     * rejects two constant case labels with equal values.
     */
    public static final String LOG_NEW_CATEGORY_PAGE_BACK = "backClick";
    public static final String LOG_NEW_CATEGORY_PAGE_SHOW = "pageShow";
    /**
     * The value keeps the spelling "Cancle", as do
     * ZHIMA_PAGEGOODSDETAIL_ZHIMAAUTHORIZATECANCLECLICK and
     * ZHIMA_PAGEPERSONHOMEPAGE_ZHIMAAUTHORIZATECANCLECLICK. A search for "Cancel" finds none of
     * these three.
     */
    public static final String LOG_GROUP_PUBLISH_CANCLE_CLICK = "publishGroupCancleClick"; //拍卖标签取消点击
    public static final String LOG_GROUP_PUBLISH_PRICELESS_CLICK = "publishGroupPricelessClick"; //无价点击
    /**
     * The value says "Value", not "Valuable". INFO_ON_SELLING_LIST_ITEM_VALUABLE_GOODS holds the
     * separate id "valuableGoods". The priceless pair differs in the same way:
     * "publishGroupPricelessClick" here against "pricelessGoods" further down.
     */
    public static final String LOG_GROUP_PUBLISH_VALUABLE_CLICK = "publishGroupValueClick"; //价值千金点击
    public static final String LOG_GROUP_PUBLISH_DRAFT_CLICK = "publishGroupDraftClick"; //草稿箱点击
    public static final String LOG_EDIT_PUBLISH_INFO_FROM_IM = "editPublishInfoFromIM";    //从IM编辑宝贝信息
    public static final String LOG_GOOD_BASIC_PARAM_PAGE_SHOW = "goodBasicParamPageShow";    //基本参数弹层展示
    public static final String LOG_CLICK_SELECTED_BASIC_PARAM_OK = "clickSelectedBasicParamOk";
    public static final String LOG_CLICK_PRICE_PANEL_NEXT = "clickPricePanelNext";    //价格弹层点下一步
    public static final String LOG_SELECT_FIRST_CATE = "selectFirstCate";    //选择一级品类
    /**
     * This constant holds "pageVideoRecord", the same as LOG_PAGE_VIDEO_RECORD.
     * LOG_VIDEO_PREVIEW_SHOW and LOG_PAGE_VIDEO_PREVIEW likewise share "pageVideoPreview". Each
     * pair is therefore one id under two names, and either name of a pair can replace the other
     * without changing the string produced.
     */
    public static final String LOG_VIDEO_RECORD_SHOW = "pageVideoRecord";    //视频录制曝光
    /**
     * The value is spelled "isViedeoRecorded". A hand-typed "isVideoRecorded" would be a different
     * id, so code comparing against this event must reference the constant rather than retype its
     * text.
     */
    public static final String LOG_VIDEO_RECORD_SUCCESS = "isViedeoRecorded";    //视频录制成功
    public static final String LOG_VIDEO_RECORD_BTN_PRESS = "recordButtonPress";    //点击拍摄按钮
    public static final String LOG_VIDEO_RECORD_OK_CLICK = "okButtonClick";    //点击录制完成按钮
    public static final String LOG_VIDEO_RECORD_DELETE_CLICK = "deleteButtonClick";    //点击重录按钮
    /**
     * "backButtonClick" is also the value of LOG_VIDEO_RECORD_BACK_BUTTON_CLICK, and it names no
     * screen. Equal strings from the record page, the preview page or elsewhere carry nothing in
     * their text that separates them.
     */
    public static final String LOG_VIDEO_BACK_BUTTON_CLICK = "backButtonClick";
    public static final String LOG_VIDEO_PREVIEW_SHOW = "pageVideoPreview";
    public static final String LOG_VIDEO_CONFIRM_BUTTON_CLICK = "confirmButtonClick";
    /**
     * The login, register, chat, send and input punish dialogs each use a Show, KnowClick and
     * ReasonClick triple built on one stem, for example "loginDialogShow", "loginDialogKnowClick"
     * and "loginDialogReasonClick". These three publish ids share no stem ("publishDialogshow",
     * "publishClickKnowBtn", "publishClickReasonBtn"), so a pattern built from a stem will not
     * find them.
     */
    public static final String LOG_PUBLISH_USER_PUNISH_DIALOG_SHOW = "publishDialogshow";
    public static final String LOG_PUBLISH_USER_PUNISH_DIALOG_CLICK = "publishClickKnowBtn";
    public static final String LOG_PUBLISH_USER_PUNISH_DIALOG_REASON = "publishClickReasonBtn";
    public static final String LOG_PAGE_VIDEO_RECORD = "pageVideoRecord";    //拍摄视频曝光
    public static final String LOG_PAGE_VIDEO_PREVIEW = "pageVideoPreview";    //视频预览曝光
    public static final String LOG_BACK_PRESSED_PUBLISH_GUIDE_SHOW = "backPressedPublishGuideShow";    //发布引导展示
    /**
     * "groupPublishWarningShow" and "groupPublishedWithWarning" both start with "groupPublish", so
     * that prefix matches both. An exact test is needed to count only the warning display or only
     * the publish that went ahead.
     */
    public static final String LOG_NEW_GROUP_PUBLISH_WARNING_SHOW = "groupPublishWarningShow";
    public static final String LOG_NEW_GROUP_PUBLISHED_WITH_WARNING = "groupPublishedWithWarning";    //发表了包含内容警告的宝贝
    public static final String PUBLIC_WELFARE_DONATION_PAGE_SHOW = "publicWelfareDonationPageShow";//公益捐赠页展示
    public static final String JUMP_LANROTIX_FROM_PUBLISH = "jumpLanrotixFromPublish";//圈子标签跳掉圈子

    /**
     * startsWith("publishBrand") matches this id and "publishBrandClick" but not
     * "publishAddBrandClick" or "publishNoBrandClick", whose stems put "Add" or "No" before
     * "Brand". Counting all four needs either a contains("Brand") test or an explicit list.
     */
    public static final String LOG_PUBLISH_BRAND_PAGE_DISPLAY = "publishBrandPageDisplay";//品牌类目展示
    public static final String LOG_PUBLISH_ADDBRAND_CLICK = "publishAddBrandClick";//添加品牌点击
    public static final String LOG_PUBLISH_NOBRAND_CLICK = "publishNoBrandClick";//无品牌点击
    public static final String LOG_PUBLISH_BRAND_CLICK = "publishBrandClick";

    /**
     * Four separate draft ids exist: "draftClick" here, "publishGroupDraftClick", "draftClicked"
     * (HOME_REMIND_DRAFT_CLICKED) and "DRAFTCLICK" (DRAFTCLICK). The last differs from this one
     * only in case, so equalsIgnoreCase would merge them while equals keeps them apart.
     */
    public static final String LOG_PUBLISH_DRAFT_CLICK = "draftClick"; //草稿箱点击
    public static final String LOG_PUBLISH_ENTER_POST_NEW = "enterPostNew"; //点击发宝贝
    public static final String LOG_PUBLISH_ENTER_POST_DRAFT = "enterPostDraft"; //从草稿箱进入
    public static final String LOG_PUBLISH_PHOTO_SELECTED = "photoSelected"; //选择图片后
    public static final String LOG_PUBLISH_POST_PIC_DELETE = "postPicDelete"; //删除图片
    public static final String LOG_PUBLISH_PARAM_EDIT = "paramEdit"; //宝贝参数
    public static final String LOG_PUBLISH_PRICE_EDIT = "priceEdit"; //价格回调
    public static final String LOG_PUBLISH_SAVE_DRAFT = "saveDraft"; //保存草稿
    /**
     * "saveDraft" is a prefix of "saveDraftFailure". A startsWith test on LOG_PUBLISH_SAVE_DRAFT
     * counts both the save and its failure, so counting only one outcome needs equals.
     */
    public static final String LOG_PUBLISH_SAVE_DRAFT_FAILURE = "saveDraftFailure"; //保存草稿失败
    /**
     * "selectLanrotixClick" and "selectedLanrotix" diverge after "select", so neither is a prefix
     * of the other. startsWith("selectLanrotix") finds only this one.
     */
    public static final String LOG_PUBLISH_SELECT_LANROTIX_CLICK = "selectLanrotixClick";//选择圈子
    public static final String LOG_PUBLISH_SELECTED_LANROTIX = "selectedLanrotix";//选择圈子
    /**
     * The category-tip ids "publishCateTipShow", "publishCateTipClick" and "publishCateTipMap"
     * share the stem "publishCateTip". A startsWith on that stem gathers all three.
     */
    public static final String LOG_PUBLISH_CATE_TIP_SHOW = "publishCateTipShow"; // 发布搜索页类目提示展示
    public static final String LOG_PUBLISH_CATE_TIP_CLICK = "publishCateTipClick"; // 发布搜索页类目提示点击

    public static final String LOG_PUBLISH_CATE_TIP_MAP = "publishCateTipMap";
    /**
     * The LANROTIX_ names in this run carry two kinds of value. "lanrotixClick" repeats the word,
     * while the five constants after it hold "group..." strings. A search on either word alone
     * covers only part of the set.
     */
    public static final String LANROTIX_CLICK = "lanrotixClick";  //圈子tab点击
    public static final String LANROTIX_CANCEL_GOOD_CLICK = "groupCancelTopGoodsClicked";  //圈子置顶宝贝取消置顶点击
    public static final String LANROTIX_TOP_GOOD_CLICK = "groupTopGoodsClicked";  //圈子置顶宝贝置顶点击
    public static final String LANROTIX_SHIELD_GOOD_CLICK = "groupShieldGoodsClicked";  //圈子屏蔽该宝贝弹窗点击
    public static final String LANROTIX_SHIELD_GOOD_CONFIRM = "groupShieldGoodsConfirmClicked";  //圈子屏蔽该宝贝确定屏蔽点击
    public static final String LANROTIX_TOPIC_SORT = "groupTopicSort";  //切换话题筛选
    public static final String LANROTIX_CATE_SORT = "groupCateSort";  //切换话题分类
    public static final String MORE_SIMILAR_CLICK = "moreSimilarClick";//查看更多同类
    public static final String TOP_BACK_CLICK = "topBackClick";//详情页返回
    /**
     * The three GOODS_DETAIL_MORE_ ids share the stem "moreAlert". "moreAlertButtonClick" is also
     * the value of LANROTIX_GOODDETAIL_SHOWMORE_OPRATION, so that one string stands for both
     * names.
     */
    public static final String GOODS_DETAIL_MORE_CLICK = "moreAlertButtonClick";//详情页更多按钮点击
    public static final String GOODS_DETAIL_MORE_MESSAGE_CLICK = "moreAlertMessageClick";//详情页更多按钮点击消息
    public static final String GOODS_DETAIL_MORE_WANT_CLICK = "moreAlertIWantedClick";//详情页更多按钮点击你也想要
    public static final String MORE_GROUPS_CLICK = "moreGroupsClick";//圈子主题入口点击
    /**
     * The three SALE_ names hold "promotion..." values. A search for "sale" in the values finds
     * none of them. Only the first value ends in "Clicked" like the item click; the alert display
     * ends in "Show".
     */
    public static final String SALE_AREA_CLICK = "promotionMoreClicked";//降价专区
    public static final String SALE_DIALOG_ITEM_CLICK = "promotionSingleClicked";//降价弹窗商品点击
    public static final String SALE_DIALOG_SHOW = "promotionAlertShow";//降价弹窗展示
    /**
     * Both this key and PAGE_ORDER_ALERT_ORDER_ID ("orderid") are all lower case. They differ from
     * camelCase keys such as "homepageUid", so a lookup by "groupId" or "orderId" would miss them.
     */
    public static final String GROUPID = "groupid";//报告宝贝圈子
    /**
     * startsWith("sysMsgGroup") matches the group click, "sysMsgGroupListShow" and
     * "sysMsgGroupDelete", but not "sysMsgItemClick". It also misses the page id
     * "pageSysMsgGroupList", whose capital S in "SysMsg" does not match under case-sensitive
     * comparison.
     */
    public static final String SYSMSG_GROUP_CLICK = "sysMsgGroupClick"; //群消息一级页点击
    public static final String SYSMSG_ITEM_CLICK = "sysMsgItemClick"; //群消息二级页点击
    public static final String SYSMSG_GROUP_LIST_SHOW = "sysMsgGroupListShow"; //群分组列表展示
    public static final String SYSMSG_GROUP_DELETE = "sysMsgGroupDelete";
    public static final String PAGE_SYSMSG_GROUP_LIST = "pageSysMsgGroupList"; //群消息列表页
    /**
     * Numeric codes here are Strings, so "16".equals(16) is false and a caller holding an int must
     * convert it first. No other constant holds "16". Numeric values in the class run from "1" to
     * "37", and no constant holds "24", "25" or "32".
     */
    public static final String WILL_BUY_GOODS_LIST = "16";
    //************************************************AbTest
    public static final String PAGE_ABTEST = "PAGEABTEST";//获取abtest配置
    /**
     * In this AbTest block each value is its constant name with the underscores removed. For
     * example, ABTEST_FILE_CACHE_READ_ERROR becomes "ABTESTFILECACHEREADERROR", and PAGE_ABTEST on
     * the line above follows the same rule.
     */
    public static final String PULL_ABTEST_INTERFACE = "PULLABTESTINTERFACE";//获取abtest配置
    public static final String RESPONSE_ABTEST_INTERFACE = "RESPONSEABTESTINTERFACE";//获取abtest配置信息
    public static final String ABTEST_USE_INTERFACE = "ABTESTUSEINTERFACE";
    public static final String ABTEST_USE_FILE_CACHE = "ABTESTUSEFILECACHE";
    /**
     * "INFODETAILOLD" appears inside four values: this one, ABTEST_FILE_CACHE_INFO_DETAIL_OLD,
     * GET_INFO_DETAIL_OLD ("GETINFODETAILOLD") and USE_INFO_DETAIL_OLD ("USEINFODETAILOLD"). A
     * contains("INFODETAILOLD") test catches all four, while endsWith on the full value catches
     * one.
     */
    public static final String ABTEST_INTERFACE_INFO_DETAIL_OLD = "ABTESTINTERFACEINFODETAILOLD";
    public static final String ABTEST_FILE_CACHE_INFO_DETAIL_OLD = "ABTESTFILECACHEINFODETAILOLD";
    public static final String ABTEST_FILE_CACHE_READ_ERROR = "ABTESTFILECACHEREADERROR";
    public static final String ABTEST_FILE_CACHE_WRITE_ERROR = "ABTESTFILECACHEWRITEERROR";
    //详情页
    public static final String DETAIL_SHOW = "DETAILSHOW";                     //详情页展示
    /**
     * From DETAIL_SHOW to DETAIL_TO_LOCATION each value is the name without underscores, except
     * DETAIL_ZAN, which holds "COLLECTCLICK". DETAIL_IMAGE_SHOW_COUNT and DETAIL_COVER_CLICK then
     * switch to camelCase, so the name-to-value rule holds only for the upper-case run.
     */
    public static final String DETAIL_BUY = "DETAILBUY";                      //购买点击
    public static final String DETAIL_COMMENT = "DETAILCOMMENT";                  //详情页底部评论点击
    public static final String DETAIL_TALK = "DETAILTALK";                     //详情页底部私聊按钮点击
    public static final String DETAIL_TO_MAP = "DETAILTOMAP";                    //跳转至地图页面
    public static final String DETAIL_ZAN = "COLLECTCLICK"; //收藏按钮点击
    public static final String DETAIL_ORDER_DETAIL = "DETAILORDERDETAIL";     //底部点击订单详情
    public static final String DETAIL_TO_HOME_PAGE = "DETAILTOHOMEPAGE";       //点击头像进入个人主页
    public static final String DETAIL_TO_LOCATION = "DETAILTOLOCATION";       //点击进入全部地址
    public static final String DETAIL_IMAGE_SHOW_COUNT = "imageShowCount";//详情页滚动次数
    public static final String DETAIL_COVER_CLICK = "coverClick";

    public static final String IMAGE_EXPOSE = "imageExpose";
    public static final String IMAGE_CLICK = "imageClick";

    //个人主页
    public static final String PAGE_ZHIMA_CERTIFICATION = "pageZhimaCertification";
    public static final String MY_PUBLISH = "MYPUBLISH";
    public static final String MODIFY_CLICK = "MODIFYCLICK";

    public static final String MODIFY_COMMIT = "MODIFYCOMMIT";
    //点击相关
    public static final String PORTRAIT_CLICK = "portraitClick";
    public static final String PRAISE_FRIEND_CLICK = "praiseFriendClick";
    public static final String REPLAY_MSG_CLICK = "replayMsgClick";
    public static final String PRIVATE_MSG_CLICK = "privateMsgClick";
    public static final String LEAVE_MSG_CLICK = "leaveMsgClick";
    /**
     * endsWith("SendMsgClick") matches this value and BOTTOM_SEND_MSG_CLICK ("bottomSendMsgClick")
     * but not SEND_MSG_CLICK, whose value starts with lower-case "send". endsWith("endMsgClick")
     * would catch all three.
     */
    public static final String REPLAY_SEND_MSG_CLICK = "replaySendMsgClick";//回复信息发送点击
    public static final String SEND_MSG_CLICK = "sendMsgClick";//留言信息发送点击
    public static final String REPLAY_RATE_SHOW = "replayRateShow";//回复率展示
    /**
     * "replayRateClick" here and ACTION_REPLY_REATE_CLICK ("replyRateClick") differ by one letter
     * and are separate ids. Likewise REPLAY_RATE_SHOW is "replayRateShow", with no "reply" form
     * anywhere in the class.
     */
    public static final String REPLAY_RATE_CLICK = "replayRateClick";//回复率提示点击
    //定位搜素
    public static final String SEARCH_FILTER_LOCATION_CITY_CLICK = "FILTERLOCATIONCITYCLICK";//搜索页筛选城市点击
    public static final String SEARCH_FILTER_AREA_CATE = "SEARCHFILTERAREACATE";
    /**
     * The value "REFRESHCLICK" says nothing of the publish list, so its text alone does not tie it
     * to the list named in the constant.
     */
    public static final String MY_PUBLISH_LIST_REFRESH_CLICK = "REFRESHCLICK";
    /**
     * The value starts with a capital O ("OffShelvesClick"), unlike OFF_SHELVES_BTN_CLICK
     * ("offShelvesBtnClick"). The two differ in case and in "Btn", so neither equals nor
     * equalsIgnoreCase treats them as one id.
     */
    public static final String OFF_SHELVES_CLICK = "OffShelvesClick";
    public static final String REDUCE_PRICE_CLICK = "MYRELEASELISTREDUCEPRICECLICK";
    /**
     * Despite CLICK in the name, the value ends in "SUCCESS". It shares the stem
     * "MYRELEASELISTREDUCEPRICE" with REDUCE_PRICE_CLICK. ACTIVE_BTN_CLICK
     * ("MYRELEASELISTACTIVECLICK") shares only the shorter "MYRELEASELIST", so
     * startsWith("MYRELEASELIST") matches all three.
     */
    public static final String REDUCE_PRICE_DISCOUNT_CLICK = "MYRELEASELISTREDUCEPRICESUCCESS";
    public static final String PUBLISH_CLICK_HISTORY = "PUBLISHCLICKHISTORY";
    public static final String PUBLISH_CLICK_SEARCH = "PUBLISHCLICKSEARCH";
    public static final String SELECT_PIC_PAGE_TYPE = "pagePhotoAlbumChoose";
    /**
     * Every action value in this picture block, TAKE_PICTURE_ACTION_TYPE included, starts with
     * "photoAlbumChoose", 13 constants in all. The page id "pagePhotoAlbumChoose" contains
     * "PhotoAlbumChoose" with a capital P, so a case-sensitive contains("photoAlbumChoose")
     * matches the 13 actions and leaves the page id out.
     */
    public static final String SELECT_PIC_ACTION_TYPE = "photoAlbumChooseShowPV";
    public static final String TAKE_PICTURE_ACTION_TYPE = "photoAlbumChooseCameraClick";
    public static final String SELECT_PIC_PREVIEW_ACTION_TYPE = "photoAlbumChooseBrowserShowPV";
    public static final String SELECT_PIC_PREVIEW_CHECK_BOX_ACTION_TYPE = "photoAlbumChooseBrowserCheckBoxClick";
    public static final String SELECT_PIC_PREVIEW_COMPLETE_ACTION_TYPE = "photoAlbumChooseBrowserChooseCompletedClick";
    public static final String SELECT_PIC_CLICK_CHECK_BOX_ACTION_TYPE = "photoAlbumChooseCheckBoxClick";
    public static final String SELECT_PIC_BOTTOM_DELETE_ACTION_TYPE = "photoAlbumChooseCloseClick";
    public static final String SELECT_PIC_BOTTOM_COMPLETE_ACTION_TYPE = "photoAlbumChooseCompletedClick";
    public static final String SELECT_PIC_PREVIEW_EDIT_ACTION_TYPE = "photoAlbumChooseEditBrowserShowPV";
    public static final String SELECT_PIC_PREVIEW_EDIT_EDIT_BTN_ACTION_TYPE = "photoAlbumChooseEditBrowserEditClick";
    public static final String SELECT_PIC_PREVIEW_EDIT_DELETE_ACTION_TYPE = "photoAlbumChooseEditBrowserDeletedPhotoClick";
    public static final String SELECT_PIC_PREVIEW_EDIT_SET_FIRST_ACTION_TYPE = "photoAlbumChooseEditBrowserCoverClick";
    public static final String SELECT_PIC_PREVIEW_SET_FIRST_ACTION_TYPE = "photoAlbumChooseBrowserCoverClick";
    /**
     * The three payment values end in "ActionType" or "PageType" rather than naming a click or a
     * show. USER_PAY holds the page-type value "wxPayPageType", while the other two hold
     * action-type values.
     */
    public static final String USER_WX_PAY_RESULT = "wxPayResultActionType";
    public static final String USER_WX_PAY_CONFIRM = "wxPayResultConfirmActionType";
    public static final String USER_PAY = "wxPayPageType";
    public static final String BOOK_DELIVERRY_CLICK = "BOOKDELIVERYCLICK";

    /**
     * Each channel value is SHARE_KEY ("SHARELOGGERKEY") followed by a suffix, so this one equals
     * SHARE_KEY + "WEIXIN". The Q_ZONE suffix is "ZONE", not "QZONE". The five are written out as
     * literals, so editing SHARE_KEY leaves them unchanged.
     */
    public static final String SHARE_KEY_WEIXIN = "SHARELOGGERKEYWEIXIN";
    public static final String SHARE_KEY_PENGYOUQUAN = "SHARELOGGERKEYPENGYOUQUAN";
    public static final String SHARE_KEY_QQ = "SHARELOGGERKEYQQ";
    public static final String SHARE_KEY_Q_ZONE = "SHARELOGGERKEYZONE";
    public static final String SHARE_KEY_SINA = "SHARELOGGERKEYSINA";

    /**
     * Each value here is "SUCCESS" put in front of the matching SHARE_KEY_ value. For example,
     * SUCCESS_SHARE_KEY_QQ = "SUCCESS" + "SHARELOGGERKEYQQ". Because they too are literals, the
     * two sets must be kept in step by hand.
     */
    public static final String SUCCESS_SHARE_KEY_WEIXIN = "SUCCESSSHARELOGGERKEYWEIXIN";
    public static final String SUCCESS_SHARE_KEY_PENGYOUQUAN = "SUCCESSSHARELOGGERKEYPENGYOUQUAN";
    public static final String SUCCESS_SHARE_KEY_QQ = "SUCCESSSHARELOGGERKEYQQ";
    public static final String SUCCESS_SHARE_KEY_Q_ZONE = "SUCCESSSHARELOGGERKEYZONE";
    public static final String SUCCESS_SHARE_KEY_SINA = "SUCCESSSHARELOGGERKEYSINA";

    /**
     * contains("SHARESUCCESS") also matches "HOMEPAGESHARESUCCESS", "MYFRIENDSHARESUCCESS",
     * "REDPACKAGESHARESUCCESS", "REDPACKPOPUPSHARESUCCESS" and
     * "INFOONSELLINGLISTITEMSHARESUCCESS". Only equals picks out this bare result id, and the same
     * holds for "SHAREFAIL" and "SHARECANCEL".
     */
    public static final String SHARE_SUCCESS = "SHARESUCCESS";
    public static final String SHARE_FAIL = "SHAREFAIL";
    public static final String SHARE_CANCEL = "SHARECANCEL";

    /**
     * The value equals PUBLISH_SUCCESS ("PUBLISHSUCCESS") followed by SHARE_KEY
     * ("SHARELOGGERKEY"). Because both are constants, PUBLISH_SUCCESS + SHARE_KEY is itself a
     * compile-time constant equal to this string and could serve as a case label.
     */
    public static final String PUBLISH_SUCCESS_SHARE_KEY = "PUBLISHSUCCESSSHARELOGGERKEY";

    //拍照曝光率
    public static final String CAMERACLICK = "CAMERACLICK";

    //图片编辑曝光率
    public static final String ALBUMCLICK = "ALBUMCLICK";

    //图片编辑
    public static final String EDIT_PHOTO_ENTER = "EDITPHOTOENTER";//进入图片编辑页面
    /**
     * Each photo-edit value is its name without underscores, for example "EDITPHOTOCLICKCUT".
     * PAGE_EDIT_PHOTO ("PAGEEDITPHOTO") also contains "EDITPHOTO", so contains("EDITPHOTO")
     * catches the page id as well, while startsWith("EDITPHOTO") catches only these five.
     */
    public static final String EDIT_PHOTO_CLICK_CUT = "EDITPHOTOCLICKCUT";//裁剪点击
    public static final String EDIT_PHOTO_CLICK_OVERTURN = "EDITPHOTOCLICKOVERTURN";//图片翻转点击
    public static final String EDIT_PHOTO_CLICK_MOSAIC = "EDITPHOTOCLICKMOSAIC";//添加马赛克点击
    public static final String EDIT_PHOTO_CLICK_BEAUTIFY = "EDITPHOTOCLICKBEAUTIFY";//美化按钮点击


    public static final String COMMENT_MENU_CLICK = "commentMenuClick";//评论菜单点击
    public static final String EXPAND_COMMENT_CLICK = "expandCommentClick";//展开评论点击
    public static final String DEL_COMMENT_CLICK = "delCommentClick";//删除评论点击


    public static final String STICKIE_COMMENT_CLICK = "stickieCommentClick";//选为优贴评论展开
    /**
     * "unstickieClick" ends with "stickieClick", so an endsWith or contains test on STICKIE_CLICK
     * also counts UNSTICKIE_CLICK. The same applies to "stickieCommentClick" inside
     * "cancelStickieCommentClick". Only equals keeps each pair apart.
     */
    public static final String STICKIE_CLICK = "stickieClick";//选为优贴按钮点击
    public static final String UNSTICKIE_CLICK = "unstickieClick";//取消优贴按钮点击
    public static final String COMPLETELY_DELETE_CLICK = "completelyDeleteClick";//彻底删除按钮点击
    public static final String CANCEL_STICKIE_COMMENT_CLICK = "cancelStickieCommentClick";

    /**
     * The goods click in this recommend alert uses the stem "recAlert" ("recAlertGoodsClicked"),
     * not "recommendAlert". startsWith("recommendAlert") therefore matches the PV and close ids
     * but not the goods click.
     */
    public static final String RECOMMEND_ALERT_PV = "recommendAlertPV";//详情你可能想要pv
    public static final String RECOMMEND_ALERT_CLOSE = "recommendAlertClose";//关闭
    public static final String RECOMMEND_ALERT_GOODS_CLICK = "recAlertGoodsClicked";//浮层点击
    public static final String HOME_REMIND_DRAFT_CLICKED = "draftClicked";


    //APPForeground 的string keys
    public static final String INFO_DETAIL_FOREGROUND = "detailAppear";
    public static final String FOREGROUND_NETWORK = "networkStatus";
    public static final String APP_FOREGROUND = "appForeground";
    //详情页加载监控log表
    public static final String GET_INFO_DETAIL_OLD = "GETINFODETAILOLD";

    /**
     * "uploadFail", CHAT_MEDIA_MSG_UPLOAD_FAIL ("mediaMsgUploadFail") and UPLOAD ("Upload",
     * capital U) are three distinct strings. contains("pload") is the shortest test that covers
     * all three.
     */
    public static final String UPLOAD_FAIL = "uploadFail";
    /**
     * The show id here and BABY_DOCTOR_GUIDE_IN_PERSON_CLICK ("guideInPersonClick") share the stem
     * "guideInPerson", though the two constants sit far apart in the class.
     */
    public static final String BABY_DOCTOR_GUIDE_IN_PERSON_SHOW = "guideInPersonShow";
    //动态
    public static final String ACTION_PUBLISH_DYNAMIC_CLICK = "enterDynamicPublish";
    /**
     * Three values here begin with "enterDynamic": "enterDynamicPublish", "enterDynamicDetail" and
     * "enterDynamicList". The constant names (PUBLISH, LEFT_MSG, ENTER_LIST) do not follow that
     * stem, so the value is the only reliable guide.
     */
    public static final String ACTION_DYNAMIC_LEFT_MSG_CLICK = "enterDynamicDetail";
    public static final String ACTION_ENTER_DYNAMIC_LIST_CLICK = "enterDynamicList";
    /**
     * "dynamicShow" is separate from LANROTIX_DYNAMIC_SHOW ("groupDynamicPV") and from
     * PAGE_DYNAMIC_DETAIL ("pageDynamicDetail"). No shared prefix links these three.
     */
    public static final String ACTION_MY_DYNAMIC_SHOW = "dynamicShow";
    public static final String ACTION_DYNAMIC_IMG_VIEW_CLICK = "dynamicPictureClick";
    public static final String ACTION_DYNAMIC_LIKED_CLICK = "dynamicLikedClick";
    public static final String ACTION_COMMENT_SEND_LETTER_CLICK = "commentSendLetterClick";//评论点击私信
    /**
     * This report button uses "dynamicReportClick", while the other report ids in the block begin
     * with "reportDynamic". A startsWith("reportDynamic") filter misses it.
     */
    public static final String ACTION_REPORT_DY = "dynamicReportClick";//动态举报按钮
    public static final String ACTION_PUBLISH_DY_CLICK = "publishDynamicClick";//我的发布动态点击
    public static final String ACTION_DYNAMIC_CANCEL_LIKED_CLICK = "dynamicCancelLikedClick";//取消点赞
    public static final String ACTION_LEFT_SLIDE = "actionLeftSlide";//左划
    public static final String ACTION_REPORT_DYNAMIC_SUBMIT = "reportDynamicSubmitClick";//举报社区
    public static final String ACTION_REPORT_GOODS_SUBMIT = "reportGoodsSubmitClick";//举报宝贝
    /**
     * PAGE_REPORT_DY ("reportDynamicPop") is a prefix of this value and of the confirm and close
     * ids. startsWith(PAGE_REPORT_DY) therefore matches the page id plus these three actions, four
     * strings in all, while "reportDynamicSubmitClick" stays outside.
     */
    public static final String ACTION_REPORT_DY_POP_SHOW = "reportDynamicPopShow";//举报弹窗展示
    public static final String ACTION_REPORT_DY_POP_CONFIRM = "reportDynamicPopConfirm";//举报浮层确定点击
    public static final String ACTION_REPORT_DY_POP_CLOSE = "reportDynamicPopClose";//举报弹窗关闭
    /**
     * This value and ACTION_LEFT_SLIDE's "actionLeftSlide" are the only two in the class that
     * begin with "action". The other ACTION_ names carry values without that word.
     */
    public static final String ACTION_PUBLISH_DYNAMIC_SUCCESS = "actionPublishDynamicSuccess";//发布动态成功
    public static final String ACTION_MY_GUIDE_PAGE_SHOW = "guidePageShow";
    public static final String ACTION_MY_GUIDE_BABY_SHOW = "babyInfoShow";//妈咪宝贝信息展示
    /**
     * PAGE_TOTAL_STATION_INFO ("totalStationInfo") is a prefix of both this value and the click
     * id, so startsWith on it matches the page and the two actions. Its key,
     * KEY_FOR_TOTAL_STATION_INFO, is the shared "type".
     */
    public static final String ACTION_TOTAL_STATION_INFO_SHOW = "totalStationInfoShow";
    public static final String ACTION_TOTAL_STATION_INFO_CLICK = "totalStationInfoClick";

    public static final String ACTION_FRIEND_SHOW = "friendShow";
    //详情页分享
    public static final String ACTION_COPY_SHARE_URL = "mCopyShareUrl";
    public static final String ACTION_ACTIVE_SEE_AGAIN = "activeSeeAgain";//宝贝详情页活动查看详情点击
    public static final String ACTION_ACTIVE_REPLY_RATE = "activeReplyRate";//宝贝详情页回复率提升点击
    public static final String ACTION_REPLY_REATE_CLICK = "replyRateClick";//聊天页回复率提升点击

    public static final String WEB_GO_NATIVE_CHANNEL = "webGoNativeChannel";//web页面web拉起native


    //微信登录
    public static final String WECHAT_START_LOGIN = "wechatStartLogin";
    public static final String WECHAT_RESPCODE_SUCCESS = "wechatRespCodeSuccess";
    public static final String WECHAT_RESPCODE_FAILURE = "wechatRespCodeFailure";
    public static final String WECHAT_ACCESS_START_GET_TOKENN = "wechatAccessStartGetToken";
    public static final String WECHAT_ACCESS_HAS_GET_TOKENN = "wechatAccessHasGetToken";
    public static final String WECHAT_ACCESS_TOKEN_SUCCESS = "wechatAccessTokenSuccess";
    /**
     * The two token failure ids share the stem "wechatAccessTokenFailureFor", and the two
     * user-info failures share "wechatUserInfoFailureFor". startsWith on either stem counts both
     * the network and the server cause, while equals counts one.
     */
    public static final String WECHAT_ACCESS_TOKEN_FAILURE_FOR_NETERROR = "wechatAccessTokenFailureForNetError";
    public static final String WECHAT_ACCESS_TOKEN_FAILURE_FOR_SERVER_ERROR = "wechatAccessTokenFailureForServerError";
    public static final String WECHAT_USERINFO_SUCCESS = "wechatUserInfoSuccess";
    public static final String WECHAT_USERINFO_FAILURE_FOR_NETERROR = "wechatUserInfoFailureForNetError";
    public static final String WECHAT_USERINFO_FAILURE_FOR_SERVER_ERROR = "wechatUserInfoFailureForServerError";
    /**
     * These four login results are upper case without separators. A case-sensitive
     * startsWith("login") matches none of them, although it does match camelCase ids such as
     * "loginWxAuth" and "loginDialogShow".
     */
    public static final String LOGIN_INVOKE_LOGIN_SUCCESS = "LOGININVOKELOGINSUCCESS";//微信返回数据拉取登陆接口成功
    public static final String LOGIN_INVOKE_LOGIN_FAIL = "LOGININVOKELOGINFAIL";//微信返回数据拉取登陆接口失败
    public static final String LOGIN_GET_WECHAT_DATA_FAIL = "LOGINGETWECHATDATAFAIL";//微信返回数据失败
    public static final String LOGIN_GET_WECHAT_DATA_SUCCESS = "LOGINGETWECHATDATASUCCESS";//微信返回数据成功

    public static final String WECHAT_LOGIN_UNIONID_EMPTY_ERROR = "wechatLoginUnionIdEmptyError";//unionid为空

    /**
     * MYFRIEND ("MYFRIEND") is a prefix of this value and of "MYFRIENDCLICK" and
     * "MYFRIENDHELLOCLICK". startsWith(MYFRIEND) therefore matches four strings, the drawer id
     * included.
     */
    public static final String MY_FRIEND_SHARE_SUCCESS = "MYFRIENDSHARESUCCESS";//分享到微信分享成功
    public static final String MY_FRIEND_CLICK = "MYFRIENDCLICK";//点击附近好友
    public static final String MY_FRIEND_HELLO_CLICK = "MYFRIENDHELLOCLICK";//点击打招呼

    /**
     * Unlike the rest of this name block, the value drops the SHOW part of the name and is just
     * "LOGINSETNAME".
     */
    public static final String LOGIN_SETNAME_SHOW = "LOGINSETNAME";//取名展现
    /**
     * The four ids from here start with "LOGINNAMEVERIFY", so that prefix gathers the location,
     * button, success and failure events together.
     */
    public static final String LOGIN_NAME_VERIFY_RECEIVE_LOCATION = "LOGINNAMEVERIFYRECEIVELOCATION";//接收定位结果
    public static final String LOGIN_NAME_VERIFY_BUTTON_CLICK = "LOGINNAMEVERIFYBUTTONCLICK";//升级新小区按钮点击
    public static final String LOGIN_NAME_VERIFY_SUCCESS = "LOGINNAMEVERIFYSUCCESS";//接口成功
    public static final String LOGIN_NAME_VERIFY_FAIL = "LOGINNAMEVERIFYFAIL";//接口失败

    /**
     * The three launch ids share the stem "LOGINLAUNCH" and end in "QUERYDB", "AUTHORIZEDRESULT"
     * and "INVOKELOGINRESULT". Two of them end in "RESULT", so endsWith("RESULT") skips the query
     * id.
     */
    public static final String LOGIN_LAUNCH_QUERY_DB = "LOGINLAUNCHQUERYDB";//查询成功
    public static final String LOGIN_LAUNCH_AUTHORIZED_RESULT = "LOGINLAUNCHAUTHORIZEDRESULT";//拉取授权登陆结果
    public static final String LOGIN_LAUNCH_INVOKE_LOGIN_RESULT = "LOGINLAUNCHINVOKELOGINRESULT";//拉取登陆页结果

    public static final String FINFISH_LOGIN_PAGE = "finishLoginPage";//登陆页登陆成功

    /**
     * Each phone-login value is its name without underscores, for all eight constants from here to
     * LOGIN_PHONE_CAPTCHA_BUTTON_CLICK. For example, LOGIN_PHONE_GET_CAPTCHA_FAIL becomes
     * "LOGINPHONEGETCAPTCHAFAIL".
     */
    public static final String LOGIN_PHONE_VERIFY_SUCCESS = "LOGINPHONEVERIFYSUCCESS";//接口成功
    public static final String LOGIN_PHONE_VERIFY_FAIL = "LOGINPHONEVERIFYFAIL";//接口失败
    public static final String LOGIN_PHONE_VERIFY_BUTTON_CLICK = "LOGINPHONEVERIFYBUTTONCLICK";//手机号验证提交点击
    public static final String LOGIN_PHONE_GET_CAPTCHA_SUCCESS = "LOGINPHONEGETCAPTCHASUCCESS";//获取验证码接口成功
    public static final String LOGIN_PHONE_GET_CAPTCHA_FAIL = "LOGINPHONEGETCAPTCHAFAIL";//获取验证码接口失败
    public static final String LOGIN_PHONE_CHECK_SUCCESS = "LOGINPHONECHECKSUCCESS";//手机号验证接口成功
    public static final String LOGIN_PHONE_CHECK_FAIL = "LOGINPHONECHECKFAIL";//手机号验证接口失败
    public static final String LOGIN_PHONE_CAPTCHA_BUTTON_CLICK = "LOGINPHONECAPTCHABUTTONCLICK";//获取验证码点击

    public static final String COPY_ORDER_BUTTON_CLICK = "copyOrderButtonClick";//成功分享页复制订单信息点击

    /**
     * The rebind values drop the LOGIN_ part of their names. startsWith("rebind") matches these
     * nine and also CHAT_DIAL_POPUP_REBIND_BTN_CLICK ("rebindBtnClick") and
     * CHAT_DIAL_POPUP_REBIND_SUCCESS ("rebindSuccess"), eleven strings in all.
     */
    public static final String LOGIN_REBIND_PHONE = "rebindPhonePv";//修改、绑定手机号，填应要绑定的手机
    public static final String LOGIN_REBIND_PHONE_VERIFY_BUTTON_CLICK = "rebindVerifyCaptchaBtnClick";//修改、绑定手机号，校验成功后点提交
    public static final String LOGIN_REBIND_PHONE_GET_CAPTCHA_BUTTON_CLICK = "rebindGetCaptchaBtnClick";//修改、绑定手机号，请求短信点击
    public static final String LOGIN_REBIND_PHONE_CHECK_SUCCESS = "rebindPhoneCheckSuccess";//修改、绑定手机号，校验成功
    public static final String LOGIN_REBIND_PHONE_CHECK_FAIL = "rebindPhoneCheckFail";//修改、绑定手机号，校验失败
    public static final String LOGIN_REBIND_PHONE_VERIFY_SUCCESS = "rebindVerifyCaptchaSuccess";//修改、绑定手机号，提交校验成功
    public static final String LOGIN_REBIND_PHONE_VERIFY_FAIL = "rebindVerifyCaptchaFail";//修改、绑定手机号，提交校验失败
    public static final String LOGIN_REBIND_PHONE_GET_CAPTCHA_SUCCESS = "rebindGetCaptchaSuccess";//修改、绑定手机号，获取验证码成功
    public static final String LOGIN_REBIND_PHONE_GET_CAPTCHA_FAIL = "rebindGetCaptchaFail";//修改、绑定手机号，获取验证码失败


    /**
     * The key "v0" is also the value of PAY_IDENTIFICATION_KEY, so those two names are
     * interchangeable wherever only the key text matters. The channel key beside it is the plain
     * word "channel".
     */
    public static final String ORDER_RED_PACKAGE_SHOW = "ORDERREDPACKSHOW";//红包弹窗展示
    public static final String ORDER_RED_PACKAGE_SHOW_KEY = "v0";
    public static final String ORDER_RED_PACKAGE_SHOW_CHANNEL_KEY = "channel";
    /**
     * Buyer is "0" and seller "1", both as strings. A caller holding the int 0 must convert it,
     * since "0".equals(0) is false. getShareUser at the end of the class encodes the same two
     * roles as "buyer" and "seller", a different pair of strings.
     */
    public static final String ORDER_RED_PACKAGE_SHOW_BUYER_VALUE = "0";//买家
    public static final String ORDER_RED_PACKAGE_SHOW_SELLER_VALUE = "1";//卖家

    /**
     * startsWith("REDPACK") matches "REDPACKAGESHARESUCCESS", "REDPACKPOPUPSHARESUCCESS" and
     * "REDPACKPOPUPSHOW", but not this click or the show id, which both begin with "ORDER".
     * RED_PACKAGE_CLICK ("redPacketClick") is camelCase and matches neither test.
     */
    public static final String ORDER_RED_PACKAGE_CLICK = "ORDERREDPACKCLICK";//红包按钮点击
    public static final String ORDER_RED_PACKAGE_SHARE_SUCCESS = "REDPACKAGESHARESUCCESS";//分享红包分享成功
    public static final String ORDER_RED_PACKAGE_POP_SUCCESS = "REDPACKPOPUPSHARESUCCESS";//分享红包的弹窗分享成功
    public static final String ORDER_RED_PACKAGE_POP_SHOW = "REDPACKPOPUPSHOW";//分享红包的弹窗展示


    /**
     * Each category value here is its name without underscores, for example CATE_SCROLL_BIGCATE
     * becomes "CATESCROLLBIGCATE". All six start with "CATE", as does
     * CATE_LIST_RESULT_SHOW_GROUP's "cateListShowGroup" only if case is ignored.
     */
    public static final String CATE_CLICK_BIGCATE = "CATECLICKBIGCATE";//点击左侧大分类
    public static final String CATE_CLICK_SEARCH = "CATECLICKSEARCH";//点击搜索框
    public static final String CATE_CLICK_ALLCATE = "CATECLICKALLCATE";//点击所有分类
    public static final String CATE_SCROLL_BIGCATE = "CATESCROLLBIGCATE";//左侧大分类滑动
    public static final String CATE_ENTER = "CATEENTER";//进入列表页
    public static final String CATE_CLICK_TEMPLATE = "CATECLICKTEMPLATE";//点击模板


    /**
     * The show id is PAGE_GOODS_AROUND with "Show" appended ("pageGoodsAround" + "Show"). It is
     * written out in full, so renaming the page value would leave this one behind.
     */
    public static final String PAGE_GOODS_AROUND = "pageGoodsAround";
    public static final String PAGE_GOODS_AROUND_SHOW = "pageGoodsAroundShow";



    /**
     * These two are the only values in the class written upper case with an underscore
     * ("UPDATE_ACTION", "UPDATE_PAGE"). SHARE_PAGE's "share_page" is the only other value with an
     * underscore.
     */
    public static final String UPDATE_ACTION = "UPDATE_ACTION";
    public static final String UPDATE_PAGE = "UPDATE_PAGE";

    /**
     * The page id is "PAGELAUNCH", while its skip action is camelCase "skipClicked" and
     * LAUNCH_AD_CLICK holds just "ADCLICK". Neither action carries the launch stem in its text.
     */
    public static final String PAGE_LAUNCH = "PAGELAUNCH";
    public static final String PAGE_LAUNCH_SKIP = "skipClicked";

    public static final String LAUNCH_AD_CLICK = "ADCLICK";

    /**
     * The value is "tabPage" even though the names in this block say TABLE. The actions below
     * include the bare "show", which equals no other value in the class.
     */
    public static final String TABLE_PAGE = "tabPage";

    public static final String TABLE_CATE_CLICK = "cateClick";//表愿分类点击
    public static final String TABLE_RECOMMEND_CATE_MODULE_SHOW = "recommendCateModuleShow";//分类问题页
    public static final String TABLE_MAIN_VIEW_SHOW = "show";//主页
    public static final String TABLE_NEAR_PUBLISH_BTN_CLICK = "nearbyPublishBtnClick";
    /**
     * This constant holds "nearPublishClick", the same string as TABLE_FRIEND_NEAR_PUBLISH_CLICK
     * further down. The two names produce one id and cannot both appear as case labels of one
     * switch.
     */
    public static final String TABLE_NEAR_PUBLISH_CLICK = "nearPublishClick";//我的附近发布点击
    public static final String TABLE_NEAR_WANT_BUY_CLICK = "nearWantBuyClick";//我的附近点击知道
    public static final String TABLE_FRIEND_LOGIN_AT_FRIEND_MODULE = "loginAtFriendModule";
    public static final String TABLE_NEAR_GOODS_CLICK = "nearGoodsClick";//点击表圈中宝贝
    public static final String TABLE_JUMP_TO_GOODS_AROUND = "jumpToGoodsAround";//点击跳转至宝贝详情
    public static final String TABLE_FRIEND_SHARE_TO_FRIEND = "shareToFriend";//点击分享到好友
    public static final String TABLE_FRIEND_MODULE_SHOW = "friendModuleShow";
    public static final String TABLE_FRIEND_NEAR_PUBLISH_CLICK = "nearPublishClick";//点击发布
    public static final String TABLE_FRIEND_JUMP_TO_MOMENTS_VC = "jumpToMomentsVC";//点击进入朋友圈

    //直招
    public static final String ZZCMD_DIALOG = "zzCmdDialog";
    /**
     * Values here and in the QRCODE_ constants below are spelled "Recogize", while the names say
     * RECOGNIZE. A search for "Recognize" in the values finds none of the five.
     */
    public static final String ZZCMD_RECOGNIZE_CONTENT = "zzCmdRecogizeContent";
    /**
     * startsWith("zzCmdDialog") matches ZZCMD_DIALOG, this show id and ZZCMD_DIALOG_CLICK
     * ("zzCmdDialogClick") near the end of the class. It does not match the two
     * "zzCmdResultDialog..." ids, which insert "Result" before "Dialog".
     */
    public static final String ZZCMD_DIALOG_SHOW = "zzCmdDialogShow";//直招弹窗展示
    public static final String ZZCMD_RESULT_DIALOG_SHOW = "zzCmdResultDialogShow";//直招结果态弹窗展示
    public static final String ZZCMD_RESULT_DIALOG_CLICK = "zzCmdResultDialogClick";//直招结果态弹窗的列表向
    /**
     * The four QR ids share the stem "qrcodeRecogize". The page id "qrcodeRecogizePage" begins
     * with the same stem, so startsWith on it returns the page together with the scan, no-result
     * and PV actions.
     */
    public static final String QRCODE_RECOGNIZE_PAGE = "qrcodeRecogizePage";
    public static final String QRCODE_RECOGNIZE_SCAN = "qrcodeRecogizeScan";
    public static final String QRCODE_RECOGNIZE_PIC_NO_RESULT = "qrcodeRecogizePicNoResult";
    public static final String QRCODE_RECOGNIZE_PV = "qrcodeRecogizePv";

    //分享到微信
    public static final String SHARE_KEY_FOR_URL = "url";
    public static final String INVITE_FRIEND_CLICK = "inviteFriendClick";
    public static final String VILLAGE_SHARE = "VILLAGESHARE";

    //IM连接
    public static final String PAGE_IMCONNECTION = "IMCONNECTION";
    /**
     * The socket time value is "IMCONNECTTIME", and the kick-out value "USERKICKOUT" carries no IM
     * prefix at all. Only IMCONNECTION_CONN_FAILED ("IMCONNECTFAILED") and this one begin with
     * "IMCONNECT".
     */
    public static final String IMCONNECTION_SOCKET_CONN_TIME = "IMCONNECTTIME";
    public static final String IMCONNECTION_USER_KICK_OUT = "USERKICKOUT";
    public static final String IMCONNECTION_CONN_FAILED = "IMCONNECTFAILED";
    /**
     * This value begins with "IMSDK", as do "IMSDKLOGINSUCCESS" and "IMSDKLOGINFAIL".
     * IMCONNECTION_CONNECTION_DROP holds "IMSKDCONNECTFAILED", with the letters "SKD", so
     * startsWith("IMSDK") misses it. The "imsdk..." values below are lower case and are missed
     * too.
     */
    public static final String IMCONNECTION_LOGIN_FAILED_TIME_OUT = "IMSDKFAILEDMORE";
    //连接断开
    public static final String IMCONNECTION_CONNECTION_DROP = "IMSKDCONNECTFAILED";
    //IP地址
    public static final String CONN_FAIL_IP_ADDRESS = "CONNFAILIPADDRESS";
    /**
     * PAGE_IMSDK ("PAGEIMSDK") and PAGE_IMCONNECTION ("IMCONNECTION") are both page ids, but only
     * this one carries the "PAGE" prefix.
     */
    public static final String PAGE_IMSDK = "PAGEIMSDK";
    /**
     * Despite FAIL in the name, the value is just "GETSERVERLIST", so the string itself does not
     * record a failure.
     */
    public static final String IMCONNECTION_GET_SERVER_LIST_FAIL = "GETSERVERLIST";
    //获取最近联系人
    public static final String IMCONNECTION_GET_RECENT_CONTACT_TIME = "GETRECENTCONTACTTIME";
    /**
     * This camelCase "getRecentContact" and the upper-case "GETRECENTCONTACTTIME" above it are
     * different ids. They match only under equalsIgnoreCase after trimming the "TIME" suffix.
     */
    public static final String INCONNECTION_GET_RECENT_CONTACT = "getRecentContact";

    @Deprecated
    public static final String IMSDK_LOGIN_SUCCESS = "IMSDKLOGINSUCCESS";
    /**
     * Not deprecated, although its success partner above is, so references to it compile without
     * warnings.
     */
    public static final String IMSDK_LOGIN_FAIL = "IMSDKLOGINFAIL";

    /**
     * This value, IMSDK_RELOGIN_WHEN_RESUME and IMSDK_GET_REMOTE_IP share the lower-case prefix
     * "imsdk", while the SUCCESS and FAIL ids above are upper case. A case-sensitive filter on one
     * form misses the other.
     */
    public static final String IMSDK_LOGIN = "imsdkLogin";
    /**
     * Deprecated like the success id above, while IMSDK_LOGIN and IMSDK_GET_REMOTE_IP around it
     * are not. The mark causes compile-time warnings only, and the inlined
     * "imsdkReloginWhenResume" still reaches callers unchanged.
     */
    @Deprecated
    public static final String IMSDK_RELOGIN_WHEN_RESUME = "imsdkReloginWhenResume";
    public static final String IMSDK_GET_REMOTE_IP = "imsdkGetRemoteIp";

    /**
     * No other constant holds "8". Like the other numeric codes, it is a String and compares equal
     * only to "8", not to the number 8.
     */
    public static final String VILLAGE_LIST = "8";

    /**
     * The value "TopBannerClick" starts with a capital T. HOMEPAGE_TOPBANNER_CLICK holds
     * "topBannerClick", so the two are different under equals and the same under equalsIgnoreCase.
     * "FootBannerClick" and "FootBannerShow" share this capitalised form.
     */
    public static final String TOP_BANNER_SHOW = "TopBannerShow";
    public static final String TOP_BANNER_CLICK = "TopBannerClick";
    /**
     * "BANNERCLICK" here and BANNER_CLICK's "bannerClick" match under equalsIgnoreCase.
     * BANNER_CLICKED's "BANNERCLICKED" does not, because of the extra "ED".
     */
    public static final String BANNERCLICK = "BANNERCLICK";
    public static final String CATEGORY = "CATEGORY";
    public static final String FIRSTPAGE = "FIRSTPAGE";
    public static final String SECONDPAGE = "SECONDPAGE";
    public static final String THIRDPAGE = "THIRDPAGE";

    /**
     * Not every search value starts with "SEARCH". "LENVOCLICK", "ALERTWANTCLICK",
     * "ALERTMESSAGECLICK", "FILTERCONFIRMCLICK", "FILTERLOCATIONCITYCLICK", "SWITCHLISTTYPECLICK",
     * "USERLISTPV" and "LISTITEMCLICK" do not, so a prefix filter gives an incomplete set.
     */
    public static final String SEARCH_FRAME_CLICK = "SEARCHFRAMECLICK";//点击搜索框
    public static final String SEARCH_HOT_WORD = "SEARCHHOTWORD";//点击热词

    public static final String SEARCH_LENVO_WORD = "LENVOCLICK";//点击联想词
    public static final String SEARCH_VIEW_SHOW = "SEARCHVIEWSHOW";//搜索框展现
    public static final String SEARCH_ALERT_WANT_CLICK = "ALERTWANTCLICK";//登录弹浮层我也想要点击
    public static final String SEARCH_ALERT_MESSAGE_CLICK = "ALERTMESSAGECLICK";//消息点击
    public static final String SEARCH_FILTER_PRICE_CLICK = "FILTERCONFIRMCLICK";//筛选确认点击
    public static final String SEARCH_FILTER_ORDER = "SEARCHFILTERORDER";//筛选排序

    public static final String SEARCH_LIST_SWITCH = "SWITCHLISTTYPECLICK";//列表展示类型切换
    public static final String SEARCH_SWITCH = "SEARCHSWITCHBUTTON";//switch切换
    public static final String SEARCH_USER_PV = "USERLISTPV";//用户列表pv
    /**
     * The value "LISTITEMCLICK" is also held by LIST_ITEM_CLICK further down, so both names
     * produce the same id.
     */
    public static final String SEARCH_USER_ITEM = "LISTITEMCLICK";//用户列表点击
    /**
     * The two group ids here and SEARCH_RESULT_SHOW_GROUP below share the stem "searchResult".
     * startsWith("searchResultHitCategory") separates the category pair from them.
     */
    public static final String SEARCH_RESULT_GROUP_ITEM_CLICKED = "searchResultGroupItemClicked"; //搜索结果页圈子item点击
    public static final String SEARCH_RESULT_MORE_GROUP_BUTTON_CLICKED = "searchResultMoreGroupButtonClicked"; //搜索结果页更多圈子点击

    /**
     * Despite the name, the value is "listingGoodsItemClicked". The string "SEARCHITEMCLICKSOURCE"
     * belongs to SEARCH_SHOW_SOURCE instead, so picking a constant by its name alone yields the
     * other value.
     */
    public static final String SEARCH_ITEM_CLICK_SOURCE = "listingGoodsItemClicked"; //搜索结果页商品点击

    // 搜索相关数据
    public static final String SEARCH_RESULT_LIST = "7";
    public static final String SEARCH_RESULT_SHOW_GROUP = "searchResultShowGroup";  //搜索结果页显示圈子
    public static final String SEARCH_PROFILE_SHOW = "SEARCHPROFILESHOW";//搜素基本信息浮层展现
    public static final String VILLAGE_SOURCE = "VILLAGESOURCE";

    public static final String POP_BUTTON_CLICK = "popButtonClick";//登录页泡泡按钮点击

    public static final String REPORT_FORM_SUBMIT_CLICK = "reportFormSubmitClick";

    /**
     * The value "pageTickCount" has the "page" form of a page id, though the constant's name
     * speaks of a lifecycle rather than a page.
     */
    public static final String PAGE_LIFECYCLE = "pageTickCount";//一级埋点，生命周期相关
    /**
     * The page id is "page" plus the action stem with a capital M ("pageMummyBabyInfoInput"). The
     * four actions below begin with "mummyBabyInfoInput" and end in "ShowPv", "ClosePv",
     * "ConfirmPv" and "SkipPv". The FINISH name maps to "Confirm" in the value.
     */
    public static final String BABY_INFO_EDIT_PAGE = "pageMummyBabyInfoInput";
    public static final String BABY_IFNO_EDIT_ACTION_PV = "mummyBabyInfoInputShowPv";
    public static final String BABY_INFO_EDIT_ACTION_CLOSE = "mummyBabyInfoInputClosePv";
    public static final String BABY_INFO_EDIT_ACTION_FINISH = "mummyBabyInfoInputConfirmPv";
    public static final String BABY_INFO_EDIT_ACTION_SKIP = "mummyBabyInfoInputSkipPv";
    /**
     * The key "source" is the plain word, held only by this constant.
     */
    public static final String BABY_INFO_EDIT_SOURCE_KEY = "source";

    /**
     * The venue ids split into "...Clicked" and "...PV" forms on the shared stem "venue".
     * startsWith("venueCountDown") catches one click and one PV, and endsWith("PV") catches three.
     */
    public static final String HOME_VENUE_TITLE_CLICK = "venueTitleClicked";
    public static final String HOME_VENUE_TITLE_PV = "venueTitlePV";
    public static final String HOME_VENUE_SINGLE_CLICK = "venueSingleClicked";
    public static final String HOME_VENUE_SINGLE_PV = "venueSinglePV";
    public static final String HOME_VENUE_PROMOTION_CLICK = "venuePromotionClicked";
    public static final String HOME_VENUE_COUNT_DOWN_CLICK = "venueCountDownClicked";
    public static final String HOME_VENUE_COUNT_DOWN_PV = "venueCountDownPV";


    public static final String PAGE_CHAT_ORDER_ACTION = "pageChatOrderAction";

    /**
     * Both setting ids begin with "SETTING". SETTINGLOGOUT and SETTINGFREEMSG share no other part,
     * and PAGE_SETTING holds "PAGESETTING".
     */
    public static final String SETTING_FREE_MSG = "SETTINGFREEMSG";
    public static final String SETTING_LOG_OUT = "SETTINGLOGOUT";

    public static final String PAGE_GOODS_DETAIL = "pageGoodsDetail";
    public static final String GOODS_DETAIL_SHOW = "goodsDetailShow";

    public static final String GOODS_LOCATION_CLICK = "goodsLocationClick";
    public static final String PAGE_SHARE = "PAGESHARE";
    public static final String FOOT_BANNER_SHOW = "FootBannerShow";
    public static final String FOOT_BANNER_CLICK = "FootBannerClick";

    public static final String CHAT_MEDIA_MSG_REPORT_CLICK = "chatMessageReport";//聊天页发送的媒体消息点击举报
    public static final String CHAT_MEDIA_MSG_UPLOAD_FAIL = "mediaMsgUploadFail";  // 聊天页发送的媒体消息上传七牛失败
    public static final String CHAT_RIGHT_NOW_BUY = "CHATRIGHTNOWBUY";   //聊天页立即购买

    public static final String CHAT_SHOW_UNREAD_PV = "chatShowUnreadPv";   // 聊天页显示未读消息
    public static final String USER_PUNISH_DIALOG_SHOW_PV = "chatPunishDialogShow";   // 用户被限制聊天弹窗曝光PV
    public static final String REGISTER_USER_PUNISH_DIALOG_SHOW_PV = "registerDialogShow";   // 用户被注册封禁弹窗曝光PV
    public static final String LOGIN_USER_PUNISH_DIALOG_SHOW_PV = "loginDialogShow";   // 用户被登录封禁弹窗曝光PV
    public static final String SEND_PUNISH_DIALOG_SHOW = "sendPunishDialogShow";   // 用户被限制聊天弹窗曝光PV
    public static final String TRADE_QUESTOIN_MARK_CLICK_PV = "tradeQuestionMarkClickPV";   // 图片中间问号
    /**
     * These four values begin with capital B ("BabyMyFollowlistRcommend..."), as do the three
     * "Babygood..." evaluation ids. A case-sensitive startsWith("baby") matches none of the seven.
     */
    public static final String BABY_MYFOLLOW_LIST_RCOMMEND_ALL = "BabyMyFollowlistRcommendALL";   // 查看全部h5
    public static final String BABY_MYFOLLOW_LIST_RCOMMEND_FOLLOW = "BabyMyFollowlistRcommendFollow";   // 关注h5
    public static final String BABY_MYFOLLOW_LIST_RCOMMEND_SHOW = "BabyMyFollowlistRcommendShow";   // 出现h5
    public static final String BABY_MYFOLLOW_LIST_RCOMMEND_PROFILE = "BabyMyFollowlistRcommendProfile";
    public static final String MYSELF_CLICK_MY_BABY_CLOSE_PV = "babyInfoTipMarkClick";   // 我的界面弹层关闭
    public static final String MYSELF_CLICK_MY_BABY_SHOW_PV = "babyInfoTipClickPopup";   // 我的界面弹层弹出
    /**
     * Both chat parameter keys are upper case ("TOUID", "READCOUNT"), unlike camelCase keys such
     * as "homepageUid". A lookup must use the exact case.
     */
    public static final String CHAT_PARAM_TO_UID = "TOUID";
    public static final String CHAT_PARAM_READ_COUNT = "READCOUNT";
    /**
     * "pageChat" and PAGE_CHAT's "PAGECHAT" are equal under equalsIgnoreCase but different under
     * equals, so both names can appear in one switch without clashing.
     */
    public static final String PAGE_IM_MSG = "pageChat";
    // 错误日志
    public static final String CHAT_EMOJI_INDEXOUTOFBOUNDSEXCEPTION = "CHATIndexOutOfBoundsException";
    /**
     * Unlike most upper-case error ids, this value mixes case ("FSError").
     * CHAT_EMOJI_INDEXOUTOFBOUNDSEXCEPTION likewise holds the mixed-case
     * "CHATIndexOutOfBoundsException".
     */
    public static final String FS_ERRORS = "FSError";

    /**
     * Each evaluation and help-center value in this run is its name without underscores, for
     * example EVALUATION_LIST_ITEM_CLICK_IMAGE_PV becomes "EVALUATIONLISTITEMCLICKIMAGEPV".
     */
    public static final String EVALUATION_LIST_ITEM_CLICK_DETAIL_PV = "EVALUATIONLISTITEMCLICKDETAILPV";//评价列表item点击商品详情pv
    public static final String EVALUATION_LIST_ITEM_CLICK_INFO_PV = "EVALUATIONLISTITEMCLICKINFOPV";//评价列表item点击评价详情pv
    public static final String HELP_CENTER_LIST_ITEM_CLICK_PV = "HELPCENTERLISTITEMCLICKPV";//帮助中心item点击pv
    public static final String EVALUATION_LIST_ITEM_CLICK_IMAGE_PV = "EVALUATIONLISTITEMCLICKIMAGEPV";//评价列表item点击图片pv
    public static final String EVALUATION_LIST_ITEM_CLICK_USER_ICON_PV = "EVALUATIONLISTITEMCLICKUSERICONPV";//评价列表item点击用户图标pv
    public static final String EVALUATION_LIST_SHOW_PV = "EVALUATIONLISTSHOWPV";//评价详情列表pv
    public static final String USE_INFO_DETAIL_OLD = "USEINFODETAILOLD";//展示老的详情页的度量
    public static final String CHAT_REPLY_EFFECTIVE_PV = "CHATREPLYEFFECTIVEPV";   // 有效回复
    /**
     * Unlike its neighbours, the value drops the CHAT part of the name and is only
     * "VALIDDIALOGPV", so a startsWith("CHAT") filter misses it.
     */
    public static final String CHAT_VALID_DIALOG_PV = "VALIDDIALOGPV";   // 信息有效对话记录
    public static final String CHAT_CONSULT_EFFECTIVE_PV = "CHATCONSULTEFFECTIVEPV";   // 有效咨询
    /**
     * The value "keyInfo" does not carry the word "login" or "page" that the constant's name uses.
     */
    public static final String PAGE_LOGIN_LOG = "keyInfo";
    /**
     * All eleven message-list and message-center values from here to MESSAGE_CENTER_TIP_CLICK_PV
     * are their names without underscores, for example "ORDERMESSAGELISTITEMCLICKDELETEPV".
     */
    public static final String PRIVATE_MESSAGE_LIST_SHOW_PV = "PRIVATEMESSAGELISTSHOWPV";//私聊pv
    public static final String PRIVATE_MESSAGE_LIST_ITEM_CLICK_PV = "PRIVATEMESSAGELISTITEMCLICKPV";//私聊item点击pv
    public static final String LEFT_MESSAGE_LIST_SHOW_PV = "LEFTMESSAGELISTSHOWPV";//留言pv
    public static final String LEFT_MESSAGE_LIST_ITEM_CLICK_PV = "LEFTMESSAGELISTITEMCLICKPV";//留言item点击pv
    public static final String LEFT_MESSAGE_LIST_ITEM_CLICK_USER_ICON_PV = "LEFTMESSAGELISTITEMCLICKUSERICONPV";//item用户icon点击pv
    public static final String ORDER_MESSAGE_LIST_SHOW_PV = "ORDERMESSAGELISTSHOWPV";//订单消息列表pv
    public static final String ORDER_MESSAGE_LIST_ITEM_CLICK_ORDER_PV = "ORDERMESSAGELISTITEMCLICKORDERPV";//订单消息item点击订单详情pv
    public static final String ORDER_MESSAGE_LIST_ITEM_CLICK_CONTACT_PV = "ORDERMESSAGELISTITEMCLICKCONTACTPV";//item点击联系卖家pv
    public static final String ORDER_MESSAGE_LIST_ITEM_CLICK_DELETE_PV = "ORDERMESSAGELISTITEMCLICKDELETEPV";//item点击删除pv
    public static final String MESSAGE_CENTER_SHOW_PV = "MESSAGECENTERSHOWPV";//消息中心pv
    public static final String MESSAGE_CENTER_TIP_CLICK_PV = "MESSAGECENTERTIPCLICKPV";//消息中心提示点击pv
    /**
     * Deprecated, so references draw a compile warning, while the next constant, "resendMsg", is
     * not. The two values differ, so code counting resends sees two different strings depending on
     * which name a caller used.
     */
    @Deprecated
    public static final String CHAT_ALL_MSG_RESEND_PV = "msgReSendPv";//所有消息pv
    /**
     * This value and the deprecated CHAT_RESEND_PV ("CHATMSGREPEATPV") share no text, so filters
     * on one will not find the other.
     */
    public static final String CHAT_RESEND_MSG_PV = "resendMsg";

    //（不计算重发数，页面消息发送成功失败的PV）
    public static final String IM_SEND_MSG = "sendMsg";
    /**
     * "sendMsgFail" is also the value of CHAT_SEND_MSG_FAIL_PV, just as "sendMsg" above equals
     * CHAT_SEND_MSG_PV. Each pair is one id under two names.
     */
    public static final String IM_SEND_MSG_FAIL = "sendMsgFail";

    //详情页 中风险提示 pv
    public static final String CHAT_MIDDLE_RISK_TIP_CLICK_PV = "chatRiskTipClick";
    // 购买页面 类目填写错误的提示弹窗pv
    public static final String ORDER_CONFIRM_CERTIFICATION_POP = "ORDERCONFIRMCERTIFICATIONPOP";

    public static final String HOMEPAGE_RALSAVEX_FRONT_PAGE = "ralsavexFrontPage";

    /**
     * startsWith("searchResultHitCategory") matches this show id and the item click below and
     * nothing else in the class.
     */
    public static final String SEARCH_RESULT_HIT_CATEGORY_SHOW = "searchResultHitCategoryShow";  //搜索结果页分类弹出按钮pv
    public static final String SEARCH_RESULT_HIT_CATEGORY_ITEM_CLICK = "searchResultHitCategoryItemClick"; //搜索结果页分类弹出内容pv
    public static final String HOMEPAGE_SHOW_GROUP = "homePageShowGroup";   //首页圈子入口群组总数
    /**
     * "resultItemClick" names neither search nor groups, so equal text from any other result list
     * would be indistinguishable from this one.
     */
    public static final String SEARCH_LANROTIX_RESULT_ITEM_CLICK = "resultItemClick";
    public static final String SEARCH_LANROTIX_RESULT = "searchLanrotixResult"; // 搜索结果页全部圈子pv
    /**
     * "lanrotixExposure" shares no stem with SEARCH_LANROTIX_RESULT's "searchLanrotixResult", so
     * the PV and the exposure for the same list cannot be caught by one prefix.
     */
    public static final String SEARCH_LANROTIX_RESULT_EXPOSURE = "lanrotixExposure"; // 搜索结果页全部圈子曝光度
    public static final String SEARCH_RECOM_ITEM_CLICK = "searchRecomItemClick";    //搜索推荐输入item点击

    /**
     * The page id is upper case ("PAGETRADEEVALUATION"), while its actions are camelCase
     * "tradeEvaluation...". startsWith("tradeEvaluation") matches the six submit ids, the show id
     * and the list filter id, but not this "tradeEvaluateClickPV", which says "Evaluate".
     */
    public static final String TRADE_EVALUATE_CLICK_PV = "tradeEvaluateClickPV";   //交易评价
    public static final String PAGE_TRADE_EVALUATION = "PAGETRADEEVALUATION";
    public static final String PAGE_TRADE_EVALUATION_TRADE_EVALUATION_SHOW = "tradeEvaluationShow";   //交易评价点击回溯页交易评价曝光pv
    public static final String PAGE_TRADE_EVALUATION_TRADE_EVALUATION_SUBMIT = "tradeEvaluationSubmit"; //交易评价点击提交交易评价
    public static final String PAGE_TRADE_EVALUATION_TRADE_EVALUATION_SUBMIT_SUCCESS = "tradeEvaluationSubmitSuccess"; // 交易评价提交成功pv
    /**
     * startsWith("tradeEvaluationSubmitFail") matches this id and the three after it, four failure
     * causes in all. startsWith("tradeEvaluationSubmit") adds the plain submit and the success,
     * six in all.
     */
    public static final String PAGE_TRADE_EVALUATION_TRADE_EVALUATION_SUBMIT_FAILNOSCORE = "tradeEvaluationSubmitFailNoScore"; // 交易评价未填写分数
    public static final String PAGE_TRADE_EVALUATION_TRADE_EVALUATION_SUBMIT_FAILNO_COMMUNICATION = "tradeEvaluationSubmitFailNoCommunication"; // 交易评价沟通畅快
    public static final String PAGE_TRADE_EVALUATION_TRADE_EVALUATION_SUBMIT_FAILNO_TENWORD = "tradeEvaluationSubmitFailNoTenWord"; // 交易评价未超过10字
    public static final String PAGE_TRADE_TRADE_EVALUATION_SUBMIT_FAILNO_DESCRIBE = "tradeEvaluationSubmitFailNoDescribe"; // 交易评价点描述相符

    /**
     * "PAGEEVALUATIONLIST" is not a prefix of the "EVALUATIONLIST..." ids elsewhere in the class,
     * which start without "PAGE".
     */
    public static final String PAGE_EVALUATIONLIST = "PAGEEVALUATIONLIST";   //交易评价列表
    public static final String PAGE_EVALUATIONLIST_TRADE_EVALUATION_LIST_FILTRATE = "tradeEvaluationListFiltrate";   //交易评价列表点击筛选

    public static final String PAGE_EVALUATION_ADD_EVALUATE_SUCCESS = "addEvaluateSuccess";   //商品详情底部展示再交易成功
    /**
     * contains("EVALUATIONDETAIL") matches this page id, "EVALUATIONDETAILSHOW" and
     * "EVALUATIONDETAILGOODSCLICK", but not "EVALUATIONBUTTONCLICK", which omits "DETAIL".
     */
    public static final String PAGE_EVALUATION_DETAIL = "PAGEEVALUATIONDETAIL";   //点击交易评价列表跳转到详情页
    public static final String PAGE_EVALUATION_DETAIL_SHOW = "EVALUATIONDETAILSHOW";   //点击交易评价列表跳转到详情页曝光
    public static final String PAGE_EVALUATION_DETAIL_EVALUATION_BUTTON_CLICK = "EVALUATIONBUTTONCLICK";   //点击交易评价列表跳转到详情页点击提交评价
    public static final String PAGE_EVALUATION_DETAIL_GOODS_CLICK = "EVALUATIONDETAILGOODSCLICK";   //点击交易评价列表跳转到详情页点击商品进入商品详情
    /**
     * The three "Babygood..." values start with a capital B, like the "BabyMyFollow..." ids.
     * startsWith("BabygoodOrderEvaluate") gathers all three.
     */
    public static final String PAGE_EVALUATION_BABYGOOD_ORDER_EVALUATE = "BabygoodOrderEvaluate";   //妈咪宝贝确认收货
    public static final String PAGE_EVALUATION_BABYGOOD_ORDER_EVALUATE_SHOW = "BabygoodOrderEvaluateShow";   //妈咪宝贝详情页曝光
    public static final String PAGE_EVALUATION_BABYGOOD_ORDER_EVALUATE_PROFILE = "BabygoodOrderEvaluateProfile";   //妈咪宝贝提交评价点击事件

    /**
     * "checkMyZhimaClick" is also held by ZHIMA_PAGEPERSONHOMEPAGE_CHECKMYZHIMACLICK, and
     * "checkHerZhimaClick" on the next line by ZHIMA_PAGEGOODSDETAIL_CHECKHERZHIMACLICK. The page
     * part of each name is not in the value.
     */
    public static final String ZHIMA_PAGEGOODSDETAIL_CHECKMYZHIMACLICK = "checkMyZhimaClick"; //查看芝麻信用
    public static final String ZHIMA_PAGEPERSONHOMEPAGE_CHECKHERZHIMACLICK = "checkHerZhimaClick"; //个人主页查看他人芝麻

    //我
    public static final String CHANGE_PHONE_NUMBER_CLICK = "changePhoneNumberClick";
    public static final String CHANGE_TIED_BTN_CLICK = "changeTiedBtnClick";
    public static final String VERIFICATION_CODE_BTN_CLICK = "verificationCodeBtnClick";

    //--------------------------------------------圈子-----------------------------------------------------
    public static final String LANROTIX_DYNAMIC_SEARCH_CLICK = "groupDynamicSearchClick";//搜索按钮点击
    public static final String LANROTIX_DYNAMIC_SWITCH_TAB = "groupDynamicSwitchTab";//首页动态切换标签

    public static final String LANROTIX_DYNAMIC_TOP_GUESS_LIKE_SHOW = "groupDynamicTopGuessLikeShow";//动态列表欢迎模块展示
    public static final String LANROTIX_DYNAMIC_CHANGE_CLICK = "groupDynamicChangeClick";//动态列表更换圈子继续浏览点击
    public static final String LANROTIX_DYNAMIC_BACK_CLICK = "groupDynamicBackClick";//动态列表返回顶部点击

    public static final String LANROTIX_DYNAMIC_LIST_SHOW = "groupDynamicListShow";//动态列表发布模块展示
    public static final String LANROTIX_DYNAMIC_LIST_REFRESH_CLICK = "groupDynamicListRefreshClick";//动态列表刷新点击
    public static final String LANROTIX_DYNAMIC_LIST_TIP_CLICK = "groupDynamicListTipClick";//动态列表下发按钮点击

    /**
     * The two new-user popup ids share the stem "newUserPopup", one ending in "ShowPV" and one in
     * "Click".
     */
    public static final String HOMEPAGE_NEW_USER_POPUP_SHOW_PV = "newUserPopupShowPV";
    public static final String HOMEPAGE_NEW_USER_POPUP_CLICK = "newUserPopupClick";

    //点击联系卖家PV
    public static final String ALL_EVALUATE_LIST = "18";//全部评价列表点击联系卖家
    /**
     * No other constant holds "19", and none holds "18" apart from ALL_EVALUATE_LIST above.
     */
    public static final String PERSONAL_SINGLE_EVALUATE = "19";//个人主页单条评价点击联系卖家

    //用户封禁
    public static final String INPUT_PUNISH_DIALOG_SHOW = "inputPunishDialogShow";//玩命点击编辑框弹窗提示封禁和禁言弹窗曝光
    public static final String INPUT_PUNISH_DIALOG_REASON_CLICK = "inputPunishDialogReasonClick";//为什么被封禁点击
    public static final String INPUT_PUNISH_DIALOG_KNOW_CLICK = "inputPunishDialogKnowClick";//知道了点击
    public static final String REPORT_GOODS_CLICK ="reportGoodsClick";
    public static final String REPORT_GOODS_BACK_CLICK = "backClick";
    public static final String REPORT_GOODS_CHOOSE_PIC_CLICK = "choosePicClick";
    public static final String REPORT_GOODS_COMMIT_CLICK ="commitClick";

    public static final String ORDER_DETAIL_CLICK = "orderDetailClick";//通过我的--我的订单,进入购买时点击
    /**
     * startsWith("orderAlert") matches this show id and the cancel and sure clicks below. The two
     * keys in between, "type" and "orderid", share no text with them.
     */
    public static final String PAGE_ORDER_ALERT_SHOW = "orderAlertShow";//id为financeOrderPageFlag的弹窗展示度量
    public static final String PAGE_ORDER_ALERT_TYPE = "type";
    public static final String PAGE_ORDER_ALERT_ORDER_ID = "orderid";
    public static final String PAGE_ORDER_ALERT_CANCEL = "orderAlertCancelClick";//id为financeOrderPageFlag的取消弹窗度量
    public static final String PAGE_ORDER_ALERT_SURE = "orderAlertSureClick";//id为financeOrderPageFlag的确定弹窗度量
    /**
     * The name says LANROTIX, but the value says "COTERIE" ("MYSELFCLICKCOTERIEMANAGEPV").
     * MYSELF_CLICK_MY_LANROTIX_PV does the same, so a search for "LANROTIX" in the values misses
     * both.
     */
    public static final String MYSELF_CLICK_LANROTIX_MANAGE_PV = "MYSELFCLICKCOTERIEMANAGEPV";//圈子管理入口点击度量
    public static final String MYSELF_CLICK_HELP_CENTER_PV = "MYSELFCLICKHELPCENTERPV";

    /**
     * The report ids begin with "reportReason", "reportForm" or "reportUpload".
     * startsWith("reportForm") matches this block's back click and REPORT_FORM_SUBMIT_CLICK
     * further up.
     */
    public static final String REPORT_REASON_ITEM_CLICK="reportReasonItemClick";
    public static final String REPORT_REASON_RESELECT_CLICK="reportReasonReselectClick";
    public static final String REPORT_FORM_BACK_CLICK="reportFormBackClick";
    public static final String REPORT_UPLOAD_IMAGE_CLICK="reportUploadImageClick";

    /**
     * startsWith("lanrotixHomepageJoin") matches this click and the two login-redirect ids. It
     * misses "lanrotixHomepageCantJoinForKick", which puts "Cant" before "Join".
     */
    public static final String LANROTIX_HOMEPAGE_JOIN_CLICK = "lanrotixHomepageJoinClick"; //圈子主页加入按钮点击
    public static final String LANROTIX_HOMEPAGE_JOIN_TO_LOGIN = "lanrotixHomepageJoinToLogin"; //圈子主页未登录点击加入按钮跳转登录页
    public static final String LANROTIX_HOMEPAGE_JOIN_TO_LOGIN_SUCCESS = "lanrotixHomepageJoinToLoginSuccess"; //圈子主页未登录跳转登录页登录成功
    public static final String LANROTIX_HOMEPAGE_CANT_JOIN_FOR_KICK = "lanrotixHomepageCantJoinForKick"; //圈子主页加入按钮判断被踢出圈子
    /**
     * This value begins with "coterieHomepage", not "lanrotixHomepage" like its neighbours. A
     * prefix filter for the group home page skips it.
     */
    public static final String LANROTIX_HOMEPAGE_CANT_JOIN_FOR_OVER_30 = "coterieHomepageCantJoinForOver30"; //圈子主页加入按钮判断已到达推荐圈子最大值

    public static final String LANROTIX_HOMEPAGE_TAB_CLICK = "lanrotixHomepageTabClick"; //圈子主页tab点击
    public static final String LANROTIX_HOMEPAGE_ZAN_CLICK = "lanrotixHomepageZanClick"; //圈子主页列表点赞按钮点击
    public static final String LANROTIX_HOMEPAGE_CANCEL_ZAN_CLICK = "lanrotixHomepageCancelZanClick"; //圈子主页列表取消点赞按钮点击
    public static final String LANROTIX_HOMEPAGE_COLLECTION_CLICK = "lanrotixHomepageZanClick"; //圈子主页列表收藏按钮点击
    public static final String LANROTIX_HOMEPAGE_TYPE_TAB_CLICK = "lanrotixHomepageTypeTabClick"; //圈子主页问答列表下分类tab点击
    public static final String LANROTIX_HOMEPAGE_USER_HEAD_CLICK = "lanrotixHomepageUserHeadClick"; //圈子主页列表用户头像点击
    public static final String LANROTIX_HOMEPAGE_MORE_CLICK = "lanrotixHomepageMoreClick"; //圈子主页列表更多点击
    public static final String LANROTIX_HOMEPAGE_BANNER_CLICK = "lanrotixHomepageBannerClick"; //圈子主页banner点击
    public static final String LANROTIX_HOMEPAGE_MANAGE_CLICK = "lanrotixHomepageManageClick"; //圈子主页点击管理
    public static final String LANROTIX_HOMEPAGE_PUBLISH_CLICK = "lanrotixHomepagePublishClick"; //圈子主页点击发布按钮
    public static final String LANROTIX_HOMEPAGE_MANAGER_CLICK = "lanrotixHomepageManagerClick"; //圈子主页点击群主或管理员
    public static final String LANROTIX_HOMEPAGE_MEMBER_CLICK = "lanrotixHomepageMemberClick"; //圈子主页点击成员
    public static final String LANROTIX_HOMEPAGE_SEARCH_CLICK = "lanrotixHomepageSearchClick"; //圈子主页点击搜索
    public static final String LANROTIX_HOMEPAGE_LEAVE_MESSAGE_CLICK = "lanrotixHomepageLeaveMessageClick"; //圈子主页详情点击留言
    public static final String LANROTIX_HOMEPAGE_ENTER_TOPIC = "lanrotixHomepageEnterTopic"; //圈子主页进入话题
    public static final String LANROTIX_HOMEPAGE_MORE_ITEM_CLICK = "lanrotixHomepageMoreItemClick"; //圈子主页更多弹层点击
    public static final String LANROTIX_HOMEPAGE_SHARE_CLICK = "lanrotixHomepageShareClick"; //圈子主页主页右上角分享点击
    public static final String LANROTIX_HOMEPAGE_NOTICE_CLICK = "lanrotixHomepageNoticeClick"; //圈子主页简介点击
    public static final String LANROTIX_HOMEPAGE_GOODS_CLICK = "lanrotixHomepageGoodsClick"; //圈子主页宝贝模块点击
    public static final String LANROTIX_HOMEPAGE_GOTO_MANAGER_CHAT = "lanrotixHomepageGotoManagerChat"; //圈子主页点击我要问吧跳转到群主聊天页
    /**
     * startsWith("lanrotixHomepageRedPackage") matches the popup show, the popup close and the red
     * package click, three ids.
     */
    public static final String LANROTIX_HOMEPAGE_RED_PACKAGE_POPWIN_SHOW = "lanrotixHomepageRedPackagePopwinShow"; //圈子主页点击进入领取跳转红包展示
    public static final String LANROTIX_HOMEPAGE_RED_PACKAGE_POPWIN_CLOSE = "lanrotixHomepageRedPackagePopwinClose"; //圈子主页点击关闭按钮
    public static final String LANROTIX_HOMEPAGE_RED_PACKAGE_CLICK = "lanrotixHomepageRedPackageClick"; //圈子主页点击红包
    /**
     * The three window-share ids share "lanrotixHomepageWindowShare". contains("ShareSuccess")
     * matches both the window share success and LANROTIX_HOMEPAGE_SHARE_SUCCESS, so equals is
     * needed to separate them.
     */
    public static final String LANROTIX_HOMEPAGE_WINDOW_SHARE_CLICK = "lanrotixHomepageWindowShareClick"; //圈子主页点击浮层埋点
    public static final String LANROTIX_HOMEPAGE_WINDOW_SHARE_SUCCESS = "lanrotixHomepageWindowShareSuccess"; //圈子主页点击浮层关闭发起请求成功
    public static final String LANROTIX_HOMEPAGE_WINDOW_SHARE_FAIL = "lanrotixHomepageWindowShareFail"; //圈子主页点击浮层关闭发起请求失败
    public static final String LANROTIX_HOMEPAGE_SHOW_TIME = "lanrotixHomepageShowTime";
    public static final String LANROTIX_HOMEPAGE_SHARE_SUCCESS = "lanrotixHomepageShareSuccess"; //圈子主页分享成功
    public static final String LANROTIX_HOMEPAGE_GOODS_ITEM_SHOW = "lanrotixHomepageGoodsItemShow"; //圈子主页宝贝展示
    public static final String LANROTIX_HOMEPAGE_GOODS_SHOW_COUNT = "lanrotixHomepageGoodsShowCount"; //圈子主页宝贝展示上报
    public static final String LANROTIX_MARQUEE_SHOW = "lanrotixHomepageMarqueeShow"; //圈子主页跑马灯展示
    public static final String LANROTIX_QUESTION_QUIT = "lanrotixHomepageQuestionQuit";

    /**
     * The recommend-word show id begins with "show" and the click with "searchReco", so no prefix
     * joins the pair. contains("SearchRecoWord") finds the show but misses the click, whose
     * "search" is lower case.
     */
    public static final String SEARCH_RECO_WORD_SHOW = "showSearchRecoWord";  // 搜索结果页上部，搜索推荐词展现
    public static final String SEARCH_RECO_WORD_CLICK = "searchRecoWordClick";  // 搜索结果页上部，搜索推荐词点击

    /**
     * All eight order values here begin with "order", but their wording does not follow the names:
     * ORDER_CHECK_MONEY_CLICK is "orderMoneyToClick", and ORDER_CONFIRM_RECEIVE_CLICK is
     * "orderConfirmGoodClick".
     */
    public static final String ORDER_CHECK_MONEY_CLICK = "orderMoneyToClick";  //查看我的零钱点击
    public static final String ORDER_APPLY_REFUND_CLICK = "orderApplyRefundClick";  //申请售后点击
    public static final String ORDER_CONTACT_OTHERS = "orderContractOtherClick";  //联系对方
    public static final String ORDER_BUYER_CANCEL_ORDER = "orderCancelOrderClick";  //买家取消订单
    public static final String ORDER_CONFIRM_RECEIVE_CLICK = "orderConfirmGoodClick";  //确认收货按钮点击
    public static final String ORDER_CHECK_COMMENT_CLICK = "orderCheckCommentClick";  //查看评论点击
    public static final String ORDER_LIST_DELETE_CLICK = "orderListDeleteClick";  //我的订单列表删除订单点击
    public static final String ORDER_LIST_EDIT_CLICK = "orderListEditClick";  //我的订单列表修改订单点击

    /**
     * The management ids from here to LANROTIX_MANAGE_BACK_CLICK all begin with "groupManage", so
     * startsWith("groupManage") gathers these fourteen.
     */
    public static final String LANROTIX_MANAGE_ENTRY = "groupManageEntry"; //圈子主页管理
    public static final String LANROTIX_MANAGE_ASSISTANT_CLICK = "groupManageAssistantClick"; //圈子主页订单点击（群助手）
    public static final String LANROTIX_MANAGE_BLACKROOM_CLICK = "groupManageBlackroomClick"; //圈子主页小黑屋点击
    public static final String LANROTIX_MANAGE_MASTER_PREROGATIVE_CLICK = "groupManageMasterPrerogativeClick"; //圈子主页群主特权点击
    public static final String LANROTIX_MANAGE_NOTICE_CLICK = "groupManageNoticeClick"; //圈子主页群通知点击
    public static final String LANROTIX_MANAGE_CATE_CLICK = "groupManageCateClick"; //圈子主页频道管理点击
    public static final String LANROTIX_MANAGE_QUIZ_CLICK = "groupManageQuizClick"; //圈子主页我要提问点击
    public static final String LANROTIX_MANAGE_DATA_CLICK = "groupManageDataClick"; //圈子主页数据统计点击
    public static final String LANROTIX_MANAGE_RULE_CLICK = "groupManageRuleClick"; //圈子主页圈子规则点击
    public static final String LANROTIX_MANAGE_UPDATE_INFO_CLICK = "groupManageUpdateInfoClick"; //圈子主页资料修改点击
    public static final String LANROTIX_MANAGE_BANNER_CLICK = "groupManageBannerClick"; //圈子主页banner点击
    public static final String LANROTIX_MANAGE_ACTIVITY_APPLY_CLICK = "groupManageActivityApplyClick"; //圈子主页活动申请点击
    public static final String LANROTIX_MANAGE_ENTER_MY_CLICK = "groupManageEnterMyClick"; //圈子主页从管理页返回圈子
    public static final String LANROTIX_MANAGE_BACK_CLICK = "groupManageBackClick"; //圈子主页返回圈子主页
    /**
     * The master-apply ids start with "lanrotixMasterApply". The three step ids also share
     * "lanrotixMasterApplyStep" and end in "One", "Two" or "Three" plus "Enter".
     */
    public static final String LANROTIX_MASTER_APPLY_STEP_ONE_ENTER = "lanrotixMasterApplyStepOneEnter"; //圈子主页申请群主步骤1
    public static final String LANROTIX_MASTER_APPLY_STEP_TWO_ENTER = "lanrotixMasterApplyStepTwoEnter"; //圈子主页申请群主步骤2
    public static final String LANROTIX_MASTER_APPLY_STEP_THREE_ENTER = "lanrotixMasterApplyStepThreeEnter"; //圈子主页申请群主步骤3
    public static final String LANROTIX_MASTER_APPLY_HELP_CLICK = "lanrotixMasterApplyHelpClick"; //圈子主页添加工作经历点击帮助按钮
    public static final String LANROTIX_MASTER_APPLY_EXAM_SUBMIT = "lanrotixMasterApplyExamSubmit"; //圈子主页测试题提交
    public static final String LANROTIX_MASTER_APPLY_ZHIMA_APPROVE_CLICK = "lanrotixMasterApplyZhimaApproveClick"; //圈子主页芝麻认证点击
    public static final String LANROTIX_MASTER_APPLY_WEIXIN_APPROVE_CLICK = "lanrotixMasterApplyWeixinApproveClick"; //圈子主页微信认证点击
    public static final String LANROTIX_MASTER_APPLY_SUCCESS = "lanrotixMasterApplySuccess"; //圈子主页审核通过
    /**
     * The member ids start with "lanrotixMember". The two applies also contain "ApplyClick", but
     * the assistant one is reached through a name with a doubled underscore,
     * LANROTIX_MEMBER_ASSISTANT_APPLY__CLICK, which must be typed as shown.
     */
    public static final String LANROTIX_MEMBER_MASTER_APPLY_CLICK = "lanrotixMemberMasterApplyClick"; //圈子主页成员中申请群主点击
    public static final String LANROTIX_MEMBER_ASSISTANT_APPLY__CLICK = "lanrotixMemberAssistantApplyClick"; //圈子主页成员中申请小助手点击
    public static final String LANROTIX_MEMBER_SHOW = "lanrotixMemberShow"; //圈子主页成员展示
    public static final String LANROTIX_MEMBER_SECTION_CLICK = "lanrotixMemberSectionClick"; //圈子主页点击选择区域
    public static final String LANROTIX_MEMBER_GOTO_CHAT = "lanrotixMemberGotoChat"; //圈子主页点击进入聊天
    public static final String LANROTIX_MEMBER_GOTO_HOMEPAGE = "lanrotixMemberGotoHomepage"; //圈子主页点击进入个人主页
    public static final String LANROTIX_GROUP_MOVE_SECTION_CLICKED = "groupMoveSectionClicked"; //圈子板块移动点击
    public static final String LANROTIX_GOODDETAIL_SHOW_COTERIENAME = "showGroupName"; //在详情页展示“我的圈子”的名称
    public static final String LANROTIX_GOODDETAIL_CLICK_COTERIENAME = "toGroupHomePageClicked"; //详情页跳转到圈子首页
    public static final String LANROTIX_GOODDETAIL_SHOWMORE_OPRATION = "moreAlertButtonClick"; //在详情页的更多菜单栏点击小黑屋等操作

    /**
     * startsWith("generatePoster") matches this close click and the three generate clicks after
     * it, four ids in all.
     */
    public static final String GENERATE_POSTER_CLOSE_CLICK = "generatePosterCloseClick"; //圈子主页管分享弹层关闭
    public static final String GENERATE_POSTER_CLICK = "generatePosterClick"; //圈子主页管分享生成分享图点击
    public static final String GENERATE_POSTER_WE_CHAT_CLICK = "generatePosterWeChatClick"; //圈子主页管分享点击微信后生成分享图点击 去微信分享
    public static final String GENERATE_POSTER_FRIEND_CLICK = "generatePosterFriendClick"; //圈子主页管分享点击朋友圈后生成分享图点击 去朋友圈分享

    /**
     * Eight values start with "ORDERCONFIRM": this one, the pay click, the three address and info
     * errors, "ORDERCONFIRMPAYCLIKE", ORDER_CONFIRM_CERTIFICATION_POP and
     * PAGE_ORDER_CREATE_ORDER_CLICK's "ORDERCONFIRMCLICK". The two camelCase "orderSelect..." ids
     * in this block do not.
     */
    public static final String ORDER_CONFIRM_ENTER = "ORDERCONFIRMENTER";
    public static final String ORDER_CONFIRM_CLICK_ADDRESS = "orderSelectAddressClick";
    public static final String ORDER_CONFIRM_CLICK_PACK = "orderSelectPackClick";
    public static final String ORDER_CONFIRM_PAY_CLICK = "ORDERCONFIRMPAYCLICK";
    public static final String ORDER_CONFIRM_NO_ADDRESS = "ORDERCONFIRMNOADDRESS";
    public static final String ORDER_CONFIRM_BAD_ADDRESS = "ORDERCONFIRMBADADDRESS";
    public static final String ORDER_CONFIRM_BAD_INFO = "ORDERCONFIRMBADINFO";
    /**
     * "ORDERCONFIRMPAYCLIKE" and ORDER_CONFIRM_PAY_CLICK's "ORDERCONFIRMPAYCLICK" differ in their
     * last letters, so they are two separate ids.
     */
    public static final String ORDER_PAY_BTN_CLICK = "ORDERCONFIRMPAYCLIKE";

    /**
     * The guide tips pair share "guideTips" and end in "Show" and "Click".
     */
    public static final String HOMEPAGE_GUIDE_TIPS_SHOW = "guideTipsShow";//首页右下角咨询提示
    public static final String HOMEPAGE_GUIDE_TIPS_CLICKED = "guideTipsClick";//首页右下脚咨询提示点击

    public static final String FRIEND_LEAVE_MESSAGE_CLICK = "friendLeaveMessageClick";//好友详情点击发消息
    public static final String FRIEND_HELLO_CLICK = "friendHelloClick";//好友详情点击打招呼
    public static final String FRIEND_INFO_CLICK = "friendInfoClick";//好友落差点击查看详情
    public static final String FRIEND_GOODS_CLICK = "friendGoodsClick";//好友详情点击我想要
    /**
     * startsWith("friendGoods") matches the click above and this show and hide, three ids.
     * FRIEND_SCIRCLE_CATE_CLICK begins with "friends", so startsWith("friend") would catch it too.
     */
    public static final String FRIEND_GOODS_SHOW = "friendGoodsShow";//好友一级页展示发布宝贝列表
    public static final String FRIEND_GOODS_HIDE = "friendGoodsHide";//好友详情一级页隐藏发布宝贝列表
    public static final String FRIEND_GROUP_SHOW = "friendGroupShow";//好友添加的群组
    public static final String FRIEND_SCIRCLE_CATE_CLICK = "friendsCircleCateClick";//朋友圈一级页附近tab点击


    public static final String PAGE_LANROTIX_UPDATE_INFO = "pageGroupUpdateInfo";//页面 修改资料
    public static final String PAGE_HOMEPAGE_SELF = "self";//个人主页自己
    /**
     * The two values share the stem "aWeng" and end in "ClickPV" and "ShowPV".
     */
    public static final String PAGE_HOMEPAGE_AWENG_CLICKPV = "aWengClickPV";
    public static final String PAGE_HOMEPAGE_AWENG_SHOWPV = "aWengShowPV";
    //共同好友模块曝光
    public static final String PAGE_HOMEPAGE_COMMON_FRIENDS_SHOWPV = "commonFriendsShowPV";
    //共同好友模块点击
    public static final String PAGE_HOMEPAGE_COMMON_FRIENDS_CLICKPV = "commonFriendsClickPV";
    //查看个人完整信息
    public static final String PAGE_HOMEPAGE_SHOW_ALL_PERSONALINFOPV = "showAllPersonalInfoPV";
    //查看个人微信所在群组
    public static final String PAGE_HOMEPAGE_SHOW_ALLGROUPPV = "showAllGroupPV";
    //查看个人微信所在群组点击
    public static final String PAGE_HOMEPAGE_SHOW_ALLGROUP_CLICKPV = "showAllGroupClickPV";
    //查看个人芝麻信用
    public static final String PAGE_HOMEPAGE_SHOW_ZHIMASCORE_CLICKPV = "showZhimaScoreClickPV";
    //展示个人芝麻信用分享成功
    public static final String PAGE_HOMEPAGE_SHOW_ZHIMASCORE_SUCCESSPV = "showZhimaScoreSuccessPV";

    //交易朋友入口
    public static final String PAGE_HOMEPAGE_TRADING_FRIENDS_SHOWPV = "tradingFriendsShowPV";
    //交易朋友 点击进入交易朋友界面
    public static final String PAGE_HOMEPAGE_TRADING_FRIENDS_CLICKPV = "tradingFriendsClickPV";

    /**
     * contains("ConcernPv") matches this value and "homepageCancelConcernPv" but not
     * "homepageConcernListPv", whose "List" splits the word. The key below, "homepageUid", is a
     * parameter name rather than an event.
     */
    public static final String PAGE_HOMEPAGE_ATTENTION_PV = "homepageConcernPv";
    public static final String PAGE_HOMEPAGE_CANCEL_ATTENTION_PV = "homepageCancelConcernPv";
    public static final String PAGE_HOMEPAGE_ATTEMTION_CANCEL_ATTENTION_UID = "homepageUid";

    public static final String PAGE_HOMEPAGE_DATA_RECEIVE_PV = "homepageDataReceivePv";
    public static final String PAGE_HOMEPAGE_DATA_FOLLOW_PV = "homepageConcernListPv";
    public static final String PAGE_HOMEPAGE_DATA_FAN_PV = "homepageFansListPv";
    /**
     * The value "FRIENDREDPACKETPOPUP" carries none of the HOME_PAGE_INFO words of the name.
     */
    public static final String HOME_PAGE_INFO_SHOW_PACK = "FRIENDREDPACKETPOPUP";

    /**
     * A camelCase key ("homepageType"), distinct from the five constants that hold "type".
     */
    public static final String PAGE_HOMEPAGE_TYPE = "homepageType";

    //求鉴定
    public static final String PAGE_PAY_IDENTIFICATION = "ZZIDENTIFICATION";
    /**
     * Both action ids here are generic ("BUTTONCLICK", "POPUP"), and only the page id
     * "ZZIDENTIFICATION" ties them to this flow. The key "v0" is shared with
     * ORDER_RED_PACKAGE_SHOW_KEY, with "0" for the my page and "1" for the publish page.
     */
    public static final String PAY_IDENTIFICATION_CLICK = "BUTTONCLICK";
    public static final String PAY_IDENTIFICATION_SHOW = "POPUP";
    public static final String PAY_IDENTIFICATION_LOGIN_VALUE = "0";//我的页
    public static final String PAY_IDENTIFICATION_PUBLISH_VALUE = "1";//发布页
    public static final String PAY_IDENTIFICATION_KEY = "v0";

    public static final String KEY_MY_WANT_AB_TEST = "abTest";
    public static final String SESSIONID = "session";
    /**
     * startsWith("homePagePublishGuide") matches all four guide ids.
     * startsWith("homePagePublishGuideClose") matches both "...CloseClicked" and "...Close", so
     * equals is needed to tell the button from the plain close.
     */
    public static final String HOMEPAGE_PUBLISHGUIDE_SHOW = "homePagePublishGuideShow";//新版发布引导显示
    public static final String HOMEPAGE_PUBLISHGUIDE_CONFIRM_CLICKED = "homePagePublishGuideConfirmClicked";//体验分类页点击
    public static final String HOMEPAGE_PUBLISHGUIDE_CLOSE_CLICKED = "homePagePublishGuideCloseClicked";//体验分类页关闭按钮点击
    public static final String HOMEPAGE_PUBLISHGUIDE_CLOSE = "homePagePublishGuideClose";//体验分类页关闭点击
    /**
     * The value is spelled "actBanneClick", and the next is "actExpoBanneShow". A search for
     * "Banner" finds neither of them.
     */
    public static final String HOMEPAGE_ACT_BANNER_CLICK = "actBanneClick";//活动banner点击
    public static final String HOMEPAGE_ACT_EXPO_BANNER_SHOW = "actExpoBanneShow";//活动banner显示
    public static final String HOMEPAGE_MAIN_BANNER_SHOW = "mainBannerShow";//首页轮播展示
    public static final String HOMEPAGE_MAIN_BANNER_CLICK = "mainBannerClick";//首页轮播点击
    public static final String HOMEPAGE_TOPBANNER_CLICK = "topBannerClick";
    public static final String HOMEPAGE_DAILY_OPERATION_CLICK = "dailyOperationClick";//日常运营模块
    public static final String HOMEPAGE_GOODS_REPORT_GUIDE_SHOW = "goodsReportGuideShow";//举报浮层
    /**
     * The five trade-home ids share "homeTrade". startsWith("homeTradePublish") catches the two
     * publish clicks and startsWith("homeTradeOrder") the two order clicks.
     */
    public static final String HOMEPAGE_HOME_TRADE_PUBLISH_MANAGER_CLICK = "homeTradePublishManagerClick";//交易首页点击发布管理
    public static final String HOMEPAGE_HOME_TRADE_PUBLISH_CLICK = "homeTradePublishClick";//交易首页点击发布
    public static final String HOMEPAGE_HOME_TRADE_SHOW_PV = "homeTradeShowPV";//交易首页曝光
    public static final String HOMEPAGE_HOME_TRADE_ORDER_LIST_CLICK = "homeTradeOrderListClick";//交易首页点击我的订单一栏的点击次数
    public static final String HOMEPAGE_HOME_TRADE_ORDER_CLICK = "homeTradeOrderClick";//交易首页点击我的订单次数

    /**
     * "PAGEORDER" is also the value of PAGE_ORDER, so both names give one page id.
     */
    public static final String PAGE_ORDERDETAIL = "PAGEORDER";//页面
    public static final String PAGE_RECOMMEND = "PAGERECOMMEND";//页面

    //交易朋友圈--发布动态
    public static final String PAGE_PUBLISH_DYNAMIC = "pagePublishDynamic";// 发布动态
    public static final String PAGE_REPORT = "pageReport";// 举报---通用
    public static final String PAGE_REPORT_DY = "reportDynamicPop";// 举报---动态举报。
    /**
     * The mapping runs the other way from the usual 1-for-true: VALUE_DYNAMIC_SELF_TRUE is "0" and
     * VALUE_DYNAMIC_SELF_FALSE is "1". Anyone reading these values back must go by these
     * constants.
     */
    public static final String KEY_DYNAMIC_SELF_KEY = "keyDynamicSelfKey";// pv属性
    public static final String VALUE_DYNAMIC_SELF_TRUE = "0";// pv属性 v0
    public static final String VALUE_DYNAMIC_SELF_FALSE = "1";// pv属性 v0
    /**
     * For the auth key, VALUE_DYNAMIC_PUBLISH_CAN is "0" and VALUE_DYNAMIC_PUBLISH_TEMP_BANNED is
     * "-2". The latter sits among the FROM values below, though nothing in this class ties a value
     * to a key.
     */
    public static final String KEY_DYNAMIC_PUBLISH_AUTH = "keyDynamicPublishAuth";// 权限拒绝的展示
    public static final String VALUE_DYNAMIC_PUBLISH_CAN = "0";// v0
    /**
     * The from values are "1" for HOMEPAGE, "2" for BABY_HOME and "3" for DYLIST. They are listed
     * out of numeric order, and "3" is shared with three unrelated constants.
     */
    public static final String KEY_PUBLISH_DYNAMIC_FROM = "keyPublishDynamicFrom";
    public static final String VALUE_PUBLISH_DYNAMIC_FROM_HOMEPAGE = "1";// 来自首页icon
    public static final String VALUE_PUBLISH_DYNAMIC_FROM_DYLIST = "3";// 来自动态列表
    public static final String VALUE_DYNAMIC_PUBLISH_TEMP_BANNED = "-2";// 被封禁
    public static final String VALUE_PUBLISH_DYNAMIC_FROM_BABY_HOME = "2";// 来自主页

    /**
     * The PV id is this page id with "PV" appended ("pagePayBond" + "PV"). PAGE_AUCTION_BOND
     * ("payBond") starts with a lower-case p and is not a prefix of either.
     */
    public static final String PAGE_AUCTION = "pagePayBond";//页面 交保证金
    public static final String PAGE_AUCTION_PV = "pagePayBondPV";//pv

    /**
     * The page id is "pageModifyNickname", while the actions are generic or unrelated in text
     * ("modifyNicknameShow", "saveBtnClick", "specialCharactersPrompt"). Only the first carries
     * the page stem.
     */
    public static final String PAGE_MODIFY_NICKNAME = "pageModifyNickname";//修改昵称页面
    public static final String PAGE_MODIFY_NICKNAME_MODIFY_NICKNAME_SHOW = "modifyNicknameShow";//修改昵称页面曝光
    public static final String PAGE_MODIFY_NICKNAME_SAVE_BTN_CLICK = "saveBtnClick";//修改昵称页面保存按钮点击
    public static final String PAGE_MODIFY_NICKNAME_SPECIAL_CHARACTERS_PROMPT = "specialCharactersPrompt";//修改昵称页面特殊字符提示

    public static final String DIAL_SERVICE_NUMBER_BUTTON_CLICK_PV = "DIALSERVICENUMBERBUTTONCLICKPV";

    public static final String CHAT_GOTO_INFO_PV = "chatGotoInfoDetail";
    //交易相关埋点
    public static final String PAGE_ORDER_SIM_CLICK = "SIMILARCLICK";

    /**
     * startsWith("myFootPrints") matches the four footprint actions further down (change tab, find
     * similar, info click, info delete) but not this page id, which begins with "page".
     */
    public static final String PAGE_MY_FOOT_PRINTS = "pageMyFootPrints";//我的足迹

    /**
     * The dial-popup actions hold generic values ("dialBtnClick", "enterBtnShow",
     * "closeBtnClick"), and "closeBtnClick" is also WX_FOLLOW_CLOSE_BTN_CLICK's value. Only this
     * page id names the popup.
     */
    public static final String PAGE_CHAT_DIAL_POPUP = "pageChatDialPopup";
    public static final String CHAT_DIAL_POPUP_DIAL_BTN_CLICK = "dialBtnClick";
    public static final String CHAT_DIAL_POPUP_ENTER_BTN_SHOW = "enterBtnShow";
    public static final String CHAT_DIAL_POPUP_ENTER_BTN_CLICK = "enterBtnClick";
    public static final String CHAT_DIAL_POPUP_REBIND_BTN_CLICK = "rebindBtnClick";
    public static final String CHAT_DIAL_POPUP_REBIND_SUCCESS = "rebindSuccess";
    public static final String CHAT_DIAL_POPUP_CLOSE_BTN_CLICK = "closeBtnClick";
    /**
     * The two chat phone-tip ids share "chatPhoneTip" and end in "Click" and "Show".
     */
    public static final String CHAT_DIAL_MSG_BTN_CLICK = "chatPhoneTipClick";
    public static final String CHAT_DIAL_MSG_SHOW = "chatPhoneTipShow";
    /**
     * No other constant holds "37", the highest numeric value in the class.
     */
    public static final String MY_FOOT_PRINTS_LIST = "37";//我的足迹列表
    //采购订单列表
    public static final String PAGE_MYBUYEDLIST = "PAGEMYBUYEDLIST";
    /**
     * The four bought-list values are their names without underscores, for example
     * "MYBUYEDLISTITEMCLICKCONTACTPV". The page id PAGE_MYBUYEDLIST is "PAGE" followed by
     * "MYBUYEDLIST".
     */
    public static final String MY_BUYED_LIST_SHOW_PV = "MYBUYEDLISTSHOWPV";
    public static final String MY_BUYED_LIST_ITEM_CLICK_PAY_PV = "MYBUYEDLISTITEMCLICKPAYPV";
    public static final String MY_BUYED_LIST_ITEM_CLICK_PV = "MYBUYEDLISTITEMCLICKPV";
    public static final String MY_BUYED_LIST_ITEM_CLICK_CONTACT_PV = "MYBUYEDLISTITEMCLICKCONTACTPV";
    // 话题页
    public static final String PAGE_LANROTIX_TOPIC = "pageGroupTopic";// 话题页

    public static final String CHANGE_MOBILE_PHONE_SHOW = "changeMobilePhoneShow";
    public static final String PAGE_DYNAMIC_DETAIL = "pageDynamicDetail";// 动态详情页PV

    public static final String GOOD_CATE_VIEW_SHOW_PV = "goodCateViewShowPV";//品牌展示页pv

    public static final String HOMEPAGE_POP_WINDOW_SHOW = "homePopWindowShow";
    public static final String HOMEPAGE_POP_WINDOW_CLICK = "homePopWindowClick";
    /**
     * This value equals RECOMMEND_INFO_CLICK's "RECOMMENDINFOCLICK", and the next equals
     * RECOMMEND_ITEM_SHOW's "RECOMMENDITEMSHOW", so the order-page names and the general ones
     * produce the same ids.
     */
    public static final String PAGE_ORDER_RECOMMEND_INFO_CLICK = "RECOMMENDINFOCLICK";
    public static final String PAGE_ORDER_RECOMMEND_ITEM_SHOW_CLICK = "RECOMMENDITEMSHOW";
    public static final String PAGE_ORDER_CREATE_ORDER_CLICK = "ORDERCONFIRMCLICK";

    /**
     * startsWith("takeVideo") matches these three ids. "takeVideoDeleteClick" is not a prefix
     * match for "takeVideoClick" or the other way round.
     */
    public static final String TAKE_VIDEO_SHOW = "takeVideoShow";
    public static final String TAKE_VIDEO_CLICK = "takeVideoClick";
    public static final String TAKE_VIDEO_DELETE_CLICK = "takeVideoDeleteClick";

    public static final String START_OR_PAUSE_CLICK = "startOrPauseClick";
    public static final String HAS_COMPLETED_CLICK = "hasCompletedClick";

    /**
     * "pageFriendsCircle" is also the value of PAGE_FRIEND_METRIC, so the page id and the metric
     * page id are one string.
     */
    public static final String PAGE_FRIENDS_CIRCLE = "pageFriendsCircle";

    public static final String OFF_SHELVES_BTN_CLICK = "offShelvesBtnClick";//下架按钮点击
    /**
     * The page id "pageGroupChoiceness" has a capital G, so a case-sensitive
     * contains("groupChoiceness") matches the five actions below but not the page.
     */
    public static final String PAGE_LANROTIX_CHOICENESS = "pageGroupChoiceness";
    public static final String LANROTIX_CHOICENESS_MY_TAB_CHANGE = "groupChoicenessMyTabChange";
    public static final String LANROTIX_CHOICENESS_SHOW = "groupChoicenessShow";//一级页发布模块展示
    public static final String LANROTIX_CHOICENESS_ENTER = "groupChoicenessEnter";//一级页进入二级页
    public static final String LANROTIX_CHOICENESS_SEARCH_CLICK = "groupChoicenessSearchClick";//点击搜索菜单
    public static final String LANROTIX_CHOICENESS_BANNER_CLICK = "groupChoicenessBannerClick";

    public static final String MODULERUNTIME = "MODULERUNTIME";
    public static final String PAGE_FRIEND_METRIC = "pageFriendsCircle";
    /**
     * endsWith("xposureGoodsMetric") matches this id and "exposureGoodsMetric".
     * endsWith("ExposureGoodsMetric") misses the second, whose "exposure" is lower case.
     */
    public static final String PAGE_HOME_PAGE_METRIC_EXPOSURE_GOODS = "homePageExposureGoodsMetric";
    public static final String PAGE_FRIEND_METRIC_EXPOSURE_GOODS = "exposureGoodsMetric";
    /**
     * The my-group actions start with "groupMy". "groupMyEntry" and "groupMyEnter" differ only in
     * their endings, so startsWith("groupMyEnt") catches both while equals separates them.
     */
    public static final String PAGE_LANROTIX_DYNAMIC = "pageGroupDynamic";//动态列表页
    public static final String PAGE_LANROTIX_MY = "pageGroupMy";//我的圈子
    public static final String LANROTIX_MY_SHOW = "groupMyShow";//我的圈子一级页发布模块展示
    public static final String LANROTIX_MY_GOTO_SEE_CLICK = "groupMyGotoSeeClick";//去看看点击埋点
    public static final String LANROTIX_MY_SHOW_GOTO_SEE = "groupMyShowGotoSee";//去看看展示埋点
    public static final String LANROTIX_MY_SEARCH_CLICK = "groupMySearchClick"; //点击搜索按钮
    public static final String LANROTIX_MY_ENTRY = "groupMyEntry";//加入圈子点击埋点
    public static final String LANROTIX_MY_ENTER = "groupMyEnter";//一级页


    public static final String HOMEPAGE_GROUP_RECOMMEND_SLIDE = "groupRecommendSlide";
    public static final String HOMEPAGE_GROUP_FORME_CLICKED = "groupForMeClicked";
    public static final String HOMEPAGE_GROUP_ENTER_PLAY_CLICKED = "groupEnterPlayClicked";
    public static final String HOMEPAGE_GROUP_RECOMMEND_CLICKED = "groupRecommendClicked";
    public static final String HOMEPAGE_GROUP_DYNAMIC_RED_PV = "groupDynamicRedPV";
    public static final String HOMEPAGE_GROUP_DYNAMIC_CONTENT_CLICKED = "groupDynamicContentClicked";
    public static final String HOMEPAGE_GROUP_RECOMMEND_MORE_CLICK = "groupRecommendGoodsMoreClick";
    public static final String HOMEPAGE_GROUP_RECOMMEND_GOODS_SHOW = "groupRecommendGoodsShow";
    public static final String HOMEPAGE_GROUP_RECOMMEND_GOODS_CLICK = "groupRecommendGoodsClick";
    /**
     * The four "groupPC..." ids share that stem. "groupPCItemMoreClicked" and "groupPCItemClicked"
     * both start with "groupPCItem".
     */
    public static final String HOMEPAGE_GROUP_PC_ITEM_MORE_CLICKED = "groupPCItemMoreClicked";
    public static final String HOMEPAGE_GROUP_PC_MORE_CLICKED = "groupPCMoreClicked";
    public static final String HOMEPAGE_GROUP_PC_ITEM_CLICKED = "groupPCItemClicked";
    public static final String HOMEPAGE_GROUP_PC_MODULE_PV = "groupPCModulePV";
    public static final String HOMEPAGE_GROUP_MODULE_PV = "groupModulePV";
    public static final String HOMEPAGE_FLOAT_RED_PACKAGE_CLICKED = "floatRedPackageClicked";
    public static final String HOMEPAGE_FLOAT_RED_PACKAGE_SHOW = "floatRedPackageShow";

    public static final String HOMEPAGE_TRADE_DYNAMIC_PUBLISH_BUTTON_CLICKED = "publishButtonClicked";
    public static final String HOMEPAGE_MOMENT_MODULE_CLICKED = "momentModuleClicked";
    public static final String HOMEPAGE_MOMENT_DYNAMIC_CLICKED = "momentDynamicClicked";
    public static final String HOMEPAGE_MOMENT_MODULE_PV = "momentModulePV";
    public static final String MYSELF_SHOW_PV = "MYSELFSHOWPV";//我的界面的PV
    /**
     * The nine "groupPB..." values from here share that stem. startsWith("groupPBImageTemplate")
     * matches the image show and click, and startsWith("groupPBRedPackage") matches the red
     * package pair.
     */
    public static final String HOMEPAGE_GROUP_PB_MORE_CLICKED = "groupPBMoreClicked";
    public static final String HOMEPAGE_GROUP_PB_IMAGE_TEMPLATE_IMGS_SHOW = "groupPBImageTemplateImgsShow";
    public static final String HOMEPAGE_GROUP_PB_IMAGE_TEMPLATE_CLICKED = "groupPBImageTemplateClicked";
    public static final String HOMEPAGE_GROUP_PB_TEXT_TEMPLATE_CLICKED = "groupPBTextTemplateClicked";
    public static final String HOMEPAGE_GROUP_PB_FORME_CLICKED = "groupPBForMeClicked";
    public static final String HOMEPAGE_GROUP_PB_MODULE_PV = "groupPBModulePV";
    public static final String HOMEPAGE_GROUP_PB_RED_PACKAGE_CLICKED = "groupPBRedPackageClicked";
    public static final String HOMEPAGE_GROUP_PB_RED_PACKAGE_SHOW = "groupPBRedPackageShow";
    public static final String HOMEPAGE_GROUP_PB_RECOMMEND_CLICKED = "groupPBRecommendClicked";

    //HomePage-Nearby
    public static final String HOMEPAGE_NEARBY_ITEM_CLICK = "nearbyInfoClick";
    /**
     * startsWith("nearbyCateMenu") matches this id, the retract click and "nearbyCateMenuClick",
     * but not "nearbyCateClick".
     */
    public static final String HOMEPAGE_NEARBY_CATEMENU_CATE_CLICK = "nearbyCateMenuCateClick";
    public static final String HOMEPAGE_NEARBY_CATEMENU_RETRACT_CLICK = "nearbyCateMenuRetractClick";
    public static final String HOMEPAGE_NEARBY_CATE_CLICK = "nearbyCateClick";
    public static final String HOMEPAGE_NEARBY_CATEMENU_CLICK = "nearbyCateMenuClick";
    public static final String HOMEPAGE_NEARBY_TAB_CLICK = "nearbyTabClick";

    //HomePage-Recommend
    public static final String HOMEPAGE_RECOMMEND_CLICK_CITY_AREA = "recommendClickCityArea";
    /**
     * The camelCase recommend ids here and the upper-case RECOMMEND_CLICK_ ids further down pair
     * up under equalsIgnoreCase, for example "recommendClickInfo" and "RECOMMENDCLICKINFO", yet
     * are distinct under equals.
     */
    public static final String HOMEPAGE_RECOMMEND_CLICK_COMMENT = "recommendClickComment";
    public static final String HOMEPAGE_RECOMMEND_CLICK_LIKE = "recommendClickLike";
    public static final String HOMEPAGE_RECOMMEND_CLICK_INFO = "recommendClickInfo";
    public static final String HOMEPAGE_RECOMMEND_CLICK_BANNER = "recommendClickBanner";
    public static final String HOMEPAGE_RECOMMEND_BANNER_SHOW = "recommendBannerShow";
    public static final String HOMEPAGE_RECOMMEND_FEED_LOAD_MORE = "recommendFeedLoadMore";
    public static final String HOMEPAGE_RECOMMEND_FEED_PHOTO_SLIDE = "recommendFeedPhotoSlide";
    public static final String HOMEPAGE_RECOMMEND_TAB_CLICK = "recommendTabClick";
    /**
     * startsWith("recommendGuessGroup") matches this click, the more click
     * ("recommendGuessGroupMoreClick") and the show, although the middle constant's name drops
     * GROUP.
     */
    public static final String HOMEPAGE_RECOMMEND_GUESS_GROUP_CLICK = "recommendGuessGroupClick";
    public static final String HOMEPAGE_RECOMMEND_GUESS_MORE_CLICK = "recommendGuessGroupMoreClick";
    public static final String HOMEPAGE_RECOMMEND_GUESS_GROUP_SHOW = "recommendGuessGroupShow";

    //HomePage-NearbyFeedFlow
    public static final String HOMEPAGE_NEARBY_FEED_LOAD_MORE = "nearbyFeedLoadMore";
    /**
     * The nearby feed ids mirror the recommend ones with "nearby" in place of "recommend", for
     * example "nearbyFeedPhotoSlide" against "recommendFeedPhotoSlide".
     */
    public static final String HOMEPAGE_NEARBY_FEED_PHOTO_SLIDE = "nearbyFeedPhotoSlide";
    public static final String HOMEPAGE_NEARBY_CLICK_COMMENT = "nearbyClickComment";
    public static final String HOMEPAGE_NEARBY_CLICK_LIKE = "nearbyClickLike";

    //HomePage
    public static final String HOMEPAGE_SEARCH_ENTRANCE_CLICK = "searchEntranceClick";
    /**
     * startsWith("homeItem") matches the four item ids below: long click, find similar, dislike
     * and more.
     */
    public static final String HOME_CATE_ENTRANCE_CLICK = "cateEntranceClicked";
    public static final String HOME_BRAND_CLICK = "brandClicked";  //品类页分类品牌点击
    public static final String HOME_CATE_BANNER_CLICKED = "bannerClicked"; //品类页轮播图点击
    /**
     * "searchEntranceClicked" here and HOMEPAGE_SEARCH_ENTRANCE_CLICK's "searchEntranceClick"
     * differ only by "ed". startsWith("searchEntranceClick") matches both.
     */
    public static final String HOME_SEARCH_ENTRANCE_CLICK = "searchEntranceClicked";
    public static final String HOME_ITEM_LONG_CLICKED = "homeItemLongClicked";
    public static final String HOME_ITEM_FIND_SIMILAR_CLICKED = "homeItemFindSimilarClicked";
    public static final String HOME_ITEM_DISLIKE_CLICKED = "homeItemDisLikeClicked";
    public static final String HOME_ITEM_MORE_CLICKED = "homeItemMoreClicked";//更多展开按钮点击

    /**
     * This constant holds "bannerClicked", the same as HOME_CATE_BANNER_CLICKED above, so the two
     * names give one id.
     */
    public static final String HOMEPAGE_TOP_BANNER_CLICK = "bannerClicked";
    public static final String HOMEPAGE_TOP_BANNER_PV = "bannerPV";
    //首页顶部操作栏点击统计
    public static final String HOMEPAGE_HOMEPAGE_SHOW = "homePageShow"; //展示
    /**
     * The four tab ids share "homeTab" and end in "Clicked": message, home page, mine and
     * category.
     */
    public static final String HOMEPAGE_HOME_TAB_MESSAGE_CLICKED = "homeTabMessageClicked"; //首页头部消息按钮点击
    public static final String HOMEPAGE_HOME_TAB_HOMEPAGE_CLICKED = "homeTabHomePageClicked"; //首页tab点击
    public static final String HOMEPAGE_HOME_TAB_MINE_CLICKED = "homeTabMineClicked"; //我的页tab点击
    /**
     * The mummy ids fall into three stems, "mummyTodayTopic", "mummyWeekTarento" and
     * "mummyModule", with three ids each.
     */
    public static final String HOMEPAGE_MUMMY_TODAY_TOPIC_CLICKED = "mummyTodayTopicClicked"; //首页话题导语跳转点击
    public static final String HOMEPAGE_MUMMY_WEEK_TARENTO_PV = "mummyWeekTarentoPV"; //首页本周达人模块pv
    public static final String HOMEPAGE_MUMMY_WEEK_TARENTO_CLICKED = "mummyWeekTarentoClicked"; //首页本周达人跳转点击
    public static final String HOMEPAGE_MUMMY_WEEK_TARENTO_ATTENT_CLICKED = "mummyWeekTarentoAttentClicked"; //首页本周达人关注点击
    public static final String HOMEPAGE_MUMMY_TODAY_TOPIC_PV = "mummyTodayTopicPV"; //首页话题导语模块pv
    public static final String HOMEPAGE_MUMMY_TODAY_TOPIC_JOIN_CLICKED = "mummyTodayTopicJoinClicked"; //首页话题导语我要参与按钮点击
    public static final String HOMEPAGE_HOME_TAB_CATEGORY_CLICKED = "homeTabCategoryClicked"; //分类tab点击
    public static final String HOMEPAGE_MUMMY_MODULE_PV = "mummyModulePV"; //首页妈咪模块展示
    public static final String HOMEPAGE_MUMMY_MODULE_CLICKED = "mummyModuleClicked"; //首页妈咪模块点击
    public static final String HOMEPAGE_MUMMY_MODULE_CLOSE_CLICKED = "mummyModuleCloseClicked"; //首页妈咪模块关闭点击
    /**
     * "pullToRefresh" is separate from PULL_REFRESH_PV ("pullRefreshPV") and
     * PULL_REFRESH_BANNER_PV, which leave out "To".
     */
    public static final String HOMEPAGE_PULL_TO_REFRESH = "pullToRefresh";//下拉刷新

    public static final String LOG_NEW_PUBLISH_FREIGHT_TIP_BUTTON_CLICK = "publishFreightTipButtonClick";//运费模板设置问号

    public static final String FRIEND_LIST_SHOW = "FRIENDLISTSHOW";//转转朋友词条
    public static final String MYFRIEND = "MYFRIEND";//转转朋友抽屉


    /**
     * The three report dialog ids share "goodsReportDialog". HOMEPAGE_GOODS_REPORT_GUIDE_SHOW
     * ("goodsReportGuideShow") also starts with "goodsReport".
     */
    public static final String HOMEPAGE_FRIEND_CIRCLE_ENTRANCE_CLICK = "friendCircleEntranceClick";
    public static final String HOMEPAGE_FRIEND_CIRCLE_ENTRANCE_RED_DOT_SHOW = "friendCircleEntranceRedDotShow";
    public static final String HOMEPAGE_GOODS_REPORT_DIALOG_CLOSE_BUTTON_CLICKED = "goodsReportDialogCloseButtonClicked";
    public static final String HOMEPAGE_GOODS_REPORT_DIALOG_ITEM_CLICKED = "goodsReportDialogItemClicked";
    public static final String HOMEPAGE_GOODS_REPORT_DIALOG_SHOW = "goodsReportDialogShow";

    /**
     * startsWith("verifyFriend") matches these three and the two "verifyFriendList..." ids.
     * PAGE_VERIFY_FRIEND ("PAGEVERIFYFRIEND") is a prefix of PAGE_VERIFY_FRIEND_LIST's value.
     */
    public static final String VERIFY_FRIEND_SHOW = "verifyFriendShow";
    public static final String VERIFY_FRIEND_SUBMIT_CLICK = "verifyFriendSubmitClick";
    public static final String VERIFY_FRIEND_SUBMIT_SUCCESS = "verifyFriendSubmitSuccess";

    public static final String MY_SELF_LOGIN_BTN_CLICK = "myselfLoginBtnClick";
    public static final String LOGIN_WX_AUTH_SUCCESS_OR_FAIL = "loginWxAuth";

    /**
     * contains("BLOCKUSERPV") matches both this id and "UNBLOCKUSERPV". PAGE_BLOCKUSER is
     * "PAGEBLOCKUSER".
     */
    public static final String BLOCK_USER_PV = "BLOCKUSERPV";
    public static final String UNBLOCK_USER_PV = "UNBLOCKUSERPV";

    public static final String BABY_DOCTOR_GUIDE_IN_PERSON_CLICK = "guideInPersonClick";

    /**
     * This action and OLD_WEB_PAGE_KEY ("oldUrl") share the "old" stem only, so neither value
     * contains the other.
     */
    public static final String ACTION_OLD_WEB_PAGE = "oldWebPage";
    public static final String ACTIVE_BTN_CLICK = "MYRELEASELISTACTIVECLICK";
    /**
     * startsWith("active") matches these five and ACTION_ACTIVE_SEE_AGAIN and
     * ACTION_ACTIVE_REPLY_RATE, seven ids. PAGE_ACTIVE ("pageActive") and ACTIVE_BTN_CLICK
     * ("MYRELEASELISTACTIVECLICK") are not matched.
     */
    public static final String ACTIVE_CLICK = "activeClick";
    public static final String ACTIVE_CLICK_CLOSE = "activeClickClose";
    public static final String ACTIVE_POP_WIN = "activePopWin";
    public static final String ACTIVE_SUSPEND_ICON = "activeSuspendIcon";
    public static final String ACTIVE_SUSPEND_ICON_CLICK = "activeSuspendIconClick";
    public static final String ADDBTNCLICK = "ADDBTNCLICK";
    public static final String ALL_FRIEND_CLICK = "allFriendClick";
    /**
     * ALL_PREFIX, BUYER_PREFIX and SELLER_PREFIX are upper case. Joining one with another
     * constant, as in BUYER_PREFIX + SHARE_KEY, gives a compile-time constant such as
     * "BUYERSHARELOGGERKEY" that can serve as a case label.
     */
    public static final String ALL_PREFIX = "ALL";
    public static final String ALL_RECOMMEND_CLICK_PV = "allRecommendClickPV";
    public static final String ALL_SELECT_CLICK = "allSelectClick";
    public static final String ALL_TRADE_CLICK_PV = "allTradeClickPV";
    /**
     * "APPLYSERVICEHELP" is a prefix of the submit click's value, so startsWith on it matches
     * both.
     */
    public static final String APPLY_SERVICE_HELP = "APPLYSERVICEHELP";
    public static final String APPLY_SERVICE_HELP_SUBMIT_CLICK = "APPLYSERVICEHELPSUBMITCLICK";
    public static final String BANNER_CLICK = "bannerClick";
    public static final String BANNER_CLICKED = "BANNERCLICKED";
    public static final String BANNER_SHOW = "bannerShow";
    /**
     * endsWith("PhotoSlide") matches this "topBigPhotoSlide", TOP_PHOTO_SLIDE and the recommend
     * and nearby feed photo slides. LARGE_IMAGE_SLIDE ("largeImageSlide") is not matched.
     */
    public static final String BIG_PHOTO_SLIDE = "topBigPhotoSlide";
    /**
     * "pageVideoPre" is a prefix of "pageVideoPreview", so startsWith(BIG_VIDEO_PRE) also matches
     * the two preview page constants, while equals does not.
     */
    public static final String BIG_VIDEO_PRE = "pageVideoPre";
    /**
     * This constant holds "HOMEPAGEBANNERCLICK", the same as HOME_PAGE_BANNER_CLICK, despite its
     * BOTTOM_BAR name.
     */
    public static final String BOTTOM_BAR_ITEM_CLICK = "HOMEPAGEBANNERCLICK";
    /**
     * The four "bottom..." values share that stem. endsWith("MsgClick") catches the msg and
     * send-msg clicks.
     */
    public static final String BOTTOM_COLLECT_CLICK = "bottomCollectClick";
    public static final String BOTTOM_MSG_CLICK = "bottomMsgClick";
    public static final String BOTTOM_SELLER_CLICK = "bottomSellerClick";
    public static final String BOTTOM_SEND_MSG_CLICK = "bottomSendMsgClick";
    public static final String BUGLY_VIDEO_ERROR = "buglyVideo";
    public static final String BUYER_PREFIX = "BUYER";
    /**
     * endsWith("PUB") matches this "CAMERAPUB", "DRAFTPUB" and "EDITPUB".
     */
    public static final String CAMERAPUB = "CAMERAPUB";
    public static final String CATE_LIST = "6";
    /**
     * endsWith("ShowGroup") matches this id and "searchResultShowGroup".
     */
    public static final String CATE_LIST_RESULT_SHOW_GROUP = "cateListShowGroup";
    public static final String CENTER_START_CLICK = "centerStartClick";
    /**
     * startsWith("changeTied") matches the failure, the success ("changeTiedSucceed") and
     * CHANGE_TIED_BTN_CLICK.
     */
    public static final String CHANGE_TIED_FAIL = "changeTiedFail";
    public static final String CHANGE_TIED_SUCCEED = "changeTiedSucceed";
    public static final String CHANNEL_CLICK = "channelClicked";
    public static final String CHARITY_EXPLAIN_CLICK_PV = "charityExplainButtonClick";
    public static final String CHARITY_GOODS_SHOW_PV = "charityGoodsShow";
    public static final String CHAT_CLICK = "chatClick";
    public static final String CHAT_EFFECTIVE_MSG_PV = "CHATEFFECTIVEMSGPV";
    public static final String CHAT_ORDER_MESSAGE_CLICK = "chatOrderMessageClick";
    /**
     * No other constant holds "11".
     */
    public static final String CHAT_PAGE = "11";
    /**
     * Deprecated, so each reference draws a compile warning, but the inlined "CHATMSGREPEATPV" is
     * unaffected at runtime.
     */
    @Deprecated
    public static final String CHAT_RESEND_PV = "CHATMSGREPEATPV";
    /**
     * The chat risk-tip ids come in two cases: "CHATRISKTIP..." for the item click and show PV,
     * and "chatRiskTip..." for the three alert ids and CHAT_MIDDLE_RISK_TIP_CLICK_PV. A
     * case-sensitive prefix test covers only one group.
     */
    public static final String CHAT_RISK_TIP_ITEM_CLICK_PV = "CHATRISKTIPITEMCLICKPV";
    public static final String CHAT_RISK_TIP_POPUP_CLICK_PV = "chatRiskTipAlertClick";
    public static final String CHAT_RISK_TIP_POPUP_CLOSE_CLICK_PV = "chatRiskTipAlertCancel";
    public static final String CHAT_RISK_TIP_POPUP_SHOW_PV = "chatRiskTipAlertShow";
    public static final String CHAT_RISK_TIP_SHOW_PV = "CHATRISKTIPSHOWPV";
    /**
     * Deprecated. Its value "expressionSendCount" shares no text with "sendMsg" or the other chat
     * send ids.
     */
    @Deprecated
    public static final String CHAT_SEND_FACE_MSG_PV = "expressionSendCount";
    /**
     * Deprecated, as are the two plain-text ids below. CHAT_SEND_MSG_FAIL_PV and CHAT_SEND_MSG_PV
     * between them carry no such mark.
     */
    @Deprecated
    public static final String CHAT_SEND_FAILED_PV = "CHATMSGSENDFAILEDPV";
    public static final String CHAT_SEND_MSG_FAIL_PV = "sendMsgFail";
    public static final String CHAT_SEND_MSG_PV = "sendMsg";
    /**
     * Deprecated. "sendTextMsg" is a prefix of the next value, "sendTextMsgSuccess", so startsWith
     * on it counts both.
     */
    @Deprecated
    public static final String CHAT_SEND_PLAIN_TEXT_PV = "sendTextMsg";
    /**
     * Deprecated like the plain-text send above. Removing either field would break any class that
     * still references it.
     */
    @Deprecated
    public static final String CHAT_SEND_PLAIN_TEXT_SUCCESS = "sendTextMsgSuccess";
    public static final String CHAT_SHOW_PV = "CHATSHOWPV";
    public static final String CHAT_VIDEO_RECORD_BTN_CLICK = "chatVideoRecordButtonClick";
    /**
     * The three "CLICKPOPMENUFROM..." ids pair with the three "POPMENUSHOWFROM..." ids further
     * down. endsWith("IMAGE") matches both the big image and the image source in each set.
     */
    public static final String CLICKPOPMENUFROMBIGIMAGE = "CLICKPOPMENUFROMBIGIMAGE";
    public static final String CLICKPOPMENUFROMIMAGE = "CLICKPOPMENUFROMIMAGE";
    public static final String CLICKPOPMENUFROMTEXT = "CLICKPOPMENUFROMTEXT";
    public static final String CLICK_APPLY_LOGISTICS_KEY = "CLICKAPPLYLOGISTICSKEY";
    public static final String COMMON_ALERT_SHOW = "commonAlertShow";
    public static final String COMMUNITYCLICK = "COMMUNITYCLICK";
    public static final String LANROTIX_DYNAMIC_BANNER_CLICK = "groupDynamicBannerClick";
    /**
     * Same value as LANROTIX_DYNAMIC_LIST_LANROTIX_CLICK. LANROTIX_DYNAMIC_CLICK_ITEM and
     * LANROTIX_DYNAMIC_CLICK_USER likewise repeat LANROTIX_DYNAMIC_LIST_INFO_CLICK and
     * LANROTIX_DYNAMIC_LIST_USER_CLICK.
     */
    public static final String LANROTIX_DYNAMIC_CLICK_LANROTIX = "groupDynamicListGroupClick";
    public static final String LANROTIX_DYNAMIC_CLICK_ITEM = "groupDynamicListInfoClick";
    public static final String LANROTIX_DYNAMIC_CLICK_MY_LANROTIX = "groupDynamicMyGroupClick";
    public static final String LANROTIX_DYNAMIC_CLICK_RECOMMEND_LANROTIX = "";
    public static final String LANROTIX_DYNAMIC_CLICK_USER = "groupDynamicListUserClick";
    /**
     * Same value as LANROTIX_DYNAMIC_INTEREST_MORE_CLICK.
     */
    public static final String LANROTIX_DYNAMIC_FEED_CLICK_MORE_LANROTIX = "groupDynamicInterestMoreClick";
    public static final String LANROTIX_DYNAMIC_FEED_GUESS_LIKE_SHOW = "groupDynamicFeedGuessLikeShow";
    public static final String LANROTIX_DYNAMIC_GOOD_INFO_CLICK = "groupDynamicGoodInfoClick";
    /**
     * endsWith("Num") matches this value, "groupDynamicHotTopicNum" and "groupDynamicInterestNum".
     */
    public static final String LANROTIX_DYNAMIC_GOOD_INFO_NUM = "groupDynamicGoodInfoNum";
    public static final String LANROTIX_DYNAMIC_HOT_TOPIC_CLICK = "groupDynamicHotTopicClick";
    public static final String LANROTIX_DYNAMIC_HOT_TOPIC_LANROTIX_CLICK = "groupDynamicHotTopicGroupClick";
    public static final String LANROTIX_DYNAMIC_HOT_TOPIC_NUM = "groupDynamicHotTopicNum";
    public static final String LANROTIX_DYNAMIC_INTEREST_ALL_CLICK = "groupDynamicInterestAllClick";
    public static final String LANROTIX_DYNAMIC_INTEREST_CLICK = "groupDynamicInterestClick";
    public static final String LANROTIX_DYNAMIC_INTEREST_MORE_CLICK = "groupDynamicInterestMoreClick";
    public static final String LANROTIX_DYNAMIC_INTEREST_MORE_SHOW = "groupDynamicInterestMoreShow";
    public static final String LANROTIX_DYNAMIC_INTEREST_NUM = "groupDynamicInterestNum";
    public static final String LANROTIX_DYNAMIC_LIST_LANROTIX_CLICK = "groupDynamicListGroupClick";
    public static final String LANROTIX_DYNAMIC_LIST_INFO_CLICK = "groupDynamicListInfoClick";
    public static final String LANROTIX_DYNAMIC_LIST_INFO_SHOW_COUNT = "groupDynamicListInfoShowCount";
    public static final String LANROTIX_DYNAMIC_LIST_OTHER_ITEM_SHOW = "groupDynamicListOtherItemShow";
    public static final String LANROTIX_DYNAMIC_LIST_REFRESH_SHOW = "groupDynamicListRefreshShow";
    public static final String LANROTIX_DYNAMIC_LIST_USER_CLICK = "groupDynamicListUserClick";
    public static final String LANROTIX_DYNAMIC_LOGIN_CLICK_MORE_LANROTIX = "groupDynamicMyGroupMoreClick";
    /**
     * The PV id is "groupDynamicPV", not "groupDynamicShow", so it does not follow the SHOW
     * wording of its name.
     */
    public static final String LANROTIX_DYNAMIC_SHOW = "groupDynamicPV";
    /**
     * Same value as LANROTIX_DYNAMIC_LIST_SHOW ("groupDynamicListShow").
     */
    public static final String LANROTIX_DYNAMIC_SHOW_MAX_ITEM = "groupDynamicListShow";
    public static final String LANROTIX_DYNAMIC_SLIDE_MY_LANROTIX = "groupDynamicMyGroupScroll";
    /**
     * Same value as LANROTIX_DYNAMIC_INTEREST_ALL_CLICK.
     */
    public static final String LANROTIX_DYNAMIC_UNLOGIN_CLICK_MORE_LANROTIX = "groupDynamicInterestAllClick";
    public static final String LANROTIX_HOMEPAGE_CANCEL_COLLECTION_CLICK = "lanrotixHomepageCancelZanClick";
    /**
     * No other constant holds "33", and LANROTIX_MAIN_PAGE's "36" is likewise held by no other
     * constant.
     */
    public static final String LANROTIX_HOME_PAGE = "33";
    public static final String LANROTIX_MAIN_PAGE = "36";
    /**
     * "DELIVERYORDER" (PAGE_DELIVERY_ORDER) is a prefix of this "DELIVERYORDERSHOW".
     */
    public static final String DELIVERY_ORDER_SHOW = "DELIVERYORDERSHOW";
    public static final String DOWNLOAD = "Download";
    public static final String DRAFTCLICK = "DRAFTCLICK";
    public static final String DRAFTPUB = "DRAFTPUB";
    public static final String EDITPUB = "EDITPUB";
    public static final String ENTERDETAIL = "ENTERDETAIL";
    public static final String FAST_SELL_CLICK = "fastSellClick";
    public static final String FIRST_CATE_CLICKED = "firstCateClicked";
    /**
     * The three first-launch ids share "VerFirstLaunch" with a capital V and end in "App", "Main"
     * and "Splash".
     */
    public static final String FIRST_LAUNCH_APP = "VerFirstLaunchApp";
    public static final String FIRST_LAUNCH_MAIN = "VerFirstLaunchMain";
    public static final String FIRST_LAUNCH_SPLASH = "VerFirstLaunchSplash";
    /**
     * The two follow and fans clicks share "concernFans". The page id "myConcernFans" has a
     * capital C and is not matched by startsWith("concernFans").
     */
    public static final String FOLLOW_AND_FANS_FANS_CLICK = "concernFansFans";
    public static final String FOLLOW_AND_FANS_FOLLOW_CLICK = "concernFansConcern";
    public static final String FOLLOW_AND_FANS_PAGE = "myConcernFans";
    /**
     * No other constant holds "31".
     */
    public static final String GOODS_DETAIL_RECOMMENT = "31";
    public static final String GOODS_DETAIL_SEND_CLICK = "SENDCLICK";
    public static final String GOODS_MUMMY_BANNER_CLICK = "mummyBannerClick";
    public static final String GOODS_SHARE_SUCCESS = "goodsShareSuccess";
    public static final String GOODS_VIDEO_CLICK = "videoClick";
    /**
     * contains("LIKE") matches both "GOODPLAYLIKE" and "GOODPLAYUNLIKE", so only equals separates
     * them. PAGE_GOOD_PLAY ("PAGEGOODPLAY") also contains "GOODPLAY".
     */
    public static final String GOOD_PLAY_LIKE = "GOODPLAYLIKE";
    public static final String GOOD_PLAY_UNLIKE = "GOODPLAYUNLIKE";
    /**
     * "homePage" is a prefix of many values, among them "homePageShow", "homePagePV",
     * "homePageCate" and "homePagePublishGuideShow". Only equals selects this exact id.
     */
    public static final String HOMEPAGE = "homePage";
    public static final String HOMEPAGE_MORE_GROUP_BANNER_CLICK = "homePageMoreGroupBannerClick";
    public static final String HOMEPAGE_MORE_GROUP_CLICK = "homePageMoreGroupClick";
    public static final String HOMEPAGE_START = "homeStart";
    /**
     * No other constant holds "30".
     */
    public static final String HOME_PAGE_ACTIVITY_VENUE_BANNER = "30";
    public static final String HOME_PAGE_BANNER_CLICK = "HOMEPAGEBANNERCLICK";
    public static final String HOME_PAGE_CATE = "homePageCate";
    /**
     * The HOME_PAGE_CLICK_ values mix forms: "addBlackRoomClick" and "kickMemberClick" are
     * camelCase, while the rest are upper-case "HOMEPAGECLICK..." strings.
     */
    public static final String HOME_PAGE_CLICK_ADD_BLACK_ROOM = "addBlackRoomClick";
    public static final String HOME_PAGE_CLICK_BLOCK_BUTTON = "HOMEPAGECLICKBLOCKBUTTON";
    public static final String HOME_PAGE_CLICK_COMPLAIN_BUTTON = "HOMEPAGECLICKCOMPLAINBUTTON";
    public static final String HOME_PAGE_CLICK_EDIT_BUTTON = "HOMEPAGECLICKEDITBUTTON";
    public static final String HOME_PAGE_CLICK_KICK_MEMBER = "kickMemberClick";
    public static final String HOME_PAGE_CLICK_MORE_BUTTON = "HOMEPAGECLICKMOREBUTTON";
    public static final String HOME_PAGE_CLICK_SHARE_BUTTON = "HOMEPAGECLICKSHAREBUTTON";
    public static final String HOME_PAGE_INFO_LIST_ITEM_CLICK_PV = "HOMEPAGEINFOLISTITEMCLICKPV";
    public static final String HOME_PAGE_INFO_SHARE_PYQ_SUCCESS_PV = "HOMEPAGEINFOSHAREPYQSUCCESSPV";
    public static final String HOME_PAGE_INFO_SHARE_WX_SUCCESS_PV = "HOMEPAGEINFOSHAREWXSUCCESSPV";
    /**
     * The value is PAGE_PAY_IDENTIFICATION ("ZZIDENTIFICATION") followed by "CLICK", although the
     * constant's name speaks of info verification.
     */
    public static final String HOME_PAGE_INFO_VERIFY_CLICK_PV = "ZZIDENTIFICATIONCLICK";
    /**
     * startsWith("launchGuide") matches these seven ids, including "launchGuideUnShow" and
     * "launchGuideTimeOut".
     */
    public static final String HOME_PAGE_LAUNCH_GUIDE_GO_MAIN = "launchGuideGoMain";
    public static final String HOME_PAGE_LAUNCH_GUIDE_GO_PUBLISH = "launchGuideGoPublish";
    public static final String HOME_PAGE_LAUNCH_GUIDE_OPTS = "launchGuideOpts";
    public static final String HOME_PAGE_LAUNCH_GUIDE_SHOW = "launchGuideShow";
    public static final String HOME_PAGE_LAUNCH_GUIDE_SKIP_CLICKED = "launchGuideSkipClicked";
    public static final String HOME_PAGE_LAUNCH_GUIDE_TIME_OUT = "launchGuideTimeOut";
    public static final String HOME_PAGE_LAUNCH_GUIDE_UNSHOW = "launchGuideUnShow";
    public static final String HOME_PAGE_MORE_CLICK = "moreButtonClick";
    /**
     * "3" is shared by four constants: this one, VALUE_PUBLISH_DYNAMIC_FROM_DYLIST,
     * PUBLISH_ERROR_CATEGORY and VOUCHER_LIST_TYPE_MY_OUT_DATE. The text alone cannot say which of
     * them produced it.
     */
    public static final String HOME_PAGE_NEAR_HOTTEST = "3";
    public static final String HOME_PAGE_NEAR_LIST = "4";
    public static final String HOME_PAGE_PLAY_ZHUAN = "5";
    /**
     * "homePagePV" and HOME_PAGE_SHOW_PV's "HOMEPAGESHOWPV" are distinct even under
     * equalsIgnoreCase, since only the second contains "SHOW".
     */
    public static final String HOME_PAGE_PV = "homePagePV";
    public static final String HOME_PAGE_RECOMMENT_LIST_COMMENT = "2";
    /**
     * "1" here and "2" on the line above are each shared with constants in other families, among
     * them PUBLISH_ERROR_IMAGE and PUBLISH_ERROR_TITLE.
     */
    public static final String HOME_PAGE_RECOMMENT_LIST_CONTENT = "1";
    public static final String HOME_PAGE_SHARE_SUCCESS = "HOMEPAGESHARESUCCESS";
    public static final String HOME_PAGE_SHOW_PV = "HOMEPAGESHOWPV";
    public static final String HOME_PAGE_SOURCES_STATISTICS_SHOW_PV = "homePageSourcesStatisticsShow";
    public static final String HOME_RECOMMEND_HINT_SHOW = "homeRecommendHintShow";
    public static final String INFOEDIT = "INFOEDIT";
    /**
     * The off-shelves and on-selling values are their names without underscores, except the
     * priceless and valuable ids. Each page id is "PAGE" plus the list stem, so
     * "PAGEINFOOFFSHELVESLIST" contains "INFOOFFSHELVESLIST".
     */
    public static final String INFO_OFF_SHELVES_LIST_ITEM_CLICK_PV = "INFOOFFSHELVESLISTITEMCLICKPV";
    public static final String INFO_OFF_SHELVES_LIST_ITEM_CLICK_REPUBLISH_PV = "INFOOFFSHELVESLISTITEMCLICKREPUBLISHPV";
    public static final String INFO_OFF_SHELVES_LIST_SHOW_PV = "INFOOFFSHELVESLISTSHOWPV";
    public static final String INFO_ON_SELLING_LIST_ITEM_CLICK_EDIT_PV = "INFOONSELLINGLISTITEMCLICKEDITPV";
    public static final String INFO_ON_SELLING_LIST_ITEM_CLICK_NOT_SELL_PV = "INFOONSELLINGLISTITEMCLICKNOTSELLPV";
    public static final String INFO_ON_SELLING_LIST_ITEM_CLICK_PV = "INFOONSELLINGLISTITEMCLICKPV";
    public static final String INFO_ON_SELLING_LIST_ITEM_CLICK_SELLED_PV = "INFOONSELLINGLISTITEMCLICKSELLEDPV";
    public static final String INFO_ON_SELLING_LIST_ITEM_CLICK_SHARE_PV = "INFOONSELLINGLISTITEMCLICKSHAREPV";
    public static final String INFO_ON_SELLING_LIST_ITEM_PRICELESS_GOODS = "pricelessGoods";
    public static final String INFO_ON_SELLING_LIST_ITEM_SHARE_SUCCESS = "INFOONSELLINGLISTITEMSHARESUCCESS";
    public static final String INFO_ON_SELLING_LIST_ITEM_VALUABLE_GOODS = "valuableGoods";
    public static final String INFO_ON_SELLING_LIST_SHOW_PV = "INFOONSELLINGLISTSHOWPV";
    public static final String JUMP_M_RIGHT_CLICK = "JUMPMRIGHTCLICK";
    public static final String JUMP_NATIVE_RIGHT_CLICK = "JUMPNATIVERIGHTCLICK";
    public static final String KEY_FOR_BUTTON_TYPE = "type";
    /**
     * "number" is the only constant holding this key.
     */
    public static final String KEY_FOR_ORDER_NUMBER = "number";
    public static final String KEY_FOR_TOTAL_STATION_INFO = "type";
    public static final String LARGE_IMAGE_SLIDE = "largeImageSlide";
    /**
     * No other constant holds "12", nor "13", "14" or "15" beyond the one constant for each.
     */
    public static final String LEAVE_MESSAGE_LIST = "12";
    /**
     * The like ids split into "likeClicked", "likeInfoClicked" and the list trio
     * "likeListClicked", "likeListPV" and page "pageLikeList". startsWith("likeList") skips the
     * page id.
     */
    public static final String LIKE_CLICKED = "likeClicked";
    public static final String LIKE_INFO_CLICKED = "likeInfoClicked";
    public static final String LIKE_LIST_CLICK = "likeListClicked";
    public static final String LIKE_LIST_PAGE = "pageLikeList";
    public static final String LIKE_LIST_PV = "likeListPV";
    public static final String LIST_ITEM_CLICK = "LISTITEMCLICK";
    /**
     * startsWith("lmUser") matches the two user leave-message ids. "lmleaveMessageSendClick"
     * continues in lower case and is not matched.
     */
    public static final String LM_LEAVE_MESSAGE_SEND_CLICK = "lmleaveMessageSendClick";
    public static final String LM_USER_LEAVE_MESSAGE_CLICK = "lmUserLeaveMessageClick";
    public static final String LM_USER_LEAVE_MESSAGE_SEND_CLICK = "lmUserLeaveMessageSendClick";
    public static final String LOCATIONCLICK = "LOCATIONCLICK";
    public static final String LOGIN_BIND = "LOGINBIND";
    public static final String LOGIN_SHOW = "LOGINSHOW";
    public static final String LOGIN_USER_PUNISH_DIALOG_KNOW_CLICK = "loginDialogKnowClick";
    public static final String LOGIN_USER_PUNISH_DIALOG_REASON_CLICK = "loginDialogReasonClick";
    public static final String LOGIN_WXBUTTON = "LOGINWXBUTTON";
    public static final String LOG_NEW_PUBLISH_CUSTOM_LABEL_EFFECTIVE_WRITE = "newPublishCustomLabelEffectiveWrite";
    public static final String LOG_NEW_PUBLISH_FRIENDS_BLOCK = "newPublishFriendsBlock";
    public static final String LOG_NEW_PUBLISH_FROM_MAIN_TAB_SHOW = "newPublishFromMainTabShowPV";
    public static final String LOG_NEW_PUBLISH_GROUP_GOOD_FROM_OUTSIDE = "groupGoodFromOutside";
    public static final String LOG_NEW_PUBLISH_HISTORY_RECORD_TO_INFO_DETAIL = "newPublishHistoryRecordToInfoDetail";
    /**
     * These two values are lower case after "page" ("pagepublishAlbumclick",
     * "pagepublishCameraclick") and differ from ALBUMCLICK and CAMERACLICK even under
     * equalsIgnoreCase.
     */
    public static final String LOG_NEW_PUBLISH_PAGEPUBLISH_ALBUMCLICK = "pagepublishAlbumclick";
    public static final String LOG_NEW_PUBLISH_PAGEPUBLISH_CAMERACLICK = "pagepublishCameraclick";
    /**
     * startsWith("newPublishPriceDialog") matches both price dialog ids. Neither is a prefix of
     * the other.
     */
    public static final String LOG_NEW_PUBLISH_PRICE_DIALOG_CLICK_TYPE = "newPublishPriceDialogClickType";
    public static final String LOG_NEW_PUBLISH_PRICE_DIALOG_TYPE = "newPublishPriceDialogType";
    public static final String LOG_NEW_PUBLISH_SERVICE_POP_CONFIRM = "newPublishServicePopConfirm";
    public static final String LOG_NEW_PUBLISH_SERVICE_POP_SWITCH = "newPublishServicePopSwitch";
    public static final String LOG_NEW_PUBLISH_SHOW_SERVICE_POP = "newPublishShowServicePop";
    public static final String LOG_NEW_PUBLISH_SHOW_SUCCESS_PAGE = "newPublishShowSuccessPage";
    public static final String LOG_NEW_PUBLISH_SUCCESS_SHARE_WECHAT_SESSION = "newPublishSuccessShareWechatSession";
    public static final String LOG_NEW_PUBLISH_SUCCESS_SHARE_WECHAT_TIMELINE = "newPublishSuccessShareWechatTimeline";
    public static final String LOG_VIDEO_RECORD_BACK_BUTTON_CLICK = "backButtonClick";
    public static final String METRIC_GOODS_BANNER = "METRICGOODSBANNER";
    public static final String METRIC_HOME_RECOMMEND = "METRICHOMERECOMMEND";
    public static final String METRIC_NEARBY_ITEM = "METRICNEARBYITEM";
    public static final String METRIC_SEARCH = "METRICSEARCH";
    public static final String METRIC_SEARCH_RECOMMEND = "METRICSEARCHRECOMMEND";
    public static final String MOBILE_UNBIND = "MOBILEUNBIND";
    public static final String MOMENTS_HOME_PAGE_LIST = "26";
    public static final String MOMENTS_HOME_PAGE_LIST_COMMENT = "27";
    public static final String MUMMY_BANNER_CLICK = "mummyBannerClick";
    public static final String MYADDRESS_SAVE_SUCCESS = "myAddressSaveSuccess";
    public static final String MYSELF_CLICK_MY_AUCTION_PV = "MYSELFCLICKMYAUCTIONPV";
    public static final String MYSELF_CLICK_MY_BILL_PV = "MYSELFCLICKMYBILLPV";
    public static final String MYSELF_CLICK_MY_BUYED_PV = "MYSELFCLICKMYBUYEDPV";
    public static final String MYSELF_CLICK_MY_LANROTIX_PV = "MYSELFCLICKMYCOTERIEPV";
    public static final String MYSELF_CLICK_MY_DYNAMIC_PV = "MYSELFCLICKMYDYNAMICPV";
    public static final String MYSELF_CLICK_MY_FANS_PV = "MYSELFCLICKMYFANSPV";
    public static final String MYSELF_CLICK_MY_INVITE_PV = "MYSELFCLICKMYINVITEPV";
    public static final String MYSELF_CLICK_MY_ISSUED_PV = "MYSELFCLICKMYISSUEDPV";
    public static final String MYSELF_CLICK_MY_REWARD_PV = "MYSELFCLICKMYREWARDPV";
    public static final String MYSELF_CLICK_MY_SELLED_PV = "MYSELFCLICKMYSELLEDPV";
    public static final String MYSELF_CLICK_MY_SETTING_PV = "MYSELFCLICKMYSETTINGPV";
    public static final String MYSELF_CLICK_MY_VOUCHER_PV = "MYSELFCLICKMYVOUCHERPV";
    public static final String MYSELF_CLICK_MY_WANT_PV = "MYSELFCLICKMYWANTPV";
    public static final String MYSELF_CLICK_USER_ICON_PV = "MYSELFCLICKUSERICONPV";
    public static final String MY_BIRTH_SUCCESS = "MYBIRTHSUCCESS";
    public static final String MY_DESC_SUCCESS = "MYDESCSUCCESS";
    public static final String MY_FOOT_PRINTS_CHANGE_TAB = "myFootPrintsChangeTab";
    public static final String MY_FOOT_PRINTS_FIND_SIMILAR_URL = "myFootPrintsFindSimilarUrl";
    public static final String MY_FOOT_PRINTS_INFO_CLICK = "myFootPrintsInfoClick";
    public static final String MY_FOOT_PRINTS_INFO_DELETE = "myFootPrintsInfoDelete";
    public static final String MY_GENDER_SUCCESS = "MYGENDERSUCCESS";
    public static final String MY_MOBILE_SUCCESS = "MYMOBILESUCCESS";
    public static final String MY_PORTRAIT_SUCCESS = "MYPORTRAITSUCCESS";
    public static final String MY_PROFILE_BABY_INFO_ITEM_CLICK = "babyInfoClick";
    public static final String MY_PROFILE_BABY_INFO_ITEM_SHOW_PV = "babyInfoPV";
    public static final String MY_PROFILE_NICK_NAME_CLICK = "nicknameClick";
    public static final String MY_PROFILE_ZHIMA_CLICK = "openUpMyZhimaClick";
    public static final String MY_RESIDENCE_SUCCESS = "MYRESIDENCESUCCESS";
    public static final String MY_SELF_MY_BUYED_ENTRY_APPEAR = "myBuyedEntryAppear";
    public static final String MY_SELF_MY_PUBLISHED_ENTRY_APPEAR = "myPublishedEntryAppear";
    public static final String MY_SELF_MY_SOLD_ENTRY_APPEAR = "mySoldEntryAppear";
    public static final String MY_SELF_MY_SPECIAL_ENTRY_APPEAR = "mySpecialEntryAppear";
    public static final String MY_SELF_MY_WANTED_ENTRY_APPEAR = "myWantedEntryAppear";
    public static final String MY_SELF_SPECIAL_ENTRANCE_CLICK = "myselfSpecialEntranceClick";
    public static final String MY_SELF_WAIT_SOLD_SHOW = "mySelfWaitSoldShow";
    public static final String MY_SELF_ZHI_MA_TIPS_APPEAR = "zhimaTipsAppear";
    public static final String MY_SELLED_LIST_ITEM_CLICK_CONTACT_PV = "MYSELLEDLISTITEMCLICKCONTACTPV";
    public static final String MY_SELLED_LIST_ITEM_CLICK_PV = "MYSELLEDLISTITEMCLICKPV";
    public static final String MY_SELLED_LIST_SHOW_PV = "MYSELLEDLISTSHOWPV";
    public static final String MY_WANT_LIST_BOTTOM_DELETE_CLICK = "MYWANTLISTBOTTOMDELETECLICK";
    public static final String MY_WANT_LIST_EDIT_CLICK = "MYWANTLISTEDITCLICK";
    public static final String MY_WANT_LIST_FIND_SIMILAR_CLICK_FROM_RECOMMEND_LIST = "myWantListFindSimilarClickFromRecommendList";
    public static final String MY_WANT_LIST_FIND_SIMILAR_CLICK_FROM_WANT_LIST = "myWantListFindSimilarClickFromWantList";
    public static final String MY_WANT_LIST_FIND_SIMILAR_EXPOSURE_FROM_WANT_LIST = "myWantListFindSimilarExposureFromWantList";
    public static final String MY_WANT_LIST_INFO_CLICK_FROM_RECOMMEND_LIST = "myWantListInfoClickFromRecommendList";
    public static final String MY_WANT_LIST_INFO_EXPOSURE_FROM_RECOMMEND_LIST = "myWantListInfoExposureFromRecommendList";
    public static final String MY_WANT_LIST_ITEM_CLICK_BUY_PV = "MYWANTLISTITEMCLICKBUYPV";
    public static final String MY_WANT_LIST_ITEM_CLICK_CITY_PV = "MYWANTLISTITEMCLICKCITYPV";
    public static final String MY_WANT_LIST_ITEM_CLICK_CONTACT_PV = "MYWANTLISTITEMCLICKCONTACTPV";
    public static final String MY_WANT_LIST_ITEM_CLICK_DELETE_PV = "MYWANTLISTITEMCLICKDELETEPV";
    public static final String MY_WANT_LIST_ITEM_CLICK_IMAGE_PV = "MYWANTLISTITEMCLICKIMAGEPV";
    public static final String MY_WANT_LIST_ITEM_CLICK_PV = "MYWANTLISTITEMCLICKPV";
    public static final String MY_WANT_LIST_ITEM_CLICK_USER_ICON_PV = "MYWANTLISTITEMCLICKUSERICONPV";
    public static final String MY_WANT_LIST_SEGMENT_CLICK = "MYWANTLISTSEGMENTCLICK";
    public static final String MY_WANT_LIST_SELECT_ALL_CLICK = "MYWANTLISTSELECTALLCLICK";
    public static final String MY_WANT_LIST_SHOW_PV = "MYWANTLISTSHOWPV";
    public static final String MY_WANT_LIST_SINGLE_DELETE_CLICK = "MYWANTLISTSINGLEDELETECLICK";
    public static final String M_PAGE = "21";
    public static final String M_YOUPIN_PAGE = "22";
    public static final String NEARBY_CLICK_HOT = "NEARBYCLICKHOT";
    public static final String NEARBY_CLICK_INFO = "NEARBYCLICKINFO";
    public static final String NEARBY_CLICK_VILLAGE = "NEARBYCLICKVILLAGE";
    public static final String OLD_WEB_PAGE_KEY = "oldUrl";
    public static final String ON_ATTACKED = "ONATTACKED";
    public static final String ORDER_DETAIL_PAGE = "13";
    public static final String ORDER_MESSAGE_LIST_SHOW_PV_WITHOUT_UNREAD = "0";
    public static final String ORDER_MESSAGE_LIST_SHOW_PV_WITH_UNREAD = "1";
    public static final String OUTSIDE_M_PAGE = "23";
    public static final String PAGEP_RIVACY_SETTING = "PAGEPRIVACYSETTING";
    public static final String PAGEP_RIVACY_SETTING_CANCEL_SHIELDFRIEND = "PAGEPRIVACYSETTINGCANCELSHIELDFRIEND";
    public static final String PAGEP_RIVACY_SETTING_PV = "PAGEPRIVACYSETTINGPV";
    public static final String PAGEP_RIVACY_SETTING_SHIELD_FRIEND = "PAGEPRIVACYSETTINGSHIELDFRIEND";
    public static final String PAGE_ACTIVE = "pageActive";
    public static final String PAGE_ATTACK = "PAGEATTACK";
    public static final String PAGE_AUCTION_BOND = "payBond";
    public static final String PAGE_AUCTION_RULE = "checkBondRule";
    public static final String PAGE_BANNER_CATE = "CATELIST";
    public static final String PAGE_BANNER_RESULT = "SEARCHRESULT";
    public static final String PAGE_BLOCKUSER = "PAGEBLOCKUSER";
    public static final String PAGE_CATE = "PAGECATE";
    public static final String PAGE_CATE_LIST = "pageCateList";
    public static final String PAGE_CATE_PARAM_LIST = "cateParamFilterButtonClicked";
    public static final String PAGE_CHANGE_MOBILE_PHONE = "PAGECHANGEMOBILEPHONE";
    public static final String PAGE_CHAT = "PAGECHAT";
    public static final String PAGE_CHOOSE_IMAGE = "pageChooseImage";
    public static final String PAGE_LANROTIX = "pageLanrotix";
    public static final String PAGE_LANROTIX_CATE = "pageGroupCate";
    public static final String PAGE_LANROTIX_MANAGE = "pageGroupManage";
    public static final String PAGE_LANROTIX_MASTER_APPLY = "pageLanrotixMasterApply";
    public static final String PAGE_LANROTIX_MEMBER = "pageLanrotixMember";
    public static final String PAGE_DELIVERY_ORDER = "DELIVERYORDER";
    public static final String PAGE_DETAIL = "PAGEDETAIL";
    public static final String PAGE_DYNAMIC_FOCUS = "pageFollowDynamic";
    public static final String PAGE_EDIT_PHOTO = "PAGEEDITPHOTO";
    public static final String PAGE_GOODS_REPORT = "pageCommonReport";
    public static final String PAGE_GOOD_PLAY = "PAGEGOODPLAY";
    public static final String PAGE_HELPCENTER = "PAGEHELPCENTER";
    public static final String PAGE_HOMEPAGE = "PAGEHOMEPAGE";
    public static final String PAGE_IMAGE_BROWSE = "pageImageBrowse";
    public static final String PAGE_INFOOFFSHELVESLIST = "PAGEINFOOFFSHELVESLIST";
    public static final String PAGE_INFOONSELLINGLIST = "PAGEINFOONSELLINGLIST";
    public static final String PAGE_JUMP_M = "jumpMPage";
    public static final String PAGE_LIST = "PAGELIST";
    public static final String PAGE_LIST_SORT_CLICK = "sortClick";
    public static final String PAGE_LOGIN = "PAGELOGIN";
    public static final String PAGE_LOGISTICS = "PAGELOGISTICS";
    public static final String PAGE_LOGISTIC_INFO = "PAGELOGISTICINFO";
    public static final String PAGE_M = "ZHUANZHUANM";
    public static final String PAGE_MESSAGE = "PAGEMESSAGE";
    public static final String PAGE_MESSAGELIST = "PAGEMESSAGELIST";
    public static final String PAGE_MOBILE = "PAGEMOBILE";
    public static final String PAGE_MYADDRESS = "PAGEMYADDRESS";
    public static final String PAGE_MYDATA = "PAGEMYDATA";
    public static final String PAGE_MYSELF = "PAGEMYSELF";
    public static final String PAGE_MYSELLEDLIST = "PAGEMYSELLEDLIST";
    public static final String PAGE_MYWANTLIST = "PAGEMYWANTLIST";
    public static final String PAGE_NATIVE = "pageNative";
    public static final String PAGE_NEARBY = "PAGENEARBY";
    public static final String PAGE_NETWORK = "pageNetwork";
    public static final String PAGE_ORDER = "PAGEORDER";
    public static final String PAGE_ORDERMESSAGELIST = "PAGEORDERMESSAGELIST";
    public static final String PAGE_PAY = "PAGEPAY";
    public static final String PAGE_PRIVATEMESSAGELIST = "PAGEPRIVATEMESSAGELIST";
    public static final String PAGE_PUBLISH = "PAGEPUBLISH";
    public static final String PAGE_PUBLISHSUCCESSSHARE = "PAGEPUBLISHSUCCESSSHARE";
    public static final String PAGE_QUERY_UID_IS_ZERO = "QUERYUIDISZERO";
    public static final String PAGE_SEARCH = "PAGESEARCH";
    public static final String PAGE_SEND_GOOD = "SENDGOOD";
    public static final String PAGE_SETTING = "PAGESETTING";
    public static final String PAGE_SUCCESSSHARE = "PAGESUCCESSSHARE";
    public static final String PAGE_TOTAL_STATION_INFO = "totalStationInfo";
    public static final String PAGE_USER = "SEARCHUSER";
    public static final String PAGE_USER_REPORT = "pageUserReport";
    public static final String PAGE_VERIFY_FRIEND = "PAGEVERIFYFRIEND";
    public static final String PAGE_VERIFY_FRIEND_LIST = "PAGEVERIFYFRIENDLIST";
    public static final String PAGE_VERIFY_FRIEND_LIST_VERIFYFRIENDLISTRECOMMENDBTN = "verifyFriendListRecommendBtn";
    public static final String PAGE_VERIFY_FRIEND_LIST_VERIFYFRIENDLISTSHOW = "verifyFriendListShow";
    public static final String PAGE_VILLAGE = "PAGEVILLAGE";
    public static final String PAGE_VOUCHERLIST = "PAGEVOUCHERLIST";
    public static final String PAGE_WAIT_SOLD_LIST = "pageWaitSoldList";
    public static final String PAGE_WX_FOLLOW_POPUP = "evreNoPopup";
    public static final String PAY_FAIL = "PAYFAIL";
    public static final String PAY_SUCCESS = "PAYSUCCESS";
    public static final String PAY_SUCCESS_PAGE_RECOMMEND = "28";
    public static final String PAY_WX = "PAYWX";
    public static final String PERSONAL_HOME_PAGE_LIST = "17";
    public static final String PHOTOCLICK = "PHOTOCLICK";
    public static final String PHOTO_BROWSE_PAGE = "10";
    public static final String POPMENUSHOWFROMBIGIMAGE = "POPMENUSHOWFROMBIGIMAGE";
    public static final String POPMENUSHOWFROMIMAGE = "POPMENUSHOWFROMIMAGE";
    public static final String POPMENUSHOWFROMTEXT = "POPMENUSHOWFROMTEXT";
    public static final String PORTRAIT_INFO_WINDOW_CLICK = "portraitInfoWindowClick";
    public static final String PROGRESS_BAR_DRAG = "progressBarDrag";
    public static final String PUBLISHTIME = "PUBLISHTIME";
    public static final String PUBLISH_ALL_SEE = "PUBLISHALLSEE";
    public static final String PUBLISH_BANNED_TIMEOUT = "PUBLISHBANNEDTIMEOUT";
    public static final String PUBLISH_BIND = "PUBLISHBIND";
    public static final String PUBLISH_CLOSE_VERIFY = "PUBLISHCLOSEVERIFY";
    public static final String PUBLISH_ERROR = "PUBLISHERROR";
    public static final String PUBLISH_ERROR_AREA = "5";
    public static final String PUBLISH_ERROR_CATEGORY = "3";
    public static final String PUBLISH_ERROR_IMAGE = "1";
    public static final String PUBLISH_ERROR_PRICE = "4";
    public static final String PUBLISH_ERROR_TITLE = "2";
    public static final String PUBLISH_MODIFY_AREA = "PUBLISHMODIFYAREA";
    public static final String PUBLISH_MODIFY_CATEGORY = "PUBLISHMODIFYCATEGORY";
    public static final String PUBLISH_MODIFY_VILLAGE = "PUBLISHMODIFYVILLAGE";
    public static final String PUBLISH_NO_BIND_COUNT = "PUBLISHNOBINDCOUNT";
    public static final String PUBLISH_ONE = "PUBLISHONE";
    public static final String PUBLISH_SEARCH_VILLAGE = "PUBLISHSEARCHVILLAGE";
    public static final String PUBLISH_SEND_AGAIN = "PUBLISHSENDAGAIN";
    public static final String PUBLISH_SHARE_PYQ = "PUBLISHSHAREPYQ";
    public static final String PUBLISH_SHARE_QQ = "PUBLISHSHAREQQ";
    public static final String PUBLISH_SHARE_QZ = "PUBLISHSHAREQZ";
    public static final String PUBLISH_SHARE_SINA = "PUBLISHSHARESINA";
    public static final String PUBLISH_SHARE_WX = "PUBLISHSHAREWX";
    public static final String PUBLISH_SHOW_MESSAGE = "PUBLISHSHOWMESSAGE";
    public static final String PUBLISH_SUCCESS = "PUBLISHSUCCESS";
    public static final String PUBLISH_SUCCESS_SCAN_GOODS = "9";
    public static final String PUBLISH_TAB = "PUBLISHTAB";
    public static final String PUBLISH_THREE = "PUBLISHTHREE";
    public static final String PUBLISH_TWO = "PUBLISHTWO";
    public static final String PUBLISH_WX_VERIFY = "PUBLISHWXVERIFY";
    public static final String PUBLISH_ZHIMA_VERIFY = "PUBLISHZHIMAVERIFY";
    public static final String PULL_REFRESH_BANNER_PV = "pullRefreshBannerPV";
    public static final String PULL_REFRESH_PV = "pullRefreshPV";
    public static final String PUSH_ACTION = "PUSHCLICK";
    public static final String PUSH_CONFIG = "PUSH";
    public static final String PUSH_CONFIG_KEYID = "KEYID";
    public static final String PUSH_CONFIG_MESSAGE = "MESSAGE";
    public static final String PUSH_CONFIG_PARAMS = "PARAMS";
    public static final String PUSH_CONFIG_RESPON = "RESPON";
    public static final String PUSH_MESSAGE = "20";
    public static final String PUSH_PAGE = "PAGEPUSH";
    public static final String PUSH_TRACE = "PUSHTRACE";
    public static final String RECOMMEND_BANNER_CLICK_PV = "recommendBannerClickPV";
    public static final String RECOMMEND_CLICK_CITY_AREA = "RECOMMENDCLICKCITYAREA";
    public static final String RECOMMEND_CLICK_GOODPLAY = "RECOMMENDCLICKGOODPLAY";
    public static final String RECOMMEND_CLICK_INFO = "RECOMMENDCLICKINFO";
    public static final String RECOMMEND_CLICK_LICK = "RECOMMENDCLICKLICK";
    public static final String RECOMMEND_CLICK_LOGIN = "RECOMMENDCLICKLOGIN";
    public static final String RECOMMEND_CLICK_MESSAGE = "RECOMMENDCLICKMESSAGE";
    public static final String RECOMMEND_CLICK_PREFERENCE = "RECOMMENDCLICKPREFERENCE";
    public static final String RECOMMEND_CLICK_SHARE = "RECOMMENDCLICKSHARE";
    public static final String RECOMMEND_CLICK_VILLAGE = "RECOMMENDCLICKVILLAGE";
    public static final String RECOMMEND_CLICK_VILLAGE_AREA = "RECOMMENDCLICKVILLAGEAREA";
    public static final String RECOMMEND_FRIEND_CLICK_PV = "recommendFriendClickPV";
    public static final String RECOMMEND_GOODS_CLICKED = "recommendGoodsClicked";
    public static final String RECOMMEND_GROUP_CLICKED = "recommendGroupClicked";
    public static final String RECOMMEND_GROUP_EXPOSURE = "recommendGroupExposure";
    public static final String RECOMMEND_GROUP_LEFT_SLIDE = "recommendGroupLeftSlide";
    public static final String RECOMMEND_INFO_CLICK = "RECOMMENDINFOCLICK";
    public static final String RECOMMEND_ITEM_SHOW = "RECOMMENDITEMSHOW";
    public static final String REC_GOODS_CLICK = "recGoodsClick";
    public static final String REC_GOODS_EXPOSE = "recGoodsExpose";
    public static final String REC_GROUP_CLICK = "recGroupClick";
    public static final String REC_GROUP_EXPOSE = "recGroupExpose";
    public static final String REC_GROUP_SLIDE = "recGroupSlide";
    public static final String RED_PACKAGE_CLICK = "redPacketClick";
    public static final String RED_PACKAGE_SHOW = "redPacketShow";
    public static final String REFORMAT_VIDEO_MSG_TIME = "reformatVideoMsg";
    public static final String REGISTER_USER_PUNISH_DIALOG_KNOW_CLICK = "registerDialogKnowClick";
    public static final String REGISTER_USER_PUNISH_DIALOG_REASON_CLICK = "registerDialogReasonClick";
    public static final String REPUBLISH = "REPUBLISH";
    public static final String SCAN_CLICK = "SCANCLICK";
    public static final String SEARCH_CLICKED = "searchClicked";
    public static final String SEARCH_GUIDE_WORD_CLICK = "searchGuideWordClick";
    public static final String SEARCH_RIGHT_CLICK = "SEARCHRIGHTCLICK";
    public static final String SEARCH_SHOW_SOURCE = "SEARCHITEMCLICKSOURCE";
    public static final String SECOND_CATE_CLICKED = "secondCateClicked";
    public static final String SEE_ALL_YOU_PIN = "seeAllYP";
    public static final String SELLER_CLICK = "sellerClick";
    public static final String SELLER_PREFIX = "SELLER";
    public static final String SELLING_GOODS_LIST = "14";
    public static final String SEND_PUNISH_DIALOG_KNOW_CLICK = "sendPunishDialogKnowClick";
    public static final String SEND_PUNISH_DIALOG_REASON_CLICK = "sendPunishDialogReasonClick";
    public static final String SERVICE_CLICK = "serviceClick";
    public static final String SERVICE_LOCATION_CLICK = "serviceLocationClick";
    public static final String SHAREFRIEND = "SHAREFRIEND";
    public static final String SHAREMOMENTS = "SHAREMOMENTS";
    public static final String SHARE_KEY = "SHARELOGGERKEY";
    public static final String SHARE_MORE_CLOSE_CLICK = "topShareMoreCloseClick";
    public static final String SHARE_PAGE = "share_page";
    public static final String SHARE_PAGE_LANROTIX = "lanrotix";
    public static final String SHARE_PAGE_LANROTIX_QUESTIONS = "lanrotixQuestions";
    public static final String SHARE_PAGE_FRIENDS_CIRCLE = "friendsCircle";
    public static final String SHARE_PAGE_FRIENDS_CIRCLE_INVITE = "friendsCircleInvite";
    public static final String SHARE_PAGE_FRIENDS_LIST_INVITE = "friendsListInvite";
    public static final String SHARE_PAGE_GOODS_DETAIL = "goodsDetail";
    public static final String SHARE_PAGE_KEY = "page";
    public static final String SHARE_PAGE_MY_PUBLISHED = "myPublished";
    public static final String SHARE_PAGE_M_PAGE = "mPage";
    public static final String SHARE_PAGE_ORDER_DETAIL = "orderDetail";
    public static final String SHARE_PAGE_ORDER_DETAIL_POP_RED = "orderDetailPopRed";
    public static final String SHARE_PAGE_PAY_SUCCESS_RED = "paySuccessRed";
    public static final String SHARE_PAGE_PERSONAL_PAGE = "personalPage";
    public static final String SHARE_PAGE_PUBLISH_SUCCESS = "publishSuccess";
    public static final String SHARE_PAGE_RECOMMEND_GOODS = "recommendGoods";
    public static final String SHARE_PAGE_USER_BUYER = "buyer";
    public static final String SHARE_PAGE_USER_KEY = "user";
    public static final String SHARE_PAGE_USER_SELLER = "seller";
    public static final String SHARE_PAGE_VILLAGE_LIST = "villageList";
    public static final String SHARE_RIGHT_CLICK = "SHARERIGHTCLICK";
    public static final String SHOW_NEARBY = "SHOWNEARBY";
    public static final String SIMILAR_CLICK = "SIMILARCLICK";
    public static final String SKYLIGHT_ITEM_CLICK = "skylightItemClick";
    public static final String SOLD_OUT_GOODS_LIST = "15";
    public static final String SUCCESSPAGE = "SUCCESSPAGE";
    public static final String SYSTEM_MESSAGE_PAGE = "29";
    public static final String TITLEEDIT = "TITLEEDIT";
    public static final String TOP_HEADER_CLICK = "topHeaderClick";
    public static final String TOP_PHOTO_CLICK = "topPhotoClick";
    public static final String TOP_PHOTO_SLIDE = "topPhotoSlide";
    public static final String TOP_PHOTO_USER_HEAD_CLICK = "topPhotoUserHeadClick";
    public static final String TOP_SHARE_FRIEND_CLICK = "topShareFriendClick";
    public static final String TOP_SHARE_FRIEND_CLICK_SUCCESS = "topShareFriendSuccess";
    public static final String TOP_SHARE_MORE_CLICK = "topShareMoreClick";
    public static final String TOP_SHARE_WE_CHAT_CLICK = "topShareWeChatClick";
    public static final String TOP_SHARE_WE_CHAT_CLICK_SUCCESS = "topShareWeChatSuccess";
    public static final String UNREAD = "unread";
    public static final String UPLOAD = "Upload";
    public static final String USER_PUNISH_DIALOG_KNOW_CLICK = "chatPunishDialogKnowClick";
    public static final String USER_PUNISH_DIALOG_REASON_CLICK = "chatPunishDialogReasonClick";
    public static final String USER_PUNISH_PROMPT_DIALOG_KNOW_CLICK = "chatPromptDialogKnowClick";
    public static final String USER_PUNISH_PROMPT_DIALOG_SHOW_PV = "chatPromptDialogShow";
    public static final String VALUE_FOR_STATION_COMMIT = "commit";
    public static final String VALUE_FOR_STATION_MESSAGE = "message";
    public static final String VALUE_FOR_STATION_ORDER = "order";
    public static final String VILLAGE_CLICK = "VILLAGECLICK";
    public static final String VOUCHER_LIST_ITEM_CLICK_NOT_USE_PV = "VOUCHERLISTITEMCLICKNOTUSEPV";
    public static final String VOUCHER_LIST_ITEM_CLICK_PV = "VOUCHERLISTITEMCLICKPV";
    public static final String VOUCHER_LIST_SHOW_PV = "VOUCHERLISTSHOWPV";
    public static final String VOUCHER_LIST_TYPE_KEY = "type";
    public static final String VOUCHER_LIST_TYPE_MY_OUT_DATE = "3";
    public static final String VOUCHER_LIST_TYPE_MY_USABLE = "1";
    public static final String VOUCHER_LIST_TYPE_MY_USED = "2";
    public static final String VOUCHER_LIST_TYPE_ORDER_UNUSE = "5";
    public static final String VOUCHER_LIST_TYPE_ORDER_USABLE = "4";
    public static final String WAIT_SOLD_LIST_DELETE = "waitSoldListDelete";
    public static final String WAIT_SOLD_LIST_ENTRANCE_DELETE = "waitSoldListEntranceDelete";
    public static final String WAIT_SOLD_LIST_ENTRANCE_JUMP_PUBLISH = "waitSoldListEntranceJumpPublish";
    public static final String WAIT_SOLD_LIST_ENTRANCE_MORE = "waitSoldListEntranceMore";
    public static final String WAIT_SOLD_LIST_ENTRANCE_SHOW = "waitSoldListEntranceShow";
    public static final String WAIT_SOLD_LIST_JUMP_LOGIN = "waitSoldListJumpLogin";
    public static final String WAIT_SOLD_LIST_JUMP_PUBLISH = "waitSoldListJumpPublish";
    public static final String WAIT_SOLD_LIST_SHOW = "waitSoldListShow";
    public static final String WX_FOLLOW_CLOSE_BTN_CLICK = "closeBtnClick";
    public static final String WX_FOLLOW_NOT_REMIND_BTN_CLICK = "notRemindBtnClick";
    public static final String WX_FOLLOW_OPEN_BTN_CLICK = "openBtnClick";
    public static final String WX_FOLLOW_POPUP_SHOW_PV = "popupShowPv";
    public static final String ZHIMA_PAGEGOODSDETAIL_CHECKHERZHIMACLICK = "checkHerZhimaClick";
    public static final String ZHIMA_PAGEGOODSDETAIL_OPENUPMYZHIMACLICK = "openUpMyZhimaClick";
    public static final String ZHIMA_PAGEGOODSDETAIL_ZHIMAAUTHORIZATECANCLECLICK = "zhimaAuthorizateCancleClick";
    public static final String ZHIMA_PAGEGOODSDETAIL_ZHIMAAUTHORIZATECLICK = "zhimaAuthorizateClick";
    public static final String ZHIMA_PAGEGOODSDETAIL_ZHIMACONFIRMCLICK = "zhimaConfirmClick";
    public static final String ZHIMA_PAGEMYSELF = "pageMySelf";
    public static final String ZHIMA_PAGEMYSELF_OPENUPCLICK = "openUpClick";
    public static final String ZHIMA_PAGEPERSONHOMEPAGE = "pagePersonHomePage";
    public static final String ZHIMA_PAGEPERSONHOMEPAGE_CHECKMYZHIMACLICK = "checkMyZhimaClick";
    public static final String ZHIMA_PAGEPERSONHOMEPAGE_OPENUPMYZHIMACLICK = "openUpMyZhimaClick";
    public static final String ZHIMA_PAGEPERSONHOMEPAGE_ZHIMAAUTHORIZATECANCLECLICK = "zhimaAuthorizateCancleClick";
    public static final String ZHIMA_PAGEPERSONHOMEPAGE_ZHIMAAUTHORIZATECLICK = "zhimaAuthorizateClick";
    public static final String ZHIMA_PAGEPERSONHOMEPAGE_ZHIMACONFIRMCLICK = "zhimaConfirmClick";
    public static final String ZHIMA_PAGESETUP = "pageSetUp";
    public static final String ZHIMA_PAGESETUP_OPENUPCLICK = "openUpClick";
    public static final String ZHIMA_PUBLISH_REALNAME_VERIFY = "pagePublishRealNameVerify";
    public static final String ZZCMD_DIALOG_CLICK = "zzCmdDialogClick";
    public static final String ZZCOMMAND_PAGE = "34";
    public static final String ZZ_ORDER_DEALING_CLICK = "zzOrderDealingClick";
    public static final String ZZ_TOTAL_STATION = "35";
    public static final String ZZ_WEB_IMAGE_MONITOR = "ZZWebImageMonitor";

    // 分享页的用户身份取值
    public static String getShareUser(boolean isSeller) {
        return isSeller ? SHARE_PAGE_USER_SELLER : SHARE_PAGE_USER_BUYER;
    }
}
