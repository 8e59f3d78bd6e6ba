/*
 * Holds the settings for a fake-delivery prompt: input hint, commit title, word bounds, message
 * and info id as public fields, and a string flag read through showSendFail.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 发送虚假发货弹窗
 */
@Keep
public class ChatSpamFakeDeliveryVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String inputHint;
    public String commitBtnTitle;
    public int inputWordsMin;
    public int inputWordsMax;
    public String message;
    public String infoId;
    private String showSendFail;

    public boolean showSendFail() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62510, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" gives true; null, "0" or "true" all give false.
        return "1".equals(showSendFail);
    }
}
