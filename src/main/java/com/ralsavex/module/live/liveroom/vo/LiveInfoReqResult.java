/*
 * Holds one page of LiveInfo items plus offset, size and next-query values, which are all kept as
 * strings.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * liveInfo请求返回值
 */
@Keep
public class LiveInfoReqResult {
    public String offset;
    public String size;
    public String nextqueryparam;
    public List<LiveInfo> data;
}
