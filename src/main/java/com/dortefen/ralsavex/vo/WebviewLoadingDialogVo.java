/*
 * Holds how a webview loading dialog looks: background and text colors, a full-screen background
 * image URL, a picture name and text. Each setter returns this, so calls can be chained.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;

public class WebviewLoadingDialogVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @ColorInt
    private int color;
    @ColorInt
    private int textColor;

    private String bgImageUrlFullScreen;

    private String picName;
    private String text;


    public String getBgImageUrlFullScreen() {
        return bgImageUrlFullScreen;
    }

    /**
     * Returns this for chaining, for example new WebviewLoadingDialogVo().setText(t).setColor(c).
     */
    public WebviewLoadingDialogVo setBgImageUrlFullScreen(String bgImageUrlFullScreen) {
        this.bgImageUrlFullScreen = bgImageUrlFullScreen;
        return this;
    }

    public int getColor() {
        return color;
    }

    public WebviewLoadingDialogVo setColor(int color) {
        this.color = color;
        return this;
    }

    public String getPicName() {
        return picName;
    }

    public WebviewLoadingDialogVo setPicName(String picName) {
        this.picName = picName;
        return this;
    }

    public String getText() {
        return text;
    }

    public WebviewLoadingDialogVo setText(String text) {
        this.text = text;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public WebviewLoadingDialogVo setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }
}
