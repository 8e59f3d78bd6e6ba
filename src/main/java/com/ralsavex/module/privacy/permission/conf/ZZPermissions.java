/*
 * Holds a fixed catalogue of Android permissions and the app screens ("scenes") that ask for them.
 * It is built only from string constants and pre-built value objects, with no methods and no
 * mutable state of its own. Raw Manifest permission names in Permissions feed two sets of objects:
 * PermissionDetails pairs each permission with a Chinese label, a prompt line, Descriptions text
 * and an optional permission group, and SystemPermissions pairs each with a label and a longer
 * rationale sentence. Scenes joins SceneIds and SceneNames field by field into UsageScene objects.
 * The two public arrays gather the detail and system-request objects so callers can iterate over
 * them instead of naming each field.
 */
package com.ralsavex.module.privacy.permission.conf;

import android.Manifest;

import com.ralsavex.module.privacy.permission.PermissionDetail;
import com.ralsavex.module.privacy.permission.UsageScene;

import app.permission.PermissionRegistry.RequestSystemPermissionData;

/**
 * Fields of the nested interfaces are implicitly public static final, so each object below is
 * built once, when its interface is first initialised, and every caller shares that same instance.
 */
public class ZZPermissions {
    /**
     * Each deprecated entry holds exactly the same text as its replacement: WRITE_EXTERNAL_STORAGE
     * matches STORAGE, both location entries match LOCATION, and WRITE_CALENDAR matches CALENDAR.
     * Moving a caller to the replacement therefore leaves the shown wording unchanged.
     */
    public interface Descriptions {
        String STORAGE = "方便您在上传头像或证件照片、扫描二维码、信息发布、拍图搜索、与客服沟通的场景下上传、保存图片或视频";
        @Deprecated
        String WRITE_EXTERNAL_STORAGE = "方便您在上传头像或证件照片、扫描二维码、信息发布、拍图搜索、与客服沟通的场景下上传、保存图片或视频";
        @Deprecated
        String ACCESS_FINE_LOCATION = "为您精准推荐附近门店、商品和服务，方便您快捷添加地址信息";
        @Deprecated
        String ACCESS_COARSE_LOCATION = "为您精准推荐附近门店、商品和服务，方便您快捷添加地址信息";
        String CAMERA = "方便您在上传头像或证件照片、人脸识别、信息发布、语音通话、扫描二维码、AR识别、拍图搜索场景下完成照片或视频的拍摄和/或上传";
        String CALL_PHONE = "示例应用需要电话权限，用于确认本机设备信息以保证账号登录的安全性";
        String RECORD_AUDIO = "方便您在信息发布、语音聊天、资料编辑场景下正常使用语音通话及视频拍摄功能";
        String CALENDAR = "方便在商品抢购、商品预约以及同类重要事项临近前向您提供日程提醒";
        @Deprecated
        String WRITE_CALENDAR = "方便在商品抢购、商品预约以及同类重要事项临近前向您提供日程提醒";
        String READ_PHONE_STATE = "示例应用需要调用您的“设备信息”权限以获取设备ID用于网络定位";
        /**
         * CONTACTS and READ_CONTACTS carry identical text, and PermissionDetails.READ_CONTACTS
         * takes CONTACTS.
         */
        String CONTACTS = "为您在贷款、消费分期、手机租赁场景下填写联系人信息提供便捷";
        String READ_CONTACTS = "为您在贷款、消费分期、手机租赁场景下填写联系人信息提供便捷";
        String READ_CALL_LOG = "示例应用需要访问您的手机通话记录，便于您快捷的获取租赁服务，把控风险";
        String SYSTEM_ALERT_WINDOW = "为您提供通过小窗观看直播画面的功能";
        String LOCATION = "为您精准推荐附近门店、商品和服务，方便您快捷添加地址信息";
    }

