/*
 * Read-only holder for three call settings, each kept as a String and filled by reflection;
 * callers must parse and null-check them before using them as counts or times.
 */
package com.ralsavex.module.im.rtc.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CheckVoiceVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String needReplyCount;
    private String callTimeout;
    private String callTimeLimit;
    public String getCallTimeLimit() {
        return callTimeLimit;
    }
    public String getCallTimeout() {
        return callTimeout;
    }
    public String getNeedReplyCount() {
        return needReplyCount;
    }
}
