/*
 * Carries the end-of-broadcast countdown and its two tip texts, all kept as strings with getters
 * only, so callers must parse the second counts themselves.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class LiveRecordTipInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as a string, not a number.
     */
    private String remainSec; // 下播倒计时-剩余秒数
    private String totoalSec; // 下播倒计时-总秒数
    private String remainTip; // 直播下架提示
    private String endTip;    // 直播下架弹框

    public String getEndTip() {
        return endTip;
    }

    public String getRemainSec() {
        return remainSec;
    }

    public String getRemainTip() {
        return remainTip;
    }

    public String getTotoalSec() {
        return totoalSec;
    }
}
