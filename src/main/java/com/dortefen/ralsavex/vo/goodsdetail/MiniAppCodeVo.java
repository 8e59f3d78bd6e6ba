/*
 * Holds one image path for a mini-program code picture, exposed through a plain getter and setter.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

public class MiniAppCodeVo {
    /**
     * 小程序图片路径
     */
    private String miniQrCodePicUrl;

    public String getMiniQrCodePicUrl() {
        return miniQrCodePicUrl;
    }

    public void setMiniQrCodePicUrl(String miniQrCodePicUrl) {
        this.miniQrCodePicUrl = miniQrCodePicUrl;
    }
}
