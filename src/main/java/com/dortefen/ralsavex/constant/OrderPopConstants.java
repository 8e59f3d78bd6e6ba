/*
 * Builds tagged log messages for the order pop-up window, order pop and order color egg code, and
 * holds the string names used for related flags and stored values.
 */
package com.dortefen.ralsavex.constant;

public final class OrderPopConstants {

    /**
     * Puts both parts after a fixed tag, joined by a comma and a space, so prex "a" with log "b"
     * gives "order_pop_up_window:a, b"; string concatenation turns a null argument into "null".
     */
    public static String formatPopUpWindowLog(String prex, String log) {
        return "order_pop_up_window:" + prex + ", " + log;
    }

    /**
     * Adds the tag with no space after the colon, so "x" becomes "dealOrderPop:x".
     */
    public static String dealOrderPopLog(String log) {
        return "dealOrderPop:" + log;
    }

    /**
     * Tags color egg messages the same way, so "x" becomes "dealOrderColorEgg:x".
     */
    public static String dealOrderColorEggLog(String log) {
        return "dealOrderColorEgg:" + log;
    }


    /**
     * 消息免费权限
     */
    public static String messageFreePower = "message_free_power";
    /**
     * 确认订单验证码前缀
     */
    public static String confirmOrderCapthaPrefix = "confirm_order_capticha_prex";
    /**
     * 确认订单验证码时间
     */
    public static String confirmOrderCapthaTime = "confirm_order_capticha_time";

    /**
     * 扫描的弹层是否显示过了
     */
    public static String scanPopupShowed = "scan_popup_showed";
    /**
     * 记录新环境的environmentId
     */
    public static String netNewEnvironmentId = "netNewEnvironmentId";
    /**
     * 记录新环境的imIp
     */
    public static String netNewEnvironmentImIp = "netNewEnvironmentImIp";
    /**
     * 上次弹出的订单彩蛋
     */
    public static String lastPopOrderColorEgg = "lastPopOrderColorEgg";
    /**
     * 忽略finish所有activity
     */
    public static String ignoreAlwaysFinishActivity = "ignoreAlwaysFinishActivity";
}
