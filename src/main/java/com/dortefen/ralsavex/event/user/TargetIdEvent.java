/*
 * Paged-query event with a Boolean type parameter that names one target by a long id, which is 0
 * until setTargetId is called.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TargetIdEvent extends QueryPagedEvent<Boolean> {
    public TargetIdEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private long targetId;
    
    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    
}
