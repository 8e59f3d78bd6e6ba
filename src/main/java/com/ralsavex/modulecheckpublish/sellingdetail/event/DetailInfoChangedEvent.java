package com.ralsavex.modulecheckpublish.sellingdetail.event;

/**
 * Posted on the event bus when goods infoId changed (edited, taken off or put on sale), so the
 * pages showing it refresh.
 */
public class DetailInfoChangedEvent {

    private final String infoId;

    public DetailInfoChangedEvent(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoId() {
        return infoId;
    }
}
