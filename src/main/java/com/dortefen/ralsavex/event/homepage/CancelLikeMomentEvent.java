/*
 * Event object holding the id of one moment whose like is being withdrawn; the id stays null until
 * setMomentId is called.
 */
package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.event.ZccBaseEvent;

public class CancelLikeMomentEvent extends ZccBaseEvent {
    private String momentId;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(final String momentId) {
        this.momentId = momentId;
    }
}
