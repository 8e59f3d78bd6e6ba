/*
 * Holds one tip message string, set directly or through the one-argument constructor.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

/**
 * 只有提示语的直播信息
 */
@Keep
public class SimpleRespInfo {
    public String tipMsg;

    /**
     * Leaves tipMsg null until it is assigned.
     */
    public SimpleRespInfo() {
    }

    public SimpleRespInfo(String tipMsg) {
        this.tipMsg = tipMsg;
    }
}
