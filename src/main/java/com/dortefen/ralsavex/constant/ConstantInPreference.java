/*
 * String constants naming the preference files and the keys stored in them. Other code reads and
 * writes its values under these names.
 */
package com.dortefen.ralsavex.constant;

public class ConstantInPreference {
    /**
     * preference文件名
     */
    public static  String FILE_NAME = "ralsavex.shareInfo";
    /**
     * This is a separate file name from FILE_NAME, and FILE_NAME is its prefix.
     */
    public static  String NOT_DELETE_FILE_NAME = "ralsavex.shareInfo.notdelete";

    /**
     * 判断获取IMEI是否发生异常放到缓存中
     */
    public final static String ANDROID_UTIL_GET_IMEI = "android_util_get_imei";

    /**
     * 信息详情页第一次打开
     */
    public final static String INFO_DETAIL_FIRST_OPEN = "info_detail_first_open";

    /**
     * 发布选择图片视频时提示图片视频只能选其中一种
     */
    public final static String SELECTED_PICTURE_VIDEO_TIP_SHOWN = "selected_picture_video_tip_shown";

    /**
     * 消息免打扰的key
     */
    public static  String MESSAGE_FREE_POWER = "message_free_power";

    /**
     * 提醒卖家发货按钮可是用的标致位
     */
    public static  String NOTIFY_SELLER_SEND = "notify_seller_send";

    /**
     * 提醒买家确认收货按钮可是用的标致位
     */
    public static  String NOTIFY_BUYER_CONFIRM = "notify_buyer_confirm";

    /**
     * 提交订单获取验证码前缀
     * */
    public static  String CONFIRM_ORDER_CAPTCHA_PREX = "confirm_order_capticha_prex";
    /**
     * 提交订单获取验证码时间
     * */
    public static  String CONFIRM_ORDER_CAPTCHA_TIME = "confirm_order_capticha_time";

    /**
     * The stored key is the string value, which differs from the field name, so renaming the field
     * keeps existing entries reachable while changing the string does not.
     */
    public static String COMMON_LOGISTICS_COMPANY  = "company_logistics_company";
    /**
     *  相机扫码之后的弹窗标记
     */
    public static String SCAN_POPUP = "scan_popup_showed";
}
