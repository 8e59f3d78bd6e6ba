/*
 * Holds a single liveId string that names the closed live.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

/**
 * 直播关闭，与该消息绑定的id
 */
@Keep
public class LiveCloseInfo {
    public String liveId;
}
