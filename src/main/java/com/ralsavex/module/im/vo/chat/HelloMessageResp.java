/*
 * Holds the text of the automatic reply for a first conversation; it is read-only and null until
 * filled.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 第一次会话自动回复内容
 */
@Keep
public class HelloMessageResp {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String text;

    public String getText() {
        return text;
    }
}
