package com.ralsavex.modulecheckpublish.common.event;

/**
 * Posted on the event bus when a child page asks its publish screen to submit. The type tells
 * which publish is meant; begBuyId names the beg-buy, when there is one.
 */
public class SubmitEvent {

    private int type;
    private String begBuyId;
    private boolean reload;

    public SubmitEvent() {
    }

    public SubmitEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getBegBuyId() {
        return begBuyId;
    }

    public void setBegBuyId(String begBuyId) {
        this.begBuyId = begBuyId;
    }

    /** Whether the screen should load its data again after the submit. */
    public boolean needReload() {
        return reload;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }
}
