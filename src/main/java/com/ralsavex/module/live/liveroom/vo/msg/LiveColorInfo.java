/*
 * Holds three color values as strings, for name, content and background.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

@Keep
public class LiveColorInfo {
    public String nameColor;
    public String contentColor;
    public String backgroundColor;
}
