/*
 * Wraps a single LiveActivityInfo object in the liveActivity field.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

import com.ralsavex.module.live.liveroom.vo.LiveActivityInfo;

@Keep
public class MsgActivityInfo {
    public LiveActivityInfo liveActivity;
}
