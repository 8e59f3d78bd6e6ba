/*
 * Holds a result value and a uid, both as plain strings.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

/**
 * 关注用户接口返回值
 */
@Keep
public class LiveFollowUserResult {
    public String result;
    public String uid;
}
