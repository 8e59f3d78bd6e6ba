package com.ralsavex.base.imagepreviewer.common;

/**
 * Server answer for a watermarked save of a luxury picture: the watermark picture, the mini-program QR
 * code and the description picture drawn under the original.
 */
public class WatermarkVo {

    private String watermarkPic;
    private String miniQrCodePicUrl;
    private String descPic;

    public String getWatermarkPic() {
        return watermarkPic;
    }

    public void setWatermarkPic(String watermarkPic) {
        this.watermarkPic = watermarkPic;
    }

    public String getMiniQrCodePicUrl() {
        return miniQrCodePicUrl;
    }

    public void setMiniQrCodePicUrl(String miniQrCodePicUrl) {
        this.miniQrCodePicUrl = miniQrCodePicUrl;
    }

    public String getDescPic() {
        return descPic;
    }

    public void setDescPic(String descPic) {
        this.descPic = descPic;
    }
}
