package com.ralsavex.module.push.core;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * 为外部提供统一对各家push操作接口:
 * 包括: 订阅标签、设置账号、设置别名、设置接收推送时间等相关操作
 */
@Keep
public interface PushInterface {

    /**
     * 触发别名设定
     *
     * @param alias  别名
     */
    void setAlias(Context context, String alias, String appKey);

    /**
     * 触发别名删除
     *
     * @param alias  别名
     */
    void unsetAlias(Context context, String alias, String appKey);

    /**
     * 订阅主题
     *
     * @param topic  主题
     */
    void subscribe(Context context, String topic, String appKey);

    /**
     * 取消订阅
     *
     * @param topic  主题
     */
    void unSubscribe(Context context, String topic, String appKey);

    /**
     * 设置账号
     *
     * @param account 用户账户
     */
    void setUserAccount(Context context, String account, String appKey);

    /**
     * 删除账号
     *
     * @param account 用户账户
     */
    void unsetUserAccount(Context context, String account, String appKey);

    /**
     * 设置接收推送时间
     *
     * @param startHour            开始时间（小时）
     * @param startMinute          开始时间（分）
     * @param endHour              结束时间（小时）
     * @param endMinute            结束时间（分）
     */
    void setAcceptTime(Context context,
                       int startHour,
                       int startMinute,
                       int endHour,
                       int endMinute,
                       String pushMessageClassName);

    /**
     * 禁用推送
     */
    void pausePush(Context context, String appKey);

    /**
     * 启用推送
     */
    void resumePush(Context context, String appKey);
}
