/*
 * A RequestEvent that holds one selected id as a string.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class SelectedIdEvent extends RequestEvent {

    /**
     * Defaults to the string "-1" rather than null, so getSelectedId returns "-1" until
     * setSelectedId stores another value.
     */
    private String selectedId = "-1";

    public SelectedIdEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
