/*
 * Holds the four texts of a refund pop-up: title, body content, and the labels of the confirm and
 * cancel buttons. Getters and setters pass values through unchanged, so a null stays null and an
 * empty string stays empty.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class RefundAlertVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;
    private String content;
    private String sure;
    private String cancel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSure() {
        return sure;
    }

    public void setSure(String sure) {
        this.sure = sure;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }
}
