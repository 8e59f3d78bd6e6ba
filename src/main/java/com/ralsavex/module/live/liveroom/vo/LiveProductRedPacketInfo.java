/*
 * Holds four display strings for a product red packet, including a jump URL.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

@Keep
public class LiveProductRedPacketInfo {
    public String content;
    public String btnContent;
    public String redContent;
    public String jumpUrl;
}
