/*
 * Type codes, 1001 through 1006, that contact entries report through getType. The left-message and
 * praise contact items match on 1001 and 1002 respectively.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;

import com.ralsavex.im.sdk.db.bean.ContactsVo;

@Keep
public class ContactsType extends ContactsVo {
    public static final transient int TYPE_LEFT_MESSAGE = 1001;
    public static final transient int TYPE_PRAISE_MESSAGE = 1002;
    public static final transient int TYPE_TIME_BREAKER = 1003;
    public static final transient int TYPE_FOLLOWER_MESSAGE = 1004;
    /**
     * Type: 通用网络请求数据类型
     */
    public static final transient int TYPE_COMMON_HTTP_CONTACTS = 1005;
    /**
     * Type: 糖果-官方发言通知
     */
    public static final transient int TYPE_CANDY_OFFICIAL_MESSAGE = 1006;
}
