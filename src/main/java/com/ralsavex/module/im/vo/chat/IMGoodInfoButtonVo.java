/*
 * Describes one button in the top button row of a goods card in chat, as listed in
 * InfoSimpleDetailResp.topBtnList. Every attribute, including the flag and the width, is kept as a
 * String exactly as received. disable and borderWidth are not converted here, so the code that
 * draws the button must parse them. That code also decides what text counts as disabled and what
 * unit a width uses.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class IMGoodInfoButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** text : 按钮文案 */
    private String text;
    /** backgroundBeginColor : 背景渐变起始色 */
    private String backgroundBeginColor;
    /** backgroundEndColor : 背景渐变结束色 */
    private String backgroundEndColor;
    /** textColor : 文字颜色 */
    private String textColor;
    /** borderColor : 边框颜色 */
    private String borderColor;
    /** borderWidth : 边框宽度 */
    private String borderWidth;
    /** disable : 按钮是否不可点击 */
    private String disable;
    /** style : 按钮样式 */
    private String style;
    /** jumpUrl : 跳转链接 */
    private String jumpUrl;
    /** btnType : 按钮类型 */
    private String btnType;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The begin and end colors are two stops of one background gradient. If the data supplies only
     * one of them, the other stays null.
     */
    public String getBackgroundBeginColor() {
        return backgroundBeginColor;
    }

    public void setBackgroundBeginColor(String backgroundBeginColor) {
        this.backgroundBeginColor = backgroundBeginColor;
    }

    public String getBackgroundEndColor() {
        return backgroundEndColor;
    }

    public void setBackgroundEndColor(String backgroundEndColor) {
        this.backgroundEndColor = backgroundEndColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * The width is raw text with no unit or parsing applied here.
     */
    public String getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(String borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * Returns the raw disable text. This class gives it no boolean meaning, unlike the "1" checks
     * InfoSimpleDetailResp applies to its own flags.
     */
    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * btnType is separate from style: style holds the visual style and btnType the button's kind,
     * both as free text with no fixed set checked here.
     */
    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }
}
