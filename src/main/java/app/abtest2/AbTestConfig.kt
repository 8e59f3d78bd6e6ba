/*
 * Builds an in-memory table of A/B test items, one per experiment key. Each item has a default
 * value, an optional description and a candidate list. The init block calls register once per key,
 * in source order, the first time the object is accessed. register lowercases the key and turns
 * the "DEFAULT_NULL_STRING" marker into null. It passes the candidate string to
 * CollectionUtil.split with the "_#_" separator and stores the item in items. When the last
 * argument is exactly "1", it also records the key and default value in
 * AbTestManager.registeredKeys while holding AbTestManager.LOCK.
 */
package app.abtest2

import app.util.impl.UtilRegistry
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.abtest.ABTestItem
import java.util.Locale

/**
 * Because this is a Kotlin object, the init block runs once, on first access. Every caller then
 * shares the same items map.
 */
object AbTestConfig {

    /**
     * Maps each lowercased key to its item. It must be declared above the init block because
     * Kotlin runs object initialisers in source order; placed below it, items would still be null
     * when register writes into it. LinkedHashMap keeps first-insertion order, so iteration
     * follows registration order. Registering a key that lowercases to an existing one replaces
     * the item but keeps its original position.
     */
    @JvmField
    var items = LinkedHashMap<String, ABTestItem>()

