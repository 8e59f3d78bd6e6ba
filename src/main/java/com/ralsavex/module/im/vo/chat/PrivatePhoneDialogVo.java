/*
 * Holds the text for a phone dialog: title, description, tip and the buyer's phone number, all
 * strings. It has getters only, so values arrive through deserialization and stay null if absent.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PrivatePhoneDialogVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //弹窗描述
    private String content;
    //弹窗标题
    private String title;
    //买家电话
    private String buyerPhone;
    //弹窗tip文案
    private String phoneTip;

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getContent() {
        return content;
    }

    public String getPhoneTip() {
        return phoneTip;
    }

    public String getTitle() {
        return title;
    }
}
