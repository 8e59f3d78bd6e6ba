/*
 * Holds the list of suspend configuration items.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class LiveSuspendConfigVo {
    public ArrayList<LiveSuspendConfigItemVo> confs;
}