    /**
     * Each value equals its field name. Scenes pairs each id with the SceneNames field of the same
     * name, so renaming a field here without renaming its partner there fails to compile.
     */
    public interface SceneIds {
        String album = "album";
        String publish = "publish";
        String imchat = "imchat";
        String live = "live";
        String userAddress = "userAddress";
        String searchFilter = "searchFilter";
        String share = "share";
        String editUserProfile = "editUserProfile";
        String baomai = "baomai";
        String offlineStore = "offlineStore";
        String browseImages = "browseImages";
        String visitNearby = "visitNearby";
        String wechatIdleGroup = "wechatIdleGroup";
        String finance = "finance";
        String mobileRental = "mobileRental";
        String citySelection = "citySelection";
        String chooseMapLocation = "chooseMapLocation";
        String qrCodeScan = "qrCodeScan";
        String activityRemind = "activityRemind";
        String shortVideo = "shortVideo";
        String realPersonAuth = "realPersonAuth";
        String audioRecord = "audioRecord";
        String c2cMainPage = "c2cMainPage";
        String onlineOfflineIntegration = "onlineOfflineIntegration";
    }

    /**
     * Field names carry the prefix of the permission they concern (LOCATION_, CAMERA_, STORAGE_,
     * RECORD_AUDIO_), followed by the specific use.
     */
    public interface PermissionUsage {
        String LOCATION_current_location = "获取当前位置";
        String LOCATION_cityDelivery = "开启定位，以为您精准推荐附近门店、商品和服务，并为您添加地址信息提供便捷";
        String CAMERA_take_photos = "拍摄照片";
        String CAMERA_take_videos = "拍摄视频";
        String CAMERA_take_photos_and_videos = "拍摄照片、视频";
        String STORAGE_load_photos_and_videos = "查看设备中的照片、视频";
        String STORAGE_share = "保存分享图片";
        String STORAGE_save_photos = "保存已拍摄的照片";
        String STORAGE_save_videos = "保存已拍摄的视频";
        String RECORD_AUDIO_video_audio = "拍摄视频时录制声音";
    }

    /**
     * Several names resolve to one string. LOCATION and ACCESS_COARSE_LOCATION both give the
     * coarse permission, ACCESS_FINE_LOCATION and FINE_LOCATION the fine one, and STORAGE and
     * WRITE_EXTERNAL_STORAGE the write-storage one. An equals comparison therefore matches
     * whichever alias a caller used.
     */
    public interface Permissions {
        @Deprecated
        String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
        @Deprecated
        String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
        @Deprecated
        String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
        /**
         * SystemPermissions.LOCATION requests this fine permission, while
         * PermissionDetails.LOCATION is built on the coarse one.
         */
        String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
        String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        @Deprecated
        String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String CAMERA = Manifest.permission.CAMERA;
        String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
        String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
        String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
        String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
        String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    }

    /**
     * Each detail takes a Chinese label, a permission from Permissions, a short prompt line, a
     * Descriptions text, and either an Android permission-group name or null. Only the two
     * location details and the two calendar details pass a group; the rest pass null.
     */
    public interface PermissionDetails {
        PermissionDetail LOCATION = new PermissionDetail("位置", Permissions.LOCATION, "开启地理位置定位", Descriptions.LOCATION, "android.permission-group.LOCATION");
        /**
         * The deprecated detail fields are references to the entries above, not new objects. For
         * example, ACCESS_COARSE_LOCATION == LOCATION is true, so an identity lookup finds the
         * same detail under either name.
         */
        @Deprecated
        PermissionDetail ACCESS_COARSE_LOCATION = LOCATION;
        /**
         * Built from the deprecated Permissions.ACCESS_FINE_LOCATION, which holds the same string
         * as Permissions.FINE_LOCATION.
         */
        PermissionDetail FINE_LOCATION = new PermissionDetail("位置", Permissions.ACCESS_FINE_LOCATION, "开启地理位置定位", Descriptions.LOCATION, "android.permission-group.LOCATION");
        @Deprecated
        PermissionDetail ACCESS_FINE_LOCATION = FINE_LOCATION;
        /**
         * Uses Permissions.WRITE_EXTERNAL_STORAGE, which holds the same string as
         * Permissions.STORAGE.
         */
        PermissionDetail STORAGE = new PermissionDetail("存储", Permissions.WRITE_EXTERNAL_STORAGE,
                "允许示例应用使用存储权限",
                Descriptions.STORAGE, null);
        @Deprecated
        PermissionDetail WRITE_EXTERNAL_STORAGE = STORAGE;
        PermissionDetail CAMERA = new PermissionDetail("相机", Permissions.CAMERA,
                "允许示例应用访问相机",
                Descriptions.CAMERA, null);

