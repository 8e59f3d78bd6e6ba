/*
 * Suspend countdown value and message text.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

@Keep
public class LiveSuspendResultMsgVo {
    /**
     * 挂起倒计时
     */
    public String suspendCountdown;
    public String content;
}
