/*
 * A RequestEvent that carries one description string.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class DescriptionEvent extends RequestEvent {
    /**
     * Starts as the empty string, so getDescription returns "" until setDescription replaces it,
     * or null if null is passed.
     */
    private String description = "";

    public DescriptionEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
