package com.ralsavex.modulecheckpublish.sellingdetail.event;

/**
 * Asks the pages showing goods infoId (or beg-buy begBuyId) to load again; runnable, when set,
 * runs after the refresh has been started.
 */
public class RefreshEvent {

    private String infoId;
    private String begBuyId;
    private Runnable runnable;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getBegBuyId() {
        return begBuyId;
    }

    public void setBegBuyId(String begBuyId) {
        this.begBuyId = begBuyId;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
