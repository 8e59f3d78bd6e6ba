/*
 * Holds the string keys used for page-visit and user-event logging in the short-video flows:
 * recording, editing, publishing, topic choice, the video detail page and red-packet activities.
 * Every field of a Java interface is implicitly public, static and final, so each entry is a
 * compile-time constant, and the string value, not the constant's name, is what a caller passes
 * on. Java inlines such constants into the classes that use them, so a changed value only takes
 * effect in classes rebuilt afterwards, while renaming a constant leaves the logged key unchanged.
 * Values mix casing, as "PageTopicSelect" beside "viewShow", and must be kept exactly as written.
 */
package com.ralsavex.shortvideo.init;

/**
 * 日志常量
 */
public interface LegoConfig {
    /**
     * 通用页面访问
     */
    String VIEW_SHOW = "viewShow";


    /**
     * 视频编辑页访问
     */
    String EDIT_VIEW_SHOW = "editViewShow";

    /**
     * 礼包活动录制页访问
     */
    String PAGE_LITE_VIDEO_RECORD = "liteVideoRecord";

    /**
     * 礼包活动录制页 进入特效编辑页弹窗 点击
     */
    String PAGE_LITE_VIDEO_GUIDE = "liteVideoGuide";

    /**
     * 首页组件 点击进入编辑页
     */
    String PAGE_LITE_VIDEO_EDIT = "liteVideoEdit";

    /**
     * Publish-step key of the lite-video group that starts at PAGE_LITE_VIDEO_RECORD; like its
     * neighbours, the value drops the PAGE_ prefix that the constant name carries and keeps the
     * camelCase form.
     */
    String PAGE_LITE_VIDEO_PUBLISH = "liteVideoPublish";

    /**
     * Caption key in the same lite-video group; its name has no PAGE_ prefix, and its value
     * "liteVideoCaption" is a different string from the general CAPTION_CLICK and CAPTION_SELCTED
     * keys further down.
     */
    String LITE_VIDEO_CAPTION = "liteVideoCaption";

    /**
     * Sticker key for the lite-video group; its value differs from those of PASTER_CLICK and
     * PASTER_SELECTED below, so the lite-video key and the general sticker keys never coincide.
     */
    String LITE_VIDEO_PASTER = "liteVideoPaster";
    /**
     * 录制页访问
     */
    String SHOW_RECORD_PAGE = "showRecordPage";

    /**
     * Close-click key placed in the recording-page group between SHOW_RECORD_PAGE and
     * CLICK_CLIP_PART; its value names no page, so nothing in the string itself ties it to the
     * recording page.
     */
    String CLICK_CLOSE = "clickClose";

    /**
     * 录制修改时长
     */
    String CLICK_CLIP_PART = "clickClipPart";

    /**
     * 录制开关闪光灯
     */
    String SWITCH_TORCH = "switchTorch";

    /**
     * 录制 切换摄像头
     */
    String SWITCH_CAMERA = "switchCamera";

    /**
     * 录制 录制开始/结束
     */
    String SWITCH_RECORD_STATUS = "switchRecordStatus";

    /**
     * 录制 美颜界面展示
     */
    String CLICK_BEAUTY = "clickBeauty";

    /**
     * 选择图片、视频确认
     */
    String CHOOSE_MEDIA = "chooseMedia";

    /**
     * 录制 点击下一步
     */
    String CLICK_NEXT_STEP = "clickNextStep";

    /**
     * 录制页 点击草稿
     */
    String CLICK_DRAFT = "clickDraft";

    /**
     * 点击草稿|下一步 确定按钮
     */
    String PHOTO_CONFIRM_CLICK = "photoConfirmClick";

    /**
     * 确认按钮点击
     */
    String CONFIRM_BUTTON_CLICK = "confirmButtonClick";

    /**
     * 返回按钮点击
     */
    String CLICK_BACK_BTN = "clickBackBtn";
    /**
     * Key placed right after CLICK_BACK_BTN; its value "backAlertClick" is a different string from
     * "clickBackBtn", so the two stay separate keys even though they sit side by side.
     */
    String BACK_ALERT_CLICK = "backAlertClick";


    /**
     * 选择主题访问
     */
    String PAGE_TOPIC_SELECT = "PageTopicSelect";

    /**
     * 话题点击
     */
    String CLICK_TOPIC_ITEM = "clickTopicItem";

    /**
     * 音效点击
     */
    String SOUND_EFFECT_CLICK = "soundEffectClick";

    /**
     * 滤镜点击
     */
    String CLICK_FILTER = "clickFilter";

    /**
     * 弹出item点击 特效、封面、字幕
     */
    String CLICK_POP_ITEM = "clickPopItem";

    /**
     * 封面点击
     */
    String COVER_CLICK = "coverClick";

    /**
     * 标题点击
     */
    String TITLE_CLICK = "titleClick";

    /**
     * 隐私设置点击
     */
    String PRIVACY_CLICK = "privacyClick";

    /**
     * 保存点击
     */
    String SAVE_CLICK = "saveClick";

    /**
     * 贴纸点击
     */
    String PASTER_CLICK = "pasterClick";

    /**
     * 颜色相关组件被点击
     */
    String COLOR_SELECTED = "colorSelected";

    /**
     * 字幕点击
     */
    String CAPTION_CLICK = "captionClick";

    /**
     * 音乐点击
     */
    String MUSIC_CLICK = "musicClick";

    /**
     * 字幕被选择
     */
    String CAPTION_SELCTED = "captionSelcted";


    /**
     * 贴纸被选择
     */
    String PASTER_SELECTED = "pasterSelected";

    /**
     * 滤镜被选择
     */
    String FILTER_CLICK = "filterClick";