    /**
     * The arguments are key, default value, description, candidates joined by "_#_", and the
     * preset flag. register does not check that a default value appears among its candidates, nor
     * that the candidate string is well formed.
     */
    init {
        register("followWechatDialog", "0", "5.10版本关注微信公众号弹窗", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidPushSwitchGuide", "1", "6.8 消息中心右上角PUSH开启引导", "0_#_1", "DEFAULT_NULL_STRING")
        register("interceptGeTuiLaunchIntent", "0", "是否拦截个推SDK启动外部App的Intent", "0_#_1", "DEFAULT_NULL_STRING")
        register("shortvideo_topic_pagestyle", "0", "DEFAULT_NULL_STRING", "0_#_1", "DEFAULT_NULL_STRING")
        register("android_activity_webview_dialog", "0", "activity webview dialog", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidBuglyJsV2", "0", "DEFAULT_NULL_STRING", "0_#_1", "DEFAULT_NULL_STRING")
        register("kraken_enable", "0", "Kraken容器是否可用", "0_#_1", "DEFAULT_NULL_STRING")
        register("andrWhiteScreen", "0", "DEFAULT_NULL_STRING", "0_#_1", "DEFAULT_NULL_STRING")
        register("enable_prerender", "1", "预渲染功能AB开关，0:关闭，1:打开", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidwebviewhostintercept", "0", "android域名劫持时通过http接口实时上报", "0_#_1", "DEFAULT_NULL_STRING")
        register("webViewLifecycleV2", "1", "WebView onPause 生命周期调整，0:不调整，1:调整", "0_#_1", "DEFAULT_NULL_STRING")
        register("detectCookieChange", "1", "是否检测cookie的变化", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidDisableWebViewZZN", "0", "禁用url拼接webview=zzn，默认0允许拼接，1禁止拼接", "0_#_1", "DEFAULT_NULL_STRING")
        register("request_remove_latlon_webview", "0", "webview是否移除cookie", "0_#_1", "DEFAULT_NULL_STRING")
        register("webview_h5_load_succeed_check", "0", "检测H5是否加载成功", "0_#_1", "DEFAULT_NULL_STRING")
        register("webview_geolocation_permission", "0", "是否允许地理位置权限弹窗，0:拦截，1:允许", "0_#_1", "DEFAULT_NULL_STRING")
        register("loginOneKeyType", "1", "一键登录与短信登录，1 为一键登录", "0_#_1", "DEFAULT_NULL_STRING")
        register("mainpagegray", "0", "首页变灰开关，配合staticConfig接口下发的锚点数据使用", "0_#_1", "DEFAULT_NULL_STRING")
        register("homeClickRecommend", "1", "首页推荐列表页，点击商品后展示推荐专题", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidWebviewImage", "0", "DEFAULT_NULL_STRING", "0_#_1", "DEFAULT_NULL_STRING")
        // Candidate order follows the string, not numeric order. "1_#_0" lists "1" before "0".
        register("home", "0", "首页新老版本ab测", "1_#_0", "DEFAULT_NULL_STRING")
        register("detail", "2", "无", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("detail_menu", "2", "无", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("info_publish", "0", "无", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        // This candidate string has no separator, so it holds one piece, "1".
        register("publish_logicpost", "1", "无", "1", "DEFAULT_NULL_STRING")
        register("pricepaneltip", "1", "发布价格提示ab", "0_#_1", "DEFAULT_NULL_STRING")
        register("cameratest", "1", "拍照 0系统相机，1自定义相机", "0_#_1", "DEFAULT_NULL_STRING")
        register("search_filter_type", "1", "搜索结果页筛选栏ab测", "0_#_1", "DEFAULT_NULL_STRING")
        register("myWantBuyType", "1", "我想要的", "1_#_2", "DEFAULT_NULL_STRING")
        register("publish_supportvideo", "1", "发布是否支持视频", "1_#_0", "DEFAULT_NULL_STRING")
        register("homepage_newestv2", "1", "首页ab测，0表示走首页老版 默认老版", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("flutterUserProfileEdit", "1", "个人资料页ab测,0:native,1:flutter", "0_#_1", "DEFAULT_NULL_STRING")
        register("rnUserProfileEdit", "1", "个人资料页ab测,0:flutter,1:rn", "0_#_1", "DEFAULT_NULL_STRING")
        register("flutterCommentsMessageList", "1", "消息中心留言页ab测,0:native,1:flutter", "0_#_1", "DEFAULT_NULL_STRING")
        register("home_cate_goods", "1", "分类tab ab测", "0_#_1", "DEFAULT_NULL_STRING")
        register("dns", "0", "是否是IP直连的ABTest", "0_#_1", "DEFAULT_NULL_STRING")
        register("tabListing", "1", "listing  0 老版 1 新版", "0_#_1", "DEFAULT_NULL_STRING")
        register("rnforcerequest", "0", "rn 1 强制请求", "0_#_1", "DEFAULT_NULL_STRING")
        register("push_launch_close", "0", "push落地页前置（0开启 1关闭  默认0）", "0_#_1", "DEFAULT_NULL_STRING")
        register("rnenabled", "0", "1 启动rn, 其他都不启用", "0_#_1", "DEFAULT_NULL_STRING")
        register("orderconfirmpaystyle", "1", "1显示新版的标签样式", "0_#_1", "DEFAULT_NULL_STRING")
        register("orderconfirmservicestyle", "1", "新版服务样式", "0_#_1", "DEFAULT_NULL_STRING")
        register("msgCenterType", "0", "5.7 消息中心", "0", "DEFAULT_NULL_STRING")
        register("homepage_v7", "0", "首页新版", "0_#_1", "DEFAULT_NULL_STRING")
        register("homepageFeedlist", "1", "feed瀑布流", "0_#_1", "DEFAULT_NULL_STRING")
        register("liteVideoAsTab", "1", "分类页替换转吧", "0_#_1", "DEFAULT_NULL_STRING")
        register("tencentMapLazyInit", "1", "腾讯地图SDK延迟初始化开关", "0_#_1", "DEFAULT_NULL_STRING")
        register("newPhotoAlbum", "0", "相册ab测", "0_#_1", "DEFAULT_NULL_STRING")
        register("userselectchooseimageorvideoway", "0", "0：h5直接调起相机拍照或录像，1：弹窗选择对话框，让用户选择调起相机还是打开文件浏览器", "0_#_1", "DEFAULT_NULL_STRING")
        // Here every argument after the default is the marker. desc becomes null, split receives
        // null instead of a string, and no preset is written.
        register("zqetuoadgjl", "0", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING")
        register("webviewurlcheck", "1", "DEFAULT_NULL_STRING", "0_#_1", "DEFAULT_NULL_STRING")
        register("webviewurlnotmodify", "0", "webview加载时不添加url参数", "0_#_1", "DEFAULT_NULL_STRING")
        register("app8_10_0", "1", "8.10.0 版本增加的，app8_10_0 新版首页", "0_#_1", "DEFAULT_NULL_STRING")
        register("searchRecommendAB", "0", "8.11.0 版本增加的，首页搜索框展示双默认底词", "0_#_1", "DEFAULT_NULL_STRING")
        register("confirmOrderAb8_12", "0", "8.12.0 版本增加的，确认下单页展示挽留弹窗", "0_#_1", "DEFAULT_NULL_STRING")
        register("post_album_ab", "1", "发布相册改版", "0_#_1", "DEFAULT_NULL_STRING")
        register("networkInterfaceLogDisable", "0", "网络库接口请求禁止输出乐高日志", "0_#_1", "DEFAULT_NULL_STRING")
        register("showCollectCategory", "0", "收集用户反馈分类", "0_#_1", "DEFAULT_NULL_STRING")
        register("apm_app_launch_enable", "0", "APM App冷启动数据采集开关", "0_#_1", "DEFAULT_NULL_STRING")
        register("apm_page_launch_enable", "0", "APM 页面启动数据采集开关", "0_#_1", "DEFAULT_NULL_STRING")
        register("apm_fps_enable", "0", "APM FPS数据采集开关", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidResetErrorToken", "1", "重置小米设备重复的token，生成新token", "0_#_1", "DEFAULT_NULL_STRING")
        register("clipboardRecognition", "1", "切回前台自动识别剪贴板。0关闭，1指定页面，2所有页面", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("androidMainPageStableIds", "0", "首页 feed Adapter 是否要开启 StableIds", "0_#_1", "DEFAULT_NULL_STRING")
        register("personalizeNickname", "1", "注册成功后自动进入信息修改页的AB 0：不进入 1：进入", "0_#_1", "DEFAULT_NULL_STRING")
        register("android_saview_enable_density_scale", "1", "屏幕适配 - DensityScale", "0_#_1", "DEFAULT_NULL_STRING")
        register("android_saview_enable_view", "1", "屏幕适配 - View", "0_#_1", "DEFAULT_NULL_STRING")
        register("aiPubSelectCate", "1", "发布分类", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidimquickcheckconnection", "1", "进入前台时检测 IM 链接是否正常", "0_#_1", "DEFAULT_NULL_STRING")
        register("myLoveInfosAB", "0", "9.15.0版本的收藏页改版AB，0:老版，1:新版PlanA，2:新版PlanB", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("homeReadClipboardAB", "0", "首页转口令读取剪切板，0:关闭，1:打开", "0_#_1", "DEFAULT_NULL_STRING")
        register("brandUpgradeAB", "0", "品牌升级AB，0:关闭，1:打开", "0_#_1", "DEFAULT_NULL_STRING")
        // Values need not be digits. Default "C" is one of the four letter pieces of
        // "A_#_B_#_C_#_D".
        register("hawkEye_20367", "C", "收官AB，A:对照组1，B:对照组2，C：实验组1，D:实验组2", "A_#_B_#_C_#_D", "DEFAULT_NULL_STRING")
        register("apm_zzrouter", "0", "APMLog统跳日志，抽样上传", "0_#_1", "DEFAULT_NULL_STRING")
        register("apm_zzimage", "0", "APMLog图片上传下载日志，抽样上传", "0_#_1", "DEFAULT_NULL_STRING")
        register("apm_zzvideo", "0", "APMLog视频上传日志，抽样上传", "0_#_1", "DEFAULT_NULL_STRING")
        register("apm_zzhttp", "0", "APMLog网络请求日志，抽样上传", "0_#_1", "DEFAULT_NULL_STRING")
        register("brandZone101ab", "0", "品牌升级-全部分类", "0_#_1", "DEFAULT_NULL_STRING")
        register("homeShakeAB", "0", "首页摇一摇开关", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidDauDayChange", "1", "新DAU策略是否开启跨天统计策略，1开启", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidDauRetry", "1", "新DAU策略是否开启失败重试，1开启", "0_#_1", "DEFAULT_NULL_STRING")
        register("legoUploadIntervalHit", "1", "业务日志是否命中云端配置日志上传间隔。0未命中，1命中", "0_#_1", "DEFAULT_NULL_STRING")
        register("lego4ApmUploadIntervalHit", "0", "技术日志是否命中云端配置日志上传间隔。0未命中，1命中", "0_#_1", "DEFAULT_NULL_STRING")
        register("shrinkHomeBrandsLogo", "1", "是否需要缩小首页品牌墙logo。0未命中，1命中", "0_#_1", "DEFAULT_NULL_STRING")
        register("hawkEye_20067", "A", "主搜标品属性筛选", "A_#_B", "DEFAULT_NULL_STRING")
        register("homeTopBarAllTriggerRefresh", "1", "从任意页面返回首页都刷新顶部搜索框", "0_#_1", "DEFAULT_NULL_STRING")
        register("refreshAtLaunch2", "0", "启动时如果有权限则刷新位置信息", "0_#_1", "DEFAULT_NULL_STRING")
        register("multiCateDomainTestAB", "1", "首页金刚位新老交互样式AB,0是实验组,新交互样式", "0_#_1", "DEFAULT_NULL_STRING")
        register("h5PreRenderABMyFootPrint", "1", "我的页面曝光是否要进行预渲染。", "0_#_1", "DEFAULT_NULL_STRING")
        register("h5PreRenderABMiniDetails", "1", "首页页面曝光是否要进行预渲染。", "0_#_1", "DEFAULT_NULL_STRING")
        register("legoRealtimeReportAB", "1", "lego实时上报开关，1打开", "0_#_1", "DEFAULT_NULL_STRING")
        register("legoRealtimeZipReport", "0", "lego实时上报同时压缩上报开关，1打开", "0_#_1", "DEFAULT_NULL_STRING")
        register("hawkEye_20184", "A", "收藏迭代，AB是旧的，CD是新的", "A_#_B_#_C_#_D", "DEFAULT_NULL_STRING")
        register("hawkEye_20235", "A", "Acme商卡优化", "A_#_B", "DEFAULT_NULL_STRING")
        register("infoDetailRecycleExtendAB", "0", "商详卖家侧推荐使用新商品卡片类型", "0_#_1", "DEFAULT_NULL_STRING")
        // Upper-case keys are stored lowercased. This item sits in items under
        // "comfirm_order_advance_close", not under the spelling written here.
        register("COMFIRM_ORDER_ADVANCE_CLOSE", "1", "确认订单页提前关闭", "0_#_1", "DEFAULT_NULL_STRING")
        register("safeRootCheck", "0", "安全检测-Root", "0_#_1", "DEFAULT_NULL_STRING")
        register("safeRoot", "0", "安全检测-Root弹窗", "0_#_1", "DEFAULT_NULL_STRING")
        register("safeEmulatorCheck", "0", "安全检测-模拟器", "0_#_1", "DEFAULT_NULL_STRING")
        register("safeEmulator", "0", "安全检测-模拟器弹窗", "0_#_1", "DEFAULT_NULL_STRING")
        register("safeNetworkProxyCheck", "1", "安全检测-网络代理", "0_#_1", "DEFAULT_NULL_STRING")
        register("safeNetworkProxy", "1", "安全检测-网络代理弹窗", "0_#_1", "DEFAULT_NULL_STRING")
        register("safeBackgroundRunning", "0", "安全检测-进入后台运行", "0_#_1", "DEFAULT_NULL_STRING")
        register("hawkEye_20642", "A", "B和C首页第3个Tab为M页", "A_#_B_#_C_#_D", "DEFAULT_NULL_STRING")
        register("hawkEye_21053", "A", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING")
        register("androidChatRecordVideoUseNew", "0", "聊天页拍摄视频使用新组件（发布拍视频）", "0_#_1", "DEFAULT_NULL_STRING")
        register("request_remove_latlon", "0", "请求移除latlon", "0_#_1", "DEFAULT_NULL_STRING")
        register("request_remove_latlon_second", "0", "请求移除latlon 交集ab", "0_#_1", "DEFAULT_NULL_STRING")
        register("request_remove_latlon_debug", "0", "请求移除latlon 非正式包", "0_#_1", "DEFAULT_NULL_STRING")
        register("native_metric_1029", "0", "使用新版metric方案", "0_#_1", "DEFAULT_NULL_STRING")
        register("native_metric_1029_detail", "0", "使用新版metric方案", "0_#_1", "DEFAULT_NULL_STRING")
        register("native_metric_1029_search", "0", "使用新版metric方案", "0_#_1", "DEFAULT_NULL_STRING")
        register("luxurySpecialItem", "0", "二奢专项商卡 012对照组，3实验组", "0_#_1_#_2_#_3", "DEFAULT_NULL_STRING")
        register("searchInterestWindowAB", "0", "搜索中间页兴趣橱窗 0：对照组，1：实验组1，2：实验组2，3：实验组3", "0_#_1_#_2_#_3", "DEFAULT_NULL_STRING")
        register("homePagePopUpWindowAB", "0", "首页弹窗加载方案", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("slideCaptchaUnbanUser", "1", "是否展示滑动验证码解封用户", "0_#_1", "DEFAULT_NULL_STRING")
        register("optimizeFeedback", "2", "负反馈改版优化", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("newHomePage", "0", "首页改版", "0_#_1_#_2_#_3_#_4_#_5_#_6_#_7_#_8_#_9_#_10", "DEFAULT_NULL_STRING")
        register("home_page_bug_fix_240612", "0", "首页白屏问题修复", "0_#_1", "DEFAULT_NULL_STRING")
        register("openNativeIMCustomerService", "0", "客服im使用native页面", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidpostcatchexception", "0", "下线bugly sdk", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidCreateVideoThumbnailOpt", "0", "启用生成视频缩略图优化", "0_#_1", "DEFAULT_NULL_STRING")
        register("backHomeRequestPopupWin", "0", "回到首页请求弹窗", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("screenShotMonitoringAB", "0", "截屏监听功能", "0_#_1", "DEFAULT_NULL_STRING")
        register("platformUpgrade", "9311", "平台升级ab", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING")
        register("hawkEye_21234", "A", "双轨ab", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING")
        register("hawkEye_21234_switch", "0", "双轨ab", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING")
        register("enableWebViewWhiteScreenProcess", "0", "处理webview白屏能力", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING")
        register("androidLegoExceptionPost", "0", "开启lego异常上报", "0_#_1", "DEFAULT_NULL_STRING")
        register("webview_check_feentry_302", "1", "检测feentry域名是否有302", "0_#_1", "DEFAULT_NULL_STRING")
        register("ptMineUpgrade", "3", "平台升级我的页面ab", "0_#_1_#_2_#_3_#_4", "DEFAULT_NULL_STRING")
        register("hawkEye_21295_switch", "0", "4+2品类双轨ab", "DEFAULT_NULL_STRING", "DEFAULT_NULL_STRING")
        register("popupWinShowOnlyOne", "0", "首页每次只展示一个弹窗", "0_#_1_#_2", "DEFAULT_NULL_STRING")
        register("onConfigurationChangedRecreateView", "0", "配置变化重建view", "0_#_1", "DEFAULT_NULL_STRING")
        // This is the only call in the block whose last argument is "1", so it is the only one
        // that can write a preset. Provided AbTestManager's redirect does not take the call,
        // registeredKeys gets "webimagecache" mapped to an entry holding "0".
        register("webimagecache", "0", "web图片缓存，0关闭，1开启。默认关闭", "0_#_1", "1")
        register("chooseMediaBitrateConfig", "0", "选择视频压缩码率配置，0默认，1新配置", "0_#_1", "DEFAULT_NULL_STRING")
        register("androidFixAiGuide251205", "1", "1开启修复代码，0关闭", "0_#_1", "DEFAULT_NULL_STRING")
        register("CBCHomePageAbTest", "1", "CBC首页，非1、2为实验组", "1_#_2_#_3_#_4", "DEFAULT_NULL_STRING")
        register("noni_second_create_null", "1", "NoniBaseSecondFragment super onCreate 是否传递 null", "0_#_1", "DEFAULT_NULL_STRING")
        register("privacyScenePermission", "1", "取值1开启场景权限，默认值为1", "0_#_1", "DEFAULT_NULL_STRING")
        register("noni_second_commit_now_1220", "1", "NoniBaseSecondFragment commit now", "0_#_1", "DEFAULT_NULL_STRING")
        register("noni_feed_base_post", "1", "LemonFeedBaseFragment post", "0_#_1", "DEFAULT_NULL_STRING")
        register("zpmEnableIsShownCheck", "1", "zpm 开启 shown 检测", "0_#_1", "DEFAULT_NULL_STRING")
        register("andrPickerContact", "0", "通讯录 0 不使用 Picker，1 使用系统 Picker 选联系人", "0_#_1", "DEFAULT_NULL_STRING")
        register("andrPickerPhoto", "0", "相册选图 0 不使用 Picker，1 使用系统 Picker 选图", "0_#_1", "DEFAULT_NULL_STRING")
        register("searchShareChannel", "0", "主搜分享重构AB", "0_#_1", "DEFAULT_NULL_STRING")
        register("newUserGuideDebugPage", "0", "新人引导弹窗调试开关，0走原逻辑，1跳转debug预览页面", "0_#_1", "DEFAULT_NULL_STRING")
        register("deviceFingerprintAndr2", "0", "数盟设备指纹 SDK 总开关，0=关闭，1=开启", "0_#_1", "DEFAULT_NULL_STRING")
        // Values stay strings throughout, so leading zeros survive. "000" and "001" are distinct
        // pieces and are never read as numbers by register.
        register("deviceFingerprintSceneAndr", "111", "数盟设备指纹场景开关(百位=下单,十位=主搜,个位=登录,0=关闭,1=开启)", "000_#_001_#_010_#_011_#_100_#_101_#_110_#_111", "DEFAULT_NULL_STRING")
        register("rnPrerender", "0", "RN预渲染开关，0关闭，1开启", "0_#_1", "DEFAULT_NULL_STRING")
        register("video_upload_zzmedia", "1", "视频上传使用ZZMedia", "0_#_1", "DEFAULT_NULL_STRING")
        register("registerDialog", "0", "注册是否显示平台规则弹窗", "0_#_1", "DEFAULT_NULL_STRING")
    }

    // "DEFAULT_NULL_STRING" stands for null in every argument except the key.
    @JvmStatic
    fun register(key: String, defaultValue: String?, desc: String?, candidates: String?, enabled: String?) {
        // Gives an installed patch the first claim on the call. It passes the five arguments, a
        // null receiver and true for a static method. When the result reports isSupported, the
        // patch has handled the call. register then returns at once, and neither items nor the
        // preset table changes. This check runs on every call, including each one made from the
        // init block.
        if (PatchProxy.proxy(arrayOf(key, defaultValue, desc, candidates, enabled), null, changeQuickRedirect, true, 35938, arrayOf(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }

        // A fresh item is built on every call. Nothing from an earlier registration of the same
        // key is carried over.
        val item = ABTestItem()
        // Lowercasing follows the device's default locale. The same conversion is repeated for the
        // preset key and the items key, so all three stay equal; "androidBuglyJsV2" becomes
        // "androidbuglyjsv2". A lookup using the mixed-case spelling will not find the item.
        item.key = key.lowercase(Locale.getDefault())
        // Only the exact marker string turns into null. An empty string or any other text is
        // stored as given.
        item.defaultValue = if ("DEFAULT_NULL_STRING" == defaultValue) null else defaultValue
        item.desc = if ("DEFAULT_NULL_STRING" == desc) null else desc

        // Keys whose last argument is "1" also keep their default value as a preset entry
        val presetValue = if ("DEFAULT_NULL_STRING" == defaultValue) null else defaultValue
        // A second redirect, owned by AbTestManager and receiving it as the receiver, can take
        // over the preset step alone. If it reports isSupported, the preset write is skipped, but
        // the item is still built and stored below. The conditions are checked left to right, so
        // this redirect is consulted for every key, even when enabled is not "1". An empty key
        // never gets a preset, and only the exact string "1" enables one.
        if (!PatchProxy.proxy(arrayOf(key, presetValue, enabled), AbTestManager, AbTestManager.changeQuickRedirect, false, 36004, arrayOf(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported
            && key.isNotEmpty() && enabled == "1") {
            val presetKey = key.lowercase(Locale.getDefault())
            // Preset writes take AbTestManager.LOCK. A later registration of the same lowercased
            // key replaces the earlier preset entry.
            synchronized(AbTestManager.LOCK) {
                AbTestManager.registeredKeys[presetKey] = AbTestManager.AbTestEntry(presetKey, presetValue)
            }
        }

        // The marker is turned into null before the call, so split receives either null or the
        // real joined string. For "detail" that string is "0_#_1_#_2", and the pieces between
        // separators are "0", "1" and "2".
        var candidateList: List<String?>? = UtilRegistry.getCollectionUtil().split(if ("DEFAULT_NULL_STRING" == candidates) null else candidates, "_#_")

        // When split returns null, this loop is skipped and the item's candidate stays null.
        // Otherwise any piece equal to the marker is overwritten with null by index. The list
        // keeps its length and order, so positions still line up with the original string.
        if (null != candidateList) {
            candidateList.forEachIndexed { index, s ->
                if ("DEFAULT_NULL_STRING" == s) (candidateList as MutableList<String?>).set(index, null)
            }
        }
        // The item holds the same list object that the loop just edited, not a copy of it.
        item.candidate = candidateList
        // The item is stored last, after the optional preset write. A later register call with a
        // key that lowercases to the same string replaces this item in place.
        items[key.lowercase(Locale.getDefault())] = item
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
