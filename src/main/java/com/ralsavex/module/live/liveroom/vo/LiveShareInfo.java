/*
 * Holds five share strings: content, QR code, picture, URL and title.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

/**
 * 分享信息
 */
@Keep
public class LiveShareInfo {
    public String content;
    public String qrCode;
    public String sharePic;
    public String shareUrl;
    public String title;
}