    /**
     * 录制生产草稿成功
     */
    String GENERATE_VIDEO_SUCCESS = "generateVideoSuccess";

    /**
     * 发布成功
     */
    String PUBLISH_SUCCESS = "publishSuccess";

    /**
     * 话题按钮曝光
     */
    String TOPIC_BUTTON_SHOW = "topicButtonShow";

    /**
     * 话题按钮点击
     */
    String TOPIC_BUTTON_CLICK = "topicButtonClick";

    /**
     * 地址点击
     */
    String LOCATION_CLICK = "locationClick";

    /**
     * 话题点击
     */
    String TOPIC_CLICK = "topicClick";

    /**
     * 话题点击
     */
    String TOPIC_SELECT_CLICK = "topicSelectClick";

    /**
     * 个人服务号引导
     */
    String PERSONAL_GUIDE_SHOW = "personalGuideShow";


    /**
     * 拍卖库服务号引导
     */
    String PACK_SELL_GUIDE_CLICK = "packSellGuideClick";


    /**
     * 短视频详情页
     */
    String PAGE_SHORT_VIDEO_DETAIL = "PageShortVideoDetail";

    /**
     * 视频详情页展示
     */
    String VIDEO_DETAIL_SHOW = "videoDetailShow";

    /**
     * 视频详情请求失败
     */
    String VIDEO_DETAIL_VIDEO_REQUEST_FAIL = "videoDetailRequestFail";

    /**
     * 视频详情请求成功
     */
    String VIDEO_DETAIL_REQUEST_FIRST = "videoDetailRequestFirstNum";

    /**
     * 视频详情页点击
     */
    String VIDEO_DETAIL_COMMENT_CLICK = "videoDetailCommentClick";

    /**
     * 浮层评论
     */
    String VIDEO_DETAIL_BOTTOM_ADD_COMMENT_CLICK = "videoDetailBottomAddCommentClick";

    /**
     * 视频详情页点赞
     */
    String VIDEO_DETAIL_LIKE_CLICK = "videoDetailLikeClick";

    /**
     * 视频详情页点击音量
     */
    String VIDEO_DETAIL_VOLUME_CLICK = "videoDetailMuteVolumeChange";

    /**
     * 视频详情页点击音量
     */
    String VIDEO_DETAIL_MUTE_CLICK = "muteClick";

    /**
     * 视频详情页页面
     */
    String VIDEO_DETAIL_PAGE_SLIDE = "videoDetailPageSlide";

    /**
     * 视频详情页点击更多
     */
    String VIDEO_DETAIL_MORE_ITEM_CLICK = "videoDetailMoreItemClick";


    /**
     * 视频详情页页面分享点击
     */
    String VIDEO_DETAIL_SHARE_CLICK = "videoDetailShareClick";


    /**
     * 视频详情页播放失败
     */
    String VIDEO_DETAIL_VIDEO_PLAY_ERROR = "videoDetailVideoPlayError";

    /**
     * 视频详情页播放时长
     */
    String VIDEO_DETAIL_VIDEO_PLAY_TIME = "videoDetailVideoPlayTime";

    /**
     * 视频详情页停留时间
     */
    String VIDEO_DETAIL_STAY_DURATION = "videoDetailStayDuration";

    /**
     * 视频详情页引导展示
     */
    String VIDEO_DETAIL_VIDEO_REQUEST_GUIDE_SHOW = "shortVideoDetailGuideShow";

    /**
     * 视频详情页引导点击
     */
    String VIDEO_DETAIL_VIDEO_REQUEST_GUIDE_CLICK = "shortVideoDetailGuideClick";

    /**
     * 红包活动展示
     */
    String PAGE_RED_PACKAGE = "pageShortVideoRedPackage";
    /**
     * 页面唤起成功
     */
    String RED_PACKAGE_RIGHT_CLICK = "rightPackageClick";

    /**
     * 继续进入页面
     */
    String RED_PACKAGE_LEFT_CLICK = "leftPackageClick";


    /**
     * 领取红包数量和金额校验失败（变现活动）
     */
    String OPEN_RED_PACKET_FAILED = "openRedPacketFailed";
    /**
     * 领取红包弹框（变现活动）
     */
    String COLLECT_STAR_RED_PACKET_SHOW = "collectStarRedPacketShow";

    /**
     * 幸运红包弹框出现
     */
    String LUCKY_RED_PACKET_SHOW = "luckyRedPacketShow";

    /**
     * 幸运红包弹框点击查看更多
     */
    String MORE_RED_PACKET_CLICK = "moreRedPacketClick";

    /**
     * 幸运红包弹框点击查看关闭
     */
    String LUCKY_RED_PACKET_CLOSE = "luckyRedPacketClose";

    /**
     * 发布页礼包弹框点击填写收货信息
     */
    String LUCKY_RED_PACKET_CLICK = "luckyRedPacketClick";


    /**
     * 发布页未领取礼包入口显示
     */
    String LEFT_PACKAGE_SHOW = "leftPackageShow";

    /**
     * 发布页标题展开点击
     */
    String TITLE_EXPAND_CLICK = "titleExpandClick";

    /**
     * 变声点击
     */
    String VOICE_CHANGE_ITEM_CLICK = "voiceChangeItemClick";


    /**
     * 混响点击
     */
    String REVERB_ITEM_CLICK = "reverbItemClick";

    /**
     * 终端 原创广告信息曝光
     */
    String ADINFO_MODULE_SHOW = "adInfoModuleShow";

    /**
     * 终端 原创广告信息点击
     */
    String ADINFO_MODULE_CLICK = "adInfoModuleClick";

    /**
     * 变声入口曝光
     */
    String VOICE_CHANGE_SHOW = "voiceChangeShow";
    /**
     * 混响入口曝光
     */
    String REVERB_SHOW = "reverbShow";
}
