/*
 * Holds the title, body, tip and button text of a receipt-confirmation dialog through plain
 * getters and setters.
 */
package com.dortefen.ralsavex.vo.order;

import android.text.Spanned;

import com.meituan.robust.ChangeQuickRedirect;

public class ConfirmReceiptDialogVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 弹窗标题
     */
    private String title;

    /**
     * 弹窗内容,需要做的标签解析
     */
    private Spanned content;

    /**
     * 弹窗下的温馨提醒
     */
    private String tip;

    /**
     * 确认收货按钮的内容
     */
    private String button;

    public String getButton() {
        return button;
    }

    /**
     * Content is stored as a Spanned, text that is already styled; this class does no parsing of
     * its own, so any tag handling must happen before setContent.
     */
    public Spanned getContent() {
        return content;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setContent(Spanned content) {
        this.content = content;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
