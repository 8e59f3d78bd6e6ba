package com.ralsavex.baselib.module.order;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * An alert the server asks the order pages to show: title, content (with the ranges of it to
 * colour), the texts of the confirm and cancel buttons, the type sent with its click statistics,
 * and whether cancelling also closes the current page.
 */
@Keep
public class OrderDialogVo implements Serializable {
    private String title;
    private String content;
    private ContentStyleVo[] contentStyleVo;
    private String sure;
    private String cancel;
    private String statisticType;
    private boolean cancelCloseCurrPage;
    /** Seconds the confirm button counts down before it can be tapped, as sent by the server. */
    private String countDown;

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

    public ContentStyleVo[] getContentStyleVo() {
        return contentStyleVo;
    }

    public void setContentStyleVo(ContentStyleVo[] contentStyleVo) {
        this.contentStyleVo = contentStyleVo;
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

    public String getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(String statisticType) {
        this.statisticType = statisticType;
    }

    public boolean isCancelCloseCurrPage() {
        return cancelCloseCurrPage;
    }

    public void setCancelCloseCurrPage(boolean cancelCloseCurrPage) {
        this.cancelCloseCurrPage = cancelCloseCurrPage;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }
}