        PermissionDetail RECORD_AUDIO = new PermissionDetail("麦克风", Permissions.RECORD_AUDIO,
                "允许示例应用访问麦克风",
                Descriptions.RECORD_AUDIO, null);
        /**
         * Read and write calendar are separate details. They share the label, prompt,
         * Descriptions.CALENDAR and the calendar group, and differ only in the permission string.
         */
        PermissionDetail READ_CALENDAR = new PermissionDetail("日历", Permissions.READ_CALENDAR,
                "允许示例应用访问日历",
                Descriptions.CALENDAR, "android.permission-group.CALENDAR");
        PermissionDetail WRITE_CALENDAR = new PermissionDetail("日历", Permissions.WRITE_CALENDAR,
                "允许示例应用访问日历",
                Descriptions.CALENDAR, "android.permission-group.CALENDAR");
        PermissionDetail READ_CONTACTS = new PermissionDetail("通讯录", Permissions.READ_CONTACTS,
                "允许示例应用访问通讯录",
                Descriptions.CONTACTS, null);
        PermissionDetail SYSTEM_ALERT_WINDOW = new PermissionDetail("悬浮窗", Permissions.SYSTEM_ALERT_WINDOW,
                "悬浮窗",
                Descriptions.SYSTEM_ALERT_WINDOW, null);
    }

    /**
     * Each entry takes a permission string, a label, and a rationale sentence written inline
     * rather than read from Descriptions. Each sentence adds a lead-in asking the user to turn the
     * permission on and otherwise follows the matching Descriptions wording closely. Editing
     * Descriptions does not update these sentences.
     */
    public interface SystemPermissions {
        RequestSystemPermissionData STORAGE = new RequestSystemPermissionData(
                Permissions.STORAGE,
                "存储", "开启存储权限，以便您在上传头像或证件照片、扫描二维码、信息发布、拍图搜索、与客服沟通的场景下上传、保存图片或视频");
        RequestSystemPermissionData LOCATION = new RequestSystemPermissionData(
                Permissions.FINE_LOCATION,
                "位置", "开启定位，为您精准推荐附近门店、商品和服务，方便您快捷添加地址信息");
        RequestSystemPermissionData CAMERA = new RequestSystemPermissionData(
                Permissions.CAMERA,
                "相机", "开启摄像头（相机）权限，以便您在上传头像或证件照片、人脸识别、信息发布、语音通话、扫描二维码、AR识别、拍图搜索场景下完成照片或视频的拍摄和/或上传");
        RequestSystemPermissionData RECORD_AUDIO = new RequestSystemPermissionData(
                Permissions.RECORD_AUDIO,
                "麦克风", "开启麦克风权限，以便您在信息发布、语音聊天、资料编辑场景下正常使用语音通话及视频拍摄功能");
        /**
         * Like the calendar details, both calendar entries share their label and text and differ
         * only in permission.
         */
        RequestSystemPermissionData WRITE_CALENDAR = new RequestSystemPermissionData(
                Permissions.WRITE_CALENDAR,
                "日历", "开启日历权限，以便在商品抢购、商品预约以及同类重要事项临近前向您提供日程提醒");
        RequestSystemPermissionData READ_CALENDAR = new RequestSystemPermissionData(
                Permissions.READ_CALENDAR,
                "日历", "开启日历权限，以便在商品抢购、商品预约以及同类重要事项临近前向您提供日程提醒");
        RequestSystemPermissionData CONTACTS = new RequestSystemPermissionData(
                Permissions.READ_CONTACTS,
                "通讯录", "开启通讯录权限，为您在贷款、消费分期、手机租赁场景下快速填写联系人信息提供便捷");
        RequestSystemPermissionData SYSTEM_ALERT_WINDOW = new RequestSystemPermissionData(
                Permissions.SYSTEM_ALERT_WINDOW,
                "悬浮窗", "开启悬浮窗权限，为您提供通过小窗观看直播画面的功能");
    }


