/*
 * Holds a message and a phone number as two read-only strings, set only by deserialization since
 * there are no setters.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PrivatePhoneVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //消息内容
    private String msg;
    //电话号码
    private String phone;

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }
}
