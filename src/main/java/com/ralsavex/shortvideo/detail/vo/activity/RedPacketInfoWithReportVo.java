/*
 * Holds the star count, delay and three display flags of a red-packet report. The flags are stored
 * as ints and accessed only through boolean setters and getters, which write 1 for true and 0 for
 * false.
 */
package com.ralsavex.shortvideo.detail.vo.activity;

import android.support.annotation.Keep;

@Keep
public class RedPacketInfoWithReportVo {

    public static final int STATUS_LUCKY = 1;
    public static final int STATUS_COLLECTING = 2;
    public static final int STATUS_COLLECTED = 3;
    public static final int STATUS_FINISH = 4;


    public int starCount;
    public int subDelayTime;
    /**
     * These three flags read as true only when they hold exactly 1, so any other stored value
     * reads as false.
     */
    private int isPop;
    private int isShowMain;
    private int isShowSub;
    public int openEnable;


    public void setPop(boolean isPop) {
        this.isPop = isPop ? 1 : 0;
    }

    public void setShowMain(boolean isShowMain) {
        this.isShowMain = isShowMain ? 1 : 0;
    }

    public void setShowSub(boolean isShowSub) {
        this.isShowSub = isShowSub ? 1 : 0;
    }

    public boolean isPop() {
        return isPop == 1;
    }

    public boolean isShowMain() {
        return isShowMain == 1;
    }

    public boolean isShowSub() {
        return isShowSub == 1;
    }
}
