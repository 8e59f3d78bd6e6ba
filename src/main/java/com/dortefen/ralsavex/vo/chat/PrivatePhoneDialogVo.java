/*
 * Text for a private phone dialog: buyer phone, content, phone tip and title, read-only.
 */
package com.dortefen.ralsavex.vo.chat;

public class PrivatePhoneDialogVo {
    private String buyerPhone;

    private String content;

    private String phoneTip;

    private String title;

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getContent() {
        return content;
    }

    public String getPhoneTip() {
        return phoneTip;
    }

    public String getTitle() {
        return title;
    }
}
