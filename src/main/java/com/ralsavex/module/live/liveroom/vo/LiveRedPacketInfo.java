/*
 * Holds an image and a money value, both stored as strings.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

@Keep
public class LiveRedPacketInfo {
    public String img;
    public String money;
}
