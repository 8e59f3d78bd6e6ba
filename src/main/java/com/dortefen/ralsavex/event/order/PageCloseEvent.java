package com.dortefen.ralsavex.event.order;

/**
 * Posted on the event bus by the order confirm page before the payment starts: the page that
 * opened it closes itself when needClose is "1". tt and infoId are the values the confirm page
 * was opened with, so the opener can tell the event is for it.
 */
public class PageCloseEvent {

    private String needClose;
    private String tt;
    private String infoId;

    public String getNeedClose() {
        return needClose;
    }

    public void setNeedClose(String needClose) {
        this.needClose = needClose;
    }

    /** True when the opening page should close. */
    public boolean isNeedClose() {
        return "1".equals(needClose);
    }

    public String getTt() {
        return tt;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
