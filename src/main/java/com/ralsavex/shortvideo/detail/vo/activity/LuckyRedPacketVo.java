/*
 * Plain public fields for a red packet's name, button text and middle text.
 */
package com.ralsavex.shortvideo.detail.vo.activity;

import androidx.annotation.Keep;

@Keep
public class LuckyRedPacketVo {
    public String name;
    public String buttonDesc;
    public String middleText;
}
