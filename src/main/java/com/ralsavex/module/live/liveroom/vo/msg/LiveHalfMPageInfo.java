package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

/**
 * 展示的H5信息
 */
@Keep
public class LiveHalfMPageInfo {
    /**
     * mpage的url
     */
    public String url;
}
