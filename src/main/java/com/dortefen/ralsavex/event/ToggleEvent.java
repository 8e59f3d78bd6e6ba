/*
 * Event pairing a text label with a checked flag. The label is null and checked is false until
 * set, and the getters return the last values stored.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class ToggleEvent extends RequestEvent {
    private String label;

    private boolean checked;

    public ToggleEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }
}
