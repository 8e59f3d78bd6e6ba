package com.ralsavex.module.live.liveroom.vo.msg.link;

import androidx.annotation.Keep;

/**
 * 连麦申请提示
 */
@Keep
public class LiveLinkApplyTipInfo {

    /**
     * 气泡提示文案
     */
    public String bubbleTip;

    /**
     * 当前申请连麦的用户数
     */
    public int waitingCount;
}
