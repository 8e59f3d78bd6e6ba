/*
 * Holds one id string that names the cancelled identify card.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

@Keep
public class LiveIdentifyCardCancel {
    public String id;
}
