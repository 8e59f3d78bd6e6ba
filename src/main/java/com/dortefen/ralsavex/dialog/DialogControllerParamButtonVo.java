/*
 * Button data for the callback popup; BottomFloatController reads only the first button's jumpUrl.
 * @Keep stops code shrinking from removing or renaming the class and its members, and channel and
 * buttonId are public fields with no accessors.
 */
package com.dortefen.ralsavex.dialog;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 回调弹窗的按钮数据模型
 */
@Keep
public class DialogControllerParamButtonVo {
    /**
     * Redirect slot of the same kind as the controller's; these plain accessors run no redirect
     * check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public and set directly, unlike the private fields below, which go through getters and
     * setters.
     */
    public String channel;

    private String btnImg;
    private String buttonColor;
    private String buttonText;
    private String buttonType;
    private String circle;
    private String isRecommend;
    /**
     * Sent as the jumpUrl parameter of the click request when this is the first button; may be
     * null.
     */
    private String jumpUrl;
    private String proportion;
    private String requestInterface;
    private String textColor;
    public String buttonId;

    public String getBtnImg() {
        return btnImg;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getCircle() {
        return circle;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getProportion() {
        return proportion;
    }

    public String getRequestInterface() {
        return requestInterface;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setBtnImg(String btnImg) {
        this.btnImg = btnImg;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setRequestInterface(String requestInterface) {
        this.requestInterface = requestInterface;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

}
