/*
 * Paged-query event with a Boolean type parameter that carries one enabled flag, set and read
 * through its two accessors.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class FlagEvent extends QueryPagedEvent<Boolean> {

    public FlagEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * False until setEnabled is called.
     */
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
