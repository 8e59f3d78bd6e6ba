/*
 * Red packet data with six string fields; it is separate from the same-named class in the vo
 * package, which has only img and money.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

@Keep
public class LiveRedPacketInfo {
    public String id;
    public String money;
    public String title;
    public String content;
    public String condition;
    public String buttonContent;
}
