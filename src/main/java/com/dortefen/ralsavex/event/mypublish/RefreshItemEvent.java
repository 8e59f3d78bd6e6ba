package com.dortefen.ralsavex.event.mypublish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the server to refresh (polish) one goods item. On result code 0 or 1, remindDays holds how
 * many days are left before the item can be refreshed again.
 */
public class RefreshItemEvent extends BaseEvent {

    private long infoId;
    private String remindDays;
    private int resultCode = -1;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public String getRemindDays() {
        return remindDays;
    }

    public void setRemindDays(String remindDays) {
        this.remindDays = remindDays;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
