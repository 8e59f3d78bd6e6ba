/*
 * Describes a pinned banner at the top of a chat: a type, a background color, an icon and colored
 * text, plus a button with its own background image, text, text color, corner image and jump link.
 * Every field is a String kept exactly as delivered, with no parsing or validation. Colors and
 * URLs therefore reach the view layer in whatever form the source sent them, and a null means the
 * value was absent.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @desc 置顶信息
 */
@Keep
public class IMChatTopSpamInfoVo {
    /**
     * Static hook for the Robust runtime; nothing in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String type;
    private String backgroundColor;
    private String iconUrl;
    private String contentColor;
    private String content;

    /**
     * The btn-prefixed fields, together with jumpUrl and btnCornerImg, make up the button part of
     * the banner, apart from the icon and content text above.
     */
    private String btnBgUrl;
    private String btnTextColor;
    private String btnText;
    private String jumpUrl;
    private String btnCornerImg;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBtnBgUrl() {
        return btnBgUrl;
    }

    public String getBtnCornerImg() {
        return btnCornerImg;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public String getContent() {
        return content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getType() {
        return type;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBtnBgUrl(String btnBgUrl) {
        this.btnBgUrl = btnBgUrl;
    }

    public void setBtnCornerImg(String btnCornerImg) {
        this.btnCornerImg = btnCornerImg;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setBtnTextColor(String btnTextColor) {
        this.btnTextColor = btnTextColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
