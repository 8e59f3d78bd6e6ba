/*
 * Holds a label type, image and jump URL, all as strings.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

/**
 * 直播标签信息
 */
@Keep
public class LiveLabelInfo {
    public String type;
    public String img;
    public String jumpUrl;
}
