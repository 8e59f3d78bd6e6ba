/*
 * Holds a stay duration, 3500 by default, and a last refresh timestamp.
 */
package com.ralsavex.module.live.liveroom.gift;

public class GiftStayConfig {

    // 停留时间
    public long stayTime = 3500;
    // 上次刷新时的时间戳
    public long latestRefreshTime;
}
