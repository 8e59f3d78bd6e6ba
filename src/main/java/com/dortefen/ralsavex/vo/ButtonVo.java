package com.dortefen.ralsavex.vo;

/**
 * A button the server sends with a card: its text and where a tap on it leads.
 */
public class ButtonVo {

    private String buttonName;

    private String jumpUrl;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
