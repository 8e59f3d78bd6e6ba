/*
 * Holds a tip text and a target URL as strings, kept by @Keep.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

@Keep
public class LiveFollowRequestInfo {
    public String tip;
    public String goUrl;
}
