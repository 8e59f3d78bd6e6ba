/*
 * Carries the message content returned for a poke click, read through one getter.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ClickPokeMessageResp {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 消息内容
     */
    private String content;

    public String getContent() {
        return content;
    }
}
