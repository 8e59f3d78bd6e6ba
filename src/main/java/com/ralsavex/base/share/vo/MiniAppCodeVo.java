/*
 * Holds the mini-program share response: a ShareInfoBean with the display text, plus the
 * mini-program QR code image URL. Both are reached through plain getters and setters, and @Keep
 * stops code shrinking from dropping or renaming the fields.
 */
package com.ralsavex.base.share.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 分享小程序信息返回
 */
public class MiniAppCodeVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Keep
    private ShareInfoBean shareInfo;
    @Keep
    private String miniQrCodePicUrl;//小程序二维码图片链接

    public String getMiniQrCodePicUrl() {
        return miniQrCodePicUrl;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setMiniQrCodePicUrl(String miniQrCodePicUrl) {
        this.miniQrCodePicUrl = miniQrCodePicUrl;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }
}
