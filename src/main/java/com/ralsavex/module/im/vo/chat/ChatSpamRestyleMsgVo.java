/*
 * Holds a restyled risk-control message as a tip text, a keyword and a url; all are read-only and
 * null until filled.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * c端私信聊天-风控
 */
@Keep
public class ChatSpamRestyleMsgVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String tip;
    private String keyword;
    private String url;

    public String getKeyword() {
        return keyword;
    }

    public String getTip() {
        return tip;
    }

    public String getUrl() {
        return url;
    }
}
