/*
 * Mirrors the label box for the bottom post strip, adding a button target URL; the bitmap is
 * transient and held only in memory, and isNewUser reads the string flag.
 */
package com.ralsavex.home.bean.dialog;

import android.graphics.Bitmap;
import android.support.annotation.Keep;

@Keep
public class HomePostBox {
    /*外部请不要获取*/
    private transient Bitmap bitmap;
    /** 图片地址 */
    private String imageUrl;
    /*以下为备用*/
    /** 是否需要关闭弹框*/
    private String isClose;

    /** 按钮跳转地址*/
    private String btnUrl;

    private String isnew;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    /**
     * 是否为新用户
     */
    public boolean isNewUser(){
        // True only when isnew equals "1" exactly; null or any other value gives false.
        return "1".equals(isnew);
    }
}
