/*
 * Holds the text and the countdown for a live-room suspend box as public fields with plain getters
 * and setters. The countdown is a String, so callers do any parsing or formatting themselves.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class LiveSuspendInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 悬浮框文字
     */
    public String content;

    /**
     * 倒计时
     */
    public String suspendCountdown;

    public String getContent() {
        return content;
    }

    public String getSuspendCountdown() {
        return suspendCountdown;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSuspendCountdown(String suspendCountdown) {
        this.suspendCountdown = suspendCountdown;
    }
}
