/*
 * Event object holding the id of a moment being liked; the id is null until setMomentId supplies
 * it.
 */
package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.event.ZccBaseEvent;

public class LikeMomentEvent extends ZccBaseEvent {
    private String momentId;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(final String momentId) {
        this.momentId = momentId;
    }

}
