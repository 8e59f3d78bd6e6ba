/*
 * Plain holder for an audience text and an integer suspend status, with getters and setters and no
 * logic.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class EnterLiveTimeVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String audienceContent;
    public int suspendStatus;

    public String getAudienceContent() {
        return audienceContent;
    }

    public int getSuspendStatus() {
        return suspendStatus;
    }

    public void setAudienceContent(String audienceContent) {
        this.audienceContent = audienceContent;
    }

    public void setSuspendStatus(int suspendStatus) {
        this.suspendStatus = suspendStatus;
    }
}
