/*
 * Plain mutable bean holding four strings (title, content, button text and a timeline URL), each
 * with its own getter and setter and each null until set.
 */
package com.ralsavex.orderconfirm.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ConfirmOrderOriSellerVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String buttonText;
    private String content;
    private String timeLineUrl;
    private String title ;

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getTimeLineUrl() {
        return timeLineUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimeLineUrl(String timeLineUrl) {
        this.timeLineUrl = timeLineUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
