package com.dortefen.ralsavex.vo.dialog;

/**
 * One row of the bottom selection sheet (BottomSelectedDialog): a text and an optional second
 * line.
 */
public class BottomSelectedVo {
    private String text;
    private String subText;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }
}
