package com.ralsavex.base.share.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 分享链接数据
 */
public class ShareLinkContentVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Keep
    private String shareWording;

    public String getShareWording() {
        return shareWording;
    }

    public void setShareWording(String shareWording) {
        this.shareWording = shareWording;
    }

    /**
     * The link the server returns for the requested long url; the share dialog copies it.
     */
    @Keep
    private String longUrl;

    public String getLongUrl() {
        return longUrl;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }
}
