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
}