    /**
     * Lists each non-deprecated PermissionDetails entry exactly once, nine in all. The deprecated
     * aliases are left out; since they point at the same objects, adding them would repeat
     * entries. A new detail can be reached through this array only if it is also added here.
     */
    public final static PermissionDetail[] permissionDetails = new PermissionDetail[]{
            PermissionDetails.LOCATION, PermissionDetails.FINE_LOCATION,
            PermissionDetails.CAMERA,
            PermissionDetails.STORAGE, PermissionDetails.RECORD_AUDIO,
            PermissionDetails.READ_CALENDAR, PermissionDetails.WRITE_CALENDAR,
            PermissionDetails.READ_CONTACTS, PermissionDetails.SYSTEM_ALERT_WINDOW,
    };

    /**
     * Defines one UsageScene per SceneIds entry, 24 in all, each built from an id and the
     * SceneNames field of the same name. SceneNames is declared further down, but its fields are
     * compile-time constant strings, so their values are fixed at compile time and declaration
     * order does not matter.
     */
    public interface Scenes {
        /**
         * Takes the deprecated SceneNames.album, so that text is still what this scene carries.
         */
        UsageScene album = new UsageScene(SceneIds.album, SceneNames.album);
        UsageScene publish = new UsageScene(SceneIds.publish, SceneNames.publish);
        UsageScene imchat = new UsageScene(SceneIds.imchat, SceneNames.imchat);
        UsageScene live = new UsageScene(SceneIds.live, SceneNames.live);
        UsageScene userAddress = new UsageScene(SceneIds.userAddress, SceneNames.userAddress);
        UsageScene searchFilter = new UsageScene(SceneIds.searchFilter, SceneNames.searchFilter);
        UsageScene share = new UsageScene(SceneIds.share, SceneNames.share);

        UsageScene editUserProfile = new UsageScene(SceneIds.editUserProfile, SceneNames.editUserProfile);

        UsageScene baomai = new UsageScene(SceneIds.baomai, SceneNames.baomai);
        UsageScene offlineStore = new UsageScene(SceneIds.offlineStore, SceneNames.offlineStore);
        UsageScene browseImages = new UsageScene(SceneIds.browseImages, SceneNames.browseImages);
        UsageScene visitNearby = new UsageScene(SceneIds.visitNearby, SceneNames.visitNearby);
        UsageScene wechatIdleGroup = new UsageScene(SceneIds.wechatIdleGroup, SceneNames.wechatIdleGroup);
        UsageScene finance = new UsageScene(SceneIds.finance, SceneNames.finance);
        UsageScene mobileRental = new UsageScene(SceneIds.mobileRental, SceneNames.mobileRental);
        UsageScene citySelection = new UsageScene(SceneIds.citySelection, SceneNames.citySelection);
        UsageScene chooseMapLocation = new UsageScene(SceneIds.chooseMapLocation, SceneNames.chooseMapLocation);
        UsageScene qrCodeScan = new UsageScene(SceneIds.qrCodeScan, SceneNames.qrCodeScan);
        UsageScene activityRemind = new UsageScene(SceneIds.activityRemind, SceneNames.activityRemind);
        UsageScene shortVideo = new UsageScene(SceneIds.shortVideo, SceneNames.shortVideo);
        UsageScene realPersonAuth = new UsageScene(SceneIds.realPersonAuth, SceneNames.realPersonAuth);
        UsageScene audioRecord = new UsageScene(SceneIds.audioRecord, SceneNames.audioRecord);
        UsageScene c2cMainPage = new UsageScene(SceneIds.c2cMainPage, SceneNames.c2cMainPage);
        UsageScene onlineOfflineIntegration = new UsageScene(SceneIds.onlineOfflineIntegration, SceneNames.onlineOfflineIntegration);


    }

    /**
     * Lists all eight SystemPermissions entries once each. The order differs from
     * permissionDetails: storage comes first and write calendar precedes read calendar. The two
     * arrays therefore cannot be matched by index.
     */
    public final static RequestSystemPermissionData[] systemPermissions = new RequestSystemPermissionData[]{
            SystemPermissions.STORAGE,
            SystemPermissions.LOCATION,
            SystemPermissions.CAMERA,
            SystemPermissions.RECORD_AUDIO,
            SystemPermissions.WRITE_CALENDAR,
            SystemPermissions.READ_CALENDAR,
            SystemPermissions.CONTACTS,
            SystemPermissions.SYSTEM_ALERT_WINDOW,
    };

    /**
     * 场景名称
     *
     * @deprecated use SceneNames 代替
     */
    @Deprecated
    public interface ScenesDesc {
        /**
         * 选取或拍摄照片、视频
         */
        String album = "选取或拍摄照片、视频";

        /**
         * Scenes reads only SceneNames, so editing text here changes no UsageScene. Several keys
         * hold different text than in SceneNames: searchFilter, editUserProfile, baomai,
         * browseImages, citySelection and activityRemind.
         */
        String publish = "发布";
        String imchat = "聊天";
        String live = "直播或鉴定";
        String userAddress = "添加或修改收发货地址";
        String searchFilter = "筛选";
        String share = "分享图片";
        String realPersonAuth = "实人认证";
        /**
         * saveImageOrVideo through videoCapture, and also voiceCall, have no SceneIds counterpart
         * and exist only as names here.
         */
        String saveImageOrVideo = "保存图片或视频";
        String setWallpaper = "设置壁纸";
        String downloadImage = "下载图片";
        String downloadVideo = "下载视频";
        String selectImageOrVideo = "选取照片、视频";
        String imageCapture = "拍照";
        String videoCapture = "拍摄视频";
        String editUserProfile = "资料编辑";
        String voiceCall = "语音通话";
        /**
         * Here baomai repeats the offlineStore text, whereas SceneNames gives baomai its own name.
         */
        String baomai = "查找附近线下门店";
        String qrCodeScan = "扫描二维码";

        /**
         * 查找附近线下门店
         */
        String offlineStore = "查找附近线下门店";
        String browseImages = "浏览图片";
        String chooseMapLocation = "选择地图位置";
        String visitNearby = "查看附近的商品或门店";
        String citySelection = "选择城市";
        String wechatIdleGroup = "查看附近微信群";
        String c2cMainPage = "浏览附近商品";
        String activityRemind = "需要活动及事项提醒";
        String audioRecord = "音频录制";

    }

    /**
     * 以此类为准，名称与场景id一起组成场景描述
     */
    public interface SceneNames {
        /**
         * Although deprecated, this name is still read by Scenes.album.
         */
        @Deprecated
        String album = "选取或拍摄照片、视频";

        String publish = "发布";
        String imchat = "聊天";
        String live = "直播或鉴定";
        String userAddress = "添加或修改收发货地址";
        String searchFilter = "搜索筛选";
        String share = "分享图片";
        String editUserProfile = "个人中心";
        String baomai = "手机保卖";
        String offlineStore = "查找附近线下门店";
        String browseImages = "浏览图片或视频";
        String visitNearby = "查看附近的商品或门店";
        String wechatIdleGroup = "查看附近微信群";
        String finance = "分期授信";
        String mobileRental = "手机租赁";
        String activityRemind = "活动提醒";
        String citySelection = "城市选择";
        String chooseMapLocation = "选择地图位置";
        String qrCodeScan = "扫描二维码";
        String shortVideo = "短视频";
        String realPersonAuth = "实人认证";
        String audioRecord = "音频录制";
        String c2cMainPage = "浏览附近商品";

        /**
         * This key, together with finance, mobileRental and shortVideo, has no entry in the
         * deprecated ScenesDesc.
         */
        String onlineOfflineIntegration = "示例应用小时达配送";

    }


}
